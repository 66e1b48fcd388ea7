/*
 * Turns the business query held in a QuerySpecification into MDX building blocks made through the
 * shared GOM factory: axis specifications, sub-cube filter sets, slicer members, a grouping-set
 * part, cell properties and a dependency-ordered list of calculated items. The constructor reads
 * the metadata. translate then validates the filter tree and runs a fixed pipeline from filters
 * through dimensions, properties, measures and grouping set to the axes, and stores the outputs in
 * fields that the getters expose. Calculated members, named sets and calculated measures met on
 * the way are recorded as dependency trees and flattened by getCalculatedMembersMeasuresNamedSet.
 * Behaviour flags are read during translate, so their setters only act when called before it.
 */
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
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.true_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.INCLUDED_MEMBERSELECTION;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.gt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.lt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.like;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isfalse;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.istrue;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptySet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomSumObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopSumObject;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;

/**
 * One instance serves one query specification. The constructor captures the inputs and the
 * metadata, translate fills the output fields, and the getters read them. The only static state is
 * the factory, the logger and the loop counter used while flattening calculated items.
 */
public class MDXTranslator implements IMDXTranslator {
    /**
     * Used by logDebug and by the two-argument logError. The one-argument logError writes through
     * TraceLog instead, so the messages logged by throwError do not go through this logger's level
     * check.
     */
    private static ILogger LOGGER = LoggerManager.getLogger(MDXTranslator.class);

    /**
     * A single factory shared by every instance, and by subclasses through getGomFactory. Every
     * expression node this class creates comes from it, including sets, members, predicates and
     * axis specifications.
     */
    private static IGomObjectsFactory gomFactory = new GomObjectsFactory();

    /**
     * The caller's order of result objects. getOrderedResultObjectsHierarchies derives a hierarchy
     * order from it, and that order fixes both the Crossjoin order of the rows and the order in
     * which grouping-set slicers are numbered.
     */
    private List<SharedObjectWithID> orderedResultObjects;

    /**
     * The query part of the specification. translate reads the results, member selections,
     * security filters, filter tree and rank objects from it, and canBeTranslatedInSlicer reads
     * its filter tree again for each leaf.
     */
    private BOQuery boQuery;
    /**
     * Capability flags of the target provider. Most provider-specific branches test it: sub-cubes,
     * LIKE, NULL scalars, Aggregate, NonEmpty, delegated search, isEssbase() and isHana().
     * collectMetadata already dereferences it during construction.
     */
    private PrmProperties prmProperties;

    /**
     * Set from the CubeData metadata item. It stays null when the metadata holds none, and the
     * last one wins when there are several.
     */
    private String cubeName = null;
    /**
     * Set only when an EndMdxData item has non-empty content and the provider reports
     * commentsSupported(); otherwise getEndMdxStatement returns null.
     */
    private String endMdxStatement = null;
    /**
     * Chooses NON EMPTY or WITH EMPTY for the columns axis. setNonEmptyMeasures forces it back to
     * false when prmProperties.isHana() is true.
     */
    private boolean nonEmptyMeasures = true;
    /**
     * Chooses NON EMPTY or WITH EMPTY for the rows axis, and with a subset it decides whether
     * NonEmpty is applied before SubSet. extractMeasuresSetExpression resets it to false when no
     * measure survives, overriding whatever the setter stored.
     */
    private boolean nonEmptyDimensions = true;
    /**
     * When true and no hierarchy needs its order preserved, the whole dimension set is wrapped in
     * Hierarchize. extractGroupingSet turns it off while it works and restores the saved value
     * afterwards.
     */
    private boolean allowHierarchize = true;

    /**
     * When false, the dimension set is wrapped in Distinct. extractGroupingSet forces it to true
     * during its own extractions and restores the prior value through setDuplicatedRows.
     */
    private boolean duplicateRows = true;
    /**
     * Start of the rows subset. It takes effect only together with a non-null subSetCount; see
     * isSubsetActivated.
     */
    private Integer subSetStart = null;
    private Integer subSetCount = null;

    /**
     * Holds one root per registration call. The same item can sit under several roots, and
     * getCalculatedMembersMeasuresNamedSet drops the repeats by kind and name when it flattens
     * them.
     */
    private List<CalculatedItemRootNode> calculatedItems = new ArrayList<CalculatedItemRootNode>();

    // filters and axes
    private List<SetExpression> filtersOnDimensions = new Vector<SetExpression>();
    /**
     * This list and the two beside it start empty and receive the sub-cube set expressions for
     * filters on dimensions, on properties and on hierarchies. The getters hand out these lists
     * themselves, so they hold no entries, rather than being null, when no such filter exists.
     */
    private List<SetExpression> filtersOnProperties = new Vector<SetExpression>();
    private List<SetExpression> filtersOnHierarchies = new Vector<SetExpression>();
    /**
     * Null until translate builds the axes. Columns always come first, and rows are added only
     * when the dimension set is not empty.
     */
    private List<AxisSpecification> axisSpecificationList = null;
    /**
     * Null before translate. Afterwards it holds one aggregated calculated-member reference per
     * filtered hierarchy, and it is empty when the provider supports sub-cubes because those
     * filters become sub-cube sets instead.
     */
    private List<MemberExpression> slicers = null;

    /**
     * Null unless the query carries a grouping set. extractAxisSpecificationList reads this field,
     * so translate assigns it before building the axes.
     */
    private MDXGroupingSet groupingSet = null;

    /**
     * Null before translate. Afterwards it is empty when every measure asks for VALUE, and
     * otherwise VALUE comes first, followed by each other requested cell property once.
     */
    private List<CellProperty> cellProperties = null;

    /**
     * Measure metadata keyed by measure name and filled by collectMetadata; a repeated name keeps
     * the last item.
     */
    private Map<String, MeasureData> mapOriginalMeasureName_MeasureData = new HashMap<String, MeasureData>();
    /**
     * When a measure name is a key here, the mapped name replaces it in the measures axis and in
     * measure filters. Rank objects use the plain measure name.
     */
    private Map<String, String> substitutedMeasures = new HashMap<String, String>();

    /**
     * Counts node visits while one dependency tree is flattened. It is reset for each root and
     * checked against 500 in incrementLoopCpt. Being static, it is shared by all instances.
     */
    private static int loopCpt = 0;

    /**
     * Logs the message with its method header and then throws. Because the throw happens inside
     * this helper, the compiler cannot see it, so methods that must return a value still end with
     * a return after calling it.
     */
    private static void throwError(QTErrorCode qtErrorCode, String methodeHeader, String qtErrorMessage) {
        logError("[ERROR] " + methodeHeader + " " + qtErrorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(qtErrorCode, qtErrorMessage);
    }

    /**
     * Logs the message, then throws an InternalError exception that carries the caught exception
     * as its cause.
     */
    private static void throwNestedError(String errorMessage, Exception ex) {
        logError("[ERROR] " + errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage, ex);
    }

    /**
     * Writes to LOGGER only when error level is enabled; the one-argument overload below writes to
     * TraceLog without such a check.
     */
    private static void logError(String msg, Exception ex) {
        if (LOGGER.isErrorEnabled()) {
            LOGGER.error(msg, ex);
        }
    }

    private static void logError(String msg) {
        TraceLog.Error(msg);
    }

    /**
     * Writes to LOGGER only when debug is enabled. It is used for the note emitted when a grouping
     * set reaches a hierarchy through a property only.
     */
    private static void logDebug(String msg) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(msg);
        }
    }

    /**
     * Pairs the hierarchy of the first delegated-search leaf with the set expression built for
     * that leaf. The outer class reads the hierarchy field directly to match hierarchies by name
     * in applyDelegatedSearchToSetExpression and getHierarchiesToPreserveOrder.
     */
    protected final class DelegatedSearchObject {
        // Associates a delegated search set expression with the hierarchy it applies to.
        private Hierarchy hierarchy;
        private SetExpression setExpression;

        /**
         * Created only by extractFilterOnDelegatedSearch.
         */
        private DelegatedSearchObject(Hierarchy hierarchy, SetExpression setExpression) {
            this.hierarchy = hierarchy;
            this.setExpression = setExpression;
        }

        /**
         * Wraps the set in a user named set called [DelegatedSearch], with the set passed as both
         * selection arguments, empty reference lists and the included policy, so registering it
         * adds a node without children. Each call builds a new object; repeats of the name are
         * merged when the calculated items are flattened.
         */
        private UserNamedSet toUserNamedSet() {
            return (UserNamedSet)gomFactory.makeUserNamedSet("[DelegatedSearch]",
                                                                                                hierarchy,
                                                                                                setExpression,
                                                                                                setExpression,
                                                                                                gomFactory.makeQueryObjects(),
                                                                                                gomFactory.makeMemberSelectionList(),
                                                                                                gomFactory.makeMemberSelectionList(),
                                                                                                gomFactory.makeINCLUDED_MEMBERSELECTION());
        }
} // class DelegatedSearchObject

    /**
     * Holds the root node of one dependency tree registered by an add...AndDependencies call.
     */
    private class CalculatedItemRootNode {
        private CalculatedItemNode rootNode;

        private CalculatedItemRootNode(CalculatedItemNode rootNode) {
            this.rootNode = rootNode;
        }
}

    /**
     * A tree node for one calculated item, whose children are the items it depends on; flattening
     * emits the children before the node. item is null for the root built for a calculated
     * dimension, and only that root's children are emitted.
     */
    private class CalculatedItemNode {
        private queriesAbstractType item;

        private List<CalculatedItemNode> children;

        private CalculatedItemNode(queriesAbstractType item) {
            this.item = item;
            children = new ArrayList<CalculatedItemNode>();
        }

        /**
         * Appends the child unless a child of the same kind (user named set, user calculated
         * member or calculated measure) with the same name is already present. Items of different
         * kinds, and items of any other kind, are always added: a calculated member A is added
         * next to a named set A.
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
        // Stores the inputs and then collects the metadata. prmProperties is assigned before
        // collectMetadata runs because the EndMdxData branch reads it; an unexpected metadata item
        // makes construction throw.
        this.orderedResultObjects = orderedResultObjects;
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
        // The query parts are read once into locals that the steps below share; the results land
        // in the instance fields.
        MemberSelectionList memberSelections = boQuery.getmemberselections();
        SecurityFilters securityFilters = boQuery.getsecurityfilters();
        FilterCondition filterConditionTree = boQuery.getfilter();
        RankObjects rankAndSortObjects = boQuery.getrankobjects();

        // Null when the query defines no grouping set, and each extraction step then applies no
        // grouping-set restriction.
        GroupingSet groupingSet = MDXTranslatorHelper.getGroupingSetFromBoQuery(boQuery);
        // True makes named sets and calculated members appear by name and be registered in
        // calculatedItems. The sub-cube pass of extractGroupingSet passes false so that they are
        // inlined instead.
        boolean withReferenceToCalculatedItems = true;

        /*******************************************
         * Prepare filter and axes for MDX language generation
         *******************************************/
        checkIntegrity(filterConditionTree);
        // The integrity check just above must run first, since it rejects or nodes over dimension
        // or hierarchy leaves before any leaf is classified. This call fills the three filter
        // lists with sub-cube sets, skipping delegated-search leaves and, when sub-cubes are
        // unsupported, every other leaf as well.
        extractFiltersOnDimensionsPropertiesHierarchies(filterConditionTree,
                                                        filtersOnDimensions,
                                                        filtersOnProperties,
                                                        filtersOnHierarchies);
        // Slicers are built from exactly the non-delegated leaves that the previous step skipped
        // as slicer candidates, so each such leaf is handled by one of the two steps and not by
        // both.
        slicers = extractSlicers(filterConditionTree);

        // Null when the filter tree holds no measure filter. Calculated measures referenced by the
        // filter are registered with their dependencies.
        LogicalExpression filtersOnMeasures = extractFiltersOnMeasures(filterConditionTree,
                                                                       withReferenceToCalculatedItems);

        // Delegated search
        DelegatedSearchObject
                        delegatedSearchObject = extractFilterOnDelegatedSearch(filterConditionTree);

        // Built per hierarchy from member selections, result-object levels and calculated
        // dimensions. Each hierarchy's set is then ranked, restricted by the grouping set,
        // intersected with the delegated search and ordered before everything is combined with
        // Crossjoin.
        SetExpression dimensionsSetExpression = extractDimensionsSetExpression(legacyBusinessObjects,
                                                                               memberSelections,
                                                                               securityFilters,
                                                                               rankAndSortObjects,
                                                                               groupingSet,
                                                                               delegatedSearchObject,
                                                                               withReferenceToCalculatedItems);

        // PARENT_UNIQUE_NAME comes first, followed by the requested dimension properties, limited
        // to the grouping set when there is one.
        List<DimensionProperty> dimensionProperties = extractDimensionProperties(legacyBusinessObjects, groupingSet);

        cellProperties = extractCellProperties(legacyBusinessObjects);

        // Must run before the axes are built: when no measure survives it sets nonEmptyDimensions
        // to false, and the rows axis reads that flag.
        SetExpression measuresSetExpression = extractMeasuresSetExpression(legacyBusinessObjects, groupingSet);

        // Assigned to the field before extractAxisSpecificationList runs, because that method
        // reads this.groupingSet to decide whether rows still need the measure filter. The call
        // overrides allowHierarchize and duplicateRows while it works and restores them
        // afterwards.
        this.groupingSet = extractGroupingSet(legacyBusinessObjects,
                                              memberSelections,
                                              securityFilters,
                                              rankAndSortObjects,
                                              dimensionProperties,
                                              measuresSetExpression,
                                              groupingSet,
                                              delegatedSearchObject,
                                              filterConditionTree);

        // The measures go on the columns axis and the dimension set on the rows axis; the rows
        // axis is omitted when the dimension set is an EmptySet.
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
        // The same list that translate fills, so changes made through the returned reference are
        // seen by this instance.
        return filtersOnDimensions;
    }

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
     * prmProperties is dereferenced here, so it must be set. Apart from the isHana() override, the
     * value is kept, and extractAxisSpecificationList reads it during translate.
     */
    public void setNonEmptyMeasures(boolean value) {
        this.nonEmptyMeasures = value;
        // non-empty measures are always disabled for HANA
        if(prmProperties.isHana()) {
            this.nonEmptyMeasures = false;
        }
    }

    /**
     * false makes extractDimensionsSetExpression wrap the dimension set in Distinct.
     */
    public void setDuplicatedRows(boolean value) {
        this.duplicateRows = value;
    }
    

    /**
     * extractGroupingSet also calls this to restore the value it overrode.
     */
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

    /**
     * Both bounds must be non-null for the rows subset to apply; setting only one of them leaves
     * the subset inactive.
     */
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
        // Keeps the rank objects whose hierarchy name equals the given name, in their original
        // order; the list is empty when none match.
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
     * A measure or calculated measure counts as a property when its cell property is anything but
     * VALUE, and a dimension or calculated dimension when its property is anything but
     * MEMBER_UNIQUE_NAME. Any other object type returns false.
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
     * True for a flat filter on a dimension or calculated dimension whose property is not
     * MEMBER_UNIQUE_NAME. Hierarchical and measure filters give false. Together with
     * isFilterOnDimension and isFilterOnHierarchy it splits the leaves into disjoint groups.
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

    /**
     * True for a flat filter on a dimension or calculated dimension whose property is
     * MEMBER_UNIQUE_NAME, the complement of isFilterOnProperty among flat dimension filters.
     */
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
     * Decided by the filter object's type alone: every HierarchicalFilterObject leaf qualifies,
     * whatever its comparison.
     */
    private static boolean isFilterOnHierarchy(filterSelection filterConditionLeaf) {
        FilterObject filterObject = filterConditionLeaf.getlhs();
        return (filterObject instanceof HierarchicalFilterObject);
    }

    /**
     * Decided by the comparison type alone, so a delegated search on a dimension and one on a
     * hierarchy both qualify.
     */
    private static boolean isFilterForDelegatedSearch(filterSelection filterConditionLeaf) {
        return (filterConditionLeaf.getrhs() instanceof delegatedsearch);
    }

    // Traverses the filter condition tree; under an OR node only filters on measures
    // or calculated measures are allowed
    private static void checkIntegrity(FilterCondition filterConditionTreeRootNode) {
        // Starts the walk with no or node seen above the root.
        checkIntegrity(filterConditionTreeRootNode, false);
    }

    // recursive worker of the method above
    private static void checkIntegrity(FilterCondition filterNode, boolean orFound) {
        // Once an or node is met, the flag stays set for its whole subtree, including nested and
        // nodes. Example: and(or(measure leaf, dimension leaf), x) throws on the dimension leaf,
        // while the same leaves under and nodes alone pass. Node types other than or, and and
        // filterSelection are not inspected.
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
            // Below an or node a flat leaf must filter a measure or a calculated measure; outside
            // one, every flat leaf passes.
            FilterObject filterObject = filterNode.getlhs();
            if (filterObject instanceof FlatFilterObject)// FlatFilterObject
            {
                QueryObject queryObj = null;
                if (orFound) {
                    queryObj = filterObject.getobject();
                    if (queryObj instanceof MeasureObject || queryObj instanceof CalculatedMeasureObject) {

                    } else {
                        throwError(QTErrorCode.InternalError, "[MDXTranslator::checkInegrity]",
                                   "OR only applies to measures or calculated measures.");
                    }
                }
            } else if (filterObject instanceof HierarchicalFilterObject) {
                // A hierarchical leaf is rejected under any or node.
                if (orFound) {
                    throwError(QTErrorCode.InternalError, "[MDXTranslator::checkInegrity]",
                               "OR does not apply to HierarchicalFilterObject");
                }
            }
        }
    }

    /**
     * Collects, left subtree before right, the leaves that filter dimensions, calculated
     * dimensions or hierarchies.
     */
    private static List<filterSelection> getFiltersOnDimensionsPropertiesHierarchies(FilterCondition filterConditionTreeRootNode) {
        List<filterSelection> result = new Vector<filterSelection>();
        return getFiltersOnDimensionsPropertiesHierarchies(filterConditionTreeRootNode, result);
    }

    /**
     * Measure leaves are skipped, unknown filter-object types throw, and nodes other than or, and
     * and filterSelection contribute nothing. One list is filled through the whole recursion and
     * returned.
     */
    private static List<filterSelection> getFiltersOnDimensionsPropertiesHierarchies(FilterCondition filterNode,
                                                                                     List<filterSelection> filterObjects) {
        // or and
        if ((filterNode instanceof or) || (filterNode instanceof and)) {
            // Both children are searched, so leaves under an or node are collected too; in
            // translate, checkIntegrity has already rejected such dimension and hierarchy leaves.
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
                           "Filter Object not handled " + filterObject.getClass().getName());
            }
        }
        return filterObjects;
    }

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
		// Both maps are keyed by hierarchy name and hold, in input order, the set expressions of
		// the included and of the excluded selections on that hierarchy.
		final Map<String, List<SetExpression>> mapExcludedMemberSelection = new TreeMap<String, List<SetExpression>>();

		// parse the memberSelections object
		final MemberSelection[] memberSelectionArray = MDXCompilerHelper.toArray(memberSelections);

		for (final MemberSelection memberSel : memberSelectionArray)
		{  
			// Each member selection yields one set expression, chosen by its kind.
			SetExpression setExpr = null;
			// build an SetExpression according to the kind of memberselection
			if (memberSel instanceof UserNamedSet) {

				// By reference, the named set is checked, registered with its dependencies and
				// referred to by name; otherwise its full selection is inlined, which the sub-cube
				// pass of extractGroupingSet relies on.
				if(withReferenceToCalculatedItems) {
					this.addUserNamedSetAndDependencies((UserNamedSet)memberSel);
					setExpr = gomFactory.makeSet(memberSel.getname());
				}
				else {
					setExpr = ((UserNamedSet)memberSel).getfullSelection();
				}
			}
			else if (memberSel instanceof ServerNamedSet) {
				// When isEssbase() is true, the server named set is turned into makeUda(hierarchy,
				// name). Otherwise it is referenced by its name in square brackets, so a name X
				// becomes [X].
				if(prmProperties.isEssbase()) {
					setExpr = gomFactory.makeUda(memberSel.gethierarchy(), memberSel.getname());
				}else{
					setExpr = gomFactory.makeSet(String.format("[%s]", memberSel.getname()));
				}
			}
			else if (memberSel instanceof MemberSelectionSet) {
				// An explicit member set is used unchanged.
				setExpr = memberSel.getselection();
			}else if (memberSel instanceof UserCalculatedMember) {
				// Calculated members are registered and referenced by name whatever
				// withReferenceToCalculatedItems says.
				this.addCalculatedMemberAndDependencies((UserCalculatedMember)memberSel);
				setExpr = gomFactory.makeSet(memberSel.getname());
			}
			else {
				// throwError stops here, so a null setExpr never reaches the maps.
				throwError(QTErrorCode.InternalError, "[MDXTranslator::extractDimensionsSetExpression]", "Undefined MemberSelection type");
			}

			// Selections are grouped by hierarchy name; any policy other than
			// INCLUDED_MEMBERSELECTION counts as an exclusion.
			final String hierarchyName = memberSel.gethierarchy().getname();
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
					// The first selection for a hierarchy starts a new list and later ones append,
					// so input order is kept within each hierarchy.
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

		// Every hierarchy with at least one selection of either kind. The iteration order of this
		// set does not matter, since the results go into a map sorted by name.
		final Set<String> setHierarchies = new HashSet<String>();
		setHierarchies.addAll(mapIncludedMemberSelection.keySet());
		setHierarchies.addAll(mapExcludedMemberSelection.keySet());

		final Map<String, SetExpression> mapMemberSelection = new TreeMap<String, SetExpression>();
		SetExpression querySetExpr = null;
		for(final String hierarchyName : setHierarchies) {
			List<SetExpression> includedSetExpressions = mapIncludedMemberSelection.get(hierarchyName);
			final List<SetExpression> excludedSetExpressions = mapExcludedMemberSelection.get(hierarchyName);
			// Only exclusions on this hierarchy: the default member becomes the included side, so
			// the result reads Except({DefaultMember}, excluded).
			if( includedSetExpressions == null ) {
				// In those bits, we are in the case where, for the current Hier, there is only EXCLUDED MemberSelections
				final Hierarchy hierarchy = gomFactory.makeHierarchy(hierarchyName);
				includedSetExpressions = new Vector<SetExpression>();
				final SetExpression hierarchyDefaultMember = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeDefaultMember(hierarchy)));
				includedSetExpressions.add(hierarchyDefaultMember);
			}

			// Without exclusions the included sets are enumerated together; otherwise Except
			// removes the excluded ones. Example: included A and B with excluded C give Except({A,
			// B}, {C}).
			if(excludedSetExpressions == null) {
				querySetExpr = gomFactory.makeEnumeratedSetExpression(includedSetExpressions.toArray(new SetExpression[0]));
			}
			else {
				querySetExpr = gomFactory.makeExcept(gomFactory.makeEnumeratedSetExpression(includedSetExpressions.toArray(new SetExpression[0])),
						gomFactory.makeEnumeratedSetExpression(excludedSetExpressions.toArray(new SetExpression[0])));
			}

			// apply Security Filters to current MemberSelection
			querySetExpr = applySecurityToSetExpression(querySetExpr, hierarchyName, securityFilters);
			// Security is applied after inclusion and exclusion, so it intersects the final
			// selection of the hierarchy.
			mapMemberSelection.put(hierarchyName, querySetExpr);
		}

		// Stays null until the first hierarchy contributes a set; an all-null run becomes an
		// EmptySet below.
		SetExpression result = null;

		// Computed once from the whole query. An empty list lets the whole result be hierarchized
		// at the end; a non-empty one makes every hierarchy not in it be hierarchized on its own
		// instead.
		final List<String> hierarchiesToPreserveOrder = getHierarchiesToPreserveOrder(memberSelections, legacyBusinessObjects, securityFilters, rankAndSortObjects, groupingSet, delegatedSearchOnMemberOfDefaultHierarchyObject);
		// Levels requested by dimension result objects, keyed by hierarchy.
		final Map<String, Set<Level>> resultObjectsTupleDomain = extractDimensionsTupleDomain(legacyBusinessObjects);
        // Selections of calculated dimensions keyed by hierarchy; building the map registers their
        // dependencies.
        final Map<String, SetExpression> customDimensionsTupleDomain = extractCustomDimensionsTupleDomain(legacyBusinessObjects);
        // order hierarchies that appears in Result Objects clause before computing any possible crossjoin
		final List<String> hierarchyNames = getOrderedResultObjectsHierarchies();

		// Only hierarchies reached from orderedResultObjects take part, in that order, so the
		// Crossjoin follows the caller's result order and a selection on any other hierarchy is
		// left out.
		for (final String hierarchyName : hierarchyNames) {
			SetExpression mergedSetExpr = null;
			// Look at if MemberSelection exists on the current Hierarchy
			if (mapMemberSelection.containsKey(hierarchyName)) {
				mergedSetExpr = mapMemberSelection.get(hierarchyName);
			}
			else {
				// Null when no dimension result object sits on this hierarchy, in which case only
				// a calculated dimension can supply the set.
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
							levelSetExpression = gomFactory.makeHierarchyMembers(gomFactory.makeHierarchy(hierarchyName));
						}
						else{
							// Any other Level subtype is rejected.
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
	            // A calculated dimension on the same hierarchy is unioned after the level members,
	            // or stands alone when there are none.
	            if (customDimensionSetExpression != null) {
	                if (mergedSetExpr == null) {
	                    mergedSetExpr = customDimensionSetExpression;
	                } else {
	                    mergedSetExpr = gomFactory.makeUnion(mergedSetExpr, customDimensionSetExpression);
	                }
	            }
			}

            // The order matters: ranking works on the raw selection, the grouping set can return
            // null to drop the hierarchy, and the delegated-search and ordering steps pass null
            // through.
            mergedSetExpr = applyRankingAndSortingToSetExpression(mergedSetExpr, hierarchyName, rankAndSortObjects);
            mergedSetExpr = applyGroupingSetToSetExpression(mergedSetExpr, hierarchyName, groupingSet);
            mergedSetExpr = applyDelegatedSearchToSetExpression(mergedSetExpr, hierarchyName, delegatedSearchOnMemberOfDefaultHierarchyObject);
            mergedSetExpr = applyPreserveHierarchyOrderToSetExpression(mergedSetExpr, hierarchyName, hierarchiesToPreserveOrder);

			// Hierarchy sets are chained with Crossjoin and null sets are skipped: with sets A,
			// null and C the result is Crossjoin(A, C).
			if ( result == null ) {
				result = mergedSetExpr;
			}
			else {
				if(mergedSetExpr != null) {
					result = gomFactory.makeCrossjoin(result, mergedSetExpr);
				}
			}
		}

		// An EmptySet makes extractAxisSpecificationList leave out the rows axis.
		if (result == null) {
			result = gomFactory.makeEmptySet();
		}
		else {
			// [DISTINCT]
			if( !duplicateRows ) {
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
	 * Collects, per hierarchy, the levels of plain DimensionObject results; calculated dimensions
	 * are handled by extractCustomDimensionsTupleDomain. Levels go into a TreeSet, so levels that
	 * compare equal collapse into one and iteration follows the Level ordering.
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
     * Maps each hierarchy to the selection of its calculated dimension and registers that
     * dimension's dependencies. A second calculated dimension on the same hierarchy replaces the
     * first in the map, although both are registered.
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
		// Tuples of the measures kept for the columns axis, in result order after duplicate
		// properties are removed.
		final List<TupleExpression> measures = new Vector<TupleExpression>();
		// First we compute Measures and CalculatedMeasures (avoiding duplicates between those with and without Properties)
		final List<QueryObject> measuresOrCalculatedMeasures = computeMeasuresOrCalculatedMeasures(resultObjects);
		// then we can generate Measures and CalculatedMeasures
		for (final QueryObject resultObject : measuresOrCalculatedMeasures) {
			if (resultObject instanceof MeasureObject || resultObject instanceof CalculatedMeasureObject) {

				final String measureName = resultObject.getname();
				TupleExpression measure = null; 
				// A substituted name, when one is registered for the measure, is used for the
				// member instead of the measure's own name.
				if(substitutedMeasures.containsKey(measureName)){
					measure = gomFactory.makeTuple(gomFactory.makeMember(substitutedMeasures.get(measureName)));
				}else{
					measure = gomFactory.makeTuple(gomFactory.makeMember(measureName));
				}

				// Plain measures are dropped when a grouping set exists and does not contain them.
				// Calculated measures are kept either way, and their dependencies are registered.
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
			// This overrides setNonEmptyDimensions. Example: a grouping set that excludes every
			// plain measure, with no calculated measure requested, leaves the list empty, so the
			// rows become WITH EMPTY.
			nonEmptyDimensions = false;
		}

		// An empty list still yields an enumerated set, so the columns axis is built in every
		// case.
		return gomFactory.makeEnumeratedTupleExpression(measures.toArray(
                new TupleExpression[0]));
	}

	/**
	 * Compute measures and calculatedmeasures, leaving out the Properties that duplicate a measure or calculatedmeasure without Properties
	 * @param resultObjects The resultObjects
	 * @return Measures and calculatedmeasures without duplicated Properties
	 */
	private List<QueryObject> computeMeasuresOrCalculatedMeasures(final QueryObjects resultObjects){
		// Two passes. The first gathers the measures whose cell property is VALUE; the second
		// keeps all of those plus each property-bearing measure that has no VALUE twin with the
		// same name and hierarchy. Example: M with VALUE and M with another cell property yield M
		// once, while M with another cell property alone is kept. The output follows result order.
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
		// Null means no measure filter below this node.
		LogicalExpression result = null;

		// Leaves on dimensions or hierarchies yield null here; they are handled as sub-cube
		// filters or slicers.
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
						// The calculated measure is registered whether or not its formula was
						// inlined into the filter.
						this.addCalculatedMeasureAndDependencies((CalculatedMeasureObject)queryObject);
					}
				}
			}
		}
		else if (filterConditionsNode instanceof and)
		{
			// A side without a measure filter is dropped: and(dimension leaf, measure leaf)
			// becomes just the measure filter, two measure filters become AND(left, right), and
			// none gives null.
			final LogicalExpression left = extractFiltersOnMeasures(filterConditionsNode.gett1(), withReferenceToCalculatedMeasures);
			final LogicalExpression right = extractFiltersOnMeasures(filterConditionsNode.gett2(), withReferenceToCalculatedMeasures);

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
			// The same combination rule with OR: or(m1 leaf, m2 leaf) becomes OR(left, right), and
			// a side without a filter, such as a true_condition, is dropped.
			final LogicalExpression left = extractFiltersOnMeasures(filterConditionsNode.gett1(), withReferenceToCalculatedMeasures);
			final LogicalExpression right = extractFiltersOnMeasures(filterConditionsNode.gett2(), withReferenceToCalculatedMeasures);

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
			// A true condition contributes no filter.
			result = null;
		}
		else
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::extractFiltersOnMeasures]", "Unexpected FilterCondition " + filterConditionsNode);
		}

		return result;
	}





	/**
	 * Builds the logical test for one measure leaf. The measure side is the inlined formula of a
	 * calculated measure when references are off; otherwise it is the evaluated member, using the
	 * substituted name when one is registered.
	 */
	private LogicalExpression translateMeasureFilter(filterSelection filterOnMeasure, boolean withReferenceToCalculatedMeasures) 
	{
		FilterObject filterObject = filterOnMeasure.getlhs();

		if (!(filterObject instanceof FlatFilterObject))  {
			throwError(QTErrorCode.InternalError, "[MDXTranslator::translateMeasureFilter]", "Expecting a FlatFilterObject");
		}

		QueryObject measureObject = filterObject.getobject();

		ScalarExpression measureScalarExpression = null;
		if (measureObject instanceof CalculatedMeasureObject && !withReferenceToCalculatedMeasures) {
			// Find formula of calculated measure, paste formula in filter
			CalculatedMeasureObject calculatedMeasureObject = (CalculatedMeasureObject)measureObject;
			measureScalarExpression = calculatedMeasureObject.getfullExpr();
		}
		else {
			String measureName = measureObject.getname();
			MemberExpression measureMember = null;
			if (substitutedMeasures.containsKey(measureName)) {
				measureMember = gomFactory.makeMember(substitutedMeasures.get(measureName));
			}
			else {
				measureMember = gomFactory.makeMember(measureName);
			}

			// The filter compares the value obtained by evaluating the measure member.
			measureScalarExpression = gomFactory.makeEvalMember(measureMember);
		}

		// Each comparison class maps to the factory predicate with the matching name, and the rho
		// literal becomes an MDX literal.
		Comparison comparaison = filterOnMeasure.getrhs();

		if (comparaison instanceof eq) {  // "="
			return gomFactory.makeEQ(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		if (comparaison instanceof neq) {  // "<>"
			return gomFactory.makeNEQ(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// List comparisons expand into chains: inlist {1, 2} gives OR(EQ(m, 1), EQ(m, 2)), and
		// notinlist {1, 2} gives AND(NEQ(m, 1), NEQ(m, 2)). An empty list leaves result null,
		// which the callers treat as no filter.
		if (comparaison instanceof inlist || comparaison instanceof notinlist) {  // "IN List"  ou  "NOT IN List"	
			LogicalExpression result = null;
			Literal[] set = MDXCompilerHelper.toArray(comparaison.getset());	
			for (Literal item : set) {
				LogicalExpression term;
				if (comparaison instanceof inlist)
					term = gomFactory.makeEQ(measureScalarExpression, gomFactory.makeMDXLiteral(item));
				else
					term = gomFactory.makeNEQ(measureScalarExpression, gomFactory.makeMDXLiteral(item));

				if (result == null)
					result = term;
				else if (comparaison instanceof inlist)
					result = gomFactory.makeOR(result, term);
				else result = gomFactory.makeAND(result, term);
			}
			return result;
		}	
		if (comparaison instanceof le) {  // "<="
			return gomFactory.makeLE(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		if (comparaison instanceof lt) {  // "<"
			return gomFactory.makeLT(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		if (comparaison instanceof ge) {  // ">="
			return gomFactory.makeGE(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		if (comparaison instanceof gt) { // ">"
			return gomFactory.makeGT(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// between 10 and 20 gives AND(GE(m, 10), LE(m, 20)); notbetween with the same bounds gives
		// OR(LT(m, 10), GT(m, 20)).
		if (comparaison instanceof between) { // "BETWEEN"
			LogicalExpression left = gomFactory.makeGE(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getleft()));
			LogicalExpression right = gomFactory.makeLE(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getright()));
			return gomFactory.makeAND(left, right);
		}		
		if (comparaison instanceof notbetween) {  // "NOT BETWEEN"
			LogicalExpression left = gomFactory.makeLT(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getleft()));
			LogicalExpression right = gomFactory.makeGT(measureScalarExpression, gomFactory.makeMDXLiteral(comparaison.getright()));
			return gomFactory.makeOR(left, right);
		}	
		// Providers that accept a NULL scalar compare with NULL; the others test ISEMPTY, which is
		// negated for isnotnull.
		if (comparaison instanceof isnull) { // "IS NULL"
			if (prmProperties.supportNullScalarExpression()) {
				return gomFactory.makeEQ(measureScalarExpression, gomFactory.makeNULL());
			}
			else {
				return gomFactory.makeISEMPTY(measureScalarExpression);
			}
		}
		if (comparaison instanceof isnotnull) { // "IS NOT NULL"
			if (prmProperties.supportNullScalarExpression()) {
				return gomFactory.makeNEQ(measureScalarExpression, gomFactory.makeNULL());
			}
			else {
				return gomFactory.makeNOT(gomFactory.makeISEMPTY(measureScalarExpression));
			}
		}

		// Any comparison not handled above is rejected for measures.
		throwError(QTErrorCode.InvalidComplexFilter, "[MDXTranslator::translateMeasureFilter]", "Unexpected FilterCondition " + filterOnMeasure);

		return null;
	}

	/**
	 * PARENT_UNIQUE_NAME is the first entry of every list this returns.
	 */
	protected List<DimensionProperty> extractDimensionProperties(QueryObjects legacyBusinessObjects, GroupingSet groupingSet) {
		List<DimensionProperty> result = new Vector<DimensionProperty>();	
		result.add(gomFactory.makePARENT_UNIQUE_NAME());

		// For Essbase, always add LEVEL_NUMBER, MEMBER_CAPTION, MEMBER_UNIQUE_NAME and MEMBER_ALIAS
		if ( getPrmProperties() !=null && prmProperties.isEssbase()) {
			result.add(gomFactory.makeLEVEL_NUMBER());
			result.add(gomFactory.makeMEMBER_CAPTION());
			result.add(gomFactory.makeMEMBER_UNIQUE_NAME());
			result.add(gomFactory.makeMEMBER_ALIAS());
		}

		QueryObject[] legacyBusinessObjectsArray = MDXCompilerHelper.toArray(legacyBusinessObjects);	
		for (QueryObject item :  legacyBusinessObjectsArray) {
			if (item instanceof DimensionObject || item instanceof CalculatedDimensionObject) {				
				// Each distinct property of a dimension result object is added once, in result
				// order; with a grouping set, only properties that the grouping set contains are
				// kept.
				DimensionProperty dimensionProperty = item.getproperty();	
				// MEMBER_UNIQUE_NAME is never added from the query objects
				if (!(dimensionProperty instanceof MEMBER_UNIQUE_NAME)) {
					if (groupingSet == null) {
						// The containment test also skips properties already added by the
						// isEssbase() branch.
						if (!MDXTranslatorHelper.containsDimensionProperty(result, dimensionProperty)) {
							result.add(dimensionProperty);
						}
					}
					else {
						if (MDXTranslatorHelper.isInGroupingSet(dimensionProperty, groupingSet)) {
							if (!MDXTranslatorHelper.containsDimensionProperty(result, dimensionProperty)) {
								result.add(dimensionProperty);
							}
						}
					}
				}
			}
		}	

		return result;
	}

	/**
	 * Collects the cell properties other than VALUE, and the first one found also puts VALUE at
	 * the head. Example: measures asking for VALUE, P and P give [VALUE, P], while VALUE-only
	 * requests give an empty list.
	 */
	protected List<CellProperty> extractCellProperties(QueryObjects legacyBusinessObjects) {
		List<CellProperty> result = new ArrayList<CellProperty>();

		QueryObject[] legacyBusinessObjectsArray = MDXCompilerHelper.toArray(legacyBusinessObjects);	
		for (QueryObject item :  legacyBusinessObjectsArray) {
			if (item instanceof MeasureObject || item instanceof CalculatedMeasureObject) {
				CellProperty cellProperty = item.getcellProperty();
				if (!(cellProperty instanceof VALUE)) {
					if (result.isEmpty()) {
						// Add VALUE as first Cell Property
						result.add(gomFactory.makeVALUE());	
					}
					if (!MDXTranslatorHelper.containsCellProperty(result, cellProperty)) {
						result.add(cellProperty);
					}
				}
			}
		}	
		return result;
	}


	// ************ Metadata ************

	private void collectMetadata(QuerySpecification querySpec) {
		// Each metadata item is routed by kind; any kind other than measure, cube and
		// end-statement data aborts construction.
		MetaDataItem[] metadataItems = MDXCompilerHelper.toArray(querySpec.getmetadata());
		for (MetaDataItem item : metadataItems) {

			if (item instanceof MeasureData) {
				// Keyed by name, so a later item with the same name replaces the earlier one.
				mapOriginalMeasureName_MeasureData.put(item.getname(), (MeasureData) item);
			}
			else if (item instanceof CubeData) {	
				cubeName = item.getname();
			}
			else if (item instanceof EndMdxData) {		
				// The trailing statement is kept only when content is present and non-empty and
				// the provider supports comments.
				if (item.getcontent() != null && !item.getcontent().equals("") && prmProperties.commentsSupported()) {
					endMdxStatement = item.getcontent();
				}
			}
			else  {
				throwError(QTErrorCode.InternalError, "[MDXTranslator::collectMetadata]", "unexpected MetaDataItem " + item);
			}
		}
	}

	/**
	 * Returns the first delegated-search leaf in tree order, left before right, paired with its
	 * hierarchy. Later delegated-search leaves are not used, and null means none was found.
	 */
	private DelegatedSearchObject extractFilterOnDelegatedSearch(FilterCondition filterConditionsRootNode) {

		List<filterSelection> filtersOnDimensionsPropertiesHierarchies = getFiltersOnDimensionsPropertiesHierarchies(filterConditionsRootNode);

		for (filterSelection filter : filtersOnDimensionsPropertiesHierarchies) {

			if (isFilterForDelegatedSearch(filter)) {
				// The set comes from the same per-kind builders as the sub-cube filters, each of
				// which turns the delegatedsearch comparison into a filtered member set.
				SetExpression setExpression = getSetExpressionForFilter(filter);
				Hierarchy hierarchy = MDXTranslatorHelper.getHierarchyFromFilterObject(filter.getlhs());
				return new DelegatedSearchObject(hierarchy, setExpression);	
			}
		}

		return null;
	}


	/**
	 * Sends each non-delegated leaf that is not a slicer candidate to one of the three output
	 * lists as a sub-cube set.
	 */
	private void extractFiltersOnDimensionsPropertiesHierarchies(
			FilterCondition filterConditionsRootNode,
			List<SetExpression> filtersOnDimensions,
			List<SetExpression> filtersOnProperties,
			List<SetExpression> filtersOnHierarchies) {

		// We start with a List of filterSelection (= equivalent to "leaves" of the Where tree)
		List<filterSelection> filtersOnDimensionsPropertiesHierarchies = getFiltersOnDimensionsPropertiesHierarchies(filterConditionsRootNode);

		for (filterSelection filter : filtersOnDimensionsPropertiesHierarchies) {

			// Delegated-search leaves become an Intersect inside the dimension set instead, and
			// slicer candidates are left to extractSlicers.
			if ((isFilterForDelegatedSearch(filter) ||isSlicerCandidate(filter))) {
				continue;  // these are not turned into sub-cube filters
			}
			else {
				if (!prmProperties.supportSubCubes()) {
					throwError(QTErrorCode.InternalError, "[MDXTranslator::extractFiltersOnDimensionsPropertiesHierarchies]",
							MDXCompilerHelper.whatIfNotSupportedMessage + prmProperties.getTARGET_PROVIDER());
				}

				// Built by the same per-kind builders that extractSlicers uses.
				SetExpression  subCube = getSetExpressionForFilter(filter);

				// The leaf lands in exactly one list, since the three predicates are disjoint.
				if (isFilterOnDimension(filter)) {
					filtersOnDimensions.add(subCube);
				}
				else if (isFilterOnProperty(filter)) {
					filtersOnProperties.add(subCube);
				}
				else if (isFilterOnHierarchy(filter)) {
					filtersOnHierarchies.add(subCube);
				}	
				else {
					throwError(QTErrorCode.InternalError, "[MDXTranslator::extractFiltersOnDimensionsPropertiesHierarchies]",
							"Unexpected type of FilterObject " + filter.getlhs().getClass().getName());
				}
			}
		}
	}

	/**
	 * Dispatches to the builder that matches the leaf. It returns null only for a leaf matching
	 * none of the three kinds, and the leaves collected by
	 * getFiltersOnDimensionsPropertiesHierarchies all match one of them.
	 */
	private SetExpression getSetExpressionForFilter(filterSelection filterConditionLeaf) {
		SetExpression result = null;

		if (isFilterOnDimension(filterConditionLeaf)) {
			result = getSetExpressionForFilterOnDimension(filterConditionLeaf);		
		}
		else if (isFilterOnProperty(filterConditionLeaf)) {		
			result = getSetExpressionForFiltersOnProperties(filterConditionLeaf);	
		}
		else if (isFilterOnHierarchy(filterConditionLeaf)) {
			result = getSetExpressionForFilterOnHierarchy(filterConditionLeaf);	
		}


		return result;
	}	

    /**
	 * translate a filter condition on a hierarchy into an MDX set expression.
	 * 
	 * @param filterConditionLeaf
	 * @return Set expression
	 */
	private SetExpression getSetExpressionForFilterOnHierarchy(filterSelection filterConditionLeaf)
	{		
		
		// Check integrity and consistency
		if (! MDXTranslator.isFilterOnHierarchy(filterConditionLeaf))
		{
			// A guard for direct calls: throwError stops here when the leaf is not hierarchical.
			throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","Expecting a filter on hierarchy");
		}
				
		DimensionProperty dimensionProperty;
		// Caption literals are compared with MEMBER_ALIAS when isEssbase() is true and with
		// MEMBER_CAPTION otherwise.
		if (prmProperties.isEssbase()) {
			dimensionProperty = gomFactory.makeMEMBER_ALIAS ();
		} 
		else {
			dimensionProperty = gomFactory.makeMEMBER_CAPTION ();
		}

		// we transform the Filter Condition into something that operates on Hierarchy
		HierarchicalFilterObject hierarchicalFilterObject = (HierarchicalFilterObject) filterConditionLeaf.getlhs ();		
		Comparison comparaison = filterConditionLeaf.getrhs();

		Hierarchy hierarchy = hierarchicalFilterObject.gethierarchy();
		// The negative comparisons work on this level: they start from all of its members and
		// remove the deepest-level descendants of the matched members.
		Level deepestHierarchyLevel = hierarchicalFilterObject.getdeepestHierarchyLevel();

		// eq with a key literal names the member directly; with a caption literal, every hierarchy
		// member whose caption property equals the literal is kept.
		if (comparaison instanceof eq)
		{
			Literal literal = comparaison.getrho();
			if (literal instanceof KeyLiteral)
			{
				return gomFactory.makeEnumeratedTupleExpression (gomFactory.makeTuple(gomFactory.makeMember (literal.getvalue())));
			}
			else if (literal instanceof CaptionLiteral)		
			{
				LogicalExpression e = gomFactory.makeEQ (gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral (literal));
				SetExpression set = gomFactory.makeHierarchyMembers(hierarchy);

				return gomFactory.makeFilter (set, e);
			}
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","Unexpected Literal type " + literal.getClass().getName());
			}
		}

		else if (comparaison instanceof neq)
		{
			Literal literal = comparaison.getrho();

			// neq with a key removes, from the deepest level's members, the descendants of that
			// member at the deepest level, SELF included. For a member with three such
			// descendants, the result is that level's members minus those three.
			if (literal instanceof KeyLiteral)
			{
				return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), gomFactory.makeDescendants(gomFactory.makeMember (literal.getvalue()), deepestHierarchyLevel, gomFactory.makeSELF ()));
			}
			else if (literal instanceof CaptionLiteral)
			{	

				LogicalExpression e = gomFactory.makeEQ (gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral (literal));
				SetExpression filter = gomFactory.makeFilter (gomFactory.makeHierarchyMembers (hierarchy), e);

				// Both branches take the deepest-level descendants of every caption match: with
				// isEssbase(), Generate walks the matches through CurrentMember; otherwise
				// Descendants is applied to the matched set directly.
				if (prmProperties.isEssbase())
				{	
					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), gomFactory.makeGenerate(filter,  gomFactory.makeDescendants(gomFactory.makeCurrentMember (hierarchy), deepestHierarchyLevel, gomFactory.makeSELF ())));
				}
				else
				{
					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), gomFactory.makeDescendantsSet(filter,  deepestHierarchyLevel, gomFactory.makeSELF ()));	
				}
			}
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","Unexpected Literal type " + literal.getClass().getName());
			}
		}

		else if (comparaison instanceof inlist)
		{
			// Each literal becomes its own set, key or caption independently, and the sets are
			// enumerated together; an empty list gives EmptySet.
			Literal[] literals = MDXCompilerHelper.toArray(comparaison.getset());
			
			// Handle empty set case
			if (literals.length == 0) 
			{
				return gomFactory.makeEmptySet ();
			}
			
			List<SetExpression> setExpressionList = new ArrayList<SetExpression> ();
			for (Literal literal : literals)
			{
 				SetExpression setExpression = null;
 				if (literal instanceof KeyLiteral)
				{
					TupleExpression member = gomFactory.makeTuple(gomFactory.makeMember (literal.getvalue()));
 					setExpression = gomFactory.makeEnumeratedTupleExpression (member);
				}
				else if (literal instanceof CaptionLiteral)		
				{
					LogicalExpression e = gomFactory.makeEQ (gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral (literal));
					SetExpression Filter = gomFactory.makeHierarchyMembers(hierarchy);

 					setExpression = gomFactory.makeFilter (Filter, e);
				}
				
				else
				{	
					throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnDimension]","inlist Unexpected Literal type " + literal.getClass().getName());
				}
 				
				setExpressionList.add(setExpression);
			}

			return gomFactory.makeEnumeratedSetExpression (setExpressionList.toArray (new SetExpression[0]));
		}
		else if (comparaison instanceof notinlist)
		{
			Literal[] literals = MDXCompilerHelper.toArray(comparaison.getset());

			// Handle empty set case
			if (literals.length == 0) 
			{
				// An empty exclusion list also returns EmptySet.
				return gomFactory.makeEmptySet ();			
			}

			// The first literal's type selects the branch for the whole list.
			Literal firstItem = literals[0];
			if (firstItem instanceof KeyLiteral)
			{	

 				// With isEssbase(), the deepest-level descendants of each member are built one by
 				// one and unioned; otherwise Descendants is taken once over the enumerated member
 				// set. Either result is removed from the deepest level's members.
 				if (prmProperties.isEssbase())
 				{
 					// Create a Union of the descendants of each member
 					List<SetExpression > ToUnion = new ArrayList<SetExpression> ();
 					for (Literal literal : literals)
 					{
 						SetExpression descendant = gomFactory.makeDescendants(gomFactory.makeMember (literal.getvalue()), deepestHierarchyLevel, gomFactory.makeSELF ());
 						ToUnion.add(descendant);
 					}
 

					// MDXTranslatorHelper.toUnion combines the per-member descendant sets into one
					// set.
					SetExpression descendants = MDXTranslatorHelper.toUnion (ToUnion);
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), descendants);
 				}
 				else
 				{ 					
 					// Create an Enumerated set of members (one for each literal value)
 					List<TupleExpression > tupleMembers = new Vector  <TupleExpression>();
 					for (Literal literal : literals)
 					{
 						TupleExpression tupleMember = gomFactory.makeTuple(gomFactory.makeMember (literal.getvalue()));
 						tupleMembers.add(tupleMember);
 					}
 	  				SetExpression setOfMembers = gomFactory.makeEnumeratedTupleExpression(tupleMembers.toArray(new TupleExpression[0]));
 	 				
 	 				// Get Descendants on this set down to the deepest level
 					SetExpression descendants = gomFactory.makeDescendantsSet(setOfMembers, deepestHierarchyLevel, gomFactory.makeSELF ());
 
 					// return the except statement
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), descendants);
 				}
			}
			else if (firstItem instanceof CaptionLiteral)
			{	
				// Create a condition literal on Caption:          literals[0].caption or literals[1].caption  ...
				LogicalExpression e = null;
				// Caption matches are chained with OR: three literals a, b and c give OR(OR(EQ(p,
				// a), EQ(p, b)), EQ(p, c)).
				for (Literal literal : literals)
				{
					LogicalExpression next = gomFactory.makeEQ (gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral (literal));
					if (e == null)
					{
						e = next;
					}
					else
					{
						e = gomFactory.makeOR(e,next);
					}
				}
									
				SetExpression filter = gomFactory.makeFilter (gomFactory.makeHierarchyMembers (hierarchy), e);

 				if (prmProperties.isEssbase())
 				{
 					// Get Descendants using the current member
 					SetExpression descendants = gomFactory.makeGenerate(filter,  gomFactory.makeDescendants(gomFactory.makeCurrentMember (hierarchy), deepestHierarchyLevel, gomFactory.makeSELF ()));
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), descendants);
 				}
 				else
 				{ 					
 					// Get Descendants on this set down to the deepest level
 					SetExpression descendants = gomFactory.makeDescendantsSet(filter,  deepestHierarchyLevel, gomFactory.makeSELF ());
	 
 					// return the except statement
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), descendants);
 				}
			}			
								
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","inlist Unexpected Literal type " + firstItem.getClass().getName());
			}
		}
		
		else if (comparaison instanceof like)
		{
			// like needs provider support. A key literal is treated as an exact member, as with
			// eq, while a caption literal is matched with LIKE after its value passes through
			// MDXTranslatorHelper.protect.
			if (! prmProperties.supportLikeOperator())
			{
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","Like not supported on " + prmProperties.getTARGET_PROVIDER());
			}
			
			Literal literal = comparaison.getrho();
			if (literal instanceof KeyLiteral)
			{
				return gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember (literal.getvalue())));
			}
			else if (literal instanceof CaptionLiteral)		
			{
				LogicalExpression e = gomFactory.makeLIKE(gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(literal.gettype(),MDXTranslatorHelper.protect(literal.getvalue ()))));
				return gomFactory.makeFilter (gomFactory.makeHierarchyMembers(hierarchy),e );
			}
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","like Unexpected literal type " + literal.getClass().getName());
			}
		}
		
		else if (comparaison instanceof notlike)
		{
			// notlike with a key literal gives the same set as neq with a key. With a caption
			// literal, the LIKE matches and their deepest-level descendants are removed from that
			// level's members.
			if (! prmProperties.supportLikeOperator())
			{
				throwError(QTErrorCode.InternalError,"[MDXTranslator::getSetExpressionForFilterOnHierarchy]","Not Like operator not supported on " + prmProperties.getTARGET_PROVIDER());
			}
			
			Literal literal = comparaison.getrho();
			if (literal instanceof KeyLiteral)
			{
				return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), gomFactory.makeDescendants(gomFactory.makeMember (literal.getvalue()), deepestHierarchyLevel, gomFactory.makeSELF ()));
			}

			else if (literal instanceof CaptionLiteral)		
			{
				LogicalExpression e = gomFactory.makeLIKE(gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(literal.gettype(),MDXTranslatorHelper.protect(literal.getvalue ()))));	
				SetExpression filter = gomFactory.makeFilter (gomFactory.makeHierarchyMembers(hierarchy), e);
					
 				if (prmProperties.isEssbase())
 				{
 					// Get Descendants using the current member
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), gomFactory.makeGenerate(filter,  gomFactory.makeDescendants(gomFactory.makeCurrentMember (hierarchy), deepestHierarchyLevel, gomFactory.makeSELF ())));
 				}
 				else
 				{ 					
 					// Get Descendants on this set down to the deepest level
 					SetExpression descendants = gomFactory.makeDescendantsSet(filter,  deepestHierarchyLevel, gomFactory.makeSELF ());
	 
 					// return the except statement
 					return gomFactory.makeExcept (gomFactory.makeMembers (deepestHierarchyLevel), descendants);
 				}
				
				
				
			}
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::checkInegrity]","notlike Unexpected literal type " + literal.getClass().getName());
			}
		}		


		else if (comparaison instanceof delegatedsearch)
		{
			// A key literal is searched in MEMBER_UNIQUE_NAME and a caption literal in the caption
			// property, both protected; the predicate filters all members of the hierarchy.
			if (! prmProperties.supportDelegatedSearchOperator())
			{
				throwError(QTErrorCode.InternalError,"[MDXTranslator::checkInegrity]","DelegatedSearch operator is not supported on " + prmProperties.getTARGET_PROVIDER());
			}
			
			LogicalExpression e = null;
			Literal literal = comparaison.getrho();
			if (literal instanceof KeyLiteral)
			{
				e = gomFactory.makeDELEGATEDSEARCH(gomFactory.makeEvalProperty (hierarchy, gomFactory.makeMEMBER_UNIQUE_NAME()), gomFactory.makeMDXLiteral(gomFactory.makeKeyLiteral(MDXTranslatorHelper.protect(literal.getvalue ()))));
			}

			else if (literal instanceof CaptionLiteral)		
			{
				e = gomFactory.makeDELEGATEDSEARCH(gomFactory.makeEvalProperty (hierarchy, dimensionProperty), gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(literal.gettype(),MDXTranslatorHelper.protect(literal.getvalue ()))));
			}
			else
			{	
				throwError(QTErrorCode.InternalError,"[MDXTranslator::checkInegrity]","Unexpected Literal type " + literal.getClass().getName());

			}
			return gomFactory.makeFilter (gomFactory.makeHierarchyMembers(hierarchy), e);
		}
		else
		{
			// Comparisons not listed above are rejected for hierarchies.
			throwError(QTErrorCode.InternalError,"[MDXTranslator::checkInegrity]","Forbiden operator " +  comparaison.getClass().getName());
		}

		return null;
	}
    
    /**
     * Builds the set for a filter on a dimension level. Unlike the hierarchy builder, it works on
     * the members of the query object's own level and has no deepest-level expansion.
     */
    private SetExpression getSetExpressionForFilterOnDimension(filterSelection filterConditionLeaf) {
        if (isFilterOnDimension(filterConditionLeaf) == false)
            throwError(
                QTErrorCode.InternalError,
                "[MDXTranslator::checkInegrity]",
                "Expecting a filter on dimension");

        // The caption property is chosen as in the hierarchy builder.
        DimensionProperty dimensionProperty;
        if (prmProperties.isEssbase())
        {
        	dimensionProperty = gomFactory.makeMEMBER_ALIAS();
        }
        else
        {
        	dimensionProperty = gomFactory.makeMEMBER_CAPTION();
        }

        QueryObject queryObject=filterConditionLeaf.getlhs().getobject();
        Comparison comparaison=filterConditionLeaf.getrhs();


        // eq: a key names the member; a caption keeps the level members whose caption property
        // equals the literal.
        if (comparaison instanceof eq)
        {
          Literal literal = comparaison.getrho();
          if( literal instanceof KeyLiteral)
             return gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(literal.getvalue())));
          else          
             if( literal instanceof CaptionLiteral)
               {
		            LogicalExpression predicate=gomFactory.makeEQ(
		             						gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
		             						gomFactory.makeMDXLiteral(literal));
		            SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
		            return gomFactory.makeFilter(set, predicate);
               }
               else
               {
                  throwError(
                     QTErrorCode.InternalError,
                     "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                     "eq Unexpected Literal type "+literal.getClass().getName());
               }
        }
        else
           if (comparaison instanceof neq)
           {
           	// neq: a key excludes that member from the level's members; a caption keeps the level
           	// members whose caption property differs.
           	Literal literal = comparaison.getrho();
           	if( literal instanceof KeyLiteral)
           	   return gomFactory.makeExcept(
           	           gomFactory.makeMembers(queryObject.getlevel()),
           	           gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(literal.getvalue())))
           	   );
           	else          
           	   if( literal instanceof CaptionLiteral)
           	   {
                   LogicalExpression predicate=gomFactory.makeNEQ(
                   								gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
                   								gomFactory.makeMDXLiteral(literal));
                   SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                   return gomFactory.makeFilter(set, predicate);
           	   }
               else
               {
                   throwError(
                       QTErrorCode.InternalError,
                       "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                       "neq Unexpected Literal type "+literal.getClass().getName());
               }
           }
           else
              if((comparaison instanceof inlist) ||
                 (comparaison instanceof notinlist))
              {
              	 // parse liste
            	 Literal[] literals = MDXCompilerHelper.toArray(comparaison.getset());
            	 
            	 // An empty list gives EmptySet for both inlist and notinlist.
            	 if (literals.length == 0) {
            		 return gomFactory.makeEmptySet();
            	 }
            	 List<SetExpression> setExpressionList = new ArrayList<SetExpression>();
            	 for (Literal literal : literals) {
            		 SetExpression setExpression = null;
            		 
            		 // Key literals become one-member sets and caption literals filter the level
            		 // by equality; both kinds may be mixed in one list.
            		 if (literal instanceof KeyLiteral) {
                 		TupleExpression member = gomFactory.makeTuple(gomFactory.makeMember(literal.getvalue()));
                 		setExpression = gomFactory.makeEnumeratedTupleExpression(member);                        
                     } else {
                    	 if (literal instanceof CaptionLiteral) {
	                         LogicalExpression predicate =
	                             gomFactory.makeEQ(
	                                 gomFactory.makeEvalProperty(queryObject.gethierarchy(), dimensionProperty), 
	                                 gomFactory.makeMDXLiteral(literal));
	                         setExpression = gomFactory.makeFilter(gomFactory.makeMembers(queryObject.getlevel()), predicate);
                    	 } else {
	                         throwError(
	                             QTErrorCode.InternalError,
	                             "[MDXTranslator::getSetExpressionForFilterOnDimension]",
	                             "inlist Unexpected Literal type "+literal.getClass().getName());
                    	 }
                     }
            		 setExpressionList.add(setExpression);
            	 }
                 // depending on type of operator, add "except"
            	 SetExpression result = null;
           		 // notinlist takes the level's members except the collected sets.
           		 if(comparaison instanceof inlist) {
                 	result = gomFactory.makeEnumeratedSetExpression(setExpressionList.toArray(new SetExpression[0]));
                 } else {
                   	result = gomFactory.makeExcept(
               	       gomFactory.makeMembers(queryObject.getlevel()),
               	       gomFactory.makeEnumeratedSetExpression(setExpressionList.toArray(new SetExpression[0])));
                 }
                 return result;
              }
              else
                 if (comparaison instanceof le)
                 {
                   // Range comparisons use Interval over the level. le with key x gives
                   // Interval(Item(level members, 0), x); a caption bound is resolved to the first
                   // level member whose caption equals it.
                   Literal literal = comparaison.getrho();
                    if( literal instanceof KeyLiteral)
                        return gomFactory.makeInterval(
                           gomFactory.makeSetItem(gomFactory.makeMembers(queryObject.getlevel()),0),
                           gomFactory.makeMember(literal.getvalue()));
                    else
                       if (literal instanceof CaptionLiteral)
                       {
                           LogicalExpression predicate=
                          gomFactory.makeEQ(
                             gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                             gomFactory.makeMDXLiteral(comparaison.getrho()));
                          SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                          // The caption match is turned into one member, the first item of the
                          // filtered level, which then serves as the interval bound.
                          MemberExpression member=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                         return gomFactory.makeInterval(
                            gomFactory.makeSetItem(gomFactory.makeMembers(queryObject.getlevel()),0),
                            member);
                       }
                        else
                        {
	                       throwError(
	                                     QTErrorCode.InternalError,
	                                     "[MDXTranslator::getSetExpressionForFilterOnDimension]",
	                                     "le Unexpected Literal type "+literal.getClass().getName());
                        }
                 }
                 else
                    if (comparaison instanceof lt)
                    {
                    	// lt ends the interval at PrevMember of the bound: Interval(Item(level
                    	// members, 0), PrevMember(x)).
                    	Literal literal = comparaison.getrho();
                    	if( literal instanceof KeyLiteral)
                    		return  gomFactory.makeInterval(
                    				gomFactory.makeSetItem(gomFactory.makeMembers(queryObject.getlevel()),0),
                    				gomFactory.makePrevMember(gomFactory.makeMember(literal.getvalue())));
                    	else
                    		if (literal instanceof CaptionLiteral)
                    		{
                    			LogicalExpression predicate=
                    				gomFactory.makeEQ(
                    						gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                    						gomFactory.makeMDXLiteral(comparaison.getrho()));
                    			SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                    			MemberExpression member=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                    			return gomFactory.makeInterval(
                    					gomFactory.makeSetItem(gomFactory.makeMembers(queryObject.getlevel()),0),
                    					gomFactory.makePrevMember(member));
                    		}
                    		else
                    		{
            					 throwError(
            			                    QTErrorCode.InternalError,
            			                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
            			                    "lt Unexpected Literal type "+literal.getClass().getName());
                   	        }
                    }
                    else
                       if (comparaison instanceof ge)
                       {
                       	// ge runs from the bound to the last level member, taken as
                       	// Item(Tail(level members, 1), 0).
                       	Literal literal = comparaison.getrho();
                       	if( literal instanceof KeyLiteral)
                       		return gomFactory.makeInterval(
                       				gomFactory.makeMember(literal.getvalue()),
                       				gomFactory.makeSetItem(
                       						gomFactory.makeTail(gomFactory.makeMembers(queryObject.getlevel()),1),0));
                       	else
                       		if (literal instanceof CaptionLiteral)
                       		{
                       			LogicalExpression predicate=
                       				gomFactory.makeEQ(
                       						gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                       						gomFactory.makeMDXLiteral(comparaison.getrho()));
                       			SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                       			MemberExpression member=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                       			return gomFactory.makeInterval(member,
                       					gomFactory.makeSetItem(
                       							gomFactory.makeTail(gomFactory.makeMembers(queryObject.getlevel()),1),0));
                       		}
                       		else
                       		{
            					 throwError(
            			                    QTErrorCode.InternalError,
            			                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
            			                    "ge Unexpected Literal type "+literal.getClass().getName());
                      	    }
                       }
                       else
                          if (comparaison instanceof gt)
                          {
                          	// gt starts at NextMember of the bound and runs to the last level
                          	// member.
                          	Literal literal = comparaison.getrho();
                          	if( literal instanceof KeyLiteral)
                          		return gomFactory.makeInterval(
                          				gomFactory.makeNextMember(gomFactory.makeMember(literal.getvalue())),
                          				gomFactory.makeSetItem(
                          						gomFactory.makeTail(gomFactory.makeMembers(queryObject.getlevel()),1),0));
                          	else
                          		if (literal instanceof CaptionLiteral)
                          		{
                          			LogicalExpression predicate=
                          				gomFactory.makeEQ(
                          						gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                          						gomFactory.makeMDXLiteral(comparaison.getrho()));
                          			SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                          			MemberExpression member=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                          			return gomFactory.makeInterval(
                          					gomFactory.makeNextMember(member),
                          					gomFactory.makeSetItem(
                          							gomFactory.makeTail(gomFactory.makeMembers(queryObject.getlevel()),1),0));

                          	   }
                          	else
                          	{
               					 throwError(
               			                    QTErrorCode.InternalError,
               			                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
               			                    "gt Unexpected Literal type "+literal.getClass().getName());       
                          	}
                          }
                             else
                                if(comparaison instanceof between) 
                                	// A between B means A <= X <= B
                                {
                                     // Each bound is resolved on its own, as a key member or as
                                     // the first caption match, and all four key/caption
                                     // combinations are handled.
                                     Literal left=comparaison.getleft();
                                     Literal right=comparaison.getright();
                                	if ((left instanceof KeyLiteral) &&
                                		(right instanceof KeyLiteral)){
                                		return  gomFactory.makeInterval(gomFactory.makeMember(left.getvalue()),
                                				gomFactory.makeMember(right.getvalue()));
                                	}
                                	else
                                		if((left instanceof CaptionLiteral) &&
                                		    (right instanceof CaptionLiteral)){
                                			LogicalExpression predicate=gomFactory.makeEQ(
                                					gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
                                					gomFactory.makeMDXLiteral(left));
                                			SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                                			MemberExpression leftmember=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                                			predicate=
                                				gomFactory.makeEQ(
                                						gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
                                						gomFactory.makeMDXLiteral(right));
                                			MemberExpression rightmember=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                                			return gomFactory.makeInterval(leftmember,rightmember);
                                		}
                                	    else
                                	    	if((left instanceof KeyLiteral)&&
                                	       (right instanceof CaptionLiteral))
                                	    	{
                               					LogicalExpression predicate=
                               						gomFactory.makeEQ(
                               								gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                               								gomFactory.makeMDXLiteral(right));
                               					SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                               					MemberExpression rightmember=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                               					return gomFactory.makeInterval(gomFactory.makeMember(left.getvalue()),
                               							rightmember);                                		
                                	    	}
                                	        else
                                	        {
                               		            if((left instanceof CaptionLiteral)&&
                                	               (right instanceof KeyLiteral))
                                	            {
                               					    LogicalExpression predicate=
                               						    gomFactory.makeEQ(
                               								    gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                               								    gomFactory.makeMDXLiteral(left));
                               					    SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                               					    MemberExpression leftmember=gomFactory.makeSetItem(gomFactory.makeFilter(set, predicate),0);
                               					    return gomFactory.makeInterval(leftmember,gomFactory.makeMember(right.getvalue()));
                               					
                               	            }
                                	            else
                                	            {
            					                   throwError(
             			                              QTErrorCode.InternalError,
            			                              "[MDXTranslator::getSetExpressionForFilterOnDimension]",
            			                              "between Unexpected Literal type "+left.getClass().getName()+" "+ right.getClass().getName());
                                	            }                                	        }
                                }
                                else 
                                	if(comparaison instanceof notbetween) 
                                	    // A notbetween B means all level members except the interval A..B
                                  {
                                     // notbetween yields the level's members except the interval
                                     // between the resolved bounds; leveltmp serves both as the
                                     // base set and as the set searched for caption bounds.
                                     Literal left=comparaison.getleft();
                                      Literal right=comparaison.getright();
                                      SetExpression leveltmp=gomFactory.makeMembers(queryObject.getlevel());
                                	  if ((left instanceof KeyLiteral) &&
                                         (right instanceof KeyLiteral))
                                      {
                                		    return 
                             		        gomFactory.makeExcept(leveltmp,
                             				             gomFactory.makeInterval(gomFactory.makeMember(left.getvalue()),
                             				                   gomFactory.makeMember(right.getvalue())));
                                	 }
                                	 else
                                		if((left instanceof CaptionLiteral) &&
                                          (right instanceof CaptionLiteral))
                                		{
                                			LogicalExpression predicate=gomFactory.makeEQ(
                                					gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                                					gomFactory.makeMDXLiteral(left));
                                			MemberExpression leftmember=gomFactory.makeSetItem(gomFactory.makeFilter(leveltmp, predicate),0);
                                			predicate=
                                				gomFactory.makeEQ(
                                					gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                                					gomFactory.makeMDXLiteral(right));
                                			MemberExpression rightmember=gomFactory.makeSetItem(gomFactory.makeFilter(leveltmp, predicate),0);
                                			return 
                                			gomFactory.makeExcept(
                                		         leveltmp,
                                				 gomFactory.makeInterval(leftmember,rightmember));
                                		}
                                	    else
                                	    	if((left instanceof KeyLiteral)&&
                                	       (right instanceof CaptionLiteral))
                                	    	{
                               					LogicalExpression predicate=
                               						gomFactory.makeEQ(
                               								gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                               								gomFactory.makeMDXLiteral(right));
                               					MemberExpression rightmember=gomFactory.makeSetItem(gomFactory.makeFilter(leveltmp, predicate),0);
                               					return gomFactory.makeExcept(
                               							leveltmp,gomFactory.makeInterval(gomFactory.makeMember(left.getvalue()),
                               									rightmember));                                 		
                                	    	}
                                	        else
                                	        {
                               		            if((left instanceof CaptionLiteral)&&
                                	               (right instanceof KeyLiteral))
                                	            {
                               					    LogicalExpression predicate=
                               						    gomFactory.makeEQ(
                               								    gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty),
                               								    gomFactory.makeMDXLiteral(left));
                               					    MemberExpression leftmember=gomFactory.makeSetItem(gomFactory.makeFilter(leveltmp, predicate),0);
                                					return gomFactory.makeExcept(
                                							leveltmp,gomFactory.makeInterval(leftmember,gomFactory.makeMember(right.getvalue())));
                               					
                               	            }
                                	            else
                                	            {
            					                   throwError(
             			                              QTErrorCode.InternalError,
            			                              "[MDXTranslator::getSetExpressionForFilterOnDimension]",
            			                              "notbetween Unexpected Literal type "+left.getClass().getName()+" "+ right.getClass().getName());
                                	            }                                	        }
                                	}
                                else
                                if (comparaison instanceof like)
                                {
                                	// like: a key literal is treated as an exact member, and a
                                	// caption literal filters the level with LIKE on the protected
                                	// value.
                                	if (prmProperties.supportLikeOperator() == false) { 
                                    	throwError(
                        		                    QTErrorCode.InternalError,
                        		                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                        		                    "Like operator is not supported on "+prmProperties.getTARGET_PROVIDER());
                                	}
                                	Literal literal = comparaison.getrho();
                                	if (literal instanceof KeyLiteral)
                                	{
                                		return gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(literal.getvalue())));
                                	}
                                	else
                                		if (literal instanceof CaptionLiteral)
                                		{
                               			LogicalExpression predicate=gomFactory.makeLIKE(
                            				                gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
                            				                gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(
                            				                		literal.gettype(),
                            				                		MDXTranslatorHelper.protect(literal.getvalue()))));                                	                    
                            		                    SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                            		                    return gomFactory.makeFilter(set, predicate);
                                    	        }
                                	        else
                                	        {
                   		                    throwError(
                                 	                    QTErrorCode.InternalError,
                                 	                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                                 	                    "like Unexpected literal type "+literal.getClass().getName());
                                	        }
                                	}
                                else
                                if (comparaison instanceof notlike)
                                {
                                	// notlike: a key literal excludes that member from the level,
                                	// and a caption literal filters the level with NOT LIKE on the
                                	// protected value.
                                	if (prmProperties.supportLikeOperator() == false) { 
                                    	throwError(
                        		                    QTErrorCode.InternalError,
                        		                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                        		                    "Not Like operator is not supported on "+prmProperties.getTARGET_PROVIDER());
                                	}
                                	Literal literal = comparaison.getrho();
                                	if (literal instanceof KeyLiteral)
                                	{
                                		return gomFactory.makeExcept(gomFactory.makeMembers(queryObject.getlevel()),
                                		gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(literal.getvalue()))) );
                                	}
                                	else
                                		if (literal instanceof CaptionLiteral)
                                		{
                               			LogicalExpression predicate=gomFactory.makeNOTLIKE(
                            				                gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
                            				                gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(
                            				                		literal.gettype(),
                            				                		MDXTranslatorHelper.protect(literal.getvalue()))));                                	                    
                            		                    SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
                            		                    return gomFactory.makeFilter(set, predicate);
                                    	        }
                                	        else
                                	        {
                   		                    throwError(
                                 	                    QTErrorCode.InternalError,
                                 	                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                                 	                    "notlike Unexpected literal type "+literal.getClass().getName());
                                	        }
                                	}
                                	else				
                                    if (comparaison instanceof isnull)
                                	{
                                		// isnull keeps the level members whose evaluation at the
                                		// current member equals NULL, or tests ISEMPTY on
                                		// providers without NULL scalars; isnotnull uses NEQ or
                                		// the negated ISEMPTY.
                                		if (prmProperties.supportNullScalarExpression() == true) {
                            				LogicalExpression predicate =
               	        							gomFactory.makeEQ(
               	        									gomFactory.makeEvalMember(
               	        											gomFactory.makeCurrentMember(queryObject.gethierarchy())), 
               	        									gomFactory.makeNULL());
               	        			
               	        			SetExpression set = gomFactory.makeMembers(queryObject.getlevel());
               	        			return gomFactory.makeFilter(set, predicate); 
                                		} else {
                               			LogicalExpression predicate =
               	        							gomFactory.makeISEMPTY(
               	        									gomFactory.makeEvalMember(
               	        											gomFactory.makeCurrentMember(queryObject.gethierarchy()))); 
               	        			SetExpression set = gomFactory.makeMembers(queryObject.getlevel());
               	        			return gomFactory.makeFilter(set, predicate); 
                                		}
                                	}
                                	else
                                	if (comparaison instanceof isnotnull)
                                	{
                                		if (prmProperties.supportNullScalarExpression() == true) {
                           				LogicalExpression predicate =
               	        							gomFactory.makeNEQ(
               	        									gomFactory.makeEvalMember(
               	        											gomFactory.makeCurrentMember(queryObject.gethierarchy())),
                           								gomFactory.makeNULL());
               	        			SetExpression set = gomFactory.makeMembers(queryObject.getlevel());
               	        			return gomFactory.makeFilter(set, predicate); 
                                		} else {
                                			LogicalExpression predicate =
              	        							gomFactory.makeNOT(
              	        									gomFactory.makeISEMPTY(
              	        											gomFactory.makeEvalMember(
              	        													gomFactory.makeCurrentMember(queryObject.gethierarchy()))));
              	        			SetExpression set = gomFactory.makeMembers(queryObject.getlevel());
              	        			return gomFactory.makeFilter(set, predicate); 
                                 	}
                                	}                            	
                                	else 
                                	if (comparaison instanceof delegatedsearch)
                                	{
                                		// Delegated Search
                                		if (prmProperties.supportDelegatedSearchOperator() == false) { 
                                        	throwError(
                            		                    QTErrorCode.InternalError,
                            		                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                            		                    "DelegatedSearch operator is not supported on "+prmProperties.getTARGET_PROVIDER());
                                    	}
                                		// Delegated search: a key literal is searched in
                                		// MEMBER_UNIQUE_NAME and a caption literal in the caption
                                		// property, both protected, and the predicate filters the
                                		// level's members.
                                		LogicalExpression predicate = null;
                                		Literal literal = comparaison.getrho();
                                		if (literal instanceof KeyLiteral) { 
                                			predicate =
                                				gomFactory.makeDELEGATEDSEARCH(
                                						gomFactory.makeEvalProperty(queryObject.gethierarchy(),
                                								gomFactory.makeMEMBER_UNIQUE_NAME()),
                                						gomFactory.makeMDXLiteral(gomFactory.makeKeyLiteral(MDXTranslatorHelper.protect(literal.getvalue()))));
                                		} else
								            if (literal instanceof CaptionLiteral) {
								            	predicate =
								                    gomFactory.makeDELEGATEDSEARCH(
								                    gomFactory.makeEvalProperty(queryObject.gethierarchy(),dimensionProperty), 
								                    gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(
								                    		literal.gettype(),
								                    		MDXTranslatorHelper.protect(literal.getvalue()))));
								            } else {
					                                throwError(
					                                    QTErrorCode.InternalError,
					                                    "[MDXTranslator::getSetExpressionForFilterOnDimension]",
					                                    "Unexpected Literal type "+literal.getClass().getName());
								            }
								        SetExpression set=gomFactory.makeMembers(queryObject.getlevel());
								        return gomFactory.makeFilter(set, predicate);
                                	} /* end delegated Search */
                                     // Comparisons not handled above end here.
                                     throwError(
                                         QTErrorCode.InternalError,
                                         "[MDXTranslator::getSetExpressionForFilterOnDimension]",
                                         "Unexpected Comparaison for filter on dimensions "+comparaison);
		        return null;
    }


	/**
	 * Utility method to check data types so that request data types are compatible
	 * with Essbase Attributes. Datatypes allowed for Essbase attributes are Numeric
	 * or String. Impact only applies on Essbase. Throw exception if the data type
	 * is not compatible.
	 */
	private void checkDataTypeForFilterOnProperties(Comparison comparaison)
	{
		// Active only when isEssbase() is true. The null and boolean tests pass, and every
		// CaptionLiteral involved, whether from the list, from both bounds or from rho, must be
		// STRING_TYPE or NUMERIC_TYPE. Key literals are not checked.
		if (prmProperties.isEssbase())
		{
			if (comparaison instanceof isnull || comparaison instanceof isnotnull || comparaison instanceof istrue || comparaison instanceof isfalse)
			{
				// do nothing;
			}
			else if (comparaison instanceof inlist || comparaison instanceof notinlist)
			{
				ValueSet valueSet = comparaison.getset();
				for (Literal literal : MDXCompilerHelper.toArray(valueSet))
				{
					if (literal instanceof CaptionLiteral)
					{
						ScalarType scalarType = literal.gettype();
						if (scalarType instanceof STRING_TYPE || scalarType instanceof NUMERIC_TYPE)
							; // OK
						else
						{
							throwError(QTErrorCode.InternalError, "[MDXTranslator::checkDataTypeForFilterOnProperties]",
									"Essbase filters on attributes are only allowed on String and Numeric data types");
						}
					}
				}
			}
			else if (comparaison instanceof between || comparaison instanceof notbetween)
			{
				// Both bounds are checked the same way.
				List<Literal> literals = new ArrayList<Literal>();
				literals.add(comparaison.getleft());
				literals.add(comparaison.getright());
				for (Literal literal : literals)
				{
					if (literal instanceof CaptionLiteral)
					{
						ScalarType scalarType = literal.gettype();
						if (scalarType instanceof STRING_TYPE || scalarType instanceof NUMERIC_TYPE)
							; // OK
						else
						{
							throwError(QTErrorCode.InternalError, "[MDXTranslator::checkDataTypeForFilterOnProperties]",
									"Essbase filters on attributes are only allowed on String and Numeric data types");
						}
					}
				}
			}
			else
			{
				Literal literal = comparaison.getrho();
				if (literal instanceof CaptionLiteral)
				{
					ScalarType scalarType = literal.gettype();
					if (scalarType instanceof STRING_TYPE || scalarType instanceof NUMERIC_TYPE)
						; // OK
					else
					{
						throwError(QTErrorCode.InternalError, "[MDXTranslator::checkDataTypeForFilterOnProperties]",
								"Essbase filters on attributes are only allowed on String and Numeric data types");
					}
				}
			}
		} // end prmProperties.isEssbase()
	}

	/**
	 * Utility method generating a <code>SetExpression</code> representing the filter from the given leaf of the filter condition.
	 * 
	 * @param filterConditionLeaf
	 *            a leaf of the filter condition
	 */
	private SetExpression getSetExpressionForFiltersOnProperties(filterSelection filterConditionLeaf)
	{
		// A guard against leaves that are not filters on properties.
		if (!isFilterOnProperty(filterConditionLeaf))
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFilterOnDimension]", "Expecting a filter on property");
		}
		// the filter predicate
		LogicalExpression predicate = null;
		// the filtered object
		QueryObject queryObject = filterConditionLeaf.getlhs().getobject();
		Comparison comparaison = filterConditionLeaf.getrhs();

		// The type check runs first, so a rejected literal type fails before any predicate is
		// built.
		checkDataTypeForFilterOnProperties(comparaison);
		// eq case
		if (comparaison instanceof eq)
		{
			// Every predicate evaluates the query object's own property on its hierarchy and
			// compares it with the literal.
			predicate = gomFactory.makeEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// neq case
		else if (comparaison instanceof neq)
		{
			predicate = gomFactory.makeNEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// inlist case
		else if (comparaison instanceof inlist)
		{
			// inlist chains equality terms with OR: values a and b give OR(EQ(p, a), EQ(p, b)).
			ValueSet valueSet = comparaison.getset();
			Literal[] properties = MDXCompilerHelper.toArray(valueSet);

			for (Literal property : properties)
			{
				LogicalExpression term = gomFactory.makeEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
						gomFactory.makeMDXLiteral(property));

				if (predicate == null)
				{
					predicate = term;
				}
				else
				{
					predicate = gomFactory.makeOR(predicate, term);
				}
			}
		}
		// notInlist case
		else if (comparaison instanceof notinlist)
		{
			// notinlist chains inequality terms with AND: AND(NEQ(p, a), NEQ(p, b)).
			ValueSet valueSet = comparaison.getset();
			Literal[] properties = MDXCompilerHelper.toArray(valueSet);

			for (Literal property : properties)
			{
				LogicalExpression term = gomFactory.makeNEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
						gomFactory.makeMDXLiteral(property));

				if (predicate == null)
				{
					predicate = term;
				}
				else
				{
					predicate = gomFactory.makeAND(predicate, term);
				}
			}
		}
		// le case
		else if (comparaison instanceof le)
		{
			predicate = gomFactory.makeLE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// lt case
		else if (comparaison instanceof lt)
		{
			predicate = gomFactory.makeLT(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// ge case
		else if (comparaison instanceof ge)
		{
			predicate = gomFactory.makeGE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// gt case
		else if (comparaison instanceof gt)
		{
			predicate = gomFactory.makeGT(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getrho()));
		}
		// between case
		else if (comparaison instanceof between)
		{
			// between joins GE on the left bound and LE on the right with AND; notbetween joins LT
			// and GT with OR.
			LogicalExpression left = gomFactory.makeGE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getleft()));
			LogicalExpression right = gomFactory.makeLE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getright()));

			predicate = gomFactory.makeAND(left, right);
		}
		// notbetween case
		else if (comparaison instanceof notbetween)
		{
			LogicalExpression left = gomFactory.makeLT(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getleft()));
			LogicalExpression right = gomFactory.makeGT(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
					gomFactory.makeMDXLiteral(comparaison.getright()));

			predicate = gomFactory.makeOR(left, right);
		}

		// like case
		else if (comparaison instanceof like)
		{
			if (!prmProperties.supportLikeOperator())
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]", "Like operator is not supported on "
						+ prmProperties.getTARGET_PROVIDER());
			}
			Literal literal = comparaison.getrho();

			// Only caption literals are accepted for LIKE on a property; a key literal throws.
			if (literal instanceof CaptionLiteral)
			{
				predicate = gomFactory.makeLIKE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
						gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(literal.gettype(), MDXTranslatorHelper.protect(literal.getvalue()))));
			}
			else
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]",
						"(like) Unexpected literal type " + literal.getClass().getName());
			}
		}
		// notlike case
		else if (comparaison instanceof notlike)
		{
			if (!prmProperties.supportLikeOperator())
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]", "Not Like operator is not supported on "
						+ prmProperties.getTARGET_PROVIDER());
			}
			Literal literal = comparaison.getrho();

			if (literal instanceof CaptionLiteral)
			{
				predicate = gomFactory.makeNOTLIKE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()),
						gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(literal.gettype(), MDXTranslatorHelper.protect(literal.getvalue()))));
			}
			else
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]",
						"(notlike) Unexpected literal type " + literal.getClass().getName());
			}
		}
		// null case
		else if (comparaison instanceof isnull)
		{
			// The null tests need NULL scalar support, and the filter is rejected without it.
			if (prmProperties.supportNullScalarExpression())
			{
				predicate = gomFactory.makeEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()), gomFactory.makeNULL());
			}
			else
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]",
						"Comparision ISNULL is forbidden for filters on Attributes on Essbase");
			}
		}
		// notnull case
		else if (comparaison instanceof isnotnull)
		{
			if (prmProperties.supportNullScalarExpression())
			{
				predicate = gomFactory.makeNEQ(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()), gomFactory.makeNULL());
			}
			else
			{
				throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]",
						"Comparision NOT ISNULL is forbidden for filters on Attributes on Essbase");
			}
		}
		// istrue case
		else if (comparaison instanceof istrue)
		{
			// istrue tests the property with ISTRUE, and isfalse negates that test.
			predicate = gomFactory.makeISTRUE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty()));
		}
		// isnot true case
		else if (comparaison instanceof isfalse)
		{
			predicate = gomFactory.makeNOT(gomFactory.makeISTRUE(gomFactory.makeEvalProperty(queryObject.gethierarchy(), queryObject.getproperty())));
		}
		else
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::getSetExpressionForFiltersOnProperties]",
					"Unexpected Comparaison for filter on properties " + comparaison);
		}

		// The base set is the level's members for a dimension and the calculated dimension's own
		// selection otherwise.
		SetExpression set = null;
		if (queryObject instanceof DimensionObject)
		{
			set = gomFactory.makeMembers(queryObject.getlevel());
		}
		else if (queryObject instanceof CalculatedDimensionObject)
		{
			set = queryObject.getselection();
		}

		// Filter(base set, predicate) is the sub-cube or slicer set for this leaf.
		return gomFactory.makeFilter(set, predicate);
	}



	/**
	 * Returns the list of hierarchies for MemberSelection and Dimension objects.
	 * A hierarchy met again through a MemberSelection is moved to the end.
	 * 
	 * @return the list of hierarchies as String
	 */
	private List<String> getOrderedResultObjectsHierarchies()
	{
		// Worked example: results [dimension on A, dimension on B, selection on A] give [A], then
		// [A, B], then [B, A], because a selection moves its hierarchy to the end while a
		// dimension on an already listed hierarchy leaves the order unchanged. The result holds no
		// repeated name.
		List<String> result = new Vector<String>();

		for (SharedObjectWithID item : orderedResultObjects)
		{
			String hierarchyName = null;

			// case of user named set or calculated member
			if (item instanceof MemberSelection)
			{
				hierarchyName = ((MemberSelection) item).gethierarchy().getname();

				if (result.contains(hierarchyName))
				{
					// remove(Object) is chosen because the argument is a String, so the name
					// itself is removed, not an index.
					result.remove(hierarchyName);
					result.add(hierarchyName);
				}
				else
				{
					result.add(hierarchyName);
				}
			}
			// case of Dimension Object or Calculated Dimension objects
			else if (item instanceof DimensionObject)
			{
				hierarchyName = ((DimensionObject) item).gethierarchy().getname();
				if (!result.contains(hierarchyName))
				{
					result.add(hierarchyName);
				}
			}
			else if (item instanceof CalculatedDimensionObject)
			{
				hierarchyName = ((CalculatedDimensionObject) item).gethierarchy().getname();
				if (!result.contains(hierarchyName))
				{
					result.add(hierarchyName);
				}
			}
		}
		return result;
	}

	/**
	 * Builds the axis specifications: measures on the columns axis and, when
	 * there are dimensions, dimensions on the rows axis.
	 */
	private List<AxisSpecification> extractAxisSpecificationList(SetExpression dimensionsSetExpression,
			List<DimensionProperty> dimensionProperties, SetExpression measuresSetExpression, LogicalExpression filtersOnMeasures, GroupingSet groupingSet)
	{
		// Columns are axis 0 and always added; rows are axis 1 and added only when the dimension
		// set is not an EmptySet.
		List<AxisSpecification> result = new Vector<AxisSpecification>();

		// COLUMNS
		Emptiness columnsEmptiness = nonEmptyMeasures ? gomFactory.makeNON_EMPTY() : gomFactory.makeWITH_EMPTY();
		SetExpression columnsSetExpression = null;
		// Without dimensions there is no rows axis to filter, so the measure filter is applied to
		// the measures themselves, unless a grouping set exists.
		if (dimensionsSetExpression instanceof EmptySet && filtersOnMeasures != null)
		{
			// no dimension: the filter on measures is applied on the measures
			if (groupingSet == null)
			{
				columnsSetExpression = gomFactory.makeFilter(measuresSetExpression, filtersOnMeasures);
			}
			else
			{
				columnsSetExpression = measuresSetExpression;
			}
		}
		else
		{
			columnsSetExpression = measuresSetExpression;
		}
		// Axis 0 is built with an empty dimension-property list.
		AxisSpecification columns = gomFactory.makeAxisSpecification(0, columnsEmptiness, columnsSetExpression, gomFactory
				.makeDimensionPropertyList());
		result.add(columns);

		// ROWS
		if (!(dimensionsSetExpression instanceof EmptySet))
		{
			Emptiness rowsEmptiness = nonEmptyDimensions ? gomFactory.makeNON_EMPTY() : gomFactory.makeWITH_EMPTY();
			SetExpression rowsSetExpression = null;
			// Without a measure filter the rows are the dimension set as built.
			if (filtersOnMeasures == null)
			{
				rowsSetExpression = dimensionsSetExpression;
			}
			else if (groupingSet == null)
			{
				rowsSetExpression = gomFactory.makeFilter(dimensionsSetExpression, filtersOnMeasures);
			}
			else
			{
				// With a grouping set, the measure filter was already applied inside the sub-cube
				// or slicer expressions built by extractGroupingSet, so the rows stay unfiltered
				// when either exists; the filter is applied here only when neither was produced.
				if (this.groupingSet == null)
				{
					throwError(QTErrorCode.InternalError, "[MDXTranslator::extractAxisSpecificationList]", "Grouping set should have been computed.");
				}
				if (this.groupingSet.getSubCube() != null)
				{
					rowsSetExpression = dimensionsSetExpression;
				}
				else if (this.groupingSet.getSlicers() != null)
				{
					rowsSetExpression = dimensionsSetExpression;
				}
				else
				{
					rowsSetExpression = gomFactory.makeFilter(dimensionsSetExpression, filtersOnMeasures);
				}
			}

			// apply subset only on Rows
			if (isSubsetActivated())
			{
				// With NON EMPTY rows and NonEmpty support, the emptiness test moves into
				// NonEmpty(rows, measures) and the axis becomes WITH EMPTY, so SubSet counts only
				// non-empty tuples; for example, start 10 and count 5 take five of them from
				// position 10. Without NonEmpty support no subset is applied.
				if (nonEmptyDimensions)
				{
					if (prmProperties.supportNonEmptyFunction())
					{
						rowsEmptiness = gomFactory.makeWITH_EMPTY();
						rowsSetExpression = gomFactory.makeNonEmpty(rowsSetExpression, measuresSetExpression);
						rowsSetExpression = gomFactory.makeSubSet(rowsSetExpression, subSetStart, subSetCount);
					}
				}
				else
				{
					// When empty rows are allowed, SubSet applies directly to the rows.
					rowsSetExpression = gomFactory.makeSubSet(rowsSetExpression, subSetStart, subSetCount);
				}
			}
			// Rows carry the collected dimension properties, while columns carry none.
			AxisSpecification rows = gomFactory.makeAxisSpecification(1, rowsEmptiness, rowsSetExpression, gomFactory
					.makeDimensionPropertyList(dimensionProperties.toArray(new DimensionProperty[0])));
			result.add(rows);
		}

		return result;
	}


	/**
	 * @return a boolean to know if subset function is activated
	 */
	private boolean isSubsetActivated()
	{
		return this.subSetStart != null && this.subSetCount != null;
	}

	/**
	 * Checks that the named set and the calculated members and named sets it
	 * references all belong to the given hierarchy
	 * 
	 * @param initialHierarchy
	 */
	private void checkUserNamedSetDimensionality(UserNamedSet userNamedSet, Hierarchy initialHierarchy)
	{
		// Recursively requires every referenced named set and calculated member to sit on the
		// initial hierarchy, compared by name.
		if (!userNamedSet.gethierarchy().getname().equals(initialHierarchy.getname()))
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::checkUserNamedSetDimensionality]", "Exprecting hierarchy " + initialHierarchy.getname()
					+ " but found " + userNamedSet.gethierarchy().getname());
		}

		for (MemberSelection memberSelection : MDXCompilerHelper.toArray(userNamedSet.getreferencedCalculatedMembers()))
		{
			checkCalculatedMemberDimensionality((UserCalculatedMember) memberSelection, initialHierarchy);
		}
		for (MemberSelection memberSelection : MDXCompilerHelper.toArray(userNamedSet.getreferencedUserNamedSets()))
		{
			checkUserNamedSetDimensionality((UserNamedSet) memberSelection, initialHierarchy);
		}
	}

	/**
	 * Checks that the calculated member and the calculated members it
	 * references all belong to the given hierarchy
	 * 
	 * @param initialHierarchy
	 */
	private void checkCalculatedMemberDimensionality(UserCalculatedMember referencedCalculatedMember, Hierarchy initialHierarchy)
	{
		// Calculated members are checked with their own referenced calculated members,
		// recursively.
		if (!referencedCalculatedMember.gethierarchy().getname().equals(initialHierarchy.getname()))
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::checkCalculatedMemberDimensionality]", "Exprecting hierarchy " + initialHierarchy.getname()
					+ " but found " + referencedCalculatedMember.gethierarchy().getname());
		}
		for (MemberSelection memberSelection : MDXCompilerHelper.toArray(referencedCalculatedMember.getreferencedCalculatedMembers()))
		{
			checkCalculatedMemberDimensionality((UserCalculatedMember) memberSelection, initialHierarchy);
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
    // Collects transitively: named sets through the two-argument overload, calculated measures
    // with the measures they reference, and calculated members with their sets, measures and
    // members. The vectors are appended without a presence check, so an item reached by two paths
    // is listed twice.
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
    // Each set is added before the sets it references, a pre-order listing.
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
    // Each calculated measure is added before the measures it references.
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
    // Calculated members first list themselves and their referenced members, then each referenced
    // named set with its own dependencies, so the two overloads recurse into each other.
    getDependencies(calculatedMember, dependantCalculatedMembers);
    MemberSelection[] linkedUserNamedSet = MDXCompilerHelper.toArray(calculatedMember.getreferencedUserNamedSets());
    for (MemberSelection userNamedSet : linkedUserNamedSet)
    {
      if( !(userNamedSet instanceof UserNamedSet) )
      {
        throwError(QTErrorCode.InternalError, "[MDXTranslator::getDependencies]", "Expecting a UserNamedSet but is " + userNamedSet.getClass().getName());
      }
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
    // A hierarchy dropped by an earlier step stays dropped, and without a delegated search the set
    // is unchanged.
    if( originalExpression == null )
    {
      return originalExpression;
    }
    if( delegatedSearchObject == null )
    {
      return originalExpression;
    }

    // Only the hierarchy of the delegated search is intersected with the search set.
    if( delegatedSearchObject.hierarchy.getname().equals(hierarchyName) )
    {
      // Create the delegation set from the UserNamedSet
      UserNamedSet namedSet = delegatedSearchObject.toUserNamedSet();

      // Registered so that the named set is defined before the Intersect refers to it by name.
      addUserNamedSetAndDependencies(namedSet);

      // Create the set expression for this UserNamedSet
      SetExpression delegatedSearchSetExpression = gomFactory.makeSet(namedSet.getname());

      // Intersects the original Expression with the delegated search set expression.
      return gomFactory.makeIntersect(originalExpression, delegatedSearchSetExpression);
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
    // A hierarchy that the grouping set names through a GroupingSetDimension or a
    // GroupingSetProperty is kept unchanged; any other hierarchy gets null, which removes it from
    // the rows Crossjoin. Example: a grouping set on A, with hierarchies A and B, leaves rows
    // built from A alone.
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
      // The hierarchy is reached through a property only; this is logged at debug level and the
      // set is kept.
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
    // Without a rank object for this hierarchy the set is returned unchanged.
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
      // The rank level's members: AllMembers when the provider supports it, Members otherwise.
      if( prmProperties.supportAllMembersOperator() )
      {
        lvItem = gomFactory.makeAllMembers(rankItem.getlevel());
      }
      else
      {
        lvItem = gomFactory.makeMembers(rankItem.getlevel());
      }
      // Ranking works only on the part of the set that lies on the rank level.
      SetExpression setItem = gomFactory.makeIntersect(originalExpression, lvItem);

      // The ranking measure is evaluated by its plain name.
      ScalarExpression measure = gomFactory.makeEvalMember(gomFactory.makeMember(rankItem.getmeasure().getname()));
      SetExpression set = null;
      if( rankItem instanceof TopCountObject )
      {
        set = gomFactory.makeTopCount(setItem, rankItem.getcount(), measure);
      }
      else if( rankItem instanceof TopSumObject )
      {
        // Sum and percent thresholds are passed as their String.valueOf text, while counts are
        // passed as numbers.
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

      // The ranked parts of several rank objects are unioned, and their levels are unioned into
      // rest.
      if( rankLevels == null )
      {
        rankLevels = set;
      }
      else
      {
        rankLevels = gomFactory.makeUnion(rankLevels, set);
      }

      if( rest == null )
      {
        rest = lvItem;
      }
      else
      {
        rest = gomFactory.makeUnion(rest, lvItem);
      }
    }

    // The result is the ranked parts followed by everything outside the ranked levels. With one
    // TopCount of 3 on level L2: Union(TopCount(Intersect(set, L2 members), 3, m), Except(set, L2
    // members)).
    rest = gomFactory.makeExcept(originalExpression, rest);
    return gomFactory.makeUnion(rankLevels, rest);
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
    // Stays null without a grouping set, which the axes builder treats as no grouping set.
    MDXGroupingSet mdxGroupingSet = null;

    // Process Grouping Set
    if( groupingSet != null )
    {
      if( !prmProperties.supportSmartMeasures() )
      {
          throwError(QTErrorCode.InternalError, "[MDXTranslator::extractGroupingSet]", "SmartMeasures are not supported on " + prmProperties.getTARGET_PROVIDER());
      }
      // Filled below with either a sub-cube or slicers, depending on provider support.
      mdxGroupingSet = new MDXGroupingSet();

      // The inner extractions run with Hierarchize off and duplicates kept; both flags are saved
      // here and restored through the setters at the end.
      boolean allowHierarchizeOldValue = allowHierarchize;
      allowHierarchize = false;
      boolean duplicateRowsOldValue = duplicateRows;
      duplicateRows = true;

      // With sub-cube support, the full query without the grouping set, with calculated items
      // inlined, becomes one sub-cube taken from the rows axis.
      if( prmProperties.supportSubCubes() )
      {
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
          // With no dimensions there is only the columns axis, and no sub-cube is set.
          SetExpression subCube = axisSpecificationListWithoutGroupingSet.get(1).getexpr();
          // Set subCube in MDXGroupingSet
          mdxGroupingSet.setSubCube(subCube);
        }
      }
      else
      {
        // Without sub-cube support, each result hierarchy missing from the grouping set becomes
        // one aggregated slicer member.
        List<MemberExpression> slicers = new ArrayList<MemberExpression>();

        boolean withReferenceToCalculatedItems = true;
        List<String> orderedResultObjectsHierarchiesAbsentFromGroupingSet = getOrderedResultObjectsHierarchiesAbsentFromGroupingSet(groupingSet);

        // Numbers the slicer members 1, 2 and so on, in the order of the absent hierarchies.
        int groupingSetNumber = 0;

        for( String resultObjectsHierarchyAbsentFromGroupingSet : orderedResultObjectsHierarchiesAbsentFromGroupingSet )
        {
          SetExpression dimensionsSetExpressionWithoutGroupingSet = null;

          // Collect the member selections on the absent hierarchy
          List<MemberSelection> memberSelectionForHierarchy = new ArrayList<MemberSelection>();
          MemberSelection[] memberSelectionArray = MDXCompilerHelper.toArray(memberSelections);
          // Member selections on this hierarchy take priority over its result objects.
          for( MemberSelection memberSel : memberSelectionArray )
          {
            if( memberSel.gethierarchy().getname().equals(resultObjectsHierarchyAbsentFromGroupingSet) )
            {
              memberSelectionForHierarchy.add(memberSel);
            }
          }

          if(!memberSelectionForHierarchy.isEmpty())
          {
            // The dimension set is built from just these selections and no result objects, with
            // by-reference named sets.
            dimensionsSetExpressionWithoutGroupingSet = extractDimensionsSetExpression(gomFactory.makeQueryObjects(),
                                                                                       gomFactory.makeMemberSelectionList(memberSelectionForHierarchy.toArray(new MemberSelection[memberSelectionForHierarchy.size()])),
                                                                                       securityFilters,
                                                                                       rankAndSortObjects,
                                                                                       null,
                                                                                       delegatedSearchObject,
                                                                                       withReferenceToCalculatedItems);

            // With isEssbase(), the set is narrowed to a single level; see
            // correctSlicerSetExpressionForSmartMeasureForEssbase.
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
            // The slicer set is taken from the rows axis of that pass, so it already carries the
            // measure filter.
            addGroupingSetSetExpressionToSlicers(resultObjectsHierarchyAbsentFromGroupingSet, slicerSetExpression, groupingSetNumber, slicers);
          }

          // No member selection on the absent hierarchy: use the first result object of that hierarchy
          if( dimensionsSetExpressionWithoutGroupingSet == null )
          {
            // With no selection, the first dimension or calculated dimension result object on the
            // hierarchy is used alone, and the loop stops after it.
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
          // Slicers are stored only when at least one was produced; extractAxisSpecificationList
          // checks whether they are set.
          mdxGroupingSet.setSlicers(slicers);
        }
      }

      // Restores the flags saved above.
      setAllowHierarchize(allowHierarchizeOldValue);
      setDuplicatedRows(duplicateRowsOldValue);
    }

    return mdxGroupingSet;
  }

    /**
     * correction applied when Smart Measure is specified on an Essbase universe:
     * the set expression is intersected with the members of the level
     * of its item having the lowest level number
     * @param setExpression set expression of the query
     * @param hierarchyName Hierarchy name tied to the set expression
     * @return the corrected set expression
     */
    SetExpression correctSlicerSetExpressionForSmartMeasureForEssbase(SetExpression setExpression, String hierarchyName)
    {
    	// BottomCount(set, 1, LEVEL_NUMBER) picks the item with the lowest level number, Item 0
    	// extracts it, the members of its level are taken, and the set is intersected with them.
    	// Example: members at level numbers 0 and 2 keep only those on the level of the level-0
    	// member.
    	return gomFactory
    			.makeIntersect(
    					setExpression,
    					gomFactory.makeMembers(
    					gomFactory.makeMemberLevel(
    							gomFactory.makeSetItem(
    									gomFactory.makeBottomCount(setExpression, 1,
    											gomFactory.makeEvalProperty(gomFactory.makeHierarchy(hierarchyName), gomFactory
    							.makeLEVEL_NUMBER())), 0))));
    }

    /**
     * returns an ordered list of result objects' hierarchy names that are absent from the grouping set
     */
    private List<String> getOrderedResultObjectsHierarchiesAbsentFromGroupingSet(GroupingSet groupingSet)
    {
    	// Keeps the order of getOrderedResultObjectsHierarchies and drops each hierarchy that a
    	// GroupingSetDimension or a GroupingSetProperty names.
    	List<String> result = new ArrayList<String>();
    	
    	List<String> orderedResultObjectsHierarchies = getOrderedResultObjectsHierarchies();
    	GroupingSetObject[] groupingSetObjects = MDXCompilerHelper.toArray(groupingSet);
    	
    	for (String resultObjectsHierarchy:orderedResultObjectsHierarchies)
    	{
    		boolean foundResultObjectInGroupingSet = false;
    		
    		for (GroupingSetObject object:groupingSetObjects)
    		{
    			if ( ((object instanceof GroupingSetDimension)||(object instanceof GroupingSetProperty)) && resultObjectsHierarchy.equals(object.gethierarchy().getname()))
    			{
    				foundResultObjectInGroupingSet = true;
    				break;
    			}
    		}
    		
    		if (!foundResultObjectInGroupingSet)
    		{
    	    	result.add(resultObjectsHierarchy);
    		}
    	}
    	
        return result;
    }
    
    /**
     * Create Add the slicerSetExpression under a Aggregate function to a calculatedMember
     * And add a membeselection to slicers
     */
    private void addGroupingSetSetExpressionToSlicers(
			String hierarchyName,
			SetExpression slicerSetExpression,
			int groupingSetNumber,
			List<MemberExpression> slicers) 
    {
        // Builds a calculated member on the hierarchy, named from it (number 2 on hierarchy H
        // gives H.[SLICER_GS2]) and defined as Aggregate(Distinct(set)). It registers the member
        // and appends a reference to it to slicers; providers without Aggregate support reject the
        // request.
        if (prmProperties.supportMdxAggregateFunction())
        {
            // Build the calculated measure symbolic name from Hierarchy name + SLICER_GS + grouping set number (eg  [Fact].[SLICER_GS1])
            StringBuffer calculatedMeasureNameStringBuffer = new StringBuffer(hierarchyName);
            calculatedMeasureNameStringBuffer.append(".[SLICER_GS").append(groupingSetNumber).append("]");
            String calculatedMeasureName = calculatedMeasureNameStringBuffer.toString();

            // Create the Calculated Measure to Make the slicer filter
            ScalarExpression scalarExpression = gomFactory.makeAggregate(gomFactory.makeDistinct(slicerSetExpression), gomFactory.makeVOID_SCALAR());
            UserCalculatedMember calculatedMember = (UserCalculatedMember) gomFactory.makeUserCalculatedMember(
            		gomFactory.makeHierarchy(hierarchyName), calculatedMeasureName,
            		scalarExpression, 
            		gomFactory.makeQueryObjects(), 
            		gomFactory.makeMemberSelectionList(), 
            		gomFactory.makeMemberSelectionList(), 
            		gomFactory.makeINCLUDED_MEMBERSELECTION(), 
            		gomFactory.makeCalculatedMemberPropertyList());

            // Registered so that the member is defined before the slicer refers to it by name.
            addCalculatedMemberAndDependencies(calculatedMember);

            // add the calculated measure to Slicer list
            MemberExpression slicerItem = gomFactory.makeMember(calculatedMeasureName);
            slicers.add(slicerItem);
        }
        else
        {
        	throwError(QTErrorCode.InternalError,
            "[MDXTranslator::extractGroupingSet]",
            "Aggregate function is not supported on "+prmProperties.getCubeName());
        }
    }    

    /**
     * Put Security filter on the current query using Intersect method
     * @param querySetExpr set expression of the query
     * @param querySetExprHierarchyName Hierarchy name tied to the set expression
     * @param securityFilters identifies the hierarhies which have been secured
     * @return filter expression with query selection filter intersect by the Secu filters
     */
    private SetExpression applySecurityToSetExpression(
    		SetExpression querySetExpr, 
    		String querySetExprHierarchyName,
    		SecurityFilters securityFilters) 
    {
        // Intersects with the first security filter whose hierarchy name equals the given one;
        // later filters on the same hierarchy are not applied, and without a match the set is
        // returned unchanged.
        SetExpression securedSetExpr = null;
        SecurityFilter[] securityFilterArray = MDXCompilerHelper.toArray(securityFilters);
    	for (SecurityFilter securityFilterItem : securityFilterArray)
        {
            if (querySetExprHierarchyName.compareTo(securityFilterItem.gethierarchy().getname()) == 0)
            {
                securedSetExpr = gomFactory.makeIntersect(querySetExpr, securityFilterItem.getsetexpression());
                break;
            }
        }
        if (securedSetExpr == null)
        {
        	securedSetExpr = querySetExpr;
        }
		return securedSetExpr;
	}

    /**
     * Each call appends a new root, even for an item already registered; the duplicates are merged
     * by name when flattened.
     */
    private void addCalculatedMemberAndDependencies(UserCalculatedMember calculatedMember)
    {
        CalculatedItemRootNode rootNode = new CalculatedItemRootNode(createsCalculatedMemberAndDependenciesRecusive(calculatedMember));
        calculatedItems.add(rootNode);
    }
    
    /**
     * The dimensionality check runs first, and its failure is rethrown as a nested error naming
     * the set before anything is registered.
     */
    private void addUserNamedSetAndDependencies(UserNamedSet userNamedSet)
    {
    	// check if UserNamedSet dimensionality is consistant 
        try
        {
			checkUserNamedSetDimensionality(userNamedSet, userNamedSet.gethierarchy());
        }
        catch (QTInternalException ex)
        {
			throwNestedError("Unconsistant dimensionality of NamedSet " + userNamedSet.getname() + " " + ex.getMessage(), ex);
		}
    	
    	// Build the recursive dependencies tree
        CalculatedItemRootNode rootNode = new CalculatedItemRootNode(createsUserNamedSetAndDependenciesRecusive(userNamedSet));
        calculatedItems.add(rootNode);
    }

    private void addCalculatedMeasureAndDependencies(CalculatedMeasureObject calculatedMeasure)
    {
        CalculatedItemRootNode rootNode = new CalculatedItemRootNode(createsCalculatedMeasureAndDependenciesRecusive(calculatedMeasure));
        calculatedItems.add(rootNode);
    }
    
    /**
     * The root built for a calculated dimension carries no item, so only its dependencies are
     * emitted.
     */
    private void addCalculatedDimensionAndDependencies(CalculatedDimensionObject calculatedDimensionObject)
    {
        CalculatedItemRootNode rootNode = new CalculatedItemRootNode(createsCalculatedDimensionAndDependenciesRecusive(calculatedDimensionObject));
        calculatedItems.add(rootNode);
    }

    /**
     * Builds the node for a calculated member with children for the referenced calculated members,
     * then named sets, then calculated measures, each expanded recursively; a reference of the
     * wrong type throws. Child order sets the emission order after flattening.
     */
    private CalculatedItemNode createsCalculatedMemberAndDependenciesRecusive(UserCalculatedMember calculatedMember)
    {
        CalculatedItemNode result = new CalculatedItemNode(calculatedMember);

        // Loop on Calculated Member included in the Calculated Member definition
        MemberSelection [] referencedCalculatedMembers = MDXCompilerHelper.toArray(calculatedMember.getreferencedCalculatedMembers());
        for (MemberSelection userCalculatedMember : referencedCalculatedMembers )
        {
            if (!(userCalculatedMember instanceof UserCalculatedMember))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMemberAndDependenciesRecusive]", "Expecting a UserCalculatedMember but is " + userCalculatedMember.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMemberAndDependenciesRecusive((UserCalculatedMember)userCalculatedMember);
            // addChild drops a repeated child of the same kind and name, so two references to one
            // member give one child.
            result.addChild(child);
        }
        
        // Loop on UserNamedSet included in the Calculated Member definition
        MemberSelection [] referencedUserNamedSets = MDXCompilerHelper.toArray(calculatedMember.getreferencedUserNamedSets());
        for (MemberSelection userNamedSet : referencedUserNamedSets )
        {
        	if (!(userNamedSet instanceof UserNamedSet))
        	{
        		throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMemberAndDependenciesRecusive]", "Expecting a UserNamedSet but is " + userNamedSet.getClass().getName());
        	}

            CalculatedItemNode child = createsUserNamedSetAndDependenciesRecusive((UserNamedSet)userNamedSet);
            result.addChild(child);
        }

        // Loop on Calculated Measures included in the Calculated Member definition
        QueryObject [] referencedCalculatedMeasures = MDXCompilerHelper.toArray(calculatedMember.getreferencedCalculatedMeasures());
        for (QueryObject calculatedMeasure : referencedCalculatedMeasures )
        {
            if (!(calculatedMeasure instanceof CalculatedMeasureObject))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMemberAndDependenciesRecusive]", "Expecting a CalculatedMeasureObject but is " + calculatedMeasure.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMeasureAndDependenciesRecusive((CalculatedMeasureObject)calculatedMeasure);
            result.addChild(child);
        }
        
        return result;
    }

    /**
     * The same construction for a named set, with the same child order.
     */
    private CalculatedItemNode createsUserNamedSetAndDependenciesRecusive(UserNamedSet namedSet)
    {
        CalculatedItemNode result = new CalculatedItemNode(namedSet);

        // Loop on Calculated Member included in the UserNamedSet definition
        MemberSelection [] referencedCalculatedMembers = MDXCompilerHelper.toArray(namedSet.getreferencedCalculatedMembers());
        for (MemberSelection userCalculatedMember : referencedCalculatedMembers )
        {
            if (!(userCalculatedMember instanceof UserCalculatedMember))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a UserCalculatedMember but is " + userCalculatedMember.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMemberAndDependenciesRecusive((UserCalculatedMember)userCalculatedMember);
            result.addChild(child);
        }

        // Loop on UserNamedSet included in the UserNamedSet definition
        MemberSelection [] referencedUserNamedSets = MDXCompilerHelper.toArray(namedSet.getreferencedUserNamedSets());
        for (MemberSelection userNamedSet : referencedUserNamedSets )
        {
        	if (!(userNamedSet instanceof UserNamedSet))
        	{
        		throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a UserNamedSet but is " + userNamedSet.getClass().getName());
        	}

            CalculatedItemNode child = createsUserNamedSetAndDependenciesRecusive((UserNamedSet)userNamedSet);
            result.addChild(child);
        }
        
        // Loop on Calculated Measures included in the UserNamedSet definition
        QueryObject[] referencedCalculatedMeasures = MDXCompilerHelper.toArray(namedSet.getreferencedCalculatedMeasures());
        for (QueryObject calculatedMeasure : referencedCalculatedMeasures)
        {
            if (!(calculatedMeasure instanceof CalculatedMeasureObject))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a CalculatedMeasureObject but is " + calculatedMeasure.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMeasureAndDependenciesRecusive((CalculatedMeasureObject)calculatedMeasure);
            result.addChild(child);
        }

        return result;
    }

    private CalculatedItemNode createsCalculatedDimensionAndDependenciesRecusive(CalculatedDimensionObject calculatedDimensionObject)
    {
        // The calculated dimension itself is not emitted, so its node has a null item and only
        // holds dependencies.
        CalculatedItemNode result = new CalculatedItemNode(null);

        // Loop on Calculated Member included in the Calculated Dimension definition
        MemberSelection[] referencedCalculatedMembers = MDXCompilerHelper.toArray(calculatedDimensionObject.getreferencedCalculatedMembers());
        for (MemberSelection userCalculatedMember : referencedCalculatedMembers)
        {
            if (!(userCalculatedMember instanceof UserCalculatedMember))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a UserCalculatedMember but is " + userCalculatedMember.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMemberAndDependenciesRecusive((UserCalculatedMember)userCalculatedMember);
            result.addChild(child);
        }

        // Loop on UserNamedSet included in the Calculated Dimension definition
        MemberSelection [] referencedUserNamedSets = MDXCompilerHelper.toArray(calculatedDimensionObject.getreferencedUserNamedSets());
        for (MemberSelection userNamedSet : referencedUserNamedSets )
        {
        	if (!(userNamedSet instanceof UserNamedSet))
        	{
        		throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a UserNamedSet but is " + userNamedSet.getClass().getName());
        	}

            CalculatedItemNode child = createsUserNamedSetAndDependenciesRecusive((UserNamedSet)userNamedSet);
            result.addChild(child);
        }

        // Loop on Calculated Measures included in the Calculated Dimension definition
        QueryObject [] referencedCalculatedMeasures = MDXCompilerHelper.toArray(calculatedDimensionObject.getreferencedCalculatedMeasures());
        for (QueryObject calculatedMeasure : referencedCalculatedMeasures )
        {
            if (!(calculatedMeasure instanceof CalculatedMeasureObject))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a CalculatedMeasureObject but is " + calculatedMeasure.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMeasureAndDependenciesRecusive((CalculatedMeasureObject)calculatedMeasure);
            result.addChild(child);
        }

        return result;
    }

    /**
     * The same construction for a calculated measure.
     */
    private CalculatedItemNode createsCalculatedMeasureAndDependenciesRecusive(CalculatedMeasureObject calculatedMeasureObject)
    {
        CalculatedItemNode result = new CalculatedItemNode(calculatedMeasureObject);

        // Loop on Calculated Member included in the Calculated Measure definition
        MemberSelection [] referencedCalculatedMembers = MDXCompilerHelper.toArray(calculatedMeasureObject.getreferencedCalculatedMembers());
        for (MemberSelection userCalculatedMember : referencedCalculatedMembers )
        {
            if (!(userCalculatedMember instanceof UserCalculatedMember))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMeasureAndDependenciesRecusive]", "Expecting a UserCalculatedMember but is " + userCalculatedMember.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMemberAndDependenciesRecusive((UserCalculatedMember)userCalculatedMember);
            result.addChild(child);
        }

        // Loop on UserNamedSet included in the Calculated Measures definition
        MemberSelection [] referencedUserNamedSets = MDXCompilerHelper.toArray(calculatedMeasureObject.getreferencedUserNamedSets());
        for (MemberSelection userNamedSet : referencedUserNamedSets )
        {
        	if (!(userNamedSet instanceof UserNamedSet))
        	{
        		throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMeasureAndDependenciesRecusive]", "Expecting a UserNamedSet but is " + userNamedSet.getClass().getName());
        	}

            CalculatedItemNode child = createsUserNamedSetAndDependenciesRecusive((UserNamedSet)userNamedSet);
            result.addChild(child);
        }

        // Loop on Calculated Measures included in the Calculated Measure definition
        QueryObject[] referencedCalculatedMeasures = MDXCompilerHelper.toArray(calculatedMeasureObject.getreferencedCalculatedMeasures());
        for (QueryObject calculatedMeasure : referencedCalculatedMeasures)
        {
            if (!(calculatedMeasure instanceof CalculatedMeasureObject))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMeasureAndDependenciesRecusive]", "Expecting a CalculatedMeasureObject but is " + calculatedMeasure.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMeasureAndDependenciesRecusive((CalculatedMeasureObject)calculatedMeasure);
            result.addChild(child);
        }

        return result;
    }

    public List<queriesAbstractType> getCalculatedMembersMeasuresNamedSet()
    {
    	// Flattens every root in registration order, post-order within each, so dependencies come
    	// before the items that use them, and repeats are skipped by kind and name. Example:
    	// measure M using member C, which uses set S, yields [S, C, M].
    	List<queriesAbstractType> flattenedList = new ArrayList<queriesAbstractType>();
    	
    	// loop on all CalculatedItems in order create a flattened list
    	for (CalculatedItemRootNode rootNode : calculatedItems)
    	{
    		//Set the global loop counter at 0
    		resetLoopCpt();
    		
    		getReversePolishNotation(rootNode.rootNode, flattenedList);
    	}
    	
    	return flattenedList;
    }

	/**
	 * Visits children before the node and counts every visit, so an item already emitted under an
	 * earlier root is walked again but not added again.
	 */
	private static void getReversePolishNotation(CalculatedItemNode node, List<queriesAbstractType> flattenedList) 
    {
		incrementLoopCpt("[MDXTranslator::getReversePolishNotation]");
    	
    	for (CalculatedItemNode child : node.children)
    	{
    		getReversePolishNotation(child, flattenedList);
    	}
    	// Null items, which come from calculated-dimension roots, are skipped.
    	if (null != node.item)
    	{
    		addCalculatedItemIfAbsent(node.item, flattenedList);
    	}
	}
    
	/**
	 * Compare the name of the calculatedItem with the names of the calculatedItem
	 * which are already in flattenedList in order not to add is several times in the list
	 * @param calculatedItem
	 * @param flattenedList
	 */
	private static void addCalculatedItemIfAbsent(queriesAbstractType calculatedItem, List<queriesAbstractType> flattenedList)
	{
		// The first occurrence wins. Items of different kinds that share a name are both kept, and
		// items of other kinds are always added.
		boolean found = false;
		for (queriesAbstractType currentItem : flattenedList)
		{
			
			if ((calculatedItem instanceof UserNamedSet)&&(currentItem instanceof UserNamedSet))
			{
				UserNamedSet left = (UserNamedSet)calculatedItem;
				UserNamedSet right = (UserNamedSet)currentItem;
				if (left.getname().equals(right.getname()))
				{
					found = true;
				}
			}
			else if ((calculatedItem instanceof UserCalculatedMember)&&(currentItem instanceof UserCalculatedMember))
			{
				UserCalculatedMember left = (UserCalculatedMember)calculatedItem;
				UserCalculatedMember right = (UserCalculatedMember)currentItem;
				if (left.getname().equals(right.getname()))
				{
					found = true;
				}
			}
			else if ((calculatedItem instanceof CalculatedMeasureObject)&&(currentItem instanceof CalculatedMeasureObject))
			{
				CalculatedMeasureObject left = (CalculatedMeasureObject)calculatedItem;
				CalculatedMeasureObject right = (CalculatedMeasureObject)currentItem;
				if (left.getname().equals(right.getname()))
				{
					found = true;
				}
			}
		}		
		if (!found)
		{
			flattenedList.add(calculatedItem);
		}
	}
	
    /**
     * Set the global loop counter at 0
     */
	private static void resetLoopCpt() {
		loopCpt = 0;
	}

	/**
	 * Increments the global loop counter and raises an error
	 * when a cycle dependency loop is detected
	 */
	private static void incrementLoopCpt(String header)
	{
		// Throws once more than 500 nodes are visited while flattening one root's tree; a shared
		// dependency counts each time it is visited.
		loopCpt++;
		if (loopCpt > 500)
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::incrementLoopCpt]", header + " Cycle dependency loop detected");
		}
	}

	// A filter is a slicer candidate only when the cube does not support subCubes
	private boolean isSlicerCandidate(filterSelection filterConditionLeaf) 
	{
		// The leaf is not inspected: without sub-cube support every dimension, property and
		// hierarchy leaf is a candidate, and with it none is.
		return !prmProperties.supportSubCubes();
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
		// Result hierarchies come from orderedResultObjects. A filter on one of them, or a second
		// filter on the same hierarchy, is reported by throwing.
		List<String> hierarchiesNamesInResultObjects = this.getOrderedResultObjectsHierarchies();
		// On debute du noeud racine de la condition de filtres
		FilterCondition filterConditionsRootNode = boQuery.getfilter();
		// The full list includes the leaf itself, so the first match on its hierarchy is the leaf
		// and a second match is a duplicate; for example, filters A eq x and A eq y throw on the
		// second one.
		List<filterSelection> filtersOnDimensionsPropertiesHierarchies = getFiltersOnDimensionsPropertiesHierarchies(filterConditionsRootNode);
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
					throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "unexpected FilterObject type " + filterObject.getClass().getName());
				}
			}
		} else {
			throwError(QTErrorCode.InternalError, "[MDXTranslator::canBeTranslatedInSlicer]", "unexpected FilterObject type " + filterObject.getClass().getName());
		}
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
		// The list is returned empty when there is no dimension, property or hierarchy leaf.
		List<MemberExpression> resultSlicers = new ArrayList<MemberExpression>();
		
		//	On récupère la liste des filtres referençant un QueryObject de type property ou dimension
		// ainsi que les filtres referençant un membre de dimension d'une hiérarchie
		List<filterSelection> filtersOnDimensionsPropertiesHierarchies = getFiltersOnDimensionsPropertiesHierarchies(filterConditionsRootNode);
		if (filtersOnDimensionsPropertiesHierarchies.isEmpty()) {
			return resultSlicers;
		}

		// one set expression per hierarchy name, sorted by hierarchy name
		Map<String, SetExpression> mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies = new TreeMap<String, SetExpression>();
		// Maps each hierarchy to one set, sorted by name, which fixes the slicer numbering below.
		for (filterSelection filter: filtersOnDimensionsPropertiesHierarchies) {
			if (isFilterForDelegatedSearch(filter)) {
				// filters for delegated search are not turned into slicers
				continue;
			}
			// With sub-cube support nothing is a candidate, so the map stays empty and no slicer
			// is produced.
			if (!isSlicerCandidate(filter)) {
				continue;
			}
			// A candidate that cannot become a slicer aborts the translation, since
			// extractFiltersOnDimensionsPropertiesHierarchies skips candidates and no other step
			// takes it.
			if (canBeTranslatedInSlicer(filter)) {
				if (isFilterOnProperty(filter)) {
					QueryObject dimensionObject = ((FlatFilterObject) filter.getlhs()).getobject();
					// A second filter of any kind on a hierarchy already in the map throws.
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
		if (mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.isEmpty()) {
			return resultSlicers;
		}

		// Each hierarchy becomes a calculated member named hierarchy + .[SLICERn], numbered from 1
		// in name order and defined as Aggregate(Distinct(set)). Example: filters on [B] and [A]
		// give [A].[SLICER1] and [B].[SLICER2].
		if (this.prmProperties.supportMdxAggregateFunction()) {
			int slicerNumber = 0;
			for (String hierarchyName: mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.keySet()) {
				SetExpression setExpression = mapHierarchyNameFiltersOnDimensionsPropertiesHierarchies.get(hierarchyName);
				StringBuffer calculatedMeasureNameStringBuffer = new StringBuffer(hierarchyName);
				calculatedMeasureNameStringBuffer.append(".[SLICER").append(++slicerNumber).append("]");
				String calculatedMeasureName = calculatedMeasureNameStringBuffer.toString();
				ScalarExpression scalarExpression = gomFactory.makeAggregate(gomFactory.makeDistinct(setExpression), gomFactory.makeVOID_SCALAR());
				UserCalculatedMember calculatedMember = (UserCalculatedMember)gomFactory.makeUserCalculatedMember(gomFactory.makeHierarchy(hierarchyName), calculatedMeasureName, scalarExpression, gomFactory.makeQueryObjects(), gomFactory.makeMemberSelectionList(), gomFactory.makeMemberSelectionList(), gomFactory.makeINCLUDED_MEMBERSELECTION(), gomFactory.makeCalculatedMemberPropertyList()); 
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
		// Match counts decide: a hierarchy keeps its order only when its count ends at exactly 1.
		List<String> hierarchiesWithOnlyCalculatedMembers = getHierarchiesWithOnlyCalculatedMembers(memberSelections);
		// Create a structure to store for each hierarchy name, the number of matches we found
		Map<String, Integer> hierarchyNameMatchCount = new TreeMap<String, Integer>();

		// For each member selection in the ordered lhs member selection list,
		// we add its hierarchy to the map
		MemberSelection[] memberSelectionArray = MDXCompilerHelper.toArray(memberSelections);
		// The first selection on a hierarchy counts 1, or 2 for a MemberSelectionSet; each further
		// selection adds 1 unless the result hierarchy has only calculated-member selections.
		// Example: two named sets on A give 2, so A is hierarchized, while two calculated members
		// give 1.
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
		// A calculated dimension resets its hierarchy's count to 1, whatever was counted before.
		for (QueryObject resultObject: resultObjectsArray) {
			// the hierarchy of a calculated dimension object gets a match count of one
			if (resultObject instanceof CalculatedDimensionObject) {
				CalculatedDimensionObject calculatedDimensionObject = (CalculatedDimensionObject) resultObject;
				String hierarchyName = calculatedDimensionObject.gethierarchy().getname();
				hierarchyNameMatchCount.put(hierarchyName, 1);
			}
		}
		// Security filters, rank objects and the delegated search each add 1 to hierarchies
		// already counted and are ignored for the others.
		SecurityFilter[] securityFilterArray = MDXCompilerHelper.toArray(securityFilters);
		for (SecurityFilter securityFilterItem: securityFilterArray) {
			String hierarchyName = securityFilterItem.gethierarchy().getname();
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
		// Hierarchies with neither selections nor calculated dimensions never enter the map, so
		// they are never in the list.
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
		// Starts from all result hierarchies and removes each one that has a selection other than
		// a UserCalculatedMember; hierarchies without any selection stay in the list.
		List<String> resultObjectsHierarchies = this.getOrderedResultObjectsHierarchies();
		// Each hierarchy with a member selection that is not calculated
		// is removed from the list
		MemberSelection[] memberSelectionArray = MDXCompilerHelper.toArray(memberSelections);
		for (MemberSelection memberSelection: memberSelectionArray) {
			if (!(memberSelection instanceof UserCalculatedMember)) {
				// le membre n'est pas calculé
				String hierarchyName = memberSelection.gethierarchy().getname();
				// remove(Object) drops the name if present and does nothing otherwise; the list
				// holds each name once.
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
		// A dropped hierarchy stays null.
		if (originalExpression == null) {
			return originalExpression;
		}
		// With an empty list this hierarchy is left as is, and the caller hierarchizes the whole
		// result instead when allowHierarchize is set.
		if ((hierarchiesToPreserveOrder == null) || (hierarchiesToPreserveOrder.size()==0)) {
			return originalExpression;
		}
		// Listed hierarchies keep their order, while the others are hierarchized on their own
		// whatever allowHierarchize says.
		if (hierarchiesToPreserveOrder.contains(hierarchyName)) {
			return originalExpression;
		}
		return gomFactory.makeHierarchize(originalExpression);
	}
}
