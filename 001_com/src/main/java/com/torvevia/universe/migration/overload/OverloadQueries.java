package com.torvevia.universe.migration.overload;

/**
 * 
 * This file holds queries used to make the connection overload queries and
 * retrieve additional needed data.
 * 
 */
public interface OverloadQueries {
    /**
     * query used to get the overload id for a specific universe using its
     * parent. parent id is derived using SI_CUID.
     */
    final String OVERLOAD_QUERY = "SELECT * from CI_APPOBJECTS where si_kind='overload'"
            + "and si_parentid=%d";
    /**
     * query used to get universes SI_ID using its SI_CUID (unique key)
     */
    final String UNIVERSE_QUERY = "SELECT * from CI_APPOBJECTS where si_kind='universe' and si_cuid='%s'";
    /**
     * query used to check whether a connection is used by a universe and to get
     * that connection's SI_CUID.
     */
    final String CONNECTION_QUERY = "SELECT si_cuid from CI_APPOBJECTS where parents(\"SI_NAME='DataConnection-Universe'\", \"SI_CUID='%s'\")";
    /**
     * Restricts the lookup to the two data connection kinds; %d takes the numeric SI_ID.
     */
    final String MAPPED_CONNECTION_QUERY = "SELECT si_cuid,si_name from CI_APPOBJECTS where SI_ID=%d and SI_KIND In('CCIS.DataConnection', 'MetaData.DataConnection')";
}
