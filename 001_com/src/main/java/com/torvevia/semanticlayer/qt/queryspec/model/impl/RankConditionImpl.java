package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

import java.util.List;

/**  
* <b>INTERNAL</b><p>
*/
public class RankConditionImpl extends ComparisonConditionImpl implements RankCondition {
	AnalyticalFunctionImpl analyticalFunction;
	
	/**
	 * Every constructor calls init after super, so analyticalFunction is null before any copy or
	 * create call.
	 */
	public RankConditionImpl(String uuid, BOQueryImpl req) {
		super(uuid, req);
		init();
	}

	/**
	 * Create a New RankCondition In The BOQueryImpl
	 */
	public RankConditionImpl(BOQueryImpl req) {
		super(req);
		init();
	}
	
	/**
	 * Create The RankConditionImpl From A Condition of Type RankCondition
	 * @param data - A ConditionImpl, copied further if it is a RankConditionImpl
	 * @param request - The BOQueryImpl
	 */
	public RankConditionImpl(ConditionImpl data, BOQueryImpl request) {
		// Base condition fields are always copied; the analytical function is copied only when the
		// source is itself a rank condition, and otherwise stays null.
		super(data, request);
		init();
		if (data instanceof RankConditionImpl)
			copy((RankConditionImpl)data);
	}
	
	public RankConditionImpl(RankConditionImpl condition) {
		super(condition);
		init();
		copy(condition);
	}

	/**
	 * Deep copy: the result gets its own AnalyticalFunctionImpl and never shares the source's
	 * instance. When the source has none, this one ends up null as well.
	 */
	void copy(RankConditionImpl rC) {
		if (analyticalFunction != null)
			analyticalFunction = null;
		if (rC.analyticalFunction != null) {
			analyticalFunction = new AnalyticalFunctionImpl (rC.analyticalFunction);
		}
	}
	private void init() {
		analyticalFunction = null;
	}

	/**
	 * Creates A Rank Function
	 * @param bTop - Top & Bottom Rank
	 * @param orderByUuid - The Uuid Of The Object Used In The OrderBy
	 * @param partitionByList - The UUIds Of The Object Used In The PartitionBy
	 * @return  <CODE>true</CODE> if the rank function exist otherwise <CODE>false</CODE> 
	 */
	public boolean createRankFunction (boolean bTop, String orderByUuid, List<String> partitionByList) {
		// The condition type is set before the function is built, so type and function kind stay
		// paired: RANK with TOP or BOTTOM.
		type = ConditionType.RANK;
		AnalyticalFunctionType Function = (bTop) ?
				AnalyticalFunctionType.TOP :AnalyticalFunctionType.BOTTOM ;
		analyticalFunction = new AnalyticalFunctionImpl (Function, orderByUuid, partitionByList);
		// The result of new is never null, so this returns true whenever the constructor does not
		// throw.
		return (analyticalFunction != null);
	}

	/**
	 * Creates A Percent Rank Function
	 * @param bTop - Top & Bottom Rank
	 * @param orderByUuid - The Uuid Of The Object Used In The OrderBy
	 * @param partitionByList - The UUIds Of The Object Used In The PartitionBy
	 * @return  <CODE>true</CODE> if the percent rank function exist otherwise <CODE>false</CODE>
	 */
	public boolean createPercentRankFunction (boolean bTop, String orderByUuid, List<String> partitionByList) {
		// PERCENTRANK pairs with TOP_PERCENT or BOTTOM_PERCENT. Calling both create methods leaves
		// the type and function from the last call.
		type = ConditionType.PERCENTRANK;
		AnalyticalFunctionType Function = (bTop) ?
				AnalyticalFunctionType.TOP_PERCENT : AnalyticalFunctionType.BOTTOM_PERCENT;
		analyticalFunction = new AnalyticalFunctionImpl (Function, orderByUuid, partitionByList);
		return (analyticalFunction != null);
	}

	/**
	 * Get The Analytical Function
	 * @return An AnalyticalFunction Impl
	 */
	public AnalyticalFunctionImpl getAnalyticalFunction() {
		return analyticalFunction;
	}

	/**
	 * Accept The Visitor - Gets Recursed Down The BOQuery Tree
	 * @param visitor- The BOQueryVisitor
	 * @return The Result of the Visitor
	 * @throws QuerySpecException
	 */
	@Override
	public Object accept (BOQueryVisitor visitor) throws QuerySpecException {
		// The visitor sees this condition before its analytical function. The function's visit
		// result is dropped, and only this node's result is returned.
		Object o =  visitor.visit(this);

		if (getAnalyticalFunction() != null)
			getAnalyticalFunction().accept(visitor);

		return o;
	}

	/**
	 * Validate If The Rank Condition Has An Analytical Function
	 * @return true if it is valid otherwise false;
	 */
	@Override
  public boolean isValid() {
		boolean isValid = true;
		// A rank condition is valid only once an analytical function is set; validity is not
		// checked against the base class.
		if (getAnalyticalFunction() == null)
			isValid = false;
		return isValid;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl#equals(java.lang.Object)
	 */
	@Override
  public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Exact class match, so a RankConditionImpl never equals a plain base-class condition with
		// the same base fields.
		if (getClass() != obj.getClass())
			return false;
		RankConditionImpl other = (RankConditionImpl) obj;
		if (analyticalFunction == null) {
			if (other.analyticalFunction != null)
				return false;
		} else if (!analyticalFunction.equals(other.analyticalFunction))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl#hashCode()
	 */
	@Override
  public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The analytical function is mixed into the hash the same way it is compared in equals, so
		// equal conditions hash equally.
		result = prime * result
				+ ((analyticalFunction == null) ? 0 : analyticalFunction.hashCode());
		return result;
	}

	/**
	 * Stores the given instance as is, with no copy and no type change, so it may leave type out
	 * of step with the function kind.
	 */
	public void setAnalyticalFunction(AnalyticalFunctionImpl analyticalFunction) {
		this.analyticalFunction = analyticalFunction;
	}
}
