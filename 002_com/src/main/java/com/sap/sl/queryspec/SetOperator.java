/*
 * Fixed enumeration of four set operators numbered 0 to 3, each carrying an integer value, a name
 * and a literal that here hold the same text. A constant can be looked up by literal through
 * toString, by name, or by integer through a switch on the _VALUE constants, and every lookup
 * returns null when nothing matches.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SetOperator</b></em>'.
 *
 * @model
 */
public enum SetOperator implements Enumerator {
	MEMBERS(0, "Members", "Members"),

	MEMBERS_AT(1, "MembersAt", "MembersAt"),

	JOINERS(2, "Joiners", "Joiners"),

	LEAVERS(3, "Leavers", "Leavers");

	public static final int MEMBERS_VALUE = 0;

	public static final int MEMBERS_AT_VALUE = 1;

	public static final int JOINERS_VALUE = 2;

	public static final int LEAVERS_VALUE = 3;

	private static final SetOperator[] VALUES_ARRAY = new SetOperator[] {
		MEMBERS,
		MEMBERS_AT,
		JOINERS,
		LEAVERS
	};

	public static final List<SetOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so get("MembersAt") yields MEMBERS_AT;
	 * a null argument matches nothing and yields null.
	 */
	public static SetOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SetOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SetOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SetOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the int constants rather than indexing VALUES_ARRAY, so an out-of-range value
	 * such as 4 or -1 returns null instead of throwing.
	 */
	public static SetOperator get(int value) {
		switch (value) {
			case MEMBERS_VALUE: return MEMBERS;
			case MEMBERS_AT_VALUE: return MEMBERS_AT;
			case JOINERS_VALUE: return JOINERS;
			case LEAVERS_VALUE: return LEAVERS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SetOperator(int value, String name, String literal) {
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
		// get(String) matches against this value, so changing toString would change how literals
		// resolve.
		return literal;
	}

} //SetOperator
