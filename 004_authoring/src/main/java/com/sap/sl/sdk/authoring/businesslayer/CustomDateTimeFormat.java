package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Holds two formats: one for date-time values and one for undefined values.
 */
public interface CustomDateTimeFormat extends DateTimeFormat {

	/**
	 * Gets the date time format value.
	 * 
	 * @return
	 */
	public ValueFormat getDateTimeFormat();

	/**
	 * Gets the undefined format.
	 * 
	 * @return
	 */
	public ValueFormat getUndefinedFormat();
}
