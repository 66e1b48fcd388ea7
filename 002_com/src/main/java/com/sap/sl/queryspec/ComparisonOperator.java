package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Comparison operators as an EMF enumerator. The values run 0 to 17 in declaration order and must
 * stay in step with the *_VALUE constants and VALUES_ARRAY. VALUES is an unmodifiable view.
 */
public enum ComparisonOperator implements Enumerator {
    EQUAL(0, "Equal", "Equal"),

    NOT_EQUAL(1, "NotEqual", "NotEqual"),

    GREATER(2, "Greater", "Greater"),

    /**
     * Unlike every other constant here, this name and literal start with a lowercase letter.
     * Lookups are case-sensitive, so get("GreaterOrEqual") and getByName("GreaterOrEqual") both
     * return null. Changing the spelling changes which strings are accepted.
     */
    GREATER_OR_EQUAL(3, "greaterOrEqual", "greaterOrEqual"),

    LESS(4, "Less", "Less"),

    LESS_OR_EQUAL(5, "LessOrEqual", "LessOrEqual"),

    BETWEEN(6, "Between", "Between"),

    NOT_BETWEEN(7, "NotBetween", "NotBetween"),

    IN_LIST(8, "InList", "InList"),

    NOT_IN_LIST(9, "NotInList", "NotInList"),

    IS_NULL(10, "IsNull", "IsNull"),

    NOT_IS_NULL(11, "NotIsNull", "NotIsNull"),

    LIKE(12, "Like", "Like"),

    NOT_LIKE(13, "NotLike", "NotLike"),

    BOTH(14, "Both", "Both"),

    EXCEPT(15, "Except", "Except"),

    EXISTS(16, "Exists", "Exists"),

    /**
     * NULL (17) is a separate constant from IS_NULL (10). Unknown input to the lookups returns
     * Java null, not this constant.
     */
    NULL(17, "Null", "Null");

    /**
     * The '<em><b>Equal</b></em>' literal value.
     * @see #EQUAL
     */
    public static final int EQUAL_VALUE = 0;

    /**
     * The '<em><b>Not Equal</b></em>' literal value.
     * @see #NOT_EQUAL
     */
    public static final int NOT_EQUAL_VALUE = 1;

    /**
     * The '<em><b>Greater</b></em>' literal value.
     * @see #GREATER
     */
    public static final int GREATER_VALUE = 2;

    /**
     * The '<em><b>Greater Or Equal</b></em>' literal value.
     * @see #GREATER_OR_EQUAL
     */
    public static final int GREATER_OR_EQUAL_VALUE = 3;

    /**
     * The '<em><b>Less</b></em>' literal value.
     * @see #LESS
     */
    public static final int LESS_VALUE = 4;

    /**
     * The '<em><b>Less Or Equal</b></em>' literal value.
     * @see #LESS_OR_EQUAL
     */
    public static final int LESS_OR_EQUAL_VALUE = 5;

    /**
     * The '<em><b>Between</b></em>' literal value.
     * @see #BETWEEN
     */
    public static final int BETWEEN_VALUE = 6;

    /**
     * The '<em><b>Not Between</b></em>' literal value.
     * @see #NOT_BETWEEN
     */
    public static final int NOT_BETWEEN_VALUE = 7;

    /**
     * The '<em><b>In List</b></em>' literal value.
     * @see #IN_LIST
     */
    public static final int IN_LIST_VALUE = 8;

    /**
     * The '<em><b>Not In List</b></em>' literal value.
     * @see #NOT_IN_LIST
     */
    public static final int NOT_IN_LIST_VALUE = 9;

    /**
     * The '<em><b>Is Null</b></em>' literal value.
     * @see #IS_NULL
     */
    public static final int IS_NULL_VALUE = 10;

    /**
     * The '<em><b>Not Is Null</b></em>' literal value.
     * @see #NOT_IS_NULL
     */
    public static final int NOT_IS_NULL_VALUE = 11;

    /**
     * The '<em><b>Like</b></em>' literal value.
     * @see #LIKE
     */
    public static final int LIKE_VALUE = 12;

    /**
     * The '<em><b>Not Like</b></em>' literal value.
     * @see #NOT_LIKE
     */
    public static final int NOT_LIKE_VALUE = 13;

    /**
     * The '<em><b>Both</b></em>' literal value.
     * @see #BOTH
     */
    public static final int BOTH_VALUE = 14;

    /**
     * The '<em><b>Except</b></em>' literal value.
     * @see #EXCEPT
     */
    public static final int EXCEPT_VALUE = 15;

    /**
     * The '<em><b>Exists</b></em>' literal value.
     * @see #EXISTS
     */
    public static final int EXISTS_VALUE = 16;

    /**
     * The '<em><b>Null</b></em>' literal value.
     * @see #NULL
     */
    public static final int NULL_VALUE = 17;

    /**
     * An array of all the '<em><b>Comparison Operator</b></em>' enumerators.
     */
    private static final ComparisonOperator[] VALUES_ARRAY =
        new ComparisonOperator[] {
            EQUAL,
            NOT_EQUAL,
            GREATER,
            GREATER_OR_EQUAL,
            LESS,
            LESS_OR_EQUAL,
            BETWEEN,
            NOT_BETWEEN,
            IN_LIST,
            NOT_IN_LIST,
            IS_NULL,
            NOT_IS_NULL,
            LIKE,
            NOT_LIKE,
            BOTH,
            EXCEPT,
            EXISTS,
            NULL,
        };

    /**
     * A public read-only list of all the '<em><b>Comparison Operator</b></em>' enumerators.
     */
    public static final List<ComparisonOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Comparison Operator</b></em>' literal with the specified literal value.
     */
    public static ComparisonOperator get(String literal) {
        // The match on the literal is exact and case-sensitive, so only "greaterOrEqual" finds
        // GREATER_OR_EQUAL. Null or unknown input returns null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ComparisonOperator result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Comparison Operator</b></em>' literal with the specified name.
     */
    public static ComparisonOperator getByName(String name) {
        // This looks up by name. It gives the same result as get(String) because each name equals
        // its literal, including the lowercase one.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ComparisonOperator result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Comparison Operator</b></em>' literal with the specified integer value.
     */
    public static ComparisonOperator get(int value) {
        // Any number outside 0 to 17 returns Java null, which is not the NULL constant.
        switch (value) {
            case EQUAL_VALUE: return EQUAL;
            case NOT_EQUAL_VALUE: return NOT_EQUAL;
            case GREATER_VALUE: return GREATER;
            case GREATER_OR_EQUAL_VALUE: return GREATER_OR_EQUAL;
            case LESS_VALUE: return LESS;
            case LESS_OR_EQUAL_VALUE: return LESS_OR_EQUAL;
            case BETWEEN_VALUE: return BETWEEN;
            case NOT_BETWEEN_VALUE: return NOT_BETWEEN;
            case IN_LIST_VALUE: return IN_LIST;
            case NOT_IN_LIST_VALUE: return NOT_IN_LIST;
            case IS_NULL_VALUE: return IS_NULL;
            case NOT_IS_NULL_VALUE: return NOT_IS_NULL;
            case LIKE_VALUE: return LIKE;
            case NOT_LIKE_VALUE: return NOT_LIKE;
            case BOTH_VALUE: return BOTH;
            case EXCEPT_VALUE: return EXCEPT;
            case EXISTS_VALUE: return EXISTS;
            case NULL_VALUE: return NULL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    /**
     * Only this class can construct instances.
     */
    private ComparisonOperator(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    @Override
    public String toString() {
        return literal;
    }
    
    /**
     * Returns the integer value of the enumerator.
     */
    public int getValue() {
      return value;
    }

    /**
     * Returns the name of the enumerator.
     */
    public String getName() {
      return name;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    public String getLiteral() {
      return literal;
    }
    
} //ComparisonOperator
