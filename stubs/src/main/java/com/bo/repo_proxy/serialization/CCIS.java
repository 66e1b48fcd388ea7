// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

/**
 * A relational connection kept in the repository.
 */
public class CCIS extends Connection {

    private final String uri;
    private final MapStringString clientParams;
    private final boolean connectionAvailable;
    private final String dbName;
    private final String networkLayer;
    private final String connectString;
    private final String paramString;
    private final boolean sso;
    private final boolean olap;

    public CCIS(int id, String cuid, String name, String description, int type, String uri, MapStringString clientParams,
            boolean connectionAvailable, String dbName, String networkLayer, String connectString, String paramString, boolean sso,
            boolean olap) {
        super(id, cuid, name, description, type);
        this.uri = uri;
        this.clientParams = clientParams;
        this.connectionAvailable = connectionAvailable;
        this.dbName = dbName;
        this.networkLayer = networkLayer;
        this.connectString = connectString;
        this.paramString = paramString;
        this.sso = sso;
        this.olap = olap;
    }

    public String getURI() {
        return this.uri;
    }

    public MapStringString getClientParams() {
        return this.clientParams;
    }

    public boolean isConnectionAvailable() {
        return this.connectionAvailable;
    }

    public String getDbName() {
        return this.dbName;
    }

    public String getNetworkLayer() {
        return this.networkLayer;
    }

    public String getConnectString() {
        return this.connectString;
    }

    public String getParamString() {
        return this.paramString;
    }

    public boolean usesSso() {
        return this.sso;
    }

    public boolean isOlap() {
        return this.olap;
    }
}
