/*
 * Defines a three-constant EMF enumeration for how unused groups are treated, with int values 0, 1
 * and 2. Constants can be recovered from an int, a literal or a name, and each lookup returns null
 * rather than throwing when there is no match.
 */
package com.sap.sl.dictionary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>UnusedGroupStrategy</b></em>'.
 *
 * @model
 */
public enum UnusedGroupStrategy implements Enumerator {
	SHOW(0, "Show", "Show"),

	HIDE(1, "Hide", "Hide"),

	GROUP(2, "Group", "Group");

	public static final int SHOW_VALUE = 0;

	public static final int HIDE_VALUE = 1;

	public static final int GROUP_VALUE = 2;

	/**
	 * The array order SHOW, HIDE, GROUP matches the int values 0 to 2, so each constant's index
	 * equals its getValue(). The string lookups scan it in this order.
	 */
	private static final UnusedGroupStrategy[] VALUES_ARRAY = new UnusedGroupStrategy[] {
		SHOW,
		HIDE,
		GROUP
	};

	public static final List<UnusedGroupStrategy> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static UnusedGroupStrategy get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UnusedGroupStrategy result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares getName() exactly, so "Hide" returns HIDE while "hide" or null returns null.
	 */
	public static UnusedGroupStrategy getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UnusedGroupStrategy result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * 2 yields GROUP; an out-of-range value such as 3 skips every case and returns null.
	 */
	public static UnusedGroupStrategy get(int value) {
		switch (value) {
			case SHOW_VALUE: return SHOW;
			case HIDE_VALUE: return HIDE;
			case GROUP_VALUE: return GROUP;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private UnusedGroupStrategy(int value, String name, String literal) {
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

} //UnusedGroupStrategy
