package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

/**
 * BO query visitor
 *
 */
public interface BOQueryVisitor {

	/**
	 * BOQuery visitor
	 * @param boQuery
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(BOQueryImpl boQuery) throws QuerySpecException;
	
	/**
	 * Query object visitor
	 * @param boQueryObject
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(BOQueryObject boQueryObject) throws QuerySpecException;
	
	/**
	 * AnalyticalFunction visitor
	 * @param analyticalFunction
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(AnalyticalFunctionImpl analyticalFunction) throws QuerySpecException;

	/**
	 * Condition visitor
	 * @param condition
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(ConditionImpl condition) throws QuerySpecException;

	/**
	 * ConditionTreeNode visitor
	 * @param conditionTreeNode
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(ConditionTreeNodeImpl conditionTreeNode) throws QuerySpecException;
	
	/**
	 * Operand visitor
	 * @param operand
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(OperandImpl operand) throws QuerySpecException;

	/**
	 * MemberSelection visitor
	 * @param memberSelection
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(MemberSelectionImpl memberSelection) throws QuerySpecException ;
	
	/**
	 * BOReqConditionPart visitor
	 * @param reqConditionPart
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(BOReqConditionPart reqConditionPart) throws QuerySpecException;
	
	/**
	 * QuerySpec visitor
	 * @param querySpec
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(QuerySpecImpl querySpec) throws QuerySpecException;

	/**
	 * Query tree node visitor
	 * @param queryTreeNode
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(AbstractQueryTreeNode queryTreeNode) throws QuerySpecException;

	/**
	 * SetExpression visitor
	 * @param setExpression
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(SetExpressionImpl setExpression) throws QuerySpecException;
	
	/**
	 * BOSubQueryImpl visitor
	 * @param subQuery
	 * @return visitor result
	 * @throws QuerySpecException
	 */
	public Object visit(BOSubQueryImpl subQuery) throws QuerySpecException;
	
	/**
	 * Result object visitor; BOQueryImpl.accept calls it on each result object after visiting the
	 * query.
	 */
	public Object visit(ResultObjectImpl resultObject) throws QuerySpecException;

	/**
	 * Sort object visitor; called for each sort object after drill scope objects.
	 */
	public Object visit(SortObjectImpl sortObjectImpl) throws QuerySpecException;

	/**
	 * Hierarchy context visitor.
	 */
	public Object visit(BOHierarchyContext boHierarchyContext) throws QuerySpecException;
	
	/**
	 * Query member visitor; BOQueryMember.accept calls it and returns its result unchanged.
	 */
	public Object visit(BOQueryMember boQueryMember) throws QuerySpecException;

}
