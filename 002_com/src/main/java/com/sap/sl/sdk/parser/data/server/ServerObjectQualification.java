package com.sap.sl.sdk.parser.data.server;

/**
 * Represents Business Objects object qualification
 */
public enum ServerObjectQualification
{
	/**
	 * Kinds of object a ServerObject can have; its qualification field is null until set.
	 */
	CLASS, PRE_CONDITION, DIMENSION, DETAIL, MEASURE, CONSTANT, LINKED_DIMENSION, HIERARCHY, LEVEL;
}
