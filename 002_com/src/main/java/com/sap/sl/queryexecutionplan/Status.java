/*
 * Records how far a plan has progressed: GENERATED, or needing a context, a prompt or a
 * substitution, each with an integer value, a name and a literal. Lookups by literal, name or
 * integer return the matching constant or null, and toString gives the literal, so text written
 * from a constant reads back through get(String).
 */
package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Status</b></em>'.
 *
 * @model
 */
public enum Status implements Enumerator {
	GENERATED(0, "Generated", "Generated"),

	NEED_CONTEXT(1, "NeedContext", "NeedContext"),

	NEED_PROMPT(2, "NeedPrompt", "NeedPrompt"),

	NEED_SUBSTITUTION(3, "NeedSubstitution", "NeedSubstitution");

	public static final int GENERATED_VALUE = 0;

	public static final int NEED_CONTEXT_VALUE = 1;

	public static final int NEED_PROMPT_VALUE = 2;

	public static final int NEED_SUBSTITUTION_VALUE = 3;

	/**
	 * Lists the constants in value order 0 to 3, matching their *_VALUE constants; VALUES is a
	 * read-only view of it.
	 */
	private static final Status[] VALUES_ARRAY = new Status[] {
		GENERATED,
		NEED_CONTEXT,
		NEED_PROMPT,
		NEED_SUBSTITUTION
	};

	public static final List<Status> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Walks the array comparing exact literals: "NeedPrompt" returns NEED_PROMPT after two misses,
	 * while "NEED_PROMPT", the Java constant name, returns null.
	 */
	public static Status get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Status result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Name and literal are the same strings for all four constants, so this lookup agrees with
	 * get(String).
	 */
	public static Status getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Status result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(3) returns NEED_SUBSTITUTION; any number outside 0 to 3 falls past the switch and
	 * returns null.
	 */
	public static Status get(int value) {
		switch (value) {
			case GENERATED_VALUE: return GENERATED;
			case NEED_CONTEXT_VALUE: return NEED_CONTEXT;
			case NEED_PROMPT_VALUE: return NEED_PROMPT;
			case NEED_SUBSTITUTION_VALUE: return NEED_SUBSTITUTION;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Status(int value, String name, String literal) {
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

} //Status
