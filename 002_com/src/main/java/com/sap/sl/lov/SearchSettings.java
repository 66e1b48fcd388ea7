package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * An object with settings for a query on an LOV.
 */
public interface SearchSettings extends EObject
{
	/**
	 * Returns the search criteria for the query.
	 * @return the search criteria for the query.
	 */
	String getSearchPattern();

	/**
	 * Sets the pattern.
	 * @param searchPattern the pattern to set as search pattern.
	 */
	void setSearchPattern(String searchPattern);

	/**
	 * Is a delegated query or not?
	 * @return a delegated query or not?
	 */
	boolean isDelegatedSearch();

	/**
	 * Sets the delegated search flag.
	 * @param delegatedSearch the delegated search flag.
	 */
	void setDelegatedSearch(boolean delegatedSearch);

	/**
	 * Returns true if key column is used for query; false if description column is used.
	 * @return true if key column is used for query; false if description column is used.
	 */
	@Deprecated
	boolean isSearchInKey();

	/**
	 * Sets whether the LOV is search in the key column.
	 * @param searchInKey true if it's search in the key column.
	 */
	@Deprecated
	void setSearchInKey(boolean searchInKey);

	/**
	 * Returns is the query case sensitive?
	 * @return is the query case sensitive?
	 */
	@Deprecated
	boolean isMatchCase();	
	
	/**
	 * Sets the case sensitive flag.
	 * @param matchCase is the query case sensitive?
	 */
	@Deprecated
	void setMatchCase(boolean matchCase);

	
	/**
	 * Returns true if the search is case sensitive; otherwise the search is case insensitive.
	 * @return true if the search is case sensitive; otherwise the search is case insensitive.
	 */
	boolean isCaseSensitive();

	/**
	 * Enables or disables case sensitive search.
	 * @param caseSensitive Sets whether this LOV will use case sensitive search or not.
	 */
	void setCaseSensitive(boolean caseSensitive);

	
	/**
	 * Returns true if key column is used for query; false if description column is used.
	 * @return true if key column is used for query; false if description column is used.
	 */
	boolean isSearchOnKey();

	/**
	 * Sets whether query will be on the key column or on the description column.
	 * @param searchOnKey true if query will be on the key column; false if query will be on the description column.
	 */
	void setSearchOnKey(boolean searchOnKey);
}
