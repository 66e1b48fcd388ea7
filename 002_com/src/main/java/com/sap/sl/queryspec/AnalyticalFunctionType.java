package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Analytical function kinds as an EMF enumerator. Name and literal are the same string for every
 * constant. The values run 0 to 5 in declaration order and must stay in step with the *_VALUE
 * constants and VALUES_ARRAY. VALUES is an unmodifiable view, so adding to it or removing from it
 * throws UnsupportedOperationException.
 */
public enum AnalyticalFunctionType implements Enumerator {
    TOP(0, "Top", "Top"),

    BOTTOM(1, "Bottom", "Bottom"),

    TOP_PERCENT(2, "TopPercent", "TopPercent"),

    BOTTOM_PERCENT(3, "BottomPercent", "BottomPercent"),

    TOP_SUM(4, "TopSum", "TopSum"),

    BOTTOM_SUM(5, "BottomSum", "BottomSum");

    /**
     * The '<em><b>Top</b></em>' literal value.
     * @see #TOP
     */
    public static final int TOP_VALUE = 0;

    /**
     * The '<em><b>Bottom</b></em>' literal value.
     * @see #BOTTOM
     */
    public static final int BOTTOM_VALUE = 1;

    /**
     * The '<em><b>Top Percent</b></em>' literal value.
     * @see #TOP_PERCENT
     */
    public static final int TOP_PERCENT_VALUE = 2;

    /**
     * The '<em><b>Bottom Percent</b></em>' literal value.
     * @see #BOTTOM_PERCENT
     */
    public static final int BOTTOM_PERCENT_VALUE = 3;

    /**
     * The '<em><b>Top Sum</b></em>' literal value.
     * @see #TOP_SUM
     */
    public static final int TOP_SUM_VALUE = 4;

    /**
     * The '<em><b>Bottom Sum</b></em>' literal value.
     * @see #BOTTOM_SUM
     */
    public static final int BOTTOM_SUM_VALUE = 5;

    /**
     * An array of all the '<em><b>Analytical Function Type</b></em>' enumerators.
     */
    private static final AnalyticalFunctionType[] VALUES_ARRAY =
        new AnalyticalFunctionType[] {
            TOP,
            BOTTOM,
            TOP_PERCENT,
            BOTTOM_PERCENT,
            TOP_SUM,
            BOTTOM_SUM,
        };

    /**
     * A public read-only list of all the '<em><b>Analytical Function Type</b></em>' enumerators.
     */
    public static final List<AnalyticalFunctionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Analytical Function Type</b></em>' literal with the specified literal value.
     */
    public static AnalyticalFunctionType get(String literal) {
        // The match on the literal is exact and case-sensitive, so "top" finds nothing. Null or
        // unknown input returns null rather than throwing.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AnalyticalFunctionType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Analytical Function Type</b></em>' literal with the specified name.
     */
    public static AnalyticalFunctionType getByName(String name) {
        // This looks up by name. It gives the same result as get(String) because each name equals
        // its literal.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AnalyticalFunctionType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Analytical Function Type</b></em>' literal with the specified integer value.
     */
    public static AnalyticalFunctionType get(int value) {
        // Any number outside 0 to 5 returns null.
        switch (value) {
            case TOP_VALUE: return TOP;
            case BOTTOM_VALUE: return BOTTOM;
            case TOP_PERCENT_VALUE: return TOP_PERCENT;
            case BOTTOM_PERCENT_VALUE: return BOTTOM_PERCENT;
            case TOP_SUM_VALUE: return TOP_SUM;
            case BOTTOM_SUM_VALUE: return BOTTOM_SUM;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    /**
     * Only this class can construct instances.
     */
    private AnalyticalFunctionType(int value, String name, String literal) {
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
    
} //AnalyticalFunctionType
