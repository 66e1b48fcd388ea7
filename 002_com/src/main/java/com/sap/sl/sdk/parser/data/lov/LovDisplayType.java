package com.sap.sl.sdk.parser.data.lov;

/**
 * Represents the way the prompt / parameter should be displayed.
 */
public enum LovDisplayType {
	/**
	 * Default way of displaying a prompt / parameter.
	 */
	STANDARD,
	/**
	 * Display the prompt / parameter in a tree way applying the hierarchy
	 * information.
	 */
	HIERARCHICAL,
	/**
	 * Display the prompt / parameter in a tree way exploding all hierarchy
	 * levels.
	 */
	HIERARCHICAL_ANY_LEVEL
}
