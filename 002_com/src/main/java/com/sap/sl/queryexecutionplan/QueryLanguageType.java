/*
 * Names the query language as UNKNOWN, MDX or SQL, each with an integer value, a name and a
 * literal, and converts text or numbers back to a constant. The lookups return null on no match,
 * which is distinct from the UNKNOWN constant that value 0 selects.
 */
package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QueryLanguageType</b></em>'.
 *
 * @model
 */
public enum QueryLanguageType implements Enumerator {
	UNKNOWN(0, "Unknown", "Unknown"),

	MDX(1, "Mdx", "Mdx"),

	SQL(2, "Sql", "Sql");

	public static final int UNKNOWN_VALUE = 0;

	public static final int MDX_VALUE = 1;

	public static final int SQL_VALUE = 2;

	private static final QueryLanguageType[] VALUES_ARRAY = new QueryLanguageType[] {
		UNKNOWN,
		MDX,
		SQL
	};

	public static final List<QueryLanguageType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans VALUES_ARRAY in order and compares the literal exactly: "Sql" returns SQL, but "SQL"
	 * or a null argument returns null.
	 */
	public static QueryLanguageType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryLanguageType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Name and literal are identical for every constant here, so this gives the same answer as the
	 * literal lookup.
	 */
	public static QueryLanguageType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryLanguageType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Value 1 selects MDX and 2 selects SQL; negative or larger numbers return null rather than
	 * UNKNOWN.
	 */
	public static QueryLanguageType get(int value) {
		switch (value) {
			case UNKNOWN_VALUE: return UNKNOWN;
			case MDX_VALUE: return MDX;
			case SQL_VALUE: return SQL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private QueryLanguageType(int value, String name, String literal) {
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

} //QueryLanguageType
