package com.torvevia.mds.toolkit.expression;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The Reference Type describes the different types of reference used in an expression (column with table name or not,
 * object from an object container, etc).
 */
public enum ReferenceType implements Enumerator {
    /**
     * columns with table name
     */
    COLUMN_AND_TABLE(0, "COLUMN_AND_TABLE", "COLUMN_AND_TABLE"), //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * columns without afferred table name
     */
    COLUMN_WITHOUT_TABLE(1, "COLUMN_WITHOUT_TABLE", "COLUMN_WITHOUT_TABLE"), //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * table name only
     */
    TABLE(2, "TABLE", "TABLE"), //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * object from the where of the container
     */
    OBJECT_WHERE(3, "OBJECT_WHERE", "OBJECT_WHERE"), //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * object from the select of the container
     */
    OBJECT_SELECT(4, "OBJECT_SELECT", "OBJECT_SELECT"), //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * call used to know which table to use in a universe level expression
     */
    AWARE_CALL(5, "AWARE_CALL", "AWARE_CALL"), //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * contains prompt, object or variable reference
     */
    PROMPT(6, "PROMPT", "PROMPT"), //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * sub select reference
     */
    SUBSELECT(7, "SUBSELECT", "SUBSELECT"), //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * class reference
     */
    CLASS(8, "CLASS", "CLASS"), //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * derived reference
     */
    DERIVED(9, "DERIVED", "DERIVED"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * The '<em><b>ColumnAndTable</b></em>' literal value.
     */
    public static final int COLUMN_AND_TABLE_VALUE = 0;

    /**
     * The '<em><b>ColumnWithoutTable</b></em>' literal value.
     */
    public static final int COLUMN_WITHOUT_TABLE_VALUE = 1;

    /**
     * The '<em><b>Table</b></em>' literal value.
     */
    public static final int TABLE_VALUE = 2;

    /**
     * The '<em><b>ObjectWhere</b></em>' literal value.
     */
    public static final int OBJECT_WHERE_VALUE = 3;

    /**
     * The '<em><b>ObjectSelect</b></em>' literal value.
     */
    public static final int OBJECT_SELECT_VALUE = 4;

    /**
     * The '<em><b>AwareCall</b></em>' literal value.
     */
    public static final int AWARE_CALL_VALUE = 5;

    /**
     * The '<em><b>Prompt</b></em>' literal value.
     */
    public static final int PROMPT_VALUE = 6;

    /**
     * The '<em><b>SubSelect</b></em>' literal value.
     */
    public static final int SUBSELECT_VALUE = 7;

    /**
     * The '<em><b>Class</b></em>' literal value.
     */
    public static final int CLASS_VALUE = 8;

    /**
     * The '<em><b>Derived</b></em>' literal value.
     */
    public static final int DERIVED_VALUE = 9;

    /**
     * An array of all the '<em><b>Reference Type</b></em>' enumerators.
     */
    private static final ReferenceType[] VALUES_ARRAY = new ReferenceType[] { COLUMN_AND_TABLE, COLUMN_WITHOUT_TABLE,
            TABLE, OBJECT_WHERE, OBJECT_SELECT, AWARE_CALL, PROMPT, SUBSELECT, CLASS, DERIVED, };

    /**
     * A public read-only list of all the '<em><b>Reference Type</b></em>' enumerators.
     */
    public static final List<ReferenceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns a '<em><b>Reference Type</b></em>' literal with a particular literal. Null if the value is not found.
     */
    public static ReferenceType get(final String literal) {
        // Linear scan in declaration order; literal equals name for every constant, so this and
        // getByName return the same constant for a given string.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ReferenceType result = VALUES_ARRAY[i];
            // Comparing via toString works because toString returns the literal, and equals on the
            // constant side makes a null argument simply not match instead of throwing.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        // Unknown or null literals give null rather than an exception, so callers must check the
        // result.
        return null;
    }

    /**
     * Returns a '<em><b>Reference Type</b></em>' literal with a particular name. Null if the value is not found.
     */
    public static ReferenceType getByName(final String name) {
        // Same scan as get(String), but it matches on the name field.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ReferenceType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns a '<em><b>Reference Type</b></em>' literal with a particular value. Null if the value is not found.
     */
    public static ReferenceType get(final int value) {
        // The int codes must stay in step with the constructor arguments and with the order of
        // VALUES_ARRAY; for example, 7 maps to SUBSELECT in all three places.
        switch (value) {
            case COLUMN_AND_TABLE_VALUE:
                return COLUMN_AND_TABLE;
            case COLUMN_WITHOUT_TABLE_VALUE:
                return COLUMN_WITHOUT_TABLE;
            case TABLE_VALUE:
                return TABLE;
            case OBJECT_WHERE_VALUE:
                return OBJECT_WHERE;
            case OBJECT_SELECT_VALUE:
                return OBJECT_SELECT;
            case AWARE_CALL_VALUE:
                return AWARE_CALL;
            case PROMPT_VALUE:
                return PROMPT;
            case SUBSELECT_VALUE:
                return SUBSELECT;
            case CLASS_VALUE:
                return CLASS;
            case DERIVED_VALUE:
                return DERIVED;
        }
        // Any value outside 0 to 9, negatives included, gives null.
        return null;
    }

    /**
     * The '<em><b>Reference Type</b></em>' literal value.
     */
    private final int value;

    /**
     * The '<em><b>Reference Type</b></em>' literal name.
     */
    private final String name;

    /**
     * The '<em><b>Reference Type</b></em>' literal object.
     */
    private final String literal;

    /**
     * Only this class can construct instances.
     */
    private ReferenceType(final int theValue, final String theName, final String theLiteral) {
        // Value, name and literal are fixed per constant; the persisted forms depend on them, so
        // renaming a constant does not change what get and getByName match.
        this.value = theValue;
        this.name = theName;
        this.literal = theLiteral;
    }

    /**
     * Returns the '<em><b>Reference Type</b></em>' literal value. See also: '<em><b>Reference Type</b></em>' literal
     * values.
     */
    public int getValue() {
        return value;
    }

    /**
     * Returns the '<em><b>Reference Type</b></em>' literal name. See also: '<em><b>Reference Type</b></em>' literal
     * values.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the '<em><b>Reference Type</b></em>' literal object. See also: '<em><b>Reference Type</b></em>' literal
     * values.
     */
    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    @Override
    public String toString() {
        // Returns the literal rather than the Java name; get(String) relies on this.
        return literal;
    }

}
