package com.sap.sl.sdk.authoring.commons.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Query Script Property</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class QueryScriptPropertyImpl extends PropertyImpl implements QueryScriptProperty
{
    /**
     * Creates a new <code>QueryScriptPropertyImpl</code> object.
     * 
     */
    protected QueryScriptPropertyImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return CommonsPackageImpl.Literals.QUERY_SCRIPT_PROPERTY;
    }

} // QueryScriptPropertyImpl
