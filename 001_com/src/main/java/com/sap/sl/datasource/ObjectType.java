package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Kinds of data source objects. Names and literals are the lower-case words, such as "dimension".
 */
public enum ObjectType implements Enumerator {
	DIMENSION(0, "dimension", "dimension"), //$NON-NLS-1$ //$NON-NLS-2$
	MEASURE(1, "measure", "measure"), //$NON-NLS-1$ //$NON-NLS-2$
	ATTRIBUTE(2, "attribute", "attribute"), //$NON-NLS-1$ //$NON-NLS-2$
	HIERARCHY(3, "hierarchy", "hierarchy"), //$NON-NLS-1$ //$NON-NLS-2$
	LEVEL(4, "level", "level"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>DIMENSION</b></em>' literal value.
	 *
	 */
	public static final int DIMENSION_VALUE = 0;

	/**
	 * The '<em><b>MEASURE</b></em>' literal value.
	 *
	 */
	public static final int MEASURE_VALUE = 1;

	/**
	 * The '<em><b>ATTRIBUTE</b></em>' literal value.
	 *
	 */
	public static final int ATTRIBUTE_VALUE = 2;

	/**
	 * The '<em><b>HIERARCHY</b></em>' literal value.
	 *
	 */
	public static final int HIERARCHY_VALUE = 3;

	/**
	 * The '<em><b>LEVEL</b></em>' literal value.
	 *
	 */
	public static final int LEVEL_VALUE = 4;

	/**
	 * An array of all the '<em><b>Object Type</b></em>' enumerators.
	 *
	 */
	private static final ObjectType[] VALUES_ARRAY = new ObjectType[] { DIMENSION, MEASURE, ATTRIBUTE, HIERARCHY, LEVEL, };

	/**
	 * A public read-only list of all the '<em><b>Object Type</b></em>' enumerators.
	 *
	 */
	public static final List<ObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Object Type</b></em>' literal with the specified literal value.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static ObjectType get(String literal) {
		// Exact, case-sensitive match, so "Dimension" returns null. A null argument returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Object Type</b></em>' literal with the specified name.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static ObjectType getByName(String name) {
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
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static ObjectType get(int value) {
		// Codes outside 0..4 return null.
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
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 *
	 */
	private ObjectType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 *
	 */
	@Override
	public String toString() {
		// toString returns the lower-case literal, for example "measure".
		return literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 *
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 *
	 * @return the name.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 *
	 * @return the literal value.
	 */
	public String getLiteral() {
		return literal;
	}

}
