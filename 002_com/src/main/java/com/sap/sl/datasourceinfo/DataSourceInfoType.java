package com.sap.sl.datasourceinfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Data Source Info Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public enum DataSourceInfoType implements Enumerator
{
  /**
   * The '<em><b>QT</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #QT_VALUE
   * @generated
   * @ordered
   */
  QT(0, "QT", "QT"),

  /**
   * The '<em><b>DSL</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DSL_VALUE
   * @generated
   * @ordered
   */
  DSL(1, "DSL", "DSL"),

  /**
   * The '<em><b>XLS</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #XLS_VALUE
   * @generated
   * @ordered
   */
  XLS(2, "XLS", "XLS"),

  /**
   * The '<em><b>TXT</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #TXT_VALUE
   * @generated
   * @ordered
   */
  TXT(3, "TXT", "TXT"),

  /**
   * The '<em><b>EXT</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #EXT_VALUE
   * @generated
   * @ordered
   */
  EXT(4, "EXT", "EXT"),

  /**
   * The '<em><b>DIRECT ACCESS</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DIRECT_ACCESS_VALUE
   * @generated
   * @ordered
   */
  DIRECT_ACCESS(5, "directAccess", "directAccess"),

  /**
   * The '<em><b>PQUERY</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #PQUERY_VALUE
   * @generated
   * @ordered
   */
  PQUERY(6, "pQuery", "pQuery");

  /**
   * The '<em><b>QT</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #QT
   * @model
   * @generated
   * @ordered
   */
  public static final int QT_VALUE = 0;

  /**
   * The '<em><b>DSL</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DSL
   * @model
   * @generated
   * @ordered
   */
  public static final int DSL_VALUE = 1;

  /**
   * The '<em><b>XLS</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #XLS
   * @model
   * @generated
   * @ordered
   */
  public static final int XLS_VALUE = 2;

  /**
   * The '<em><b>TXT</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #TXT
   * @model
   * @generated
   * @ordered
   */
  public static final int TXT_VALUE = 3;

  /**
   * The '<em><b>EXT</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #EXT
   * @model
   * @generated
   * @ordered
   */
  public static final int EXT_VALUE = 4;

  /**
   * The '<em><b>DIRECT ACCESS</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DIRECT_ACCESS
   * @model
   * @generated
   * @ordered
   */
  public static final int DIRECT_ACCESS_VALUE = 5;

  /**
   * The '<em><b>PQUERY</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #PQUERY
   * @model
   * @generated
   * @ordered
   */
  public static final int PQUERY_VALUE = 6;

  /**
   * An array of all the '<em><b>Data Source Info Type</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private static final DataSourceInfoType[] VALUES_ARRAY =
    new DataSourceInfoType[]
    {
      QT,
      DSL,
      XLS,
      TXT,
      EXT,
      DIRECT_ACCESS,
      PQUERY,
    };

  /**
   * A public read-only list of all the '<em><b>Data Source Info Type</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final List<DataSourceInfoType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Data Source Info Type</b></em>' literal with the specified literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static DataSourceInfoType get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      DataSourceInfoType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Data Source Info Type</b></em>' literal with the specified name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static DataSourceInfoType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      DataSourceInfoType result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Data Source Info Type</b></em>' literal with the specified integer value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static DataSourceInfoType get(int value)
  {
    switch (value)
    {
      case QT_VALUE: return QT;
      case DSL_VALUE: return DSL;
      case XLS_VALUE: return XLS;
      case TXT_VALUE: return TXT;
      case EXT_VALUE: return EXT;
      case DIRECT_ACCESS_VALUE: return DIRECT_ACCESS;
      case PQUERY_VALUE: return PQUERY;
    }
    return null;
  }

  /**
   * The integer value of the enumerator.
   * @generated
   * @ordered
   */
  private final int value;

  /**
   * The name of the enumerator.
   * @generated
   * @ordered
   */
  private final String name;

  /**
   * The literal value of the enumerator.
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
  private DataSourceInfoType(int value, String name, String literal)
  {
    this.value = value;
    this.name = name;
    this.literal = literal;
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
   * Returns the literal value of the enumerator, which is its string representation.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getLiteral()
  {
    return literal;
  }

} //DataSourceInfoType
