package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.DateTimeFormat;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Date Time Format</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DateTimeFormatImpl extends DataFormatImpl implements DateTimeFormat {
	protected DateTimeFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessLayerPackageImpl.Literals.DATE_TIME_FORMAT;
	}

} //DateTimeFormatImpl
