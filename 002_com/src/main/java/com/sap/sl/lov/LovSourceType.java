/*
 * Lists the five sources a list of values can come from as EMF Enumerator constants. Each
 * constant's int value equals its matching *_VALUE constant and its place in VALUES_ARRAY, and
 * each name equals its literal. Lookups by literal, name or int return the constant, or null when
 * nothing matches. LovFactoryImpl parses strings with get(String) and writes them with toString.
 */
package com.sap.sl.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LovSourceType</b></em>'.
 *
 * @model
 */
public enum LovSourceType implements Enumerator {
	STANDARD(0, "Standard", "Standard"),

	HIERARCHY(1, "Hierarchy", "Hierarchy"),

	PROMPT_PARAMETER(2, "PromptParameter", "PromptParameter"),

	CONTEXT_PARAMETER(3, "ContextParameter", "ContextParameter"),

	SAP_BW_VARIABLE(4, "SapBwVariable", "SapBwVariable");

	public static final int STANDARD_VALUE = 0;

	public static final int HIERARCHY_VALUE = 1;

	public static final int PROMPT_PARAMETER_VALUE = 2;

	public static final int CONTEXT_PARAMETER_VALUE = 3;

	public static final int SAP_BW_VARIABLE_VALUE = 4;

	/**
	 * Backs VALUES and the loops in get(String) and getByName, which walk it in declaration order;
	 * a new constant has to be added here and to the switch in get(int), or those lookups will
	 * miss it.
	 */
	private static final LovSourceType[] VALUES_ARRAY = new LovSourceType[] {
		STANDARD,
		HIERARCHY,
		PROMPT_PARAMETER,
		CONTEXT_PARAMETER,
		SAP_BW_VARIABLE
	};

	public static final List<LovSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static LovSourceType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovSourceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static LovSourceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovSourceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0 to STANDARD through 4 to SAP_BW_VARIABLE: for example, 2 gives PROMPT_PARAMETER,
	 * while 5 or -1 has no case and gives null.
	 */
	public static LovSourceType get(int value) {
		switch (value) {
			case STANDARD_VALUE: return STANDARD;
			case HIERARCHY_VALUE: return HIERARCHY;
			case PROMPT_PARAMETER_VALUE: return PROMPT_PARAMETER;
			case CONTEXT_PARAMETER_VALUE: return CONTEXT_PARAMETER;
			case SAP_BW_VARIABLE_VALUE: return SAP_BW_VARIABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LovSourceType(int value, String name, String literal) {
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

} //LovSourceType
