package com.sap.sl.sdk.authoring.businesslayer;

/**
 * A type of format which encompasses any of a set of standard date and/or hour formats.
 * <p>
 * This is intended to cover the usage of the following format kind names:
 * <ul>
 * 	<li>{@code FullDate}</li>
 * 	<li>{@code LongDate}</li>
 * 	<li>{@code MediumDate}</li>
 *	<li>{@code ShortDate}</li>
 * 	<li>{@code FullTime}</li>
 * 	<li>{@code LongTime}</li>
 * 	<li>{@code MediumTime}</li>
 *	<li>{@code ShortTime}</li>
 * 	<li>{@code FullDateTime}</li>
 * 	<li>{@code LongDateTime}</li>
 * 	<li>{@code MediumDateTime}</li>
 *	<li>{@code ShortDateTime}</li>
 * 	<li>{@code InputDate}</li>
 * 	<li>{@code InputTime}</li>
 * 	<li>{@code InputDateTime}</li>
 * </ul>
 * 
 */
public interface PredefinedDateTimeFormat extends DateTimeFormat
{
	
	/**
	 * Returns a {@link PredefinedDateTimeFormatType predefined date format} specifying the format of the corresponding data.
	 * 
	 * @return a predefined date format
	 */
	
	public PredefinedDateTimeFormatType getFormat();
	
	/**
	 * Sets the {@link PredefinedDateTimeFormatType predefined date format} for the corresponding data.
	 * 
	 * @param format the predefined date format
	 */
	
	public void setFormat(PredefinedDateTimeFormatType format);
	
}
