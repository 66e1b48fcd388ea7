/*
 * Enumerates five value types, numeric, date, character and two blob kinds, as an EMF Enumerator
 * with an int code, a name and a literal per constant. Lookups by literal, name or code return the
 * matching constant or null.
 */
package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ObjectType implements Enumerator {
	NUMERIC(0, "Numeric", "Numeric"),

	DATE(1, "Date", "Date"),

	CHARACTER(2, "Character", "Character"),

	BLOB_CHARACTER(3, "BlobCharacter", "BlobCharacter"),

	BLOB(4, "Blob", "Blob");

	public static final int NUMERIC_VALUE = 0;

	public static final int DATE_VALUE = 1;

	public static final int CHARACTER_VALUE = 2;

	public static final int BLOB_CHARACTER_VALUE = 3;

	public static final int BLOB_VALUE = 4;

	/**
	 * Scan order for the string lookups, the same as the codes 0 to 4.
	 */
	private static final ObjectType[] VALUES_ARRAY = new ObjectType[] {
			NUMERIC, DATE, CHARACTER, BLOB_CHARACTER, BLOB, };

	public static final List<ObjectType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on each literal via toString(): "Date" gives DATE, while "DATE" or null
	 * gives null.
	 */
	public static ObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on getName(), which equals the literal for every constant here.
	 */
	public static ObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, 3 gives BLOB_CHARACTER; codes outside 0 to 4 return null.
	 */
	public static ObjectType get(int value) {
		switch (value) {
		case NUMERIC_VALUE:
			return NUMERIC;
		case DATE_VALUE:
			return DATE;
		case CHARACTER_VALUE:
			return CHARACTER;
		case BLOB_CHARACTER_VALUE:
			return BLOB_CHARACTER;
		case BLOB_VALUE:
			return BLOB;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ObjectType(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}
}
