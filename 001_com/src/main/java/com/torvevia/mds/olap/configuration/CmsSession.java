package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.occa.security.internal.ISecurityTokenService;

/**
 * <p>The CmsSession object holds security and identity contexts for a user and
 * exposes APIs to retrieve data related to the security
 * context.</p>
 * 
 * <p>A user session is created by logging on to a Business Objects
 * Enterprise Central Management Server (CMS), using either a named user logon or
 * an enterprise logon token.</p>
 * 
 * <p>The CmsSession class provides the ability to get a logon token from a
 * CmsSession object. The logon token can then be serialized by the MDS client
 * to pass it along and use it to create another CmsSession using a logon token,
 * or to be passed along in the context of a request to an MDSaddin
 * component.</p>
 * 
 * <p>CmsSession object can also provide access to the session user credentials,
 * such as secondary credentials, or SAP Assertion Ticket, or other
 * user information.</p>
 * 
 * <p>CmsSession objects maintain a CMS connection and therefore their used
 * resources must explicitly be disposed using the dispose() method.</p>
 */
 public class CmsSession
{
	// Logger
	private static GenericLogger logger = LoggingHelper.getLogger(CmsSession.class);
	//////////////////
	// MEMBER DATAS //
	//////////////////
	private IEnterpriseSession session = null;
	/**
	 * Filled by either public constructor before logon, so it is set even when the logon itself
	 * then fails; null only for the no-argument constructor.
	 */
	private String[] pluginIDs = null;
	/**
	 * Stays empty until a logon succeeds; subclasses built with the no-argument constructor keep
	 * the empty value.
	 */
	protected String authenticationMode="";
	
	/////////////////
	// CONSTRUCTOR //
	/////////////////
	protected CmsSession() {
	}
	
	/**
	 * Create a session for a user, using a <a href="CmsSessionFactory.html#EnterpriseToken">Business Objects
	 * Enterprise logon token</a>
	 * 
	 * @param sessionToken
	 *            Enterprise token.
	 * @throws OlapException
	 *             Thrown if an error occurs while creating the user session.
	 */
	protected CmsSession(String sessionToken) throws OlapException
	{
		// Both catch blocks log and wrap the same way, so callers only ever see OlapException from
		// this constructor.
		try {
			ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
			this.pluginIDs = sessionMgr.getInstalledAuthIDs();
			// The session is assigned before the authentication method is read, so a failure in
			// getUserInfo leaves a live CMS session that nothing logs off.
			this.session =  sessionMgr.logonWithToken(sessionToken);
			// retrieve the default authentication mode used for the session
			authenticationMode = this.session.getUserInfo().getAuthenMethod();
		 } catch(SDKException e) {
		    logger.logError(e);
			throw new OlapException(e);
		 } catch(Exception e) {
		    logger.logError(e);
			throw new OlapException(e);
		 }
	}
	/**
	 * Create a session for a user, using named user logon information.
	 * 
	 * @param cmsUserName
	 *             user name. For SAP authentication, user name must be in the following format: /\w+/\w+/
	 * @param cmsPassword
	 *            password
	 * @param cmsHost
	 *            is host (CMS) name. Can have a value of "local", for local login, but is advised to explicitely specify the cms host name.
	 *            if customer needs to specify a port number it must use one of the following syntaxes and appropriately
	 *            set one of the three predefined ports (XML, CORBA,  TCP) on the machine where the cms is running:<br>
	 *            cmsHost@PORT:port_number<br>
	 *            hostName@PORT:port_number<br>
	 *            345.678.123.45@PORT:port_number<br>
	 *            where port_number is one of the three predefined ports
	 * @param cmsAuth
	 *            authentication plugin to be used<br>
	 *            secEnterprise = Enterprise authentication<br>
	 *            secLDAP = LDAP authentication<br>
	 *            secSAPR3 = SAP authentication<br>
	 *            secWinAD = Windows Active Directory authentication<br>
	 * @throws OlapException
	 *             Thrown if an error occurs while creating the user session
	 */
	protected CmsSession(String cmsUserName,String cmsPassword,String cmsHost,String cmsAuth) throws OlapException
	{
		// Every secondary-credential write below runs against the freshly logged-on session, so
		// this order is required.
		try {
			ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
			this.pluginIDs = sessionMgr.getInstalledAuthIDs();
			this.session =  sessionMgr.logon(cmsUserName,cmsPassword,cmsHost,cmsAuth);
			// clear the cached SAP SSO ticket
			this.session.getUserInfo().setSecondaryCredentialEx("MYSAPSSO2CACHE","");
			// for SAP, set secondary credentials password if user has not already defined a specific one
			if ( cmsAuth.equals("secSAPR3") )
			{
				// The logon password is copied into both SAP secondary credentials only when the
				// stored value is null or empty; a value the user already defined is never
				// overwritten.
				String sapPass = this.session.getUserInfo().getSecondaryCredentialEx(CmsSessionConstants.PASSWORD_IN_SECONDARYCREDENTIAL1);
				if ( (null == sapPass) || (0 == sapPass.length()) )
					this.session.getUserInfo().setSecondaryCredentialEx(CmsSessionConstants.PASSWORD_IN_SECONDARYCREDENTIAL1,cmsPassword);
				// The second SAP key is checked separately, so one key can be filled while the
				// other keeps its stored value.
				sapPass = this.session.getUserInfo().getSecondaryCredentialEx(CmsSessionConstants.PASSWORD_IN_SECONDARYCREDENTIAL2);
				if ( (null == sapPass) || (0 == sapPass.length()) )
					this.session.getUserInfo().setSecondaryCredentialEx(CmsSessionConstants.PASSWORD_IN_SECONDARYCREDENTIAL2,cmsPassword);
			}
			else if ( cmsAuth.equals("secWinAD") )
			{
			  // set Kerberos password if not present in session
			  String kerberosPass = this.session.getUserInfo().getSecondaryCredentialEx(CmsSessionConstants.PASSWORD_IN_SECONDARYCREDENTIAL3);
			  // Same rule for Windows AD: the logon password becomes the Kerberos password only
			  // when none is stored. CmsSessionKerberos later reads this key in its client mode.
			  if ( (null == kerberosPass) || (0 == kerberosPass.length()) )
			    this.session.getUserInfo().setSecondaryCredentialEx(CmsSessionConstants.PASSWORD_IN_SECONDARYCREDENTIAL3,cmsPassword);              
                        }

			// retrieve the default authentication mode used for the session
			authenticationMode = this.session.getUserInfo().getAuthenMethod();
		 } catch(SDKException e) {
		    logger.logError(e);
			throw new OlapException(e);
		 } catch(Exception e) {
		    logger.logError(e);
			throw new OlapException(e);
        } catch (Throwable t) {
		    logger.logError(t);
            throw new OlapException(t) ;
        }
	}

	////////////
	// APIS //
	////////////
	
	/**
	 * Dispose resources used by the session (logoff from a user CMS
	 * connection). It's important to call this API to free up CMS sessions;
	 * otherwise the CMS logged in session count will grow.
	 */
	public void dispose()
	{
		// Safe to call twice: the second call sees null and does nothing.
		if (this.session != null)
		{
			this.session.logoff();
			// Clearing the field is what makes isDisposed return true; any accessor that
			// dereferences the session afterwards throws, and that exception is wrapped in
			// OlapException.
			this.session = null;
		}
	}
	
	/**
	 * Returns true if resources used by the session (CMS connection) have been
	 * disposed. 
	 * 
	 * @return true, if resources used by the session (CMS connection) have been
	 *         disposed; false otherwise.
	 */
	public boolean isDisposed()
	{
		// Disposal state is tracked only through the session reference, not through a separate
		// flag.
		return (this.session == null);
	}
	
	/**
	 * Returns the user authentication mode.
	 * 
	 * @return the user authentication mode.
	 */
	public String getAuthenticationMode()
	{
		return this.authenticationMode;
	}
	
	/**
	 * Returns the list of installed authentication plug-ins.
	 * 
	 * @return the syntax used to identify the authentication method on
	 *         authentication API methods.
	 */
	public String[] getInstalledPlugins()
	{
		// Returns the array held by this object, not a copy, so a caller that changes it changes
		// this session's view too.
		return this.pluginIDs;
	}
	
	/**
	 * Returns the default Business Objects Enterprise log-on
	 * token.
	 * 
	 * @return the default Business Objects Enterprise log-on token.
	 * @throws OlapException
	 *             Thrown if an error occurs when retrieving the logon token.
	 */
	public String getDefaultToken() throws OlapException
	{
		try {
			// After dispose() the session is null; the NullPointerException lands in the generic
			// catch and reaches the caller as OlapException.
			return this.session.getLogonTokenMgr().getDefaultToken();
		 } catch(SDKException e) {
		    logger.logError(e);
			throw new OlapException(e);
		 } catch(Exception e) {
		    logger.logError(e);
			throw new OlapException(e);
		 }
    }
	
	/**
	 * Get serialized security token.
	 * 
	 * @return the serialized security token.
	 * @throws OlapException
	 *             Thrown if an error occurs during the serialization process.
	 */
	public String getSerializedSession() throws OlapException
	{
		try {
			return this.session.getSerializedSession();
		 } catch(SDKException e) {
		    logger.logError(e);
			throw new OlapException(e);
		 } catch(Exception e) {
		    logger.logError(e);
			throw new OlapException(e);
		 }
	}
	
	/**
	 * Returns the ID of the authenticated user.
	 * 
	 * @return the authenticated user ID.
	 * @throws OlapException
	 *             Thrown if an error occurs when accessing security token
	 *             contents.
	 */
	public int getPrincipalIdentifier() throws OlapException
	{
		try {
			return this.session.getUserInfo().getUserID();
		 } catch(SDKException e) {
		    logger.logError(e);
			throw new OlapException(e);
		 } catch(Exception e) {
		    logger.logError(e);
			throw new OlapException(e);
		 }
	}
	
	/**
	 * Return the existing enterprise session
	 * 
	 * @return an enterprise session
	 */
	protected IEnterpriseSession getEnterpriseSession()
	{
		// Same reference as getNativeSession; null once the session has been disposed.
		return this.session;
	}
	
	/**
	 * Returns a SAP assertion ticket to be used to login your SAP application
	 * server.
	 * 
	 * @param systemID
	 *            SAP application server SID (e.g. "PRD").
	 * @return a SAP assertion ticket to login to your SAP application server.
	 * @throws OlapException
	 *             Thrown if unable to retrieve the ticket.
	 */
	public String getSAPAssertionTicket(String systemID) throws OlapException
	{
		try {
			// The service name string must match the one the SDK registers; the cast fails with
			// ClassCastException, wrapped below, if another type is returned.
			ISecurityTokenService sts = (ISecurityTokenService)this.session.getService("SecurityTokenService");
			return sts.getSAPAssertionTicket(systemID);
		 } catch(SDKException e) {
		    logger.logError(e);
			throw new OlapException(e);
		 } catch(Exception e) {
		    logger.logError(e);
			throw new OlapException(e);
		 }
	}
	
	/**
	 * Get the name of the user that is logged in.
	 * 
	 * @return the name of the user that is logged in.
	 * @throws OlapException
	 *             Thrown if an error occurs when accessing security token
	 *             contents.
	 */
	public String getUserName() throws OlapException	{
		try {
			IUserInfo userInfo = this.session.getUserInfo();
			return userInfo.getUserName();
		 } catch(SDKException e) {
		    logger.logError(e);
			throw new OlapException(e);
		 } catch(Exception e) {
		    logger.logError(e);
			throw new OlapException(e);
		 }
	 }
	
	/**
	 * Get The Cluster Unique Identifier (CUID) of the user that is logged in.
	 * 
	 * @return the user CUID.
	 * @throws OlapException
	 *             Thrown if an error occurs when accessing security token
	 *             contents.
	 */
	public String getUserCUID() throws OlapException	{
		try {
			IUserInfo userInfo = this.session.getUserInfo();
			return userInfo.getUserCUID();
		 } catch(SDKException e) {
		    logger.logError(e);
			throw new OlapException(e);
		 } catch(Exception e) {
		    logger.logError(e);
			throw new OlapException(e);
		 }
	 }
	
	/**
	 * Get user secondary credential by specifying its type.
	 * 
	 * @param key
	 *            key to point to secondary credential.
	 * @return secondary credential value
	 * @throws OlapException
	 *             Thrown if an error occurs when accessing security token
	 *             contents.
	 */
	public String getSecondaryCredential(String key) throws OlapException	{
		try {
			IUserInfo userInfo = this.session.getUserInfo();
			// Keys are the names in CmsSessionConstants, for example
			// PASSWORD_IN_SECONDARYCREDENTIAL3 for the Kerberos password.
			return userInfo.getSecondaryCredentialEx(key);
		} catch(SDKException e) {
		    logger.logError(e);
			throw new OlapException(e);
		 } catch(Exception e) {
		    logger.logError(e);
			throw new OlapException(e);
		 }
	 }
	/**
	 * Get the native ENTERPRISE SESSION (IEnterpriseSession) the connection holds.
	 * 
	 * @return the IEnterpriseSession that is currently held by this connection 
	 */
	public IEnterpriseSession getNativeSession()
	{
		return this.session;
	}
	
	/**
	 * Retrieve the SapSsoConfiguration object for the given SAP system and client.
	 * 
	 * @param systemID the SAP system ID
	 * @param clientID the SAP client ID
	 * @return a SapSsoConfiguration bound to this session
	 */
	public SapSsoConfiguration getSapSsoConfiguration(String systemID, String clientID) throws OlapException
	{
		// Each call builds a new object bound to this session; nothing is cached.
		return new SapSsoConfiguration(this, systemID, clientID);
	}
	
	/**
	 * Retrieve the SapSncConfiguration object for the given SAP system and client.
	 * 
	 * @param systemID the SAP system ID
	 * @param clientID the SAP client ID
	 * @return a SapSncConfiguration bound to this session
	 */
	public SapSncConfiguration getSapSncConfiguration(String systemID, String clientID) throws OlapException
	{
		return new SapSncConfiguration(this, systemID, clientID);
	}
	
	/**
	 * Retrieve the CredentialMappingConfiguration object to use to set and get the credential mapping registry information
	 * 
	 * @return a CredentialMappingConfiguration bound to this session
	 */
	public CredentialMappingConfiguration getCredentialMappingConfiguration() throws OlapException
	{
		return new CredentialMappingConfiguration(this);
	}
}
