package com.torvevia.xi.sdk.universe.format;

/**
 * A data format for dates, with a separate format used when the date or time is undefined.
 */
public interface DateFormat extends DataFormat {

	/**
	 * Get the date format.
	 * @return the date format.
	 */
	TextFormat getDateFormat() ;
	
	/**
	 * Set the date format.
	 * @param value of date format.
	 */
	void setDateFormat(TextFormat value) ;
	
	/**
	 * Get the undefined date/time format.
	 * @return the undefined date/time format.
	 */
	TextFormat getUndefinedFormat() ;
	
	/**
	 * Set the undefined date/time format.
	 * @param value undefined date/time format.
	 */
	void setUndefinedFormat(TextFormat value) ;
}
