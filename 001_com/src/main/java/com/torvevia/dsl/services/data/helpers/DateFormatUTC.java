/*
 * Hands each thread its own SimpleDateFormat with the pattern yyyy-MM-dd HH:mm:ss in UTC, since a
 * SimpleDateFormat keeps mutable state and can't be shared between threads.
 */
package com.torvevia.dsl.services.data.helpers;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Provides a per-thread date format using the UTC time zone.
 */
public class DateFormatUTC 
{
	private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
	
	private static final ThreadLocal<SimpleDateFormat> dateFormatThreadLocal = 
		new ThreadLocal<SimpleDateFormat>() {
	    @Override
	    protected SimpleDateFormat initialValue() {
	        SimpleDateFormat initialDateFormat = new SimpleDateFormat(
	        		DATE_FORMAT_PATTERN);
	        initialDateFormat.setTimeZone(TimeZone.getTimeZone("UTC")); 
	        return initialDateFormat;
	    }
	  };
	  
	public static SimpleDateFormat get() {
		// Repeated calls on one thread return the same instance, so changing its settings changes
		// later calls on that thread.
		return dateFormatThreadLocal.get();
	}
	
}
