package com.sap.sl.parameter;

/**
 * A hierarchical value whose set of members is described by a {@link ValueSetFunction}.
 * 
 */
public interface SetExpressionValue extends BaseHierarchicalValue {

	/**
	 * The function which determines the set of members/values of this value.
	 * */
	ValueSetFunction getValueSetFunction();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.SetExpressionValue#getValueSetFunction <em>Value Set Function</em>}' attribute.
	 *
	 */
	void setValueSetFunction(ValueSetFunction value);
}
