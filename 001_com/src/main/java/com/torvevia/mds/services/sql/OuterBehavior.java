package com.torvevia.mds.services.sql;

/**
 * Enum of Outer Behaviors 
 * 
 *
 */
public enum OuterBehavior
{
    /**
     * Access Outer Behavior
     */
    ACCESS,
    /**
     * ANSI-92 Outer Behavior
     */
    ANSI92,
    /**
     * DB2 Outer Behavior
     */
    DB2,
    /**
     * Generic ODBC Outer Behavior
     */
    GENERIC_ODBC,
    /**
     * Informix Outer Behavior
     */
    INFORMIX,
    /**
     * Ingres Outer Behavior
     */
    INGRES,
    /**
     * No outer Behavior
     */
    NONE,
    /**
     * Odbc Outer Behavior
     */
    ODBC,
    /**
     * RDB Outer Behavior
     */
    RDB,
    /**
     * RDB II Outer Behavior
     */
    RDB_II,
    /**
     * usual Outer Behavior
     */
    USUAL;
}
