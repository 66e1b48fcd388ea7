/*
 * Lists the two kinds of list-of-values source, DataSource and DataProvider, as EMF enumerator
 * constants. The int, name and literal stored in each constant feed the three static lookups,
 * which return null rather than throwing on an unknown key.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LovType</b></em>'.
 *
 * @model
 */
public enum LovType implements Enumerator {
	DATA_SOURCE(0, "DataSource", "DataSource"),

	DATA_PROVIDER(1, "DataProvider", "DataProvider");

	public static final int DATA_SOURCE_VALUE = 0;

	public static final int DATA_PROVIDER_VALUE = 1;

	private static final LovType[] VALUES_ARRAY = new LovType[] {
		DATA_SOURCE,
		DATA_PROVIDER
	};

	/**
	 * Read-only view over VALUES_ARRAY in declaration order; callers cannot add or remove entries
	 * through it.
	 */
	public static final List<LovType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static LovType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Because each constant's name equals its literal, this method and get(String) accept the same
	 * strings; a null name matches nothing, as equals(null) is false, so it returns null.
	 */
	public static LovType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static LovType get(int value) {
		switch (value) {
			case DATA_SOURCE_VALUE: return DATA_SOURCE;
			case DATA_PROVIDER_VALUE: return DATA_PROVIDER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LovType(int value, String name, String literal) {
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

} //LovType
