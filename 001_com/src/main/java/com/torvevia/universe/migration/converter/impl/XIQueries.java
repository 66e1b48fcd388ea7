/*
 * Holds query templates against CI_APPOBJECTS, each with one placeholder to be filled through
 * String.format: %d takes a numeric parent id in OVERLOAD_QUERY, and %s takes a CUID string in the
 * other three.
 */
package com.torvevia.universe.migration.converter.impl;

/**
 * Queries used to look up XI objects.
 */
public interface XIQueries
{
	public static final String OVERLOAD_QUERY      = "SELECT * from CI_APPOBJECTS where si_kind='overload'"
	                                                       + "and si_parentid=%d";
	public static final String UNIVERSE_QUERY      = "SELECT * from CI_APPOBJECTS where si_kind='universe' and si_cuid='%s'";

	public static final String CONNECTION_QUERY    = "SELECT si_cuid from CI_APPOBJECTS where parents("
	                                                       + "\"SI_NAME='DataConnection-Universe'\", \"SI_CUID='%s'\")";

	/**
	 * Selects only id, name and CUID; the first parents() argument is fixed, and only the second
	 * takes the caller's CUID.
	 */
	public static final String CORE_QUERY          = "SELECT si_id,si_name,si_cuid from CI_APPOBJECTS where parents("
	                                                       + "\"si_cuid='AdC1CqHbSe1Ai.dc4kJ3Xgg'\", \"si_cuid='%s'\")";

}
