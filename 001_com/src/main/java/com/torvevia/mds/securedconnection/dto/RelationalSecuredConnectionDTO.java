package com.torvevia.mds.securedconnection.dto;

import java.util.Map;

/**
 * DTO for a UNX secured connection
 *
 */
public interface RelationalSecuredConnectionDTO {

    /**
     * sets the connection name
     */
    public void setName(String name);
    
    /**
     * gets the connection name
     */
    public String getName();

    /**
     * sets the connection description
     */
    public void setDescription(String description);
    
    /**
     * gets the connection description
     */
    public String getDescription();

    /**
     * gets the network layer
     */
    public String getNetworkLayer();
   
    /**
     * sets the network layer
     */
    public void setNetworkLayer(String networkLayer);
    
    /**
     * gets the param string
     */
    public String getParamString();
    
    /**
     * sets the param string
     * 
     * @param paramString
     */
    public void setParamString(String paramString);
    
    /**
     * sets the connect string
     * 
     * @param connectString
     */
    public void setConnectString(String connectString);

    /**
     * gets the connect string
     */
    public String getConnectString();

    /**
     * sets the data base
     * 
     * @param dataBase
     */
    public void setDataBase(String dataBase);

    /**
     * gets the data base
     */
    public String getDataBase();

    /**
     * checks if the connection uses SSO
     */
    public boolean usesSSO();

    /**
     * checks if the connection is OLAP
     */
    public boolean isOlap();
    
    /**
     * checks if the secured connection is available and can create a physical connection
     */
    public boolean isConnectionAvailable();
    
    /**
     * get the UNXE client attributes
     * 
     * @return
     */
    public Map<String,String> getClientParams();

    /**
     * get the secured connection URI
     * 
     * @return
     */
    public String getConnectionUri();
}
