/*
 * Defines the two OLAP source kinds as an EMF enumerator, each holding an integer value, a name
 * and a literal, with static lookups by literal, name or integer that return null on no match.
 */
package com.sap.sl.olap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>OlapSourceType</b></em>'.
 *
 * @model
 */
public enum OlapSourceType implements Enumerator {
	SAP_BW_OLAP_SOURCE(0, "SapBwOlapSource", "SapBwOlapSource"),

	SSAS_SOURCE(1, "SsasSource", "SsasSource");

	/**
	 * Must equal the first constructor argument of SAP_BW_OLAP_SOURCE, because get(int) switches
	 * on these constants to find the literal.
	 */
	public static final int SAP_BW_OLAP_SOURCE_VALUE = 0;

	public static final int SSAS_SOURCE_VALUE = 1;

	private static final OlapSourceType[] VALUES_ARRAY = new OlapSourceType[] {
		SAP_BW_OLAP_SOURCE,
		SSAS_SOURCE
	};

	public static final List<OlapSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString(), which returns the literal, so get("SsasSource") yields
	 * SSAS_SOURCE; a null or unknown string falls through to null.
	 */
	public static OlapSourceType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OlapSourceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares the name rather than the literal; for both literals here the two strings are the
	 * same.
	 */
	public static OlapSourceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OlapSourceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value other than 0 or 1, for example 2 or -1, returns null.
	 */
	public static OlapSourceType get(int value) {
		switch (value) {
			case SAP_BW_OLAP_SOURCE_VALUE: return SAP_BW_OLAP_SOURCE;
			case SSAS_SOURCE_VALUE: return SSAS_SOURCE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private OlapSourceType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //OlapSourceType
