/*
 * Common base of result tree nodes: a node type plus child nodes.
 */
package com.sap.sl.resultset;

import java.util.List;

public interface ResultNode {
	
	public ResultNodeType getNodeType();

    public List<ResultNode> getChildren();
}
