package com.sap.sl.sdk.authoring.businesslayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>A representation of the literals of the enumeration '<em><b>DataType</b></em>'.</p>
 * 
 * <p><code>NUMERIC</code>: Numeric data.<br>
 * <code>STRING</code>: String data.<br>
 * <code>DATE</code>: Date data.<br>
 * <code>DATE_TIME</code>: Date time data.<br>
 * <code>LONG_TEXT</code>: Long text data.<br>
 * <code>BLOB</code>: Binary large object data.<br>
 * <code>BOOLEAN</code>: Boolean data.</p>
 */
public enum DataType implements InternalDataType {

	/**
	 * <p>The '<em><b>NUMERIC</b></em>' literal.<br>
	 * The literal string is 'NUMERIC'.</p>
	 */
	NUMERIC(0, "NUMERIC", "NUMERIC"),
	/**
	 * <p>The '<em><b>STRING</b></em>' literal.<br>
	 * The literal string is 'STRING'.</p>
	 */
	STRING(1, "STRING", "STRING"),
	/**
	 * <p>The '<em><b>DATE</b></em>' literal.<br>
	 * The literal string is 'DATE'.</p>
	 */
	DATE(2, "DATE", "DATE"),
	/**
	 * <p>The '<em><b>DATE TIME</b></em>' literal.<br>
	 * The literal string is 'DATE_TIME'.</p>
	 */
	DATE_TIME(3, "DATE_TIME", "DATE_TIME"),
	/**
	 * <p>The '<em><b>LONG TEXT</b></em>' literal.<br>
	 * The literal string is 'LONG_TEXT'.</p>
	 */
	LONG_TEXT(4, "LONG_TEXT", "LONG_TEXT"),
	/**
	 * <p>The '<em><b>BLOB</b></em>' literal.<br>
	 * The literal string is the constant name itself.</p>
	 */
	BLOB(5, "BLOB", "BLOB"),
	/**
	 * <p>The '<em><b>BOOLEAN</b></em>' literal.<br>
	 * The literal string is the constant name itself.</p>
	 */
	BOOLEAN(6, "BOOLEAN", "BOOLEAN");

	/**
	 * <p>The '<em><b>NUMERIC</b></em>' literal value.<br>
	 * The literal value is 0.</p>
	 */
	public static final int NUMERIC_VALUE = 0;
	/**
	 * <p>The '<em><b>STRING</b></em>' literal value.<br>
	 * The literal value is 1.</p>
	 */
	public static final int STRING_VALUE = 1;
	/**
	 * <p>The '<em><b>DATE</b></em>' literal value.<br>
	 * The literal value is 2.</p>
	 */
	public static final int DATE_VALUE = 2;
	/**
	 * <p>The '<em><b>DATE TIME</b></em>' literal value.<br>
	 * The literal value is 3.</p>
	 */
	public static final int DATE_TIME_VALUE = 3;
	/**
	 * <p>The '<em><b>LONG TEXT</b></em>' literal value.<br>
	 * The literal value is 4.</p>
	 */
	public static final int LONG_TEXT_VALUE = 4;
	/**
	 * <p>The '<em><b>BLOB</b></em>' literal value.<br>
	 * The literal value is 5.</p>
	 */
	public static final int BLOB_VALUE = 5;
	/**
	 * <p>The '<em><b>BOOLEAN</b></em>' literal value.<br>
	 * The literal value is 6.</p>
	 */
	public static final int BOOLEAN_VALUE = 6;

	/**
	 * <p>An array of all the '<em><b>DataType</b></em>' enumerators.</p>
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[] {
            NUMERIC,
            STRING,
            DATE,
            DATE_TIME,
            LONG_TEXT,
            BLOB,
            BOOLEAN   	
    };

	/**
	 * <p>An list of all the '<em><b>DataType</b></em>' enumerators.</p>
	 */
    public static final List<DataType> VALUES =
    	Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    /**
     * <p>Returns the '<em><b>DataType</b></em>' literal with the specified literal value.</p>
     * 
     * @param literal The literal.
     * @return The matching enumerator or null.
     */
	public static DataType get(String literal) {
		// Matches against toString(), which returns the literal, so the match is exact and
		// case-sensitive: "DATE" finds DATE, "date" finds nothing, and null matches no constant.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown literal gives null instead of the IllegalArgumentException valueOf would
		// throw, so callers must check for it.
		return null;
	}

	/**
     * <p>Returns the '<em><b>DataType</b></em>' literal with the specified name.</p>
     * 
     * @param name The name.
     * @return The matching enumerator or null.
     */
	public static DataType getByName(String name) {
		// Compares the name field. Every name here equals its literal, so getByName and
		// get(String) return the same constant for the same string.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * <p>Returns the '<em><b>DataType</b></em>' literal with the specified integer value.</p>
	 * 
	 * @param value The value.
	 * @return The matching enumerator or null.
	 */
	public static DataType get(int value) {
		// Each *_VALUE constant must match its constructor int so that get(int) inverts getValue:
		// get(DATE.getValue()) is get(2), which returns DATE. Any int outside 0 to 6 returns null.
		switch (value) {
		    case NUMERIC_VALUE: 	return NUMERIC;
		    case STRING_VALUE: 		return STRING;
		    case DATE_VALUE: 		return DATE;
		    case DATE_TIME_VALUE: 	return DATE_TIME;
		    case LONG_TEXT_VALUE: 	return LONG_TEXT;
		    case BLOB_VALUE: 		return BLOB;
		    case BOOLEAN_VALUE: 	return BOOLEAN;
		}
		return null;
	}

	/**
	 * <p>Sorts an array of types in alphabetical order by type name.</p>
	 * 
	 * @param dataTypes An array of data types.
	 * @return The sorted array.
	 */
	public static DataType[] sortForName(DataType[] dataTypes) {
		// Sorts the given array in place and returns that same array. Arrays.sort on objects is
		// stable. A null array throws NullPointerException, and so does a null element once it is
		// compared. The comparison is by literal, ignoring case: {STRING, BLOB, DATE_TIME, DATE}
		// becomes {BLOB, DATE, DATE_TIME, STRING}, since "DATE" is a prefix of "DATE_TIME".
		Arrays.sort(dataTypes, new Comparator<DataType>() {
			@Override
			public int compare(DataType dt1, DataType dt2) {
				return dt1.toString().compareToIgnoreCase(dt2.toString());
			}
		});
		return dataTypes;
	}

	/**
	 * <p>The '<em><b>DataType</b></em>' enumerator value.</p>
	 */
	private final int value;

	/**
	 * <p>The '<em><b>DataType</b></em>' enumerator name.</p>
	 */
	private final String name;

	/**
	 * <p>The '<em><b>DataType</b></em>' enumerator literal.</p>
	 */
	private final String literal;

	/**
	 * Creates a new {@link DataType} instance.
	 * 
	 * @param value The value.
	 * @param name the name.
	 * @param literal The literal.
	 */
	DataType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * <p>Returns the integer value of an enumerator.</p>
	 * 
	 * @return The integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * <p>Returns the name of an enumerator.</p>
	 * 
	 * @return The name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * <p>Returns the literal value of an enumerator.</p>
	 * 
	 * @return The literal.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * <p>Returns the literal value of an enumerator</p>
	 * 
	 * @return The literal.
	 */
	@Override
	public String toString() {
		// Returns the literal rather than the constant name; get(String) and sortForName both rely
		// on this.
		return literal;
	}
	
}
