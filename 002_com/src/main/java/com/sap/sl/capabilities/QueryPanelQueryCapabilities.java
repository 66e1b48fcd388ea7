package com.sap.sl.capabilities;

import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.SamplingMode;

import java.util.List;

/**
 * this interface is used to defined the Query capabilities that are exposed in
 * the query panel of the universe
 * 
 * this is a list of boolean flags, indicating if dialog elements
 * (fields/buttons/panels/tabs) are available in the query panel.
 * 
 */
public interface QueryPanelQueryCapabilities {
	
	/**
	 * tests if multiple hierarchies from the same dimension are allowed
	 * 
	 * @return true if multiple hierarchies are allowed from the same dimension
	 */
	boolean allowMultipleHierarchiesFromSameDimension();

	// Panel related API
	/**
	 * tests if View Query Script tab can be displayed on query panel
	 * 
	 * @return
	 */
	boolean allowViewQueryScript();

	/**
	 * tests if Edit Query Script tab can be displayed on query panel
	 * 
	 * @return
	 */
	boolean allowEditQueryScript();

	/**
	 * tests if it is possible to display interface to create a combined query
	 * 
	 * @return
	 */
	boolean allowCombinedQueries();

	/**
	 * tests if it is possible to display interface to define if Cartesian
	 * product is allowed
	 * 
	 * @return
	 */
	boolean allowCartesianProduct();

	/**
	 * tests if it is possible to display Query should retrieve panel
	 * 
	 * @return
	 */
	boolean allowScopeOfAnalysis();

	/**
	 * Tests if the maximum number of retrieved rows can be set in the query panel.
	 */
	boolean allowMaxRowRetrieved();

	boolean allowMaxRetrievalTime();

	/**
	 * test if it is possible to specify in Filter dialog that we want to
	 * freeVals on Iterator
	 * 
	 * @return
	 */
	boolean allowFreeValuesForMultiValuesPrompt();

	/**
	 * Tests if query stripping can be offered in the query panel.
	 */
	boolean allowQueryStripping();

	boolean canRemoveDuplicateRows();

	boolean canRemoveEmptyRows();

	/**
	 * returns if the sampling related checkboxes can be displayed and in which state. 
	 * 
	 * @return
	 */
	SamplingMode getSamplingSupport();
	
	// Filter related API
	/**
	 * tests if it makes any sense to propose queries on measures
	 * 
	 * @return
	 */
	boolean allowFiltersOnMeasures();
	
	/**
	 * tests if levelbased and valuesbased hierarchies are supported
	 * 
	 * @return
	 */
	boolean allowFiltersOnHierarchies();
	
	/**
	 * tests if dimensions are supported
	 * 
	 * @return
	 */
	boolean allowFiltersOnDimensions();

	/**
	 * tests if properties are supported
	 * 
	 * @return
	 */
	boolean allowFiltersOnProperties();

	
	/**
	 * tests if levels are supported
	 * 
	 * @return
	 */
	boolean allowFiltersOnLevels();
		
	/**
	 * tests if support for subqueries is allowed (subquery, rank/top/...)
	 */
	boolean allowSubQueries();
	
	/**
	 * tests if support for rank (preopertor on correlationType) is allowed
	 * 
	 * @return
	 */
	boolean allowRankFilter();
	
	/**
	 * tests if support for percent rank (preopertor on correlationType) is allowed
	 * 
	 * @return
	 */
	boolean allowPercentRankFilter();

	/**
	 * tests if OR operator is allowed
	 * 
	 * @return
	 */
	boolean allowOrOperator();
	
	/**
	 * tests if AND operator is allowed
	 * 
	 * @return
	 */
	boolean allowAndOperator();

	/**
	 * tests if context dependency is allowed
	 * 
	 * @return
	 */
	boolean allowBusinessObjectComparison();

	/**
	 * tests if constant dependency is allowed
	 * 
	 * @return
	 */
	boolean allowConstantComparison();
	
	/**
	 * Comparison operators offered when filtering on level based hierarchies.
	 */
	List<ComparisonOperator> getLevelBasedHierarchySupportedComparisonOperators();
	
	List<ComparisonOperator> getValueBasedHierarchySupportedComparisonOperators();
	 
	/**
	 * Comparison operators offered for filters on ordinary objects.
	 */
	List<ComparisonOperator> getSupportedComparisonOperators();
	
	
	boolean allowQueryOnQuery();
	
	/**
	 * Correlation types that may be combined with the given operator in a query on query filter.
	 */
	List<CorrelationType> getPossibleCorrelationTypeForQueryOnQuery(ComparisonOperator comparisonOperator);
	
	/**
	 * Reverse lookup of the method above: operators that may be combined with the given
	 * correlation type.
	 */
	List<ComparisonOperator> getPossibleComparisonOperatorForQueryOnQuery(CorrelationType correlationType);
	
	/**
	 * Correlation types that may be combined with the given operator in a subquery filter.
	 */
	List<CorrelationType> getPossibleCorrelationTypeForSubQuery(ComparisonOperator comparisonOperator);
	
	List<ComparisonOperator> getPossibleComparisonOperatorForSubQuery(CorrelationType correlationType);
	
	/**
	 * tests if non result objects can be asserted for sorting purposes
	 * 
	 * @return
	 */
	boolean allowNonResultSortObjects();
	
	/**
	 * tests if we can choose which members to retrieve
	 * 
	 * @return
	 */
	boolean allowMemberSelection();

	/**
	 * tests if objects belonging to different contexts can be mixed in one sql statement
	 * 
	 * @return
	 */
	boolean allowMultiSQLStatementsFromContexts();

	/**
	 * tests if measures belonging to different contexts can be mixed in one sql statement
	 * 
	 * 
	 * @return
	 */
	boolean allowMultiSQLStatementsFromMeasures();

	/**
	 * tests if contexts can be chosen per result object (if not the case, if user choose a measure then all contexts that have not previously been chosen are discarded)
	 * 
	 * @return
	 */
	boolean allowMultipleContextSelection();
	
	/**
	 * tests if Order By can be selected
	 * 
	 * @return
	 */
	boolean allowOrderBy();

	
}
