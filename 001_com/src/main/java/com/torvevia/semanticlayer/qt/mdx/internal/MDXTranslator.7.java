package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomSumObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopSumObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Translates query objects into MDX set expressions. It holds per-translation flags
 * (allowHierarchize, duplicateRows) that extractGroupingSet temporarily overrides, so an instance
 * is not meant to run two translations at once.
 */
public class MDXTranslator implements IMDXTranslator
{
  /**
   * One factory instance is shared by every translator, because the field is static.
   */
  private static IGomObjectsFactory gomFactory = new GomObjectsFactory();

  private PrmProperties prmProperties;

  private boolean allowHierarchize = true;

  private boolean duplicateRows = true;

  private List<MemberExpression> slicers = null;

    /**
   ** DelegatedSearch utilised for his setExpression.
     */
  protected final class DelegatedSearchObject
  {
      private Hierarchy hierarchy;

      private SetExpression setExpression;

      /**
       * Constructor.
       * @param hierarchy The hierarchy.
       * @param setExpression The set expression.
       */
      private DelegatedSearchObject(Hierarchy hierarchy, SetExpression setExpression)
      {
          this.hierarchy = hierarchy;
          this.setExpression = setExpression;
      }

      /**
       * Create a named set from himself.
       * @return A named set.
       */
      private UserNamedSet toUserNamedSet()
      {
          // Every delegated search set gets the same fixed name "[DelegatedSearch]". The set
          // expression is passed twice and the lists are empty, so the named set depends on no
          // calculated items.
          UserNamedSet namedSetForDelegatedSearch = (UserNamedSet) gomFactory.makeUserNamedSet("[DelegatedSearch]",
                                                                                               hierarchy,
                                                                                               setExpression,
                                                                                               setExpression,
                                                                                               gomFactory.makeQueryObjects(),
                                                                                               gomFactory.makeMemberSelectionList(),
                                                                                               gomFactory.makeMemberSelectionList(),
                                                                                               gomFactory.makeINCLUDED_MEMBERSELECTION());
          return namedSetForDelegatedSearch;
      }
  }

    /**
     * Gets the dependencies of a user named set.
     * @param userNamedSet A user named set.
     * @param dependantUserNamedSets Return The user named sets which are
     * dependant of this one.
     * @param dependantCalculatedMeasures Return The calculated measures which
     * are used in this one.
     * @param dependantCalculatedMembers Return The calculated members which
     * are used in this one.
     */
  private void getDependencies(UserNamedSet userNamedSet, Vector<UserNamedSet> dependantUserNamedSets,
                               Vector<CalculatedMeasureObject> dependantCalculatedMeasures,
                               Vector<UserCalculatedMember> dependantCalculatedMembers)
  {
    // Returns the dependant user named set from this one
    getDependencies(userNamedSet, dependantUserNamedSets);
    // Returns the calculated measures used by this user named set
    QueryObject[] linkedCalculatedMeasures = MDXCompilerHelper.toArray(userNamedSet.getreferencedCalculatedMeasures());
    // Every referenced calculated measure must be a CalculatedMeasureObject. Any other QueryObject
    // is reported as an internal error.
    for (QueryObject calcMeasure : linkedCalculatedMeasures)
    {
      if( !(calcMeasure instanceof CalculatedMeasureObject) )
      {
        throwError(QTErrorCode.InternalError, "[MDXTranslator::getDependencies]", "Expecting a CalculatedMeasureObject but is " + calcMeasure.getClass().getName());
      }
      getDependencies( (CalculatedMeasureObject) calcMeasure, dependantCalculatedMeasures);
    }
    // Returns the calculated members used by this user named set, with their own dependencies
    MemberSelection[] linkedCalculatedMembers = MDXCompilerHelper.toArray(userNamedSet.getreferencedCalculatedMembers());
    for (MemberSelection calcMember : linkedCalculatedMembers)
    {
      if( !(calcMember instanceof UserCalculatedMember) )
      {
        throwError(QTErrorCode.InternalError, "[MDXTranslator::getDependencies]", "Expecting a UserCalculatedMember but is " + calcMember.getClass().getName());
      }
      // A calculated member can itself reference named sets, so this call can come back into the
      // four-list overload and grow all three result vectors.
      getDependencies( (UserCalculatedMember) calcMember, dependantCalculatedMembers, dependantUserNamedSets, dependantCalculatedMeasures);
    }
  }

    /**
     * Gets the dependent user named sets of this one.
     * @param userNamedSet A user named set.
     * @param dependantUserNamedSets Return The user named sets which are
     * dependant of this one.
     */
  private void getDependencies(UserNamedSet userNamedSet, Vector<UserNamedSet> dependantUserNamedSets)
  {
    // 1-Append the current userNamedSet to the list of dependant user named sets
    dependantUserNamedSets.add(userNamedSet);

    // 2-Go through the dependant user named sets and append them to the result
    MemberSelection[] linkedUserNamedSets = MDXCompilerHelper.toArray(userNamedSet.getreferencedUserNamedSets());
    for (MemberSelection item : linkedUserNamedSets)
    {
      if( !(item instanceof UserNamedSet) )
      {
        throwError(QTErrorCode.InternalError, "[MDXTranslator::getDependencies]", "Expecting a UserNamedSet but is " + item.getClass().getName());
      }
      getDependencies((UserNamedSet) item, dependantUserNamedSets);
    }
  }

    /**
     * Gets the dependent calculated measures of this one.
     * @param calculatedMeasure A calculated measure.
     * @param dependantCalculatedMeasures Return the calculated measures which
     * are used in this one.
     */
  private void getDependencies(CalculatedMeasureObject calculatedMeasure, Vector<CalculatedMeasureObject> dependantCalculatedMeasures)
  {
    // 1-Append the current calculatedMeasure to the list of dependant calculated measures
    dependantCalculatedMeasures.add(calculatedMeasure);

    // 2-Go through the referenced calculated measures and append them to the result
    QueryObject[] linkedCalculatedMeasures = MDXCompilerHelper.toArray(calculatedMeasure.getreferencedCalculatedMeasures());
    for (QueryObject calcMeasure : linkedCalculatedMeasures)
    {
      if( !(calcMeasure instanceof CalculatedMeasureObject) )
      {
        throwError(QTErrorCode.InternalError, "[MDXTranslator::getDependencies]", "Expecting a CalculatedMeasureObject but is " + calcMeasure.getClass().getName());
      }
      getDependencies((CalculatedMeasureObject) calcMeasure, dependantCalculatedMeasures);
    }
  }

    /**
     * Gets the dependencies of a user calculated member.
     * @param calculatedMember A user calculated member.
     * @param dependantCalculatedMembers Return The calculated members which
     * are used in this one.
     * @param dependantUserNamedSets Return The user named sets which are
     * dependant of this one.
     * @param dependantCalculatedMeasures Return The calculated measures which
     * are used in this one.
     */
  private void getDependencies(UserCalculatedMember calculatedMember, Vector<UserCalculatedMember> dependantCalculatedMembers,
                               Vector<UserNamedSet> dependantUserNamedSets, Vector<CalculatedMeasureObject> dependantCalculatedMeasures)
  {
    // Adds this member and the calculated members it references. The named sets they reference are
    // then followed with the full dependency walk.
    getDependencies(calculatedMember, dependantCalculatedMembers);
    MemberSelection[] linkedUserNamedSet = MDXCompilerHelper.toArray(calculatedMember.getreferencedUserNamedSets());
    for (MemberSelection userNamedSet : linkedUserNamedSet)
    {
      if( !(userNamedSet instanceof UserNamedSet) )
      {
        throwError(QTErrorCode.InternalError, "[MDXTranslator::getDependencies]", "Expecting a UserNamedSet but is " + userNamedSet.getClass().getName());
      }
      // Argument order differs from this method's own signature. The named-set overload takes
      // measures before members.
      getDependencies((UserNamedSet) userNamedSet, dependantUserNamedSets, dependantCalculatedMeasures, dependantCalculatedMembers);
    }
  }

    /**
     * Gets the dependent calculated members of this one.
     * @param calculatedMember A user calculated member.
     * @param dependantCalculatedMembers Return The calculated members which
     * are used in this one.
     */
  private void getDependencies(UserCalculatedMember calculatedMember, Vector<UserCalculatedMember> dependantCalculatedMembers)
  {
    // 1-Append the current calculatedMember of the list of dependant calculated members
    dependantCalculatedMembers.add(calculatedMember);

    // 2-Go through the referenced calculated members and append them to the result
    MemberSelection[] linkedCalculatedMembers = MDXCompilerHelper.toArray(calculatedMember.getreferencedCalculatedMembers());
    for (MemberSelection calcMember : linkedCalculatedMembers)
    {
      if( !(calcMember instanceof UserCalculatedMember) )
      {
        throwError(QTErrorCode.InternalError, "[MDXTranslator::getDependencies]", "Expecting a UserCalculatedMember but is " + calcMember.getClass().getName());
      }
      getDependencies((UserCalculatedMember) calcMember, dependantCalculatedMembers );
    }
  }

    /**
     * Applies the delegated search on a set expression.
     * @param originalExpression A set expression.
     * @param hierarchyName The hierarchy name.
     * @param delegatedSearchObject A delegated search object.
     * @return A set expression.
     */
  private SetExpression applyDelegatedSearchToSetExpression(SetExpression originalExpression, String hierarchyName, DelegatedSearchObject delegatedSearchObject)
  {
    if( originalExpression == null )
    {
      return originalExpression;
    }
    if( delegatedSearchObject == null )
    {
      return originalExpression;
    }

    // Hierarchies are matched by name with equals, so the name must be spelled exactly as the
    // hierarchy reports it.
    if( delegatedSearchObject.hierarchy.getname().equals(hierarchyName) )
    {
      // Create the delegation set from the UserNamedSet
      UserNamedSet namedSet = delegatedSearchObject.toUserNamedSet();

      // The named set and its dependencies are registered before it is referenced by name below.
      // Otherwise the generated set would refer to an undefined named set.
      addUserNamedSetAndDependencies(namedSet);

      // Create the set expression for this UserNamedSet
      SetExpression delegatedSearchSetExpression = gomFactory.makeSet(namedSet.getname());

      // Intersects the original Expression with the delegated search set expression.
      SetExpression result = gomFactory.makeIntersect(originalExpression, delegatedSearchSetExpression);
      return result;
    }
    return originalExpression;
  }

    /**
     * Applies the grouping set on a set expression.
     * @param originalExpression A set expression.
     * @param hierarchyName The hierarchy name.
     * @param groupingSet A grouping set.
     * @return A set expression.
     */
  private SetExpression applyGroupingSetToSetExpression(SetExpression originalExpression, String hierarchyName, GroupingSet groupingSet)
  {
    // If no grouping set is provided do nothing and return original expression
    if( groupingSet == null )
    {
      return originalExpression;
    }

    // Identify if the grouping set reference the hierarchy, in WITH GroupingSetDimension
    GroupingSetObject[] groupingSetObjects = MDXCompilerHelper.toArray(groupingSet);
    for (GroupingSetObject object : groupingSetObjects)
    {
      if( object instanceof GroupingSetDimension )
      {
        if( object.gethierarchy().getname().equals(hierarchyName) )
        {
          return originalExpression; // the query has already been filtered for this hierarchy no need to do anything.
        }
      }
    }

    // Identify if the grouping set references the hierarchy, in WITH GroupingSetProperty
    for (GroupingSetObject object : groupingSetObjects)
    {
      if( object instanceof GroupingSetProperty )
      {
        if( object.gethierarchy().getname().equals(hierarchyName) )
        {
          logDebug("[MDXTranslator::applyGroupingSetToSetExpression] The GroupingSetProperty [" + object + "] is found in the GroupingSet without GroupingSetDimension from its hierarchy [" + object.gethierarchy().getname() + "]");
          return originalExpression; // the query has already been filtered for this hierarchy no need to do anything.
        }
      }
    }

    // The hierarchy is not referenced by the grouping set
    return null;
  }

    /**
     * Applies the ranks and the sort on a set expression.
     * @param originalExpression A set expression.
     * @param hierarchyName The hierarchy name.
     * @param rankAndSortObjects A ranks and sort objects.
     * @return A set expression.
     */
  private SetExpression applyRankingAndSortingToSetExpression(SetExpression originalExpression, String hierarchyName, RankObjects rankAndSortObjects)
  {
    List<RankObject> rankAndSortObjectsArray = getRankObjectsByHierarchy(hierarchyName, rankAndSortObjects);
    if( rankAndSortObjectsArray.size() == 0 )
    {
      return originalExpression;
    }

    SetExpression rankLevels = null;
    SetExpression rest = null;
    for( RankObject rankItem : rankAndSortObjectsArray )
    {
      SetExpression lvItem = null;
      // Uses the all-members form of the level only when the provider declares support for it.
      // Otherwise it falls back to plain level members.
      if( prmProperties.supportAllMembersOperator() )
      {
        lvItem = gomFactory.makeAllMembers(rankItem.getlevel());
      }
      else
      {
        lvItem = gomFactory.makeMembers(rankItem.getlevel());
      }
      SetExpression setItem = gomFactory.makeIntersect(originalExpression, lvItem);

      // The ranking measure is evaluated by member name, so it must resolve by name in the cube.
      ScalarExpression measure = gomFactory.makeEvalMember(gomFactory.makeMember(rankItem.getmeasure().getname()));
      SetExpression set = null;
      if( rankItem instanceof TopCountObject )
      {
        set = gomFactory.makeTopCount(setItem, rankItem.getcount(), measure);
      }
      else if( rankItem instanceof TopSumObject )
      {
        // Sum and percent thresholds are passed as text, produced by String.valueOf.
        set = gomFactory.makeTopSum(setItem, String.valueOf(rankItem.getsum()), measure);
      }
      else if( rankItem instanceof TopPercentObject )
      {
        set = gomFactory.makeTopPercent(setItem, String.valueOf(rankItem.getpercent()), measure);
      }
      else if( rankItem instanceof BottomCountObject )
      {
        // Add a filter on the measure to avoid to consider null's as valid members
        LogicalExpression predicate = gomFactory.makeNEQ(measure, gomFactory.makeNULL());
        set = gomFactory.makeBottomCount(gomFactory.makeFilter(setItem, predicate), rankItem.getcount(), measure);
      }
      else if( rankItem instanceof BottomSumObject )
      {
        // Add a filter on the measure to avoid to consider null's as valid members
        LogicalExpression predicate = gomFactory.makeNEQ(measure, gomFactory.makeNULL());
        set = gomFactory.makeBottomSum(gomFactory.makeFilter(setItem, predicate), String.valueOf(rankItem.getsum()), measure);
      }
      else if( rankItem instanceof BottomPercentObject )
      {
        // Add a filter on the measure to avoid to consider null's as valid members
        LogicalExpression predicate = gomFactory.makeNEQ(measure, gomFactory.makeNULL());
        set = gomFactory.makeBottomPercent(gomFactory.makeFilter(setItem, predicate), String.valueOf(rankItem.getpercent()), measure);
      }
      else
      {
        throwError(QTErrorCode.InternalError, "[MDXTranslator::applyRankingAndSortingToSetExpression]", "Undefined RankObject type " + rankItem.getClass().getName());
      }

      if( rankLevels == null )
      {
        rankLevels = set;
      }
      else
      {
        rankLevels = gomFactory.makeUnion(rankLevels, set);
      }

      // Every ranked level is accumulated here so that it can be removed from the original set.
      // This keeps those members from appearing both ranked and unranked.
      if( rest == null )
      {
        rest = lvItem;
      }
      else
      {
        rest = gomFactory.makeUnion(rest, lvItem);
      }
    }

    rest = gomFactory.makeExcept(originalExpression, rest);
    SetExpression result = gomFactory.makeUnion(rankLevels, rest);
    return result;
  }

    /**
     * Extracts a grouping set from different elements.
     * @param legacyBusinessObjects  The visible Objects, with resultObjects.
     * @param memberSelections The member selections.
     * @param securityFilters The security filters.
     * @param rankAndSortObjects The rank and sorts objects.
     * @param dimensionProperties The information of dimension properties to
     * be returned in the query.
     * @param measuresSetExpression The measures set expression.
     * @param groupingSet The groupingset (smartmeasure).
     * @param delegatedSearchObject The DelegatedSearch objects (Delegated Search).
     * @param filterConditionTree The expression of the filter.
     * @return The Smart measure expression.
     */
  private MDXGroupingSet extractGroupingSet(QueryObjects legacyBusinessObjects, MemberSelectionList memberSelections,
                                            SecurityFilters securityFilters, RankObjects rankAndSortObjects,
                                            List<DimensionProperty> dimensionProperties, SetExpression measuresSetExpression,
                                            GroupingSet groupingSet, DelegatedSearchObject delegatedSearchObject,
                                            FilterCondition filterConditionTree)
  {
    MDXGroupingSet mdxGroupingSet = null;

    // Process Grouping Set
    if( groupingSet != null )
    {
      // Smart measures require provider support. The target provider name is reported in the
      // error.
      if( !prmProperties.supportSmartMeasures() )
      {
          throwError(QTErrorCode.InternalError, "[MDXTranslator::extractGroupingSet]", "SmartMeasures are not supported on " + prmProperties.getTARGET_PROVIDER());
      }
      mdxGroupingSet = new MDXGroupingSet();

      // Hierarchize is disabled and duplicate rows are forced on while the inner extractions run.
      // The old values are restored only at the end of this block, so every extraction call must
      // stay between the save and the restore.
      boolean allowHierarchizeOldValue = allowHierarchize;
      allowHierarchize = false;
      boolean duplicateRowsOldValue = duplicateRows;
      duplicateRows = true;

      if( prmProperties.supportSubCubes() )
      {
        // Calculated items are left out of the sub-cube extraction. The per-hierarchy slicer
        // branch below includes them.
        boolean withReferenceToCalculatedItems = false;

        // Extract dimensions set expression without grouping set
        SetExpression dimensionsSetExpressionWithoutGroupingSet = extractDimensionsSetExpression(legacyBusinessObjects,
                                                                                                 memberSelections,
                                                                                                 securityFilters,
                                                                                                 rankAndSortObjects,
                                                                                                 null,
                                                                                                 delegatedSearchObject,
                                                                                                 withReferenceToCalculatedItems);

        // Add filter on measures
        LogicalExpression filtersOnMeasures = extractFiltersOnMeasures(filterConditionTree, withReferenceToCalculatedItems);

        // Extract axis specification list without applying grouping set
        List<AxisSpecification> axisSpecificationListWithoutGroupingSet = extractAxisSpecificationList(
                                                                            dimensionsSetExpressionWithoutGroupingSet,
                                                                            dimensionProperties,
                                                                            measuresSetExpression,
                                                                            filtersOnMeasures,
                                                                            null);

        // Sub-cube is the set expression of the second axis
        if( axisSpecificationListWithoutGroupingSet.size() == 2 )
        {
          SetExpression subCube = axisSpecificationListWithoutGroupingSet.get(1).getexpr();
          // Set subCube in MDXGroupingSet
          mdxGroupingSet.setSubCube(subCube);
        }
      }
      else
      {
        // This list is local and shadows the field of the same name. The field is not changed
        // here, and the slicers reach the result only through setSlicers.
        List<MemberExpression> slicers = new ArrayList<MemberExpression>();

        boolean withReferenceToCalculatedItems = true;
        List<String> orderedResultObjectsHierarchiesAbsentFromGroupingSet = getOrderedResultObjectsHierarchiesAbsentFromGroupingSet(groupingSet);

        // The number is incremented only when a slicer is actually added. Slicers are therefore
        // numbered 1, 2, 3… with no gaps, even when a hierarchy is skipped.
        int groupingSetNumber = 0;

        for( String resultObjectsHierarchyAbsentFromGroupingSet : orderedResultObjectsHierarchiesAbsentFromGroupingSet )
        {
          SetExpression dimensionsSetExpressionWithoutGroupingSet = null;

          // Collect the member selections on the absent hierarchy
          List<MemberSelection> memberSelectionForHierarchy = new ArrayList<MemberSelection>();
          MemberSelection[] memberSelectionArray = MDXCompilerHelper.toArray(memberSelections);
          for( MemberSelection memberSel : memberSelectionArray )
          {
            if( memberSel.gethierarchy().getname().equals(resultObjectsHierarchyAbsentFromGroupingSet) )
            {
              memberSelectionForHierarchy.add(memberSel);
            }
          }

          // Explicit member selections on the hierarchy take precedence. The result-object
          // fallback below runs only when there are none.
          if(!memberSelectionForHierarchy.isEmpty())
          {
            dimensionsSetExpressionWithoutGroupingSet = extractDimensionsSetExpression(gomFactory.makeQueryObjects(),
                                                                                       gomFactory.makeMemberSelectionList(memberSelectionForHierarchy.toArray(new MemberSelection[memberSelectionForHierarchy.size()])),
                                                                                       securityFilters,
                                                                                       rankAndSortObjects,
                                                                                       null,
                                                                                       delegatedSearchObject,
                                                                                       withReferenceToCalculatedItems);

            // Essbase needs its slicer set reshaped for smart measures, both here and in the
            // fallback.
            if( prmProperties.isEssbase() )
            {
              // Correct the slicer set expression of the absent hierarchy for smart measures on Essbase
              dimensionsSetExpressionWithoutGroupingSet = correctSlicerSetExpressionForSmartMeasureForEssbase(dimensionsSetExpressionWithoutGroupingSet, resultObjectsHierarchyAbsentFromGroupingSet);
            }

            // Add filter on measures
            LogicalExpression filtersOnMeasures = extractFiltersOnMeasures(filterConditionTree, withReferenceToCalculatedItems);

            // Extract axis specification list without applying grouping set
            List<AxisSpecification> axisSpecificationListWithoutGroupingSet = extractAxisSpecificationList(
                                                                                dimensionsSetExpressionWithoutGroupingSet,
                                                                                dimensionProperties,
                                                                                measuresSetExpression,
                                                                                filtersOnMeasures,
                                                                                null);

            // Slicer is the set expression of the second axis
            SetExpression slicerSetExpression = axisSpecificationListWithoutGroupingSet.get(1).getexpr();

            // Put the hierarchy absent from grouping set in a flattened set with the other slicers (if any)
            groupingSetNumber++;  // Increments grouping set number
            addGroupingSetSetExpressionToSlicers(resultObjectsHierarchyAbsentFromGroupingSet, slicerSetExpression, groupingSetNumber, slicers);
          }

          // No member selection on the absent hierarchy: use the first result object of that hierarchy
          if( dimensionsSetExpressionWithoutGroupingSet == null )
          {
            QueryObject[] resultObjectsArray = MDXCompilerHelper.toArray(legacyBusinessObjects);
            for( QueryObject resultObject : resultObjectsArray)
            {
              if( (resultObject instanceof DimensionObject ||
                   resultObject instanceof CalculatedDimensionObject) &&
                  resultObject.gethierarchy().getname().equals(resultObjectsHierarchyAbsentFromGroupingSet) )
              {
                dimensionsSetExpressionWithoutGroupingSet = extractDimensionsSetExpression(gomFactory.makeQueryObjects(resultObject),
                                                                                           gomFactory.makeMemberSelectionList(),
                                                                                           securityFilters,
                                                                                           rankAndSortObjects,
                                                                                           null,
                                                                                           delegatedSearchObject,
                                                                                           withReferenceToCalculatedItems);

                if( prmProperties.isEssbase() )
                {
                  // Correct the slicer set expression of the absent hierarchy for smart measures on Essbase
                  dimensionsSetExpressionWithoutGroupingSet = correctSlicerSetExpressionForSmartMeasureForEssbase(dimensionsSetExpressionWithoutGroupingSet, resultObjectsHierarchyAbsentFromGroupingSet);
                }

                // Add filter on measures
                LogicalExpression filtersOnMeasures = extractFiltersOnMeasures(filterConditionTree, withReferenceToCalculatedItems);

                // Extract axis specification list without applying grouping set
                List<AxisSpecification> axisSpecificationListWithoutGroupingSet = extractAxisSpecificationList(
                                                                                    dimensionsSetExpressionWithoutGroupingSet,
                                                                                    dimensionProperties,
                                                                                    measuresSetExpression,
                                                                                    filtersOnMeasures,
                                                                                    null);

                // Slicer is the set expression of the second axis
                SetExpression slicerSetExpression = axisSpecificationListWithoutGroupingSet.get(1).getexpr();

                // Put the hierarchy absent from grouping set in a flattened set with the other slicers (if any)
                groupingSetNumber++;  // Increments grouping set number
                addGroupingSetSetExpressionToSlicers(resultObjectsHierarchyAbsentFromGroupingSet, slicerSetExpression, groupingSetNumber, slicers);

                break;
              }
            }
          }
        }

        // Set Slicers in MDXGroupingSet
        if( !slicers.isEmpty() )
        {
          mdxGroupingSet.setSlicers(slicers);
        }
      }

      // Restores the flag values saved before the extraction, so later axis generation behaves as
      // before this call.
      setAllowHierarchize(allowHierarchizeOldValue);
      setDuplicatedRows(duplicateRowsOldValue);
    }

    return mdxGroupingSet;
  }
}
