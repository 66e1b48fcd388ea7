package com.sap.sl.cdp.customdatasourceinfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Source Path
 * Type</b></em>', and utility methods for working with them. <!-- end-user-doc -->
 * @see com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage#getSourcePathType()
 * @model
 * @generated
 */

public enum SourcePathType implements Enumerator {
    /**
     * The '<em><b>FILE</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #FILE_VALUE
     * @generated
     * @ordered
     */
    FILE(1, "FILE", "FILE"),
    /**
     * The '<em><b>URL</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #URL_VALUE
     * @generated
     * @ordered
     */
    URL(2, "URL", "URL"),
    /**
     * The '<em><b>BOREPOSITORY ID</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #BOREPOSITORY_ID_VALUE
     * @generated
     * @ordered
     */
    BOREPOSITORY_ID(0, "BOREPOSITORY_ID", "BOREPOSITORY_ID"),
    /**
     * The '<em><b>NONE</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #NONE_VALUE
     * @generated
     * @ordered
     */
    NONE(3, "NONE", "NONE");

    /**
     * The '<em><b>FILE</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #FILE
     * @generated
     * @ordered
     */
    public static final int FILE_VALUE = 1;

    /**
     * The '<em><b>URL</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #URL
     * @generated
     * @ordered
     */
    public static final int URL_VALUE = 2;

    /**
     * The '<em><b>BOREPOSITORY ID</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #BOREPOSITORY_ID
     * @generated
     * @ordered
     */
    public static final int BOREPOSITORY_ID_VALUE = 0;

    /**
     * The '<em><b>NONE</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #NONE
     * @generated
     * @ordered
     */
    public static final int NONE_VALUE = 3;

    /**
     * An array of all the '<em><b>Source Path Type</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final SourcePathType[] VALUES_ARRAY = new SourcePathType[] { FILE, URL,
            BOREPOSITORY_ID, NONE, };

    /**
     * A public read-only list of all the '<em><b>Source Path Type</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final List<SourcePathType> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Source Path Type</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static SourcePathType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SourcePathType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Source Path Type</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static SourcePathType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SourcePathType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Source Path Type</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static SourcePathType get(int value) {
        switch (value) {
        case FILE_VALUE:
            return FILE;
        case URL_VALUE:
            return URL;
        case BOREPOSITORY_ID_VALUE:
            return BOREPOSITORY_ID;
        case NONE_VALUE:
            return NONE;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private SourcePathType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * The '<em><b>Source Path Type</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final int value;

    /**
     * The '<em><b>Source Path Type</b></em>' literal name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final String name;

    /**
     * The '<em><b>Source Path Type</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final String literal;

    /**
     * Returns the literal value of the enumerator, which is its int value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns the name of the enumerator.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString() {
        return literal;
    }

} //SourcePathType
