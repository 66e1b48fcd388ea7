package com.sap.sl.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Type</b></em>',
 * and utility methods for working with them.
 */
public enum LovType implements Enumerator {
	/**
	 * The '<em><b>Datasource</b></em>' literal object.
	 * @see #DATASOURCE_VALUE
	 */
	DATASOURCE(0, "Datasource", "Datasource"),

	/**
	 * The '<em><b>Data Provider</b></em>' literal object.
	 * @see #DATA_PROVIDER_VALUE
	 */
	DATA_PROVIDER(1, "DataProvider", "DataProvider"),

	/**
	 * The '<em><b>Drill Object</b></em>' literal object.
	 * @see #DRILL_OBJECT_VALUE
	 */
	DRILL_OBJECT(2, "DrillObject", "DrillObject"),

	/**
	 * The '<em><b>Lov Object</b></em>' literal object.
	 * @see #LOV_OBJECT_VALUE
	 */
	LOV_OBJECT(3, "LovObject", "LovObject");

	/**
	 * The '<em><b>Datasource</b></em>' literal value.
	 * @see #DATASOURCE
	 */
	public static final int DATASOURCE_VALUE = 0;

	/**
	 * The '<em><b>Data Provider</b></em>' literal value.
	 * @see #DATA_PROVIDER
	 */
	public static final int DATA_PROVIDER_VALUE = 1;

	/**
	 * The '<em><b>Drill Object</b></em>' literal value.
	 * @see #DRILL_OBJECT
	 */
	public static final int DRILL_OBJECT_VALUE = 2;

	/**
	 * The '<em><b>Lov Object</b></em>' literal value.
	 * @see #LOV_OBJECT
	 */
	public static final int LOV_OBJECT_VALUE = 3;

	/**
	 * An array of all the '<em><b>Type</b></em>' enumerators.
	 */
	private static final LovType[] VALUES_ARRAY = new LovType[] {
		DATASOURCE,
		DATA_PROVIDER,
		DRILL_OBJECT,
		LOV_OBJECT,
	};

	/**
	 * A public read-only list of all the '<em><b>Type</b></em>' enumerators.
	 */
	public static final List<LovType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Type</b></em>' literal with the specified literal value.
	 */
	public static LovType get(String literal) {
		// Matches against toString(), which returns the literal.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Returns null rather than throwing when no literal matches, including a null argument.
		return null;
	}

	/**
	 * Returns the '<em><b>Type</b></em>' literal with the specified name.
	 */
	public static LovType getByName(String name) {
		// Unlike get(String), this matches the name, so "DataProvider" finds DATA_PROVIDER here.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Type</b></em>' literal with the specified integer value.
	 */
	public static LovType get(int value) {
		// Cases use the *_VALUE constants, which must stay equal to the value given to each
		// constant above.
		switch (value) {
			case DATASOURCE_VALUE: return DATASOURCE;
			case DATA_PROVIDER_VALUE: return DATA_PROVIDER;
			case DRILL_OBJECT_VALUE: return DRILL_OBJECT;
			case LOV_OBJECT_VALUE: return LOV_OBJECT;
		}
		// Any int outside 0 to 3 yields null.
		return null;	
	}

	/**
	 * Creates an enumerator with the given value, name and literal.
	 */
	private LovType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The literal value of the enumerator.
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 */
	private final String name;

	/**
	 * The literal of the enumerator.
	 */
	private final String literal;

	/**
	 * Returns the literal value of the enumerator, which is its int.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator, which is its text.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal of the enumerator.
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal of the enumerator.
	 */
	@Override
	public String toString() {
		// Returns the literal, not the name.
		return literal;
	}
	
} //LovType
