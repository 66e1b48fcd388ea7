/*
 * Enumerates four parameter object kinds as EMF enumerator constants. Each constant's int value
 * matches its position in VALUES_ARRAY, 0 through 3, and the static lookups resolve a literal, a
 * name or an int to a constant, or to null when none fits.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ParameterObjectType</b></em>'.
 *
 * @model
 */
public enum ParameterObjectType implements Enumerator {
	SAP_BW_VARIABLE(0, "SapBwVariable", "SapBwVariable"),

	CONTEXT_PARAMETER(1, "ContextParameter", "ContextParameter"),

	PROMPT_PARAMETER(2, "PromptParameter", "PromptParameter"),

	HANA_VARIABLE(3, "HanaVariable", "HanaVariable");

	public static final int SAP_BW_VARIABLE_VALUE = 0;

	public static final int CONTEXT_PARAMETER_VALUE = 1;

	public static final int PROMPT_PARAMETER_VALUE = 2;

	public static final int HANA_VARIABLE_VALUE = 3;

	/**
	 * Private backing array for VALUES and the string lookups; its order sets the order in which
	 * get and getByName test constants and the order VALUES exposes.
	 */
	private static final ParameterObjectType[] VALUES_ARRAY = new ParameterObjectType[] {
		SAP_BW_VARIABLE,
		CONTEXT_PARAMETER,
		PROMPT_PARAMETER,
		HANA_VARIABLE
	};

	public static final List<ParameterObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ParameterObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ParameterObjectType result = VALUES_ARRAY[i];
			// toString returns the literal, so get("PromptParameter") stops on the third entry and
			// returns PROMPT_PARAMETER.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ParameterObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ParameterObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps through the explicit value constants rather than ordinal, so get(3) is HANA_VARIABLE
	 * and get(4) is null.
	 */
	public static ParameterObjectType get(int value) {
		switch (value) {
			case SAP_BW_VARIABLE_VALUE: return SAP_BW_VARIABLE;
			case CONTEXT_PARAMETER_VALUE: return CONTEXT_PARAMETER;
			case PROMPT_PARAMETER_VALUE: return PROMPT_PARAMETER;
			case HANA_VARIABLE_VALUE: return HANA_VARIABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ParameterObjectType(int value, String name, String literal) {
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

} //ParameterObjectType
