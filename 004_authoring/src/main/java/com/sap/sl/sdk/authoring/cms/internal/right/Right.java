package com.sap.sl.sdk.authoring.cms.internal.right;

/**
 * Abstract class for rights.
 */
public abstract class Right
{
	/**
	 * Returns if the right is allowed.
	 * 
	 * @return <code>true</code> if the right is allowed, <code>false</code> otherwise
	 */
	public abstract boolean isAllowed();

	/**
	 * Returns the right error message.
	 * 
	 * @return the right error message
	 */
	public abstract String getRightErrorMessage();

}
