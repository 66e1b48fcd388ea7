package com.sap.sl.queryspec;

public interface QueryDataNode extends QueryTreeNode
{
	/**
	 * The BOQuery of this leaf node.
	 */
	BOQuery getBOQuery();
	/**
	 * The leaf node's query is replaced as a whole through this setter.
	 */
	void setBOQuery(BOQuery request);
}
