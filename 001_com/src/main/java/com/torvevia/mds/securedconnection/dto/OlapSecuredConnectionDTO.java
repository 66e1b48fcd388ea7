/*
 * Declares the contract for an OLAP secured connection: a name, descriptive captions, server,
 * credentials, connection type and description, plus a map of extra connection parameters keyed by
 * DTO_OLAP_CONNECTION_PROPERTY.
 */
package com.torvevia.mds.securedconnection.dto;

import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;

import java.util.HashMap;

public interface OlapSecuredConnectionDTO {

    public HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> getConnectionParameters();

    /**
     * Returns the value stored under a single key; the return type is Object even though values
     * are set as String.
     */
    public Object getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY key);
    
    /**
     * Adds or replaces one entry in the parameter map rather than replacing the whole map.
     */
    public void setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY key, String value);
    
    public void setName(String name);
    
	public String getName();
	
    public String getCatalogCaption();

    public void setCatalogCaption(String catalogCaption);

    public String getServer();

    public void setServer(String server);
    
    public String getProviderCaption();

    public void setProviderCaption(String providerCaption);
    
    public String getCubeCaption();

    public void setCubeCaption(String cubeCaption);

    public String getUserName();

    public void setUserName(String userName);
    
    public String getPassword();

    public void setPassword(String password);
    
    public String getConnectionType();
    
    public void setConnectionType(String connectionType);
	
	public String getDescription();

	public void setDescription(String description);

}
