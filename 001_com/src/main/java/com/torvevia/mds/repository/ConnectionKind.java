package com.torvevia.mds.repository;

/**
 * Reordering the constants changes their ordinal() and compareTo results.
 */
public enum ConnectionKind {
	/** Relational */
	RDBMS,
	/** Multi Dimensional */
	OLAP,
	/** Managed Security Universe */
	MSU
}
