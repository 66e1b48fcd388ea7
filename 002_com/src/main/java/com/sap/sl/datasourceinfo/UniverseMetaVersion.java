/*
 * Defines two universe meta-version constants, each holding an integer value, a name and a
 * literal, with static lookups by literal, by name and by integer value. Each lookup returns null
 * when nothing matches. Because toString returns the literal, get(String) matches on the literal.
 */
package com.sap.sl.datasourceinfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>UniverseMetaVersion</b></em>'.
 *
 * @model
 */
public enum UniverseMetaVersion implements Enumerator {
	XI3(0, "Xi3", "Xi3"),

	DSL(1, "Dsl", "Dsl");

	public static final int XI3_VALUE = 0;

	public static final int DSL_VALUE = 1;

	/**
	 * The string lookups scan this array in declaration order, and VALUES wraps it in an
	 * unmodifiable list.
	 */
	private static final UniverseMetaVersion[] VALUES_ARRAY = new UniverseMetaVersion[] {
		XI3,
		DSL
	};

	public static final List<UniverseMetaVersion> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * The comparison is case-sensitive, so "xi3" returns null; a null argument also returns null,
	 * since equals(null) is false.
	 */
	public static UniverseMetaVersion get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UniverseMetaVersion result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static UniverseMetaVersion getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UniverseMetaVersion result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any other integer, such as 2, returns null.
	 */
	public static UniverseMetaVersion get(int value) {
		switch (value) {
			case XI3_VALUE: return XI3;
			case DSL_VALUE: return DSL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private UniverseMetaVersion(int value, String name, String literal) {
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

} //UniverseMetaVersion
