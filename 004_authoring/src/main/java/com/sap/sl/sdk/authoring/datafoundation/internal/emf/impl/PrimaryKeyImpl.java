/*
 * Primary-key model object with no features beyond KeyImpl; it only overrides eStaticClass so
 * reflective calls report the PRIMARY_KEY class instead of its parent's.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.PrimaryKey;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Primary Key</b></em>'.
 */
public class PrimaryKeyImpl extends KeyImpl implements PrimaryKey
{
    protected PrimaryKeyImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return DataFoundationPackageImpl.Literals.PRIMARY_KEY;
    }

} // PrimaryKeyImpl
