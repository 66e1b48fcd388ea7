package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Wraps a DataFormat, such as a date-time or a number format.
 */
public interface DisplayFormat {

	/**
	 * Gets the {@link DataFormat} applied to the {@link BusinessObject}.
	 * 
	 * @return
	 */
	public DataFormat getDataFormat();

	/**
	 * Sets the {@link DataFormat} applied to the {@link BusinessObject}.
	 * 
	 * @param dataFormat
	 */
	public void setDataFormat(DataFormat dataFormat);
}
