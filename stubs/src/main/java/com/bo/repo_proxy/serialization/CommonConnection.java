// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

/**
 * An OLAP connection kept in the repository: server, credentials, provider, catalog, cube and
 * the other parameters of SI_CONNECTION_PARAMETERS.
 */
public class CommonConnection extends Connection {

    private final String connectionType;
    private final String server;
    private final String userName;
    private final String password;
    private final String providerCaption;
    private final String catalogCaption;
    private final String cubeCaption;
    private final MapStringString connectionParameters;

    public CommonConnection(int id, String cuid, String name, String description, int type, String connectionType, String server,
            String userName, String password, String providerCaption, String catalogCaption, String cubeCaption,
            MapStringString connectionParameters) {
        super(id, cuid, name, description, type);
        this.connectionType = connectionType;
        this.server = server;
        this.userName = userName;
        this.password = password;
        this.providerCaption = providerCaption;
        this.catalogCaption = catalogCaption;
        this.cubeCaption = cubeCaption;
        this.connectionParameters = connectionParameters;
    }

    public String getConnectionType() {
        return this.connectionType;
    }

    public String getServer() {
        return this.server;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getPassword() {
        return this.password;
    }

    public String getProviderCaption() {
        return this.providerCaption;
    }

    public String getCatalogCaption() {
        return this.catalogCaption;
    }

    public String getCubeCaption() {
        return this.cubeCaption;
    }

    public MapStringString getConnectionParameters() {
        return this.connectionParameters;
    }
}
