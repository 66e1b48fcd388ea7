package com.torvevia.semanticlayer.qt.helpers;

/** 
 * Static access to a StringBuilder used to trace the results of the validation step
*/
public class ValidationStream
{
	public static String endl = System.getProperty("line.separator");
	
	/**
	 * A single static slot shared by all threads and callers; setting it replaces any previous
	 * builder, and passing null turns tracing off.
	 */
	private static StringBuilder builder = null;
	public static void setValidationStream(StringBuilder builder)
	{
		ValidationStream.builder = builder;
	}
	
	public static StringBuilder getValidationStream()
	{
		return builder;
	}
	
	public static boolean hasValidationStream()
	{
		// Callers should test this before appending, because getValidationStream returns null
		// until a builder is set.
		return ( null != builder);
	}
}
