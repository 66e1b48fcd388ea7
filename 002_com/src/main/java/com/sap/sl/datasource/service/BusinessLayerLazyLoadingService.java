package com.sap.sl.datasource.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.shallow.ShallowAggregationAttribute;
import com.sap.sl.datasource.shallow.ShallowAnalysisDimension;
import com.sap.sl.datasource.shallow.ShallowAttribute;
import com.sap.sl.datasource.shallow.ShallowDimension;
import com.sap.sl.datasource.shallow.ShallowFilter;
import com.sap.sl.datasource.shallow.ShallowHierarchy;
import com.sap.sl.datasource.shallow.ShallowLevel;
import com.sap.sl.datasource.shallow.ShallowMeasure;
import com.sap.sl.datasource.shallow.ShallowMember;
import com.sap.sl.datasource.shallow.ShallowNamedSet;

import java.util.Iterator;

/**
 * Service for lazy loading of business layers.
 * 
 * A implementation must define all the methods describe in this
 * class just returning an {@link java.util.Collections#emptyIterator()}
 * for those elements it does not know.
 *
 */
public interface BusinessLayerLazyLoadingService extends ManagedService {
	/**
	 * Returns the dimensions belonging to the root of the business layer
	 * whose representing data source has behavior <code>behavior</code>.
	 * 
	 * @param behavior
	 * @return
	 */
	public abstract Iterator<ShallowDimension> getDimensions(
			DataProvider behavior);
	
	/**
	 * Returns the analysis dimensions belonging to the root of the business layer
     * whose representing data source has behavior <code>behavior</code>.
	 * 
	 * @param behavior
	 * @return
	 */
	public abstract Iterator<ShallowAnalysisDimension> getAnalysisDimensions(
			DataProvider behavior);

	/**
	 * Returns the dimensions belonging to analysisDimension
	 * whose representing data source has behavior <code>behavior</code>.
	 * 
	 * @param behavior
	 * @param analysisDimension
	 * @return
	 */
	public abstract Iterator<ShallowDimension> getDimensions(
			DataProvider behavior, ShallowAnalysisDimension analysisDimension);

	/**
	 * Returns the measures belonging to the root of the business layer
     * whose representing data source has behavior <code>behavior</code>.
	 * 
	 * @param behavior
	 * @return
	 */
	public abstract Iterator<ShallowMeasure> getMeasures(DataProvider behavior);

	/**
	 * Returns the filters belonging to the root of the business layer
     * whose representing data source has behavior <code>behavior</code>.
	 * 
	 * @param behavior
	 * @return
	 */
	public abstract Iterator<ShallowFilter> getFilters(DataProvider behavior);
	
	/**
	 * Returns the aggregation attributes for <code>measure</code> whose 
	 * representing data source has behavior <code>behavior</code>.
	 * 
	 * @param behavior
	 * @param measure
	 * @return
	 */
	public abstract Iterator<ShallowAggregationAttribute> getAggregationAttributes(
			DataProvider behavior, ShallowMeasure measure);

	/**
	 * Returns the attributes for <code>dimension</code> whose 
	 * representing data source has behavior <code>behavior</code>.
	 * 
	 * @param behavior
	 * @param dimension
	 * @return
	 */
	public abstract Iterator<ShallowAttribute> getAttributes(
			DataProvider behavior, ShallowDimension dimension);
	
	/**
	 * Returns the attributes for <code>measure</code> whose 
	 * representing data source has behavior <code>behavior</code>.
	 * 
	 * @param behavior
	 * @param measure
	 * @return
	 */
	public abstract Iterator<ShallowAttribute> getAttributes(
			DataProvider behavior, ShallowMeasure measure);
	
	/**
	 * Returns the attributes for <code>hierarchy</code> whose 
	 * representing data source has behavior <code>behavior</code>.
	 * 
	 * @param behavior
	 * @param hierarchy
	 * @return
	 */
	public abstract Iterator<ShallowAttribute> getAttributes(
			DataProvider behavior, ShallowHierarchy hierarchy);
	
	/**
	 * Returns the attributes for <code>level</code> whose 
	 * representing data source has behavior <code>behavior</code>.
	 * 
	 * @param behavior
	 * @param level
	 * @return
	 */
	public abstract Iterator<ShallowAttribute> getAttributes(
			DataProvider behavior, ShallowLevel level);

	/**
	 * Get dimensions with names
	 * 
	 * @param behavior
	 * @param referencedDimensionNames
	 * @return
	 */
	public abstract Iterator<ShallowDimension> getDimensions(
			DataProvider behavior, String[] referencedDimensionNames);

	/**
	 * Get hierarchies to which the dimension belongs.
	 * 
	 * @param behavior
	 * @param dimension
	 * @return
	 */
	public abstract Iterator<ShallowHierarchy> getHierarchies(
			DataProvider behavior, ShallowDimension dimension);

	/**
	 * Get hierarchies of all dimensions in the business layer
	 */
	public abstract Iterator<ShallowHierarchy> getHierarchies(
			DataProvider behavior);

	/**
	 * Get hierarchies of the analysis dimension
	 */
	public abstract Iterator<ShallowHierarchy> getHierarchies(
			DataProvider behavior, ShallowAnalysisDimension referencedHierarchy);

	/**
	 * Get levels of the hierarchy: (if null, get hierarchy levels of all
	 * hierarchies)
	 * 
	 * @param behavior
	 * @param hierarchy
	 * @return
	 */
	public abstract Iterator<ShallowLevel> getLevels(DataProvider behavior,
			ShallowHierarchy hierarchy);

	/**
	 * Get calculated members of the hierarchy: (if null, get calcmembers of
	 * all hierarchies)
	 * 
	 * @param behavior
	 * @param hierarchy
	 * @return
	 */
	public abstract Iterator<ShallowMember> getCalculatedMembers(
			DataProvider behavior, ShallowHierarchy hierarchy);

	/**
	 * Get named sets of the hierarchy: (if null, get namedsets of all
	 * hierarchies)
	 * 
	 * @param behavior
	 * @param hierarchy
	 * @return
	 */
	public abstract Iterator<ShallowNamedSet> getNamedSets(
			DataProvider behavior, ShallowHierarchy hierarchy);

}
