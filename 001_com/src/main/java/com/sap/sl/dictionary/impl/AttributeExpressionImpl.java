/*
 * Concrete attribute-kind data provider expression: it keeps all state and feature handling from
 * DPExpressionImpl and changes only the EClass it reports.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DictionaryPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attribute Expression</b></em>'.
 * <!-- end-user-doc -->
 */
public class AttributeExpressionImpl extends DPExpressionImpl implements AttributeExpression
{
  protected AttributeExpressionImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    // Replaces the inherited DP_EXPRESSION class, so classifier-ID switches such as the
    // compatibility check see this object as an attribute expression.
    return DictionaryPackage.Literals.ATTRIBUTE_EXPRESSION;
  }

} //AttributeExpressionImpl
