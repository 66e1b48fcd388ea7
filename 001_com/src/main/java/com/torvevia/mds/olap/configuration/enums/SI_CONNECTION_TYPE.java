package com.torvevia.mds.olap.configuration.enums;

/**
 * This parameter is determined automatically by the connection service when the connection is created.
 */
public enum SI_CONNECTION_TYPE {
    
    /**
     * Unknow type
     */
    UNKNOWN,
    
    /**
     * A CMS system does not have any infoobject metadata.
     */
    SYSTEM,
    
    /**
     * A folder connection is a simulation of a regular connection: there is no special server-side handler needed nor special subclass of ConnectionParameters.
     */
    FOLDER,
    
    /**
     * Cube
     */
    CUBE,
    
    /**
     * Subcube
     */
    SUBCUBE,
    
    /**
     * A BW infoprovider is a SAP BW cube.
     */
    BW_INFOPROVIDER,
    
    /**
     * A BW query
     */
    BW_QUERY,
    
    /**
     * A BW queryview
     */
    BW_QUERYVIEW,
    
}
