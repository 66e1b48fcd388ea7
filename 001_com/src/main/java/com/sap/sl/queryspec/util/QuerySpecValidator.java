/*
 * Repairs a QuerySpec after its data source may have changed. Every identifier that its result
 * objects, sort objects and conditions reference is looked up in the data source tree, and for
 * conditions also in the prompt list. References found under an older hierarchy or level
 * identifier form are rewritten to the current identifier, and references that cannot be found are
 * removed and reported through an optional list. All lookups use one depth-first tree search that
 * takes a mutable collection of wanted identifiers and removes each one it finds, so whatever is
 * left afterwards counts as missing. Result objects are checked in two passes, and the member
 * selection pass relies on the rename maps that the result object pass fills.
 */
package com.sap.sl.queryspec.util;

import com.torvevia.dsl.commons.util.Pair;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.TreeNode;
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
 * This class provides some static methods which validate the QuerySpec if all identifiers are valid.
 * <p>
 * It additionally supports backward compatibility to hierarchy and level identifiers of legacy queries.
 */
public final class QuerySpecValidator {

    /**
     * Separates the two name parts of a hierarchy identifier; the code below splits at its first
     * occurrence when reading names.
     */
    private static final char HIERARCHY_UNIQUE_NAME_SEPARATOR = '|';

    /**
     * Starts the unique-name part of a new-style level identifier, as built by
     * buildBicsLevelUniqueName; a '#' right after the dot is what separates the extended level
     * pattern from the old one.
     */
    private static final char LEVEL_UNIQUE_NAME_PREFIX = '#';

    /**
     * First character of legacy hierarchy identifiers; the code strips it by its length, which is
     * one, before reading the names, and tests it before the level prefix when dispatching.
     */
    private static final String HIERARCHY_IDENTIFIER_PREFIX = "H";

    private static final String HIERARCHY_IDENTIFIER_INTERNAL_FORMAT = "%s|%s";

    private static final String HIERARCHY_IDENTIFIER_EXTENDED_FORMAT = "H%s|%s";

    private static final String LEVEL_IDENTIFIER_PREFIX = "L";

    private static final String LEVEL_IDENTIFIER_FORMAT = "L%s";

    private static final String LEVEL_IDENTIFIER_EXTENDED_FORMAT = "L%s.%s";

    private static final String PROPERTYNAME_HIERARCHY_NAME = "HIERARCHY_NAME";

    /**
     * The first group is greedy, so an identifier with several '|' characters is split at the last
     * one.
     */
    private static final String HIERARCHY_IDENTIFIER_PATTERN_INTERNAL_STRING = "(.*)\\|(.*)";

    private static final String LEVEL_IDENTIFIER_PATTERN_STRING = LEVEL_IDENTIFIER_PREFIX + "(.*)";

    /**
     * Matches "L<hierarchy>.#<n>", e.g. "LAB|CD.#3" gives group 1 "AB|CD" and group 2 "#3";
     * because the first group is greedy, the split falls on the last dot that is followed by '#'.
     */
    private static final String LEVEL_IDENTIFIER_PATTERN_EXTENDED_STRING = LEVEL_IDENTIFIER_PREFIX + "(.*)\\.(\\" + LEVEL_UNIQUE_NAME_PREFIX + ".*)";

    /**
     * Old-style level identifier "L<hierarchy name>.<level name>", e.g. "LSales.Year" gives
     * "Sales" and "Year", split at the last dot. Every string that matches the extended pattern
     * also matches this one, so callers test the extended pattern first and use this one only when
     * that test fails.
     */
    private static final String OLD_LEVEL_IDENTIFIER_PATTERN_EXTENDED_STRING = LEVEL_IDENTIFIER_PREFIX + "(.*)\\.(.*)";

    protected static final Pattern HIERARCHY_IDENTIFIER_INTERNAL_PATTERN = Pattern.compile(HIERARCHY_IDENTIFIER_PATTERN_INTERNAL_STRING);

    protected static final Pattern LEVEL_IDENTIFIER_EXTENDED_PATTERN = Pattern.compile(LEVEL_IDENTIFIER_PATTERN_EXTENDED_STRING);

    protected static final Pattern OLD_LEVEL_IDENTIFIER_EXTENDED_PATTERN = Pattern.compile(OLD_LEVEL_IDENTIFIER_PATTERN_EXTENDED_STRING);

    private QuerySpecValidator() {
        // non-instantiable utility class with static methods
    }

    /**
     * Validates the given {@link QuerySpec} against the data source tree and prompts, removes references
     * that no longer exist and updates it if necessary.
     *
     * @return updated {@link QuerySpec}
     */
    protected static QuerySpec validateAndUpdateQuerySpec(final QuerySpec querySpec, final List<TreeNode> rootNodes, final List<Prompt> prompts, final DataProviderService dataProviderService, final DataProvider dataProvider, final List<String> deletedIdentifiers) {
        // Collects the BOQueries to check: with no queries tree a single query is built from the
        // spec by the factory, a data node contributes its own query, and an operator node
        // contributes all queries the spec lists. Any other node kind is rejected with the spec's
        // text as the exception message.
        final QueryTreeNode rootQueryNode = querySpec.getQueriesTree();
        final List<BOQuery> boQueries;
        if (rootQueryNode == null) {
            boQueries = new ArrayList<BOQuery>(1);
            boQueries.add(BoQueryFactory.createBoQuery(querySpec));
        } else {
            if (rootQueryNode instanceof QueryDataNode) {
                boQueries = new ArrayList<BOQuery>(1);
                boQueries.add(((QueryDataNode) rootQueryNode).getBOQuery());
            } else {
                if (rootQueryNode instanceof QueryOperatorNode) {
                    boQueries = querySpec.getQueries();
                } else {
                    throw new IllegalArgumentException(querySpec.toString());
                }
            }
        }
        // Each query runs through the same three steps in this order; every step edits the query's
        // lists in place and appends removed identifiers to deletedIdentifiers when that list is
        // not null.
        for (final BOQuery boQuery : boQueries) {
            validateResultObjects(boQuery, rootNodes, deletedIdentifiers);
            validateSortObjects(boQuery, rootNodes, deletedIdentifiers);
            validateConditionPart(boQuery, rootNodes, prompts, deletedIdentifiers);
        }

        // The custom script is always replaced by the one the service holds for the data provider,
        // so a script set only on the passed spec does not survive this call.
        final QuerySpec storedQuerySpec = dataProviderService.getQuerySpec(dataProvider);
        final String newCustomScript = storedQuerySpec.getCustomScript();
        querySpec.setCustomScript(newCustomScript);

        // After validation the spec is stamped with the current version number through the
        // QuerySpecImpl cast; the same instance that was passed in is returned.
        final int querySpecVersion = querySpec.getVersion();
        if (querySpecVersion != QuerySpecVersion.CURRENT.getVersionNumber()) {
            ((QuerySpecImpl) querySpec).setVersion(QuerySpecVersion.CURRENT.getVersionNumber());
        }
        return querySpec;
    }

    /**
     * Finds a {@link DataSourceElement} by a legacy hierarchy ("H...") or level ("L...") identifier.
     *
     * @return found {@link DataSourceElement}, or <code>null</code>
     */
    public static DataSourceElement findDataSourceElementByLegacyIdentifier(final String dataSourceElementIdentifier,
            final Map<Integer, Map<String, DataSourceElement>> dataSourceElementsByClassifierKey) {
        // Dispatch by first character: "H" goes to the hierarchy lookup, "L" to the level lookup,
        // and anything else, including an identifier in neither legacy form, yields null.
        final DataSourceElement dataSourceElement;
        if (dataSourceElementIdentifier.startsWith(HIERARCHY_IDENTIFIER_PREFIX)) {
            dataSourceElement = findHierarchyByLegacyIdentifier(dataSourceElementIdentifier, dataSourceElementsByClassifierKey);
        } else {
            if (dataSourceElementIdentifier.startsWith(LEVEL_IDENTIFIER_PREFIX)) {
                dataSourceElement = findLevelByLegacyIdentifier(dataSourceElementIdentifier, dataSourceElementsByClassifierKey);
            } else {
                dataSourceElement = null;
            }
        }
        return dataSourceElement;
    }

    /**
     * Resolves a legacy hierarchy identifier by name rather than by identifier. The name is the
     * text after the "H" prefix up to the first '|', or the whole rest when there is none, so
     * "HSales|CD" and "HSales" both give "Sales". It is compared with each hierarchy's
     * HIERARCHY_NAME custom property across all classifier maps; the first hit in map iteration
     * order wins, and null is returned when nothing matches.
     */
    private static Hierarchy findHierarchyByLegacyIdentifier(final String dataSourceElementIdentifier, final Map<Integer, Map<String, DataSourceElement>> dataSourceElementsByClassifierKey) {
        Hierarchy hierarchy = null;
        final int dimensionNameSeparatorIndex = dataSourceElementIdentifier.indexOf(HIERARCHY_UNIQUE_NAME_SEPARATOR);
        final String dataSourceElementName;
        if (dimensionNameSeparatorIndex < 0) {
            dataSourceElementName = dataSourceElementIdentifier.substring(HIERARCHY_IDENTIFIER_PREFIX.length());
        } else {
            dataSourceElementName = dataSourceElementIdentifier.substring(HIERARCHY_IDENTIFIER_PREFIX.length(), dimensionNameSeparatorIndex);
        }
        // Elements that are not hierarchies, or hierarchies without a HIERARCHY_NAME property,
        // never match because the name comparison then fails.
        for (final Integer classifierKey : dataSourceElementsByClassifierKey.keySet()) {
            final Map<String, DataSourceElement> dataSourceElements = dataSourceElementsByClassifierKey.get(classifierKey);
            for (final String key : dataSourceElements.keySet()) {
                final DataSourceElement dataSourceElement = dataSourceElements.get(key);
                if (dataSourceElement instanceof Hierarchy) {
                    final String hierarchyName = extractHierarchyName((Hierarchy) dataSourceElement);
                    if (dataSourceElementName.equals(hierarchyName)) {
                        hierarchy = (Hierarchy) dataSourceElement;
                        // This break leaves only the inner loop; the null check below ends the
                        // outer loop as well.
                        break;
                    }
                }
            }
            if (hierarchy != null) {
                break;
            }
        }
        return hierarchy;
    }

    /**
     * Only old-style level identifiers are resolved here: an identifier in the extended
     * "L<hierarchy>.#<n>" form, or one matching neither pattern, returns null.
     */
    private static Level findLevelByLegacyIdentifier(final String dataSourceElementIdentifier, final Map<Integer, Map<String, DataSourceElement>> dataSourceElementsByClassifierKey) {
        Level level = null;
        final Matcher matcher = LEVEL_IDENTIFIER_EXTENDED_PATTERN.matcher(dataSourceElementIdentifier);
        if (!matcher.matches()) {
            final Matcher oldMatcher = OLD_LEVEL_IDENTIFIER_EXTENDED_PATTERN.matcher(dataSourceElementIdentifier);
            if (oldMatcher.matches()) {
                // For "LSales.Year" the hierarchy is looked up as "HSales", then its levels are
                // scanned for the first one whose name equals "Year" exactly; a missing hierarchy
                // or level name leaves the result null.
                final String hierarchyName = oldMatcher.group(1);
                final Hierarchy hierarchy = findHierarchyByLegacyIdentifier(HIERARCHY_IDENTIFIER_PREFIX + hierarchyName, dataSourceElementsByClassifierKey);
                if (hierarchy != null) {
                    final String levelName = oldMatcher.group(2);
                    for (final Level currentLevel : hierarchy.getLevels()) {
                        if (levelName.equals(currentLevel.getName())) {
                            level = currentLevel;
                            break;
                        }
                    }
                }
            }
        }
        return level;
    }

    /*
     * Object References BEGIN
     */

    private static void validateResultObjects(final BOQuery boQuery, final List<TreeNode> rootNodes, final List<String> deletedIdentifiers) {
        // resultObjectUuids is both the search input and, after the tree searches, the list of
        // identifiers that were not found. Both maps are shared by the two passes below, and the
        // first pass updates them.
        final List<ResultObject> resultObjects = boQuery.getResultObjects();
        final List<String> resultObjectUuids = new ArrayList<String>();
        final Map<String, String> memberSelectionIdentiferToResultObjectIdentifer = new HashMap<String, String>();
        final Map<String, String> oldHierarchyIdentifierToNewHierarchyIdentifier = new HashMap<String, String>();
        for (final ResultObject resultObject : resultObjects) {
            final String resultObjectIdentifier = resultObject.getIdentifier();
            final MemberSelection memberSelection = resultObject.getMemberSelection();
            if (memberSelection != null) {
                // Result objects without a member selection contribute only their own identifier.
                mapMemberSelectionIdentifiersToResultObjectIdentifier(memberSelection, resultObjectIdentifier, memberSelectionIdentiferToResultObjectIdentifer);
            }
            resultObjectUuids.add(resultObjectIdentifier);
        }
        // The order matters: the first pass renames legacy hierarchy result objects and records
        // old-to-new identifiers, and the second pass uses that record to reach the renamed result
        // objects from member selection identifiers.
        removeMissingResultObjects(resultObjects, rootNodes, memberSelectionIdentiferToResultObjectIdentifer, resultObjectUuids, oldHierarchyIdentifierToNewHierarchyIdentifier, deletedIdentifiers);
        removeMissingMemberSelectionInResultObject(resultObjects, rootNodes, memberSelectionIdentiferToResultObjectIdentifer, oldHierarchyIdentifierToNewHierarchyIdentifier, deletedIdentifiers);
    }

    /**
     * Records, for every set expression of one member selection, which result object owns the
     * level, named set or calculated member it refers to. For these three kinds a later result
     * object overwrites an earlier mapping of the same identifier. Interval expressions are
     * rejected with UnsupportedOperationException.
     */
    private static void mapMemberSelectionIdentifiersToResultObjectIdentifier(final MemberSelection memberSelection, final String resourceObjectIdentifier, final Map<String, String> memberSelectionIdentiferToResultObjectIdentifer) {
        final List<SetExpression> setExpressions = memberSelection.getSetExpressions();
        for (final SetExpression setExpression : setExpressions) {
            String memberSelectionIdentifier = null;
                if (setExpression instanceof LevelSetExpression) {
                    memberSelectionIdentifier = ((LevelSetExpression) setExpression).getLevelIdentifier();
                } else {
                    if (setExpression instanceof NamedSetSetExpression) {
                        memberSelectionIdentifier = ((NamedSetSetExpression) setExpression).getNamedSetIdentifier();
                    } else {
                        if (setExpression instanceof CalculatedMemberSetExpression) {
                            memberSelectionIdentifier = ((CalculatedMemberSetExpression) setExpression).getCalculatedMemberIdentifier();
                        } else {
                            if (setExpression instanceof MemberSetExpression) {
                                // Member expressions count only when they are not ALL_MEMBERS,
                                // carry a non-empty level identifier and that identifier is not
                                // mapped yet, so here the first result object keeps the mapping.
                                if (((MemberSetExpression) setExpression).getType() != QuerySetType.ALL_MEMBERS) {
                                    final String levelIdentifier = ((MemberSetExpression) setExpression).getLevelIdentifier();
                                    if ((levelIdentifier != null) && (levelIdentifier.length() > 0)
                                            && !memberSelectionIdentiferToResultObjectIdentifer.containsKey(levelIdentifier)) {
                                        memberSelectionIdentifier = levelIdentifier;
                                    }
                                }
                            } else {
                                if (setExpression instanceof IntervalSetExpression) {
                                    throw new UnsupportedOperationException();
                                }
                            }
                        }
                    }
                }
            // Expressions of any other kind, and member expressions skipped above, leave the
            // identifier null and add nothing.
            if (memberSelectionIdentifier != null) {
                memberSelectionIdentiferToResultObjectIdentifer.put(memberSelectionIdentifier, resourceObjectIdentifier);
            }
        }
    }

    private static void removeMissingResultObjects(final List<ResultObject> resultObjects, final List<TreeNode> rootNodes,
            final Map<String, String> memberSelectionIdentiferToResultObjectIdentifer,
            final List<String> resultObjectUuids, final Map<String, String> oldHierarchyIdentifierToNewHierarchyIdentifier, final List<String> deletedIdentifiers) {
        // The first search removes every identifier that exists verbatim in the tree. If all were
        // found nothing else happens; otherwise the map is cleared so that it holds only what the
        // second search adds.
        final Map<String, TreeNode> identifierToTreeNode = new HashMap<String, TreeNode>();
        final AbstractTreeNodeSearch treeNodeSearch = new TreeNodeSearch(identifierToTreeNode, resultObjectUuids);
        treeNodeSearch.searchTreeNodesByIdentifiers(rootNodes);
        if (!resultObjectUuids.isEmpty()) {
            identifierToTreeNode.clear();
            // HierarchyNodeSearch also matches remaining identifiers written in the legacy
            // hierarchy form; each match is keyed by that old identifier and removed from the
            // list, so its result object is renamed instead of deleted.
            final AbstractTreeNodeSearch hierarchyNodeSearch = new HierarchyNodeSearch(identifierToTreeNode, resultObjectUuids);
            hierarchyNodeSearch.searchTreeNodesByIdentifiers(rootNodes);
            for (final String oldIdentifier : identifierToTreeNode.keySet()) {
                final ResultObject resultObject = findResultObject(oldIdentifier, resultObjects);
                final ItemNode itemNode = (ItemNode) identifierToTreeNode.get(oldIdentifier);
                final BusinessLayerItem businessLayerItem = itemNode.getItem();
                // Only hierarchy items lead to a rename; other matched items only stay off the
                // missing list.
                if (businessLayerItem instanceof Hierarchy) {
                    checkAndUpdateHierarchyIdentifier(resultObject, (Hierarchy) businessLayerItem, oldIdentifier, memberSelectionIdentiferToResultObjectIdentifer, oldHierarchyIdentifierToNewHierarchyIdentifier);
                }
            }
            // Identifiers still in the list were found neither verbatim nor in legacy form; the
            // first result object matching each one ignoring case is removed and the identifier
            // reported.
            for (final String resultObjectUuid : resultObjectUuids) {
                final ResultObject resultObject = findResultObject(resultObjectUuid, resultObjects);
                if (resultObject != null) {
                    resultObjects.remove(resultObject);
                    if (deletedIdentifiers != null) {
                        deletedIdentifiers.add(resultObjectUuid);
                    }
                }
            }
        }
    }

    private static void removeMissingMemberSelectionInResultObject(final List<ResultObject> resultObjects,
            final List<TreeNode> rootNodes, final Map<String, String> memberSelectionIdentiferToResultObjectIdentifer,
            final Map<String, String> oldHierarchyIdentifierToNewHierarchyIdentifier, final List<String> deletedIdentifiers) {
        // The search works on a copy of the map's keys because it removes what it finds, and the
        // map itself is still needed to reach the owning result objects.
        final Map<String, TreeNode> identifierToTreeNode = new HashMap<String, TreeNode>();
        final List<String> memberSelectionObjectUuids = new ArrayList<String>();
        memberSelectionObjectUuids.addAll(memberSelectionIdentiferToResultObjectIdentifer.keySet());
        final AbstractTreeNodeSearch treeNodeSearch = new TreeNodeSearch(identifierToTreeNode, memberSelectionObjectUuids);
        treeNodeSearch.searchTreeNodesByIdentifiers(rootNodes);
        // When every member selection identifier exists verbatim, no legacy level search and no
        // removal take place.
        if (!memberSelectionObjectUuids.isEmpty()) {
            identifierToTreeNode.clear();
            // Remaining identifiers get a second chance as old-style level identifiers;
            // LevelNodeSearch maps each one it recognises to its level node and removes it from
            // the list.
            final AbstractTreeNodeSearch levelNodeSearch = new LevelNodeSearch(identifierToTreeNode, memberSelectionObjectUuids);
            levelNodeSearch.searchTreeNodesByIdentifiers(rootNodes);
            for (final String oldIdentifier : identifierToTreeNode.keySet()) {
                // The owning result object is reached through the member selection map and, when
                // the first pass renamed it, through the old-to-new hierarchy map.
                final ResultObject resultObject = findResultObject(oldIdentifier, resultObjects, memberSelectionIdentiferToResultObjectIdentifer, oldHierarchyIdentifierToNewHierarchyIdentifier);
                final ItemNode itemNode = (ItemNode) identifierToTreeNode.get(oldIdentifier);
                final BusinessLayerItem businessLayerItem = itemNode.getItem();
                if (businessLayerItem instanceof Level) {
                    checkAndUpdateLevelIdentifier(resultObject, (Level) businessLayerItem, oldIdentifier);
                }
            }
            // Each identifier still left counts as missing: every set expression using it is
            // stripped from the member selection of its result object, while the result object
            // itself stays.
            for (final String memberSelectionObjectUuid : memberSelectionObjectUuids) {
                final ResultObject resultObject = findResultObject(memberSelectionObjectUuid, resultObjects, memberSelectionIdentiferToResultObjectIdentifer, oldHierarchyIdentifierToNewHierarchyIdentifier);
                final MemberSelection memberSelection = (resultObject == null) ? null : resultObject.getMemberSelection();
                if (memberSelection != null) {
                    removeMissingMemberSelectionFromResultObject(memberSelectionObjectUuid, memberSelection, deletedIdentifiers);
                }
            }
        }
    }

    /**
     * Matching ignores case and covers member expressions of any type, including ALL_MEMBERS ones
     * that were never mapped. Interval expressions raise UnsupportedOperationException here too.
     */
    private static void removeMissingMemberSelectionFromResultObject(final String memberSelectionObjectUuid, final MemberSelection memberSelection, final List<String> deletedIdentifiers) {
        final List<SetExpression> setExpressions = memberSelection.getSetExpressions();
        final Collection<SetExpression> setExpressionsToRemove = new HashSet<SetExpression>();
        for (final SetExpression setExpression : setExpressions) {
            String memberSelectionIdentifier = null;
                if (setExpression instanceof LevelSetExpression) {
                    memberSelectionIdentifier = ((LevelSetExpression) setExpression).getLevelIdentifier();
                } else {
                    if (setExpression instanceof NamedSetSetExpression) {
                        memberSelectionIdentifier = ((NamedSetSetExpression) setExpression).getNamedSetIdentifier();
                    } else {
                        if (setExpression instanceof CalculatedMemberSetExpression) {
                            memberSelectionIdentifier = ((CalculatedMemberSetExpression) setExpression).getCalculatedMemberIdentifier();
                        } else {
                            if (setExpression instanceof MemberSetExpression) {
                                memberSelectionIdentifier = ((MemberSetExpression) setExpression).getLevelIdentifier();
                            } else {
                                if (setExpression instanceof IntervalSetExpression) {
                                    throw new UnsupportedOperationException();
                                }
                            }
                        }
                    }
                }
            // The identifier is reported once per removed expression, so it can appear in
            // deletedIdentifiers more than once.
            if ((memberSelectionIdentifier != null) && (memberSelectionObjectUuid.equalsIgnoreCase(memberSelectionIdentifier))) {
                setExpressionsToRemove.add(setExpression);
                if (deletedIdentifiers != null) {
                    deletedIdentifiers.add(memberSelectionObjectUuid);
                }
            }
        }
        // Matches are gathered first and removed after the loop so that the list is not changed
        // while it is being iterated.
        setExpressions.removeAll(setExpressionsToRemove);
    }

    private static void checkAndUpdateHierarchyIdentifier(final ResultObject resultObject, final Hierarchy hierarchy,
            final String oldIdentifier, final Map<String, String> memberSelectionIdentiferToResultObjectIdentifer, final Map<String, String> oldHierarchyIdentifierToNewHierarchyIdentifier) {
        // Check if updating to the hierarchy's current identifier is necessary.
        final String newIdentifier = hierarchy.getIdentifier();
        // When the hierarchy's identifier differs from the legacy one, the rename is recorded, and
        // the result object, its member selection's hierarchy identifier and any member expression
        // whose level identifier equals the old one all take the new identifier.
        if (!newIdentifier.equals(oldIdentifier)) {
            oldHierarchyIdentifierToNewHierarchyIdentifier.put(oldIdentifier, newIdentifier);
            resultObject.setIdentifier(newIdentifier);
            final MemberSelection memberSelection = resultObject.getMemberSelection();
            if (memberSelection != null) {
                memberSelection.setHierarchyIdentifier(newIdentifier);
                final List<SetExpression> setExpressions = memberSelection.getSetExpressions();
                for (final SetExpression setExpression : setExpressions) {
                    if ((setExpression instanceof MemberSetExpression)
                            && oldIdentifier.equals(((MemberSetExpression) setExpression).getLevelIdentifier())) {
                        ((MemberSetExpression) setExpression).setLevelIdentifier(newIdentifier);
                    }
                }
                // The member selection map is re-keyed so that the second pass looks for the new
                // identifier, which exists in the tree, instead of the old one; the owning result
                // object identifier stays as the value.
                final String resultObjectIdentifier = memberSelectionIdentiferToResultObjectIdentifer.get(oldIdentifier);
                if (resultObjectIdentifier != null) {
                    memberSelectionIdentiferToResultObjectIdentifer.put(newIdentifier, resultObjectIdentifier);
                    memberSelectionIdentiferToResultObjectIdentifer.remove(oldIdentifier);
                }
            }
        }
    }

    private static void checkAndUpdateLevelIdentifier(final ResultObject resultObject, final Level level, final String oldIdentifier) {
        // Check if updating to the level's current identifier is necessary.
        final Matcher matcher = LEVEL_IDENTIFIER_EXTENDED_PATTERN.matcher(oldIdentifier);
        // Only old-style "L<name>.<level>" identifiers are rewritten; an extended identifier, or
        // one that matches neither pattern, leaves the selection unchanged.
        if (!matcher.matches()) {
            final Matcher oldMatcher = OLD_LEVEL_IDENTIFIER_EXTENDED_PATTERN.matcher(oldIdentifier);
            if (oldMatcher.matches()) {
                // Level and member set expressions whose level identifier equals the old one both
                // receive the level's current identifier; other expression kinds are left alone.
                final String levelIdentifier = level.getIdentifier();
                final MemberSelection memberSelection = resultObject.getMemberSelection();
                final List<SetExpression> setExpressions = memberSelection.getSetExpressions();
                for (final SetExpression setExpression : setExpressions) {
                    if (setExpression instanceof LevelSetExpression) {
                        final LevelSetExpression levelSetExpression = (LevelSetExpression) setExpression;
                        if (levelSetExpression.getLevelIdentifier().equals(oldIdentifier)) {
                            ((LevelSetExpression) setExpression).setLevelIdentifier(levelIdentifier);
                        }
                    } else {
                        if (setExpression instanceof MemberSetExpression) {
                            final MemberSetExpression memberSetExpression = (MemberSetExpression) setExpression;
                            if (oldIdentifier.equals(memberSetExpression.getLevelIdentifier())) {
                                memberSetExpression.setLevelIdentifier(levelIdentifier);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Two-step lookup: member selection identifier to owning result object identifier, then
     * through the rename map in case the first pass gave that result object a new identifier. An
     * unmapped member selection identifier ends in null, because the final lookup returns null for
     * a null identifier.
     */
    private static ResultObject findResultObject(final String memberSelectionIdentifier, final List<ResultObject> resultObjects,
            final Map<String, String> memberSelectionIdentiferToResultObjectIdentifer,
            final Map<String, String> oldHierarchyIdentifierToNewHierarchyIdentifier) {
        final String resultObjectIdentifier = memberSelectionIdentiferToResultObjectIdentifer.get(memberSelectionIdentifier);
        String updatedResultObjectIdentifier = oldHierarchyIdentifierToNewHierarchyIdentifier.get(resultObjectIdentifier);
        if (updatedResultObjectIdentifier == null) {
            updatedResultObjectIdentifier = resultObjectIdentifier;
        }
        return findResultObject(updatedResultObjectIdentifier, resultObjects);
    }

    /**
     * Linear search, ignoring case, for the first result object with the given identifier; null
     * for a null identifier or no match.
     */
    private static ResultObject findResultObject(final String resultObjectUuid, final List<ResultObject> resultObjects) {
        ResultObject resultObject = null;
        if (resultObjectUuid != null) {
            for (final ResultObject currentResultObject : resultObjects) {
                final String currentResultObjectUuid = currentResultObject.getIdentifier();
                if (currentResultObjectUuid.equalsIgnoreCase(resultObjectUuid)) {
                    resultObject = currentResultObject;
                    break;
                }
            }
        }
        return resultObject;
    }

    /*
     * Object References END
     */

    /*
     * Sort Objects BEGIN
     */

    private static void validateSortObjects(final BOQuery boQuery, final List<TreeNode> rootNodes, final List<String> deletedIdentifiers) {
        // Null and empty sort identifiers are not searched, so sort objects carrying them are
        // never removed here.
        final List<SortObject> sortObjects = boQuery.getSortObjects();
        final List<String> sortObjectUuids = new ArrayList<String>();
        for (final SortObject sortObject : sortObjects) {
            final String sortObjectUuid = sortObject.getIdentifier();
            if ((sortObjectUuid != null) && (sortObjectUuid.length() > 0)) {
                sortObjectUuids.add(sortObject.getIdentifier());
            }
        }
        // Both searches share one map and one shrinking list. The hierarchy search only clears
        // legacy hierarchy identifiers from the list, so sort objects written in that form are
        // kept but, unlike result objects, are not renamed.
        final Map<String, TreeNode> identifierToTreeNode = new HashMap<String, TreeNode>();
        final AbstractTreeNodeSearch treeNodeSearch = new TreeNodeSearch(identifierToTreeNode, sortObjectUuids);
        treeNodeSearch.searchTreeNodesByIdentifiers(rootNodes);
        final AbstractTreeNodeSearch hierarchyNodeSearch = new HierarchyNodeSearch(identifierToTreeNode, sortObjectUuids);
        hierarchyNodeSearch.searchTreeNodesByIdentifiers(rootNodes);
        // Each remaining identifier removes the first sort object that matches it ignoring case
        // and is reported once.
        for (final String sortObjectUuid : sortObjectUuids) {
            final SortObject sortObject = findSortObject(sortObjectUuid, sortObjects);
            if (sortObject != null) {
                sortObjects.remove(sortObject);
                if (deletedIdentifiers != null) {
                    deletedIdentifiers.add(sortObjectUuid);
                }
            }
        }
    }

    /**
     * Same matching as the result object lookup: first match ignoring case, or null.
     */
    private static SortObject findSortObject(final String sortObjectUuid, final List<SortObject> sortObjects) {
        SortObject sortObject = null;
        if (sortObjectUuid != null) {
            for (final SortObject currentSortObject : sortObjects) {
                if (currentSortObject.getIdentifier().equalsIgnoreCase(sortObjectUuid)) {
                    sortObject = currentSortObject;
                    break;
                }
            }
        }
        return sortObject;
    }

    /*
     * Sort Objects END
     */

    /*
     * Conditions BEGIN
     */

    private static void validateConditionPart(final BOQuery targetBOQuery, final List<TreeNode> rootNodes, final List<Prompt> prompts, final List<String> deletedIdentifiers) {
        // A set, so an identifier used by several conditions or operands is searched and removed
        // only once; null entries that reach it are later ignored by
        // removeMissingConditionFromBOQuery.
        final Collection<String> conditionUuids = new HashSet<String>();
        final boolean hasConditionPart = targetBOQuery.getConditionPart() != null;
        if (hasConditionPart) {
            final List<ConditionTreeNode> conditionTreeNodes = targetBOQuery.getConditions();
            if (conditionTreeNodes != null) {
                for (final ConditionTreeNode treeNode : conditionTreeNodes) {
                    findConditionTreeNodeIdentifiers(conditionUuids, treeNode);
                }
            }
        }
        // The searches run even without a condition part; the set is then empty and nothing is
        // found or removed.
        final Map<String, TreeNode> identifierToTreeNode = new HashMap<String, TreeNode>();
        final AbstractTreeNodeSearch treeNodeSearch = new TreeNodeSearch(identifierToTreeNode, conditionUuids);
        treeNodeSearch.searchTreeNodesByIdentifiers(rootNodes);
        final AbstractTreeNodeSearch hierarchyNodeSearch = new HierarchyNodeSearch(identifierToTreeNode, conditionUuids);
        hierarchyNodeSearch.searchTreeNodesByIdentifiers(rootNodes);
        // Renaming hierarchy identifiers inside conditions happens only for specs that
        // QuerySpecVersionFeatures flags as using legacy hierarchy identifiers for BW; otherwise
        // legacy matches are just taken off the missing list. Each map entry whose item is a
        // hierarchy picks the first condition tree node whose item identifier equals that key
        // exactly.
        if (hasConditionPart && QuerySpecVersionFeatures.usesLegacyHierarchyIdentifiersForBW(targetBOQuery.getQuerySpec())) {
            for (final String oldIdentifier : identifierToTreeNode.keySet()) {
                final ItemNode itemNode = (ItemNode) identifierToTreeNode.get(oldIdentifier);
                final BusinessLayerItem businessLayerItem = itemNode.getItem();
                if (businessLayerItem instanceof Hierarchy) {
                    final ConditionTreeNode conditionTreeNode = findConditionTreeNode(targetBOQuery.getConditions(), oldIdentifier);
                    checkAndUpdateHierarchyIdentifierInCondition(conditionTreeNode, businessLayerItem.getIdentifier());
                }
            }
        }

        // Identifiers that belong to existing prompts are taken out of the set here, so conditions
        // that refer to prompts are not deleted below.
        searchPromptsByIdentifiers(conditionUuids, prompts);

        // Whatever remains was found in neither the tree nor the prompts; each call below deletes
        // at most one top-level condition for that identifier.
        for (final String conditionUuid : conditionUuids) {
            removeMissingConditionFromBOQuery(conditionUuid, targetBOQuery, deletedIdentifiers);
        }
    }

    private static void checkAndUpdateHierarchyIdentifierInCondition(final ConditionTreeNode conditionTreeNode, final String newIdentifier) {
        // Check if updating to the hierarchy's current identifier is necessary.
        if (conditionTreeNode == null) {
            return;
        }
        // Children are handled first and receive the same new identifier, so every condition in
        // the subtree of the found node ends up with newIdentifier as its item identifier.
        for (final ConditionTreeNode child : conditionTreeNode.getChildren()) {
            checkAndUpdateHierarchyIdentifierInCondition(child, newIdentifier);
        }
        final Condition condition = conditionTreeNode.getCondition();
        if (condition == null) {
            return;
        }
        final String oldIdentifier = condition.getItemIdentifier();
        // oldIdentifier is this condition's previous item identifier; a query prompt operand with
        // a list of values that pointed at it follows the rename.
        if (!newIdentifier.equals(oldIdentifier)) {
            condition.setItemIdentifier(newIdentifier);
        }
        if (condition instanceof ComparisonCondition) {
            for (final Operand operand : ((ComparisonCondition) condition).getOperands()) {
                if (operand instanceof QueryPromptOperand) {
                    final QueryPromptOperand queryPromptOperand = (QueryPromptOperand) operand;
                    if (queryPromptOperand.isWithLov() && queryPromptOperand.getLovIdentifier().equals(oldIdentifier)) {
                        queryPromptOperand.setLovIdentifier(newIdentifier);
                    }
                }
            }
        }
    }

    /**
     * Depth-first search in list order for the first node whose condition's item identifier equals
     * the given one exactly, without ignoring case; a node's children are searched only when the
     * node itself does not match. Null when nothing matches.
     */
    private static ConditionTreeNode findConditionTreeNode(final List<ConditionTreeNode> conditionTreeNodes, final String conditionItemIdentifier) {
        ConditionTreeNode foundNode = null;
        // Search through root nodes
        for (final ConditionTreeNode conditionTreeNode : conditionTreeNodes) {
            final Condition condition = conditionTreeNode.getCondition();
            if ((condition != null) && condition.getItemIdentifier().equals(conditionItemIdentifier)) {
                foundNode = conditionTreeNode;
            } else {
                foundNode = findConditionTreeNode(conditionTreeNode.getChildren(), conditionItemIdentifier);
            }
            if (foundNode != null) {
                break;
            }
        }
        return foundNode;
    }

    /**
     * Adds the condition's item identifier and, by condition type, the identifiers its operands or
     * sub query reference: operand identifiers for plain comparisons, secondary items, aggregation
     * levels and nested conditions for sub query conditions. Any other condition type adds only
     * its item identifier.
     */
    private static void findConditionTreeNodeIdentifiers(final Collection<String> conditionUuids, final ConditionTreeNode conditionTreeNode) {
        final Condition condition = conditionTreeNode.getCondition();
        assert (condition != null);
        conditionUuids.add(condition.getItemIdentifier());
        if (condition instanceof ComparisonCondition) {
            final ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
            if (comparisonCondition.getConditionType() == ConditionType.COMPARISON) {
                findComparisonConditionIdentifiers(conditionUuids, comparisonCondition);
            } else {
                if (comparisonCondition.getConditionType() == ConditionType.SUB_QUERY) {
                    findSubQueryConditionIdentifiers(conditionUuids, comparisonCondition);
                } else {
                    // RankCondition instances themselves add only their item identifier here;
                    // their details are collected when the enclosing rank condition walks its sub
                    // query.
                    if ((comparisonCondition.getConditionType() == ConditionType.RANK) || (comparisonCondition.getConditionType() == ConditionType.PERCENT_RANK)) {
                        if (!(comparisonCondition instanceof RankCondition)) {
                            // Rank type on a condition that is not a RankCondition: the rank is held in a sub query
                            findRankConditionIdentifiers(conditionUuids, comparisonCondition);
                        }
                    }
                }
            }
        }

    }

    /**
     * Operand count by operator: one for the single-value operators, two for the range operators
     * and none for the null tests. The asserts run only when assertions are enabled.
     */
    private static void findComparisonConditionIdentifiers(final Collection<String> conditionUuids, final ComparisonCondition comparisonCondition) {
        switch (comparisonCondition.getComparisonOperator()) {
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
            case NOT_IN_LIST: {
                assert (comparisonCondition.getOperands().size() == 1);
                findFilterOperandIdentifiers(conditionUuids, comparisonCondition.getOperands().get(0));
                break;
            }
            case BETWEEN:
            case NOT_BETWEEN:
            case BOTH: {
                assert (comparisonCondition.getOperands().size() == 2);
                findFilterOperandIdentifiers(conditionUuids, comparisonCondition.getOperands().get(0));
                findFilterOperandIdentifiers(conditionUuids, comparisonCondition.getOperands().get(1));
                break;
            }
            case IS_NULL:
            case NOT_IS_NULL:
            case NULL:
                // do nothing
        }
    }

    /**
     * Only object, query prompt and universe prompt operands contribute an identifier; for a query
     * prompt it is the list-of-values identifier. Any other operand kind adds nothing.
     */
    private static void findFilterOperandIdentifiers(final Collection<String> conditionUuids, final Operand operand) {
        if (operand instanceof ObjectOperand) {
            conditionUuids.add(((ObjectOperand) operand).getObjectIdentifier());
        } else {
            if (operand instanceof QueryPromptOperand) {
                conditionUuids.add(((QueryPromptOperand) operand).getLovIdentifier());
            } else {
                if (operand instanceof UniversePromptOperand) {
                    conditionUuids.add(((UniversePromptOperand) operand).getPromptIdentifier());
                }
            }
        }
    }

    /**
     * The sub query sits in the first operand; its nested conditions are walked with the same
     * recursion, so deeper sub queries contribute all their identifiers too.
     */
    private static void findSubQueryConditionIdentifiers(final Collection<String> conditionUuids, final ComparisonCondition comparisonCondition) {
        assert (comparisonCondition.getOperands().get(0) instanceof SubQueryOperand);
        for (final String secondaryItemIdentifier : comparisonCondition.getSecondaryItemsIdentifiers()) {
            conditionUuids.add(secondaryItemIdentifier);
        }
        final SubQueryOperand subQueryOperand = (SubQueryOperand) comparisonCondition.getOperands().get(0);
        final BOSubQuery subQuery = subQueryOperand.getSubQuery();
        for (final String aggregationLevel : subQuery.getAggregationLevels()) {
            conditionUuids.add(aggregationLevel);
        }
        for (final ConditionTreeNode conditionTreeNode : subQuery.getConditions()) {
            findConditionTreeNodeIdentifiers(conditionUuids, conditionTreeNode);
        }
    }

    /**
     * The ranked object is the first result object of the sub query, and its analytical function
     * supplies the order-by and partition identifiers.
     */
    private static void findRankConditionIdentifiers(final Collection<String> conditionUuids, final ComparisonCondition comparisonCondition) {
        assert (comparisonCondition.getOperands().get(0) instanceof SubQueryOperand);
        final SubQueryOperand subQueryOp = (SubQueryOperand) comparisonCondition.getOperands().get(0);
        final BOSubQuery subQuery = subQueryOp.getSubQuery();
        conditionUuids.add(subQuery.getResultObjects().get(0).getIdentifier());
        RankCondition rankCondition = null;
        for (final ConditionTreeNode conditionTreeNode : subQuery.getConditions()) {
            // The loop keeps the last RankCondition among the sub query's top-level conditions.
            if ((conditionTreeNode.getCondition() != null) && (conditionTreeNode.getCondition() instanceof RankCondition)) {
                rankCondition = (RankCondition) conditionTreeNode.getCondition();
            }
        }
        assert (rankCondition != null);
        final AnalyticalFunction analyticalFunction = rankCondition.getAnalyticalFunction();
        conditionUuids.add(analyticalFunction.getOrderByIdentifier());
        final List<String> partitionByList = analyticalFunction.getPartitionByIdentifiers();
        for (final String uuid : partitionByList) {
            conditionUuids.add(uuid);
        }

        // The nested conditions, including the RankCondition itself, are then walked like any
        // others.
        for (final ConditionTreeNode conditionTreeNode : subQuery.getConditions()) {
            findConditionTreeNodeIdentifiers(conditionUuids, conditionTreeNode);
        }
    }

    /**
     * Removes a condition from the given {@link BOQuery} if it references the given missing identifier.
     *
     * @return <code>true</code> if removed
     */
    private static boolean removeMissingConditionFromBOQuery(final String uuid, final BOQuery boQuery, final List<String> deletedIdentifiers) {
        // Null or empty identifiers and a null query are ignored, which covers the null entries
        // the collection step may add.
        if ((uuid == null) || (uuid.length() <= 0) || (boQuery == null)) {
            return false;
        }
        // Only top-level data nodes are checked. The first condition that uses the identifier, as
        // its item or in an operand, is deleted and the method returns at once, so the list is not
        // iterated after the deletion and at most one condition goes per call.
        for (final ConditionTreeNode child : boQuery.getConditions()) {
            if (child instanceof ConditionDataNode) {
                // Item identifiers are compared ignoring case, unlike the exact match used when
                // renaming.
                if (child.getCondition().getItemIdentifier().equalsIgnoreCase(uuid)) {
                    QuerySpecHelper.deleteCondition(boQuery.getConditionPart(), child, true);
                    if (deletedIdentifiers != null) {
                        deletedIdentifiers.add(uuid);
                    }
                    return true;
                } else {
                    if (child.getCondition() instanceof ComparisonCondition) {
                        // An operand check can recurse into a sub query and delete a condition
                        // there; a true result then also deletes this outer condition, and the
                        // identifier is recorded a second time.
                        final boolean isMissing = removeMissingOperandFromCondition(uuid, (ComparisonCondition) child.getCondition(), deletedIdentifiers);
                        if (isMissing) {
                            QuerySpecHelper.deleteCondition(boQuery.getConditionPart(), child, true);
                            if (deletedIdentifiers != null) {
                                deletedIdentifiers.add(uuid);
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Dispatches on condition type the same way as the collection step, so the same places that
     * were collected are checked; RankCondition instances and all other types report no missing
     * operand.
     */
    private static boolean removeMissingOperandFromCondition(final String uuid, final ComparisonCondition comparisonCondition, final List<String> deletedIdentifiers) {
        if (comparisonCondition.getConditionType() == ConditionType.COMPARISON) {
            return removeMissingOperandFromComparionCondition(uuid, comparisonCondition);
        } else {
            if (comparisonCondition.getConditionType() == ConditionType.SUB_QUERY) {
                return removeMissingOperandFromSubQueryCondition(uuid, comparisonCondition, deletedIdentifiers);
            } else {
                if ((comparisonCondition.getConditionType() == ConditionType.RANK) || (comparisonCondition.getConditionType() == ConditionType.PERCENT_RANK)) {
                    if (!(comparisonCondition instanceof RankCondition)) {
                        return removeMissingOperandFromRankCondition(uuid, comparisonCondition, deletedIdentifiers);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same operator grouping as the collection step; true as soon as any inspected operand uses
     * the identifier.
     */
    private static boolean removeMissingOperandFromComparionCondition(final String uuid, final ComparisonCondition comparisonCondition) {
        switch (comparisonCondition.getComparisonOperator()) {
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
            case NOT_IN_LIST: {
                assert (comparisonCondition.getOperands().size() == 1);
                if (findMissingOperand(uuid, comparisonCondition.getOperands().get(0))) {
                    return true;
                }
                break;
            }
            case BETWEEN:
            case NOT_BETWEEN:
            case BOTH: {
                assert (comparisonCondition.getOperands().size() == 2);
                if (findMissingOperand(uuid, comparisonCondition.getOperands().get(0))
                        || findMissingOperand(uuid, comparisonCondition.getOperands().get(1))) {
                    return true;
                }
                break;
            }
            case IS_NULL:
            case NOT_IS_NULL:
            case NULL:
                // do nothing
        }
        return false;
    }

    /**
     * Secondary items and aggregation levels are compared ignoring case first; otherwise the sub
     * query's own conditions are checked, which deletes the first matching one inside the sub
     * query and returns true.
     */
    private static boolean removeMissingOperandFromSubQueryCondition(final String uuid, final ComparisonCondition comparisonCondition, final List<String> deletedIdentifiers) {
        assert (comparisonCondition.getOperands().get(0) instanceof SubQueryOperand);
        final SubQueryOperand subQueryOperand = (SubQueryOperand) comparisonCondition.getOperands().get(0);
        final BOSubQuery subQuery = subQueryOperand.getSubQuery();
        for (final String identifier : comparisonCondition.getSecondaryItemsIdentifiers()) {
            if (identifier.equalsIgnoreCase(uuid)) {
                return true;
            }
        }
        for (final String identifier : subQuery.getAggregationLevels()) {
            if (identifier.equalsIgnoreCase(uuid)) {
                return true;
            }
        }
        return removeMissingConditionFromBOQuery(uuid, subQuery, deletedIdentifiers);
    }

    /**
     * Checks the RankCondition's item, the order-by identifier and each partition identifier,
     * ignoring case and in that order, before falling back to the sub query's conditions. The
     * RankCondition is the last one at the sub query's top level, as in the collection step.
     */
    private static boolean removeMissingOperandFromRankCondition(final String uuid, final ComparisonCondition comparisonCondition, final List<String> deletedIdentifiers) {
        assert (comparisonCondition.getOperands().get(0) instanceof SubQueryOperand);
        final SubQueryOperand subQueryOp = (SubQueryOperand) comparisonCondition.getOperands().get(0);
        final BOSubQuery subQuery = subQueryOp.getSubQuery();
        RankCondition rankCondition = null;
        for (final ConditionTreeNode treeNode : subQuery.getConditions()) {
            if ((treeNode.getCondition() != null) && (treeNode.getCondition() instanceof RankCondition)) {
                rankCondition = (RankCondition) treeNode.getCondition();
            }
        }
        assert (rankCondition != null);
        if (uuid.equalsIgnoreCase(rankCondition.getItemIdentifier())) {
            return true;
        }
        final AnalyticalFunction af = rankCondition.getAnalyticalFunction();
        if (uuid.equalsIgnoreCase(af.getOrderByIdentifier())) {
            return true;
        }
        for (final String pIdentifier : af.getPartitionByIdentifiers()) {
            if (uuid.equalsIgnoreCase(pIdentifier)) {
                return true;
            }
        }
        return removeMissingConditionFromBOQuery(uuid, subQuery, deletedIdentifiers);
    }

    /**
     * True when the operand is an object, query prompt or universe prompt operand whose reference
     * equals the identifier ignoring case; false for any other operand.
     */
    private static boolean findMissingOperand(final String uuid, final Operand operand) {
        if ((operand instanceof ObjectOperand) && uuid.equalsIgnoreCase(((ObjectOperand) operand).getObjectIdentifier())) {
            return true;
        } else {
            if ((operand instanceof QueryPromptOperand) && uuid.equalsIgnoreCase(((QueryPromptOperand) operand).getLovIdentifier())) {
                return true;
            } else {
                if ((operand instanceof UniversePromptOperand) && uuid.equalsIgnoreCase(((UniversePromptOperand) operand).getPromptIdentifier())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes from promptUuids every identifier that belongs to an existing prompt, using an exact
     * match, and returns those prompts in prompt list order. With an empty collection the prompt
     * list is not read.
     */
    private static List<Prompt> searchPromptsByIdentifiers(final Collection<String> promptUuids, final List<Prompt> prompts) {
        final List<Prompt> foundPrompts = new ArrayList<Prompt>();
        if (!promptUuids.isEmpty()) {
            for (final Prompt prompt : prompts) {
                final String promptUuid = prompt.getIdentifier();
                if (promptUuids.contains(promptUuid)) {
                    foundPrompts.add(prompt);
                    promptUuids.remove(promptUuid);
                }
            }
        }
        return foundPrompts;
    }

    /*
     * Conditions END
     */

    /*
     * Utilities BEGIN
     */

    private static abstract class AbstractTreeNodeSearch {

        /**
         * Receives, for each identifier found, the node it was found on; a found calculated member
         * is stored under its hierarchy's identifier instead of its own.
         */
        private final Map<String, TreeNode> identifierToTreeNode;

        /**
         * Owned by the caller, which reads whatever is left after the search as the missing
         * identifiers.
         */
        private final Collection<String> identifiers; // shrinks as identifiers are found

        protected AbstractTreeNodeSearch(final Map<String, TreeNode> identifierToTreeNode, final Collection<String> identifiers) {
            this.identifierToTreeNode = identifierToTreeNode;
            this.identifiers = identifiers;
        }

        /**
         * Pre-order depth-first walk. Every item node with an item and every folder node has its
         * identifier checked, and a hierarchy's calculated members are checked as well. Item nodes
         * without an item are not checked, but their children are still searched; any other node
         * type raises IllegalArgumentException.
         */
        public void searchTreeNodesByIdentifiers(final List<TreeNode> children) {
            if (children == null) {
                return;
            }
            for (final TreeNode currentNode : children) {
                final String currentUuid;
                if (currentNode instanceof ItemNode) {
                    final BusinessLayerItem businessLayerItem = ((ItemNode) currentNode).getItem();
                    if (businessLayerItem != null) {
                        currentUuid = businessLayerItem.getIdentifier();

                        updateIdentifiers(currentUuid, currentNode);

                        if (businessLayerItem instanceof Hierarchy) {
                            final Hierarchy hierarchy = (Hierarchy) businessLayerItem;
                            for (final CalculatedMember calculatedMember : hierarchy.getCalculatedMembers()) {

                                // a found calculated member is mapped to the node of its hierarchy
                                if (identifiers.contains(calculatedMember.getIdentifier())) {
                                    identifierToTreeNode.put(currentUuid, currentNode);
                                    identifiers.remove(calculatedMember.getIdentifier());
                                }
                            }
                        }
                    } else {
                        // ignore nodes with missing reference
                        currentUuid = null;
                    }
                } else {
                    if (currentNode instanceof FolderNode) {
                        currentUuid = ((FolderNode) currentNode).getIdentifier();
                        updateIdentifiers(currentUuid, currentNode);
                    } else {
                        throw new IllegalArgumentException(currentNode.getClass().getName());
                    }
                }
                // Once every identifier is found this level stops before descending; outer levels
                // stop at their next check.
                if (identifiers.isEmpty()) {
                    break;
                }
                searchTreeNodesByIdentifiers(currentNode.getChildren());
            }
        }

        /**
         * An exact match wins; the legacy hook is asked only when the node's own identifier is not
         * wanted.
         */
        private final void updateIdentifiers(final String treeNodeIdentifier, final TreeNode treeNode) {
            if (identifiers.contains(treeNodeIdentifier)) {
                removeTreeNodeIdentifier(treeNodeIdentifier, treeNode);
            } else {
                updateLegacyIdentifiers(treeNodeIdentifier, treeNode);
            }
        }

        /**
         * Membership is checked again because legacy hooks pass identifiers they have computed,
         * which may not be wanted at all.
         */
        protected final void removeTreeNodeIdentifier(final String treeNodeIdentifier, final TreeNode treeNode) {
            if (identifiers.contains(treeNodeIdentifier)) {
                identifierToTreeNode.put(treeNodeIdentifier, treeNode);
                identifiers.remove(treeNodeIdentifier);
            }
        }

        /**
         * Lets a subclass recognise an older form of a wanted identifier for this node and claim
         * it through removeTreeNodeIdentifier.
         */
        protected abstract void updateLegacyIdentifiers(String treeNodeIdentifier, TreeNode treeNode);
    }

    /**
     * Exact matching only; nothing is claimed in legacy form.
     */
    private static final class TreeNodeSearch extends AbstractTreeNodeSearch {

        protected TreeNodeSearch(final Map<String, TreeNode> identifierToTreeNode, final Collection<String> identifiers) {
            super(identifierToTreeNode, identifiers);
        }

        @Override
        protected void updateLegacyIdentifiers(final String treeNodeIdentifier, final TreeNode treeNode) {
            // no legacy identifiers are matched
        }
    }

    private static final class HierarchyNodeSearch extends AbstractTreeNodeSearch {

        protected HierarchyNodeSearch(final Map<String, TreeNode> identifierToTreeNode, final Collection<String> identifiers) {
            super(identifierToTreeNode, identifiers);
        }

        @Override
        protected void updateLegacyIdentifiers(final String treeNodeIdentifier, final TreeNode treeNode) {
            // A node identifier containing '|' on a hierarchy item is turned into its legacy form,
            // and if that form is wanted it is mapped to this node and removed from the list. For
            // example a hierarchy with identifier "HAB|CD" and HIERARCHY_NAME "Sales" claims a
            // wanted "HSales|CD".
            if (treeNodeIdentifier.contains(String.valueOf(HIERARCHY_UNIQUE_NAME_SEPARATOR))) {
                // This is a candidate for a legacy hierarchy identifier. Check if it matches the node.
                String oldHierarchyIdentifier = null;
                if (treeNode instanceof ItemNode) {
                    final BusinessLayerItem businessLayerItem = ((ItemNode) treeNode).getItem();
                    if (businessLayerItem instanceof Hierarchy) {
                        final Hierarchy hierarchy = (Hierarchy) businessLayerItem;
                        oldHierarchyIdentifier = getBackwardCompatibleHierarchyIdentifier(treeNodeIdentifier, hierarchy);
                    }
                }
                if (oldHierarchyIdentifier != null) {
                    // It is a match if oldHierarchyIdentifier is not null.
                    removeTreeNodeIdentifier(oldHierarchyIdentifier, treeNode);
                }
            }
        }
    }

    private static final class LevelNodeSearch extends AbstractTreeNodeSearch {

        protected LevelNodeSearch(final Map<String, TreeNode> identifierToTreeNode, final Collection<String> identifiers) {
            super(identifierToTreeNode, identifiers);
        }

        @Override
        protected void updateLegacyIdentifiers(final String treeNodeIdentifier, final TreeNode treeNode) {
            // For a level node whose own identifier has the extended form, the old-style level
            // identifier is rebuilt and claimed when wanted. Example: node "LAB|CD.#3" for a level
            // with ordinal 2 and name "Year" in hierarchy "HAB|CD" named "Sales" gives legacy
            // hierarchy "HSales|CD", name part "Sales", and claims "LSales.Year".
            final Matcher levelIdentifierMatcher = LEVEL_IDENTIFIER_EXTENDED_PATTERN.matcher(treeNodeIdentifier);
            if (levelIdentifierMatcher.matches() && (treeNode instanceof ItemNode)) {
                final BusinessLayerItem businessLayerItem = ((ItemNode) treeNode).getItem();
                if (businessLayerItem instanceof Level) {
                    final String hierarchyInternalIdentifier = levelIdentifierMatcher.group(1);
                    final String hierarchyIdentifier = HIERARCHY_IDENTIFIER_PREFIX + hierarchyInternalIdentifier;
                    final String levelUniqueName = levelIdentifierMatcher.group(2);
                    final Level level = (Level) businessLayerItem;
                    final Hierarchy hierarchy = level.getHierarchy();
                    final String levelName = level.getName();
                    final String nodeLevelUniqueName = buildBicsLevelUniqueName(level.getOrdinal());
                    // The unique name must equal the one built from the level's ordinal, and the
                    // rebuilt "H" identifier must be the hierarchy's own, or no legacy form is
                    // produced.
                    if (levelUniqueName.equals(nodeLevelUniqueName)) {
                        final String oldHierarchyIdentifier = getBackwardCompatibleHierarchyIdentifier(hierarchyIdentifier, hierarchy);
                        if (oldHierarchyIdentifier != null) {
                            final String oldHierarchyInternalIdentifier = oldHierarchyIdentifier.substring(HIERARCHY_IDENTIFIER_PREFIX.length());
                            final String olderHierarchyInternalIdentifier;
                            // Only the name part before the first '|' of the legacy hierarchy
                            // identifier goes into the old level identifier.
                            if (oldHierarchyInternalIdentifier.contains(String.valueOf(HIERARCHY_UNIQUE_NAME_SEPARATOR))) {
                                olderHierarchyInternalIdentifier =
                                        oldHierarchyInternalIdentifier.substring(0, oldHierarchyInternalIdentifier.indexOf(HIERARCHY_UNIQUE_NAME_SEPARATOR));
                            } else {
                                olderHierarchyInternalIdentifier = oldHierarchyInternalIdentifier;
                            }
                            final String oldLevelIdentifier = String.format(LEVEL_IDENTIFIER_EXTENDED_FORMAT, olderHierarchyInternalIdentifier, levelName);
                            removeTreeNodeIdentifier(oldLevelIdentifier, treeNode);
                        }
                    }
                }
            }
        }
    }

    static String getBackwardCompatibleHierarchyIdentifier(final String hierarchyIdentifier, final Hierarchy hierarchy) {
        String backwardCompatibleHierarchyIdentifier = null;
        // Returns "H<HIERARCHY_NAME>|<dimension part>" only when the given identifier is the
        // hierarchy's own identifier and the hierarchy has a HIERARCHY_NAME property, otherwise
        // null. The dimension part comes from splitHierarchyIdentifier, so "HAB|CD" gives "CD" and
        // "HAB" without a separator gives "AB".
        if (hierarchyIdentifier.equals(hierarchy.getIdentifier())) {
            final String hierarchyName = extractHierarchyName(hierarchy);
            if (hierarchyName != null) {
                final Pair<String, String> dimensionAndHierarchyNames = splitHierarchyIdentifier(hierarchyIdentifier);
                backwardCompatibleHierarchyIdentifier = String.format(HIERARCHY_IDENTIFIER_EXTENDED_FORMAT, hierarchyName, dimensionAndHierarchyNames.getFirst());
            }
        }
        return backwardCompatibleHierarchyIdentifier;
    }

    /**
     * First custom property with key HIERARCHY_NAME, or null when there is none.
     */
    private static String extractHierarchyName(final Hierarchy hierarchy) {
        String hierarchyName = null;
        final List<Property> customProperties = hierarchy.getCustomProperties();
        for (final Property property : customProperties) {
            if (PROPERTYNAME_HIERARCHY_NAME.equals(property.getKey())) {
                hierarchyName = property.getValue();
                break;
            }
        }
        return hierarchyName;
    }

    /**
     * Turns a zero-based ordinal into the one-based unique name, e.g. 0 gives "#1" and 2 gives
     * "#3".
     */
    protected static String buildBicsLevelUniqueName(final int levelNumber) {
        return LEVEL_UNIQUE_NAME_PREFIX + Integer.toString(levelNumber + 1);
    }

    private static Pair<String, String> splitHierarchyIdentifier(final String identifier) {
        final StringBuilder hierarchyName = new StringBuilder();
        final StringBuilder dimensionName = new StringBuilder();
        // Skips the one-character prefix without checking what it is.
        int start = HIERARCHY_IDENTIFIER_PREFIX.length();
        boolean inDimension = false;
        // Characters before the first '|' form the hierarchy part and all later characters the
        // dimension part, dropping any further separators, so "HAB|C|D" gives the dimension part
        // "CD" and the hierarchy part "AB".
        for (int index = start, count = identifier.length(); index < count; index++) {
            final char c = identifier.charAt(index);
            if (c == HIERARCHY_UNIQUE_NAME_SEPARATOR) {
                inDimension = true;
            } else {
                if (inDimension) {
                    dimensionName.append(c);
                } else {
                    hierarchyName.append(c);
                }
            }
        }
        // An empty dimension part falls back to the hierarchy part; the returned pair holds the
        // dimension first and the hierarchy part second.
        final String dimensionOlapName = (dimensionName.toString().length() == 0) ? hierarchyName.toString() : dimensionName.toString();
        return Pair.of(dimensionOlapName, hierarchyName.toString());
    }

}
