package com.torvevia.mds.olap.metadata.enums;

/**
 * This enumeration represents the different rowset types 
 * which are used to query the metadata.
 *
 */
public enum Rowset {
    /**
     * Represents a rowset for the tag requesttype - DBSCHEMA_CATALOGS 
     */
    DBSCHEMA_CATALOGS,
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_CUBES 
     */
    MDSCHEMA_CUBES,
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_DIMENSIONS 
     */
    MDSCHEMA_DIMENSIONS,
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_HIERARCHIES 
     */
    MDSCHEMA_HIERARCHIES,
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_LEVELS 
     */
    MDSCHEMA_LEVELS,
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_MEASUREGROUPS
     */
    MDSCHEMA_MEASUREGROUPS,
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_MEASURES
     */
    MDSCHEMA_MEASURES,
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_MEASUREGROUP_DIMENSIONS
     */
    MDSCHEMA_MEASUREGROUP_DIMENSIONS, 
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_PROPERTIES
     */
    MDSCHEMA_PROPERTIES, 
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_MEMBERS
     */
    MDSCHEMA_MEMBERS,
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_SETS
     */
    MDSCHEMA_SETS,
    
    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_FUNCTIONS
     */
    MDSCHEMA_FUNCTIONS,    
    
    /**
     * Represents a rowset for the tag requesttype - DISCOVER_PROPERTIES
     */
    DISCOVER_PROPERTIES,

    /**
     * Represents a rowset for the tag requesttype - MDSCHEMA_SAP_VARIABLES
     */
    MDSCHEMA_SAP_VARIABLES,
    
    /**
     * Represents a rowset for the tag requesttype - DISCOVER_DATASOURCES
     */
    DISCOVER_DATASOURCES;
}
