package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Condition filter kinds as an EMF enumerator, with name and literal equal for every constant. The
 * values run 0 to 3 in declaration order and must stay in step with the *_VALUE constants and
 * VALUES_ARRAY.
 */
public enum ConditionFilterType implements Enumerator {
    HAVING(0, "Having", "Having"),

    WHERE(1, "Where", "Where"),

    ANALYTICAL(2, "Analytical", "Analytical"),

    /**
     * ALL is an ordinary constant with value 3. The values are sequential, not bit flags, so
     * HAVING and WHERE cannot be combined into it.
     */
    ALL(3, "All", "All");

    /**
     * The '<em><b>Having</b></em>' literal value.
     * @see #HAVING
     */
    public static final int HAVING_VALUE = 0;

    /**
     * The '<em><b>Where</b></em>' literal value.
     * @see #WHERE
     */
    public static final int WHERE_VALUE = 1;

    /**
     * The '<em><b>Analytical</b></em>' literal value.
     * @see #ANALYTICAL
     */
    public static final int ANALYTICAL_VALUE = 2;

    /**
     * The '<em><b>All</b></em>' literal value.
     * @see #ALL
     */
    public static final int ALL_VALUE = 3;

    /**
     * An array of all the '<em><b>Condition Filter Type</b></em>' enumerators.
     */
    private static final ConditionFilterType[] VALUES_ARRAY =
        new ConditionFilterType[] {
            HAVING,
            WHERE,
            ANALYTICAL,
            ALL,
        };

    /**
     * A public read-only list of all the '<em><b>Condition Filter Type</b></em>' enumerators.
     */
    public static final List<ConditionFilterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Condition Filter Type</b></em>' literal with the specified literal value.
     */
    public static ConditionFilterType get(String literal) {
        // The match on the literal is exact and case-sensitive, so "where" finds nothing. Null or
        // unknown input returns null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ConditionFilterType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Condition Filter Type</b></em>' literal with the specified name.
     */
    public static ConditionFilterType getByName(String name) {
        // This looks up by name. It gives the same result as get(String) because each name equals
        // its literal.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ConditionFilterType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Condition Filter Type</b></em>' literal with the specified integer value.
     */
    public static ConditionFilterType get(int value) {
        // Any number outside 0 to 3 returns null.
        switch (value) {
            case HAVING_VALUE: return HAVING;
            case WHERE_VALUE: return WHERE;
            case ANALYTICAL_VALUE: return ANALYTICAL;
            case ALL_VALUE: return ALL;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    /**
     * Only this class can construct instances.
     */
    private ConditionFilterType(int value, String name, String literal) {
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
    
} //ConditionFilterType
