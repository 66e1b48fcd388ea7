package com.torvevia.mds.olap.protocol.sap.jco;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.security.internal.ISecurityTokenService;
import com.sap.bip.jco.PropertiesWithDynamicCreds;
import com.sap.tracelog.AdminLog;

import java.util.Properties;

/**
 * Provides credentials for SSO communication mode between the JCO toolkit and SAP systems.
 */
public class SSOCredentialProvider implements PropertiesWithDynamicCreds.CredentialProvider
{
    private final String r3Name;
    private final String language;
    private IEnterpriseSession session;

    /**
     * Initializes a new instance of the {@link SSOCredentialProvider} class.
     * @param logonToken logon token used to initiate the communication with the SAP systems.
     * @param r3Name system name.
     * @param connectionProperties client properties for creating the JCO connection
     */
    public SSOCredentialProvider(String logonToken, String r3Name, Properties connectionProperties)
    {
        // Logs on to the enterprise session right away; an SDK failure surfaces as an
        // IllegalStateException from the constructor.
        this.r3Name = r3Name;
        // The language is read from the "jco.client.lang" key, not "JCO_LANG".
        this.language = connectionProperties.getProperty("jco.client.lang");

        try {
            ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
            session = sessionMgr.logonWithToken(logonToken);
        } catch (SDKException ex) {
            this.handleError(ex);
        }

    }



    /* (non-Javadoc)
     * @see com.sap.bip.jco.PropertiesWithDynamicCreds.CredentialProvider#getSSOTicket()
     */
    public String getSSOTicket()
    {
        // Returns null when there is no session or no system name; SDK failures are rethrown
        // unchecked.
        String ssoTicket = null;

        try {
            // Get the SecurityTokenService from the enterprise session
            if (getSession() != null) {
                ISecurityTokenService sts = (ISecurityTokenService) getSession().getService("SecurityTokenService");

                // Get SAP asssertion token for the given system name
                if (r3Name != null) {
                    AdminLog.Info("SSOCredentialProvider.getSSOTicket r3Name=%s", new Object[]{r3Name});

                    // The assertion ticket is requested anew on each call for the configured
                    // system name.
                    ssoTicket = sts.getSAPAssertionTicket(r3Name);
                }
            }
        } catch (SDKException ex) {
            handleError(ex);
        }

        return ssoTicket;
    }


    /**
     * Rethrows an SDK failure as an unchecked exception.
     */
    private void handleError(SDKException ex)
    {
        // The interface methods declare no checked exceptions, so SDK failures are wrapped.
        throw new IllegalStateException(ex );
    }


    /**
     * Gets the session.
     * @return the session
     */
    private IEnterpriseSession getSession()
    {
        return session;
    }


    /* (non-Javadoc)
     * @see com.sap.bip.jco.PropertiesWithDynamicCreds.CredentialProvider#getUserID()
     */
    public String getUserID()
    {
        try {
            if (getSession() != null && getSession().getUserInfo() != null) {
                // The numeric enterprise user ID is returned as text, e.g. 12 becomes "12".
                return Integer.toString(getSession().getUserInfo().getUserID());
            }
        } catch (SDKException ex) {
            handleError(ex);
        }

        return null;
    }


    /* (non-Javadoc)
     * @see com.sap.bip.jco.PropertiesWithDynamicCreds.CredentialProvider#getUser()
     */
    public String getUser()
    {
        // User and password are always null because authentication relies on the SSO ticket.
        return null;
    }


    /* (non-Javadoc)
     * @see com.sap.bip.jco.PropertiesWithDynamicCreds.CredentialProvider#getPassword()
     */
    public String getPassword()
    {
        return null;
    }


    /* (non-Javadoc)
     * @see com.sap.bip.jco.PropertiesWithDynamicCreds.CredentialProvider#getLanguage()
     */
    public String getLanguage()
    {
        return language;
    }



    /* (non-Javadoc)
     * @see com.sap.bip.jco.PropertiesWithDynamicCreds.CredentialProvider#dispose()
     */
    public void dispose()
    {
        // Ends the enterprise session opened in the constructor; this throws if the session is
        // null.
        getSession().logoff();
    }
}
