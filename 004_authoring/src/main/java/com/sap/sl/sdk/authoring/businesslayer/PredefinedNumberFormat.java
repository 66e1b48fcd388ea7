package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Some predefined number format which can be used for corresponding data.
 * <p>
 * This is intended to cover the usage of the following format kind names:
 * <ul>
 * 	<li>{@code Numeric}</li>
 * 	<li>{@code Percent}</li>
 * 	<li>{@code Scientific}</li>
 * 	<li>{@code Boolean}</li>
 * </ul>
 * 
 */
public interface PredefinedNumberFormat extends NumberFormat
{
	
	/**
	 * Returns the {@link PredefinedNumberFormatType format type} of the predefined number format.
	 * 
	 * @return a predefined number format
	 */
	
	public PredefinedNumberFormatType getFormat();
	
	/**
	 * Sets the {@link PredefinedNumberFormatType format type} for the corresponding data.
	 * 
	 * @param format the predefined number format
	 */
	
	public void setFormat(PredefinedNumberFormatType format);
	
}
