/*
 * Concrete business-object reference type with no fields or behavior beyond its superclass; it
 * only reports its own metaclass, so EMF reflection and factories treat it as that type.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.shallow.ShallowBusinessObjectReference;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.ecore.EClass;

public class ShallowBusinessObjectReferenceImpl extends ShallowBusinessObjectImpl
		implements ShallowBusinessObjectReference {
	protected ShallowBusinessObjectReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.Literals.SHALLOW_BUSINESS_OBJECT_REFERENCE;
	}

} //ShallowBusinessObjectReferenceImpl
