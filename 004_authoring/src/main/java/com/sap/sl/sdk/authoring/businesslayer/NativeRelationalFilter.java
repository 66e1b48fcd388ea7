package com.sap.sl.sdk.authoring.businesslayer;

/**
 * An indexing or suggestion {@link Filter.Purpose purpose} filter which defines a native WHERE clause condition in the underlying data source.
 * <p>
 * Native filters must be defined in SQL's own syntax.
 * 
 */
public interface NativeRelationalFilter extends Filter
{
	
	/**
	 * Returns the binding containing the definition of the WHERE clause expression as well as any extra table required to resolve such expression.
	 * 
	 * @return the binding containing the native WHERE clause expression of this filter
	 */
	
	public RelationalBinding getBinding();
	
	/**
	 * Sets a new binding containing the text of the WHERE clause expression and the extra tables used to resolve such expression.
	 * 
	 * @param binding a binding containing the text of the WHERE clause expression to use in this filter
	 */
	
	public void setBinding(RelationalBinding binding);
	
}
