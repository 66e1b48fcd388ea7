/*
 * Holds the VALUE tag name as a shared string constant.
 */
package com.sap.sl.sdk.parser.xml.structure;

public class CommonTagNames
{
	public static final String VALUE = "VALUE";
}
