/*
 * Reads a database user name and password from a session's secondary credentials once, in the
 * constructor, and exposes them read-only. A null or disposed session is rejected with
 * OlapException.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;

public class CredentialMappingConfiguration {

    private static GenericLogger logger =
            LoggingHelper.getLogger(CredentialMappingConfiguration.class);

    private String userName = "";
    private String password;

    /**
     * @return the Db User
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @return the DbPass
     */
    public String getPassword() {
        return password;
    }

    protected CredentialMappingConfiguration(CmsSession session) throws OlapException {
        if (session == null) {
            throw new OlapException("[Internal] null session.");
        }
        if (session.isDisposed()) {
            throw new OlapException("[Internal] session disposed.");
        }
        // A failed lookup is logged, not thrown. If the DBUSER lookup fails, userName stays empty
        // and password stays null; if only DBPASS fails, just the password stays null.
        try {
            userName = session.getSecondaryCredential("DBUSER");
            password = session.getSecondaryCredential("DBPASS");
        } catch (OlapException e) { // No secondary credential
            logger.logError(e.getMessage(), e);
        }
    }
}
