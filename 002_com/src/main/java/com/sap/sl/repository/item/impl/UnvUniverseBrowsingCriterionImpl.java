package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.UnvUniverseBrowsingCriterion;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>UnvUniverseBrowsingCriterion</b></em>'.
 *
 * @generated
 */
public class UnvUniverseBrowsingCriterionImpl extends RepositoryBrowsingCriterionImpl implements UnvUniverseBrowsingCriterion {
	protected UnvUniverseBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.UNV_UNIVERSE_BROWSING_CRITERION;
	}


	public RepoItemType getItemType() {
		// Always UNV_UNIVERSE, independent of any stored item type.
		return RepoItemType.UNV_UNIVERSE;
	}

} // UnvUniverseBrowsingCriterionImpl
