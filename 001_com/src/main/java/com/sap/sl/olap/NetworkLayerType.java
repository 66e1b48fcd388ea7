package com.sap.sl.olap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Network Layer Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @see com.sap.sl.olap.OlapPackage#getNetworkLayerType()
 * @model
 * @generated
 */
public enum NetworkLayerType implements Enumerator
{
    /**
     * The '<em><b>Xmla</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #XMLA_VALUE
     * @generated
     * @ordered
     */
    XMLA(1, "xmla", "xmla"),

    /**
     * The '<em><b>Sap Bw Bics</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SAP_BW_BICS_VALUE
     * @generated
     * @ordered
     */
    SAP_BW_BICS(2, "sapBwBics", "sapBwBics"),

    /**
     * The '<em><b>Sap Bw Bapi</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SAP_BW_BAPI_VALUE
     * @generated
     * @ordered
     */
    SAP_BW_BAPI(3, "sapBwBapi", "sapBwBapi"),

    /**
     * The '<em><b>New Db Jdbc</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #NEW_DB_JDBC_VALUE
     * @generated
     * @ordered
     */
    NEW_DB_JDBC(4, "NewDbJdbc", "NewDbJdbc"),

    ESS_JAPI(5, "essJapi", "essJapi");

    /**
     * The '<em><b>Xmla</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #XMLA
     * @model name="xmla"
     * @generated
     * @ordered
     */
    public static final int XMLA_VALUE = 1;

    /**
     * The '<em><b>Sap Bw Bics</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SAP_BW_BICS
     * @model name="sapBwBics"
     * @generated
     * @ordered
     */
    public static final int SAP_BW_BICS_VALUE = 2;

    /**
     * The '<em><b>Sap Bw Bapi</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #SAP_BW_BAPI
     * @model name="sapBwBapi"
     * @generated
     * @ordered
     */
    public static final int SAP_BW_BAPI_VALUE = 3;

    /**
     * The '<em><b>New Db Jdbc</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #NEW_DB_JDBC
     * @model name="NewDbJdbc"
     * @generated
     * @ordered
     */
    public static final int NEW_DB_JDBC_VALUE = 4;

    public static final int ESS_JAPI_VALUE = 5;

    /**
     * An array of all the '<em><b>Network Layer Type</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    private static final NetworkLayerType[] VALUES_ARRAY = new NetworkLayerType[] {
        XMLA, SAP_BW_BICS, SAP_BW_BAPI, NEW_DB_JDBC, ESS_JAPI
    };

    /**
     * A public read-only list of all the '<em><b>Network Layer Type</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static final List<NetworkLayerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Network Layer Type</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static NetworkLayerType get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            NetworkLayerType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Network Layer Type</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static NetworkLayerType getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            NetworkLayerType result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Network Layer Type</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public static NetworkLayerType get(int value)
    {
        switch (value)
        {
            case XMLA_VALUE: return XMLA;
            case SAP_BW_BICS_VALUE: return SAP_BW_BICS;
            case SAP_BW_BAPI_VALUE: return SAP_BW_BAPI;
            case NEW_DB_JDBC_VALUE: return NEW_DB_JDBC;
            case ESS_JAPI_VALUE: return ESS_JAPI;
        }
        return null;
    }

    /**
     * The value of the '<em><b>Network Layer Type</b></em>' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final int value;

    /**
     * The name of the '<em><b>Network Layer Type</b></em>' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private final String name;

    /**
     * The literal of the '<em><b>Network Layer Type</b></em>' literal.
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
    private NetworkLayerType(int value, String name, String literal)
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
