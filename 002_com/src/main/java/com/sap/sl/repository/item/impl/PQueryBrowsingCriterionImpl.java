package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.PQueryBrowsingCriterion;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>PQueryBrowsingCriterion</b></em>'.
 *
 * @generated
 */
public class PQueryBrowsingCriterionImpl extends RepositoryBrowsingCriterionImpl implements PQueryBrowsingCriterion {
	protected PQueryBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.eINSTANCE.getPQueryBrowsingCriterion();
	}


	public RepoItemType getItemType() {
		// Always PQUERY, independent of any stored item type.
		return RepoItemType.PQUERY;
	}

} // PQueryBrowsingCriterionImpl
