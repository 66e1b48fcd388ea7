package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.UnvUniverseItem;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>UnvUniverseItem</b></em>'.
 *
 * @generated
 */
public class UnvUniverseItemImpl extends RepositoryItemImpl implements UnvUniverseItem {
	protected UnvUniverseItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.UNV_UNIVERSE_ITEM;
	}


} // UnvUniverseItemImpl
