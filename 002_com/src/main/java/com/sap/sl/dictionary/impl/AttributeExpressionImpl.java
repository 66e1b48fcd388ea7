/*
 * Models an attribute expression. It inherits its behaviour from DPExpressionImpl, reports the
 * ATTRIBUTE_EXPRESSION meta-class for reflective access, and rejects setAsGeo with
 * UnsupportedOperationException.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DictionaryPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Attribute Expression</b></em>'.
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
    return DictionaryPackage.Literals.ATTRIBUTE_EXPRESSION;
  }

  @Override
  public void setAsGeo(String geoLevel)
  {
    throw new UnsupportedOperationException();
  }

} //AttributeExpressionImpl
