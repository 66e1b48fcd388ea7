package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

/**
 * An operand that is a sub query of the query holding the condition.
 */
public class SubQueryOperandImpl extends OperandImpl implements SubQueryOperand {

	private BOSubQuery subQuery = null;

	public SubQueryOperandImpl(BOQueryImpl req) {
		super(req);
	}

	/**
	 * The sub query is copied, so the two operands can be changed apart.
	 */
	public SubQueryOperandImpl(SubQueryOperandImpl other) {
		super(other);
		if (other.subQuery != null) {
			// The source's sub query must be a BOSubQueryImpl, or this cast throws.
			this.subQuery = new BOSubQueryImpl((BOSubQueryImpl) other.subQuery);
		}
	}

	/**
	 * Creates a new sub query of the query that holds this operand and makes it the operand's
	 * sub query.
	 */
	public BOSubQuery createSubQuery() {
		// Replaces any sub query set before.
		subQuery = new BOSubQueryImpl(request.getQuery());
		return subQuery;
	}

	/**
	 * Same as createSubQuery, for a sub query used in the FROM clause.
	 */
	public BOSubQuery createFromSubQuery() {
		BOSubQueryImpl fromSubQuery = new BOSubQueryImpl(request.getQuery());
		// The type is set before the sub query is stored, so callers never get it untagged.
		fromSubQuery.setRequestType(QueryType.FROM_SUBQUERY);
		subQuery = fromSubQuery;
		return subQuery;
	}

	public void setSubQuery(BOSubQuery bosubquery) {
		this.subQuery = bosubquery;
	}

	public BOSubQuery getSubQuery() {
		return subQuery;
	}

	@Override
	public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
		// the operand, then its sub query
		Object o = visitor.visit(this);
		// The instanceof test also skips a null sub query. A sub query of another implementation
		// is not visited.
		if (subQuery instanceof BOSubQueryImpl) {
			((BOSubQueryImpl) subQuery).accept(visitor);
		}
		return o;
	}

	@Override
	public String toString() {
		// Prints "null" when there is no sub query.
		return String.valueOf(subQuery);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj))
			return false;
		SubQueryOperandImpl other = (SubQueryOperandImpl) obj;
		if (subQuery == null)
			return other.subQuery == null;
		// Equality rests on the sub query's own equals.
		return subQuery.equals(other.subQuery);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		return prime * super.hashCode() + ((subQuery == null) ? 0 : subQuery.hashCode());
	}
}
