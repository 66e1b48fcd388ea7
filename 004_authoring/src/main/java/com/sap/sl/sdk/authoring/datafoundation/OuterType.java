package com.sap.sl.sdk.authoring.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the model object '<em><b>Outer Type</b></em>'.
 */
public enum OuterType implements InternalOuterType {
    /**
     * The '<em><b>OUTER NONE</b></em>' literal object.
     */
    OUTER_NONE(0, "OUTER_NONE", "OUTER_NONE"),
    /**
     * The '<em><b>OUTER LEFT</b></em>' literal object.
     */
    OUTER_LEFT(1, "OUTER_LEFT", "OUTER_LEFT"),
    /**
     * The '<em><b>OUTER RIGHT</b></em>' literal object.
     */
    OUTER_RIGHT(2, "OUTER_RIGHT", "OUTER_RIGHT"),
    /**
     * The '<em><b>OUTER FULL</b></em>' literal object.
     */
    OUTER_FULL(3, "OUTER_FULL", "OUTER_FULL");

    /**
     * The '<em><b>OUTER NONE</b></em>' literal value.
     */
    public static final int OUTER_NONE_VALUE = 0;
    /**
     * The '<em><b>OUTER LEFT</b></em>' literal value.
     */
    public static final int OUTER_LEFT_VALUE = 1;
    /**
     * The '<em><b>OUTER RIGHT</b></em>' literal value.
     */
    public static final int OUTER_RIGHT_VALUE = 2;
    /**
     * The '<em><b>OUTER FULL</b></em>' literal value.
     */
    public static final int OUTER_FULL_VALUE = 3;

    /**
     * An array of all the '<em><b>Outer Type</b></em>' enumerators.
     */
    private static final OuterType[] VALUES_ARRAY = new OuterType[]{OUTER_NONE, OUTER_LEFT, OUTER_RIGHT, OUTER_FULL,};

    /**
     * A public read-only list of all the '<em><b>Outer Type</b></em>' enumerators.
     */
    public static final List<OuterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Outer Type</b></em>' literal with the specified literal value.
     */
    public static OuterType get(String literal) {
        // Matches against toString(), which returns the literal, so overriding toString()
        // differently would break this lookup. The comparison is exact and case-sensitive.
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            OuterType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        // A literal with no match, or null, returns null instead of throwing an exception.
        return null;
    }

    /**
     * Returns the '<em><b>Outer Type</b></em>' literal with the specified name.
     */
    public static OuterType getByName(String name) {
        // Matches the name rather than the literal. Every constant here uses the same string for
        // both, so the two lookups return the same constant.
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            OuterType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        // A null name falls through to here, since equals(null) is false for every constant.
        return null;
    }

    /**
     * Returns the '<em><b>Outer Type</b></em>' literal with the specified integer value.
     */
    public static OuterType get(int value) {
        // Each case constant must equal the value passed to the matching constructor. For example,
        // get(2) gives OUTER_RIGHT only while OUTER_RIGHT_VALUE and OUTER_RIGHT's value are both
        // 2.
        switch (value) {
            case OUTER_NONE_VALUE:
                return OUTER_NONE;
            case OUTER_LEFT_VALUE:
                return OUTER_LEFT;
            case OUTER_RIGHT_VALUE:
                return OUTER_RIGHT;
            case OUTER_FULL_VALUE:
                return OUTER_FULL;
            default:
                // Any number outside 0 to 3 returns null.
                return null;
        }
    }

    /**
     * Only this class can construct instances.
     */
    private OuterType(int value, String name, String literal) {
        // The fields are final and assigned once per constant, so the getters always return the
        // values given in the constant list.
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
