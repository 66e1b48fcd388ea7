/*
 * EMF model class for a Dsl universe repository item; beyond the parent it only names its EClass
 * and presets the inherited item type.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Dsl Universe Item</b></em>'.
 */
@SuppressWarnings("deprecation")
public class DslUniverseItemImpl extends RepositoryItemImpl implements DslUniverseItem {
	protected DslUniverseItemImpl() {
		super();
		// Set after super() returns, so the inherited field holds this type from construction on.
		this.itemType = RepoItemType.DSL_UNIVERSE;
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.DSL_UNIVERSE_ITEM;
	}

} //DslUniverseItemImpl
