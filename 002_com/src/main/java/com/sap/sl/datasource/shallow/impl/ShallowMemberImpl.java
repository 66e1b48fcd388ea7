package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.shallow.ShallowMember;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ShallowMember</b></em>'.
 *
 * @generated
 */
public class ShallowMemberImpl extends ShallowBusinessLayerItemImpl implements ShallowMember {
	protected ShallowMemberImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowMember();
	}


} // ShallowMemberImpl
