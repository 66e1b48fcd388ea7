/*
 * Enumerates two list-of-values contexts as EMF enumerator constants, each carrying an int value,
 * a name and a literal. Three static lookups map a literal string, a name or an int back to a
 * constant, and each returns null instead of throwing when nothing matches.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LovContext</b></em>'.
 *
 * @model
 */
public enum LovContext implements Enumerator {
	STANDARD(0, "Standard", "Standard"),

	DRILL(1, "Drill", "Drill");

	public static final int STANDARD_VALUE = 0;

	public static final int DRILL_VALUE = 1;

	private static final LovContext[] VALUES_ARRAY = new LovContext[] {
		STANDARD,
		DRILL
	};

	public static final List<LovContext> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches through toString, so this compares literals; the test is exact and case-sensitive,
	 * so "drill" returns null while "Drill" returns DRILL.
	 */
	public static LovContext get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovContext result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static LovContext getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovContext result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the int value, so get(1) returns DRILL and get(2) returns null.
	 */
	public static LovContext get(int value) {
		switch (value) {
			case STANDARD_VALUE: return STANDARD;
			case DRILL_VALUE: return DRILL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LovContext(int value, String name, String literal) {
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

} //LovContext
