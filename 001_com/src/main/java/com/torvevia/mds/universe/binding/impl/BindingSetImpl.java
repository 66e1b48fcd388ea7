package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.BindingSet;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Binding Set</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public abstract class BindingSetImpl extends IdentifiableImpl implements BindingSet {
	protected BindingSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.BINDING_SET;
	}

} //BindingSetImpl
