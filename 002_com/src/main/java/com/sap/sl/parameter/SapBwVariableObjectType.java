package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Sap Bw Variable Object Type</b></em>', and utility methods for working with them.
 *
 */
public enum SapBwVariableObjectType implements Enumerator {

	/**
	 * KEY_DATE is deprecated but keeps value 0, so stored values still resolve.
	 */
	@Deprecated
	KEY_DATE(0, "KeyDate", "KeyDate"),
	MEMBER(1, "Member", "Member"),
	HIERARCHY(2, "Hierarchy", "Hierarchy"),
	LITERAL(3, "Literal", "Literal"),

	;

	/**
	 * These constants must stay equal to the constructor values, because get(int) switches on
	 * them. For example, 2 gives HIERARCHY.
	 */
	public static final int KEY_DATE_VALUE = 0;

	public static final int MEMBER_VALUE = 1;

	public static final int HIERARCHY_VALUE = 2;

	public static final int LITERAL_VALUE = 3;

	/**
	 * An array of all the '<em><b>Sap Bw Variable Object Type</b></em>' enumerators.
	 *
	 */
	private static final SapBwVariableObjectType[ ] VALUES_ARRAY = new SapBwVariableObjectType[ ] {
			KEY_DATE,
			MEMBER,
			HIERARCHY,
			LITERAL,
	};

	/**
	 * A public read-only list of all the '<em><b>Sap Bw Variable Object Type</b></em>' enumerators.
	 *
	 */
	public static final List<SapBwVariableObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Sap Bw Variable Object Type</b></em>' literal with the specified literal value.
	 */
	public static SapBwVariableObjectType get(String literal) {
		// This compares the literal from toString. A null or unknown literal gives null.
		for ( int i = 0; i < VALUES_ARRAY.length; ++i ) {
			SapBwVariableObjectType result = VALUES_ARRAY[i];
			if ( result.toString().equals(literal) ) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Sap Bw Variable Object Type</b></em>' literal with the specified name.
	 */
	public static SapBwVariableObjectType getByName(String name) {
		for ( int i = 0; i < VALUES_ARRAY.length; ++i ) {
			SapBwVariableObjectType result = VALUES_ARRAY[i];
			if ( result.getName().equals(name) ) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Sap Bw Variable Object Type</b></em>' literal with the specified integer value.
	 */
	public static SapBwVariableObjectType get(int value) {
		// Values outside 0 to 3 give null.
		switch ( value ) {
			case KEY_DATE_VALUE:
				return KEY_DATE;
			case MEMBER_VALUE:
				return MEMBER;
			case HIERARCHY_VALUE:
				return HIERARCHY;
			case LITERAL_VALUE:
				return LITERAL;
		}
		return null;
	}

	/**
	 * The literal name.
	 */
	private final String name;

	/**
	 * The literal string.
	 */
	private final String literal;

	/**
	 * The integer value.
	 */
	private final int value;

	/**
	 * Creates the enum from the value, name, and literal description.
	 */
	private SapBwVariableObjectType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the number representation
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * Returns the literals name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Returns the literal description.
	 */
	public String getLiteral() {
		return this.literal;
	}

	/**
	 * Returns the literal description.
	 */
	@Override
	public String toString() {
		return this.literal;
	}

}
