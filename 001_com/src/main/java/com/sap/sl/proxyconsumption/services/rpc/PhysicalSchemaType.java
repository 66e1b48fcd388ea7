/*
 * Enumerates the kinds of physical schema as EMF enumerator literals, each with an int value, a
 * name and a literal, and offers lookups by each of these three.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>PhysicalSchemaType</b></em>'.
 * Kind of physical schema behind a cube data source.
 *
 * @model
 */
public enum PhysicalSchemaType implements Enumerator {
	UNKNOWN_SCHEMA(0, "UnknownSchema", "UnknownSchema"),

	RELATIONAL_SCHEMA(1, "RelationalSchema", "RelationalSchema"),

	OLAP_SCHEMA(2, "OlapSchema", "OlapSchema");

	public static final int UNKNOWN_SCHEMA_VALUE = 0;

	public static final int RELATIONAL_SCHEMA_VALUE = 1;

	public static final int OLAP_SCHEMA_VALUE = 2;

	/**
	 * The order matches the int values 0 to 2, and this array backs VALUES and the string lookups.
	 */
	private static final PhysicalSchemaType[] VALUES_ARRAY = new PhysicalSchemaType[] {
		UNKNOWN_SCHEMA,
		RELATIONAL_SCHEMA,
		OLAP_SCHEMA
	};

	/**
	 * A read-only view, so adding to it throws UnsupportedOperationException.
	 */
	public static final List<PhysicalSchemaType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString, which returns the literal; for example "OlapSchema" gives
	 * OLAP_SCHEMA, while "OLAP_SCHEMA" or null gives null.
	 */
	public static PhysicalSchemaType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PhysicalSchemaType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The same linear scan, by name; names equal literals here, so both lookups agree.
	 */
	public static PhysicalSchemaType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PhysicalSchemaType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0, 1 and 2 to their constants; any other value, such as 3, returns null rather than
	 * throwing.
	 */
	public static PhysicalSchemaType get(int value) {
		switch (value) {
			case UNKNOWN_SCHEMA_VALUE: return UNKNOWN_SCHEMA;
			case RELATIONAL_SCHEMA_VALUE: return RELATIONAL_SCHEMA;
			case OLAP_SCHEMA_VALUE: return OLAP_SCHEMA;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PhysicalSchemaType(int value, String name, String literal) {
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

} //PhysicalSchemaType
