/*
 * Leaf node of a query tree that holds one BOQueryImpl as its data. It answers the tree queries
 * itself: it is always a leaf, it is its own right-most leaf, and it returns itself when unary
 * nodes are removed. Validity, equality and hash code depend only on the held query.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

public class QueryDataNodeImpl extends AbstractQueryTreeNode implements QueryDataNode {

	public QueryDataNodeImpl() {
	}

	public QueryDataNodeImpl(BOQueryImpl req) {
		data = req;
	}

	public BOQueryImpl getBOQuery() {
		return data;
	}

	public BOQueryImpl getNodeData() {
		return data;
	}

	public void setNodeData(BOQueryImpl data) {
		this.data = data;
	}

	@Override
	public boolean isLeaf() {
		return true;
	}

	@Override
	public void erase() {
		data = null;
	}

	@Override
	public QueryDataNodeImpl copy() {
		// Copies deeply by cloning the query, and a node without data copies to a node without
		// data.
		BOQueryImpl requestCopy = null;
		if (data != null)
			requestCopy = (BOQueryImpl) data.clone();
		return new QueryDataNodeImpl(requestCopy);
	}

	@Override
	public QueryDataNodeImpl findNodeWithData(Object data) {
		// Matches by identity rather than equals, so an equal but distinct query is not found.
		return (data == this.data) ? this : null;
	}

	@Override
	public QueryDataNodeImpl removeUnaryNodes() {
		return this;
	}

	@Override
	public AbstractQueryTreeNode rightMostLeaf() {
		return this;
	}

	@Override
	public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
		// Visits this node first and then the held query; the visitor's result for this node is
		// returned, and the result from the query's visit is dropped.
		Object o = visitor.visit(this);
		getNodeData().accept(visitor);
		return o;
	}

	@Override
	public boolean isValid() {
		// A node without data is invalid.
		boolean retVal = false;
		BOQueryImpl request = getNodeData();
		if (request != null)
			retVal = request.isValid();
		return retVal;
	}

	public void setParent(QueryOperatorNodeImpl parent) {
		this.parent = parent;
	}

	protected BOQueryImpl data = null;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		QueryDataNodeImpl other = (QueryDataNodeImpl) obj;
		if (data == null) {
			if (other.data != null)
				return false;
		} else if (!data.equals(other.data))
			return false;
		return true;
	}
}
