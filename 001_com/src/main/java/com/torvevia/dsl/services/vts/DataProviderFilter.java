package com.torvevia.dsl.services.vts;

import com.torvevia.dsl.services.vts.impl.DPFunction;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * This interface describes the provider filters that are generated given a VTS
 * context. These filters are generated with the values of one or more business
 * entities. These objects can then be applied to one or many data sources
 * providing that the name of the fully qualified business entity is identical.
 * 
 * 
 */
public interface DataProviderFilter {
	/**
	 * The identifier of the objects that applies to the filter
	 */
	String getIdentifier();

	/**
	 * The XML writer emits the identifier only when it is non-null, and then also calls
	 * getOperator, so a filter with an identifier needs an operator.
	 */
	void setIdentifier(String identifier);

	/**
	 * A top level filter does not have any information about which case it is a
	 * top level filter it has filters that have information
	 * 
	 * @return the object that describes the operator for joining child filters
	 */
	AndOr getTreeOperator();

	/**
	 * A null tree operator is written without a type attribute and parsed back as null.
	 */
	void setTreeOperator(AndOr op);

	/**
	 * @return the function for the DPFilter
	 */
	DPFunction getDPFunction();

	/**
	 * @return The comparison operator for this filter
	 */
	ComparisonOperator getOperator();

	/**
	 * A collection of filters. May represent secondary filters as required for
	 * the OLAP engine
	 * 
	 * @return collection of filters
	 */
	List<DataProviderFilter> getFilters();

	/**
	 * @return the ANSWERVALUE list of values that apply to the filter
	 */
	List<AnswerValue> getValues();

	/**
	 * Get a list of the identifiers for this filter
	 */
	List<String> getItemIdentifiers();

	/**
	 * If this object has keyAsExpression or captionAsExpression then get the
	 * useKey flag that can be used to get the correct item to be filtered on
	 */
	boolean isUseKey();

	/**
	 * Each time filters are consumed and associated with a filter object. The
	 * filters are wrapped in a DataProviderFilter.
	 * 
	 * @param condition
	 *            The complete case condition wrapper from the universe
	 */
	public void setCondition(String condition);

	/**
	 * @return true if this filter is an expression
	 */
	public boolean isMemberExpression();

	/**
	 * Determine if a member is filtered by the context
	 * 
	 * @param member
	 *            the member to check
	 */
	public boolean isInFilter(Member member);

	/**
	 * A member expression may provide a function that is applied to a member
	 * dimension or measure
	 */
	public MemberFunction getFunction();

	/**
	 * Return the self dimension if the filter is using a self function
	 */
	public Member getSelf();

	/**
	 * Set the secondary hierarchical leaf flag
	 * 
	 * @param leaf
	 *            true if the filter is for the hierarchical leaf role
	 */
	public void setHierarchicalLeaf(boolean leaf);

	/**
	 * @return true if the filter is for the hierarchical leaf role
	 */
	public boolean isHierarchicalLeaf();

	/**
	 * @return true if the filter has multiple values
	 */
	public boolean isMultiValue();

	/**
	 * @return the object representing the value for the cell in the row
	 */
	public Object getValue();

	/**
	 * In the case of OLAP the row will have a tupple
	 * 
	 * @return the object representing the values for the cells in the row
	 */
	public List<Object> getRawValues();

	/**
	 * @return true if is sub query filter
	 */
	public boolean isSubQuery();

	/**
	 * @return true if this filter has an item as the row identifier
	 */
	public boolean isObject();


	public void setFunction(String dpFunction);

	public void setSubQuery(boolean subQuery);

	public void setRankSize(int rankSize);

	public int getRankSize();

	public void setObject(boolean object);
}
