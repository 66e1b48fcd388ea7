/*
 * EMF model class for a repository browsing criterion whose item type is fixed to business
 * variants. It keeps no state of its own and only supplies its EClass and that constant type.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Business Variant Browsing Criterion</b></em>'.
 */
@SuppressWarnings("deprecation")
public class BusinessVariantBrowsingCriterionImpl extends RepositoryBrowsingCriterionImpl implements BusinessVariantBrowsingCriterion {
	protected BusinessVariantBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.BUSINESS_VARIANT_BROWSING_CRITERION;
	}

	/**
	 * Returns a constant instead of a stored attribute, so every instance reports the same type
	 * and there is nothing to set.
	 */
	@Override
	public RepoItemType getItemType() {
	
		return RepoItemType.BUSINESS_VARIANT;
	}

} //BusinessVariantBrowsingCriterionImpl
