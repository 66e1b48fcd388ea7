package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwHistory;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwHistory</b></em>'.
 *
 * @generated
 */
public class SapBwHistoryImpl extends SapBwFolderImpl implements SapBwHistory {
	protected SapBwHistoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_HISTORY;
	}


} // SapBwHistoryImpl
