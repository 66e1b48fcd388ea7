package com.sap.sl.resultset;

/**
 * Role a node plays in the result tree.
 */
public enum ResultNodeType {
	/**
	 * a grouping used when aggregation at client side is
	 * insufficient due to incompatibility
	 */
	INCOMPABILITY_SPLIT,
	/**
	 * a grouping used to split record sets corresponding to 
	 * data aggregation and to empty lines
	 */
	GROUPING,
	/** 
	 * an result axis with records
	 */
	AXIS,
	/**
	 * a cellset node, the parent of axes nodes
	 */
	CELLSET
}
