/*
 * Defines the seven kinds of repository item, each carrying an int value, a name and a literal,
 * and fulfils the EMF Enumerator contract. The factory turns a serialized literal into a constant
 * through get(String) and throws IllegalArgumentException when that returns null. Writing a
 * constant back uses toString, which returns the literal.
 */
package com.sap.sl.repository.item;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RepoItemType</b></em>'.
 *
 * @model
 */
public enum RepoItemType implements Enumerator {
	DSL_UNIVERSE(0, "DslUniverse", "DslUniverse"),

	PQUERY(1, "Pquery", "Pquery"),

	OLAP_CONNECTION(2, "OlapConnection", "OlapConnection"),

	UNV_UNIVERSE(3, "UnvUniverse", "UnvUniverse"),

	RELATIONAL_CONNECTION(4, "RelationalConnection", "RelationalConnection"),

	BUSINESS_VARIANT(5, "BusinessVariant", "BusinessVariant"),

	SETS(6, "Sets", "Sets");

	/**
	 * get(int) switches on these constants, so each must equal the value passed to its constructor
	 * above.
	 */
	public static final int DSL_UNIVERSE_VALUE = 0;

	public static final int PQUERY_VALUE = 1;

	public static final int OLAP_CONNECTION_VALUE = 2;

	public static final int UNV_UNIVERSE_VALUE = 3;

	public static final int RELATIONAL_CONNECTION_VALUE = 4;

	public static final int BUSINESS_VARIANT_VALUE = 5;

	public static final int SETS_VALUE = 6;

	/**
	 * Same order as the int values, from 0 to 6.
	 */
	private static final RepoItemType[] VALUES_ARRAY = new RepoItemType[] {
		DSL_UNIVERSE,
		PQUERY,
		OLAP_CONNECTION,
		UNV_UNIVERSE,
		RELATIONAL_CONNECTION,
		BUSINESS_VARIANT,
		SETS
	};

	public static final List<RepoItemType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear, case-sensitive match on the literal: "OlapConnection" gives OLAP_CONNECTION; an
	 * unknown or null literal gives null.
	 */
	public static RepoItemType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepoItemType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Every name here equals its literal, so this lookup and get(String) give the same constant
	 * for the same string.
	 */
	public static RepoItemType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepoItemType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, 4 gives RELATIONAL_CONNECTION, while 7 or any negative value falls through and
	 * returns null.
	 */
	public static RepoItemType get(int value) {
		switch (value) {
			case DSL_UNIVERSE_VALUE: return DSL_UNIVERSE;
			case PQUERY_VALUE: return PQUERY;
			case OLAP_CONNECTION_VALUE: return OLAP_CONNECTION;
			case UNV_UNIVERSE_VALUE: return UNV_UNIVERSE;
			case RELATIONAL_CONNECTION_VALUE: return RELATIONAL_CONNECTION;
			case BUSINESS_VARIANT_VALUE: return BUSINESS_VARIANT;
			case SETS_VALUE: return SETS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RepoItemType(int value, String name, String literal) {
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

} //RepoItemType
