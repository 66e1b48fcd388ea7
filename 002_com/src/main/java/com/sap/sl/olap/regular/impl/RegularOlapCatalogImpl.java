package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RegularOlapCatalog</b></em>'.
 *
 * @generated
 */
public class RegularOlapCatalogImpl extends RegularOlapNodeImpl implements RegularOlapCatalog {
	protected RegularOlapCatalogImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_CATALOG;
	}


} // RegularOlapCatalogImpl
