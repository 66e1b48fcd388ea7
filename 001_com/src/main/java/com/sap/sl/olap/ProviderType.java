package com.sap.sl.olap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Provider Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @see com.sap.sl.olap.OlapPackage#getProviderType()
 * @model
 * @generated
 */
public enum ProviderType implements Enumerator
{
    /**
     * The '<em><b>Sap BW7x</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SAP_BW7X_VALUE
     * @generated
     * @ordered
     */
    SAP_BW7X(0, "sapBw7x", "sapBw7x"),

    /**
     * The '<em><b>Sap BW3x</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SAP_BW3X_VALUE
     * @generated
     * @ordered
     */
    SAP_BW3X(1, "sapBw3x", "sapBw3x"),

    /**
     * The '<em><b>Ssas2005</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SSAS2005_VALUE
     * @generated
     * @ordered
     */
    SSAS2005(2, "ssas2005", "ssas2005"),

    /**
     * The '<em><b>Ssas2008</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SSAS2008_VALUE
     * @generated
     * @ordered
     */
    SSAS2008(3, "ssas2008", "ssas2008"),

    /**
     * The '<em><b>Essbase9</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #ESSBASE9_VALUE
     * @generated
     * @ordered
     */
    ESSBASE9(4, "essbase9", "essbase9"),

    /**
     * The '<em><b>Hana1 0</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #HANA1_0_VALUE
     * @generated
     * @ordered
     */
    HANA1_0(5, "hana1_0", "hana1_0"),

    ESSBASE11(6, "essbase11", "essbase11"),

    SSAS2012(7, "ssas2012", "ssas2012"),

    HTTP(8, "http", "http"),

    BFC10_SSAS(9, "bfc10_ssas", "bfc10_ssas"),

    BPC7_5SSAS(10, "bpc7_5ssas", "bpc7_5ssas"),

    BPC10_SSAS(11, "bpc10_ssas", "bpc10_ssas"),

    BPCM10_SSAS(12, "bpcm10_ssas", "bpcm10_ssas"),

    BSM10_SSAS(13, "bsm10_ssas", "bsm10_ssas"),

    BPCM10(14, "bpcm10", "bpcm10");

    /**
     * The '<em><b>Sap BW7x</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SAP_BW7X
     * @model name="sapBw7x"
     * @generated
     * @ordered
     */
    public static final int SAP_BW7X_VALUE = 0;

    /**
     * The '<em><b>Sap BW3x</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SAP_BW3X
     * @model name="sapBw3x"
     * @generated
     * @ordered
     */
    public static final int SAP_BW3X_VALUE = 1;

    /**
     * The '<em><b>Ssas2005</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SSAS2005
     * @model name="ssas2005"
     * @generated
     * @ordered
     */
    public static final int SSAS2005_VALUE = 2;

    /**
     * The '<em><b>Ssas2008</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SSAS2008
     * @model name="ssas2008"
     * @generated
     * @ordered
     */
    public static final int SSAS2008_VALUE = 3;

    /**
     * The '<em><b>Essbase9</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #ESSBASE9
     * @model name="essbase9"
     * @generated
     * @ordered
     */
    public static final int ESSBASE9_VALUE = 4;

    /**
     * The '<em><b>Hana1 0</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #HANA1_0
     * @model name="hana1_0"
     * @generated
     * @ordered
     */
    public static final int HANA1_0_VALUE = 5;

    public static final int ESSBASE11_VALUE = 6;

    public static final int SSAS2012_VALUE = 7;

    public static final int HTTP_VALUE = 8;

    public static final int BFC10_SSAS_VALUE = 9;

    public static final int BPC7_5SSAS_VALUE = 10;

    public static final int BPC10_SSAS_VALUE = 11;

    public static final int BPCM10_SSAS_VALUE = 12;

    public static final int BSM10_SSAS_VALUE = 13;

    public static final int BPCM10_VALUE = 14;

    /**
     * An array of all the '<em><b>Provider Type</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    private static final ProviderType[] VALUES_ARRAY = new ProviderType[] {
        SAP_BW7X, SAP_BW3X, SSAS2005, SSAS2008, ESSBASE9, HANA1_0, ESSBASE11, SSAS2012, HTTP, BFC10_SSAS, BPC7_5SSAS, BPC10_SSAS, BPCM10_SSAS, BSM10_SSAS, BPCM10
    };

    /**
     * A public read-only list of all the '<em><b>Provider Type</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static final List<ProviderType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Provider Type</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static ProviderType get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            ProviderType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Provider Type</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static ProviderType getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            ProviderType result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Provider Type</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static ProviderType get(int value)
    {
        switch (value)
        {
            case SAP_BW7X_VALUE: return SAP_BW7X;
            case SAP_BW3X_VALUE: return SAP_BW3X;
            case SSAS2005_VALUE: return SSAS2005;
            case SSAS2008_VALUE: return SSAS2008;
            case ESSBASE9_VALUE: return ESSBASE9;
            case HANA1_0_VALUE: return HANA1_0;
            case ESSBASE11_VALUE: return ESSBASE11;
            case SSAS2012_VALUE: return SSAS2012;
            case HTTP_VALUE: return HTTP;
            case BFC10_SSAS_VALUE: return BFC10_SSAS;
            case BPC7_5SSAS_VALUE: return BPC7_5SSAS;
            case BPC10_SSAS_VALUE: return BPC10_SSAS;
            case BPCM10_SSAS_VALUE: return BPCM10_SSAS;
            case BSM10_SSAS_VALUE: return BSM10_SSAS;
            case BPCM10_VALUE: return BPCM10;
        }
        return null;
    }

    /**
     * The value of the '<em><b>Provider Type</b></em>' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final int value;

    /**
     * The name of the '<em><b>Provider Type</b></em>' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final String name;

    /**
     * The literal of the '<em><b>Provider Type</b></em>' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final String literal;

    /**
     * Only this class can construct instances.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private ProviderType(int value, String name, String literal)
    {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Returns the integer value of the enumerator.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public int getValue()
    {
      return value;
    }

    /**
     * Returns the name of the enumerator.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getName()
    {
      return name;
    }

    /**
     * Returns the literal of the enumerator.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getLiteral()
    {
      return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString()
    {
        return literal;
    }

}
