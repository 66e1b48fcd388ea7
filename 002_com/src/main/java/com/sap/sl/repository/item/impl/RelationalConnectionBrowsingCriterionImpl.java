package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RelationalConnectionBrowsingCriterion;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RelationalConnectionBrowsingCriterion</b></em>'.
 *
 * @generated
 */
public class RelationalConnectionBrowsingCriterionImpl extends RepositoryBrowsingCriterionImpl implements RelationalConnectionBrowsingCriterion {
	protected RelationalConnectionBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.RELATIONAL_CONNECTION_BROWSING_CRITERION;
	}


	public RepoItemType getItemType() {
		// Always RELATIONAL_CONNECTION, independent of any stored item type.
		return RepoItemType.RELATIONAL_CONNECTION;
	}

} // RelationalConnectionBrowsingCriterionImpl
