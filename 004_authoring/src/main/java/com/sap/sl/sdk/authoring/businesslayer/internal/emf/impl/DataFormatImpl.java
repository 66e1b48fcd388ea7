package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.DataFormat;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Format</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DataFormatImpl extends EObjectImpl implements DataFormat {
	protected DataFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessLayerPackageImpl.Literals.DATA_FORMAT;
	}

} //DataFormatImpl
