/*
 * Defines universe options as single-bit flags, so several can be combined in one int with | and
 * tested with &.
 */
package com.torvevia.universe.migration.sql;

/**
 * Universe type flags.
 */
public class UNVType
{
	public final static int UNV_ALLOW_SUBQUERIES              = 0x00000001;
	public final static int UNV_ALLOW_UNION_QUERIES           = 0x00000002;
	public final static int UNV_ALLOW_MULTI_SQL_FROM_CONTEXTS = 0x00000004;
	public final static int UNV_ALLOW_MULTI_SQL_FROM_MEASURES = 0x00000008;
	public final static int UNV_ALLOW_MULTI_CONTEXTS          = 0x00000010;
	public final static int UNV_ALLOW_CONDITION_ON_MEASURE    = 0x00000020;
	public final static int UNV_ALLOW_CARTESIAN_PRODUCT       = 0x00000040;
	/**
	 * Flags from 0x80 up set limits rather than allow features; for example, UNV_ALLOW_SUBQUERIES
	 * | UNV_LIMIT_ON_TIME is 0x00000201.
	 */
	public final static int UNV_LIMIT_ON_LINES 		          = 0x00000080;
	public final static int UNV_LIMIT_ON_COLUMNS              = 0x00000100;
	public final static int UNV_LIMIT_ON_TIME                 = 0x00000200;
	public final static int UNV_LIMIT_ON_COST_ESTIMATE        = 0x00000400;
}
