package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.shallow.ShallowPackage;
import com.sap.sl.datasource.shallow.ShallowTreeNode;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ShallowTreeNode</b></em>'.
 *
 * @generated
 */
public abstract class ShallowTreeNodeImpl extends EObjectImpl implements ShallowTreeNode {
	protected ShallowTreeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowTreeNode();
	}


} // ShallowTreeNodeImpl
