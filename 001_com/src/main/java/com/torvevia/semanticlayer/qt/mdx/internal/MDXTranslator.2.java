package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXTranslatorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.and;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.or;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.true_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.INCLUDED_MEMBERSELECTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class MDXTranslator implements IMDXTranslator
{
	/**
	 * Class to store a delegated search applied on a given qualifying hierarchy
	 * Note that the hierarchy member attribute is only used to generate the UserNamedSet
	 */
	protected final class DelegatedSearchObject {

		// Hierarchy attribute
		private Hierarchy hierarchy;

		// Selection attribute
		private SetExpression setExpression;

		// Constructor
		private DelegatedSearchObject(Hierarchy hierarchy, SetExpression setExpression) {
			this.hierarchy = hierarchy;
			this.setExpression = setExpression;
		}

		/**
		 * Convert to an UserNamedSet in order to use it in the MDX query
		 */
		private UserNamedSet toUserNamedSet(){
			// The set is always named "[DelegatedSearch]", so only one delegated search can be
			// referenced per query. The hierarchy is used only here. The same set expression is
			// passed twice, and no dependencies or member lists are attached.
			final UserNamedSet result = (UserNamedSet) gomFactory.makeUserNamedSet(
					"[DelegatedSearch]",
					this.hierarchy,
					this.setExpression,
					this.setExpression,
					gomFactory.makeQueryObjects(),
					gomFactory.makeMemberSelectionList(),
					gomFactory.makeMemberSelectionList(),
					gomFactory.makeINCLUDED_MEMBERSELECTION()
					);
			return result;
		}
	}

	/**
	 * One factory is shared by all translator instances, including the inner
	 * DelegatedSearchObject, which reaches it through the static field.
	 */
	private static IGomObjectsFactory gomFactory = new GomObjectsFactory();
	// PRM properties
	private PrmProperties prmProperties;
	private boolean nonEmptyDimensions = true;
	private boolean allowHierarchize = true;
	private boolean duplicateRows = true;
	private Map<String, String> substitutedMeasures = new HashMap<String, String>();

	/**
	 * <B>Extract the Dimensions Part from the Qualification Context</B> <BR>
	 * The SetExpressions built for each hierarchy are combined with a Crossjoin.
	 * Security Filters are applied to the SetExpressions built from the MemberSelections.
	 * 
	 * @param legacyBusinessObjects										QueryObjects to translate
	 * @param memberSelections										MemberSelections to translate
	 * @param securityFilters										SecurityFilters to translate
	 * @param rankAndSortObjects									RankObjects to translate
	 * @param groupingSet													Current Grouping Set
	 * @param delegatedSearchOnMemberOfDefaultHierarchyObject	Current delegated search (if exists)
     * @param withReferenceToCalculatedItems Set to true if the user named sets should be returned by reference. Set to false if they should be embedded.
	 * @return																SetExpression representing the dimension part of the translated query context.
	 */
	protected SetExpression extractDimensionsSetExpression (final QueryObjects legacyBusinessObjects, 
			final MemberSelectionList memberSelections,
			final SecurityFilters securityFilters,
			final RankObjects rankAndSortObjects, 
			final GroupingSet groupingSet,
			final DelegatedSearchObject delegatedSearchOnMemberOfDefaultHierarchyObject,
            final boolean withReferenceToCalculatedItems)
	{
		// Instanciate the Maps to contains the memberSeletions (if exists in the generic part of the GenericQueryObject)
		// key : the name of the hierarchy where the member selections has been made, value: the SetExpressions to be either Union(ed) or Except(ed)
		final Map<String, List<SetExpression>> mapIncludedMemberSelection = new TreeMap<String, List<SetExpression>>();
		// Included and excluded selections are kept apart per hierarchy name, so that each
		// hierarchy later becomes "union of included, except union of excluded".
		final Map<String, List<SetExpression>> mapExcludedMemberSelection = new TreeMap<String, List<SetExpression>>();

		// parse the memberSelections object
		final MemberSelection[] memberSelectionArray = MDXCompilerHelper.toArray(memberSelections);

		for (final MemberSelection memberSel : memberSelectionArray)
		{  
			SetExpression setExpr = null;
			// build an SetExpression according to the kind of memberselection
			if (memberSel instanceof UserNamedSet) {

				// By reference, the named set and whatever it depends on are registered so their
				// definitions get emitted, and only the name is used here. Otherwise the set's
				// full selection is inlined.
				if(withReferenceToCalculatedItems) {
					this.addUserNamedSetAndDependencies((UserNamedSet)memberSel);
					setExpr = gomFactory.makeSet(memberSel.getname());
				}
				else {
					setExpr = ((UserNamedSet)memberSel).getfullSelection();
				}
			}
			else if (memberSel instanceof ServerNamedSet) {
				// On Essbase a server named set is expressed as a UDA on its hierarchy. Elsewhere
				// it is referenced by its bracketed name, e.g. name Top10 gives "[Top10]".
				if(prmProperties.isEssbase()) {
					setExpr = gomFactory.makeUda(memberSel.gethierarchy(), memberSel.getname());
				}else{
					setExpr = gomFactory.makeSet(String.format("[%s]", memberSel.getname()));
				}
			}
			else if (memberSel instanceof MemberSelectionSet) {
				setExpr = memberSel.getselection();
			}else if (memberSel instanceof UserCalculatedMember) {
				// The calculated member must be registered with its dependencies so that the set
				// referencing it by name resolves.
				this.addCalculatedMemberAndDependencies((UserCalculatedMember)memberSel);
				setExpr = gomFactory.makeSet(memberSel.getname());
			}
			else {
				throwError(QTErrorCode.InternalError, "[MDXTranslator::extractDimensionsSetExpression]", "Undefined MemberSelection type");
			}

			// Every member selection must carry a hierarchy. The hierarchy name is the grouping
			// key for both maps.
			final String hierarchyName = memberSel.gethierarchy().getname();
			// Any policy other than INCLUDED_MEMBERSELECTION is treated as an exclusion.
			if (memberSel.getpolicy() instanceof INCLUDED_MEMBERSELECTION) {

                /*
                 * Search if we already found other INCLUDE MemberSelection for the same Hier.
                 * If yes, we add the SetExpression
                 * If no, we create another entry (with mapping Hier <-> SetExpression) in MemberSelection map
                 */
				if (mapIncludedMemberSelection.containsKey(hierarchyName)) {
					mapIncludedMemberSelection.get(hierarchyName).add(setExpr);
				}
				else
				{
					final List<SetExpression> setExpressions = new Vector<SetExpression>();
					setExpressions.add(setExpr);

					mapIncludedMemberSelection.put(hierarchyName, setExpressions);  
				}
			}
			else {
                /*
                 * Search if we already found other EXCLUDE MemberSelection for the same Hier.
                 * If yes, we add the SetExpression
                 * If no, we create another entry (with mapping Hier <-> SetExpression) in MemberSelection map
                 */
				if (mapExcludedMemberSelection.containsKey(hierarchyName)) {
					mapExcludedMemberSelection.get(hierarchyName).add(setExpr);
				}
				else
				{
					final List<SetExpression> setExpressions = new Vector<SetExpression>();
					setExpressions.add(setExpr);
					mapExcludedMemberSelection.put(hierarchyName, setExpressions);
				}
			}
		}

		// Iteration order here does not matter, because each result is stored by name in the
		// sorted mapMemberSelection.
		final Set<String> setHierarchies = new HashSet<String>();
		setHierarchies.addAll(mapIncludedMemberSelection.keySet());
		setHierarchies.addAll(mapExcludedMemberSelection.keySet());

		final Map<String, SetExpression> mapMemberSelection = new TreeMap<String, SetExpression>();
		SetExpression querySetExpr = null;
		for(final String hierarchyName : setHierarchies) {
			List<SetExpression> includedSetExpressions = mapIncludedMemberSelection.get(hierarchyName);
			final List<SetExpression> excludedSetExpressions = mapExcludedMemberSelection.get(hierarchyName);
			// With only exclusions on a hierarchy, the base set is the hierarchy's default member,
			// so the result is the default member except the excluded sets.
			if( includedSetExpressions == null ) {
				// In those bits, we are in the case where, for the current Hier, there is only EXCLUDED MemberSelections
				final Hierarchy hierarchy = gomFactory.makeHierarchy(hierarchyName);
				includedSetExpressions = new Vector<SetExpression>();
				final SetExpression hierarchyDefaultMember = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeDefaultMember(hierarchy)));
				includedSetExpressions.add(hierarchyDefaultMember);
			}

			// With no exclusions, the included sets are simply enumerated together without an
			// Except.
			if(excludedSetExpressions == null) {
				querySetExpr = gomFactory.makeEnumeratedSetExpression(includedSetExpressions.toArray(new SetExpression[0]));
			}
			else {
				querySetExpr = gomFactory.makeExcept(gomFactory.makeEnumeratedSetExpression(includedSetExpressions.toArray(new SetExpression[0])),
						gomFactory.makeEnumeratedSetExpression(excludedSetExpressions.toArray(new SetExpression[0])));
			}

			// apply Security Filters to current MemberSelection
			querySetExpr = applySecurityToSetExpression(querySetExpr, hierarchyName, securityFilters);
			mapMemberSelection.put(hierarchyName, querySetExpr);
		}

		SetExpression result = null;

		// This is computed before the merge because it decides both the per-hierarchy ordering
		// step and whether Hierarchize may be applied at the end.
		final List<String> hierarchiesToPreserveOrder = getHierarchiesToPreserveOrder(memberSelections, legacyBusinessObjects, securityFilters, rankAndSortObjects, groupingSet, delegatedSearchOnMemberOfDefaultHierarchyObject);
		final Map<String, Set<Level>> resultObjectsTupleDomain = extractDimensionsTupleDomain(legacyBusinessObjects);
        final Map<String, SetExpression> customDimensionsTupleDomain = extractCustomDimensionsTupleDomain(legacyBusinessObjects);
        // order hierarchies that appears in Result Objects clause before computing any possible crossjoin
		final List<String> hierarchyNames = getOrderedResultObjectsHierarchies();

		for (final String hierarchyName : hierarchyNames) {
			SetExpression mergedSetExpr = null;
			// Look at if MemberSelection exists on the current Hierarchy
			if (mapMemberSelection.containsKey(hierarchyName)) {
				mergedSetExpr = mapMemberSelection.get(hierarchyName);
			}
			else {
				final Set<Level> levels = resultObjectsTupleDomain.get(hierarchyName);
				if (levels != null) {
	                for (final Level level : levels) {
						SetExpression levelSetExpression = null;
						// if the levels has not the specific class VOID_LEVEL, then we use tupleDomain to compute setExpr representing all member of this level
						if(level instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level){
							levelSetExpression = gomFactory.makeMembers(level);
						}
						// if the levels has the specific class VOID_LEVEL, then we use all members of the hierarchy
						else if(level instanceof VOID_LEVEL){
							// A VOID_LEVEL stands for the whole hierarchy, so all of its members
							// are used.
							levelSetExpression = gomFactory.makeHierarchyMembers(gomFactory.makeHierarchy(hierarchyName));
						}
						else{
							throwError(QTErrorCode.InternalError, "[MDXTranslator::extractDimensionsSetExpression]", "Unexpected Level " + level);
						}
						// combines each SetExpression of each hier within a unique SetExpression
						if ( mergedSetExpr == null ) {
							mergedSetExpr = levelSetExpression;
						}
						else {
							mergedSetExpr = gomFactory.makeUnion(mergedSetExpr, levelSetExpression);
						}

					}
				}
	            // add the selection of the custom dimension defined on the iterated hierarchy, if any
	            SetExpression customDimensionSetExpression = customDimensionsTupleDomain.get(hierarchyName);
	            // A custom dimension selection is unioned with the level sets of the same
	            // hierarchy. If there are none, it stands alone.
	            if (customDimensionSetExpression != null) {
	                if (mergedSetExpr == null) {
	                    mergedSetExpr = customDimensionSetExpression;
	                } else {
	                    mergedSetExpr = gomFactory.makeUnion(mergedSetExpr, customDimensionSetExpression);
	                }
	            }
			}

            // These four steps run in this fixed order on each hierarchy's set, and each may
            // receive null when a hierarchy has neither levels nor a custom dimension.
            mergedSetExpr = applyRankingAndSortingToSetExpression(mergedSetExpr, hierarchyName, rankAndSortObjects);
            mergedSetExpr = applyGroupingSetToSetExpression(mergedSetExpr, hierarchyName, groupingSet);
            mergedSetExpr = applyDelegatedSearchToSetExpression(mergedSetExpr, hierarchyName, delegatedSearchOnMemberOfDefaultHierarchyObject);
            mergedSetExpr = applyPreserveHierarchyOrderToSetExpression(mergedSetExpr, hierarchyName, hierarchiesToPreserveOrder);

			if ( result == null ) {
				result = mergedSetExpr;
			}
			else {
				// A null hierarchy set is skipped rather than crossjoined. If the first
				// hierarchies are null, result stays null until a non-null set appears.
				if(mergedSetExpr != null) {
					result = gomFactory.makeCrossjoin(result, mergedSetExpr);
				}
			}
		}

		if (result == null) {
			// With no usable hierarchy, an explicit empty set is returned instead of null.
			result = gomFactory.makeEmptySet();
		}
		else {
			// [DISTINCT]
			if( !duplicateRows ) {
				// Distinct is applied to the whole crossjoin, after all per-hierarchy steps.
				result = gomFactory.makeDistinct(result);
			}
			// [HIERARCHIZE]
			// Hierarchize is allowed and no order needs to be preserved
			if ( allowHierarchize && hierarchiesToPreserveOrder.isEmpty() ) {
				result = gomFactory.makeHierarchize(result);
			}
		}	
		return result;
	}
	/**
	 * Groups the levels of dimension result objects by hierarchy name. The TreeSet requires Level
	 * to be comparable and collapses repeated levels, so two objects on the same level yield one
	 * members set.
	 */
	private Map<String, Set<Level>> extractDimensionsTupleDomain(final QueryObjects resultObjects)
	{
		final Map<String, Set<Level>> resultObjectsTupleDomain = new TreeMap<String, Set<Level>>();

		final QueryObject[] resultObjectsArray = MDXCompilerHelper.toArray(resultObjects);

		for (final QueryObject resultObject : resultObjectsArray)
		{
			// we have to extract tupleDomain from Dimensions only
			if (resultObject instanceof DimensionObject)
			{
				// retrieve the name of the hierarchy to which the result object belongs
				final String hierarchyName = resultObject.gethierarchy().getname();
				// then we look if there is a tupleDomain set for this hierarchy
				Set<Level> levelsSet = resultObjectsTupleDomain.get(hierarchyName);

				final Level resultObjectLevel = resultObject.getlevel();
				if (levelsSet == null)
				{
					// If no levels are already inside our map, then
					// we create a set, add the current level, then store this set into the map :key=hiearchyName, value=set<level>
					levelsSet = new TreeSet<Level>();
					levelsSet.add(resultObjectLevel);
					resultObjectsTupleDomain.put(hierarchyName, levelsSet);
				}
				else
				{
					// we add the current level to the set
					levelsSet.add(resultObjectLevel);
				}
			}

		}

		return resultObjectsTupleDomain;
	}

    /**
     * Only one custom dimension is kept per hierarchy: a later one on the same hierarchy
     * overwrites the earlier. Each one is registered with its dependencies even when it is
     * overwritten.
     */
    private Map<String, SetExpression> extractCustomDimensionsTupleDomain(final QueryObjects resultObjects) {
        final Map<String, SetExpression> resultObjectsTupleDomain = new TreeMap<String, SetExpression>();

        final QueryObject[] resultObjectsArray = MDXCompilerHelper.toArray(resultObjects);

        for (final QueryObject resultObject : resultObjectsArray) {
            if (resultObject instanceof CalculatedDimensionObject) {
                final CalculatedDimensionObject customDimension = (CalculatedDimensionObject) resultObject;
                this.addCalculatedDimensionAndDependencies(customDimension);
                final SetExpression setExpr = customDimension.getselection();
                resultObjectsTupleDomain.put(customDimension.gethierarchy().getname(), setExpr);
            }
        }

        return resultObjectsTupleDomain;
    }

    /**
	 * <B>Extract the Measures Part from the Qualification Context </B><BR>
	 * The Measure Part is represented by one SetExpression enumerating one Tuple per Measure selected by the user.<BR>
	 * If no Measure has been kept, then set the flag
	 * 	'NonEmpty for Dimensions' to False (for the whole Engine)
	 * 
	 * @param resultObjects						ResultObject present in the Qualification Context
	 * @param groupingSet									GroupingSet present in the Qualification Context
	 * @return												SetExpression representing the Measures Part of the translated query context.
	 */
	private SetExpression extractMeasuresSetExpression(final QueryObjects resultObjects, final GroupingSet groupingSet)
	{
		// Side effect: when no measure survives, nonEmptyDimensions is set to false on this
		// instance and never set back here.
		final List<TupleExpression> measures = new Vector<TupleExpression>();
		// First we compute Measures and CalculatedMeasures (avoiding duplicates between those with and without Properties)
		final List<QueryObject> measuresOrCalculatedMeasures = computeMeasuresOrCalculatedMeasures(resultObjects);
		// then we can generate Measures and CalculatedMeasures
		for (final QueryObject resultObject : measuresOrCalculatedMeasures) {
			if (resultObject instanceof MeasureObject || resultObject instanceof CalculatedMeasureObject) {

				final String measureName = resultObject.getname();
				TupleExpression measure = null; 
				// A substituted name replaces the measure's own name in the generated tuple.
				if(substitutedMeasures.containsKey(measureName)){
					measure = gomFactory.makeTuple(gomFactory.makeMember(substitutedMeasures.get(measureName)));
				}else{
					measure = gomFactory.makeTuple(gomFactory.makeMember(measureName));
				}

				if(resultObject instanceof MeasureObject){
					// Check if we are in a groupingset
					if (groupingSet == null)
					{
						// we add the measure to the collection of measures
						measures.add(measure);
					}
					else
					{	
						// Check if the current measure is part of the groupingset
						if (MDXTranslatorHelper.isInGroupingSet(resultObject, groupingSet)) 
						{
							// we add the measure to the collection of measures
							measures.add(measure);
						}
					}
				}else if(resultObject instanceof CalculatedMeasureObject){
					// for calculated members, ignore grouping set
					this.addCalculatedMeasureAndDependencies((CalculatedMeasureObject)resultObject);
					measures.add(measure);
				}
			}
		}

		// if the final result set of measure is empty, then we disable the NonEmpty setting
		if (measures.isEmpty())
		{
			nonEmptyDimensions = false;
		}

		// An empty list still yields an enumerated expression, with no tuples.
		final SetExpression setOfMeasures = gomFactory.makeEnumeratedTupleExpression(measures.toArray(
                new TupleExpression[0]));

		return setOfMeasures;
	}

	/**
	 * Compute measures and calculatedmeasures, leaving out the Properties that duplicate a measure or calculatedmeasure without Properties
	 * @param resultObjects The resultObjects
	 * @return Measures and calculatedmeasures without duplicated Properties
	 */
	private List<QueryObject> computeMeasuresOrCalculatedMeasures(final QueryObjects resultObjects){
		final QueryObject[] resultObjectsArray = MDXCompilerHelper.toArray(resultObjects);
		// Measures and CalculatedMeasures without Properties are computed first
		final List<QueryObject> measuresOrCalculatedMeasuresWithoutProperties = new ArrayList<QueryObject>();
		for (final QueryObject resultObject : resultObjectsArray)
		{
			if (resultObject instanceof MeasureObject || resultObject instanceof CalculatedMeasureObject) {
				if(!isProperty(resultObject)){
					// Add all Measures and CalculatedMeasures except the Properties
					measuresOrCalculatedMeasuresWithoutProperties.add(resultObject);
				}
			}
		}
		// Then Measures and CalculatedMeasures with Properties are computed, possibly avoiding duplicates
		final List<QueryObject> measuresOrCalculatedMeasures = new ArrayList<QueryObject>();
		for (final QueryObject resultObject : resultObjectsArray)
		{
			if (resultObject instanceof MeasureObject || resultObject instanceof CalculatedMeasureObject) {
				if(isProperty(resultObject)){
					boolean foundSameMeasureOrCalculatedMeasure = false;
					for(final QueryObject item : measuresOrCalculatedMeasuresWithoutProperties){
						// if the Measure or CalculatedMeasure without Properties has the same name and the same hierarchy than the Measure or CalculatedMeasure with Properties, we don't add it
						if(item.getname().equals(resultObject.getname()) && item.gethierarchy().equals(resultObject.gethierarchy())){
							foundSameMeasureOrCalculatedMeasure = true;
							break;
						}
					}
					if(!foundSameMeasureOrCalculatedMeasure){
						measuresOrCalculatedMeasures.add(resultObject);
					}
				}else{
					// Add all Measures and CalculatedMeasures except the Properties
					measuresOrCalculatedMeasures.add(resultObject);
				}
			}
		}
		return measuresOrCalculatedMeasures;
	}

	/**
	 * <B>Extract the Filters on Measures from the Qualification Context </B><BR>
	 * Recursive descent of the LogicalExpression Tree.
	 * We use a recursive call and parse the and/or node at each call
	 * We use recursive call until we find a FilterSelection (which is the leaf)
	 * A FilterSelection is equivalent to a Flat Filter Object, that is to say a couple (lhs, rhs)
	 * 	We check if a filters deal with measure by analyzing Flat Filter Object (ie (lhs, rhs)).
	 * 	We validate the filter deals with measure if this condition is verified : lhs object is a Measure or a CalculatedMeasure
	 *
	 * @param filterConditionsNode  											the FilterCondition node to parse
	 * @param withReferenceToCalculatedMeasures		passed on to the translation of each filter on measure
	 * @return														LogicalExpression representing the Filters on Measures Part of the translated query context, or null if there is none.
	 */
	private LogicalExpression extractFiltersOnMeasures(final FilterCondition filterConditionsNode, final boolean withReferenceToCalculatedMeasures)
	{
		LogicalExpression result = null;

		if (filterConditionsNode instanceof filterSelection)
		{ 
			final FilterObject filterObject = filterConditionsNode.getlhs();
			if( filterObject instanceof FlatFilterObject)
			{
				final QueryObject queryObject = filterObject.getobject();
				if (queryObject instanceof MeasureObject || queryObject instanceof CalculatedMeasureObject)
				{
					// Fail if it's a property
					if( isProperty(queryObject)) {
						throwError(QTErrorCode.InvalidComplexFilter, "[MDXTranslator::extractFiltersOnMeasures]", "Filters on measure properties is forbiden");
					}

					// Extract simple filter on measure object
					result = translateMeasureFilter((filterSelection)filterConditionsNode, withReferenceToCalculatedMeasures);

					// register the calculated measure and its dependencies
					if (queryObject instanceof CalculatedMeasureObject) {
						this.addCalculatedMeasureAndDependencies((CalculatedMeasureObject)queryObject);
					}
				}
			}
		}
		else if (filterConditionsNode instanceof and)
		{
			final LogicalExpression left = extractFiltersOnMeasures(filterConditionsNode.gett1(), withReferenceToCalculatedMeasures);
			final LogicalExpression right = extractFiltersOnMeasures(filterConditionsNode.gett2(), withReferenceToCalculatedMeasures);

			// Under and, if only one side has a measure filter, that side is returned alone. Both
			// sides null gives null.
			if (left != null && right == null)
			{
				result = left;
			}
			else if (left == null && right != null)
			{
				result = right;
			}
			else if (left != null && right != null)
			{
				result = gomFactory.makeAND(left, right);
			}
		}
		else if (filterConditionsNode instanceof or)
		{
			final LogicalExpression left = extractFiltersOnMeasures(filterConditionsNode.gett1(), withReferenceToCalculatedMeasures);
			final LogicalExpression right = extractFiltersOnMeasures(filterConditionsNode.gett2(), withReferenceToCalculatedMeasures);

			// Under or, the same collapsing applies: one side with a measure filter is returned
			// alone, and both sides null gives null.
			if (left != null && right == null)
			{
				result = left;
			}
			else if (left == null && right != null)
			{
				result = right;
			}
			else if (left != null && right != null)
			{
				result = gomFactory.makeOR(left, right);
			}
		}
		else if (filterConditionsNode instanceof true_condition)
		{
			// A true condition filters nothing, so it contributes no expression.
			result = null;
		}
		else
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::extractFiltersOnMeasures]", "Unexpected FilterCondition " + filterConditionsNode);
		}

		return result;
	}

}
