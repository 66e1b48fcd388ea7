package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXTranslatorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.delegatedsearch;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.and;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.or;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import shared.SharedObjectWithID;

/**
 * Builds the MDX query parts from one BOQuery. The constructor only stores the inputs and collects
 * metadata; translate() fills the filter, slicer, grouping set, cell property and axis fields, so
 * the getters for those return null or empty lists until translate() has run.
 */
public class MDXTranslator implements IMDXTranslator {
    private static ILogger LOGGER = LoggerManager.getLogger(MDXTranslator.class);

    /**
     * Static, so every translator instance shares one factory. Nested helper classes build their
     * generated objects through it as well.
     */
    private static IGomObjectsFactory gomFactory = new GomObjectsFactory();

    private List<SharedObjectWithID> orderedResultObjects;

    private BOQuery boQuery;
    private PrmProperties prmProperties;

    private String cubeName = null;
    private String endMdxStatement = null;
    private boolean nonEmptyMeasures = true;
    private boolean nonEmptyDimensions = true;
    private boolean allowHierarchize = true;

    private boolean duplicateRows = true;
    private Integer subSetStart = null;
    private Integer subSetCount = null;

    private List<CalculatedItemRootNode> calculatedItems = new ArrayList<CalculatedItemRootNode>();

    // filters and axes
    private List<SetExpression> filtersOnDimensions = new Vector<SetExpression>();
    private List<SetExpression> filtersOnProperties = new Vector<SetExpression>();
    private List<SetExpression> filtersOnHierarchies = new Vector<SetExpression>();
    private List<AxisSpecification> axisSpecificationList = null;
    private List<MemberExpression> slicers = null;

    private MDXGroupingSet groupingSet = null;

    private List<CellProperty> cellProperties = null;

    private Map<String, MeasureData> mapOriginalMeasureName_MeasureData = new HashMap<String, MeasureData>();
    private Map<String, String> substitutedMeasures = new HashMap<String, String>();

    /**
     * Static, so any use of this counter is shared across all instances and threads, not reset for
     * each query.
     */
    private static int loopCpt = 0;

    /**
     * Logs first and then throws, so callers never continue past this call. The header only goes
     * into the log; the exception carries the code and message alone.
     */
    private static void throwError(QTErrorCode qtErrorCode, String methodeHeader, String qtErrorMessage) {
        logError("[ERROR] " + methodeHeader + " " + qtErrorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(qtErrorCode, qtErrorMessage);
    }

    private static void throwNestedError(String errorMessage, Exception ex) {
        logError("[ERROR] " + errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage, ex);
    }

    private static void logError(String msg, Exception ex) {
        if (LOGGER.isErrorEnabled()) {
            LOGGER.error(msg, ex);
        }
    }

    /**
     * This overload writes to TraceLog and not to LOGGER, so these messages do not follow LOGGER's
     * error level.
     */
    private static void logError(String msg) {
        TraceLog.Error(msg);
    }

    private static void logDebug(String msg) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(msg);
        }
    }

    /**
     * Holds the hierarchy and set expression taken from a delegated-search filter leaf, so they
     * can later be turned into a named set.
     */
    protected final class DelegatedSearchObject {
        // Associates a delegated search set expression with the hierarchy it applies to.
        private Hierarchy hierarchy;
        private SetExpression setExpression;

        private DelegatedSearchObject(Hierarchy hierarchy, SetExpression setExpression) {
            this.hierarchy = hierarchy;
            this.setExpression = setExpression;
        }

        /**
         * The same setExpression is passed in two argument positions. The named set gets fixed
         * name "[DelegatedSearch]", an empty query object list and two empty selection lists.
         */
        private UserNamedSet toUserNamedSet() {
            UserNamedSet namedSetForDelegatedSearch = (UserNamedSet)gomFactory.makeUserNamedSet("[DelegatedSearch]",
                                                                                                hierarchy,
                                                                                                setExpression,
                                                                                                setExpression,
                                                                                                gomFactory.makeQueryObjects(),
                                                                                                gomFactory.makeMemberSelectionList(),
                                                                                                gomFactory.makeMemberSelectionList(),
                                                                                                gomFactory.makeINCLUDED_MEMBERSELECTION());
            return namedSetForDelegatedSearch;
        }
    }; // class DelegatedSearchObject

    /**
     * Wraps the top node of one tree of calculated items that depend on each other. The trees are
     * kept in calculatedItems.
     */
    private class CalculatedItemRootNode {
        private CalculatedItemNode rootNode;

        private CalculatedItemRootNode(CalculatedItemNode rootNode) {
            this.rootNode = rootNode;
        }

    }

    private class CalculatedItemNode {
        private queriesAbstractType item;

        private List<CalculatedItemNode> children;

        private CalculatedItemNode(queriesAbstractType item) {
            this.item = item;
            children = new ArrayList<CalculatedItemNode>();
        }

        /**
         * Adds child unless a child of the same kind (named set, calculated member or calculated
         * measure) with the same name is already present. Names are compared case-sensitively.
         * Items of other kinds, or of two different kinds, never count as duplicates, so they are
         * always appended.
         */
        private void addChild(CalculatedItemNode child) {
            boolean found = false;
            for (CalculatedItemNode node : children) {
                if (node.item instanceof UserNamedSet && child.item instanceof UserNamedSet) {
                    UserNamedSet left = (UserNamedSet)node.item;
                    UserNamedSet right = (UserNamedSet)child.item;
                    if (left.getname().equals(right.getname())) {
                        found = true;
                    }
                } else if (node.item instanceof UserCalculatedMember && child.item instanceof UserCalculatedMember) {
                    UserCalculatedMember left = (UserCalculatedMember)node.item;
                    UserCalculatedMember right = (UserCalculatedMember)child.item;
                    if (left.getname().equals(right.getname())) {
                        found = true;
                    }
                } else if (node.item instanceof CalculatedMeasureObject && child.item instanceof CalculatedMeasureObject) {
                    CalculatedMeasureObject left = (CalculatedMeasureObject)node.item;
                    CalculatedMeasureObject right = (CalculatedMeasureObject)child.item;
                    if (left.getname().equals(right.getname())) {
                        found = true;
                    }
                }
            }

            if (found == false) {
                children.add(child);
            }
        }
    }

    /*******************************************
     * Constructors *
     *******************************************/

    public MDXTranslator(List<SharedObjectWithID> orderedResultObjects,
                         QuerySpecification querySpec,
                         PrmProperties prmProperties) {
        this.orderedResultObjects = orderedResultObjects;
        // Only the query part of querySpec is kept; collectMetadata reads the full spec once here.
        this.boQuery = querySpec.getquery();
        this.prmProperties = prmProperties;
        collectMetadata(querySpec);
    }


    /*******************************************
     * Main services *
     *******************************************/

    public void translate() {

        /*******************************************
         * Read the parts of the BOQuery *
         *******************************************/
        QueryObjects legacyBusinessObjects = boQuery.getresults();
        MemberSelectionList memberSelections = boQuery.getmemberselections();
        SecurityFilters securityFilters = boQuery.getsecurityfilters();
        FilterCondition filterConditionTree = boQuery.getfilter();
        RankObjects rankAndSortObjects = boQuery.getrankobjects();

        GroupingSet groupingSet = MDXTranslatorHelper.getGroupingSetFromBoQuery(boQuery);
        // Always true here, so measure filters and the dimension set are always built with
        // references to calculated items.
        boolean withReferenceToCalculatedItems = true;

        /*******************************************
         * Prepare filter and axes for MDX language generation
         *******************************************/
        checkIntegrity(filterConditionTree);
        extractFiltersOnDimensionsPropertiesHierarchies(filterConditionTree,
                                                        filtersOnDimensions,
                                                        filtersOnProperties,
                                                        filtersOnHierarchies);
        // Slicers come from the same filter tree as the dimension filters above; the two steps
        // read it separately.
        slicers = extractSlicers(filterConditionTree);

        LogicalExpression filtersOnMeasures = extractFiltersOnMeasures(filterConditionTree,
                                                                       withReferenceToCalculatedItems);

        // Delegated search
        DelegatedSearchObject
                        delegatedSearchObject = extractFilterOnDelegatedSearch(filterConditionTree);

        SetExpression dimensionsSetExpression = extractDimensionsSetExpression(legacyBusinessObjects,
                                                                               memberSelections,
                                                                               securityFilters,
                                                                               rankAndSortObjects,
                                                                               groupingSet,
                                                                               delegatedSearchObject,
                                                                               withReferenceToCalculatedItems);

        List<DimensionProperty> dimensionProperties = extractDimensionProperties(legacyBusinessObjects, groupingSet);

        cellProperties = extractCellProperties(legacyBusinessObjects);

        SetExpression measuresSetExpression = extractMeasuresSetExpression(legacyBusinessObjects, groupingSet);

        // The field is assigned here, while the local groupingSet read from the BOQuery is still
        // what gets passed to the axis step below.
        this.groupingSet = extractGroupingSet(legacyBusinessObjects,
                                              memberSelections,
                                              securityFilters,
                                              rankAndSortObjects,
                                              dimensionProperties,
                                              measuresSetExpression,
                                              groupingSet,
                                              delegatedSearchObject,
                                              filterConditionTree);

        axisSpecificationList = extractAxisSpecificationList(dimensionsSetExpression,
                                                             dimensionProperties,
                                                             measuresSetExpression,
                                                             filtersOnMeasures,
                                                             groupingSet);
    } // end translate


    /*******************************************
     * Getters *
     *******************************************/
    public String getCubeName() {
        return cubeName;
    }

    public List<SetExpression> getFiltersOnDimensions() {
        return filtersOnDimensions;
    }

    /**
     * The name is misspelled ("Properies"); callers use this exact name.
     */
    public List<SetExpression> getFiltersOnProperies() {
        return filtersOnProperties;
    }

    public List<SetExpression> getFiltersOnHierarchies() {
        return filtersOnHierarchies;
    }

    public List<AxisSpecification> getAxisSpecificationList() {
        return axisSpecificationList;
    }

    public MDXGroupingSet getGroupingSet() {
        return groupingSet;
    }

    public List<CellProperty> getCellProperties() {
        return cellProperties;
    }

    public PrmProperties getPrmProperties() {
        return prmProperties;
    }

    public List<MemberExpression> getSlicers() {
        return slicers;
    }

    /*******************************************
     * Setters *
     *******************************************/

    public void setNonEmptyDimensions(boolean value) {
        this.nonEmptyDimensions = value;
    }

    /**
     * Any value passed in is ignored when the source is HANA: non-empty measures stay off there.
     */
    public void setNonEmptyMeasures(boolean value) {
        this.nonEmptyMeasures = value;
        // non-empty measures are always disabled for HANA
        if(prmProperties.isHana()) {
            this.nonEmptyMeasures = false;
        }
    }

    public void setDuplicatedRows(boolean value) {
        this.duplicateRows = value;
    }
    

    public void setAllowHierarchize(boolean value) {
        this.allowHierarchize = value;
    }
    

    /*******************************************
     * Other accessors *
     *******************************************/

    protected static IGomObjectsFactory getGomFactory() {
        return gomFactory;
    }

    public String getEndMdxStatement() {
        return endMdxStatement;
    }

    public void setSubSetStart(Integer startValue) {
        subSetStart = startValue;
    }

    public void setSubSetCount(Integer countValue) {
        subSetCount = countValue;
    }

    /*******************************************
     * Private helpers (static) for translation *
     *******************************************/

    private static List<RankObject> getRankObjectsByHierarchy(String hierarchyName, RankObjects rankAndSortObjects) {
        List<RankObject> result = new Vector<RankObject>();
        RankObject[] rankAndSortObjectsArray = MDXCompilerHelper.toArray(rankAndSortObjects);
        for (RankObject item : rankAndSortObjectsArray) {
            if (item.gethierarchy().getname().equals(hierarchyName)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * A measure counts as a property unless it asks for the VALUE cell property. A dimension
     * counts as a property unless it asks for MEMBER_UNIQUE_NAME. Any other kind of query object
     * is never a property.
     */
    private static boolean isProperty(QueryObject queryObject) {
        if (queryObject instanceof MeasureObject || queryObject instanceof CalculatedMeasureObject) {
            return !(queryObject.getcellProperty() instanceof VALUE); 
        }
        if (queryObject instanceof DimensionObject || queryObject instanceof CalculatedDimensionObject) {
            return !(queryObject.getproperty() instanceof  MEMBER_UNIQUE_NAME); 
        }
        return false;
    }

    /**
     * True only for a flat filter on a dimension or calculated dimension that reads a property
     * other than MEMBER_UNIQUE_NAME. This is the counterpart of isFilterOnDimension, so a flat
     * dimension filter matches exactly one of the two.
     */
    private static boolean isFilterOnProperty(filterSelection filterConditionLeaf) {
        boolean result = false;
        FilterObject filterObject = filterConditionLeaf.getlhs();
        if (filterObject instanceof FlatFilterObject) {
            final QueryObject queryObject = filterObject.getobject();
            if ((queryObject instanceof DimensionObject || queryObject instanceof CalculatedDimensionObject)
                && !(queryObject.getproperty() instanceof  MEMBER_UNIQUE_NAME)) {
                result = true;
            }
        }
        return result;
    }

    private static boolean isFilterOnDimension(filterSelection filterConditionLeaf) {
        boolean result = false;
        FilterObject filterObject = filterConditionLeaf.getlhs();
        if (filterObject instanceof FlatFilterObject) {
            final QueryObject queryObject = filterObject.getobject();
            if ((queryObject instanceof DimensionObject || queryObject instanceof CalculatedDimensionObject)
                && queryObject.getproperty() instanceof  MEMBER_UNIQUE_NAME) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Depends only on the kind of the left-hand side. Any HierarchicalFilterObject counts,
     * whatever its object.
     */
    private static boolean isFilterOnHierarchy(filterSelection filterConditionLeaf) {
        FilterObject filterObject = filterConditionLeaf.getlhs();
        return (filterObject instanceof HierarchicalFilterObject);
    }

    /**
     * Looks only at the right-hand side, so a leaf can also match one of the left-hand tests
     * above.
     */
    private static boolean isFilterForDelegatedSearch(filterSelection filterConditionLeaf) {
        return (filterConditionLeaf.getrhs() instanceof delegatedsearch);
    }

    // Traverses the filter condition tree; under an OR node only filters on measures
    // or calculated measures are allowed
    private static void checkIntegrity(FilterCondition filterConditionTreeRootNode) {
        checkIntegrity(filterConditionTreeRootNode, false);
    }

    // recursive worker of the method above
    private static void checkIntegrity(FilterCondition filterNode, boolean orFound) {
        if (filterNode instanceof or) {
            orFound = true;
            checkIntegrity(filterNode.gett1(), orFound);
            checkIntegrity(filterNode.gett2(), orFound);
        }

        else if (filterNode instanceof and) {
            checkIntegrity(filterNode.gett1(), orFound);
            checkIntegrity(filterNode.gett2(), orFound);
        }

        else if (filterNode instanceof filterSelection)// filterSelection
        {
            FilterObject filterObject = filterNode.getlhs();
            if (filterObject instanceof FlatFilterObject)// FlatFilterObject
            {
                QueryObject queryObj = null;
                // The empty branch is deliberate: measures and calculated measures are allowed
                // under OR, and any other flat object fails.
                if (orFound) {
                    queryObj = filterObject.getobject();
                    if (queryObj instanceof MeasureObject || queryObj instanceof CalculatedMeasureObject) {

                    } else {
                        throwError(QTErrorCode.InternalError, "[MDXTranslator::checkInegrity]",
                                   "OR only applies to measures or calculated measures.");
                    }
                }
            } else if (filterObject instanceof HierarchicalFilterObject) {
                // Hierarchical filters are rejected anywhere under an OR, whatever object they
                // hold.
                if (orFound) {
                    throwError(QTErrorCode.InternalError, "[MDXTranslator::checkInegrity]",
                               "OR does not apply to HierarchicalFilterObject");
                }
            }
        }
    }

    private static List<filterSelection> getFiltersOnDimensionsPropertiesHierarchies(FilterCondition filterConditionTreeRootNode) {
        List<filterSelection> result = new Vector<filterSelection>();
        return getFiltersOnDimensionsPropertiesHierarchies(filterConditionTreeRootNode, result);
    }

    /**
     * Appends to filterObjects and returns the same list, so both calls share one accumulator.
     * Leaves are collected left branch first, under both AND and OR. Flat filters on measures are
     * skipped here. Any left-hand side that is neither flat nor hierarchical throws.
     */
    private static List<filterSelection> getFiltersOnDimensionsPropertiesHierarchies(FilterCondition filterNode,
                                                                                     List<filterSelection> filterObjects) {
        // or and
        if ((filterNode instanceof or) || (filterNode instanceof and)) {
            getFiltersOnDimensionsPropertiesHierarchies(filterNode.gett1(), filterObjects);
            getFiltersOnDimensionsPropertiesHierarchies(filterNode.gett2(), filterObjects);
        }
        // filterSelection

        else if (filterNode instanceof filterSelection) {
            FilterObject filterObject = filterNode.getlhs();
            if (filterObject instanceof FlatFilterObject) {
                if (filterObject.getobject() instanceof DimensionObject ||
                    filterObject.getobject() instanceof CalculatedDimensionObject) {
                    filterObjects.add((filterSelection)filterNode);
                }
            } else if (filterObject instanceof HierarchicalFilterObject) {
                filterObjects.add((filterSelection)filterNode);
            } else {
                throwError(QTErrorCode.InternalError, "[MDXTranslator::getFiltersOnDimensionsAndProperties]",
                           "Filter Object not handled " + ((Object)filterObject).getClass().getName());
            }
        }
        return filterObjects;
    }

}
