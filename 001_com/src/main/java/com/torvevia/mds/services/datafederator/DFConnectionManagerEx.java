/*
 * Adds deployment to DFConnectionManager. A relational connection is turned into a source definer
 * bound to this manager's query server connection and solver, then deployed or altered under a
 * catalog. deployIfNeeded joins this to the base class checks: it runs checkDeploy, and only when
 * needUpdate is true does it build a definer from either a relational proxy or a native secured
 * connection. It then deploys under a new random UUID catalog if none exists, or alter-deploys the
 * existing one, and returns the CheckDeployedData with the catalog filled in. The constructors
 * only forward, so ownership and dispose stay with the base class.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefinerException;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.datafederator.sourcedefiner.definers.csbased.CSBasedSourceDefiner;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.securedconnection.dto.DfNativeSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Properties;
import java.util.UUID;

/**
 * <p>
 * This class extends DFConnectionManager, it provides the following new featurs:
 * <ul>
 * 	<li>deploy a relationnal connection (see {@link #deploy(String, RelationalConnection, Properties)}.
 *  <li>alter deploy a relationnal connection and deploy a secured connection if needed
 *	</ul>
 * </p>  
 *
 */
public class DFConnectionManagerEx extends DFConnectionManager
{
	/**
	 * @param msServices
	 */
	public DFConnectionManagerEx(ManagedSession msServices)
	{
		super(msServices);
	}

	public DFConnectionManagerEx(IConnectionSolver solver)
	{
		super(solver);
	}

	public DFConnectionManagerEx(IConnectionSolver connectionSolver, SolvedRelationalConnection queryServerConnection)
	{
		super(connectionSolver, queryServerConnection);
	}


	public DFConnectionManagerEx(IConnectionSolver solver, ICsProvider csProvider)
	{
		super(solver, csProvider);
	}

	public DFConnectionManagerEx(IConnectionSolver connectionSolver, DataSource dataSource)
	{
		super(connectionSolver, dataSource);
	}

	/**
	 * deploy a relational connection as a data source or a <i>DataFederator</i> project  
	 * @param catalog the catalog name
	 * @param connection the {@link RelationalConnection} to deploy
	 * @param properties the properties passed to {@link DataFederatorSourceDefiner#deploy(String, Properties)}
	 * 
	 * @return the catalog name used.
	 */
	public String deploy(String catalog, RelationalConnection connection, Properties properties)
	{	
		// Properties are optional; null selects the definer's deploy without properties. The
		// caller's catalog is returned as given.
		CSBasedSourceDefiner sourceDefiner = null;
		try
		{
			sourceDefiner = createSourceDefiner(connection);
			if (properties != null)
			{
				sourceDefiner.deploy(catalog, properties);
			}
			else
			{
				sourceDefiner.deploy(catalog);
			}
		}
		catch (DataFederatorSourceDefinerException e)
		{
			throw new NestedException(e);
		}
		catch (CSException e)
		{
			throw new NestedException(e);
		}
		finally
		{
			// The definer is closed even after a failed deploy; a close failure is thrown wrapped
			// here, whereas alterDeploy only logs it.
			if (sourceDefiner != null)
			{
				try
				{
					sourceDefiner.close();
				}
				catch (DataFederatorSourceDefinerException e)
				{
					throw NestedException.create(e);
				}
			}
		}

		return catalog;
	}

	/**
	 * Alter-deploys an existing catalog with a new definer. Any failure while creating it or
	 * altering is wrapped, and close errors are logged so they do not replace that exception.
	 */
	public void alterDeploy(String catalog, RelationalConnection connection)
	{	
		CSBasedSourceDefiner sourceDefiner = null;
		try
		{
			sourceDefiner = createSourceDefiner(connection);
			sourceDefiner.alterdeploy(catalog);
		}		
		catch (Exception e)
		{
			throw NestedException.create(e);
		}

		finally
		{		
			if(sourceDefiner != null)
			{
				try
				{
					sourceDefiner.close();
				}
				catch (DataFederatorSourceDefinerException e)
				{
					QueryServerHelper.LOGGER.error(null, e);
				}
			}
		}
	}

	public CheckDeployedData deployIfNeeded(SecuredConnectionProxy connectionProxy)
	{
		// DataFederator deployement

		String cuid = connectionProxy.getIdentifier();
		try
		{
			// Decides from the InfoStore update time and the connector deployment time whether
			// anything needs to be done; when nothing does, the data is returned unchanged.
			CheckDeployedData checkDeployedData = this.checkDeploy(cuid);
			if (checkDeployedData.needUpdate())
			{
				DataFederatorSourceDefiner sourceDefiner;
				// The concrete proxy type chooses the definer. Relational proxies are solved into
				// a RelationalConnection, native ones are loaded by cuid with a fresh query server
				// factory, and any other type is rejected.
				if (connectionProxy instanceof SecuredRelationalConnectionProxy)
				{
					RelationalConnection relationalConnection = getSolver().solveRelational(connectionProxy, false); 

					sourceDefiner = this.createSourceDefiner(relationalConnection);
				}
				else if (connectionProxy instanceof SecuredDfNativeConnection)
				{

					DfNativeSecuredConnectionService service = getSolver().getSession().getService(DfNativeSecuredConnectionService.class);
					ResourceID rid = ResourceIDImpl.create(checkDeployedData.getCuid());
					DfNativeSecuredConnectionDTO connection = service.load(rid, createQueryServerCnxFactory());

					sourceDefiner = connection.getDfNativeSerializer().getSourceDefiner();
				}
				else
				{
					throw new IllegalArgumentException(
							connectionProxy == null ? "null" : connectionProxy.getClass().getName());
				}
				try
				{
					String catalog = checkDeployedData.getCatalog();
					// A null catalog means the connection was never deployed, so a random UUID
					// becomes the catalog and is stored in the result before deploying; an
					// existing catalog is altered in place, and deployedTS in the result is not
					// refreshed.
					if(catalog == null)
					{
						catalog = UUID.randomUUID().toString();
						checkDeployedData.setCatalog(catalog);
						// deploy
						sourceDefiner.deploy(catalog);
					}
					else
					{						
						//alter deploy
						sourceDefiner.alterdeploy(catalog);
					}
				}
				finally
				{
					// Closed whether deploy or alterdeploy succeeds or throws.
					sourceDefiner.close();
				}
			}
			return checkDeployedData;
		}
		catch (Exception e)
		{
			// Every failure, including the rejected proxy type, is rethrown with the business name
			// and cuid in the message.
			String msg = "Deployment of connection \"" + connectionProxy.getBusinessName() +"\", (cuid:"+ cuid +") failed.";
			throw new RuntimeException(msg, e);
		}

	}

	/**
	 * Both definer paths use a factory built from the base class's solved query server connection
	 * and solver.
	 */
	private CSBasedSourceDefiner createSourceDefiner(RelationalConnection connection) throws CSException
	{
		QueryServerConnectionFactory qsCnxFactory = createQueryServerCnxFactory();
		return SourceDefinerHelper.createSourceDefiner(connection, qsCnxFactory);
	}	
	private QueryServerConnectionFactory createQueryServerCnxFactory() throws CSException
	{
		return SourceDefinerHelper.createQueryServerCnxFactory(this.getQueryServerConnection(), getSolver());
	}
}
