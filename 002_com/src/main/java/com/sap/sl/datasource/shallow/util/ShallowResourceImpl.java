package com.sap.sl.datasource.shallow.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.sl.datasource.shallow.util.ShallowResourceFactoryImpl
 * @generated
 */
public class ShallowResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 * @generated
	 */
	public ShallowResourceImpl(URI uri) {
		super(uri);
	}

} //ShallowResourceImpl
