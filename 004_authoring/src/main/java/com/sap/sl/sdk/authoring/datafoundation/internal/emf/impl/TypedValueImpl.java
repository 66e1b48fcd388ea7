package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.TypedValue;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Typed
 * Value</b></em>'. <!-- end-user-doc -->
 */
public class TypedValueImpl extends EObjectImpl implements TypedValue {
	/**
	 * Protected so instances are built through the package's factory rather than directly.
	 */
	protected TypedValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DataFoundationPackageImpl.Literals.TYPED_VALUE;
	}

} // TypedValueImpl
