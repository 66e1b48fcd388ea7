package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.framework.IStatus;

/**
 * A filter whose condition is a free-text expression. validateExpression reports problems through
 * the returned IStatus.
 */
public interface BusinessFilter extends Filter {

	/**
	 * Gets the filter expression of this object.
	 * 
	 * @return
	 */
	public String getExpression();

	/**
	 * Sets the filter expression of this object.
	 * 
	 * @param value
	 */
	public void setExpression(String value);

	/**
	 * Validates the Filter expression.
	 * 
	 * @return
	 */
	public IStatus validateExpression();
}
