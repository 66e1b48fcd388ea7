/*
 * Base result node that pairs a fixed node type with a child list; getChildren returns the list
 * itself, so callers add children through it.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.ArrayList;
import java.util.List;

public class ResultNodeImpl implements ResultNode {

	protected ResultNodeType type;
	private List<ResultNode> children = new ArrayList<ResultNode>();

	public ResultNodeImpl(ResultNodeType type) {
		this.type = type;
	}
	
	public List<ResultNode> getChildren() {
		return children;
	}

	public ResultNodeType getNodeType() {
		return type;
	}

}
