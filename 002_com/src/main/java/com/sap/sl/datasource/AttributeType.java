/*
 * Defines four attribute kinds as EMF Enumerator constants, each holding an int value, a name and
 * a literal, and offers three static lookups back to a constant from one of those keys. Every
 * lookup either scans the private array or switches on the int, and returns null instead of
 * throwing when nothing matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AttributeType</b></em>'.
 *
 * @model
 */
public enum AttributeType implements Enumerator {
	REGULAR(0, "Regular", "Regular"),

	CURRENCY(1, "Currency", "Currency"),

	UNIT(2, "Unit", "Unit"),

	SCALING_FACTOR(3, "ScalingFactor", "ScalingFactor");

	public static final int REGULAR_VALUE = 0;

	public static final int CURRENCY_VALUE = 1;

	public static final int UNIT_VALUE = 2;

	public static final int SCALING_FACTOR_VALUE = 3;

	/**
	 * The constants are listed in value order, so each index here equals that constant's value;
	 * for example, VALUES_ARRAY[3] is SCALING_FACTOR.
	 */
	private static final AttributeType[] VALUES_ARRAY = new AttributeType[] {
		REGULAR,
		CURRENCY,
		UNIT,
		SCALING_FACTOR
	};

	/**
	 * This is a read-only view over the array, so calling add or set on it throws
	 * UnsupportedOperationException.
	 */
	public static final List<AttributeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, using a case-sensitive equals. So
	 * "Currency" finds CURRENCY, while "currency" or null gives null.
	 */
	public static AttributeType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AttributeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Name and literal are the same string for every constant in this enum, so this returns the
	 * same result as get(String).
	 */
	public static AttributeType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AttributeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static AttributeType get(int value) {
		switch (value) {
			case REGULAR_VALUE: return REGULAR;
			case CURRENCY_VALUE: return CURRENCY;
			case UNIT_VALUE: return UNIT;
			case SCALING_FACTOR_VALUE: return SCALING_FACTOR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AttributeType(int value, String name, String literal) {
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

} //AttributeType
