package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Expression categories as an EMF enumerator, with name and literal equal for every constant. The
 * values run 0 to 18 in declaration order and must stay in step with the *_VALUE constants and
 * VALUES_ARRAY. VALUES is an unmodifiable view.
 */
public enum Category implements Enumerator {
    UNKNOWN(0, "Unknown", "Unknown"),

    ARRAY(1, "Array", "Array"),

    LITERAL(2, "Literal", "Literal"),

    NUMERIC(3, "Numeric", "Numeric"),

    INTEGER(4, "Integer", "Integer"),

    STRING(5, "String", "String"),

    LOGICAL(6, "Logical", "Logical"),

    CUBE(7, "Cube", "Cube"),

    DIMENSION(8, "Dimension", "Dimension"),

    HIERARCHY(9, "Hierarchy", "Hierarchy"),

    LEVEL(10, "Level", "Level"),

    MEMBER(11, "Member", "Member"),

    MEMBER_SET(12, "MemberSet", "MemberSet"),

    SET(13, "Set", "Set"),

    TUPLE(14, "Tuple", "Tuple"),

    FILTER(15, "Filter", "Filter"),

    /**
     * RANK is 16 here, 7 in AggregateFunctionType and 3 in ConditionType. Convert between these
     * enums by name, never by int value.
     */
    RANK(16, "Rank", "Rank"),

    EVALUATION(17, "Evaluation", "Evaluation"),

    /**
     * NULL is a real constant: get("Null") and get(18) both return it. Unknown input returns Java
     * null instead, and the two must not be confused.
     */
    NULL(18, "Null", "Null");

    /**
     * The '<em><b>Unknown</b></em>' literal value.
     * @see #UNKNOWN
     */
    public static final int UNKNOWN_VALUE = 0;

    /**
     * The '<em><b>Array</b></em>' literal value.
     * @see #ARRAY
     */
    public static final int ARRAY_VALUE = 1;

    /**
     * The '<em><b>Literal</b></em>' literal value.
     * @see #LITERAL
     */
    public static final int LITERAL_VALUE = 2;

    /**
     * The '<em><b>Numeric</b></em>' literal value.
     * @see #NUMERIC
     */
    public static final int NUMERIC_VALUE = 3;

    /**
     * The '<em><b>Integer</b></em>' literal value.
     * @see #INTEGER
     */
    public static final int INTEGER_VALUE = 4;

    /**
     * The '<em><b>String</b></em>' literal value.
     * @see #STRING
     */
    public static final int STRING_VALUE = 5;

    /**
     * The '<em><b>Logical</b></em>' literal value.
     * @see #LOGICAL
     */
    public static final int LOGICAL_VALUE = 6;

    /**
     * The '<em><b>Cube</b></em>' literal value.
     * @see #CUBE
     */
    public static final int CUBE_VALUE = 7;

    /**
     * The '<em><b>Dimension</b></em>' literal value.
     * @see #DIMENSION
     */
    public static final int DIMENSION_VALUE = 8;

    /**
     * The '<em><b>Hierarchy</b></em>' literal value.
     * @see #HIERARCHY
     */
    public static final int HIERARCHY_VALUE = 9;

    /**
     * The '<em><b>Level</b></em>' literal value.
     * @see #LEVEL
     */
    public static final int LEVEL_VALUE = 10;

    /**
     * The '<em><b>Member</b></em>' literal value.
     * @see #MEMBER
     */
    public static final int MEMBER_VALUE = 11;

    /**
     * The '<em><b>Member Set</b></em>' literal value.
     * @see #MEMBER_SET
     */
    public static final int MEMBER_SET_VALUE = 12;

    /**
     * The '<em><b>Set</b></em>' literal value.
     * @see #SET
     */
    public static final int SET_VALUE = 13;

    /**
     * The '<em><b>Tuple</b></em>' literal value.
     * @see #TUPLE
     */
    public static final int TUPLE_VALUE = 14;

    /**
     * The '<em><b>Filter</b></em>' literal value.
     * @see #FILTER
     */
    public static final int FILTER_VALUE = 15;

    /**
     * The '<em><b>Rank</b></em>' literal value.
     * @see #RANK
     */
    public static final int RANK_VALUE = 16;

    /**
     * The '<em><b>Evaluation</b></em>' literal value.
     * @see #EVALUATION
     */
    public static final int EVALUATION_VALUE = 17;

    /**
     * The '<em><b>Null</b></em>' literal value.
     * @see #NULL
     */
    public static final int NULL_VALUE = 18;

    /**
     * An array of all the '<em><b>Category</b></em>' enumerators.
     */
    private static final Category[] VALUES_ARRAY =
        new Category[] {
            UNKNOWN,
            ARRAY,
            LITERAL,
            NUMERIC,
            INTEGER,
            STRING,
            LOGICAL,
            CUBE,
            DIMENSION,
            HIERARCHY,
            LEVEL,
            MEMBER,
            MEMBER_SET,
            SET,
            TUPLE,
            FILTER,
            RANK,
            EVALUATION,
            NULL,
        };

    /**
     * A public read-only list of all the '<em><b>Category</b></em>' enumerators.
     */
    public static final List<Category> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Category</b></em>' literal with the specified literal value.
     */
    public static Category get(String literal) {
        // The match on the literal is exact and case-sensitive, so "null" does not find NULL. Null
        // or unknown input returns Java null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Category result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Category</b></em>' literal with the specified name.
     */
    public static Category getByName(String name) {
        // This looks up by name. It gives the same result as get(String) because each name equals
        // its literal.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Category result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Category</b></em>' literal with the specified integer value.
     */
    public static Category get(int value) {
        // Any number outside 0 to 18 returns Java null, which is not the NULL constant.
        switch (value) {
            case UNKNOWN_VALUE: return UNKNOWN;
            case ARRAY_VALUE: return ARRAY;
            case LITERAL_VALUE: return LITERAL;
            case NUMERIC_VALUE: return NUMERIC;
            case INTEGER_VALUE: return INTEGER;
            case STRING_VALUE: return STRING;
            case LOGICAL_VALUE: return LOGICAL;
            case CUBE_VALUE: return CUBE;
            case DIMENSION_VALUE: return DIMENSION;
            case HIERARCHY_VALUE: return HIERARCHY;
            case LEVEL_VALUE: return LEVEL;
            case MEMBER_VALUE: return MEMBER;
            case MEMBER_SET_VALUE: return MEMBER_SET;
            case SET_VALUE: return SET;
            case TUPLE_VALUE: return TUPLE;
            case FILTER_VALUE: return FILTER;
            case RANK_VALUE: return RANK;
            case EVALUATION_VALUE: return EVALUATION;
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
    private Category(int value, String name, String literal) {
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
    
} //Category
