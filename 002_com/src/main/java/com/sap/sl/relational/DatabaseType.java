/*
 * Enumerates two database types as EMF Enumerator constants, each holding an int value, a name and
 * a literal. Static lookups map a literal, a name or an int back to a constant and return null
 * when nothing matches. toString returns the literal, and the literal lookup compares against it.
 */
package com.sap.sl.relational;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DatabaseType</b></em>'.
 *
 * @model
 */
public enum DatabaseType implements Enumerator {
	SAP_HANA1X(0, "SapHana1x", "SapHana1x"),

	UNCLASSIFIED(1, "Unclassified", "Unclassified");

	public static final int SAP_HANA1X_VALUE = 0;

	public static final int UNCLASSIFIED_VALUE = 1;

	private static final DatabaseType[] VALUES_ARRAY = new DatabaseType[] {
		SAP_HANA1X,
		UNCLASSIFIED
	};

	public static final List<DatabaseType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares each constant's toString, which is its literal, so a null or unknown literal falls
	 * through the loop to null.
	 */
	public static DatabaseType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatabaseType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DatabaseType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatabaseType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The cases use the _VALUE constants, which must equal each constructor's first argument; 1
	 * yields UNCLASSIFIED and 2 yields null.
	 */
	public static DatabaseType get(int value) {
		switch (value) {
			case SAP_HANA1X_VALUE: return SAP_HANA1X;
			case UNCLASSIFIED_VALUE: return UNCLASSIFIED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DatabaseType(int value, String name, String literal) {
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

} //DatabaseType
