package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwCatalog;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwCatalog</b></em>'.
 *
 * @generated
 */
public class SapBwCatalogImpl extends SapBwFolderImpl implements SapBwCatalog {
	protected SapBwCatalogImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_CATALOG;
	}


} // SapBwCatalogImpl
