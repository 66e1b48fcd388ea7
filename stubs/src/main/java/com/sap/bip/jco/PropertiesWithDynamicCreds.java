// Stand-in for the connector manager of the platform: destination properties whose user
// credentials are asked from a provider when the connection logs on.
package com.sap.bip.jco;

import java.util.Properties;

public class PropertiesWithDynamicCreds extends Properties {

    private static final long serialVersionUID = 1L;

    /** Gives the credentials of the current user. */
    public interface CredentialProvider {

        String getSSOTicket();

        String getUserID();

        String getUser();

        String getPassword();

        String getLanguage();

        void dispose();
    }

    private transient CredentialProvider credentialProvider;

    public void setCredentialProvider(CredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    public CredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
