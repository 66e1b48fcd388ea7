/*
 * Lists the two kinds of source a find can target, info provider and info query.
 * SapBwBrowsingFindSourceCriterionImpl defaults to INFO_PROVIDER and maps a null assignment back
 * to it, and the static get and getByName methods turn an int, literal or name into a constant.
 */
package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SapBwSourceType</b></em>'.
 *
 * @model
 */
public enum SapBwSourceType implements Enumerator {
	INFO_PROVIDER(0, "InfoProvider", "InfoProvider"),

	INFO_QUERY(1, "InfoQuery", "InfoQuery");

	public static final int INFO_PROVIDER_VALUE = 0;

	public static final int INFO_QUERY_VALUE = 1;

	private static final SapBwSourceType[] VALUES_ARRAY = new SapBwSourceType[] {
		INFO_PROVIDER,
		INFO_QUERY
	};

	public static final List<SapBwSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Name and literal are the same string for both constants, so this method and getByName return
	 * the same result for a given input; "InfoQuery" gives INFO_QUERY from either.
	 */
	public static SapBwSourceType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwSourceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SapBwSourceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwSourceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int other than 0 or 1 returns null.
	 */
	public static SapBwSourceType get(int value) {
		switch (value) {
			case INFO_PROVIDER_VALUE: return INFO_PROVIDER;
			case INFO_QUERY_VALUE: return INFO_QUERY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SapBwSourceType(int value, String name, String literal) {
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

} //SapBwSourceType
