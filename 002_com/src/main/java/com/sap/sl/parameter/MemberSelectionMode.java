/*
 * Names two member selection modes, Any and Leaf, as EMF enumerator constants whose int value,
 * name and literal are fixed at construction. Callers turn stored strings or ints back into
 * constants with the static get and getByName methods, which fall through to null when no constant
 * matches.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberSelectionMode</b></em>'.
 *
 * @model
 */
public enum MemberSelectionMode implements Enumerator {
	ANY(0, "Any", "Any"),

	LEAF(1, "Leaf", "Leaf");

	/**
	 * These int constants are compile-time values, so they can label switch cases, as get(int)
	 * does below.
	 */
	public static final int ANY_VALUE = 0;

	public static final int LEAF_VALUE = 1;

	private static final MemberSelectionMode[] VALUES_ARRAY = new MemberSelectionMode[] {
		ANY,
		LEAF
	};

	public static final List<MemberSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan of the two-entry array; a null or unknown literal ends the loop and returns
	 * null.
	 */
	public static MemberSelectionMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberSelectionMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MemberSelectionMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberSelectionMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * An unknown value such as 5 or -1 gives null, so callers must check the result.
	 */
	public static MemberSelectionMode get(int value) {
		switch (value) {
			case ANY_VALUE: return ANY;
			case LEAF_VALUE: return LEAF;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MemberSelectionMode(int value, String name, String literal) {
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

} //MemberSelectionMode
