package com.sap.sl.repository.item;

/**
 * A representation of the model object '<em><b>Unv Universe Browsing Criterion</b></em>'.
 */
@SuppressWarnings("deprecation")
public interface UnvUniverseBrowsingCriterion extends RepositoryBrowsingCriterion {
	/**
	 * Returns the value of the '<em><b>Item Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.sl.repository.item.RepoItemType}.
	 * @return the value of the '<em>Item Type</em>' attribute.
	 * @see com.sap.sl.repository.item.RepoItemType
	 */
	@Override
	RepoItemType getItemType();

} // UnvUniverseBrowsingCriterion
