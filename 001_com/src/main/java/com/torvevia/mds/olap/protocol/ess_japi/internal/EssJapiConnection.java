/*
 * Holds one Essbase session for a client. connect() creates the API home, applies the configured
 * locale, checks the API version and signs on according to the authentication mode. It then opens
 * the OLAP server named by the data source and records that server's name and version. The handles
 * it sets (API home, domain, OLAP server) are exposed through getters and are usable only after
 * connect() has reached them. disconnect() releases them in reverse order, and cancelQuery()
 * relies on the server handle that connect() opened. Connection settings are always read through
 * the client rather than held here.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.CredentialMappingConfiguration;
import com.torvevia.mds.olap.configuration.LocaleDatabase;
import com.torvevia.mds.olap.util.StringHelper;
import com.essbase.api.base.EssException;
import com.essbase.api.datasource.IEssOlapServer;
import com.essbase.api.domain.IEssDomain;
import com.essbase.api.session.IEssbase;

import java.util.Locale;

public class EssJapiConnection {

	private static GenericLogger logger = LoggingHelper
			.getLogger(EssJapiConnection.class);

	/**
	 * Minimum middleware API version. compareVersion fills missing parts with 0, so a reported
	 * "11.1.2" counts as equal to it.
	 */
	private static final String ESSBASE_MIN_REQUIRED_VERSION = "11.1.2.0";

	/**
	 * Provider argument passed to signOn in both sign-on paths.
	 */
	private static final String s_provider = "Embedded";
	
	/**
	 * CMS session used to resolve mapped credentials. In credentials-mapping mode it is disposed
	 * in connect's finally block, and disconnect() disposes any session still held.
	 */
	private CmsSession cmsSession = null;
	private EssJapiClient client = null;
	private IEssbase essbase = null;
	private IEssDomain essbaseDomain = null;
	private IEssOlapServer essbaseOlapServer = null;

	/**
	 * Empty until connect() gets past the server connection; the API version fields likewise stay
	 * empty until the API home is created.
	 */
	private String server_name = "";
	private String server_version = "";
	private String api_version = "";
	private String api_version_detail = "";
	
	public EssJapiConnection(EssJapiClient client){
		this.client = client;
	}
	
	public String getApiVersion() {
		return api_version;
	}

	public String getApiVersionDetail() {
		return api_version_detail;
	}

	public String getServerName() {
		return server_name;
	}

	public String getServerVersion() {
		return server_version;
	}

	/**
	 * Returns false when no server was opened or after disconnect(). An EssException from the
	 * status check is logged and reported as false instead of thrown.
	 */
	public boolean isConnected() {
		try {
			return (essbaseOlapServer != null) && essbaseOlapServer.isConnected();
		}
		catch(EssException e) {
			logger.logError(e.getMessage());
			return false;
		}
	}

	public IEssbase getEssbase(){
		return essbase;
	}
	
	public IEssOlapServer getEssbaseOlapServer() {
		return essbaseOlapServer;
	}
	
	public IEssDomain getEssbaseDomain() {
		return essbaseDomain;
	}
	
	public CmsSession getCmsSession(){
		return cmsSession;
	}
	
	/**
	 * Read through the client on every call, so each step of connect() sees the client's current
	 * specification.
	 */
	public ConnectionSpecification getConnectionSpecification(){
		return client.getConnectionSpecification();
	}
	
	/**
	 * Order matters here. The locale is set before sign-on, and the version check runs before any
	 * sign-on, so no session is opened against older middleware. Any EssException is logged and
	 * rethrown as EssJapiException carrying the native code and message. Fields assigned before a
	 * failure stay set until disconnect().
	 */
	public void connect() throws EssJapiException {
		try {
			logger.logDebug(getConnectionSpecification().toString());
			essbase = IEssbase.Home.create("11.1.2");
			
			final String language = getConnectionSpecification().getLanguage();
		    // The language is optional; null or empty keeps the API's default locale.
		    if (!StringHelper.StringIsNullOrEmpty(language) ) {
		        final Locale userLocale = LocaleDatabase.getNativeLocale(language);
		        essbase.setUserLocale(userLocale, false);
		    }
			
		    api_version = essbase.getApiVersion();
		    api_version_detail = essbase.getApiVersionDetail();
			
			int compare = EssJapiHelper.compareVersion(api_version, ESSBASE_MIN_REQUIRED_VERSION);
			if ( compare < 0 )
				throw new EssJapiException(String.format("Essbase middleware version must be at least %s", ESSBASE_MIN_REQUIRED_VERSION));
			
			String sessionToken = null;
			switch (getConnectionSpecification().getAuthenticationMode()) {
	                case Credentials:
					essbaseDomain = essbase.signOn(getConnectionSpecification().getUserName(), 
	                                        	   getConnectionSpecification().getPassword(), 
	                                               false, null, s_provider);
	                    break;
	                // The session token is exchanged for a CMS session whose credential mapping
	                // supplies the user and password. The finally block disposes the CMS session
	                // whether or not sign-on succeeds. An EssException from signOn is not caught
	                // here, so it reaches the outer handler after the session is disposed.
	                case CredentialsMapping:
	                	sessionToken = getConnectionSpecification().getSessionToken();
	                    if (sessionToken == null || sessionToken.length() == 0)
	                        throw new EssJapiException("Invalid SessionToken, required for SSO Mode.");
	
	                    try {
	                        this.cmsSession = CmsSessionFactory.create(sessionToken);
	                        CredentialMappingConfiguration cmConfiguration = this.cmsSession.getCredentialMappingConfiguration();
	                        essbaseDomain = essbase.signOn(cmConfiguration.getUserName(),
	                                                       cmConfiguration.getPassword(),
	                                                       false, null, s_provider);	
	                    }
	                    catch (OlapException exception) {
	                        logger.logError(exception.getMessage());
	                        throw new EssJapiException(exception);
	                    }
	                    finally {	                    	
	                        if (this.cmsSession != null) {
	                            this.cmsSession.dispose();
	                            this.cmsSession = null;
	                        }
	                    }
	                    
	                    break;
	                case SSO:
	                {
	                	sessionToken = getConnectionSpecification().getSessionToken();
	                    if (sessionToken == null || sessionToken.length() == 0)
	                        throw new EssJapiException("Invalid SessionToken, required for SSO Mode.");
	
	                    try {
	                        this.cmsSession = CmsSessionFactory.create(sessionToken);
	                    }
	                    catch (OlapException exception) {
	                        logger.logError(exception.getMessage());
	                        throw new EssJapiException(exception);
	                    }
	                    
	                    throw new EssJapiException("Not yet implemented");
	                }
	                default:
	                	throw new EssJapiException(String.format("Unsupported Authentype value : %s", getConnectionSpecification().getAuthenticationMode())); 
			}
			
			// The data source names the OLAP server. connect() on that server must come before
			// reading its name and version.
			essbaseOlapServer = essbaseDomain.getOlapServer(getConnectionSpecification().getDataSource());
			essbaseOlapServer.connect();
			server_name = essbaseOlapServer.getName();
			server_version = essbaseOlapServer.getOlapServerVersion();
			
		}
		catch (EssException exception) {
	        logger.logError(exception.getMessage());
	        throw new EssJapiException(exception);
	    }
		
	}

	/**
	 * Releases the CMS session, then the server connection, then the sign-on. Each EssException is
	 * only logged, and the finally blocks null the references, so a second call finds nothing to
	 * release.
	 */
	public void disconnect(){
		if (this.cmsSession != null) {
            this.cmsSession.dispose();
            this.cmsSession = null;
        }
		try {
			if ((essbaseOlapServer != null) && (essbaseOlapServer.isConnected() == true)) {
				essbaseOlapServer.disconnect();
			}
		}
		catch (EssException x) {
			logger.logError("EssJapiClient::disconnect() essbaseOlapServer.disconnect() Error: " + x.getMessage());
		}
		finally {
			essbaseOlapServer = null;
		}
		try {
			if ((essbase != null) && (essbase.isSignedOn() == true)) {
				essbase.signOff();
			}
		}
		catch (EssException x) {
			logger.logError("EssJapiClient::disconnect() essbase.signOff() Error: " + x.getMessage());
		}
		finally {
			essbase = null;
		}		
	}
	
	/**
	 * Asks the server to stop the request running for this session. Call it only after connect(),
	 * since the server handle is used directly.
	 */
	public void cancelQuery() throws EssJapiException {
		try {
			getEssbaseOlapServer().killOwnRequest();
		} catch (EssException e) {
			throw new EssJapiException(e);
		}
	}
	
}
