/*
 * Defines four property names (formatted name, version, technical name and state) as EMF
 * Enumerator constants, each holding an int value, a name and a literal. The private array, listed
 * in value order, backs the read-only VALUES list and both string lookups, while get(int) switches
 * on the declared int constants. Every lookup returns null when it finds no match.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>PropertyName</b></em>'.
 *
 * @model
 */
public enum PropertyName implements Enumerator {
	FORMATTED_NAME(0, "FormattedName", "FormattedName"),

	VERSION(1, "Version", "Version"),

	TECHNICAL_NAME(2, "TechnicalName", "TechnicalName"),

	STATE(3, "State", "State");

	public static final int FORMATTED_NAME_VALUE = 0;

	public static final int VERSION_VALUE = 1;

	public static final int TECHNICAL_NAME_VALUE = 2;

	public static final int STATE_VALUE = 3;

	/**
	 * The order must follow the values, because index equals value here; for example,
	 * TECHNICAL_NAME is at index 2 and has value 2.
	 */
	private static final PropertyName[] VALUES_ARRAY = new PropertyName[] {
		FORMATTED_NAME,
		VERSION,
		TECHNICAL_NAME,
		STATE
	};

	public static final List<PropertyName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal exactly and case-sensitively: "TechnicalName" returns TECHNICAL_NAME,
	 * while "Technical Name" or null returns null.
	 */
	public static PropertyName get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PropertyName result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Name and literal are equal for every constant here, so this lookup and get(String) accept
	 * the same strings.
	 */
	public static PropertyName getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PropertyName result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Ints 0 to 3 map to the four constants; any other int, such as 4, returns null.
	 */
	public static PropertyName get(int value) {
		switch (value) {
			case FORMATTED_NAME_VALUE: return FORMATTED_NAME;
			case VERSION_VALUE: return VERSION;
			case TECHNICAL_NAME_VALUE: return TECHNICAL_NAME;
			case STATE_VALUE: return STATE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PropertyName(int value, String name, String literal) {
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

} //PropertyName
