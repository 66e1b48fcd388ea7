/*
 * Plain tree node that holds a node type and a mutable list of child nodes, which starts empty.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.ArrayList;
import java.util.List;

public class ResultNodeImpl implements ResultNode {
	
	protected ResultNodeType type;
	private List<ResultNode> children;
	
	public ResultNodeImpl(ResultNodeType type) {
		this.children = new ArrayList<ResultNode>();
		this.type = type;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.resultset.ResultNode#getChildren()
	 */
	@Override
	public List<ResultNode> getChildren() {
		// Returns the internal list itself, so callers build the tree by adding to it.
		return children;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.resultset.ResultNode#getNodeType()
	 */
	@Override
	public ResultNodeType getNodeType() {
		return type;
	}	
}
