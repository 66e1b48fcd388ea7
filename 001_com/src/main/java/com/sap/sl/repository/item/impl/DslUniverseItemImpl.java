/*
 * Concrete repository item with no features of its own: the constructor stamps its item type as
 * DSL_UNIVERSE, and eStaticClass binds instances to the DSL_UNIVERSE_ITEM metaclass.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;

import org.eclipse.emf.ecore.EClass;

public class DslUniverseItemImpl extends RepositoryItemImpl implements DslUniverseItem {

	protected DslUniverseItemImpl() {
		super();

		this.itemType = RepoItemType.DSL_UNIVERSE;
	}

	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.DSL_UNIVERSE_ITEM;
	}

} //DslUniverseItemImpl
