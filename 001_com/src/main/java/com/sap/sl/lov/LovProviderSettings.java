package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * Interface definition containing the settings for a LovProvider, obtained via
 * <code>getLovProviderSettings()</code> in <code>LovProvider</code>.
 * 
 */
public interface LovProviderSettings extends EObject
{
	/**
	 * Returns the object ID.
	 * @return object ID
	 */
	@Deprecated
	String getObjectID();
	
	/**
	 * Returns the source ID.
	 * @return source ID
	 */
	@Deprecated
	String getSourceID();
	
	/**
	 * Returns the search settings.
	 * @return search settings
	 */
	SearchSettings getSearchSettings();

	/**
	 * Returns the sort settings.
	 * @return sort settings
	 */
	SortSettings getSortSettings();

	/**
	 * Returns true if a refresh is forced.
	 * @return true if a refresh is forced
	 */
	boolean isForceRefresh();

    /**
     * Sets the flag for a forced refresh.  
     */
	void setForceRefresh(boolean refresh);
	
	/**
	 * Returns the LOV type.
	 * 
	 * @return LOV type 
	 */
	@Deprecated
	LovType getLovType();
	
	/**
	 * Returns the filterContextID. 
	 * @return filter context ID
	 */
	@Deprecated
	String getFilterContextID();
	
	/**
	 * Returns true if only cached LOV values are to be used.
	 * @return true if only cached values are used
	 */
	@Deprecated
	boolean onlyCacheValues();

	DataFilterSettings getFilterSettings();

}
