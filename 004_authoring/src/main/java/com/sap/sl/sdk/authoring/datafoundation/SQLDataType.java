package com.sap.sl.sdk.authoring.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the model object '<em><b>SQL Data Type</b></em>'.
 */
public enum SQLDataType implements InternalSQLDataType {
    /**
     * The '<em><b>UNDEFINED</b></em>' literal object.
     */
    UNDEFINED(0, "UNDEFINED", "UNDEFINED"),
    /**
     * The '<em><b>CHAR</b></em>' literal object.
     */
    CHAR(1, "CHAR", "CHAR"),
    /**
     * The '<em><b>VAR CHAR</b></em>' literal object.
     */
    VAR_CHAR(2, "VAR_CHAR", "VAR_CHAR"),
    /**
     * The '<em><b>LONG VAR CHAR</b></em>' literal object.
     */
    LONG_VAR_CHAR(3, "LONG_VAR_CHAR", "LONG_VAR_CHAR"),
    /**
     * The '<em><b>XML</b></em>' literal object.
     */
    XML(4, "XML", "XML"),
    /**
     * The '<em><b>BINARY</b></em>' literal object.
     */
    BINARY(5, "BINARY", "BINARY"),
    /**
     * The '<em><b>VAR BINARY</b></em>' literal object.
     */
    VAR_BINARY(6, "VAR_BINARY", "VAR_BINARY"),
    /**
     * The '<em><b>LONG VAR BINARY</b></em>' literal object.
     */
    LONG_VAR_BINARY(7, "LONG_VAR_BINARY", "LONG_VAR_BINARY"),
    /**
     * The '<em><b>BIT</b></em>' literal object.
     */
    BIT(8, "BIT", "BIT"),
    /**
     * The '<em><b>TINY INT</b></em>' literal object.
     */
    TINY_INT(9, "TINY_INT", "TINY_INT"),
    /**
     * The '<em><b>SMALL INT</b></em>' literal object.
     */
    SMALL_INT(10, "SMALL_INT", "SMALL_INT"),
    /**
     * The '<em><b>INTEGER</b></em>' literal object.
     */
    INTEGER(11, "INTEGER", "INTEGER"),
    /**
     * The '<em><b>BIG INT</b></em>' literal object.
     */
    BIG_INT(12, "BIG_INT", "BIG_INT"),
    /**
     * The '<em><b>DECIMAL</b></em>' literal object.
     */
    DECIMAL(13, "DECIMAL", "DECIMAL"),
    /**
     * The '<em><b>NUMERIC</b></em>' literal object.
     */
    NUMERIC(14, "NUMERIC", "NUMERIC"),
    /**
     * The '<em><b>REAL</b></em>' literal object.
     */
    REAL(15, "REAL", "REAL"),
    /**
     * The '<em><b>FLOAT</b></em>' literal object.
     */
    FLOAT(16, "FLOAT", "FLOAT"),
    /**
     * The '<em><b>DOUBLE</b></em>' literal object.
     */
    DOUBLE(17, "DOUBLE", "DOUBLE"),
    /**
     * The '<em><b>TIME</b></em>' literal object.
     */
    TIME(18, "TIME", "TIME"),
    /**
     * The '<em><b>DATE</b></em>' literal object.
     */
    DATE(19, "DATE", "DATE"),
    /**
     * The '<em><b>TIME STAMP</b></em>' literal object.
     */
    TIME_STAMP(20, "TIME_STAMP", "TIME_STAMP");

    /**
     * The '<em><b>UNDEFINED</b></em>' literal value.
     */
    public static final int UNDEFINED_VALUE = 0;
    /**
     * The '<em><b>CHAR</b></em>' literal value.
     */
    public static final int CHAR_VALUE = 1;
    /**
     * The '<em><b>VAR CHAR</b></em>' literal value.
     */
    public static final int VAR_CHAR_VALUE = 2;
    /**
     * The '<em><b>LONG VAR CHAR</b></em>' literal value.
     */
    public static final int LONG_VAR_CHAR_VALUE = 3;
    /**
     * The '<em><b>XML</b></em>' literal value.
     */
    public static final int XML_VALUE = 4;
    /**
     * The '<em><b>BINARY</b></em>' literal value.
     */
    public static final int BINARY_VALUE = 5;
    /**
     * The '<em><b>VAR BINARY</b></em>' literal value.
     */
    public static final int VAR_BINARY_VALUE = 6;
    /**
     * The '<em><b>LONG VAR BINARY</b></em>' literal value.
     */
    public static final int LONG_VAR_BINARY_VALUE = 7;
    /**
     * The '<em><b>BIT</b></em>' literal value.
     */
    public static final int BIT_VALUE = 8;
    /**
     * The '<em><b>TINY INT</b></em>' literal value.
     */
    public static final int TINY_INT_VALUE = 9;
    /**
     * The '<em><b>SMALL INT</b></em>' literal value.
     */
    public static final int SMALL_INT_VALUE = 10;
    /**
     * The '<em><b>INTEGER</b></em>' literal value.
     */
    public static final int INTEGER_VALUE = 11;
    /**
     * The '<em><b>BIG INT</b></em>' literal value.
     */
    public static final int BIG_INT_VALUE = 12;
    /**
     * The '<em><b>DECIMAL</b></em>' literal value.
     */
    public static final int DECIMAL_VALUE = 13;
    /**
     * The '<em><b>NUMERIC</b></em>' literal value.
     */
    public static final int NUMERIC_VALUE = 14;
    /**
     * The '<em><b>REAL</b></em>' literal value.
     */
    public static final int REAL_VALUE = 15;
    /**
     * The '<em><b>FLOAT</b></em>' literal value.
     */
    public static final int FLOAT_VALUE = 16;
    /**
     * The '<em><b>DOUBLE</b></em>' literal value.
     */
    public static final int DOUBLE_VALUE = 17;
    /**
     * The '<em><b>TIME</b></em>' literal value.
     */
    public static final int TIME_VALUE = 18;
    /**
     * The '<em><b>DATE</b></em>' literal value.
     */
    public static final int DATE_VALUE = 19;
    /**
     * The '<em><b>TIME STAMP</b></em>' literal value.
     */
    public static final int TIME_STAMP_VALUE = 20;

    /**
     * An array of all the '<em><b>SQL Data Type</b></em>' enumerators.
     */
    private static final SQLDataType[] VALUES_ARRAY = new SQLDataType[]{UNDEFINED, CHAR, VAR_CHAR, LONG_VAR_CHAR, XML, BINARY,
            VAR_BINARY, LONG_VAR_BINARY, BIT, TINY_INT, SMALL_INT, INTEGER, BIG_INT, DECIMAL, NUMERIC, REAL, FLOAT, DOUBLE, TIME, DATE,
            TIME_STAMP,};

    /**
     * A public read-only list of all the '<em><b>SQL Data Type</b></em>' enumerators.
     */
    public static final List<SQLDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>SQL Data Type</b></em>' literal with the specified literal value.
     */
    public static SQLDataType get(String literal) {
        // Scans VALUES_ARRAY in order and compares each toString(), which returns the literal. The
        // match is exact and case-sensitive, so "varchar" or "VAR CHAR" does not find VAR_CHAR. A
        // new constant that is left out of VALUES_ARRAY can never be found here, even though it
        // exists in the enum.
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            SQLDataType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        // An unmatched or null literal returns null rather than throwing an exception, so callers
        // must handle null.
        return null;
    }

    /**
     * Returns the '<em><b>SQL Data Type</b></em>' literal with the specified name.
     */
    public static SQLDataType getByName(String name) {
        // Compares the name, not the literal. For all 21 constants the name and literal are the
        // same string, so getByName and get(String) return the same constant for the same input.
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            SQLDataType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        // A null name reaches here, because equals(null) is false for every constant.
        return null;
    }

    /**
     * Returns the '<em><b>SQL Data Type</b></em>' literal with the specified integer value.
     */
    public static SQLDataType get(int value) {
        // This switch uses the *_VALUE constants, not VALUES_ARRAY. Adding a data type therefore
        // needs four matching edits: the enum constant, its *_VALUE field, an entry in
        // VALUES_ARRAY and a case here. Each case constant must equal the number passed to that
        // constructor. For example, get(14) returns NUMERIC only while NUMERIC_VALUE and NUMERIC's
        // value are both 14. The values run from 0 to 20 with no gaps.
        switch (value) {
            case UNDEFINED_VALUE:
                return UNDEFINED;
            case CHAR_VALUE:
                return CHAR;
            case VAR_CHAR_VALUE:
                return VAR_CHAR;
            case LONG_VAR_CHAR_VALUE:
                return LONG_VAR_CHAR;
            case XML_VALUE:
                return XML;
            case BINARY_VALUE:
                return BINARY;
            case VAR_BINARY_VALUE:
                return VAR_BINARY;
            case LONG_VAR_BINARY_VALUE:
                return LONG_VAR_BINARY;
            case BIT_VALUE:
                return BIT;
            case TINY_INT_VALUE:
                return TINY_INT;
            case SMALL_INT_VALUE:
                return SMALL_INT;
            case INTEGER_VALUE:
                return INTEGER;
            case BIG_INT_VALUE:
                return BIG_INT;
            case DECIMAL_VALUE:
                return DECIMAL;
            case NUMERIC_VALUE:
                return NUMERIC;
            case REAL_VALUE:
                return REAL;
            case FLOAT_VALUE:
                return FLOAT;
            case DOUBLE_VALUE:
                return DOUBLE;
            case TIME_VALUE:
                return TIME;
            case DATE_VALUE:
                return DATE;
            case TIME_STAMP_VALUE:
                return TIME_STAMP;
            default:
                // Any value outside 0 to 20, including negatives, returns null. Note that 0 maps
                // to UNDEFINED rather than to null, so callers cannot treat 0 as "no type".
                return null;
        }
    }

    /**
     * Only this class can construct instances.
     */
    private SQLDataType(int value, String name, String literal) {
        // These fields are final and set once per constant, so getValue(), getName() and
        // getLiteral() stay fixed for the life of the program.
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * The integer value
     */
    private final int value;

    /**
     * The name
     */
    private final String name;

    /**
     * The literal value.
     */
    private final String literal;

    /**
     * Returns the integer value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Returns the name.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the literal value.
     */
    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal value.
     */
    @Override
    public String toString() {
        return literal;
    }
}
