package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Shading Type</b></em>',
 * and utility methods for working with them.
 */
public enum ShadingType implements Enumerator
{
    /**
	 * The '<em><b>MIXED0</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    MIXED0(0, "MIXED0", "MIXED0"),

    /**
	 * The '<em><b>MIXED100</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    MIXED100(1, "MIXED100", "MIXED100"),

    /**
	 * The '<em><b>MIXED75</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    MIXED75(2, "MIXED75", "MIXED75"),

    /**
	 * The '<em><b>MIXED50</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    MIXED50(3, "MIXED50", "MIXED50"),

    /**
	 * The '<em><b>MIXED25</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    MIXED25(4, "MIXED25", "MIXED25"),

    /**
	 * The '<em><b>MIXED12</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    MIXED12(5, "MIXED12", "MIXED12"),

    /**
	 * The '<em><b>MIXED6</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    MIXED6(6, "MIXED6", "MIXED6"),

    /**
	 * The '<em><b>MIXED3</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    MIXED3(7, "MIXED3", "MIXED3"),

    /**
	 * The '<em><b>DARK HORIZONTAL</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    DARK_HORIZONTAL(8, "DARK_HORIZONTAL", "DARK_HORIZONTAL"),

    /**
	 * The '<em><b>DARK VERTICAL</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    DARK_VERTICAL(9, "DARK_VERTICAL", "DARK_VERTICAL"),

    /**
	 * The '<em><b>DARK DIAGONAL LOW</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    DARK_DIAGONAL_LOW(10, "DARK_DIAGONAL_LOW", "DARK_DIAGONAL_LOW"),

    /**
	 * The '<em><b>DARK DIAGONAL HIGH</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    DARK_DIAGONAL_HIGH(11, "DARK_DIAGONAL_HIGH", "DARK_DIAGONAL_HIGH"),

    /**
	 * The '<em><b>DARK GRID</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    DARK_GRID(12, "DARK_GRID", "DARK_GRID"),

    /**
	 * The '<em><b>DARK MESH</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    DARK_MESH(13, "DARK_MESH", "DARK_MESH"),

    /**
	 * The '<em><b>LIGHT HORIZONTAL</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    LIGHT_HORIZONTAL(14, "LIGHT_HORIZONTAL", "LIGHT_HORIZONTAL"),

    /**
	 * The '<em><b>LIGHT VERTICAL</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    LIGHT_VERTICAL(15, "LIGHT_VERTICAL", "LIGHT_VERTICAL"),

    /**
	 * The '<em><b>LIGHT DIAGONAL LOW</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    LIGHT_DIAGONAL_LOW(16, "LIGHT_DIAGONAL_LOW", "LIGHT_DIAGONAL_LOW"),

    /**
	 * The '<em><b>LIGHT DIAGONAL HIGH</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    LIGHT_DIAGONAL_HIGH(17, "LIGHT_DIAGONAL_HIGH", "LIGHT_DIAGONAL_HIGH"),

    /**
	 * The '<em><b>LIGHT GRID</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    LIGHT_GRID(18, "LIGHT_GRID", "LIGHT_GRID"),

    /**
	 * The '<em><b>LIGHT MESH</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    LIGHT_MESH(19, "LIGHT_MESH", "LIGHT_MESH"),

    /**
	 * The '<em><b>HORIZONTAL GRADIENT</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    HORIZONTAL_GRADIENT(20, "HORIZONTAL_GRADIENT", "HORIZONTAL_GRADIENT"),

    /**
	 * The '<em><b>VERTICAL GRADIENT</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
    VERTICAL_GRADIENT(21, "VERTICAL_GRADIENT", "VERTICAL_GRADIENT");

    /**
	 * The '<em><b>MIXED0</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int MIXED0_VALUE = 0;

    /**
	 * The '<em><b>MIXED100</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int MIXED100_VALUE = 1;

    /**
	 * The '<em><b>MIXED75</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int MIXED75_VALUE = 2;

    /**
	 * The '<em><b>MIXED50</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int MIXED50_VALUE = 3;

    /**
	 * The '<em><b>MIXED25</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int MIXED25_VALUE = 4;

    /**
	 * The '<em><b>MIXED12</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int MIXED12_VALUE = 5;

    /**
	 * The '<em><b>MIXED6</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int MIXED6_VALUE = 6;

    /**
	 * The '<em><b>MIXED3</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int MIXED3_VALUE = 7;

    /**
	 * The '<em><b>DARK HORIZONTAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int DARK_HORIZONTAL_VALUE = 8;

    /**
	 * The '<em><b>DARK VERTICAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int DARK_VERTICAL_VALUE = 9;

    /**
	 * The '<em><b>DARK DIAGONAL LOW</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int DARK_DIAGONAL_LOW_VALUE = 10;

    /**
	 * The '<em><b>DARK DIAGONAL HIGH</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int DARK_DIAGONAL_HIGH_VALUE = 11;

    /**
	 * The '<em><b>DARK GRID</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int DARK_GRID_VALUE = 12;

    /**
	 * The '<em><b>DARK MESH</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int DARK_MESH_VALUE = 13;

    /**
	 * The '<em><b>LIGHT HORIZONTAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int LIGHT_HORIZONTAL_VALUE = 14;

    /**
	 * The '<em><b>LIGHT VERTICAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int LIGHT_VERTICAL_VALUE = 15;

    /**
	 * The '<em><b>LIGHT DIAGONAL LOW</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int LIGHT_DIAGONAL_LOW_VALUE = 16;

    /**
	 * The '<em><b>LIGHT DIAGONAL HIGH</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int LIGHT_DIAGONAL_HIGH_VALUE = 17;

    /**
	 * The '<em><b>LIGHT GRID</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int LIGHT_GRID_VALUE = 18;

    /**
	 * The '<em><b>LIGHT MESH</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int LIGHT_MESH_VALUE = 19;

    /**
	 * The '<em><b>HORIZONTAL GRADIENT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int HORIZONTAL_GRADIENT_VALUE = 20;

    /**
	 * The '<em><b>VERTICAL GRADIENT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * @generated
	 * @ordered
	 */
    public static final int VERTICAL_GRADIENT_VALUE = 21;

    /**
	 * An array of all the '<em><b>Shading Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    private static final ShadingType[] VALUES_ARRAY = new ShadingType[]
    {
        MIXED0,
        MIXED100,
        MIXED75,
        MIXED50,
        MIXED25,
        MIXED12,
        MIXED6,
        MIXED3,
        DARK_HORIZONTAL,
        DARK_VERTICAL,
        DARK_DIAGONAL_LOW,
        DARK_DIAGONAL_HIGH,
        DARK_GRID,
        DARK_MESH,
        LIGHT_HORIZONTAL,
        LIGHT_VERTICAL,
        LIGHT_DIAGONAL_LOW,
        LIGHT_DIAGONAL_HIGH,
        LIGHT_GRID,
        LIGHT_MESH,
        HORIZONTAL_GRADIENT,
        VERTICAL_GRADIENT,
    };

    /**
	 * A public read-only list of all the '<em><b>Shading Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public static final List<ShadingType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
	 * Returns the '<em><b>Shading Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
    public static ShadingType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ShadingType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
	 * Returns the '<em><b>Shading Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
    public static ShadingType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ShadingType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
	 * Returns the '<em><b>Shading Type</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
    public static ShadingType get(int value) {
        switch (value) {
            case MIXED0_VALUE:
            return MIXED0;
            case MIXED100_VALUE:
            return MIXED100;
            case MIXED75_VALUE:
            return MIXED75;
            case MIXED50_VALUE:
            return MIXED50;
            case MIXED25_VALUE:
            return MIXED25;
            case MIXED12_VALUE:
            return MIXED12;
            case MIXED6_VALUE:
            return MIXED6;
            case MIXED3_VALUE:
            return MIXED3;
            case DARK_HORIZONTAL_VALUE:
            return DARK_HORIZONTAL;
            case DARK_VERTICAL_VALUE:
            return DARK_VERTICAL;
            case DARK_DIAGONAL_LOW_VALUE:
            return DARK_DIAGONAL_LOW;
            case DARK_DIAGONAL_HIGH_VALUE:
            return DARK_DIAGONAL_HIGH;
            case DARK_GRID_VALUE:
            return DARK_GRID;
            case DARK_MESH_VALUE:
            return DARK_MESH;
            case LIGHT_HORIZONTAL_VALUE:
            return LIGHT_HORIZONTAL;
            case LIGHT_VERTICAL_VALUE:
            return LIGHT_VERTICAL;
            case LIGHT_DIAGONAL_LOW_VALUE:
            return LIGHT_DIAGONAL_LOW;
            case LIGHT_DIAGONAL_HIGH_VALUE:
            return LIGHT_DIAGONAL_HIGH;
            case LIGHT_GRID_VALUE:
            return LIGHT_GRID;
            case LIGHT_MESH_VALUE:
            return LIGHT_MESH;
            case HORIZONTAL_GRADIENT_VALUE:
            return HORIZONTAL_GRADIENT;
            case VERTICAL_GRADIENT_VALUE:
            return VERTICAL_GRADIENT;
        }
        return null;
    }

    /**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    private ShadingType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
	 * The value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    private final int value;

    /**
	 * The name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    private final String name;

    /**
	 * The literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    private final String literal;

    /**
	 * Returns the integer value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
    public int getValue() {
        return value;
    }

    /**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
    public String getName() {
        return name;
    }

    /**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal value.
	 * @generated
	 */
    public String getLiteral() {
        return literal;
    }

    /**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal value.
	 * @generated
	 */
    @Override
    public String toString() {
        return literal;
    }
}
