/*
 * Adds no fields or behaviour to SecuredConnectionProxyImpl; it only reports
 * SECURED_RELATIONAL_CONNECTION_PROXY as its EClass, so EMF reflection tells it apart while the
 * inherited attributes, notifying setters and reflective switches work unchanged.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Secured Relational Connection Proxy</b></em>'.
 */
public class SecuredRelationalConnectionProxyImpl extends SecuredConnectionProxyImpl
    implements SecuredRelationalConnectionProxy {
    protected SecuredRelationalConnectionProxyImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ConnectionPackage.Literals.SECURED_RELATIONAL_CONNECTION_PROXY;
    }

} // SecuredRelationalConnectionProxyImpl
