/*
 * Adds no fields or behaviour to SecuredConnectionProxyImpl; it only reports
 * SECURED_DF_NATIVE_CONNECTION as its EClass, so EMF reflection tells it apart while every
 * inherited attribute, setter and switch works unchanged.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredDfNativeConnection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Secured Df Native Connection</b></em>'.
 */
public class SecuredDfNativeConnectionImpl extends SecuredConnectionProxyImpl implements SecuredDfNativeConnection {

    protected SecuredDfNativeConnectionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ConnectionPackage.Literals.SECURED_DF_NATIVE_CONNECTION;
    }

} // SecuredDfNativeConnectionImpl
