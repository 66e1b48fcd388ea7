/*
 * EMF model node for a catalog: it presets the inherited flags so that a catalog counts as a
 * folder and not as a source.
 */
package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.Catalog;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;

import org.eclipse.emf.ecore.EClass;

public class CatalogImpl extends NodeImpl implements Catalog {
	
	protected CatalogImpl() {
		folder = true;
		source = false;
	}
	
    @Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.CATALOG;
	}
}
