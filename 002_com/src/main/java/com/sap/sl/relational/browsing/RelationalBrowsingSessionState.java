/*
 * Enumerates the two states of a relational browsing session, opened and closed, as EMF Enumerator
 * constants that each carry an int value, a name and a literal. Static lookups turn a literal, a
 * name or an int back into a constant and return null when nothing matches. toString yields the
 * literal.
 */
package com.sap.sl.relational.browsing;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RelationalBrowsingSessionState</b></em>'.
 *
 * @model
 */
public enum RelationalBrowsingSessionState implements Enumerator {
	OPENED(0, "Opened", "Opened"),

	CLOSED(1, "Closed", "Closed");

	public static final int OPENED_VALUE = 0;

	public static final int CLOSED_VALUE = 1;

	/**
	 * Both string lookups scan this array in declaration order, and VALUES wraps it as a read-only
	 * list view.
	 */
	private static final RelationalBrowsingSessionState[] VALUES_ARRAY = new RelationalBrowsingSessionState[] {
		OPENED,
		CLOSED
	};

	public static final List<RelationalBrowsingSessionState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static RelationalBrowsingSessionState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RelationalBrowsingSessionState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on getName; here each name equals its literal, so this lookup and the literal lookup
	 * return the same constant.
	 */
	public static RelationalBrowsingSessionState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RelationalBrowsingSessionState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0 to OPENED and 1 to CLOSED through the _VALUE constants; any other number, such as -1,
	 * yields null.
	 */
	public static RelationalBrowsingSessionState get(int value) {
		switch (value) {
			case OPENED_VALUE: return OPENED;
			case CLOSED_VALUE: return CLOSED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RelationalBrowsingSessionState(int value, String name, String literal) {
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

} //RelationalBrowsingSessionState
