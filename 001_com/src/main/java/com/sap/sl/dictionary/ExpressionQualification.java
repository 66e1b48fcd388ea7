package com.sap.sl.dictionary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Expression Qualification</b></em>',
 * and utility methods for working with them. <!-- begin-user-doc --> <!-- end-user-doc -->
 */
public enum ExpressionQualification implements Enumerator
{
  /**
   * The '<em><b>MEASURE</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #MEASURE_VALUE
   */
  MEASURE(0, "MEASURE", "MEASURE"),

  /**
   * The '<em><b>DIMENSION</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DIMENSION_VALUE
   */
  DIMENSION(1, "DIMENSION", "DIMENSION"),

  /**
   * The '<em><b>ATTRIBUTE</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #ATTRIBUTE_VALUE
   */
  ATTRIBUTE(2, "ATTRIBUTE", "ATTRIBUTE"),

  /**
   * The '<em><b>HIERARCHY</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #HIERARCHY_VALUE
   */
  HIERARCHY(3, "HIERARCHY", "HIERARCHY"),

  /**
   * The '<em><b>LEVEL</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #LEVEL_VALUE
   */
  LEVEL(4, "LEVEL", "LEVEL");

  /**
   * The '<em><b>MEASURE</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #MEASURE
   */
  public static final int MEASURE_VALUE = 0;

  /**
   * The '<em><b>DIMENSION</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #DIMENSION
   */
  public static final int DIMENSION_VALUE = 1;

  /**
   * The '<em><b>ATTRIBUTE</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #ATTRIBUTE
   */
  public static final int ATTRIBUTE_VALUE = 2;

  /**
   * The '<em><b>HIERARCHY</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #HIERARCHY
   */
  public static final int HIERARCHY_VALUE = 3;

  /**
   * The '<em><b>LEVEL</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #LEVEL
   */
  public static final int LEVEL_VALUE = 4;

  /**
   * An array of all the '<em><b>Expression Qualification</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   */
  private static final ExpressionQualification[] VALUES_ARRAY =
    new ExpressionQualification[]
    {
      MEASURE,
      DIMENSION,
      ATTRIBUTE,
      HIERARCHY,
      LEVEL,
    };

  /**
   * A public read-only list of all the '<em><b>Expression Qualification</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   */
  public static final List<ExpressionQualification> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Expression Qualification</b></em>' literal with the specified literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param literal the literal.
   * @return the matching enumerator or <code>null</code>.
   *
   */
  public static ExpressionQualification get(String literal)
  {
    // Matches on the literal, which toString returns, so this is case-sensitive; a null or unknown
    // literal falls through and yields null rather than throwing.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ExpressionQualification result = VALUES_ARRAY[i];
      // Calling equals on the enumerator's string, not on the argument, keeps a null literal from
      // throwing; it just never matches.
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Expression Qualification</b></em>' literal with the specified name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param name the name.
   * @return the matching enumerator or <code>null</code>.
   *
   */
  public static ExpressionQualification getByName(String name)
  {
    // Matches on the name, not the literal; for every constant here the two are the same text, so
    // both lookups agree until a constant is given differing name and literal.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ExpressionQualification result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Expression Qualification</b></em>' literal with the specified integer value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the integer value.
   * @return the matching enumerator or <code>null</code>.
   *
   */
  public static ExpressionQualification get(int value)
  {
    // Keyed on the *_VALUE constants rather than ordinal(), so these numbers must stay equal to
    // the first constructor argument of each constant; any other value, such as 5 or -1, returns
    // null.
    switch (value)
    {
      case MEASURE_VALUE: return MEASURE;
      case DIMENSION_VALUE: return DIMENSION;
      case ATTRIBUTE_VALUE: return ATTRIBUTE;
      case HIERARCHY_VALUE: return HIERARCHY;
      case LEVEL_VALUE: return LEVEL;
    }
    return null;
  }

  /**
   * Only this class can construct instances.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   */
  private ExpressionQualification(int value, String name, String literal)
  {
    // Value, name and literal are fixed here once per constant and never reassigned, so the
    // lookups above can rely on them.
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  /**
   * The (cached) integer value, which is immutable.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   */
  private final int value;

  /**
   * The (cached) name, which is immutable.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   */
  private final String name;

  /**
   * The (cached) literal, which is immutable.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   */
  private final String literal;

  /**
   * Returns the integer value of the enumerator, which is constant.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the integer value of the enumerator.
   *
   */
  public int getValue()
  {
    return value;
  }

  /**
   * Returns the name of the enumerator, which is constant.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the name of the enumerator.
   *
   */
  public String getName()
  {
    return name;
  }

  /**
   * Returns the literal of the enumerator, which is constant.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the literal of the enumerator.
   *
   */
  public String getLiteral()
  {
    return literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its string representation.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   */
  @Override
  public String toString()
  {
    // Returns the literal rather than the enum's built-in name, so get(String) depends on this
    // override; changing it would change what get(String) accepts.
    return literal;
  }
  
} //ExpressionQualification
