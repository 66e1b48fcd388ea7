package com.sap.sl.sdk.authoring.businesslayer;

import java.util.List;

/**
 * A binding attached to a {@link RelationalBusinessLayer relational business layer}.
 * 
 */
public interface RelationalBinding extends Binding
{
	
	/**
	 * Returns the expression used as a select-clause value in the binding.
	 * 
	 * @return the select-clause of this binding
	 * @see #setSelect(String)
	 */
	
	public String getSelect();
	
	/**
	 * Sets an expression to use as the select-clause value in the binding.
	 * 
	 * @param expression the expression to set as the select-clause value in the binding
	 * @see #getSelect()
	 */
	
	public void setSelect(String expression);
	
	/**
	 * Returns the expression used as a where-clause value in the binding.
	 * 
	 * @return the where-clause of this binding
	 * @see #setWhere(String)
	 */
	public String getWhere();
	
	/**
	 * Sets an expression to use as the where-clause value in the binding.
	 * 
	 * @param expression the expression to set as the where-clause value in the binding
	 * @see #getWhere()
	 */
	
	public void setWhere(String expression);
	
	/**
	 * Returns a list containing the names of extra tables used by the binding.
	 * 
	 * @return a list of the names of the extra tables used by the binding
	 */
	
	public List<String> getExtraTables();
	
}
