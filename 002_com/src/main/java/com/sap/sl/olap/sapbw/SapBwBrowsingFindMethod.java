/*
 * Defines the two ways a find request can match entries, by description or by technical name. Each
 * constant carries an int value, a name and a literal, and static lookups map each of those back
 * to the constant.
 */
package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SapBwBrowsingFindMethod</b></em>'.
 *
 * @model
 */
public enum SapBwBrowsingFindMethod implements Enumerator {
	BY_DESCRIPTION(0, "ByDescription", "ByDescription"),

	BY_TECHNICAL_NAME(1, "ByTechnicalName", "ByTechnicalName");

	public static final int BY_DESCRIPTION_VALUE = 0;

	public static final int BY_TECHNICAL_NAME_VALUE = 1;

	/**
	 * The array order matches the int values, so VALUES lists the constant with value 0 first and
	 * the one with value 1 second.
	 */
	private static final SapBwBrowsingFindMethod[] VALUES_ARRAY = new SapBwBrowsingFindMethod[] {
		BY_DESCRIPTION,
		BY_TECHNICAL_NAME
	};

	public static final List<SapBwBrowsingFindMethod> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal. A null or unknown literal, such as
	 * "byDescription" with a lower-case b, matches nothing and returns null.
	 */
	public static SapBwBrowsingFindMethod get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwBrowsingFindMethod result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SapBwBrowsingFindMethod getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwBrowsingFindMethod result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The switch cases must stay in step with the int given to each constant: get(1) returns
	 * BY_TECHNICAL_NAME, while get(2) returns null.
	 */
	public static SapBwBrowsingFindMethod get(int value) {
		switch (value) {
			case BY_DESCRIPTION_VALUE: return BY_DESCRIPTION;
			case BY_TECHNICAL_NAME_VALUE: return BY_TECHNICAL_NAME;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SapBwBrowsingFindMethod(int value, String name, String literal) {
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

} //SapBwBrowsingFindMethod
