package com.sap.sl.queryspec.util;

import com.torvevia.dsl.commons.util.Pair;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QuerySpecVersionFeatures;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helps validating and updating QuerySpec: check the validity of the objects of result objects, sorts,
 * and filters.
 *
 */

public final class QuerySpecValidator
{
    /**
     * The separator char used in composition of the hierarchy identifiers.
     */
    private static final char HIERARCHY_UNIQUE_NAME_SEPARATOR = '|';

    /**
     * The leading char used in composition of the level unique names.
     */
    private static final char LEVEL_UNIQUE_NAME_PREFIX = '#';

    /**
     * The hierarchy identifier prefix, used to filter hierarchy identifiers.
     */
    private static final String HIERARCHY_IDENTIFIER_PREFIX = "H"; //$NON-NLS-1$

    /**
     * The format used in composing Hierarchy identifiers, in internal (used in the data structures) form.
     */
    private static final String HIERARCHY_IDENTIFIER_INTERNAL_FORMAT = "%s" + HIERARCHY_UNIQUE_NAME_SEPARATOR + "%s"; //$NON-NLS-1$//$NON-NLS-2$

    /**
     * The format used in composing Hierarchy identifiers, in previous, "extended" form.
     */
    private static final String HIERARCHY_IDENTIFIER_EXTENDED_FORMAT = HIERARCHY_IDENTIFIER_PREFIX + HIERARCHY_IDENTIFIER_INTERNAL_FORMAT;

    /**
     * The level identifier prefix, used to filter hierarchyNode identifiers.
     */
    private static final String LEVEL_IDENTIFIER_PREFIX = "L"; //$NON-NLS-1$

    /**
     * The format used in composing the base level identifiers.
     */
    private static final String LEVEL_IDENTIFIER_FORMAT = LEVEL_IDENTIFIER_PREFIX + "%s"; //$NON-NLS-1$

    /**
     * The format used in composing level identifiers, in previous, "extended" form:
     * the hierarchy part followed by '.' and the level name.
     */
    private static final String LEVEL_IDENTIFIER_EXTENDED_FORMAT = LEVEL_IDENTIFIER_PREFIX + "%s.%s"; //$NON-NLS-1$

    /**
     * Name of the property bearing the Hierarchy name;
     */
    private static final String PROPERTYNAME_HIERARCHY_NAME = "HIERARCHY_NAME"; // NOI18N$

    /**
     *  Pattern used in decomposing the internal hierarchy identifiers of Hierarchies;
     */
    private static final String HIERARCHY_IDENTIFIER_PATTERN_INTERNAL_STRING  = "(.*)\\" + HIERARCHY_UNIQUE_NAME_SEPARATOR + "(.*)"; //$NON-NLS-1$//$NON-NLS-2$

    /**
     *  Pattern used in decomposing the base, current hierarchyNode identifiers.
     */
    private static final String LEVEL_IDENTIFIER_PATTERN_STRING  = LEVEL_IDENTIFIER_PREFIX + "(.*)"; //$NON-NLS-1$

    /**
     *  Pattern used in decomposing the "extended" hierarchyNode identifiers.
     */
    private static final String LEVEL_IDENTIFIER_PATTERN_EXTENDED_STRING  = LEVEL_IDENTIFIER_PREFIX + "(.*)\\.(\\" + LEVEL_UNIQUE_NAME_PREFIX + ".*)"; //$NON-NLS-1$//$NON-NLS-2$

    /**
     *  Pattern used in decomposing the "extended" hierarchyNode identifiers.
     */
    private static final String OLD_LEVEL_IDENTIFIER_PATTERN_EXTENDED_STRING  = LEVEL_IDENTIFIER_PREFIX + "(.*)\\.(.*)"; //$NON-NLS-1$

    /**
     * Pattern used in decomposing the hierarchy identifiers in their internal form.
     */
    protected final static Pattern HIERARCHY_IDENTIFIER_INTERNAL_PATTERN = Pattern.compile(HIERARCHY_IDENTIFIER_PATTERN_INTERNAL_STRING);

    /**
     * Pattern used in decomposing the level identifiers in "extended" form, using
     * the new convention, using level unique names, prefixed by '#'.
     */
    protected final static Pattern LEVEL_IDENTIFIER_EXTENDED_PATTERN = Pattern.compile(LEVEL_IDENTIFIER_PATTERN_EXTENDED_STRING);

    /**
     * Pattern used in decomposing the level identifiers in "extended" form, using
     * the old convention, using level names.
     */
    protected final static Pattern OLD_LEVEL_IDENTIFIER_EXTENDED_PATTERN = Pattern.compile(OLD_LEVEL_IDENTIFIER_PATTERN_EXTENDED_STRING);

    private QuerySpecValidator() {
        //To avoid instantiation
    }

    /**
     * Validates and updates a QuerySpec:
     *
     *  <ol>
     *  <li>removes objects that are not found in the businessLayerItems entities collection:<br/>
     *     result objects, sort objects, and filters [found in the QueryPart of the QuerySpec].</li>
     *  <li>updates the identifiers of the objects found in the businessLayerItems entities collection
     *     under a legacy identifier.</li>
     *  <li>if a DataProviderService and a DataProvider are given, copies the custom script of the stored QuerySpec.</li>
     *  <li>sets the QuerySpec version to the current one.</li>
     *  </ol>
     *
     * @param querySpec The QuerySpec to be validated and updated, against the businessLayerItems entities and prompts collections.
     * @param businessLayerItems The businessLayerItems collection, used as reference.
     * @param prompts The prompts collection, used as reference.
     * @param dataProviderService The DataProviderService instance.
     * @param dataProvider The DataProvider instance, whose stored QuerySpec provides the custom script.
     * @param deleteHiddenObjects Flag indicating whether hidden objects are to be also removed. This also applies for the hierarchical tree.
     * @param deletedIdentifiers The list of deleted identifiers, from the universe.
     *
     * @return The QuerySpec that was validated and updated, based on the input businessLayerItems and prompts collections.
     */
    protected static QuerySpec validateAndUpdateQuerySpec(QuerySpec querySpec,
                                                          List<BusinessLayerItem> businessLayerItems,
                                                          List<Prompt> prompts,
                                                          DataProviderService dataProviderService,
                                                          DataProvider dataProvider,
                                                          boolean deleteHiddenObjects,
                                                          List<String> deletedIdentifiers)
    {
        List<BOQuery> boQueries;

        // Three shapes of query tree are handled. With no tree, a single main query is built from
        // the QuerySpec. A leaf node carries exactly one query. An operator node takes the flat
        // query list from the QuerySpec. Any other node type is rejected.
        QueryTreeNode rootQueryNode = querySpec.getQueriesTree();

        if (rootQueryNode == null) {
            boQueries = new ArrayList<BOQuery>(1);
            BOQuery mainQuery = BoQueryFactory.createBoQuery(querySpec);
            boQueries.add(mainQuery);
        }
        else
        // Leaf?
        if (rootQueryNode instanceof QueryDataNode) {
            boQueries = new ArrayList<BOQuery>(1);
            boQueries.add(((QueryDataNode) rootQueryNode).getBOQuery());
        }
        else
        // Tree without root?
        if (rootQueryNode instanceof QueryOperatorNode) {
            // For a combined query the QuerySpec's flat list is used instead of walking the
            // operator tree, so each BOQuery is validated once.
            boQueries =  querySpec.getQueries();
        }
        else
        {
            // We should not be here.
            throw new IllegalArgumentException(querySpec.toString());
        }

        // For each BoQuery in the QuerySpec, validate and update the information.
        for (BOQuery boQuery : boQueries)
        {
            // Validate result objects collection.
            QuerySpecValidator.validateResultObjects(boQuery, businessLayerItems, deleteHiddenObjects, deletedIdentifiers);

            // Validate sort objects collection.
            QuerySpecValidator.validateSortObjects(boQuery, businessLayerItems, deleteHiddenObjects, deletedIdentifiers);

            // Validate condition part.
            QuerySpecValidator.validateConditionPart(boQuery, businessLayerItems, deleteHiddenObjects, prompts, deletedIdentifiers);
        }

        // Take over the custom script of the stored QuerySpec.
        if ((dataProviderService != null) && (dataProvider != null))
        {
            QuerySpec storedQuerySpec = dataProviderService.getQuerySpec(dataProvider);
            String newCustomScript = storedQuerySpec.getCustomScript();
            querySpec.setCustomScript(newCustomScript);
        }

        int querySpecVersion = querySpec.getVersion();
        // The cast assumes the QuerySpec is a QuerySpecImpl, because the interface offers no
        // version setter. After this method the version always equals the current one.
        if (querySpecVersion != QuerySpecVersion.CURRENT.getVersionNumber())
        {
            ((QuerySpecImpl) querySpec).setVersion(QuerySpecVersion.CURRENT.getVersionNumber());
        }
        return querySpec;
    }

    /**
     * Determines, based on a legacy Hierarchy or HierarchyNode identifier, the corresponding DataSourceElement (Hierarchy of Level).
     * The DataSourceElement entities are searched for in the provided Map of entities.
     *
     * @param dataSourceElementIdentifier The legacy Hierarchy or HierarchyNode identifier.
     * @param dataSourceElementsByClassifierKey The hierarchy entities collection.
     *
     * @return The DataSourceElement that corresponds to the incomingIdentifier.
     *
     */
    public static DataSourceElement findDataSourceElementByLegacyIdentifier(final String dataSourceElementIdentifier,
                                                                            final Map<Integer, Map<String, DataSourceElement>> dataSourceElementsByClassifierKey)
    {
        DataSourceElement dataSourceElement;

        // The legacyIdentifier is a potential HierarchyNode one.
        if (dataSourceElementIdentifier.startsWith(LEVEL_IDENTIFIER_PREFIX))
        {
            dataSourceElement = QuerySpecValidator.findLevelByLegacyIdentifier(dataSourceElementIdentifier, dataSourceElementsByClassifierKey);
        }
        else
        // The legacyIdentifier is a potential Hierarchy one.
        if (dataSourceElementIdentifier.startsWith(HIERARCHY_IDENTIFIER_PREFIX))
        {
            dataSourceElement = QuerySpecValidator.findHierarchyByLegacyIdentifier(dataSourceElementIdentifier, dataSourceElementsByClassifierKey);
        }
        else
        {
            dataSourceElement = null;
        }
        return dataSourceElement;
    }

    /**
     * Determine, based on the provided legacyIdentifier, the corresponding (Dimensional) Hierarchy,
     * as found in the hierarchies Map.
     *
     * @param dataSourceElementIdentifier The legacy (old-style) Hierarchy identifier.
     * @param dataSourceElementsByClassifierKey The DataSourceElement entities map.
     *
     * @return The corresponding (Dimensional) Hierarchy found in the provided DataSourceElement entities map.
     *
     */
    private static Hierarchy findHierarchyByLegacyIdentifier(final String dataSourceElementIdentifier,
                                                             final Map<Integer, Map<String, DataSourceElement>> dataSourceElementsByClassifierKey)
    {
        Hierarchy hierarchy = null;

        // Extract the name which comes between "H" Prefix and the separator, '|'.
        final int dimensionNameSeparatorIndex = dataSourceElementIdentifier.indexOf(HIERARCHY_UNIQUE_NAME_SEPARATOR);
        final String  dataSourceElementName = dimensionNameSeparatorIndex < 0
                                                ? dataSourceElementIdentifier.substring(HIERARCHY_IDENTIFIER_PREFIX.length())
                                                : dataSourceElementIdentifier.substring(HIERARCHY_IDENTIFIER_PREFIX.length(), dimensionNameSeparatorIndex);

        // The first hierarchy whose HIERARCHY_NAME custom property equals the extracted name is
        // returned. Map iteration order decides which one wins when names repeat across classifier
        // keys.
        for (Integer classifierKey : dataSourceElementsByClassifierKey.keySet())
        {
            // Obtain the Model Hierarchies for this classifierKey.
            final Map<String, DataSourceElement> dataSourceElements = dataSourceElementsByClassifierKey.get(classifierKey);
            for (String key : dataSourceElements.keySet())
            {
                // Each of the children objects is, potentially, a Hierarchy object.
                DataSourceElement dataSourceElement = dataSourceElements.get(key);
                if (dataSourceElement instanceof Hierarchy)
                {
                    final String hierarchyName = QuerySpecValidator.extractHierarchyName((Hierarchy)dataSourceElement);
                    // Hierarchies without a HIERARCHY_NAME property give a null name and never
                    // match, because the extracted name is never null.
                    if (dataSourceElementName.equals(hierarchyName))
                    {
                        hierarchy = (Hierarchy) dataSourceElement;
                        break;
                    }
                }
            }
            // This exits the outer loop once the inner loop has found a match.
            if (hierarchy != null)
            {
                break;
            }
        }
        return hierarchy;
    }

    /**
     * Determine, based on the provided legacyIdentifier, the corresponding HierarchyNode Level,
     * as found in the hierarchies Map.
     *
     * @param dataSourceElementIdentifier The legacy (old-style) HierarchyNode identifier.
     * @param dataSourceElementsByClassifierKey The DataSourceElement entities map.
     *
     * @return The corresponding HierarchyNode Level found in the provided DataSourceElement entities map.
     *
     */
    private static Level findLevelByLegacyIdentifier(final String dataSourceElementIdentifier,
                                                     final Map<Integer, Map<String, DataSourceElement>> dataSourceElementsByClassifierKey)
    {
        Level level = null;

        // First, try the new-style convention, with level identifiers which include level unique names.
        Matcher matcher = LEVEL_IDENTIFIER_EXTENDED_PATTERN.matcher(dataSourceElementIdentifier);
        // Only identifiers in the old form are resolved here. An identifier matching the new '#'
        // form leaves the matcher matching and the method returns null.
        if (!matcher.matches()) {
            // Try using the old-style convention, with the level name.
            matcher = OLD_LEVEL_IDENTIFIER_EXTENDED_PATTERN.matcher(dataSourceElementIdentifier);
            if (matcher.matches())
            {
                // Extract the hierarchy identifier.
                final String hierarchyName = matcher.group(1);
                // The hierarchy part is rebuilt into an 'H' identifier so the hierarchy lookup can
                // be reused. That lookup matches on the HIERARCHY_NAME property, not on the
                // identifier.
                final String hierarchyIdentifier = HIERARCHY_IDENTIFIER_PREFIX + hierarchyName;
                final Hierarchy hierarchy = QuerySpecValidator.findHierarchyByLegacyIdentifier(hierarchyIdentifier, dataSourceElementsByClassifierKey);
                if (hierarchy != null)
                {
                    final String levelName = matcher.group(2);
                    final List<Level> levels = hierarchy.getLevels();
                    for (Level currentLevel : levels)
                    {
                        // Levels match by exact, case-sensitive name. The first match in the
                        // hierarchy's level order wins.
                        if (levelName.equals(currentLevel.getName()))
                        {
                            level = currentLevel;
                            break;
                        }
                    }
                }
            }
        }
        return level;
    }

    /**
     * Validates a BOQuery result objects collection, against the provided businessLayerItems set.
     * Objects that cannot be found in the entities collection are removed. <br/>
     * In addition, result object's identifiers are updated and migrated using the information
     * that exists in the entities collection.
     *
     * @param boQuery The BOQuery to be validated and updated, against the businessLayerItems entities collection.
     * @param businessLayerItems The businessLayerItems collection, used as reference.
     * @param deleteHiddenObjects Flag indicating whether hidden objects are to be also removed. This also applies for the hierarchical tree.
     * @param deletedIdentifiers The list of deleted identifiers, from the universe.
     *
     */
    private static void validateResultObjects(BOQuery boQuery,
                                              List<BusinessLayerItem> businessLayerItems,
                                              boolean deleteHiddenObjects,
                                              List<String> deletedIdentifiers)
    {
        // Extract relevant information from the boQuery.
        List<ResultObject> resultObjects = boQuery.getResultObjects();

        // All three collections are filled and consumed by the two removal passes below. The
        // hierarchy history map links those passes, because result objects renamed in the first
        // pass must still be found in the second.
        final List<String> resultObjectUuids = new ArrayList<String>();
        final Map<String, String> memberSelectionIdentiferToResultObjectIdentifer = new HashMap<String, String>();
        final Map<String, String> oldHierarchyIdentifierToNewHierarchyIdentifier = new HashMap<String, String>();


        // Every result object identifier is collected. The search below removes the found ones,
        // and whatever remains is deleted from the query.
        for (ResultObject resultObject : resultObjects)
        {
            String resultObjectIdentifier = resultObject.getIdentifier();
            MemberSelection memberSelection =  resultObject.getMemberSelection();

            if (memberSelection != null)
            {
                // Map the memberSelectionIdentifier of this memberSelection to the resultObjectIdentifier of the current resultObject;
                mapMemberSelectionIdentifiersToResultObjectIdentifier(memberSelection, resultObjectIdentifier, memberSelectionIdentiferToResultObjectIdentifer);
            }
            // Add the resultObjectIdentifier to the list of resultObjects uuids.
            resultObjectUuids.add(resultObjectIdentifier);
        }

        // Whole result objects are handled before member selections. A hierarchy renamed here is
        // recorded in the history map, which the member-selection pass uses to locate the renamed
        // result object.
        QuerySpecValidator.removeMissingResultObjects(resultObjects, businessLayerItems, deleteHiddenObjects, memberSelectionIdentiferToResultObjectIdentifer,
                                                      resultObjectUuids, oldHierarchyIdentifierToNewHierarchyIdentifier, deletedIdentifiers);

        QuerySpecValidator.removeMissingMemberSelectionInResultObject(resultObjects, businessLayerItems, deleteHiddenObjects,
                                                                      memberSelectionIdentiferToResultObjectIdentifer, oldHierarchyIdentifierToNewHierarchyIdentifier,
                                                                      deletedIdentifiers);
    }

    /**
     * For each of the setExpressions (of type LevelSetExpression, NamedSetSetExpression, CalculatedMemberSetExpression, MemberSetExpression)
     * in a given memberSelection, the method maps each of it's levelIdentifier/presentationPath to the given resultObjectIdentifer.
     *
     * @param memberSelection The memberSelection for which we iterate its setExpressions for mapping.
     * @param resourceObjectIdentifier The second parameter of the map, this is the ID (UUID) of the corresponding resultObject.
     * @param memberSelectionIdentiferToResultObjectIdentifer The map of all (uuid of the) memberSelections to the (uuid of the) corresponding resultObject.
     */
    private static void mapMemberSelectionIdentifiersToResultObjectIdentifier(MemberSelection memberSelection, String resourceObjectIdentifier, Map<String, String> memberSelectionIdentiferToResultObjectIdentifer)
    {
        // Each set expression contributes at most one key. If two expressions share a key, the
        // later one overwrites the earlier one, except for member expressions, which never
        // overwrite an existing key.
        List<SetExpression> setExpressions = memberSelection.getSetExpressions();
        for (SetExpression setExpression : setExpressions)
        {
            String memberSelectionIdentifier = null;

            //assumption: for a single memberSelection, there should be only one kind of setExpressions
            if (setExpression instanceof LevelSetExpression)
            {
                memberSelectionIdentifier = ((LevelSetExpression)setExpression).getLevelIdentifier();
            }
            else if (setExpression instanceof NamedSetSetExpression)
            {
                memberSelectionIdentifier = ((NamedSetSetExpression)setExpression).getNamedSetIdentifier();
            }
            else if (setExpression instanceof CalculatedMemberSetExpression)
            {
                memberSelectionIdentifier = ((CalculatedMemberSetExpression)setExpression).getCalculatedMemberIdentifier();
            }
            else if (setExpression instanceof MemberSetExpression)
            {
                // All members selections are not mapped.
                if (((MemberSetExpression)setExpression).getType() != QuerySetType.ALL_MEMBERS)
                {
                    // Use the level identifier, unless it is already mapped.
                    String levelIdentifier = ((MemberSetExpression)setExpression).getLevelIdentifier();
                    // A null or empty level identifier is skipped, as is one already mapped by an
                    // earlier expression. The first owner of the key is kept.
                    if ((levelIdentifier != null) && (levelIdentifier.length() > 0) && (!(memberSelectionIdentiferToResultObjectIdentifer.containsKey(levelIdentifier))))
                    {
                        memberSelectionIdentifier = levelIdentifier;
                    }
                }

            }
            else if (setExpression instanceof IntervalSetExpression)
            {
                //a disabled expression node
                throw new UnsupportedOperationException();
            }

            if (memberSelectionIdentifier != null)
            {
                memberSelectionIdentiferToResultObjectIdentifer.put(memberSelectionIdentifier, resourceObjectIdentifier);
            }
        }
    }

    /**
     * Method used in the process of removing resultObjects.
     *
     * @param resultObjects The list of resultObjects to iterate.
     * @param businessLayerItems The businessLayerItems collection, used as reference.
     * @param deleteHiddenObjects Flag indicating whether hidden objects are to be also removed. This also applies for the hierarchical tree.
     * @param memberSelectionIdentiferToResultObjectIdentifer The prepared map, which pairs the memberSelection identifiers with the uuid of the (corresponding) resultObject.
     * @param resultObjectUuids The prepared list of resultObject (uuids).
     * @param oldHierarchyIdentifierToNewHierarchyIdentifier The map which pairs the old and new hierarchy identifiers (the history).
     * @param deletedIdentifiers The list of deleted identifiers, from the universe.
     */
    private static void removeMissingResultObjects(List<ResultObject> resultObjects,
                                                  List<BusinessLayerItem> businessLayerItems,
                                                  boolean deleteHiddenObjects,
                                                  Map<String, String> memberSelectionIdentiferToResultObjectIdentifer,
                                                  List<String> resultObjectUuids,
                                                  Map<String, String> oldHierarchyIdentifierToNewHierarchyIdentifier,
                                                  List<String> deletedIdentifiers)
    {
        // The found result object identifiers, mapped to their business layer items.
        final Map<String, BusinessLayerItem> identifierToBusinessLayerItem = new HashMap<String, BusinessLayerItem>();

        // Search for the result objects in the entities collection.
        BusinessLayerItemSearch businessLayerItemSearch = new BusinessLayerItemSearch(identifierToBusinessLayerItem, resultObjectUuids);
        // The first pass matches current identifiers only. BusinessLayerItemSearch adds no legacy
        // forms.
        businessLayerItemSearch.searchBusinessLayerItemsByIdentifiers(businessLayerItems, deleteHiddenObjects);

        // If every identifier was found in the first pass, nothing needs renaming or removing.
        // Otherwise a second pass looks for the rest under their legacy hierarchy forms.
        if (!resultObjectUuids.isEmpty())
        {
            // All the result object identifiers are removed.
            identifierToBusinessLayerItem.clear();

            // Search again.
            HierarchyNodeSearch hierarchyNodeSearch = new HierarchyNodeSearch(identifierToBusinessLayerItem, resultObjectUuids);
            hierarchyNodeSearch.searchBusinessLayerItemsByIdentifiers(businessLayerItems, deleteHiddenObjects);

            // Check and update the identifiers of the entities of type Hierarchy.
            for (String oldIdentifier : identifierToBusinessLayerItem.keySet())
            {
                // The key is the old identifier as stored in the result object. findResultObject
                // compares it case-insensitively.
                final ResultObject resultObject = QuerySpecValidator.findResultObject(oldIdentifier, resultObjects);
                final BusinessLayerItem businessLayerItem = identifierToBusinessLayerItem.get(oldIdentifier);
                // Only hierarchies are renamed here. Other item types found by the second pass
                // keep their identifiers.
                if (businessLayerItem instanceof Hierarchy)
                {
                    QuerySpecValidator.checkAndUpdateHierarchyIdentifier(resultObject, (Hierarchy) businessLayerItem, oldIdentifier, memberSelectionIdentiferToResultObjectIdentifer, oldHierarchyIdentifierToNewHierarchyIdentifier);
                }
            }

            // The remaining items in the result objects list must be removed.
            for (String resultObjectUuid : resultObjectUuids)
            {
                ResultObject resultObject = QuerySpecValidator.findResultObject(resultObjectUuid, resultObjects);

                if (resultObject != null)
                {
                    resultObjects.remove(resultObject);

                    // Add the resultObjectUuid to the list of deleted identifiers, if tracking is enabled.
                    if (deletedIdentifiers != null)
                    {
                        deletedIdentifiers.add(resultObjectUuid);
                    }
                }
            }
        }
    }

    /**
     * Method used in the process of removing the setExpression with setExpression.levelIdentifier==memberSelectionIdentifiers
     * which can no longer be found.
     *
     * @param resultObjects The list of resultObjects to iterate.
     * @param businessLayerItems The businessLayerItems collection, used as reference.
     * @param deleteHiddenObjects Flag indicating whether hidden objects are to be also removed. This also applies for the hierarchical tree.
     * @param memberSelectionIdentiferToResultObjectIdentifer The map of memberSelection identifiers to the uuid of the (corresponding) resultObject.
     * @param oldHierarchyIdentifierToNewHierarchyIdentifier The map of the old and new hierarchy identifiers (the history).
     * @param deletedIdentifiers The list of deleted identifiers, from the universe.
     */
    private static void removeMissingMemberSelectionInResultObject(List<ResultObject> resultObjects,
                                                                   List<BusinessLayerItem> businessLayerItems,
                                                                   boolean deleteHiddenObjects,
                                                                   Map<String, String> memberSelectionIdentiferToResultObjectIdentifer,
                                                                   Map<String, String> oldHierarchyIdentifierToNewHierarchyIdentifier,
                                                                   List<String> deletedIdentifiers)
    {
        // The keys of the selection map are level, named-set, calculated-member or hierarchy
        // identifiers. Each one maps to the identifier its owning result object had before any
        // renaming.
        final Map<String, BusinessLayerItem> identifierToBusinessLayerItem = new HashMap<String, BusinessLayerItem>();

        // All memberSelection levelIdentifiers are prepared to be added to the list of identifiers.
        List<String> memberSelectionObjectUuids = new ArrayList<String>();
        // A fresh list is used so the search can trim it without changing the map. The map is
        // still needed to find the owning result objects.
        memberSelectionObjectUuids.addAll(memberSelectionIdentiferToResultObjectIdentifer.keySet());

        // Search for the all last segment (level) entities in the entities collection.
        BusinessLayerItemSearch businessLayerItemSearch = new BusinessLayerItemSearch(identifierToBusinessLayerItem, memberSelectionObjectUuids);
        businessLayerItemSearch.searchBusinessLayerItemsByIdentifiers(businessLayerItems, deleteHiddenObjects);

        // The same two-pass scheme as for result objects is used here, but the second pass
        // resolves old-style level identifiers through LevelNodeSearch.
        if (!memberSelectionObjectUuids.isEmpty())
        {
            // All the level identifiers are removed.
            identifierToBusinessLayerItem.clear();

            // Search again, specific for levels.
            LevelNodeSearch levelNodeSearch = new LevelNodeSearch(identifierToBusinessLayerItem, memberSelectionObjectUuids);
            levelNodeSearch.searchBusinessLayerItemsByIdentifiers(businessLayerItems, deleteHiddenObjects);

            // Check and update the identifiers of the level entities.
            for (String oldIdentifier : identifierToBusinessLayerItem.keySet())
            {
                // The four-argument lookup goes from the selection key to the original result
                // object identifier, then through the hierarchy history to its current identifier.
                // Without this, result objects renamed in the earlier pass would not be found.
                final ResultObject resultObject = QuerySpecValidator.findResultObject(oldIdentifier, resultObjects, memberSelectionIdentiferToResultObjectIdentifer, oldHierarchyIdentifierToNewHierarchyIdentifier);
                final BusinessLayerItem businessLayerItem = identifierToBusinessLayerItem.get(oldIdentifier);
                if (businessLayerItem instanceof Level)
                {
                    QuerySpecValidator.checkAndUpdateLevelIdentifier(resultObject, (Level) businessLayerItem, oldIdentifier);
                }
            }

            // The remaining items in the last segment (level) list must be removed.
            for (String memberSelectionObjectUuid : memberSelectionObjectUuids)
            {
                ResultObject resultObject=QuerySpecValidator.findResultObject(memberSelectionObjectUuid, resultObjects, memberSelectionIdentiferToResultObjectIdentifer, oldHierarchyIdentifierToNewHierarchyIdentifier);
                // A selection key whose result object no longer exists, for example because it was
                // removed in the earlier pass, is skipped.
                MemberSelection memberSelection = (resultObject == null) ? null : resultObject.getMemberSelection();

                if (memberSelection != null)
                {
                    QuerySpecValidator.removeMissingMemberSelectionFromResultObject(memberSelectionObjectUuid, memberSelection, deletedIdentifiers);
                }
            }
        }
    }

    /**
     * Remove a setExpression with the memberSelectionObjectUuid from it's corresponding MemberSelection.
     *
     * @param memberSelectionObjectUuid The uuid of the memberSelection to be deleted from MemberSelection.
     * @param memberSelection The memberSelection which stores setExpressions,  where a unique identifier  setExpression.levelIdentifier
     *                        was needed to find and delete.
     * @param deletedIdentifiers The list of deleted identifiers, from the universe.
     */
    private static void removeMissingMemberSelectionFromResultObject(String memberSelectionObjectUuid, MemberSelection memberSelection, List<String> deletedIdentifiers)
    {
        List<SetExpression> setExpressions = memberSelection.getSetExpressions();
        // Matches are collected first and removed after the loop. This avoids modifying the list
        // while iterating over it.
        Collection<SetExpression> setExpressionsToRemove = new HashSet<SetExpression>();

        for (SetExpression setExpression : setExpressions)
        {
            String memberSelectionIdentifier = null;

            if (setExpression instanceof LevelSetExpression)
            {
                memberSelectionIdentifier = ((LevelSetExpression)setExpression).getLevelIdentifier();
            }
            else if (setExpression instanceof NamedSetSetExpression)
            {
                memberSelectionIdentifier = ((NamedSetSetExpression)setExpression).getNamedSetIdentifier();
            }
            else if (setExpression instanceof CalculatedMemberSetExpression)
            {
                memberSelectionIdentifier = ((CalculatedMemberSetExpression)setExpression).getCalculatedMemberIdentifier();
            }
            else if (setExpression instanceof MemberSetExpression)
            {
                // Unlike the mapping step, ALL_MEMBERS expressions are compared here too, by their
                // level identifier.
                memberSelectionIdentifier = ((MemberSetExpression) setExpression).getLevelIdentifier();
            }
            else if (setExpression instanceof IntervalSetExpression)
            {
                throw new UnsupportedOperationException();
            }

            // The comparison is case-insensitive. Every expression with a matching key is removed,
            // and the identifier is recorded once for each removed expression.
            if ((memberSelectionIdentifier != null) && (memberSelectionObjectUuid.equalsIgnoreCase(memberSelectionIdentifier)))
            {
                setExpressionsToRemove.add(setExpression);

                if (deletedIdentifiers != null)
                {
                    deletedIdentifiers.add(memberSelectionObjectUuid);
                }
            }
        }

        setExpressions.removeAll(setExpressionsToRemove);
    }

    /**
     * Checks and updates a Hierarchy identifier, which can be marked as a result object.<br/>
     * Aside from the result object's identifier, the hierarchy memberSelections are also updated,
     * at internal data structures level, if required.
     *
     * @param resultObject The ResultObject to be checked and updated.
     * @param hierarchy The Hierarchy object, found previously in the entities collection.
     * @param oldIdentifier The hierarchy identifier, as found in the BOQuery's result objects collection.
     * @param memberSelectionIdentiferToResultObjectIdentifer The map which pairs the memberSelectionIdentifers with the corresponding resultObjects; updated here when the identifier changed.
     * @param oldHierarchyIdentifierToNewHierarchyIdentifier The map which pairs the old and new hierarchy identifiers (the history).
     */
    private static void checkAndUpdateHierarchyIdentifier(ResultObject resultObject, Hierarchy hierarchy, String oldIdentifier,
                                                          Map<String, String> memberSelectionIdentiferToResultObjectIdentifer,
                                                          Map<String, String> oldHierarchyIdentifierToNewHierarchyIdentifier)
    {
        String newIdentifier = hierarchy.getIdentifier();
        // Nothing changes when the found hierarchy already has the stored identifier.
        if (!newIdentifier.equals(oldIdentifier))
        {
            // Maintain a link between the old identifier and the new one.
            oldHierarchyIdentifierToNewHierarchyIdentifier.put(oldIdentifier, newIdentifier);
            // Update the result object identifier.
            resultObject.setIdentifier(newIdentifier);
            // Update the hierarchy identifier reference in the memberSelection of the result object.
            MemberSelection memberSelection = resultObject.getMemberSelection();
            if (memberSelection != null)
            {
                memberSelection.setHierarchyIdentifier(newIdentifier);
                List<SetExpression> setExpressions = memberSelection.getSetExpressions();
                for (SetExpression setExpression : setExpressions)
                {
                    // Member expressions of this selection that held the old hierarchy identifier
                    // are pointed at the new one. Those tied to a level keep their level identifier.
                    if ((setExpression instanceof MemberSetExpression)
                            && oldIdentifier.equals(((MemberSetExpression) setExpression).getLevelIdentifier()))
                    {
                        ((MemberSetExpression) setExpression).setLevelIdentifier(newIdentifier);
                    }
                }

                // The selection key is moved from the old identifier to the new one. The new entry
                // is put before the old one is removed, so the value is never lost when both
                // identifiers are equal.
                final String resultObjectIdentifier = memberSelectionIdentiferToResultObjectIdentifer.get(oldIdentifier);
                if (resultObjectIdentifier != null)
                {
                    memberSelectionIdentiferToResultObjectIdentifer.put(newIdentifier, resultObjectIdentifier);
                    memberSelectionIdentiferToResultObjectIdentifer.remove(oldIdentifier);
                }
            }
        }
    }

    /**
     * Checks and updates a level identifier, which can be marked as a result object.<br/>
     * Aside from the result object's identifier, the setExpressions are also updated,
     * at internal data structures level, if required.
     *
     * @param resultObject The ResultObject to be checked and updated.
     * @param level The  level object found previously in the entities collection.
     * @param oldIdentifier The lastSegmentIdentifier, as found in the BOQuery's result objects collection.
     */
    private static void checkAndUpdateLevelIdentifier(ResultObject resultObject, Level level, String oldIdentifier)
    {
        // First, try the new-style convention, with level identifiers which include level unique names.
        Matcher matcher = LEVEL_IDENTIFIER_EXTENDED_PATTERN.matcher(oldIdentifier);
        // Only old-style identifiers are rewritten. An identifier already in the new '#' form is
        // left untouched.
        if (!matcher.matches()) {
            // Try using the old-style convention, with the level name.
            matcher = OLD_LEVEL_IDENTIFIER_EXTENDED_PATTERN.matcher(oldIdentifier);
            if (matcher.matches())
            {
                final String levelIdentifier = level.getIdentifier();

                // This assumes the result object has a member selection, and that every level
                // expression has a non-null level identifier.
                MemberSelection memberSelection = resultObject.getMemberSelection();
                List<SetExpression> setExpressions = memberSelection.getSetExpressions();
                for (SetExpression setExpression : setExpressions)
                {
                    if (setExpression instanceof LevelSetExpression)
                    {
                        LevelSetExpression levelSetExpression = (LevelSetExpression)setExpression;
                        // Only expressions that still carry the old identifier are rewritten, with
                        // an exact, case-sensitive comparison. Others in the same selection keep
                        // their identifiers.
                        if (levelSetExpression.getLevelIdentifier().equals(oldIdentifier))
                        {
                            ((LevelSetExpression)setExpression).setLevelIdentifier(levelIdentifier);
                        }
                    }
                    else
                    if (setExpression instanceof MemberSetExpression)
                    {
                        MemberSetExpression memberSetExpression = (MemberSetExpression)setExpression;
                        if (oldIdentifier.equals(memberSetExpression.getLevelIdentifier()))
                        {
                            memberSetExpression.setLevelIdentifier(levelIdentifier);
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the result object, based on the provided memberSelectionIdentifier.
     *
     * The memberSelectionIdentifer is used for finding the corresponding resultObject uuid first, using the map,
     *
     * Then searches for the resultObject in the resultObjects lists.
     *
     * @param memberSelectionIdentifier The memberSelectionIdentifier, as found in the BOQuery's result objects collection.
     * @param resultObjects The result objects collection.
     *
     * @return The ResultObject corresponding to the provided memberSelectionIdentifier, or <code>null</code>, if no ResultObject matches.
     */
    private static ResultObject findResultObject(String memberSelectionIdentifier, List<ResultObject> resultObjects,
                                                 Map<String, String> memberSelectionIdentiferToResultObjectIdentifer,
                                                 Map<String, String> oldHierarchyIdentifierToNewHierarchyIdentifier)
    {
        // If the key is not in the selection map, the lookup yields null, and the two-argument
        // lookup then returns null.
        final String resultObjectIdentifier = memberSelectionIdentiferToResultObjectIdentifer.get(memberSelectionIdentifier);

        // A result object renamed as a hierarchy earlier is located through its new identifier.
        // Without this step its old identifier would match nothing.
        String updatedResultObjectIdentifier = oldHierarchyIdentifierToNewHierarchyIdentifier.get(resultObjectIdentifier);
        // If no mapping in the previous collection, use the resultObjectIdentifier
        if (updatedResultObjectIdentifier == null)
        {
            updatedResultObjectIdentifier = resultObjectIdentifier;
        }
        return QuerySpecValidator.findResultObject(updatedResultObjectIdentifier, resultObjects);
    }

    /**
     * Finds the result object, based on the provided (expected matching) resultObjectUuid.
     *
     * @param resultObjectUuid The result object uuid, to be searched in the BoQuery result objects collection.
     * @param resultObjects The result objects collection.
     *
     * @return The ResultObject corresponding to the incomingId, or <code>null</code>, if no ResultObject matches.
     */
    private static ResultObject findResultObject(String resultObjectUuid, List<ResultObject> resultObjects)
    {
        ResultObject resultObject = null;
        // A null identifier finds nothing. Otherwise the first result object whose identifier
        // matches, ignoring case, is returned.
        if (resultObjectUuid != null)
        {
            // Trying case-insensitive identifier match.
            for (final ResultObject currentResultObject : resultObjects)
            {
                final String currentResultObjectUuid = currentResultObject.getIdentifier();
                // This assumes every result object has a non-null identifier.
                if (currentResultObjectUuid.equalsIgnoreCase(resultObjectUuid))
                {
                    resultObject = currentResultObject;
                    break;
                }
            }
        }
        return resultObject;
    }

    /**
     * Validates a BOQuery sort objects collection, against the provided businessLayerItems set.
     * Objects that cannot be found in the entities collection are removed.
     *
     * @param boQuery The BOQuery to be validated and updated, against the businessLayerItems entities collection.
     * @param businessLayerItems The businessLayerItems collection, used as reference.
     * @param deleteHiddenObjects Flag indicating whether hidden objects are to be also removed. This also applies for the hierarchical tree.
     * @param deletedIdentifiers The list of deleted identifiers, from the universe.
     *
     */
    private static void validateSortObjects(BOQuery boQuery,
                                            List<BusinessLayerItem> businessLayerItems,
                                            boolean deleteHiddenObjects,
                                            List<String> deletedIdentifiers)
    {
        List<SortObject> sortObjects = boQuery.getSortObjects();

        // The sort objects identifiers.
        final List<String> sortObjectUuids = new ArrayList<String>();

        for (SortObject sortObject : sortObjects)
        {
            final String sortObjectUuid = sortObject.getIdentifier();
            // Sort objects with a null or empty identifier are never searched, so they are never
            // removed.
            if ((sortObjectUuid != null) && (sortObjectUuid.length() > 0))
            {
                sortObjectUuids.add(sortObject.getIdentifier());
            }
        }

        final Map<String, BusinessLayerItem> identifierToBusinessLayerItem = new HashMap<String, BusinessLayerItem>();

        // Search for the sort objects in the entities collection.
        BusinessLayerItemSearch businessLayerItemSearch = new BusinessLayerItemSearch(identifierToBusinessLayerItem, sortObjectUuids);
        businessLayerItemSearch.searchBusinessLayerItemsByIdentifiers(businessLayerItems, deleteHiddenObjects);

        // Here both searches share one map and one list without clearing in between. The map is
        // only filled and is not read afterwards; only the remaining list matters.
        HierarchyNodeSearch hierarchyNodeSearch = new HierarchyNodeSearch(identifierToBusinessLayerItem, sortObjectUuids);
        hierarchyNodeSearch.searchBusinessLayerItemsByIdentifiers(businessLayerItems, deleteHiddenObjects);

        // The remaining items in the sort objects list must be removed.

        for (String sortObjectUuid : sortObjectUuids)
        {
            // Sort identifiers match ignoring case. Only the first matching sort object is removed
            // for each remaining identifier.
            SortObject sortObject = QuerySpecValidator.findSortObject(sortObjectUuid, sortObjects);

            if (sortObject != null)
            {
                sortObjects.remove(sortObject);

                // Add the sortObjectUuid to the list of deleted identifiers, if tracking is enabled.
                if (deletedIdentifiers != null)
                {
                    deletedIdentifiers.add(sortObjectUuid);
                }
            }
        }
    }

    /**
     * Finds the sort object, based on the provided (expected matching) sortObjectUuid.
     *
     * @param sortObjectUuid The sort object uuid, to be searched in the BoQuery sort objects collection.
     * @param sortObjects The sort objects collection.
     *
     * @return The SortObject corresponding to the incomingId, or <code>null</code>, if no SortObject matches.
     */
    private static SortObject findSortObject(String sortObjectUuid, List<SortObject> sortObjects)
    {
        SortObject sortObject = null;

        if (sortObjectUuid != null)
        {
            // Trying case-insensitive identifier match.
            for (final SortObject currentSortObject : sortObjects)
            {
                // This assumes every sort object has a non-null identifier.
                if (currentSortObject.getIdentifier().equalsIgnoreCase(sortObjectUuid))
                {
                    sortObject = currentSortObject;
                    break;
                }
            }
        }
        return sortObject;
    }

    /**
     * Validates a BOQuery condition part, against the provided businessLayerItems set.
     * The unmatched, invalid objects are removed, if needed.<br/>
     * <br/>
     *  First, the incoming conditions collection is scanned, to determine the identifiers
     *  which ought be matched against the businessLayerItems and prompts collections.<br/>
     *
     * <br/>
     *  Second, the conditions that reference identifiers which were not matched are removed.<br/>
     *
     * @param targetBOQuery The BOQuery providing the conditions to be validated.
     * @param businessLayerItems The businessLayerItems collection, used as reference.
     * @param deleteHiddenObjects Flag indicating whether hidden objects are to be also removed. This also applies for the hierarchical tree.
     * @param prompts The prompts collection, used as reference.
     * @param deletedIdentifiers The list of deleted identifiers, from the universe.
     */
    private static void validateConditionPart(BOQuery targetBOQuery, List<BusinessLayerItem> businessLayerItems,
                                              boolean deleteHiddenObjects, List<Prompt> prompts, List<String> deletedIdentifiers)
    {
        // Get all the conditionIds from the query spec.
        final Collection<String> conditionUuids = new HashSet<String>();

        // No condition part? No condition to be validated.
        final boolean hasConditionPart = (targetBOQuery.getConditionPart() != null);
        // Without a condition part no identifiers are collected. The searches then run on an empty
        // list and remove nothing.
        if (hasConditionPart)
        {
            final List<ConditionTreeNode> conditionTreeNodes = targetBOQuery.getConditions();
            if (conditionTreeNodes != null)
            {
                for (ConditionTreeNode conditionTreeNode : conditionTreeNodes)
                {
                    QuerySpecValidator.findConditionTreeNodeIdentifiers(conditionUuids, conditionTreeNode);
                }
            }
        }

        final Map<String, BusinessLayerItem> identifierToBusinessLayerItem = new HashMap<String, BusinessLayerItem>();

        // Search for the condition objects in the entities collection.
        BusinessLayerItemSearch businessLayerItemSearch = new BusinessLayerItemSearch(identifierToBusinessLayerItem, conditionUuids);
        businessLayerItemSearch.searchBusinessLayerItemsByIdentifiers(businessLayerItems, deleteHiddenObjects);

        HierarchyNodeSearch hierarchyNodeSearch = new HierarchyNodeSearch(identifierToBusinessLayerItem, conditionUuids);
        hierarchyNodeSearch.searchBusinessLayerItemsByIdentifiers(businessLayerItems, deleteHiddenObjects);

        // Check and update the identifiers of the filter objects of type hierarchy.
        if (hasConditionPart && QuerySpecVersionFeatures.usesLegacyHierarchyIdentifiersForBW(targetBOQuery.getQuerySpec()))
        {
            for (final String oldIdentifier : identifierToBusinessLayerItem.keySet())
            {
                final BusinessLayerItem businessLayerItem = identifierToBusinessLayerItem.get(oldIdentifier);
                if (businessLayerItem instanceof Hierarchy)
                {
                    // Only the first condition node whose item identifier matches exactly is
                    // rewritten, together with its subtree.
                    final ConditionTreeNode conditionTreeNode = findConditionTreeNode(targetBOQuery.getConditions(), oldIdentifier);
                    QuerySpecValidator.checkAndUpdateHierarchyIdentifierInCondition(conditionTreeNode, businessLayerItem.getIdentifier());
                }
            }
        }

        // Prompt identifiers are removed from the set when found. They must be taken out before
        // the removal loop, so conditions that only reference prompts are not deleted.
        searchPromptsByIdentifiers(conditionUuids, prompts);

        // The remaining items in the conditionTree must be removed.
        for (String conditionUuid : conditionUuids)
        {
            // Removes the filters that reference the specified filterItemIdentifier.
            removeMissingConditionFromBOQuery(conditionUuid, targetBOQuery, deletedIdentifiers);
        }
    }

    /**
     * Checks and updates the identifiers of a ConditionTreeNode.
     *
     * @param conditionTreeNode The ConditionTreeNode for which the identifier is checked and updated.
     * @param newIdentifier The desired identifier, to be set.
     */
    private static void checkAndUpdateHierarchyIdentifierInCondition(ConditionTreeNode conditionTreeNode, String newIdentifier)
    {
        // A null node means no condition matched the old identifier, so there is nothing to
        // update.
        if (conditionTreeNode == null)
        {
            return;
        }

        // First, check and update all of the children nodes.
        for (ConditionTreeNode child : conditionTreeNode.getChildren())
        {
            QuerySpecValidator.checkAndUpdateHierarchyIdentifierInCondition(child, newIdentifier);
        }

        // Check and update any prompt Operands that are bound to LOV objects that correspond to the hierarchy currently checked.
        Condition condition = conditionTreeNode.getCondition();
        if (condition == null)
        {
            return;
        }
        // The old identifier is captured before the rewrite. The LOV comparison below relies on
        // the previous value.
        final String oldIdentifier = condition.getItemIdentifier();
        if (!newIdentifier.equals(oldIdentifier))
        {
            condition.setItemIdentifier(newIdentifier);
        }

        if (condition instanceof ComparisonCondition)
        {
            for (Operand operand : ((ComparisonCondition)condition).getOperands())
            {
                if (operand instanceof QueryPromptOperand)
                {
                    QueryPromptOperand queryPromptOperand = (QueryPromptOperand) operand;
                    // A prompt operand bound to a LOV of the old identifier is moved to the new
                    // one. Operands with other LOVs are left alone.
                    if (queryPromptOperand.isWithLov() && queryPromptOperand.getLovIdentifier().equals(oldIdentifier))
                    {
                        queryPromptOperand.setLovIdentifier(newIdentifier);
                    }

                }
            }
        }
    }

    /**
     * Find the ConditionTreeNode according to the conditionItemIdentifier.
     *
     * @param conditionTreeNodes The list of ConditionTreeNode used for seaching.
     * @param conditionItemIdentifier The identifier that is corresponding to the desired ConditionTreeNode.
     * @return The desired ConditionTreeNode, if not found, return null.
     */
    private static ConditionTreeNode findConditionTreeNode(List<ConditionTreeNode> conditionTreeNodes, String conditionItemIdentifier)
    {
        ConditionTreeNode foundNode = null;

        for (ConditionTreeNode conditionTreeNode : conditionTreeNodes)
        {
            final Condition condition = conditionTreeNode.getCondition();
            // The search is depth-first and the first match in tree order wins. This assumes every
            // non-null condition has a non-null item identifier.
            if ((condition != null) && (condition.getItemIdentifier().equals(conditionItemIdentifier)))
            {
                foundNode = conditionTreeNode;
            }
            else
            {
                foundNode = findConditionTreeNode(conditionTreeNode.getChildren(), conditionItemIdentifier);
            }

            if (foundNode != null)
            {
                break;
            }
        }

        return foundNode;
    }

    /**
     * Recursively finds all the objects identifiers referenced in a condition tree node.
     * This method determines what is the type of the condition and delegates the coresponding
     * method for processing the parameters, based on the type of the operator of the comparison condition.
     *
     * Rank conditions which are not RankCondition instances are handled through their sub query.
     *
     * @param conditionUuids The uuids collection, to be filed in.
     * @param conditionTreeNode The condition tree node from which object identifiers are extracted.
     */
    private static void findConditionTreeNodeIdentifiers(Collection<String> conditionUuids, ConditionTreeNode conditionTreeNode)
    {
        Condition condition = conditionTreeNode.getCondition();
        // Every node is expected to carry a condition. With assertions disabled, a null condition
        // fails on the next line instead.
        assert (condition != null);
        // Process the condition item identifier, if available.
        conditionUuids.add(condition.getItemIdentifier());

        if (condition instanceof ComparisonCondition)
        {
            final ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
            if (comparisonCondition.getConditionType() == ConditionType.COMPARISON)
            {
                findComparisonConditionIdentifiers(conditionUuids, comparisonCondition);
            }
            else
            if (comparisonCondition.getConditionType() == ConditionType.SUB_QUERY)
            {
                findSubQueryConditionIdentifiers(conditionUuids, comparisonCondition);
            }
            else
            if (comparisonCondition.getConditionType() == ConditionType.RANK || comparisonCondition.getConditionType() == ConditionType.PERCENT_RANK)
            {
                // RankCondition instances themselves are not descended into. Rank-type comparisons
                // reach their identifiers through the sub query below.
                if(!(comparisonCondition instanceof RankCondition))
                {
                    findRankConditionIdentifiers(conditionUuids, comparisonCondition);
                }
            }
        }
    }

    private static void findComparisonConditionIdentifiers(Collection<String> conditionUuids, ComparisonCondition comparisonCondition)
    {
        // Process the objects operands, if available, for conditions that involve this kind of operands.
        switch (comparisonCondition.getComparisonOperator())
        {
            case EQUAL:
            case NOT_EQUAL:
            case LIKE:
            case NOT_LIKE:
            case EXCEPT:
            case EXISTS:
            case LESS:
            case LESS_OR_EQUAL:
            case GREATER:
            case GREATER_OR_EQUAL:
            case IN_LIST:
            case NOT_IN_LIST:
                // One operand.
                assert (comparisonCondition.getOperands().size() == 1);
                // Only the first operand is read for single-operand operators.
                QuerySpecValidator.findFilterOperandIdentifiers(conditionUuids, comparisonCondition.getOperands().get(0));
                break;
            case BETWEEN:
            case NOT_BETWEEN:
            case BOTH:
                // Two operands.
                assert (comparisonCondition.getOperands().size() == 2);
                QuerySpecValidator.findFilterOperandIdentifiers(conditionUuids, comparisonCondition.getOperands().get(0));
                QuerySpecValidator.findFilterOperandIdentifiers(conditionUuids, comparisonCondition.getOperands().get(1));
                break;
            // Null checks reference no other objects, so only the item identifier collected
            // earlier applies.
            case IS_NULL:
            case NOT_IS_NULL:
                // No operands.
                break;
            default:
                //No action by default.
                break;
        }
    }

    /**
     * Finds the object identifier referenced in an operand.
     *
     * @param conditionUuids The uuids collection, to be filed in.
     * @param operand The condition operand from which object identifiers are extracted.
     */
    private static void findFilterOperandIdentifiers(Collection<String> conditionUuids, Operand operand)
    {
        // Operands of other types, such as constants, add no identifiers.
        if (operand instanceof ObjectOperand)
        {
            conditionUuids.add(((ObjectOperand)operand).getObjectIdentifier());
        }
        else
        if (operand instanceof QueryPromptOperand)
        {
            // A query prompt contributes its LOV identifier, which may be null for prompts without
            // a LOV.
            conditionUuids.add(((QueryPromptOperand)operand).getLovIdentifier());
        }
        else
        if (operand instanceof UniversePromptOperand)
        {
            conditionUuids.add(((UniversePromptOperand)operand).getPromptIdentifier());
        }
    }

    private static void findSubQueryConditionIdentifiers(Collection<String> conditionUuids, ComparisonCondition comparisonCondition)
    {
        // Secondary measure for aggregate.
        assert comparisonCondition.getOperands().get(0) instanceof SubQueryOperand;
        for (String secondaryItemIdentifier : comparisonCondition.getSecondaryItemsIdentifiers())
        {
            conditionUuids.add(secondaryItemIdentifier);
        }

        SubQueryOperand subQueryOperand = (SubQueryOperand)comparisonCondition.getOperands().get(0);
        BOSubQuery subQuery = subQueryOperand.getSubQuery();
        for(String aggregationLevel : subQuery.getAggregationLevels())
        {
            conditionUuids.add(aggregationLevel);
        }
        for(ConditionTreeNode conditionTreeNode : subQuery.getConditions())
        {
            QuerySpecValidator.findConditionTreeNodeIdentifiers(conditionUuids, conditionTreeNode);
        }
    }

    private static void findRankConditionIdentifiers(Collection<String> conditionUuids, ComparisonCondition comparisonCondition)
    {
        assert comparisonCondition.getOperands().get(0) instanceof SubQueryOperand;
        SubQueryOperand subQueryOp = (SubQueryOperand)comparisonCondition.getOperands().get(0);
        BOSubQuery subQuery = subQueryOp.getSubQuery();
        // Only the first result object of the rank sub query is collected. An empty result list
        // fails here.
        conditionUuids.add(subQuery.getResultObjects().get(0).getIdentifier());

        // get rank condition item
        RankCondition rankCondition = null;
        // If several RankConditions exist in the sub query, the last one found is used.
        for(ConditionTreeNode conditionTreeNode : subQuery.getConditions())
        {
            if (conditionTreeNode.getCondition() != null && conditionTreeNode.getCondition() instanceof RankCondition)
            {
                rankCondition = (RankCondition)conditionTreeNode.getCondition();
            }
        }
        assert rankCondition != null;

        // get analytical function item object
        AnalyticalFunction analyticalFunction = rankCondition.getAnalyticalFunction();
        conditionUuids.add(analyticalFunction.getOrderByIdentifier());
        List<String> partitionByList = analyticalFunction.getPartitionByIdentifiers();
        for(String uuid : partitionByList )
        {
            conditionUuids.add(uuid);
        }

        // Nested conditions of the sub query are collected too, and their RankCondition's own item
        // identifier is added by the recursion.
        for(ConditionTreeNode conditionTreeNode : subQuery.getConditions())
        {
            QuerySpecValidator.findConditionTreeNodeIdentifiers(conditionUuids, conditionTreeNode);
        }
    }

    /**
     * Remove the filter from the conditiontree that contains the specified item.
     * Adds the item identifier to deletedIdentifiers, if needed.
     *
     * @param filterItemIdentifier The identifier of the item that is removed.
     * @param targetBOQuery The  BOQuery from which to remove the item.
     * @param deletedIdentifiers The list of deleted identifiers, from the universe.
     *
     * @return Flag being set true if a condition was removed.
     */
    private static boolean removeMissingConditionFromBOQuery(String filterItemIdentifier,
                                                             BOQuery targetBOQuery,
                                                             List<String> deletedIdentifiers)
    {
        // Null or empty identifiers, which the collection steps can produce, are never treated as
        // missing.
        if ((filterItemIdentifier == null)|| (filterItemIdentifier.length() <= 0))
        {
            return false;
        }

        if (targetBOQuery == null)
        {
            return false;
        }

        // The filter must be deleted if one item directly matches the reference one,
        // or one of the operands references the item.
        final List<ConditionTreeNode> conditionTreeNodes = targetBOQuery.getConditions();
        // Only top-level nodes that are ConditionDataNodes are checked here. Operator nodes are
        // not descended.
        for (ConditionTreeNode child : conditionTreeNodes)
        {
            // A condition node (represents a leaf); all of the items referenced in all of the operands must be checked for matching.
            if (child instanceof ConditionDataNode)
            {
                // A direct item match deletes the condition ignoring case. The method returns
                // after one deletion, so at most one condition is removed per call.
                if (child.getCondition().getItemIdentifier().equalsIgnoreCase(filterItemIdentifier))
                {
                    // Delete the child alone. Identified by itemIdentifier.
                    QuerySpecHelper.deleteCondition(targetBOQuery.getConditionPart(), child, true);
                    // Add the conditionId to the list of deleted identifiers, if tracking is enabled.
                    if (deletedIdentifiers != null)
                    {
                        deletedIdentifiers.add(filterItemIdentifier);
                    }
                    return true;
                }
                else
                if (child.getCondition() instanceof ComparisonCondition)
                {
                    // A condition is also deleted when any of its operands, secondary items, or
                    // sub query parts reference the missing identifier.
                    if (QuerySpecValidator.removeMissingOperandFromCondition(filterItemIdentifier, (ComparisonCondition) child.getCondition(), deletedIdentifiers))
                    {
                        // Delete the child alone. Identified by itemIdentifier.
                        QuerySpecHelper.deleteCondition(targetBOQuery.getConditionPart(), child, true);
                        // Add the conditionId to the list of deleted identifiers, if tracking is enabled.
                        if (deletedIdentifiers != null)
                        {
                            deletedIdentifiers.add(filterItemIdentifier);
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks whether the ComparisonCondition references the item to remove.
     *
     * @param uuid The identifier of the item that is removed.
     * @param comparisonCondition The filter involving possibly items to remove.
     *
     * @return True if the condition references the item.
     */
    private static boolean removeMissingOperandFromCondition(String uuid, ComparisonCondition comparisonCondition, List<String> deletedIdentifiers)
    {
        if (comparisonCondition.getConditionType() == ConditionType.COMPARISON)
        {
            // Plain comparisons only check their operands. Sub query and rank types may also
            // delete conditions inside their sub query.
            return QuerySpecValidator.removeMissingOperandFromComparionCondition(uuid, comparisonCondition);
        }
        else
        if (comparisonCondition.getConditionType() == ConditionType.SUB_QUERY)
        {
            return QuerySpecValidator.removeMissingOperandFromSubQueryCondition(uuid, comparisonCondition, deletedIdentifiers);
        }
        else
        if (comparisonCondition.getConditionType() == ConditionType.RANK || comparisonCondition.getConditionType() == ConditionType.PERCENT_RANK)
        {
            if(!(comparisonCondition instanceof RankCondition))
            {
                return QuerySpecValidator.removeMissingOperandFromRankCondition(uuid, comparisonCondition, deletedIdentifiers);
            }
        }
        return false;
    }

    /**
     * Checks whether an operand of the comparison condition references the item to remove.
     *
     * @param uuid The identifier of the item that is removed.
     * @param comparisonCondition The filter involving possibly items to remove.
     *
     * @return True if an operand references the item.
     */
    private static boolean removeMissingOperandFromComparionCondition(String uuid, ComparisonCondition comparisonCondition)
    {
        // Process the objects operands, if available, for conditions that involve this kind of operands.
        switch (comparisonCondition.getComparisonOperator())
        {
            case EQUAL:
            case NOT_EQUAL:
            case LIKE:
            case NOT_LIKE:
            case EXCEPT:
            case EXISTS:
            case LESS:
            case LESS_OR_EQUAL:
            case GREATER:
            case GREATER_OR_EQUAL:
            case IN_LIST:
            case NOT_IN_LIST:
                // One operand.
                assert (comparisonCondition.getOperands().size() == 1);
                // Only the first operand is checked, matching the single-operand layout collected
                // earlier.
                if (QuerySpecValidator.findMissingOperand(uuid, comparisonCondition.getOperands().get(0)))
                {
                    return true;
                }
                break;
            case BETWEEN:
            case NOT_BETWEEN:
            case BOTH:
                // Two operands.
                assert (comparisonCondition.getOperands().size() == 2);
                // Either operand referencing the identifier is enough to delete the whole
                // condition.
                if ((QuerySpecValidator.findMissingOperand(uuid, comparisonCondition.getOperands().get(0)))
                        || (QuerySpecValidator.findMissingOperand(uuid, comparisonCondition.getOperands().get(1))))
                {
                    return true;
                }
                break;
            case IS_NULL:
            case NOT_IS_NULL:
                // No operands.
                break;
            default:
                //No action by default.
                break;
        }

        // No match was found by the previous.
        return false;
    }

    /**
     * Checks whether the subquery condition of the ComparisonCondition references the item to remove.
     * Conditions of the subquery referencing the item are removed.
     *
     * @param uuid The identifier of the item that is removed.
     * @param comparisonCondition The filter involving possibly items to remove.
     *
     * @return True if the condition references the item, or a condition of the subquery was removed.
     */
    private static boolean removeMissingOperandFromSubQueryCondition(String uuid, ComparisonCondition comparisonCondition, List<String> deletedIdentifiers)
    {
        // secondary measure for aggregate
        assert comparisonCondition.getOperands().get(0) instanceof SubQueryOperand;
        SubQueryOperand subQueryOperand = (SubQueryOperand)comparisonCondition.getOperands().get(0);
        BOSubQuery subQuery = subQueryOperand.getSubQuery();

        for (String secondaryItemIdentifier : comparisonCondition.getSecondaryItemsIdentifiers())
        {
            if(secondaryItemIdentifier.equalsIgnoreCase(uuid))
            {
                // A missing secondary item or aggregation level makes the whole outer condition
                // go, not just the sub query part.
                return true;
            }
        }

        for(String aggregationLevel : subQuery.getAggregationLevels())
        {
            if(aggregationLevel.equalsIgnoreCase(uuid))
            {
                return true;
            }
        }

        // This may delete a condition inside the sub query. When it does, it returns true, so the
        // outer condition is deleted as well.
        return removeMissingConditionFromBOQuery(uuid, subQuery, deletedIdentifiers);
    }

    private static boolean removeMissingOperandFromRankCondition(String uuid, ComparisonCondition comparisonCondition, List<String> deletedIdentifiers)
    {
        assert comparisonCondition.getOperands().get(0) instanceof SubQueryOperand;
        SubQueryOperand subQueryOp = (SubQueryOperand)comparisonCondition.getOperands().get(0);
        BOSubQuery subQuery = subQueryOp.getSubQuery();

        // get rank condition item
        RankCondition rankCondition = null;
        // Same lookup as in the collection step: the last RankCondition in the sub query is used.
        for(ConditionTreeNode conditionTreeNode : subQuery.getConditions())
        {
            if (conditionTreeNode.getCondition() != null && conditionTreeNode.getCondition() instanceof RankCondition)
            {
                rankCondition = (RankCondition)conditionTreeNode.getCondition();
            }
        }
        assert rankCondition != null;


        // The rank condition's own item, its order-by, and any partition-by identifier are all
        // checked, ignoring case.
        if(uuid.equalsIgnoreCase(rankCondition.getItemIdentifier()))
        {
            return true;
        }

        // get analytical function item object
        AnalyticalFunction af = rankCondition.getAnalyticalFunction();
        if(uuid.equalsIgnoreCase(af.getOrderByIdentifier()))
        {
            return true;
        }

        for(String pIdentifier : af.getPartitionByIdentifiers())
        {
            if(uuid.equalsIgnoreCase(pIdentifier))
            {
                return true;
            }
        }


        // As for sub queries, deleting a nested condition also deletes the outer rank condition.
        return removeMissingConditionFromBOQuery(uuid, subQuery, deletedIdentifiers);
    }


    /**
     * Finds whether the operand references deleted items, in uuid.
     *
     * @param uuid The identifier of the item that is removed.
     * @param operand The operand that is searched for removable references.
     *
     * @return True if the operand references the item.
     */
    private static boolean findMissingOperand(String uuid, Operand operand)
    {
        if   (operand instanceof ObjectOperand)
        {
            if (uuid.equalsIgnoreCase(((ObjectOperand)operand).getObjectIdentifier()))
            {
                return true;
            }
        }
        // The checks are independent rather than else-if. An operand matching several types is
        // still tested for each.
        if (operand instanceof QueryPromptOperand)
        {
            if (uuid.equalsIgnoreCase(((QueryPromptOperand)operand).getLovIdentifier()))
            {
                return true;
            }
        }
        if (operand instanceof UniversePromptOperand)
        {
            if (uuid.equalsIgnoreCase(((UniversePromptOperand)operand).getPromptIdentifier()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Search for the prompts with the provided promptUuids, looking in the provided prompts collection.<br/>
     * Prompts that are found are added to the returned collection.<br/>
     * The promptUuids collection is trimmed, as each prompt found in the iterated collection matches the uuid.<br/>
     *
     * @param promptUuids The identifiers of the prompts that are searched in the collection.
     * @param prompts The prompts collection that is searched for matching.
     *
     * @return a collection of all the Prompt entities that were found in the provided entity collection, matching the provided identifiers.
     */
    private static List<Prompt> searchPromptsByIdentifiers(Collection<String> promptUuids,
                                                           List<Prompt> prompts)
    {
        final List<Prompt> foundPrompts = new ArrayList<Prompt>();

        // An empty set skips the scan. The collection is trimmed in place, so the caller sees only
        // unmatched identifiers afterwards.
        if (!promptUuids.isEmpty())
        {
            // Each of the prompts contained in the collection are iterated.
            for (Prompt prompt : prompts)
            {
                final String promptUuid = prompt.getIdentifier();
                // The match is exact, unlike the case-insensitive matching used for conditions and
                // result objects.
                if (promptUuids.contains(promptUuid))
                {
                    foundPrompts.add(prompt);
                    // The entries are removed as they are found.
                    // At the end, only the non existing remain.
                    promptUuids.remove(promptUuid);
                }
            }
        }
        return foundPrompts;
    }

    /**
     * Base class for the searches. Found identifiers move from the identifier collection into the
     * map, so after a run the collection holds only unmatched ones. Subclasses decide which legacy
     * forms also count as a match.
     */
    private static abstract class AbstractBusinessLayerItemSearch
    {
        /**
         * The map of the found identifiers to their businessLayerItems.
         */
        private final Map<String, BusinessLayerItem> identifierToBusinessLayerItem;
        /**
         * The identifiers which are searched; found ones are removed.
         */
        private final Collection<String> identifiers;

        protected AbstractBusinessLayerItemSearch(Map<String, BusinessLayerItem> identifierToBusinessLayerItem,
                                                  Collection<String> identifiers)
        {
            this.identifierToBusinessLayerItem = identifierToBusinessLayerItem;
            this.identifiers = identifiers;
        }

        /**
         * Search for the BusinessLayerItems by identifiers, looking in the provided businessLayerItems collection.<br/>
         * BusinessLayerItems that are found are added to the identifierToBusinessLayerItem map.<br/>
         * The identifiers collection is trimmed, as each item is found in the collection.<br/>
         *
         * @param businessLayerItems The businessLayerItems collection that is searched for matching.
         * @param deleteHiddenObjects Flag indicating whether hidden objects are to be also removed. This also applies for the hierarchical tree.
         */
        public void searchBusinessLayerItemsByIdentifiers(List<BusinessLayerItem> businessLayerItems,
                                                          boolean deleteHiddenObjects)
        {
            if (businessLayerItems != null)
            {
                // Each of the businessLayerItems contained in the collection are iterated.
                for (BusinessLayerItem businessLayerItem : businessLayerItems)
                {
                    // Null items are never matched. Hidden items are not matched when the flag asks
                    // for their removal, so their identifiers stay in the list and the callers remove them.
                    if ((businessLayerItem != null)&& (!deleteHiddenObjects || !businessLayerItem.isHidden()))
                    {
                        // Also, find if the businessLayerItemIdentifier is among the identifiers.
                        final String currentUuid = businessLayerItem.getIdentifier();
                        // Current identifiers are tried first. Legacy forms are only tried for
                        // items whose current identifier is not being searched.
                        QuerySpecValidator.AbstractBusinessLayerItemSearch.this.updateIdentifiers(currentUuid, businessLayerItem);

                        if (businessLayerItem instanceof Hierarchy)
                        {
                            Hierarchy hierarchy = (Hierarchy)businessLayerItem;
                            // Check if any of the calculated members of the hierarchy is searched for.
                            for (CalculatedMember calculatedMember : hierarchy.getCalculatedMembers())
                            {
                                // A searched calculated member identifier is satisfied by its
                                // hierarchy. The map records it under the hierarchy's identifier,
                                // not the member's.
                                if (identifiers.contains(calculatedMember.getIdentifier()))
                                {
                                    identifierToBusinessLayerItem.put(currentUuid, businessLayerItem);
                                    identifiers.remove(calculatedMember.getIdentifier());
                                }
                            }
                        }
                    }
                    // The search stops as soon as nothing remains to be found. This check runs
                    // even for skipped null or hidden items.
                    if (identifiers.isEmpty())
                    {
                        // No remaining elements to search for?
                        return;
                    }
                }
            }
        }

        /**
         * Remove the identifier if found in the identifiers collection for which the search is performed.
         * Otherwise, the overridden <code>updateLegacyIdentifiers()</code> method is used for making sure
         * the legacy identifiers are being used also in searching.
         *
         * @param businessLayerItemIdentifier The identifier of the business layer item for which the identifier is processed.
         * @param businessLayerItem The business layer item for which the removal is performed.
         */
        private final void updateIdentifiers(String businessLayerItemIdentifier, BusinessLayerItem businessLayerItem)
        {
            if (identifiers.contains(businessLayerItemIdentifier))
            {
                // Current identifiers remained active.
                removeBusinessLayerItemIdentifier(businessLayerItemIdentifier, businessLayerItem);
            }
            else
            {
                updateLegacyIdentifiers(businessLayerItemIdentifier, businessLayerItem);
            }
        }

        /**
         * Remove the identifier if found in the identifiers collection for which the search is performed.
         * The found business layer item is added in the <code>identifierToBusinessLayerItem</code> map.
         *
         * @param businessLayerItemIdentifier The identifer of the business layer item for which the removal is performed.
         * @param businessLayerItem The business layer item for which the removal is performed.
         */
        protected final void removeBusinessLayerItemIdentifier(String businessLayerItemIdentifier,
                                    BusinessLayerItem businessLayerItem)
        {
            // The contains check is needed because legacy callers pass computed identifiers that
            // may not be searched at all.
            if (identifiers.contains(businessLayerItemIdentifier))
            {
                identifierToBusinessLayerItem.put(businessLayerItemIdentifier, businessLayerItem);
                identifiers.remove(businessLayerItemIdentifier);
            }
        }

        /**
         * Removes the businessLayerItem's legacy identifier from the incoming identifiers collection, based on underlying
         * business logic.
         *
         * @param businessLayerItemIdentifier The identifier of the business layer item for which the identifier is processed.
         * @param businessLayerItem The business layer item for which the removal is performed.
         */
        protected abstract void updateLegacyIdentifiers(String businessLayerItemIdentifier, BusinessLayerItem businessLayerItem);
    }

    private static final class BusinessLayerItemSearch extends AbstractBusinessLayerItemSearch
    {
        /**
         * @param identifierToBusinessLayerItem The map in which the keys, BusinessLayerItem current identifiers
         *                                      are mapped to the corresponding BusinessLayerItem entities.
         * @param identifiers The identifiers which are searched.
         */
        protected BusinessLayerItemSearch(Map<String, BusinessLayerItem> identifierToBusinessLayerItem,
                                          Collection<String> identifiers)
        {
            super(identifierToBusinessLayerItem, identifiers);
        }

        /**
         * Nothing is done here, given the purpose of the implementation.
         *
         * @param businessLayerItemIdentifier The identifier of the business layer item for which the identifier is processed.
         * @param businessLayerItem The business layer item for which the removal is performed.
         */
        @Override
        protected void updateLegacyIdentifiers(String businessLayerItemIdentifier, BusinessLayerItem businessLayerItem)
        {
            // Nothing done here.
        }
    }

    private static final class HierarchyNodeSearch extends AbstractBusinessLayerItemSearch
    {
        /**
         * @param identifierToBusinessLayerItem The map in which the keys, BusinessLayerItem current identifiers
         *                                      are mapped to the corresponding BusinessLayerItem entities.
         * @param identifiers The hierarchy identifiers which are searched.
         */
        protected HierarchyNodeSearch(Map<String, BusinessLayerItem> identifierToBusinessLayerItem,
                                      Collection<String> identifiers)
        {
            super(identifierToBusinessLayerItem, identifiers);
        }

        /**
         * Removes the businessLayerItem's legacy identifier from the incoming identifiers collection, based on underlying
         * business logic.
         *
         * @param businessLayerItemIdentifier The identifier of the business layer item for which the identifier is processed.
         * @param businessLayerItem The business layer item for which the removal is performed.
         */
        @Override
        protected void updateLegacyIdentifiers(String businessLayerItemIdentifier, BusinessLayerItem businessLayerItem)
        {
            String oldHierarchyIdentifier = null;

            // Only identifiers containing the separator can have a legacy form.
            if (businessLayerItemIdentifier.contains(String.valueOf(HIERARCHY_UNIQUE_NAME_SEPARATOR)))
            {
                if (businessLayerItem instanceof Hierarchy)
                {
                    Hierarchy hierarchy = (Hierarchy)businessLayerItem;
                    // The old-style identifier is given by the name & dimension unique name.
                    oldHierarchyIdentifier = QuerySpecValidator.getBackwardCompatibleHierarchyIdentifier(businessLayerItemIdentifier, hierarchy);
                }

                if (oldHierarchyIdentifier != null)
                {
                    removeBusinessLayerItemIdentifier(oldHierarchyIdentifier, businessLayerItem);
                }
            }
        }
    }

    private static final class LevelNodeSearch extends AbstractBusinessLayerItemSearch
    {
        /**
         * @param identifierToBusinessLayerItem The map in which the keys, BusinessLayerItem current identifiers
         *                                      are mapped to the corresponding BusinessLayerItem entities.
         * @param identifiers The current, and older, hierarchyNode identifiers which are searched.
         */
        protected LevelNodeSearch(Map<String, BusinessLayerItem> identifierToBusinessLayerItem,
                                  Collection<String> identifiers)
        {
            super(identifierToBusinessLayerItem, identifiers);
        }

        /**
         * Removes the businessLayerItem's legacy identifier from the incoming identifiers collection, based on underlying
         * business logic.
         *
         * @param businessLayerItemIdentifier The identifier of the business layer item for which the identifier is processed.
         * @param businessLayerItem The business layer item for which the removal is performed.
         */
        @Override
        protected void updateLegacyIdentifiers(String businessLayerItemIdentifier, BusinessLayerItem businessLayerItem)
        {
            // Only levels whose identifier follows the new '#' form get an old-style level form.
            // For example, "LDim|H.#3" gives hierarchy part "Dim|H" and unique name "#3".
            final Matcher levelIdentifierMatcher = LEVEL_IDENTIFIER_EXTENDED_PATTERN.matcher(businessLayerItemIdentifier);
            if (levelIdentifierMatcher.matches() && (businessLayerItem instanceof Level))
            {
                // Get the hierarchy identifier & generate it's old identifier.
                final String hierarchyInternalIdentifier = levelIdentifierMatcher.group(1);
                final String hierarchyIdentifier = HIERARCHY_IDENTIFIER_PREFIX + hierarchyInternalIdentifier;
                final String levelUniqueName = levelIdentifierMatcher.group(2);

                Level level = (Level)businessLayerItem;
                Hierarchy hierarchy = level.getHierarchy();
                String levelName = level.getName();

                // Get the unique name of the level, built from its ordinal.
                final String nodeLevelUniqueName = QuerySpecValidator.buildBicsLevelUniqueName(level.getOrdinal());
                // Only if it matches the identifier, the old form is searched for.
                if (levelUniqueName.equals(nodeLevelUniqueName))
                {
                    final String oldHierarchyIdentifier = QuerySpecValidator.getBackwardCompatibleHierarchyIdentifier(hierarchyIdentifier, hierarchy);
                    if (oldHierarchyIdentifier != null)
                    {
                        // Worked example: old hierarchy "HSales|Time" gives "Sales|Time", then
                        // "Sales", then with level "Month" the old level identifier
                        // "LSales.Month".
                        final String oldHierarchyInternalIdentifier = oldHierarchyIdentifier.substring(HIERARCHY_IDENTIFIER_PREFIX.length());
                        // Get the (hierarchy) name itself.
                        final String olderHierarchyInternalIdentifier = oldHierarchyInternalIdentifier.contains(String.valueOf(HIERARCHY_UNIQUE_NAME_SEPARATOR))
                                                                            ? oldHierarchyInternalIdentifier.substring(0, oldHierarchyInternalIdentifier.indexOf(HIERARCHY_UNIQUE_NAME_SEPARATOR))
                                                                            : oldHierarchyInternalIdentifier;
                        final String oldLevelIdentifier = String.format(LEVEL_IDENTIFIER_EXTENDED_FORMAT, olderHierarchyInternalIdentifier, levelName);
                        removeBusinessLayerItemIdentifier(oldLevelIdentifier, businessLayerItem);
                    }
                }
            }
        }
    }




    /**
     * Builds the old-style hierarchy identifier, made of the hierarchy name and the dimension name.
     *
     * @param hierarchyIdentifier The new-style hierarchy identifier, for which the backward compatible identifier is formed.
     * @param hierarchy The Hierarchy object from which the previous name is extracted.
     *
     * @return The backward compatible hierarchy identifier, or <code>null</code> if the identifier is not the one
     * of the hierarchy, or the hierarchy has no name property.
     */
    static String getBackwardCompatibleHierarchyIdentifier(String hierarchyIdentifier, Hierarchy hierarchy)
    {
        String backwardCompatibleHierarchyIdentifier = null;

        // The identifier must be the hierarchy's own current identifier, or null is returned.
        // Hierarchies lacking the HIERARCHY_NAME property also return null.
        if (hierarchyIdentifier.equals(hierarchy.getIdentifier()))
        {
            // The hierarchy name, extracted from the element.
            final String hierarchyName = QuerySpecValidator.extractHierarchyName(hierarchy);
            if (hierarchyName != null)
            {
                // Split the identifier in the dimension name and the hierarchy name.
                final Pair<String, String> dimensionAndHierarchyNames = QuerySpecValidator.splitHierarchyIdentifier(hierarchyIdentifier);
                // The old form puts the HIERARCHY_NAME property value first and the dimension part
                // second. For example, "HX|Time" with property "Sales" gives "HSales|Time".
                backwardCompatibleHierarchyIdentifier = String.format(QuerySpecValidator.HIERARCHY_IDENTIFIER_EXTENDED_FORMAT, hierarchyName, dimensionAndHierarchyNames.getFirst());
            }
        }
        return backwardCompatibleHierarchyIdentifier;
    }

    /**
     * Extracts the Hierarchy Name from the custom properties of a Hierarchy entity.
     *
     * @param hierarchy The Hierarchy entity from which the hierarchy name is extracted.
     *
     * @return The Hierarchy Name, as found in the custom property. May be <code>null</code>, if the property is missing.
     */
    private static String extractHierarchyName(Hierarchy hierarchy)
    {
        String hierarchyName = null;

        final List<Property> customProperties = hierarchy.getCustomProperties();
        // The first property whose key equals HIERARCHY_NAME exactly provides the name.
        for (Property property : customProperties)
        {
            if (PROPERTYNAME_HIERARCHY_NAME.equals(property.getKey()))
            {
                hierarchyName = property.getValue();
                break;
            }
        }
        return hierarchyName;
    }

    /**
     * Builds a level unique name, used in building an (internal, BICS specific) level identifier:
     * the '#' prefix followed by the level number (+1).
     *
     * @param levelNumber The ordinal of the level, within the hierarchy to which it belongs.
     *
     * @return the level Unique Name, relative to the hierarchy it is related to
     */
    protected static String buildBicsLevelUniqueName(int levelNumber)
    {
        // Level numbers are one-based in the unique name. For example, ordinal 0 gives "#1" and
        // ordinal 4 gives "#5".
        return LEVEL_UNIQUE_NAME_PREFIX + Integer.toString(levelNumber + 1);
    }

    /**
     * Splits a hierarchy identifiers in it's two components:
     *
     * <ul>
     *  <li>the hierarchy <code>Name</code>, as found in the first component, after the prefix character</li>
     *  <li>the dimension <code>Name</code>, found in the second component, after the separator</li>
     * </ul>
     *
     * The resulting names are <code>String</code>s which are placed in a <code>Pair</code> data type.
     *
     * @param identifier The hierarchyIdentifier to be split in it's two components.
     *
     * @return a <code>Pair</code> of <code>String</code>s, holding the dimension name (or the hierarchy name, if there is no
     * dimension name) and the hierarchy name, in this order.
     */
    private static Pair<String, String> splitHierarchyIdentifier(String identifier)
    {
        final StringBuilder hierarchyName = new StringBuilder();
        final StringBuilder dimensionName = new StringBuilder();

        // Skip the first character, the prefix.
        int start = 1;
        final int count = identifier.length();

        boolean inDimension = false;

        // Index 0 is skipped as the prefix letter, whatever it is. Every '|' is dropped, and all
        // characters after the first one go to the dimension part, so "HA|B|C" gives dimension
        // "BC".
        for (int index = 1; index < count; index++)
        {
            final char c = identifier.charAt(index);
            // Separator character?
            if (c == HIERARCHY_UNIQUE_NAME_SEPARATOR)
            {
                inDimension = true;
            }
            else
            if (inDimension)
            {
                // The first separator char was already met.
                dimensionName.append(c);
            }
            else
            {
                // Otherwise, continue construction of the Hierarchy Name.
                hierarchyName.append(c);
            }
        }

        // Without a dimension part, the hierarchy name is used as dimension name.
        final String dimensionOlapName = (dimensionName.toString().length() == 0)
                                     ? hierarchyName.toString()
                                     : dimensionName.toString();

        // The dimension comes first in the pair. For example, "HSales|Time" gives ("Time",
        // "Sales"), and "HSales" gives ("Sales", "Sales").
        return Pair.of(dimensionOlapName, hierarchyName.toString());
    }
}
