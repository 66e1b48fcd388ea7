/*
 * Builds ready-to-use OLAP clients and answers one-off queries about them. Each entry point turns
 * a network layer name into a NETWORK_LAYER constant, prepares the ESS_JAPI system properties when
 * that layer is chosen, and asks OlapClientProvider for a new client. The Create overloads then
 * fill in session credentials on the ConnectionSpecification when it requires a managed session
 * and has no token yet, and initialize the client with it. pingInfo wraps Create and disposes any
 * client it got. The ESS_JAPI settings are process-wide System properties, so setting them once
 * affects every later call.
 */
package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.ISessionProvider;
import com.torvevia.mds.olap.configuration.NetworkLayer;
import com.torvevia.mds.olap.configuration.TargetProvider;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.util.StringHelper;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;

import java.io.File;
import java.util.List;

public final class OlapClientFactory
{
	private static GenericLogger logger = LoggingHelper.getLogger(OlapClientFactory.class);

	/**
	 * These System property names get values derived from the middleware home directory by
	 * SetEssbaseProperties, and a preset ESSBASE_API_DIR_PROPERTY makes that method do nothing.
	 */
	private static final String	ESSBASE_API_DIR_PROPERTY = "essbase.api.dir";
	private static final String	ESSBASE_LOGGER_DIR_PROPERTY = "essbase.logger.dir";
	
	/**
	 * @param connectionSpecification
	 * @param sessionProvider
	 * @return an olapClient object.
	 * @throws OlapException
	 */
	public static IOlapClient Create(ConnectionSpecification connectionSpecification, ISessionProvider sessionProvider) throws OlapException
	{

		// This check runs before anything else, so a missing specification fails with
		// NullPointerException rather than OlapException.
		if(connectionSpecification == null) {
			throw new NullPointerException("connectionSpecification");
		}
		
		IOlapClient olapClient = null;
		// The specification's network layer string must match a NETWORK_LAYER constant name
		// exactly, or valueOf throws IllegalArgumentException.
		NETWORK_LAYER networkLayer = NETWORK_LAYER.valueOf(connectionSpecification.getNetworkLayer());
		if (networkLayer == null)
			throw new OlapException(new UnsupportedOperationException("[Internal] Unsupported Olap Provider: " + connectionSpecification.getNetworkLayer()));

		if (networkLayer == NETWORK_LAYER.ESS_JAPI) {
			// This runs before OlapClientProvider creates the client, so the system properties and
			// jar checks are in place by the time the client is instantiated.
			SetEssbaseProperties();
		}
		
		olapClient = OlapClientProvider.createOlapClient(networkLayer);

		// Credentials are fetched only when a managed session is required and no token is present.
		// The token is written back into the caller's specification, so a second Create with the
		// same specification skips this block.
		if (connectionSpecification.requireManagedSession() && StringHelper.StringIsNullOrEmpty(connectionSpecification.getSessionToken())) {
			
			if (sessionProvider == null || sessionProvider.getSession() == null)
				throw new OlapException("SSO connection requires a valid ManagedSession.");

			ManagedSession session = sessionProvider.getSession();
			try { 				
				String sessionToken = session.getLogonToken(); 
				if(logger.isDebug()){
					logger.logDebug("SessionToken obtained");
				}
				connectionSpecification.setSessionToken(sessionToken);
			} catch (SessionException eSession) {
				throw new OlapException(eSession);
			}
			
			try {
				// The serialized enterprise session comes from the native session's
				// IEnterpriseSession handler. Session and SDK failures are both rewrapped as
				// OlapException, so callers deal with one checked type.
				IEnterpriseSession enterpriseSession = session.getNativeSession().getSessionHandler(IEnterpriseSession.class);			
				
				String enterpriseSerializedSession = enterpriseSession.getSerializedSession();
				if(logger.isDebug()){
					logger.logDebug("EnterpriseSerializedToken obtained");
				}

				// Adds the serialized session to the connectionSpecification
				connectionSpecification.setEnterpriseSerializedSession(enterpriseSerializedSession);
			} catch (SessionException eSession) {
				throw new OlapException(eSession);
			} catch (SDKException e) {				
				throw new OlapException(e);
			}
		}

		// Each client from OlapClientProvider is cast to AbstractOlapClient, so a registered
		// client class that does not extend it fails here with ClassCastException.
		if (olapClient != null) {
			((AbstractOlapClient)olapClient).initialize(connectionSpecification);
		}

		return olapClient;
	}


	/**
	 * @param connectionSpecification
	 * @param session
	 * @return an olapClient Object
	 * @throws OlapException
	 */
	public static IOlapClient Create(ConnectionSpecification connectionSpecification, CmsSession session) throws OlapException
	{
		if(connectionSpecification == null) {
			throw new NullPointerException("connectionSpecification");
		}
		
		IOlapClient olapClient = null;
		NETWORK_LAYER networkLayer = NETWORK_LAYER.valueOf(connectionSpecification.getNetworkLayer());
		if (networkLayer == null)
			throw new OlapException(new UnsupportedOperationException("[Internal] Unsupported Olap Provider: " + connectionSpecification.getNetworkLayer()));

		if (networkLayer == NETWORK_LAYER.ESS_JAPI) {
			SetEssbaseProperties();
		}
		
		olapClient = OlapClientProvider.createOlapClient(networkLayer);

		// This follows the same flow as the ISessionProvider overload, but the token and
		// serialized session come straight from the CmsSession. Only the default token is
		// validated; the serialized session is copied as returned.
		if (connectionSpecification.requireManagedSession() && StringHelper.StringIsNullOrEmpty(connectionSpecification.getSessionToken())) {
			
			if (session == null || StringHelper.StringIsNullOrEmpty(session.getDefaultToken()))
				throw new OlapException("SSO connection requires a valid ManagedSession.");
		
			// Adds the session token to the connectionSpecification
			connectionSpecification.setSessionToken(session.getDefaultToken());
			connectionSpecification.setEnterpriseSerializedSession(session.getSerializedSession());
			
		}

		if (olapClient != null) {
			((AbstractOlapClient)olapClient).initialize(connectionSpecification);
		}

		return olapClient;
	}

	/**
	 * @param networkLayer
	 * @param targetProvider
	 * @return a list of dataResource objects. 
	 * @throws OlapException 
	 */
	public static List<DataSource> getEnvironmentDataSources(NetworkLayer networkLayer, TargetProvider targetProvider) throws OlapException {		
		IOlapClient olapClient = null;
		List<DataSource> dataSources = null;
		NETWORK_LAYER nl = NETWORK_LAYER.valueOf(networkLayer.getName());
		
		if(nl == null)
			throw new OlapException(new UnsupportedOperationException("[Internal] Unsupported Olap Provider: " + networkLayer.getName()));
		if(nl == NETWORK_LAYER.ESS_JAPI) {
			SetEssbaseProperties();
		}
		
		// This client is never initialized with a ConnectionSpecification; it is used only to list
		// the data sources for the target provider, whose name must match a TARGET_PROVIDER
		// constant exactly.
		olapClient = OlapClientProvider.createOlapClient(nl);
		
		if(olapClient != null) {
			TARGET_PROVIDER tp = TARGET_PROVIDER.valueOf(targetProvider.getName());
			dataSources = ((AbstractOlapClient)olapClient).getEnvironmentDataSources(tp);					
		}
		
		return dataSources;
	}
	
	/**
	 * @param connectionSpecification
	 * @param sessionProvider
	 * @return information on the olap client connection
	 * @throws OlapException
	 */
	public static String pingInfo(ConnectionSpecification connectionSpecification, ISessionProvider sessionProvider) throws OlapException {
		IOlapClient olapClient = null;
		try {
			// If Create throws, olapClient is still null and nothing is disposed; once Create
			// returns, the finally block disposes the client whether or not
			// getConnectionInformation succeeds.
			olapClient = Create(connectionSpecification , sessionProvider);		
			return ((AbstractOlapClient)olapClient).getConnectionInformation();		
		}
		finally {
			if(olapClient != null)
				olapClient.dispose();
		}
	}
	
	
	/**
	 * @param connectionSpecification
	 * @param session
	 * @return information on the olap client connection
	 * @throws OlapException
	 */
	public static String pingInfo(ConnectionSpecification connectionSpecification, CmsSession session) throws OlapException {
		IOlapClient olapClient = null;

		try {
			olapClient = Create(connectionSpecification , session);		
			return ((AbstractOlapClient)olapClient).getConnectionInformation();		
		}
		finally {
			if(olapClient != null)
				olapClient.dispose();
		}
	}
	
	/**
	 * The checks run only while the API directory property is unset, so after one call sets it, or
	 * if it was set from outside, later calls return at once without touching the file system.
	 */
	private static void SetEssbaseProperties() throws OlapException {
		
		if(System.getProperty(ESSBASE_API_DIR_PROPERTY) == null) {
			
			//1- check HyperionHome
			String hyperionHome = System.getenv("HYPERION_HOME");
			
			if (hyperionHome == null) {
				// The second home environment variable is consulted only when the first is
				// missing.
				hyperionHome = System.getenv("EPM_ORACLE_HOME");
			}
			
			// 2- Neither environment variable is set.
			if(hyperionHome == null) {
				
				throw new OlapException("The Essbase Client middleware is not installed.");								
			}
													
			// Both library directories are fixed subpaths of the home directory, so a different
			// middleware layout means changing these format strings.
			String essbaseApiDir = String.format("%s/common/EssbaseJavaAPI/11.1.2.0/lib", hyperionHome);

			System.setProperty(ESSBASE_API_DIR_PROPERTY,essbaseApiDir);				
			String essbaseLoggerDir =  String.format("%s/common/loggers/ODL/1.0.0/lib", hyperionHome);
			System.setProperty(ESSBASE_LOGGER_DIR_PROPERTY,essbaseLoggerDir);		
			// The properties are set before the jar checks, so they remain set even when a check
			// below throws, and the next call then skips these checks.
			String essbaseApiDirProperty =  System.getProperty(ESSBASE_API_DIR_PROPERTY);
			String essbaseLoggerDirProperty =  System.getProperty(ESSBASE_LOGGER_DIR_PROPERTY);
								
			// Each required jar is checked in turn and the first missing one is named in the
			// exception; the API directory must hold two jars and the logger directory one.
			if (!checkIfFileExist(essbaseApiDirProperty,"ess_japi.jar")) {
				
				throw new OlapException ("The Essbase Client middleware is not installed or the version mismatch the required version: ess_japi.jar could not be found");
				
			}
			
			if(!checkIfFileExist(essbaseApiDirProperty,"ess_es_server.jar")) {
				throw new OlapException ("The Essbase Client middleware is not installed or the version mismatch the required version: ess_es_server.jar could not be found");				
			}			
			
			if(!checkIfFileExist(essbaseLoggerDirProperty,"ojdl.jar")) {
				
				throw new OlapException ("The Essbase Client middleware is not installed or the version mismatch the required version: ojdl.jar could not be found");				
			}									
		}		
		
	}
	
	private static boolean checkIfFileExist(String basedir, String filename) {
		
		// The path is joined with a forward slash, e.g. base /opt/h/lib and ojdl.jar give
		// /opt/h/lib/ojdl.jar; exists also returns true for a directory with that name.
		String fullpath = String.format("%s/%s", basedir,filename);		
		File file = new File(fullpath);		
		return file.exists();	
	}

}
