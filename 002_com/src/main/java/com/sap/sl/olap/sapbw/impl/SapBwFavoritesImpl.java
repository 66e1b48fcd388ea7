package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwFavorites;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwFavorites</b></em>'.
 *
 * @generated
 */
public class SapBwFavoritesImpl extends SapBwFolderImpl implements SapBwFavorites {
	protected SapBwFavoritesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_FAVORITES;
	}


} // SapBwFavoritesImpl
