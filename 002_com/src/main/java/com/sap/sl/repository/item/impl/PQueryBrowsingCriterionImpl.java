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
		// H7TODO operation body
		throw new UnsupportedOperationException();
	}

} // PQueryBrowsingCriterionImpl
