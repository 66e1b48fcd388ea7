package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.NumberFormat;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Number Format</b></em>'.
 *
 * @generated
 */
public class NumberFormatImpl extends DataFormatImpl implements NumberFormat
{
  /**
   * Creates an instance of the class '<code>Number Format</code>' object and sets the correct default values for attributes.
   *
   * @generated
   */
  protected NumberFormatImpl()
  {
  }

  /**
   * Returns a reference to the '<code>Number Format</code>' class.
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return BusinessLayerPackageImpl.Literals.NUMBER_FORMAT;
  }

}
