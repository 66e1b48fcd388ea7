/*
 * Enumerates three kinds of value objects, flat, hierarchical and dynamic, as EMF enumerator
 * constants. Each constant holds an int value, a name and a literal fixed at construction. The
 * static get and getByName methods resolve any of these forms back to the constant, or return null
 * when the input is unknown.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ValueObjectType</b></em>'.
 *
 * @model
 */
public enum ValueObjectType implements Enumerator {
	FLAT(0, "Flat", "Flat"),

	HIERARCHICAL(1, "Hierarchical", "Hierarchical"),

	DYNAMIC(2, "Dynamic", "Dynamic");

	public static final int FLAT_VALUE = 0;

	public static final int HIERARCHICAL_VALUE = 1;

	public static final int DYNAMIC_VALUE = 2;

	private static final ValueObjectType[] VALUES_ARRAY = new ValueObjectType[] {
		FLAT,
		HIERARCHICAL,
		DYNAMIC
	};

	/**
	 * An unmodifiable view over VALUES_ARRAY; callers that try to add or remove entries get an
	 * UnsupportedOperationException.
	 */
	public static final List<ValueObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive match: "Dynamic" gives DYNAMIC, "DYNAMIC" gives null.
	 */
	public static ValueObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ValueObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ValueObjectType get(int value) {
		switch (value) {
			case FLAT_VALUE: return FLAT;
			case HIERARCHICAL_VALUE: return HIERARCHICAL;
			case DYNAMIC_VALUE: return DYNAMIC;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Value, name and literal are final, so what each of the three lookups matches for a constant
	 * never changes after class loading.
	 */
	private ValueObjectType(int value, String name, String literal) {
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

} //ValueObjectType
