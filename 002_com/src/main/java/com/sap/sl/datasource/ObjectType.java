package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Literals are lower case, such as "dimension", and differ from the upper-case constant names.
 */
public enum ObjectType implements Enumerator {
	/**
	 * The '<em><b>DIMENSION</b></em>' literal object.
	 * @see #DIMENSION_VALUE
	 */
	DIMENSION(0, "dimension", "dimension"),
	/**
	 * The '<em><b>MEASURE</b></em>' literal object.
	 * @see #MEASURE_VALUE
	 */
	MEASURE(1, "measure", "measure"),
	/**
	 * The '<em><b>ATTRIBUTE</b></em>' literal object.
	 * @see #ATTRIBUTE_VALUE
	 */
	ATTRIBUTE(2, "attribute", "attribute"),
	/**
	 * The '<em><b>HIERARCHY</b></em>' literal object.
	 * @see #HIERARCHY_VALUE
	 */
	HIERARCHY(3, "hierarchy", "hierarchy"),
	/**
	 * The '<em><b>LEVEL</b></em>' literal object.
	 * @see #LEVEL_VALUE
	 */
	LEVEL(4, "level", "level"),
	/**
	 * The '<em><b>SET</b></em>' literal object.
	 * @see #SET_VALUE
	 */
	SET(5, "set", "set");

	/**
	 * The '<em><b>DIMENSION</b></em>' literal value.
	 * @see #DIMENSION
	 */
	public static final int DIMENSION_VALUE = 0;

	/**
	 * The '<em><b>MEASURE</b></em>' literal value.
	 * @see #MEASURE
	 */
	public static final int MEASURE_VALUE = 1;

	/**
	 * The '<em><b>ATTRIBUTE</b></em>' literal value.
	 * @see #ATTRIBUTE
	 */
	public static final int ATTRIBUTE_VALUE = 2;

	/**
	 * The '<em><b>HIERARCHY</b></em>' literal value.
	 * @see #HIERARCHY
	 */
	public static final int HIERARCHY_VALUE = 3;

	/**
	 * The '<em><b>LEVEL</b></em>' literal value.
	 * @see #LEVEL
	 */
	public static final int LEVEL_VALUE = 4;

	/**
	 * The '<em><b>SET</b></em>' literal value.
	 * @see #SET
	 */
	public static final int SET_VALUE = 5;

	/**
	 * An array of all the '<em><b>Object Type</b></em>' enumerators.
	 */
	private static final ObjectType[] VALUES_ARRAY = new ObjectType[] {
			DIMENSION, MEASURE, ATTRIBUTE, HIERARCHY, LEVEL, SET,};

	/**
	 * A public read-only list of all the '<em><b>Object Type</b></em>' enumerators.
	 */
	public static final List<ObjectType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Object Type</b></em>' literal with the specified literal value.
	 */
	public static ObjectType get(String literal) {
		// The comparison is case sensitive, so get("DIMENSION") returns null while
		// get("dimension") returns DIMENSION.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown or null literal gives null.
		return null;
	}

	/**
	 * Returns the '<em><b>Object Type</b></em>' literal with the specified name.
	 */
	public static ObjectType getByName(String name) {
		// The scan is by name, which for every constant equals the literal.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Object Type</b></em>' literal with the specified integer value.
	 */
	public static ObjectType get(int value) {
		// A new constant must be added here and to VALUES_ARRAY.
		switch (value) {
		case DIMENSION_VALUE:
			return DIMENSION;
		case MEASURE_VALUE:
			return MEASURE;
		case ATTRIBUTE_VALUE:
			return ATTRIBUTE;
		case HIERARCHY_VALUE:
			return HIERARCHY;
		case LEVEL_VALUE:
			return LEVEL;
		case SET_VALUE:
			return SET;
		}
		// Any int outside 0 to 5 gives null.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ObjectType(int value, String name, String literal) {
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

} // ObjectType
