package com.torvevia.dsl.services.vts;

/**
 * This enum represents the And or Or relationship of a collection of filters.
 * 
 */
public enum AndOr {
	/**
	 * The XML parser maps the type attribute back with AndOr.valueOf, so renaming a constant
	 * breaks stored filter XML.
	 */
	And, Or
}
