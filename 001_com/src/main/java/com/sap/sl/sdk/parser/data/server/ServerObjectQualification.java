package com.sap.sl.sdk.parser.data.server;

/**
 * Enumeration of Universe Object Qualification.
 */ 
public enum ServerObjectQualification {

	/**
	 * Indicate if the object qualified as class.
	 */
	CLASS,
	
	/**
	 * Indicate if the object is used to define pre condition in a Universe. 
	 */
	PRE_CONDITION,
	
	
	/**
	 * Indicate if the object qualified as dimension.
	 */
	DIMENSION,
	
	/**
	 * Indicate if the object qualified as detail.
	 */
	DETAIL,
	
	/**
	 * Indicate if the object qualified as measure.
	 */
	MEASURE,
	
	/**
	 * Indicate if the object qualified as linked dimension.
	 */
	LINKED_DIMENSION,

	/**
	 * Indicate if the object qualified as hierarchy.
	 */
	HIERARCHY,
	
	/**
	 * Indicate if the object qualified as Level.
	 */
	LEVEL
}
