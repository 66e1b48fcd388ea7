/*
 * Modes that select case, blank and quoted-constant handling in XISQLString searches.
 */
package com.torvevia.universe.migration.sql;

public enum StringSearchType
{
	SkipSpaces,
	NonCaseSensitive,
	Strict,
	NoSkipConst,
	StrictNoConst
}
