package com.torvevia.semanticlayer.qt.tools.graph;

/**
 * The list of errors that can be raised by the graph analysis.
 */
public enum GraphError 
{
	/**
	 * The error kinds carried by GraphException and reported through isOrientedModeAllowed.
	 */
	ConflictualOrientation,
	UnresolvedCycle,
	OverMemory,
	UnknownCardinality,
	ManyToManyCardinality,
	InvalidTable,
    IncompatibleCombination,
	ContextOutOfScope,
	ContextContradiction,
	NoFactTables,
	InternalError, 
	EmptyGraph, 
	AliasNeeded
}
