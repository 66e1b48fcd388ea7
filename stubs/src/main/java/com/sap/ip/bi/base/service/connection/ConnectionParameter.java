// Stand-in for the OLAP server's analysis client API (base services): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.service.connection;

public enum ConnectionParameter {
    CONNECTION_TYPE("CONNECTION_TYPE"), PROVIDER("PROVIDER"), CATALOG("CATALOG"), CUBE("CUBE"), LANGUAGE("LANGUAGE"),
    USER_NAME("USER"), PASSWORD("PASSWORD"), PORT("PORT"), SERVER("SERVER");

    private final String name;

    private ConnectionParameter(String name) {
        this.name = name;
    }

    /** The key of the parameter in the properties of a system. */
    public String getName() {
        return name;
    }
}
