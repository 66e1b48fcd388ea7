package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.shallow.ShallowFilter;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ShallowFilter</b></em>'.
 *
 * @generated
 */
public class ShallowFilterImpl extends ShallowBusinessLayerItemImpl implements ShallowFilter {
	protected ShallowFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowFilter();
	}


} // ShallowFilterImpl
