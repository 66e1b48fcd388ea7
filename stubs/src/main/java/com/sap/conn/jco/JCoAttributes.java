// Stand-in for the RFC connector's client API: the attributes of a connection to a system.
package com.sap.conn.jco;

public class JCoAttributes {

    private final String partnerHost;

    private final String partnerRelease;

    private final String language;

    private final String systemID;

    public JCoAttributes(String systemID, String partnerHost, String partnerRelease, String language) {
        this.systemID = systemID;
        this.partnerHost = partnerHost;
        this.partnerRelease = partnerRelease;
        this.language = language;
    }

    public String getSystemID() {
        return systemID;
    }

    /**
     * Same value as getPartnerRelease in this stub; JCo reports the partner's kernel release here
     * instead.
     */
    public String getKernelRelease() {
        return partnerRelease;
    }

    public String getRelease() {
        return "3.0";
    }

    public String getPartnerHost() {
        return partnerHost;
    }

    public String getPartnerRelease() {
        return partnerRelease;
    }

    public String getISOLanguage() {
        return language;
    }
}
