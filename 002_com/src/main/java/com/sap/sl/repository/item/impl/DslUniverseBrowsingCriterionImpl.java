/*
 * EMF model class for a repository browsing criterion whose item type is fixed to Dsl universes,
 * with no stored state beyond the parent's.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.DslUniverseBrowsingCriterion;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Dsl Universe Browsing Criterion</b></em>'.
 */
@SuppressWarnings("deprecation")
public class DslUniverseBrowsingCriterionImpl extends RepositoryBrowsingCriterionImpl implements DslUniverseBrowsingCriterion {
	protected DslUniverseBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.DSL_UNIVERSE_BROWSING_CRITERION;
	}

	/**
	 * Constant result: the type is defined by the class, not by an attribute stored on the
	 * instance.
	 */
	@Override
	public RepoItemType getItemType() {
		return RepoItemType.DSL_UNIVERSE;
	}

} //DslUniverseBrowsingCriterionImpl
