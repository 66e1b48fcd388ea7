/*
 * EMF model class for a repository browsing criterion whose item type is fixed to OLAP
 * connections; it holds no state and only supplies its EClass and that type.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.OlapConnectionBrowsingCriterion;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Olap Connection Browsing Criterion</b></em>'.
 */
@SuppressWarnings("deprecation")
public class OlapConnectionBrowsingCriterionImpl extends RepositoryBrowsingCriterionImpl implements OlapConnectionBrowsingCriterion {
	protected OlapConnectionBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.OLAP_CONNECTION_BROWSING_CRITERION;
	}

	/**
	 * Returns a constant, so every instance of this class reports the OLAP connection type
	 * regardless of any other setting.
	 */
	@Override
	public RepoItemType getItemType() {
		return RepoItemType.OLAP_CONNECTION;
	}

} //OlapConnectionBrowsingCriterionImpl
