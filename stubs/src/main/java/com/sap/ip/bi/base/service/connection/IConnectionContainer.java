// Stand-in for the OLAP server's analysis client API (base services): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.service.connection;

public interface IConnectionContainer {
    Object getConnection();
}
