package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Holds four formats, one each for positive, negative, zero and undefined values.
 */
public interface CustomNumberFormat extends NumberFormat {

	/**
	 * Gets a positive format format type.
	 * 
	 * @return
	 */
	public ValueFormat getPositiveFormat();

	/**
	 * Gets the negative format format type.
	 * 
	 * @return
	 */
	public ValueFormat getNegativeFormat();

	/**
	 * Gets the zero format format type.
	 * 
	 * @return
	 */
	public ValueFormat getZeroFormat();

	/**
	 * Gets the undefined format type.
	 * 
	 * @return
	 */
	public ValueFormat getUndefinedFormat();
}
