/*
 * Column type that adds no state to ColumnImpl and only reports DATABASE_COLUMN as its EClass, so
 * reflective feature lookups use that type's features.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.DatabaseColumn;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Database Column</b></em>'.
 */
public class DatabaseColumnImpl extends ColumnImpl implements DatabaseColumn
{
  protected DatabaseColumnImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return DataFoundationPackageImpl.Literals.DATABASE_COLUMN;
  }

} //DatabaseColumnImpl
