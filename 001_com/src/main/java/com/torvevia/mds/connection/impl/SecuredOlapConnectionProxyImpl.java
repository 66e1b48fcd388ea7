/*
 * Adds no fields or behaviour to SecuredConnectionProxyImpl; it only reports
 * SECURED_OLAP_CONNECTION_PROXY as its EClass, so EMF reflection tells it apart while the
 * inherited attributes, notifying setters and reflective switches work unchanged.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Secured Olap Connection Proxy</b></em>'.
 */
public class SecuredOlapConnectionProxyImpl extends SecuredConnectionProxyImpl implements SecuredOlapConnectionProxy {

    protected SecuredOlapConnectionProxyImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ConnectionPackage.Literals.SECURED_OLAP_CONNECTION_PROXY;
    }

} // SecuredOlapConnectionProxyImpl
