// Stand-in for the OLAP server's analysis client API (base services): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.service.connection;

public interface IConnectionPool {
    IConnectionContainer getConnection(String systemAlias, boolean exclusive);

    ISystemDescription getSystemDescription(String systemAlias);

    void clearVirtualSystem(String systemAlias);
}
