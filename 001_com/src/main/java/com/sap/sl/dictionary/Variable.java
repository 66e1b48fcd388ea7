package com.sap.sl.dictionary;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Variable</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.Variable#getDefinition <em>Definition</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.Variable#getAssociatedDimensionID <em>Associated Dimension ID</em>}</li>
 * </ul>
 */
public interface Variable extends DictionaryExpression
{

  /**
   * Returns the value of the '<em><b>Definition</b></em>' attribute.
   * @return the value of the '<em>Definition</em>' attribute.
   */
  String getDefinition();

  /**
   * Returns the value of the '<em><b>Associated Dimension ID</b></em>' attribute.
   * @return the value of the '<em>Associated Dimension ID</em>' attribute.
   */
  String getAssociatedDimensionID();

} // Variable
