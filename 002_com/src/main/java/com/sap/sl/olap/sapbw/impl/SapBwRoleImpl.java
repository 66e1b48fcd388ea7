package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwRole;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwRole</b></em>'.
 *
 * @generated
 */
public class SapBwRoleImpl extends SapBwFolderImpl implements SapBwRole {
	protected SapBwRoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_ROLE;
	}


} // SapBwRoleImpl
