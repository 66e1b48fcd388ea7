// Stand-in for the OLAP server's object services (browsing the system's areas, providers and queries): see com.sap.ip.bi.standin.
package com.sap.ip.bi.bics.objectservices.generic;

public enum OsNodeTypeTopLevel implements OsNodeType {
    SYS_INFOAREA_TOPLEVEL, SYS_FAVORITES_TOPLEVEL, SYS_HISTORY_TOPLEVEL, SYS_ROLES_TOPLEVEL, SYS_MDX_QUERIES_TOPLEVEL;

    public String getName() {
        return name();
    }
}
