/*
 * Lists the data filter kinds as EMF Enumerator constants. Each constant carries an int value, a
 * name and a literal. Static lookups map a literal, a name or an int back to its constant and
 * return null when nothing matches. LovFactoryImpl parses strings with get(String) and writes them
 * with toString, so the literal is the form that round-trips.
 */
package com.sap.sl.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataFilterType</b></em>'.
 *
 * @model
 */
public enum DataFilterType implements Enumerator {
	INPUTFORM(0, "Inputform", "Inputform");

	public static final int INPUTFORM_VALUE = 0;

	private static final DataFilterType[] VALUES_ARRAY = new DataFilterType[] {
		INPUTFORM
	};

	public static final List<DataFilterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal: "Inputform" gives INPUTFORM, and any
	 * other string, or null, gives null.
	 */
	public static DataFilterType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataFilterType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DataFilterType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataFilterType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the *_VALUE constants, so 0 gives INPUTFORM and every other int falls through to
	 * null.
	 */
	public static DataFilterType get(int value) {
		switch (value) {
			case INPUTFORM_VALUE: return INPUTFORM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataFilterType(int value, String name, String literal) {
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

} //DataFilterType
