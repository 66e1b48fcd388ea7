/*
 * Stores an OLAP secured connection's settings as plain fields plus a lazily created map of extra
 * parameters keyed by DTO_OLAP_CONNECTION_PROPERTY. The name goes to the superclass constructor,
 * which also supplies getName and setName. Each setter simply overwrites its field, and no value
 * is checked.
 */
package com.torvevia.mds.securedconnection.dto.internal;

import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;

import java.util.HashMap;

/**
 * An OlapSecuredConnectionDTO implementation
 **/
public class OlapSecuredConnectionDTOImpl extends SecuredConnectionDTOImpl implements OlapSecuredConnectionDTO {

    private String catalogCaption;
    private String server;
    private String providerCaption;
    private String cubeCaption;
    private String userName;
	private String description;
    private String password;
    private String connectionType;
    /**
     * Null until the first setConnectionParameters call creates it.
     */
    private HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> connectionParameters;

    public OlapSecuredConnectionDTOImpl(String name) {
        super(name);
    }

    /**
     * Returns the map itself, not a copy, so changes made by a caller show up in this DTO; it is
     * null if no parameter was ever set.
     */
    public HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> getConnectionParameters() {
        return connectionParameters;
    }

    public String getCatalogCaption() {
        return catalogCaption;
    }

    public void setCatalogCaption(String catalogCaption) {
        this.catalogCaption = catalogCaption;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getProviderCaption() {
        return providerCaption;
    }

    public void setProviderCaption(String providerCaption) {
        this.providerCaption = providerCaption;
    }

    public String getCubeCaption() {
        return cubeCaption;
    }

    public void setCubeCaption(String cubeCaption) {
        this.cubeCaption = cubeCaption;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Returns null both when the map was never created and when the key has no entry, so callers
     * cannot tell these cases apart.
     */
    public Object getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY key) {

        // This check is needed because the map is created only on the first write.
        if (this.connectionParameters != null) {
            return connectionParameters.get(key);
        } else {
            return null;
        }

    }

    public void setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY paramKey, String paramValue) {
        // Creating the map here lets a DTO with no parameters keep a null map; put then replaces
        // any earlier value for the same key, so setting CUBE to "A" and then to "B" leaves only
        // "B".
        if (this.connectionParameters == null) {
            this.connectionParameters = new HashMap<DTO_OLAP_CONNECTION_PROPERTY, String>();
        }
        connectionParameters.put(paramKey, paramValue);
    }

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
