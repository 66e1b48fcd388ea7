package com.sap.sl.sdk.authoring.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the model object '<em><b>Lov Parameter Data Type</b></em>'.
 */
public enum LovParameterDataType implements InternalLovParameterDataType {
    /**
     * The '<em><b>STRING</b></em>' literal object.
     */
    STRING(0, "STRING", "STRING"),
    /**
     * The '<em><b>NUMERIC</b></em>' literal object.
     */
    NUMERIC(1, "NUMERIC", "NUMERIC"),
    /**
     * The '<em><b>DATE</b></em>' literal object.
     */
    DATE(2, "DATE", "DATE"),
    /**
     * The '<em><b>DATE TIME</b></em>' literal object.
     */
    DATE_TIME(3, "DATE_TIME", "DATE_TIME");

    /**
     * The '<em><b>STRING</b></em>' literal value.
     */
    public static final int STRING_VALUE = 0;
    /**
     * The '<em><b>NUMERIC</b></em>' literal value.
     */
    public static final int NUMERIC_VALUE = 1;
    /**
     * The '<em><b>DATE</b></em>' literal value.
     */
    public static final int DATE_VALUE = 2;
    /**
     * The '<em><b>DATE TIME</b></em>' literal value.
     */
    public static final int DATE_TIME_VALUE = 3;

    /**
     * An array of all the '<em><b>Lov Parameter Data Type</b></em>' enumerators.
     */
    private static final LovParameterDataType[] VALUES_ARRAY = new LovParameterDataType[]{STRING, NUMERIC, DATE, DATE_TIME,};

    /**
     * A public read-only list of all the '<em><b>Lov Parameter Data Type</b></em>' enumerators.
     */
    public static final List<LovParameterDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Lov Parameter Data Type</b></em>' literal with the specified literal value.
     */
    public static LovParameterDataType get(String literal) {
        // Matches against toString(), which returns the literal, so changing toString() changes
        // what this lookup accepts. The match is exact and case-sensitive: "string" finds nothing.
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            LovParameterDataType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        // An unknown or null literal returns null rather than throwing, so callers must check the
        // result.
        return null;
    }

    /**
     * Returns the '<em><b>Lov Parameter Data Type</b></em>' literal with the specified name.
     */
    public static LovParameterDataType getByName(String name) {
        // Matches the name, not the literal. In this enum the two are equal for every constant, so
        // both lookups agree until one of them differs.
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            LovParameterDataType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        // A null name also ends here, because equals(null) is false for every constant.
        return null;
    }

    /**
     * Returns the '<em><b>Lov Parameter Data Type</b></em>' literal with the specified integer value.
     */
    public static LovParameterDataType get(int value) {
        // The cases use the *_VALUE constants, which must stay equal to the numbers passed to the
        // constructors. For example, get(3) returns DATE_TIME only while DATE_TIME_VALUE and
        // DATE_TIME's value are both 3.
        switch (value) {
            case STRING_VALUE:
                return STRING;
            case NUMERIC_VALUE:
                return NUMERIC;
            case DATE_VALUE:
                return DATE;
            case DATE_TIME_VALUE:
                return DATE_TIME;
            default:
                // Values outside 0 to 3, including negatives, return null.
                return null;
        }
    }

    /**
     * Only this class can construct instances.
     */
    private LovParameterDataType(int value, String name, String literal) {
        // These fields are final and set once per constant, so getValue(), getName() and
        // getLiteral() never change at run time.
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
