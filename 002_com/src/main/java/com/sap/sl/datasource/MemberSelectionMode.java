/*
 * Defines two member selection modes, DRILL and COMPLEX, as EMF Enumerator constants, each
 * carrying an int value, a name and a literal. Static lookups turn a literal, a name or an int
 * into a constant and return null when nothing matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberSelectionMode</b></em>'.
 *
 * @model
 */
public enum MemberSelectionMode implements Enumerator {
	DRILL(0, "Drill", "Drill"),

	/**
	 * This COMPLEX is a separate constant from LevelSelectionMode.COMPLEX. Both have value 1, but
	 * they belong to different types and cannot be used in place of each other.
	 */
	COMPLEX(1, "Complex", "Complex");

	public static final int DRILL_VALUE = 0;

	public static final int COMPLEX_VALUE = 1;

	private static final MemberSelectionMode[] VALUES_ARRAY = new MemberSelectionMode[] {
		DRILL,
		COMPLEX
	};

	public static final List<MemberSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans the array in order and compares each literal exactly; "Drill" returns DRILL, while
	 * "drill" or null returns null.
	 */
	public static MemberSelectionMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberSelectionMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MemberSelectionMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberSelectionMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 are matched; any other int, such as 2, returns null.
	 */
	public static MemberSelectionMode get(int value) {
		switch (value) {
			case DRILL_VALUE: return DRILL;
			case COMPLEX_VALUE: return COMPLEX;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MemberSelectionMode(int value, String name, String literal) {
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

} //MemberSelectionMode
