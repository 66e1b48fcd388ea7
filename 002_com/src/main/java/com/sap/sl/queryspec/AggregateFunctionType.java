package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Aggregate functions as an EMF enumerator. Each constant carries an int value, a name and a
 * literal, and here the name and literal are the same string. The int values run 0 to 9 in
 * declaration order. They must stay in step with the *_VALUE constants and with the order of
 * VALUES_ARRAY, so VALUES.get(i).getValue() equals i.
 */
public enum AggregateFunctionType implements Enumerator {
    NONE(0, "None", "None"),

    MIN(1, "Min", "Min"),

    MAX(2, "Max", "Max"),

    AVERAGE(3, "Average", "Average"),

    SUM(4, "Sum", "Sum"),

    COUNT(5, "Count", "Count"),

    DISTINCT_COUNT(6, "DistinctCount", "DistinctCount"),

    /**
     * RANK is 7 here, 16 in Category and 3 in ConditionType. Converting between these enums has to
     * go by name, not by int value.
     */
    RANK(7, "Rank", "Rank"),

    CUMULATIVE_SUM(8, "CumulativeSum", "CumulativeSum"),

    PERCENTAGE(9, "Percentage", "Percentage");

    /**
     * The '<em><b>None</b></em>' literal value.
     * @see #NONE
     */
    public static final int NONE_VALUE = 0;

    /**
     * The '<em><b>Min</b></em>' literal value.
     * @see #MIN
     */
    public static final int MIN_VALUE = 1;

    /**
     * The '<em><b>Max</b></em>' literal value.
     * @see #MAX
     */
    public static final int MAX_VALUE = 2;

    /**
     * The '<em><b>Average</b></em>' literal value.
     * @see #AVERAGE
     */
    public static final int AVERAGE_VALUE = 3;

    /**
     * The '<em><b>Sum</b></em>' literal value.
     * @see #SUM
     */
    public static final int SUM_VALUE = 4;

    /**
     * The '<em><b>Count</b></em>' literal value.
     * @see #COUNT
     */
    public static final int COUNT_VALUE = 5;

    /**
     * The '<em><b>Distinct Count</b></em>' literal value.
     * @see #DISTINCT_COUNT
     */
    public static final int DISTINCT_COUNT_VALUE = 6;

    /**
     * The '<em><b>Rank</b></em>' literal value.
     * @see #RANK
     */
    public static final int RANK_VALUE = 7;

    /**
     * The '<em><b>Cumulative Sum</b></em>' literal value.
     * @see #CUMULATIVE_SUM
     */
    public static final int CUMULATIVE_SUM_VALUE = 8;

    /**
     * The '<em><b>Percentage</b></em>' literal value.
     * @see #PERCENTAGE
     */
    public static final int PERCENTAGE_VALUE = 9;

    /**
     * An array of all the '<em><b>Aggregate Function Type</b></em>' enumerators.
     */
    private static final AggregateFunctionType[] VALUES_ARRAY =
        new AggregateFunctionType[] {
            NONE,
            MIN,
            MAX,
            AVERAGE,
            SUM,
            COUNT,
            DISTINCT_COUNT,
            RANK,
            CUMULATIVE_SUM,
            PERCENTAGE,
        };

    /**
     * A public read-only list of all the '<em><b>Aggregate Function Type</b></em>' enumerators.
     */
    public static final List<AggregateFunctionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Aggregate Function Type</b></em>' literal with the specified literal value.
     */
    public static AggregateFunctionType get(String literal) {
        // The match is exact and case-sensitive, so "sum" finds nothing. A null or unknown literal
        // returns null rather than throwing, unlike valueOf.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AggregateFunctionType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Aggregate Function Type</b></em>' literal with the specified name.
     */
    public static AggregateFunctionType getByName(String name) {
        // This scans the same way as get(String) but compares names. Both give the same result
        // here because every name equals its literal.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AggregateFunctionType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Aggregate Function Type</b></em>' literal with the specified integer value.
     */
    public static AggregateFunctionType get(int value) {
        // Any number outside 0 to 9 falls through to null, so check the result before using it.
        switch (value) {
            case NONE_VALUE: return NONE;
            case MIN_VALUE: return MIN;
            case MAX_VALUE: return MAX;
            case AVERAGE_VALUE: return AVERAGE;
            case SUM_VALUE: return SUM;
            case COUNT_VALUE: return COUNT;
            case DISTINCT_COUNT_VALUE: return DISTINCT_COUNT;
            case RANK_VALUE: return RANK;
            case CUMULATIVE_SUM_VALUE: return CUMULATIVE_SUM;
            case PERCENTAGE_VALUE: return PERCENTAGE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    /**
     * Only this class can construct instances.
     */
    private AggregateFunctionType(int value, String name, String literal) {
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
    
} //AggregateFunctionType
