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
		// H7TODO operation body
		throw new UnsupportedOperationException();
	}

} // UnvUniverseBrowsingCriterionImpl
