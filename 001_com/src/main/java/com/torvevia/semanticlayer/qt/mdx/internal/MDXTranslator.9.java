package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MDXTranslator implements IMDXTranslator {
	////////////////////////////////////////////////////////////////////////////
	/////////////////// PRIVATE ATTRIBUTES - DATA MEMBERS //////////////////////
	////////////////////////////////////////////////////////////////////////////
	/**
	 * GOM Objects factory for creating all GOM Object beans.
	 */
	private static IGomObjectsFactory gomFactory = new GomObjectsFactory();
	private BOQuery boQuery;
	private PrmProperties prmProperties;
	
	/**
	 * This class pairs a hierarchy with the set expression that drives a delegated search on it.
	 * The hierarchy field is read directly by getHierarchiesToPreserveOrder.
	 */
	protected final class DelegatedSearchObject {
		////////////////////////////////////////////////////////////////////////////
		/////////////////// PRIVATE ATTRIBUTES - DATA MEMBERS //////////////////////
		////////////////////////////////////////////////////////////////////////////
		/**
		 * This attribute contains the hierarchy on which delegated search is performed.<br>
		 */
		private Hierarchy hierarchy;
		/**
		 * This attribute contains the set expression that drives the delegated search.<br>
		 */
		private SetExpression setExpression;

		private DelegatedSearchObject(Hierarchy hierarchy, SetExpression setExpression) {
			this.hierarchy = hierarchy;
			this.setExpression = setExpression;
		}

		private UserNamedSet toUserNamedSet() {
			// The same set expression is passed in both expression positions. The named set is
			// always called "[DelegatedSearch]", so only one such set fits in a query without a
			// name clash.
			UserNamedSet namedSetForDelegatedSearch = (UserNamedSet) gomFactory.makeUserNamedSet("[DelegatedSearch]", this.hierarchy, this.setExpression, this.setExpression, gomFactory.makeQueryObjects(), 
								gomFactory.makeMemberSelectionList(), gomFactory.makeMemberSelectionList(), gomFactory.makeINCLUDED_MEMBERSELECTION());
			
			return namedSetForDelegatedSearch;
		}

	}

	////////////////////////////////////////////////////////////////////////////
	/////////////////////// PRIVATE FUNCTIONS - METHODS ////////////////////////
	////////////////////////////////////////////////////////////////////////////
	/**
	 * This function returns true if a filter condition can be converted to a slicer. Otherwise, it returns false.<br>
	 * For instance, if the axis contains the hierarchy, pushing a filter for this hierarchy
	 * in slicers would return an incorrect result.
	 * 
	 * @param filterConditionLeaf the filter to check
	 * @return true if the filter can be converted to a slicer
	 */
	private boolean canBeTranslatedInSlicer(filterSelection filterConditionLeaf) {
		List<String> hierarchiesNamesInResultObjects = this.getOrderedResultObjectsHierarchies();
		// On debute du noeud racine de la condition de filtres
		FilterCondition filterConditionsRootNode = boQuery.getfilter();
		List<filterSelection> filtersOnDimensionsPropertiesHierarchies = getFiltersOnDimensionsPropertiesHierarchies(filterConditionsRootNode);
		// The flag is shared across the whole scan of the filter list. The first matching filter,
		// which can be this filter itself, sets it, and the second match on the same hierarchy
		// fails. The filter list therefore has to contain the checked filter for a single filter
		// to pass.
		boolean alreadyFoundInFilters = false;
		FilterObject filterObject = filterConditionLeaf.getlhs();
		if (filterObject instanceof FlatFilterObject) {
			QueryObject queryObject = filterObject.getobject();
			if ((queryObject instanceof DimensionObject) || (queryObject instanceof CalculatedDimensionObject) ) {
				// if we find the hierarchy of the filter in the result objects,
				// then the filter cannot be converted to a slicer
				for (String hierarchyNameInResultObject: hierarchiesNamesInResultObjects) {
					if (queryObject.gethierarchy().getname().equals(hierarchyNameInResultObject)) {
						throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "This filter can not be translated in slicer. Hierarchy " + queryObject.gethierarchy().getname() + " appears both in result objects and filter conditions");
						return false;
					}
				}
				// if we double the hierarchy in the filters, this one cannot be built as a slicer
				// i) works on first filter found for the concerned hierarchy
				// ii) fails on second one
				for (filterSelection filterOnDimensionPropertyHierarchy: filtersOnDimensionsPropertiesHierarchies) {
					FilterObject filterObjectIter = filterOnDimensionPropertyHierarchy.getlhs();
					if (filterObjectIter instanceof FlatFilterObject) {
						QueryObject queryObjectIter = filterObjectIter.getobject();
						if ((queryObjectIter instanceof DimensionObject) || (queryObjectIter instanceof CalculatedDimensionObject) ) {
							if (queryObject.gethierarchy().getname().equals(queryObjectIter.gethierarchy().getname())) {
								if (alreadyFoundInFilters) {
									// Second filter found for the same hierarchy
									throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "This filter can not be translated in slicer. Hierarchy " + queryObject.gethierarchy().getname() + " appears two times in the filter conditions");
									return false;
								} else {
									alreadyFoundInFilters = true;
								}
							}
						} else if ((queryObjectIter instanceof MeasureObject) || (queryObjectIter instanceof CalculatedMeasureObject) ) {
							// a filter on a measure prevents the use of slicers
							return false;
						} else {
							throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "unexpected QueryObject type found in filter " + queryObjectIter.getClass().getName());
						}
					} else if (filterObjectIter instanceof HierarchicalFilterObject) {
						if (queryObject.gethierarchy().getname().equals(filterObjectIter.gethierarchy().getname())) {
							if (alreadyFoundInFilters) {
								// Second filter found for the same hierarchy
								throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "This filter can not be translated in slicer. Hierarchy " + queryObject.gethierarchy().getname() + " appears two times in the filter conditions");
								return false;
							} else {
								alreadyFoundInFilters = true;
							}
						}
					} else {
						throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "unexpected FilterObject type " + filterObjectIter.getClass().getName());
					}
				}
	 		} else if ((queryObject instanceof MeasureObject) || (queryObject instanceof CalculatedMeasureObject) ) {
				// a filter on a measure cannot be a slicer
	 			return false;
			} else {
				throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "unexpected QueryObject type found in filter " + queryObject.getClass().getName());
			}
		} else if (filterObject instanceof HierarchicalFilterObject) {
			// if we find the hierarchy of the filter in the result objects,
			// then the filter cannot be converted to a slicer
			for (String hierarchyNameInResultObject: hierarchiesNamesInResultObjects) {
				if (filterObject.gethierarchy().getname().equals(hierarchyNameInResultObject)) {
					throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "This filter can not be translated in slicer. Hierarchy " + filterObject.gethierarchy().getname() + " appears both in result objects and filter conditions");
					return false;
				}
			}
			// if we double the hierarchy in the filters, this one cannot be built as a slicer
			// i) works on first filter found for the concerned hierarchy
			// ii) fails on second one
			for (filterSelection filterOnDimensionPropertyHierarchy: filtersOnDimensionsPropertiesHierarchies) {
				FilterObject filterObjectIter = filterOnDimensionPropertyHierarchy.getlhs();
				if (filterObjectIter instanceof FlatFilterObject) {
					QueryObject queryObjectIter = filterObjectIter.getobject();
					if ((queryObjectIter instanceof DimensionObject) || (queryObjectIter instanceof CalculatedDimensionObject) ) {
						if (filterObject.gethierarchy().getname().equals(queryObjectIter.gethierarchy().getname())) {
							if (alreadyFoundInFilters) {
								// Second filter found for the same hierarchy
								throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "This filter can not be translated in slicer. Hierarchy " + filterObject.gethierarchy().getname() + " appears two times in the filter conditions");
								return false;
							} else {
								alreadyFoundInFilters = true;
							}
						}
					} else if ((queryObjectIter instanceof MeasureObject) || (queryObjectIter instanceof CalculatedMeasureObject) ) {
						// a filter on a measure prevents the use of slicers
						return false;
					} else {
						throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "unexpected QueryObject type found in filter " + queryObjectIter.getClass().getName());
					}
				} else if (filterObjectIter instanceof HierarchicalFilterObject) {
					if (filterObject.gethierarchy().getname().equals(filterObjectIter.gethierarchy().getname())) {
						if (alreadyFoundInFilters) {
							// Second filter found for the same hierarchy
							throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "This filter can not be translated in slicer. Hierarchy " + filterObject.gethierarchy().getname() + " appears two times in the filter conditions");
							return false;
						} else {
							alreadyFoundInFilters = true;
						}
					}
				} else {
					// This message names the checked filter's class, not the class of the iterated
					// filter object.
					throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "unexpected FilterObject type " + filterObject.getClass().getName());
				}
			}
		} else {
			throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "unexpected FilterObject type " + filterObject.getClass().getName());
		}
		// This is also reached after throwError for an unexpected object type, so the outcome then
		// depends on whether throwError returns normally.
		return true;
	}

	/**
	 * This method retrieves the slicers of the query 
	 * from the business query filter conditions<br> that are pushed down.<br>
	 * 
	 * @param filterConditionsRootNode: the root node of the filter tree
	 * @return List<MemberExpression> of slicers
	 */
	private List<MemberExpression> extractSlicers(FilterCondition filterConditionsRootNode) {
		List<MemberExpression> resultSlicers = new ArrayList<MemberExpression>();
		
		//	On récupère la liste des filtres referençant un QueryObject de type property ou dimension
		// ainsi que les filtres referençant un membre de dimension d'une hiérarchie
		List<filterSelection> filtersOnDimensionsPropertiesHierarchies = getFiltersOnDimensionsPropertiesHierarchies(filterConditionsRootNode);
		// With no filters on dimensions, properties or hierarchies, an empty list is returned and
		// the aggregate-support check is never reached.
		if (filtersOnDimensionsPropertiesHierarchies.isEmpty()) {
			return resultSlicers;
		}

		// one set expression per hierarchy name, sorted by hierarchy name
		Map<String, SetExpression> mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies = new TreeMap<String, SetExpression>();
		for (filterSelection filter: filtersOnDimensionsPropertiesHierarchies) {
			// Delegated-search filters are skipped before any slicer check, so they never count as
			// slicers here.
			if (isFilterForDelegatedSearch(filter)) {
				// filters for delegated search are not turned into slicers
				continue;
			}
			if (!isSlicerCandidate(filter)) {
				continue;
			}
			// Each filter is checked on its own. Any filter that passes the candidate test but
			// cannot become a slicer raises an error.
			if (canBeTranslatedInSlicer(filter)) {
				if (isFilterOnProperty(filter)) {
					QueryObject dimensionObject = ((FlatFilterObject) filter.getlhs()).getobject();
					// A hierarchy takes only one slicer set. A second filter on the same
					// hierarchy, whether on a property, a dimension or the hierarchy itself,
					// raises an error, and the first set expression stays in the map.
					if (mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.containsKey(dimensionObject.gethierarchy().getname())) {
						throwError(QTErrorCode.InternalError, "[MDXTranslator::extractSlicers]", "The hierarchy " + dimensionObject.gethierarchy().getname() + " already contains a filter on one of its property");
					} else {
						SetExpression setExpression = getSetExpressionForFiltersOnProperties(filter);
						mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.put(dimensionObject.gethierarchy().getname(), setExpression);
					}
				} else if (isFilterOnDimension(filter)) {
					QueryObject dimensionObject = ((FlatFilterObject) filter.getlhs()).getobject();
					if (mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.containsKey(dimensionObject.gethierarchy().getname())) {
						// not managed yet
						throwError(QTErrorCode.InternalError, "[MDXTranslator::extractSlicers]", "The hierarchy " + dimensionObject.gethierarchy().getname() + " already contains a filter on this dimension ");
					} else {
						SetExpression setExpression = getSetExpressionForFilterOnDimension(filter);
						mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.put(dimensionObject.gethierarchy().getname(), setExpression);
					}
				} else if (isFilterOnHierarchy(filter)) {
					HierarchicalFilterObject hierarchicalFilterObject = (HierarchicalFilterObject) filter.getlhs();
					if (mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.containsKey(hierarchicalFilterObject.gethierarchy().getname())) {
						// not managed yet
						throwError(QTErrorCode.InternalError, "[MDXTranslator::extractSlicers]", "The hierarchy " + hierarchicalFilterObject.gethierarchy().getname() + " already contains a filter on this dimension ");
					} else {
						SetExpression setExpression = getSetExpressionForFilterOnHierarchy(filter);
						mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.put(hierarchicalFilterObject.gethierarchy().getname(), setExpression);
					}
				}
				else
				{
					throwError(QTErrorCode.InternalError, "[MDXTranslator::extractSlicers]", "Expecting a filter on dimension, hierarchy or property");
				}
			}
			else
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::extractSlicers]", "This filter can not be translated in slicer. Check the Query Capabilities");
			}
		}
		// This is reached when every filter was skipped, either as a delegated-search filter or as
		// not a slicer candidate. No calculated members are then created.
		if (mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.isEmpty()) {
			return resultSlicers;
		}

		// Slicers need the aggregate function: each hierarchy's set is wrapped in a calculated
		// member built with Aggregate. Without that support, this branch raises an error instead
		// of returning the collected set expressions.
		if (this.prmProperties.supportMdxAggregateFunction()) {
			int slicerNumber = 0;
			for (String hierarchyName: mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.keySet()) {
				SetExpression setExpression = mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.get(hierarchyName);
				StringBuffer calculatedMeasureNameStringBuffer = new StringBuffer(hierarchyName);
				// The name is the hierarchy name followed by ".[SLICERn]". The number n counts up
				// in TreeMap key order, starting at 1. For example, with hierarchies [Geo] and
				// [Time], this gives [Geo].[SLICER1] and [Time].[SLICER2].
				calculatedMeasureNameStringBuffer.append(".[SLICER").append(++slicerNumber).append("]");
				String calculatedMeasureName = calculatedMeasureNameStringBuffer.toString();
				// Distinct removes duplicate members from the filter set before it is aggregated
				// into a single slicer member.
				ScalarExpression scalarExpression = gomFactory.makeAggregate(gomFactory.makeDistinct(setExpression), gomFactory.makeVOID_SCALAR());
				UserCalculatedMember calculatedMember = (UserCalculatedMember)gomFactory.makeUserCalculatedMember(gomFactory.makeHierarchy(hierarchyName), calculatedMeasureName, scalarExpression, gomFactory.makeQueryObjects(), gomFactory.makeMemberSelectionList(), gomFactory.makeMemberSelectionList(), gomFactory.makeINCLUDED_MEMBERSELECTION(), gomFactory.makeCalculatedMemberPropertyList()); 
				// The calculated member and its dependencies must be registered before the slicer
				// refers to it by name. Otherwise the generated query would point to a member that
				// is never defined.
				addCalculatedMemberAndDependencies(calculatedMember);
				MemberExpression slicerItem = gomFactory.makeMember(calculatedMeasureName);
				resultSlicers.add(slicerItem);
			}
		} else {
			throwError(QTErrorCode.InternalError, "[MDXTranslator::extractSlicers]", "Aggregate function is not supported on " + this.prmProperties.getCubeName());
		}
		return resultSlicers;
	}

	/**
	 * Returns a list of hierarchy names that can preserve original hierarchy order.
	 * A hierarchy can preserve its original order if it respects all of these rules:
	 * - it does not appear more than once in the members selections
	 * - it does not contain additional dimension members than the ones in the member selection list <br>
	 * (that is checked with the hierarchiesWithOnlyCalculatedMembers) list
	 * - It does not appear in other elements of the queryobjects<br>
	 * @param memberSelections
	 * @param legacyBusinessObjects
	 * @param securityFilters
	 * @param rankAndSortObjects
	 * @param groupingSet
	 * @param delegatedSearchObject 
	 * @return List<String> List of lhs hierarchy names that can preserve order
	 */
	private List<String> getHierarchiesToPreserveOrder(MemberSelectionList memberSelections, 
			QueryObjects legacyBusinessObjects, SecurityFilters securityFilters, RankObjects rankAndSortObjects, 
			GroupingSet groupingSet, DelegatedSearchObject delegatedSearchObject) {
		List<String> hierarchiesWithOnlyCalculatedMembers = getHierarchiesWithOnlyCalculatedMembers(memberSelections);
		// Create a structure to store for each hierarchy name, the number of matches we found
		Map<String, Integer> hierarchyNameMatchCount = new TreeMap<String, Integer>();

		// For each member selection in the ordered lhs member selection list,
		// we add its hierarchy to the map
		MemberSelection[] memberSelectionArray = MDXCompilerHelper.toArray(memberSelections);
		for (MemberSelection memberSelection: memberSelectionArray) {
			String hierarchyName = memberSelection.gethierarchy().getname();
			if (hierarchyNameMatchCount.containsKey(hierarchyName)) {
				// It is not possible to preserve the hierarchy order if more than a single member selection
				// is affected to the hierarchy
				boolean isHierarchyWithOnlyCalculatedMembers =
					hierarchiesWithOnlyCalculatedMembers.contains(hierarchyName);
				// We check if the hierarchy name only contains calculated members in the axis
				// If it does, we still have a possibility to preserve the hierarchy ordering
				if (!isHierarchyWithOnlyCalculatedMembers) {
					int matchCount = hierarchyNameMatchCount.get(hierarchyName).intValue();
					matchCount++;
					hierarchyNameMatchCount.put(hierarchyName, matchCount);
				}
			} else {
				// We start at one, or at two if the member selection is a set
				int value;
				if (memberSelection instanceof MemberSelectionSet) {
					value = 2;
				} else {
					value = 1;
				}
				hierarchyNameMatchCount.put(hierarchyName, value);
			}
		}

		// Each element of the result objects can disturb the ordering of members
		// We look up for some potential suspects here	
		QueryObject[] resultObjectsArray = MDXCompilerHelper.toArray(legacyBusinessObjects);
		// A calculated dimension object resets its hierarchy's score to 1, overwriting any earlier
		// count. It can also add a hierarchy that has no member selection.
		for (QueryObject resultObject: resultObjectsArray) {
			// the hierarchy of a calculated dimension object gets a match count of one
			if (resultObject instanceof CalculatedDimensionObject) {
				CalculatedDimensionObject calculatedDimensionObject = (CalculatedDimensionObject) resultObject;
				String hierarchyName = calculatedDimensionObject.gethierarchy().getname();
				hierarchyNameMatchCount.put(hierarchyName, 1);
			}
		}
		SecurityFilter[] securityFilterArray = MDXCompilerHelper.toArray(securityFilters);
		for (SecurityFilter securityFilterItem: securityFilterArray) {
			String hierarchyName = securityFilterItem.gethierarchy().getname();
			// Hierarchies that have no member selection and no calculated dimension are ignored
			// here. Security filters never add new entries.
			if (hierarchyNameMatchCount.containsKey(hierarchyName)) {
				int matchCount = hierarchyNameMatchCount.get(hierarchyName).intValue();
				matchCount++;
				hierarchyNameMatchCount.put(hierarchyName, matchCount);
			}
		}
		RankObject[] rankAndSortObjectsArray = MDXCompilerHelper.toArray(rankAndSortObjects);
		for (RankObject rankItem: rankAndSortObjectsArray) {
			String hierarchyName = rankItem.gethierarchy().getname();
			if (hierarchyNameMatchCount.containsKey(hierarchyName)) {
				int matchCount = hierarchyNameMatchCount.get(hierarchyName).intValue();
				matchCount++;
				hierarchyNameMatchCount.put(hierarchyName, matchCount);
			}
		}
		// The null check is needed because a query may carry no delegated search.
		if (delegatedSearchObject != null) {
			// If an hierarchy has been referenced by a delegated search filter
			// it cannot preserve its order
			String hierarchyName = delegatedSearchObject.hierarchy.getname();
			if (hierarchyNameMatchCount.containsKey(hierarchyName)) {
				int matchCount = hierarchyNameMatchCount.get(hierarchyName).intValue();
				matchCount++;
				hierarchyNameMatchCount.put(hierarchyName, matchCount);
			}
		}
		// The List of hierarchies that preserve their order will contain
		// all the hierarchies that appear only once
		List<String> hierarchyNames = new ArrayList<String>();
		for (String hierarchyName: hierarchyNameMatchCount.keySet()) {
			if (hierarchyNameMatchCount.get(hierarchyName).intValue() == 1) {
				hierarchyNames.add(hierarchyName);
			}
		}
		return hierarchyNames;
	}
	
	/**
	 * Extract the hierarchies of the result objects that contain only calculated members
	 * in the memberSelections
	 * @param memberSelections queryobject member selections 
	 * (as from ordered result objects)
	 * @return list of hierarchies names found
	 */
	private List<String> getHierarchiesWithOnlyCalculatedMembers(MemberSelectionList memberSelections) {
		// The result-object hierarchies are narrowed in place. Any hierarchy with at least one
		// non-calculated member selection is removed, so what remains holds only calculated
		// selections or none at all. This relies on getOrderedResultObjectsHierarchies returning a
		// list that may be changed.
		List<String> resultObjectsHierarchies = this.getOrderedResultObjectsHierarchies();
		// Each hierarchy with a member selection that is not calculated
		// is removed from the list
		MemberSelection[] memberSelectionArray = MDXCompilerHelper.toArray(memberSelections);
		for (MemberSelection memberSelection: memberSelectionArray) {
			if (!(memberSelection instanceof UserCalculatedMember)) {
				// le membre n'est pas calculé
				String hierarchyName = memberSelection.gethierarchy().getname();
				// remove(Object) takes out only the first occurrence of the name.
				resultObjectsHierarchies.remove(hierarchyName);
			}
		}
		return resultObjectsHierarchies;
	}

	/**
	 * This method transforms a set expression to preserve the order of
	 * otherwise hierarchised hierarchies found in a set expression.
	 * It embeds the set expression in a hierarchized instruction if the hierarchy is not in hierarchiesToPreserveOrder
	 * @param originalExpression initial set expression
	 * @param hierarchyName hierarchy name
	 * @param hierarchiesToPreserveOrder 
	 * @return transformed set expression 
	 */
	private SetExpression applyPreserveHierarchyOrderToSetExpression(SetExpression originalExpression,
			String hierarchyName, List<String> hierarchiesToPreserveOrder) {
		if (originalExpression == null) {
			return originalExpression;
		}
		// When no hierarchy preserves its order, the expression is returned unchanged rather than
		// hierarchized.
		if ((hierarchiesToPreserveOrder == null) || (hierarchiesToPreserveOrder.size()==0)) {
			return originalExpression;
		}
		if (hierarchiesToPreserveOrder.contains(hierarchyName)) {
			return originalExpression;
		}
		// Only hierarchies outside the preserve list are wrapped in Hierarchize, which reorders
		// the set into hierarchy order.
		return gomFactory.makeHierarchize(originalExpression);
	}
}
