package com.torvevia.mds.olap.configuration.enums;

/**
 * Network Layer proprities define the network protocol used to transmit data on the network.
 */
public enum NETWORK_LAYER {
    /**
     * Please avoid using this value.
     */
    UNKNOWN,
    /**
     * Used by third party client.
     */
    XMLA,
    /**
     * Used by client Java.
     */
    ESS_JAPI,
    
    /**
     * Old protocol used by SAP-BW systems.
     */
    SAPBW_BAPI,
    
    /**
     * New protocol used by SAP-BW systems.
     */
    SAPBW_BICS,
    
    /**
     * JDBC direct access to a NewDB engine; keep it before ODBO, since inserting a value here
     * shifts the ordinal of every later constant.
     */
    JDBC_NEWDB,
    
    /**
     * Some Oracle/Hyperion engines uses this protocol to communicate with providers
     */
    ODBO
    
    
}
