/*
 * Four correlation types as an Enumerator enum, each holding an int code from 0 to 3, a name and
 * an identical literal. get(String), getByName and get(int) map back to a constant and return null
 * when nothing matches. VALUES is a read-only list in declaration order.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum CorrelationType implements Enumerator {

	NONE(0, "None", "None"), //$NON-NLS-2$
	ALL(1, "All", "All"), //$NON-NLS-2$

	ANY(2, "Any", "Any"), //$NON-NLS-2$

	FOREACH(3, "Foreach", "Foreach"); //$NON-NLS-2$

	public static final int NONE_VALUE = 0;

	public static final int ALL_VALUE = 1;

	public static final int ANY_VALUE = 2;

	public static final int FOREACH_VALUE = 3;

	/**
	 * The order matches the codes, so VALUES.get(2) is ANY, whose value is 2.
	 */
	private static final CorrelationType[] VALUES_ARRAY = new CorrelationType[] {
			NONE, ALL, ANY, FOREACH, };

	public static final List<CorrelationType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * A case-sensitive match on the literal: "Foreach" gives FOREACH, while "ForEach" or null
	 * gives null.
	 */
	public static CorrelationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CorrelationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static CorrelationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CorrelationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Codes outside 0 to 3 fall through the switch and return null.
	 */
	public static CorrelationType get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case ALL_VALUE:
			return ALL;
		case ANY_VALUE:
			return ANY;
		case FOREACH_VALUE:
			return FOREACH;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CorrelationType(int value, String name, String literal) {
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

	public String toString() {
		return literal;
	}

}
