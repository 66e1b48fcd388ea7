package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.shallow.ShallowNamedSet;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ShallowNamedSet</b></em>'.
 *
 * @generated
 */
public class ShallowNamedSetImpl extends ShallowBusinessLayerItemImpl implements ShallowNamedSet {
	protected ShallowNamedSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowNamedSet();
	}


} // ShallowNamedSetImpl
