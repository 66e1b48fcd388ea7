package com.sap.sl.member;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Type</b></em>', and
 * utility methods for working with them. <!-- end-user-doc -->
 * <p>
 * The following literals are supported:
 * <ul>
 * <li>{@link MemberType#UNDEFINED <em>Undefined</em>}</li>
 * <li>{@link MemberType#UNKNOWN <em>Unknown</em>}</li>
 * <li>{@link MemberType#REGULAR <em>Regular</em>}</li>
 * <li>{@link MemberType#ALL <em>All</em>}</li>
 * <li>{@link MemberType#MEASURE <em>Measure</em>}</li>
 * <li>{@link MemberType#FORMULA <em>Formula</em>}</li>
 * </ul>
 * </p>
 * @see MemberPackage#getMemberType()
 * @model
 * @generated
 */
public enum MemberType implements Enumerator {
    /**
     * Default case not defined.
     * @see #UNDEFINED_VALUE
     * @generated
     * @ordered
     */
    UNDEFINED(-1, "Undefined", "Undefined"),

    /**
     * The '<em><b>Unknown</b></em>' literal object.
     * @see #UNKNOWN_VALUE
     * @generated
     * @ordered
     */
    UNKNOWN(0, "Unknown", "Unknown"),

    /**
     * The '<em><b>Regular</b></em>' literal object.
     * @see #REGULAR_VALUE
     * @generated
     * @ordered
     */
    REGULAR(1, "Regular", "Regular"),

    /**
     * The '<em><b>All</b></em>' literal object.
     * @see #ALL_VALUE
     * @generated
     * @ordered
     */
    ALL(2, "All", "All"),

    /**
     * The '<em><b>Measure</b></em>' literal object.
     * @see #MEASURE_VALUE
     * @generated
     * @ordered
     */
    MEASURE(3, "Measure", "Measure"),

    /**
     * The '<em><b>Formula</b></em>' literal object.
     * @see #FORMULA_VALUE
     * @generated
     * @ordered
     */
    FORMULA(4, "Formula", "Formula");

    /**
     * The '<em><b>Undefined</b></em>' literal value.
     * @see #UNDEFINED
     * @model name="Undefined"
     * @generated
     * @ordered
     */
    public static final int UNDEFINED_VALUE = -1;

    /**
     * The '<em><b>Unknown</b></em>' literal value.
     * @see #UNKNOWN
     * @model name="Unknown"
     * @generated
     * @ordered
     */
    public static final int UNKNOWN_VALUE = 0;

    /**
     * The '<em><b>Regular</b></em>' literal value.
     * @see #REGULAR
     * @model name="Regular"
     * @generated
     * @ordered
     */
    public static final int REGULAR_VALUE = 1;

    /**
     * The '<em><b>All</b></em>' literal value.
     * @see #ALL
     * @model name="All"
     * @generated
     * @ordered
     */
    public static final int ALL_VALUE = 2;

    /**
     * The '<em><b>Measure</b></em>' literal value.
     * @see #MEASURE
     * @model name="Measure"
     * @generated
     * @ordered
     */
    public static final int MEASURE_VALUE = 3;

    /**
     * The '<em><b>Formula</b></em>' literal value.
     * @see #FORMULA
     * @model name="Formula"
     * @generated
     * @ordered
     */
    public static final int FORMULA_VALUE = 4;

    /**
     * An array of all the '<em><b>Type</b></em>' enumerators. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private static final MemberType[] VALUES_ARRAY = new MemberType[] { UNDEFINED, UNKNOWN, REGULAR, ALL, MEASURE, FORMULA, };

    /**
     * A public read-only list of all the '<em><b>Type</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final List<MemberType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Type</b></em>' literal with the specified literal
     * value. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param literal
     *        the literal.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static MemberType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MemberType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Type</b></em>' literal with the specified name. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param name
     *        the name.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static MemberType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MemberType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Type</b></em>' literal with the specified integer
     * value. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value
     *        the value.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
    public static MemberType get(int value) {
        switch (value) {
            case UNDEFINED_VALUE:
                return UNDEFINED;
            case UNKNOWN_VALUE:
                return UNKNOWN;
            case REGULAR_VALUE:
                return REGULAR;
            case ALL_VALUE:
                return ALL;
            case MEASURE_VALUE:
                return MEASURE;
            case FORMULA_VALUE:
                return FORMULA;
        }
        return null;
    }

    /**
     * The value.
     * @generated
     * @ordered
     */
    private final int value;

    /**
     * The name.
     * @generated
     * @ordered
     */
    private final String name;

    /**
     * The literal.
     * @generated
     * @ordered
     */
    private final String literal;

    /**
     * Constructs an instance.
     * @generated
     */
    private MemberType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Returns the value of the '<em><b>Type</b></em>' literal.
     * @return the value.
     * @generated
     */
    public int getValue() {
        return value;
    }

    /**
     * Returns the name of the '<em><b>Type</b></em>' literal.
     * @return the name.
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the literal of the '<em><b>Type</b></em>' literal.
     * @return the literal.
     * @generated
     */
    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string
     * representation. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    @Override
    public String toString() {
        return literal;
    }
}
