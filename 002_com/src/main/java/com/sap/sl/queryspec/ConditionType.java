package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Condition kinds as an EMF enumerator, with name and literal equal for every constant. The values
 * run 0 to 4 in declaration order and must stay in step with the *_VALUE constants and
 * VALUES_ARRAY.
 */
public enum ConditionType implements Enumerator {
    PREDEFINED(0, "Predefined", "Predefined"),

    COMPARISON(1, "Comparison", "Comparison"),

    SUB_QUERY(2, "SubQuery", "SubQuery"),

    /**
     * RANK is 3 here, 7 in AggregateFunctionType and 16 in Category. Convert between them by name,
     * not by int value.
     */
    RANK(3, "Rank", "Rank"),

    PERCENT_RANK(4, "PercentRank", "PercentRank");

    /**
     * The '<em><b>Predefined</b></em>' literal value.
     * @see #PREDEFINED
     */
    public static final int PREDEFINED_VALUE = 0;

    /**
     * The '<em><b>Comparison</b></em>' literal value.
     * @see #COMPARISON
     */
    public static final int COMPARISON_VALUE = 1;

    /**
     * The '<em><b>Sub Query</b></em>' literal value.
     * @see #SUB_QUERY
     */
    public static final int SUB_QUERY_VALUE = 2;

    /**
     * The '<em><b>Rank</b></em>' literal value.
     * @see #RANK
     */
    public static final int RANK_VALUE = 3;

    /**
     * The '<em><b>Percent Rank</b></em>' literal value.
     * @see #PERCENT_RANK
     */
    public static final int PERCENT_RANK_VALUE = 4;

    /**
     * An array of all the '<em><b>Condition Type</b></em>' enumerators.
     */
    private static final ConditionType[] VALUES_ARRAY =
        new ConditionType[] {
            PREDEFINED,
            COMPARISON,
            SUB_QUERY,
            RANK,
            PERCENT_RANK,
        };

    /**
     * A public read-only list of all the '<em><b>Condition Type</b></em>' enumerators.
     */
    public static final List<ConditionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Condition Type</b></em>' literal with the specified literal value.
     */
    public static ConditionType get(String literal) {
        // The match on the literal is exact and case-sensitive, so "subquery" does not find
        // SUB_QUERY. Null or unknown input returns null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ConditionType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Condition Type</b></em>' literal with the specified name.
     */
    public static ConditionType getByName(String name) {
        // This looks up by name. It gives the same result as get(String) because each name equals
        // its literal.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ConditionType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Condition Type</b></em>' literal with the specified integer value.
     */
    public static ConditionType get(int value) {
        // Any number outside 0 to 4 returns null.
        switch (value) {
            case PREDEFINED_VALUE: return PREDEFINED;
            case COMPARISON_VALUE: return COMPARISON;
            case SUB_QUERY_VALUE: return SUB_QUERY;
            case RANK_VALUE: return RANK;
            case PERCENT_RANK_VALUE: return PERCENT_RANK;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    /**
     * Only this class can construct instances.
     */
    private ConditionType(int value, String name, String literal) {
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
    
} //ConditionType
