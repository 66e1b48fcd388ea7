package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.impl.DataSourceElementImpl;
import com.sap.sl.datasource.shallow.ShallowLov;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ShallowLov</b></em>'.
 *
 * @generated
 */
public class ShallowLovImpl extends DataSourceElementImpl implements ShallowLov {
	protected ShallowLovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowLov();
	}


} // ShallowLovImpl
