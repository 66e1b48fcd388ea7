package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.AnalysisDimensionType;

/**
 * Shallow analysis dimension; its dimensions and hierarchies are fetched lazily through
 * BusinessLayerLazyLoadingService rather than held here.
 */
public interface ShallowAnalysisDimension extends ShallowBusinessLayerItem {

	/**
	 * Returns the type of this analysis dimension.
	 * 
	 * @return The type of this analysis dimension.
	 *
	 */
	public AnalysisDimensionType getType();

	/**
	 * Returns the default hierarchy of this analysis dimension.
	 * 
	 * @return The default hierarchy of this analysis dimension.
	 *
	 */
	public ShallowHierarchy getDefaultHierarchy();

}
