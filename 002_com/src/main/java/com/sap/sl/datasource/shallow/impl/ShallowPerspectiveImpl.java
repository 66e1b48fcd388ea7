package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.impl.DataSourceElementImpl;
import com.sap.sl.datasource.shallow.ShallowPackage;
import com.sap.sl.datasource.shallow.ShallowPerspective;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ShallowPerspective</b></em>'.
 *
 * @generated
 */
public class ShallowPerspectiveImpl extends DataSourceElementImpl implements ShallowPerspective {
	protected ShallowPerspectiveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowPerspective();
	}


} // ShallowPerspectiveImpl
