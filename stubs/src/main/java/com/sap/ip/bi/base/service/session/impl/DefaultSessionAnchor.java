// Stand-in for the OLAP server's analysis client API (base services): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.service.session.impl;

public class DefaultSessionAnchor {
    private final String sessionId;

    private boolean profilingMode;

    public DefaultSessionAnchor(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isProfilingMode() {
        return profilingMode;
    }

    public void setProfilingMode(boolean profilingMode) {
        this.profilingMode = profilingMode;
    }
}
