/*
 * Deploys secured connections as catalogs on a Data Federator query server, and queries which
 * catalogs are deployed there. Relational proxies are solved and passed to a
 * DFConnectionManagerEx. Native proxies are loaded through the secured connection service into a
 * serializer whose source definer does the deployment, and any other proxy type is rejected.
 * Deployment properties come from the repository InfoStore, reached through the solver's session.
 * A GetCatalogs query run on a Job lists the catalogs and backs deployment checks and unique-name
 * generation; temporary providers and Jobs opened here are closed before each method returns.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefinerException;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.securedconnection.dto.DfNativeSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService;
import com.torvevia.mds.services.datafederator.procedures.jdbc.GetCatalogs;
import com.torvevia.mds.services.datafederator.procedures.jdbc.RefreshCatalog;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Helpful methods to interact with Data Federator
 *
 */
public class DataFederatorHelper {

	public static void deployConnection(SecuredConnectionProxy proxy, 
										String catalog, 
									    IConnectionSolver solver,
									    ICsProvider csProvider) {

		// Properties are fetched before the type dispatch, so an unsupported proxy still causes an
		// InfoStore lookup before the exception is thrown.
		Properties properties = getDeploymentProperties(proxy, solver);
		
		if (proxy instanceof SecuredRelationalConnectionProxy) {
			
			SolvedRelationalConnection connection = solver.solveRelational(proxy);
			
			DFConnectionManagerEx cnxManager = new DFConnectionManagerEx(solver, csProvider);
			
			try {
		    	cnxManager.deploy(catalog, connection, properties);
			} finally {
				// Disposal sits in finally so the manager is released even when deploy throws.
				cnxManager.dispose();
			}
			
		} else if (proxy instanceof SecuredDfNativeConnection) {
			
			// The serializer's catalog is set to the name the connection manager reports for this
			// CUID, so deployment targets that name.
			DfNativeSerializer serializer = getSerializer(proxy.getIdentifier(), solver, csProvider);
			DataFederatorSourceDefiner sourceDefiner = serializer.getSourceDefiner();
			
			try {
				sourceDefiner.deploy(catalog, properties);
			} catch (DataFederatorSourceDefinerException e) {			
				// The source definer's checked exception is wrapped so this method needs no throws
				// clause.
				throw new NestedException(e);
			}
			
		} else {
			throw new UnsupportedOperationException("Unexpected secured connection type: " 
					+ proxy.getClass().getName());
		}
	}

	/**
	 * Unlike the ICsProvider overload, native proxies get a temporary provider built from
	 * qsConnection here, and deployment happens only when the source definer reports it is
	 * completed.
	 */
	public static void deployConnection(SecuredConnectionProxy proxy, 
			  							String catalog, 
			  						    IConnectionSolver solver,
			  						    SolvedRelationalConnection qsConnection) throws Exception {

	  Properties properties = getDeploymentProperties(proxy, solver);

	  if (proxy instanceof SecuredRelationalConnectionProxy) {
	    SolvedRelationalConnection connection = solver.solveRelational(proxy);

	    DFConnectionManagerEx cnxManager = new DFConnectionManagerEx(solver, qsConnection);
	    try {
	      cnxManager.deploy(catalog, connection, properties);
	    } finally {
	      cnxManager.dispose();
	    }

	  } else if (proxy instanceof SecuredDfNativeConnection) {

	    DfNativeSerializer serializer = getSerializer((SecuredDfNativeConnection) proxy, 
	    											  qsConnection, solver);
	    if (serializer != null) {
	      DataFederatorSourceDefiner sourceDefiner = serializer.getSourceDefiner();
	      // An incomplete source definition is skipped without error, so returning normally does
	      // not prove that anything was deployed.
	      if (sourceDefiner.isCompleted()) {
	        serializer.getSourceDefiner().deploy(catalog, properties);
	      }
	    }
	  } else {
	    throw new UnsupportedOperationException("Unexpected secured connection type: "
	                                            + proxy.getClass().getSimpleName());
	  }
	}

	public static void deployConnection(DataFederatorDataSource dfDataSource, 
										IConnectionSolver solver,
										SolvedRelationalConnection qsConnection) throws Exception {

		// The data source's connection is cast directly, so a connection that is not a
		// SecuredConnectionProxy fails with ClassCastException.
		deployConnection((SecuredConnectionProxy) dfDataSource.getConnection(), 
				 		  dfDataSource.getCatalog(), solver, qsConnection);
	}

	public static Properties getDeploymentProperties(SecuredConnectionProxy proxy,
													 IConnectionSolver solver) {
		ManagedSession sess = solver.getSession();
		try {
			// Any failure, including session, InfoStore or lookup errors, is rethrown unchecked
			// through NestedException.create.
			return QueryServerHelper.getConnectionProperties(proxy.getIdentifier(), getInfoStore(sess));
		} catch (Exception ex) {
			throw NestedException.create(ex);
		}
	}

	private static IInfoStore getInfoStore(ManagedSession boSession) throws SDKException, SessionException {
		NativeSession session = boSession.getNativeSession();
		IEnterpriseSession enterpriseSession = session.getSessionHandler(IEnterpriseSession.class);
		// The InfoStore is obtained as a named service of the enterprise session behind the
		// managed session.
		return (IInfoStore) enterpriseSession.getService("InfoStore");
	}

	public static  DfNativeSerializer getSerializer(SecuredDfNativeConnection proxy, 
													SolvedRelationalConnection qsCnx,
													IConnectionSolver solver) {

		// Create temporary solver CS provider from query server connection
		SolverCsProvider csProvider = new SolverCsProvider(solver, qsCnx);
		try{
			// The temporary provider lives only for this call and is closed in finally once the
			// serializer and its catalog name are obtained.
			return getSerializer(proxy.getIdentifier(), solver, csProvider);
		} finally {
			csProvider.close();
		}
	}

	public static DfNativeSerializer getSerializer(String cuid,
												   IConnectionSolver solver,
												   ICsProvider csProvider) {
		try {
			// The CUID becomes a ResourceID for the service load, while the raw CUID is reused
			// below to look up the catalog name.
			ResourceID resourceID = ResourceIDImpl.create(cuid);

			// Load the native connection through the secured connection service
			ManagedSession session = solver.getSession();
			DfNativeSecuredConnectionService service = session.getService(DfNativeSecuredConnectionService.class);

			SolvedRelationalConnection cnx = csProvider.getSolvedConnection();
			// The factory is built from the provider's solved connection and lets the loaded
			// native connection reach the query server.
			QueryServerConnectionFactory cnxFactory = SourceDefinerHelper.createQueryServerCnxFactory(cnx, solver);

			DfNativeSecuredConnectionDTO dto = service.load(resourceID, cnxFactory);

			DfNativeSerializer serializer = dto.getDfNativeSerializer();

			// Get the generated name for the serializer
			String connectionName = getConnector(cuid, solver, csProvider);

			// Set the serializer with the actual connection name
			serializer.setCatalog(connectionName);

			return serializer;

		} catch (Exception e) {
			throw NestedException.create(e);
		}
	}
	
	@SuppressWarnings("deprecation")
	private static String getConnector(String cuid,
														IConnectionSolver solver,
														ICsProvider csProvider) {
		// A fresh manager is created per lookup and disposed in finally, so each call is
		// self-contained.
		DFConnectionManager cnxManager = new DFConnectionManager(solver, csProvider);

		try {
			return cnxManager.getCatalog(cuid);

		} finally {
			cnxManager.dispose();
		}
	}

	@SuppressWarnings("deprecation")
	public static boolean isDeployed(SecuredConnectionProxy cnx, 
			SolvedRelationalConnection qsCnx,
			IConnectionSolver solver) throws Exception {
		
		// Need to create temporary solver CS provider from query server connection
		SolverCsProvider csProvider = new SolverCsProvider(solver, qsCnx);
		try {
			// Deployment here means the connection manager knows a catalog for the proxy's CUID;
			// unlike checkDeployment, the catalog list is not read.
			String catalog = getConnector(cnx.getIdentifier(), solver, csProvider);
			return catalog != null;
		}
		finally {
			csProvider.close();
		}
		
	}

	public static boolean checkDeployment(String catalog,
												 SolvedRelationalConnection qsCnx,
												 IConnectionSolver solver) {

		// Matching is exact and case-sensitive. An empty list yields false, and a null catalog
		// makes compareTo throw NullPointerException once the list is non-empty.
		List<String> catalogs = getCatalogs(qsCnx, solver);

		for (String deployedCatalog : catalogs) {
			if (deployedCatalog.compareTo(catalog) == 0) {
				return true;
			}
		}
		return false;
	}

	public static String generateUniqueCatalogName(String catalog, 
												   SolvedRelationalConnection qsCnx,
												   IConnectionSolver solver) {

		// getCatalogs opens and closes its own Job for this single listing.
		return generateUniqueCatalogName(catalog, getCatalogs(qsCnx, solver));
	}

	/**
	 * The given catalog name if none of the catalogs has it, else the name followed by '_' and the
	 * first free number.
	 */
	private static String generateUniqueCatalogName(String catalog, List<String> catalogs) {

		String uniqueCatalog = catalog;

		// Suffixes start at 1 and are always appended to the original name. For "sales" with
		// ["sales","sales_1"], "sales_1" is taken, so "sales_2" is returned.
		int occurrence = 1;

		while (catalogs.contains(uniqueCatalog)) {
			uniqueCatalog = catalog + '_' + occurrence++;
		}

		return uniqueCatalog;
	}

	/**
	 * Generates a catalog name that no catalog deployed on the query server has: the given name,
	 * else the name followed by '_' and the first free number.
	 *
	 * @param catalog the wished catalog name
	 * @param qsJob the active job on Query Server
	 * @return the unique catalog name
	 */
	public static String generateUniqueCatalogName(String catalog, Job qsJob) {

		return generateUniqueCatalogName(catalog, getCatalogs(qsJob));
	}

	/**
	 * Makes the query server reload the metadata of a deployed catalog from its sources.
	 *
	 * @param qsJob the active job on Query Server
	 * @param catalog the catalog to refresh
	 * @throws CSException when the query server refuses the refresh
	 */
	public static void refreshCatalog(Job qsJob, String catalog) throws CSException {

		// The catalog is passed as the query parameter; a close failure propagates as CSException.
		ResultSet resultSet = qsJob.execute(RefreshCatalog.createQuery(), catalog);
		if (resultSet != null) {
			resultSet.close();
		}
	}

	/**
	 * Retrieve the list of deployed catalogs
	 * 
	 * @param qsCnx
	 *            the active connection to query Server
	 * @param solver 
	 *            the IConnectionSolver
	 * @return the list of deployed catalogs
	 */
	@Deprecated
	private static List<String> getCatalogs(SolvedRelationalConnection qsCnx, 
			IConnectionSolver solver) {

		Job job = null;
		try {

			// The job comes from the solver's CS service and is closed in finally even when
			// listing fails.
			job = solver.getCSService().createJob(qsCnx);

			return getCatalogs(job);

		} catch (CSException ex) {
			// Only CSException is wrapped here; NestedException from the Job overload passes
			// through unchanged.
			throw new NestedException(ex);
			
		} finally {
			if (job != null) {
				job.close();
			}
		}
	}

	/**
	 * Retrieve the list of deployed catalogs
	 * 
	 * @param qsJob
	 *            the active job on Query Server
	 * @return the list of deployed catalogs
	 */
	public static List<String> getCatalogs(Job qsJob) {

		ResultSet resultSet = null;

		try {

			// Each returned record describes one deployed catalog, whose name is read through the
			// GetCatalogs record wrapper.
			resultSet = qsJob.execute(GetCatalogs.createQuery());

			ArrayList<String> catalogs = new ArrayList<String>();

			for (Record record : resultSet.Records()) {
				GetCatalogs tableResult = new GetCatalogs(record);
				catalogs.add(tableResult.getTableCat());
			}

			// The list is trimmed because it is built once and then only read.
			catalogs.trimToSize();

			return catalogs;

		} catch (CSException ex) {
			throw NestedException.create(ex);

		} finally {

			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (CSException ex) {
					// Close failures are only traced, so they neither replace the returned list
					// nor mask an exception already thrown.
					DevTrace.Error(ex, ex.getMessage());
				}
			}
		}
	}
}
