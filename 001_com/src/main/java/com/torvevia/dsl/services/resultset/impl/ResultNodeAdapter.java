/*
 * A plain result node with a fixed type and a children list that starts empty and is filled by
 * callers.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.ArrayList;
import java.util.List;

public class ResultNodeAdapter implements ResultNode {
	
	private final List<ResultNode> children = new ArrayList<ResultNode>();
	private final ResultNodeType type;

	public ResultNodeAdapter(ResultNodeType nodeType) {
		super();
		this.type = nodeType;
	}

	public List<ResultNode> getChildren() {
		// The live list is returned, so callers add children by mutating it directly.
		return children;
	}

	public ResultNodeType getNodeType() {
		return type;
	}
	
}
