// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

/**
 * How to open a proxy session: on a logon token or on a serialized session.
 */
public class SessionSpec {

    private String logonToken;
    private String serializedSessionToken;
    private int sessionMode;
    private String domain;
    private String appName;

    public SessionSpec() {
    }

    public void logonToken(String logonToken) {
        this.logonToken = logonToken;
    }

    public String logonToken() {
        return this.logonToken;
    }

    public void serializedSessionToken(String serializedSessionToken) {
        this.serializedSessionToken = serializedSessionToken;
    }

    public String serializedSessionToken() {
        return this.serializedSessionToken;
    }

    public void sessionMode(int sessionMode) {
        this.sessionMode = sessionMode;
    }

    public void domain(String domain) {
        this.domain = domain;
    }

    public void appName(String appName) {
        this.appName = appName;
    }

    @Override
    public String toString() {
        return "SessionSpec(" + this.appName + ", mode " + this.sessionMode + ", " + this.domain + ')';
    }
}
