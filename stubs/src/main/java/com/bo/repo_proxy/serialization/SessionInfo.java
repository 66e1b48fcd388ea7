// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

/**
 * An open proxy session: its logon token and its user.
 */
public class SessionInfo {

    private final String logonToken;
    private final String clusterName;
    private final String userName;
    private final int userId;
    private final String locale;
    private final String preferredViewingLocale;
    private final String secondCredUserName;
    private final String secondCredUserPass;

    public SessionInfo(String logonToken, String clusterName, String userName, int userId, String locale,
            String preferredViewingLocale, String secondCredUserName, String secondCredUserPass) {
        this.logonToken = logonToken;
        this.clusterName = clusterName;
        this.userName = userName;
        this.userId = userId;
        this.locale = locale;
        this.preferredViewingLocale = preferredViewingLocale;
        this.secondCredUserName = secondCredUserName;
        this.secondCredUserPass = secondCredUserPass;
    }

    public String logonToken() {
        return this.logonToken;
    }

    public String clusterName() {
        return this.clusterName;
    }

    public String userName() {
        return this.userName;
    }

    public int userId() {
        return this.userId;
    }

    public String locale() {
        return this.locale;
    }

    public String preferredViewingLocale() {
        return this.preferredViewingLocale;
    }

    public String secondCredUserName() {
        return this.secondCredUserName;
    }

    public String secondCredUserPass() {
        return this.secondCredUserPass;
    }
}
