package com.sap.sl.dictionary;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Link</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.Link#getLinkedExpressions <em>Linked Expressions</em>}</li>
 * </ul>
 */
public interface Link extends DictionaryExpression
{

  /**
   * Returns the value of the '<em><b>Linked Expressions</b></em>' reference list.
   * The list contents are of type {@link com.sap.sl.dictionary.DPExpression}.
   * @return the value of the '<em>Linked Expressions</em>' reference list.
   */
  List<DPExpression> getLinkedExpressions();

} // Link
