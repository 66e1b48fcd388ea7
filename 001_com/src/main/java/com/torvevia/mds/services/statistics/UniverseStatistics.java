package com.torvevia.mds.services.statistics;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of a universe's object counts, taken once in the constructor. Later edits to the
 * universe are not reflected until a new instance is built.
 */
public class UniverseStatistics {

	/**
	 * The universe
	 */
	private Universe universe = null;
	
	/**
	 * The number of folders in this universe
	 */
	private int foldersCount = 0;
	
	/**
	 * The number of business items in this universe
	 */
	private int businessItemsCount = 0;
	
	/**
	 * The number of business objects in this universe
	 */
	private int businessObjectsCount = 0;
	
	/**
	 * The number of perspectives in this universe
	 */
	private int perspectivesCount = 0;	

	/**
	 * The number of dimensions
	 */
	private int dimensionsCount = 0;

	/**
	 * The number of analysis dimensions
	 */
	private int analysisDimensionsCount = 0;
	
	/**
	 * The number of hierarchies
	 */
	private int hierarchiesCount = 0;
	
	/**
	 * The number of levels
	 */
	private int levelsCount = 0;

	/**
	 * The number of attributes
	 */
	private int attributesCount = 0;

	/**
	 * The number of measures
	 */
	private int measuresCount = 0;

	/**
	 * The number of named sets
	 */
	private int namedSetsCount = 0;

	/**
	 * The number of calculated members
	 */
	private int calculatedMembersCount = 0;

	/**
	 * The number of filters
	 */
	private int filtersCount = 0;
	
	/**
	 * The number of queries
	 */
	private int queriesCount = 0;	

	/**
	 * The number of LOVs in this universe
	 */
	private int universeLovsCount = 0;

	/**
	 * The number of LOVs in data foundation
	 */
	private int dataFoundationLovsCount = 0;

	/**
	 * The number of prompts in this universe
	 */
	private int universePromptsCount = 0;

	/**
	 * The number of custom navigation paths
	 */
	private int customNavigationPathCount = 0;

	/**
	 * The number of prompt in the data foundation
	 */
	private int dataFoundationPromptsCount = 0;	

	/**
	 * The number of tables in the data foundation
	 */
	private int dataFoundationTablesCount = 0;
	
	/**
	 * The number of alias tables in the data foundation
	 */
	private int dataFoundationAliasTablesCount = 0;
	
	/**
	 * The number of derived tables in the data foundation
	 */
	private int dataFoundationDerivedTablesCount = 0;
	
	/**
	 * The number of sql based tables in the data foundation
	 */
	private int dataFoundationSQLTablesCount = 0;
	
	/**
	 * The number of joins in the data foundation
	 */
	private int dataFoundationJoinsCount = 0;
	
	/**
	 * The number of contexts in the data foundation
	 */
	private int dataFoundationContextsCount = 0;

	/**
	 * The number of views in the data foundation
	 */
	private int dataFoundationViewsCount = 0;

	
	/**
	 * Constructor of the UniverseStatistics class
	 * 
	 * @param universe - The universe to be computed
	 */
	public UniverseStatistics(Universe universe) {
		
		// Getting the universe
		this.universe = universe;	
		
		// Computing the business items
		this.foldersCount = UniverseHelper.getBusinessFolders(universe).size();
		// Counts every business item of any kind, so this total overlaps the typed counts below.
		// One dimension also adds one here.
		this.businessItemsCount = UniverseHelper.getBusinessItems(universe, BusinessItem.class).size();
		// Business objects are matched by type with the same helper. An item that is both a
		// BusinessObject and a more specific kind is counted in each list it matches.
		this.businessObjectsCount = UniverseHelper.getBusinessItems(universe, BusinessObject.class).size();	
		// Perspectives, queries, LOVs, prompts and navigation paths are read straight from the
		// universe's own collections, not through the business item walk.
		this.perspectivesCount = universe.getPerspectives().size();
		// Each typed count is computed on its own, so the typed counts need not add up to
		// businessItemsCount.
		this.dimensionsCount = UniverseHelper.getBusinessItems(universe, Dimension.class).size();
		// Analysis dimensions, hierarchies, levels, named sets and calculated members are counted
		// for every universe. getProperties shows them only when the universe is OLAP.
		this.analysisDimensionsCount = UniverseHelper.getBusinessItems(universe, AnalysisDimension.class).size();
		this.hierarchiesCount = UniverseHelper.getBusinessItems(universe, Hierarchy.class).size();
		this.levelsCount = UniverseHelper.getBusinessItems(universe, Level.class).size();
		this.attributesCount = UniverseHelper.getBusinessItems(universe, Attribute.class).size();
		this.measuresCount = UniverseHelper.getBusinessItems(universe, Measure.class).size();
		this.namedSetsCount = UniverseHelper.getBusinessItems(universe, NamedSet.class).size();
		this.calculatedMembersCount = UniverseHelper.getBusinessItems(universe, CalculatedMember.class).size();
		this.filtersCount = UniverseHelper.getBusinessItems(universe, Filter.class).size();
		this.queriesCount = universe.getQueries().size();

		// Computing the universe LOVs/Prompts
		this.universeLovsCount = universe.getListsOfValues().size();
		// The universe prompts and LOVs are kept apart from the data foundation ones below. Both
		// sets can be shown side by side under different categories.
		this.universePromptsCount = universe.getPrompts().size();
		this.customNavigationPathCount = universe.getCustomNavigationPaths().size();		
		
		// Are we dealing with an relational universe ?
		if (UniverseHelper.isRelationalUniverse(universe)) {
			
			// The data foundation
			DataFoundation df = UniverseHelper.getDataFoundation(universe);
			// Data foundation counts are set only for a relational universe. For any other
			// universe they stay at 0.
			this.dataFoundationLovsCount = df.getListsOfValues().size();
			this.dataFoundationPromptsCount = df.getPrompts().size();
			this.dataFoundationTablesCount = df.getTables().size();
			// Alias, derived and SQL tables come from helper filters over the data foundation.
			// They are subsets that may overlap dataFoundationTablesCount rather than add to it.
			this.dataFoundationAliasTablesCount = DataFoundationHelper.getAliasTables(df).size();
			this.dataFoundationDerivedTablesCount =  DataFoundationHelper.getDerivedTables(df).size();
			this.dataFoundationSQLTablesCount = DataFoundationHelper.getSQLTables(df).size();
			this.dataFoundationJoinsCount = df.getJoins().size();
			this.dataFoundationContextsCount = df.getContexts().size();			
			this.dataFoundationViewsCount = df.getDataFoundationViews().size();
		}	
	}


	/**
	 * @return the universe
	 */
	public Universe getUniverse() {
		// Returns the universe given to the constructor, not a copy.
		return this.universe;
	}

	/**
	 * @return the foldersCount
	 */
	public int getFoldersCount() {
		return this.foldersCount;
	}	
	
	/**
	 * @return the businessItemsCount
	 */
	public int getBusinessItemsCount() {
		return this.businessItemsCount;
	}

	/**
	 * @return the businessObjectsCount
	 */
	public int getBusinessObjectsCount() {
		return this.businessObjectsCount;
	}

	/**
	 * @return the dimensionsCount
	 */
	public int getDimensionsCount() {
		return this.dimensionsCount;
	}

	/**
	 * @return the analysisDimensionsCount
	 */
	public int getAnalysisDimensionsCount() {
		return this.analysisDimensionsCount;
	}

	/**
	 * @return the hierarchiesCount
	 */
	public int getHierarchiesCount() {
		return this.hierarchiesCount;
	}

	/**
	 * @return the levelsCount
	 */
	public int getLevelsCount() {
		return this.levelsCount;
	}
	
	/**
	 * @return the attributesCount
	 */
	public int getAttributesCount() {
		return this.attributesCount;
	}

	/**
	 * @return the measuresCount
	 */
	public int getMeasuresCount() {
		return this.measuresCount;
	}

	/**
	 * @return the namedSetsCount
	 */
	public int getNamedSetsCount() {
		return this.namedSetsCount;
	}

	/**
	 * @return the calculatedMembersCount
	 */
	public int getCalculatedMembersCount() {
		return this.calculatedMembersCount;
	}

	/**
	 * @return the filtersCount
	 */
	public int getFiltersCount() {
		return this.filtersCount;
	}

	/**
	 * @return the universeLovsCount
	 */
	public int getUniverseLovsCount() {
		return this.universeLovsCount;
	}

	/**
	 * @return the dataFoundationLovsCount
	 */
	public int getDataFoundationLovsCount() {
		return this.dataFoundationLovsCount;
	}

	/**
	 * @return the universePromptsCount
	 */
	public int getUniversePromptsCount() {
		return this.universePromptsCount;
	}


	/**
	 * @return the customNavigationPathCount
	 */
	public int getCustomNavigationPathCount() {
		return this.customNavigationPathCount;
	}


	/**
	 * @return the dataFoundationPromptsCount
	 */
	public int getDataFoundationPromptsCount() {
		return this.dataFoundationPromptsCount;
	}


	/**
	 * @return the dataFoundationTablesCount
	 */
	public int getDataFoundationTablesCount() {
		return this.dataFoundationTablesCount;
	}


	/**
	 * @return the dataFoundationAliasTablesCount
	 */
	public int getDataFoundationAliasTablesCount() {
		return this.dataFoundationAliasTablesCount;
	}


	/**
	 * @return the dataFoundationDerivedTablesCount
	 */
	public int getDataFoundationDerivedTablesCount() {
		return this.dataFoundationDerivedTablesCount;
	}


	/**
	 * @return the dataFoundationSQLTablesCount
	 */
	public int getDataFoundationSQLTablesCount() {
		return this.dataFoundationSQLTablesCount;
	}


	/**
	 * @return the dataFoundationJoinsCount
	 */
	public int getDataFoundationJoinsCount() {
		return this.dataFoundationJoinsCount;
	}


	/**
	 * @return the dataFoundationContextsCount
	 */
	public int getDataFoundationContextsCount() {
		return this.dataFoundationContextsCount;
	}


	/**
	 * @return the dataFoundationViewsCount
	 */
	public int getDataFoundationViewsCount() {
		return this.dataFoundationViewsCount;
	}


	/**
	 * @return the perspectivesCount
	 */
	public int getPerspectivesCount() {
		return this.perspectivesCount;
	}
	

	/**
	 * @return the queriesCount
	 */
	public int getQueriesCount() {
		return this.queriesCount;
	}
	

	/**
	 * Getting the list of properties
	 * 
	 * @return The list of properties
	 */
	public List<Property> getProperties() {

		// Builds a fresh list on every call, so callers may change it freely. Entries come in a
		// fixed order: common universe counts first, then OLAP counts, then data foundation
		// counts.
		List<Property> result = new ArrayList<Property>();

		// Category labels are localized class names. Properties are grouped under the universe
		// category or the data foundation category.
		String BL_CATEGORY = NamingHelper.getLocalizedClass(Universe.class);
		String DF_CATEGORY = NamingHelper.getLocalizedClass(DataFoundation.class);

		// Adding property - Folders count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_FOLDERS"), String.valueOf(this.foldersCount)));
		
		// Adding property - Business items count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_BUSINESS_ITEMS"), String.valueOf(this.businessItemsCount)));

		// Adding property - Business objects count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_BUSINESS_OBJECTS"), String.valueOf(this.businessObjectsCount)));

		// Adding property - Perspectives count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_PERSPECTIVES"), String.valueOf(this.perspectivesCount)));

		// Adding property - Dimensions count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_DIMENSIONS"), String.valueOf(this.dimensionsCount)));

		// Adding property - Attributes count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_ATTRIBUTES"), String.valueOf(this.attributesCount)));

		// Adding property - Measures count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_MEASURES"), String.valueOf(this.measuresCount)));
		
		// Adding property - Filters count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_FILTERS"), String.valueOf(this.filtersCount)));
		
		// Adding property - Queries count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_QUERIES"), String.valueOf(this.queriesCount)));
		
		// Adding property - Universe LOVs count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_LOVS"), String.valueOf(this.universeLovsCount)));
		
		// Adding property - Universe Prompts count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_PROMPTS"), String.valueOf(this.universePromptsCount)));		
		
		// Adding property - Custom navigation path count
		result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_NAVIGATION_PATHS"), String.valueOf(this.customNavigationPathCount)));
		
		// Are we dealing with an OLAP universe ?
		if (UniverseHelper.isOlapUniverse(this.universe)) {

			// Adding property - Analysis Dimensions count
			result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_ANALYSIS_DIMENSIONS"), String.valueOf(this.analysisDimensionsCount)));

			// Adding property - Hierarchies count
			result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_HIERARCHIES"), String.valueOf(this.hierarchiesCount)));		
			
			// Adding property - Levels count
			result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_LEVELS"), String.valueOf(this.levelsCount)));		
			
			// Adding property - Named Sets count
			result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_NAMED_SETS"), String.valueOf(this.namedSetsCount)));

			// Adding property - Calculated Member count
			result.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_CALCULATED_MEMBERS"), String.valueOf(this.calculatedMembersCount)));			
		}
		
		// Are we dealing with an relational universe ?
		if (UniverseHelper.isRelationalUniverse(this.universe)) {

			// Adding property - Data Foundation LOVs count
			result.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_NAME_LOVS"), String.valueOf(this.dataFoundationLovsCount)));

			// Adding property - Data Foundation Prompts count
			result.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_NAME_PROMPTS"), String.valueOf(this.dataFoundationPromptsCount)));

			// Adding property - Data Foundation Tables count
			result.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_TABLES"), String.valueOf(this.dataFoundationTablesCount)));

			// Adding property - Data Foundation Alias Tables count
			result.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_ALIAS_TABLES"), String.valueOf(this.dataFoundationAliasTablesCount)));

			// Adding property - Data Foundation Derived Tables count
			result.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_DERIVED_TABLES"), String.valueOf(this.dataFoundationDerivedTablesCount)));

			// Adding property - Data Foundation SQL Tables count
			result.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_SQL_TABLES"), String.valueOf(this.dataFoundationSQLTablesCount)));

			// Adding property - Data Foundation Joins count
			result.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_JOINS"), String.valueOf(this.dataFoundationJoinsCount)));

			// Adding property - Data Foundation Contexts count
			result.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_CONTEXTS"), String.valueOf(this.dataFoundationContextsCount)));

			// Adding property - Data Foundation Views count
			result.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_VIEWS"), String.valueOf(this.dataFoundationViewsCount)));				
		}		

		// Returning the result
		return result;
	}

}
