package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.internal.KerberosLoginAction;
import com.torvevia.mds.olap.configuration.internal.KerberosLoginCallbackHandler;
import com.torvevia.sdk.credential.EnterpriseCredMgrFactory;
import com.torvevia.sdk.credential.ISSOCredMgr;
import com.crystaldecisions.sdk.exception.SDKException;

import java.security.PrivilegedActionException;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.ietf.jgss.GSSCredential;

/**
 * <p>The CmsSessionKerberos class specializes the CmsSession session type to 
 * hold the user Kerberos credentials.</p> 
 * You get the user credentials by calling the getCredentials() method.
 * 
 * CmsSessionKerberos objects may hold a Kerberos login context and therefore their used 
 * resources must explicitly be disposed using the dispose() method.
 */
public class CmsSessionKerberos extends CmsSession
{
	// Logger
	private static GenericLogger logger = LoggingHelper.getLogger(CmsSessionKerberos.class);
	//////////////////
	// MEMBER DATAS //
	//////////////////
	private GSSCredential credentials = null;
    /**
     * Set only in client mode; stays null when credentials came from the server-side session.
     */
    private LoginContext context = null;
    /**
     * Set just before Subject.doAs, so dispose logs out only a context whose login succeeded.
     */
    private Boolean bLogged = false;
	
	/**
	* Get the login credentials (GSSCredential object).
	* 
	* @return the credentials for cms session that uses a <a href="CmsSessionFactory.html#EnterpriseToken">Business Objects
	* Enterprise logon token</a>
	*/
	public GSSCredential getCredentials()
	{
		return this.credentials;
	}
	
	/////////////////
	// CONSTRUCTOR //
	/////////////////
	/**
	 * Create a session for a user, using a <a href="CmsSessionFactory.html#EnterpriseToken">Business Objects
	 * Enterprise logon token</a>
	 * 
	 * @param sessionToken
	 *            Enterprise token.
	 * @throws OlapException
	 *             Thrown if an error occurs while creating the user session.
	 */
    protected CmsSessionKerberos(String sessionToken) throws OlapException
	{
        // The no-argument super constructor runs implicitly, so this object never logs on to the
        // CMS itself and its inherited session stays null.
        logger.logInfo("CmsSessionKerberos: Try to get GSSCredential from current session first (Server Mode).");
        // First case, try to retrieve Kerberos credentials from the server-side session...
        try 
        {
	        // Server mode asks the credential manager using the token with "SERVER" appended; if
	        // that succeeds, the client-mode path is skipped entirely.
	        String serverSessionToken = sessionToken + "SERVER";
	        ISSOCredMgr creds = EnterpriseCredMgrFactory.getFactory().makeEnterpriseCredMgr(serverSessionToken);
	        credentials = creds.GetCredential();
	        // Only the SDK and general exceptions below are caught; any of them sends control on
	        // to client mode.
	        return;
	    }
	    catch (SDKException e)
	    {
	    	// Just log the error. We may be able to log in the CMS again (client mode).
	    	logger.logError(e.getMessage());
	    }
	    catch (Exception e)
	    {
	    	// Just log the error. We may be able to log in the CMS again (client mode).
	    	logger.logError(e.getMessage());
	    }
	    // In this case, try to log in to CMS to retrieve Kerberos credential... (if user credential is authorized and set in CMS).
	    CmsSession session = null;
	    logger.logInfo("CmsSessionKerberos: Try to log in to Windows Active Directory with user credentials (Client Mode).");
	    try 
	    {
	    	// A temporary CMS session is used only to read the user name and the stored Kerberos
	    	// password; the finally block always logs it off.
	    	session = CmsSessionFactory.create(sessionToken);
	    	String principalIdentifier  = session.getUserName();
	    	String principalPassword = session.getSecondaryCredential(CmsSessionConstants.PASSWORD_IN_SECONDARYCREDENTIAL3);
	    	// The login configuration entry name must exist in the JAAS configuration, or
	    	// LoginContext throws LoginException.
	    	context = new LoginContext("com.torvevia.security.jgss.initiate", new KerberosLoginCallbackHandler(principalIdentifier, principalPassword));
	    	context.login();
	        Subject subject = context.getSubject();
	        KerberosLoginAction action = new KerberosLoginAction(principalIdentifier);
	        bLogged = true;
	        credentials = Subject.doAs(subject, action);
	    }
	    catch (LoginException e)
	    {
	    	// Only the message is kept; the cause and stack trace of the login failure are
	    	// dropped.
	    	throw new OlapException(e.getMessage());
	    }
	    catch (PrivilegedActionException e)
	    {
	    	throw new OlapException(e.getMessage());
	    }
	    finally
	    {
	    	// Runs on success and on failure, so the temporary CMS session never outlives this
	    	// constructor.
	    	if (null != session)
	    	{
	    		session.dispose();
	    		session = null;
	    	}
	    }
	}

	////////////
	// APIS //
	////////////

	/**
	 * @see com.torvevia.mds.olap.configuration.CmsSession#dispose()
	 */
	public void dispose()
	{
		// In server mode there is no context, so this block is skipped and the credentials stay
		// set.
		if ((null != this.context) && bLogged) 
		{
            try 
            {
            	// The fields are still cleared after a failed logout, so a second dispose does
            	// nothing.
            	this.context.logout();
            } 
            catch (LoginException e)
            {
            	logger.logWarn("CmsSessionKerberos::dispose() Error: " + e.getMessage());
            }
            this.context = null;
            this.credentials = null;
        }
	}
	
	public boolean isDisposed() 
	{
		// Ignores the inherited session; disposal here means only that no Kerberos credentials are
		// held.
		return ((null == this.credentials) ? true : false );
	}
	
}
