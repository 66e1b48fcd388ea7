package com.sap.sl.datasourceinfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Data Source
 * Type</b></em>', and utility methods for working with them. <!-- end-user-doc -->
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#getDataSourceType()
 * @model
 * @generated
 */
public enum DataSourceType implements Enumerator {
  /**
   * The '<em><b>QT</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #QT_VALUE
   * @generated
   * @ordered
   */
  QT(0, "QT", "QT"),

  /**
   * The '<em><b>DSL</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #DSL_VALUE
   * @generated
   * @ordered
   */
  DSL(1, "DSL", "DSL"),

  /**
   * The '<em><b>XLS</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #XLS_VALUE
   * @generated
   * @ordered
   */
  XLS(2, "XLS", "XLS"),

  /**
   * The '<em><b>TXT</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #TXT_VALUE
   * @generated
   * @ordered
   */
  TXT(3, "TXT", "TXT"),

  /**
   * The '<em><b>EXT</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #EXT_VALUE
   * @generated
   * @ordered
   */
  EXT(4, "EXT", "EXT"),

  /**
   * The '<em><b>DIRECT ACCESS</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   *
   * @see #DIRECT_ACCESS_VALUE
   * @generated
   * @ordered
   */
  DIRECT_ACCESS(5, "directAccess", "directAccess"),

  /**
   * The '<em><b>PQUERY</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #PQUERY_VALUE
   * @generated
   * @ordered
   */
  PQUERY(6, "pQuery", "pQuery");

  /**
   * The '<em><b>QT</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #QT
   * @model name="QT"
   * @generated
   * @ordered
   */
  public static final int QT_VALUE = 0;

  /**
   * The '<em><b>DSL</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #DSL
   * @model name="DSL"
   * @generated
   * @ordered
   */
  public static final int DSL_VALUE = 1;

  /**
   * The '<em><b>XLS</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #XLS
   * @model name="XLS"
   * @generated
   * @ordered
   */
  public static final int XLS_VALUE = 2;

  /**
   * The '<em><b>TXT</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #TXT
   * @model name="TXT"
   * @generated
   * @ordered
   */
  public static final int TXT_VALUE = 3;

  /**
   * The '<em><b>EXT</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #EXT
   * @model name="EXT"
   * @generated
   * @ordered
   */
  public static final int EXT_VALUE = 4;

  /**
   * The '<em><b>DIRECT ACCESS</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   *
   * @see #DIRECT_ACCESS
   * @model name="directAccess"
   * @generated
   * @ordered
   */
  public static final int DIRECT_ACCESS_VALUE = 5;

  /**
   * The '<em><b>PQUERY</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #PQUERY
   * @model name="pQuery"
   * @generated
   * @ordered
   */
  public static final int PQUERY_VALUE = 6;

  /**
   * An array of all the '<em><b>Data Source Type</b></em>' enumerators. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  private static final DataSourceType[] VALUES_ARRAY = new DataSourceType[] {QT, DSL, XLS, TXT, EXT,
      DIRECT_ACCESS, PQUERY,};

  /**
   * A public read-only list of all the '<em><b>Data Source Type</b></em>' enumerators. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public static final List<DataSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(
      VALUES_ARRAY));

  /**
   * Returns the '<em><b>Data Source Type</b></em>' literal with the specified literal value.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param literal the literal.
   * @return the matching enumerator or {@code null}.
   * @generated
   */
  public static DataSourceType get(final String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      DataSourceType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Data Source Type</b></em>' literal with the specified name. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @param name the name.
   * @return the matching enumerator or {@code null}.
   * @generated
   */
  public static DataSourceType getByName(final String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      DataSourceType result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Data Source Type</b></em>' literal with the specified integer value.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the integer value.
   * @return the matching enumerator or {@code null}.
   * @generated
   */
  public static DataSourceType get(final int value) {
    switch (value) {
      case QT_VALUE:
        return QT;
      case DSL_VALUE:
        return DSL;
      case XLS_VALUE:
        return XLS;
      case TXT_VALUE:
        return TXT;
      case EXT_VALUE:
        return EXT;
      case DIRECT_ACCESS_VALUE:
        return DIRECT_ACCESS;
      case PQUERY_VALUE:
        return PQUERY;
    }
    return null;
  }

  /**
   * The literal value of the enumerator. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  private final int value;

  /**
   * The name of the enumerator. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  private final String name;

  /**
   * The literal of the enumerator. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  private final String literal;

  /**
   * Only this class can construct instances. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  private DataSourceType(final int value, final String name, final String literal) {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its int value. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  public int getValue() {
    return value;
  }

  /**
   * Returns the name of the enumerator. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the literal value of the enumerator, which is its string representation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public String getLiteral() {
    return literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its string representation. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public String toString() {
    return literal;
  }

} // DataSourceType
