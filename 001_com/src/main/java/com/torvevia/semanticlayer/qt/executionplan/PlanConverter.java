package com.torvevia.semanticlayer.qt.executionplan;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.bics.BICSQueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.JoinType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.ecore.EObject;

/**
 * Converter between the 2 trees (QueyTree & QueryExecutionPlan).
 *
 */
public final class PlanConverter
{
    /**
     * Logger.
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(PlanConverter.class.getCanonicalName());
    /**
     * Counter for the next available identifier.
     */
    private int availableIdentifier = 0;


    /**
     * Constructor.
     */
    public PlanConverter()
    {
    }


    /**
     * Transforms the the QueryTree into the QueryExecutionPlan.
     *
     * @param plan
     *      - The QueryTree we want to convert.
     * @param queryUniverse
     *      - The Query Universe.
     * @return
     *      The converted tree.
     */
    public QueryExecutionPlanNode convert(final QueryTreeNode plan, final QueryUniverseImpl queryUniverse)
    {
        // The node's own identifier is assigned only after its children are converted, so
        // numbering is post-order. Children get the lower numbers and the root the highest; for
        // two native children under one operator the identifiers are "0", "1", then "2" for the
        // operator.
        QueryExecutionPlanNode retVal = null;
        if (isOperator(plan))
        {
            retVal = convertOperator(plan, queryUniverse);
        }
        else
        {
            retVal = convertQuery(plan, queryUniverse);
        }
        // This runs after the recursive conversion on purpose. Moving it before the branch would
        // number parents before their children and change every identifier in the plan.
        retVal.setIdentifier(this.getNextAvailableIdentifier());
        return retVal;
    }


    /**
     * Reset the internal identifier (should use only when we receive a new query).
     *
     */
    public void reset()
    {
        // The counter is shared by every convert call on this instance. Without a reset, the
        // identifiers of a second query would continue from where the first one stopped.
        availableIdentifier = 0;
    }


    /**
     * Get the next available identifier.
     *
     * @return
     *      The next available Identifier.
     */
    private String getNextAvailableIdentifier()
    {
        // This is a post-increment, so the first identifier returned after a reset is "0".
        return Integer.toString(availableIdentifier++);
    }

    /**
     * Transforms the the QueryTree OperatorNode into the EOperatorNode.
     *
     * @param plan
     *      - The QueryTree we want to convert.
     * @param queryUniverse
     *      - The Query Universe.
     * @return
     *      The OperatorNode tree.
     */
    private OperatorNode convertOperator(final QueryTreeNode plan, final QueryUniverseImpl queryUniverse)
    {
        // An operator with a null or empty child list cannot be converted and ends in an internal
        // error. Children are converted first, each one getting its parent link and its post-order
        // identifier, and only then are they attached to the node.
        OperatorNode retVal = QueryexecutionplanFactory.eINSTANCE.createOperatorNode();
        List<QueryTreeNode> children = plan.getChildren();
        if (null != children && !children.isEmpty())
        {
            List<QueryExecutionPlanNode> convertedChildren = new ArrayList<QueryExecutionPlanNode>();
            for (QueryTreeNode queryTreeNode : children)
            {
                QueryExecutionPlanNode convertedChild = this.convert(queryTreeNode, queryUniverse);
                convertedChild.setParent(retVal);
                convertedChildren.add(convertedChild);
            }
            OperatorType operatorType = this.convertOperatorType(plan);
            retVal.setOperatorType(operatorType);
            retVal.getChildren().addAll(convertedChildren);
            retVal.getCommonColumns().addAll(plan.getCommonResultColumns());
            copyDeprecatedAttributes(retVal, plan);
            return retVal;
        }
        // Reached only when the operator node has no children.
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "Invalid OperatorNode.");
    }


    /**
     * Convert the operator type.
     *
     * @param operatorNode
     *      - The operator node to convert.
     * @return
     *      The operator type.
     */
    private OperatorType convertOperatorType(final QueryTreeNode operatorNode)
    {
        OperatorType retVal = null;
        RequestOperator requestOperatorType = operatorNode.getOperatorType();
        JoinType joinType = operatorNode.getJoinType();
        // A null operator type would make this switch throw NullPointerException. Callers reach it
        // only after isOperator has returned true.
        switch (requestOperatorType)
        {
            case UNION:
                retVal = OperatorType.UNION;
                break;
            case INTERSECTION:
                retVal = OperatorType.INTERSECT;
                break;
            case MINUS:
                retVal = OperatorType.MINUS;
                break;
            case JOIN:
                retVal = null;
                final JoinType joinType1 = operatorNode.getJoinType();
                // Only INNER maps to an inner join. Every other join type, including null, becomes
                // a full outer join.
                if (joinType1 == JoinType.INNER)
                {
                    retVal = OperatorType.INNER_JOIN;
                }
                else
                {
                    retVal = OperatorType.FULL_OUTER_JOIN;
                }
                break;
            case SYNCHRONIZATION:
                retVal = OperatorType.MULTIPLE_FLOWS;
                break;
            case GROUPING_SET:
                retVal = OperatorType.GROUPING_SET;
                break;
            case UNION_ALL:
                retVal = OperatorType.UNION_ALL;
                break;
            case UNFLATTEN:
                retVal = OperatorType.UNFLATTEN;
                break;

            // Any operator not listed above, including RequestOperator.NULL, is an internal error
            // here.
            default:
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "Unexpected branch.");
        }
        return retVal;
    }


    /**
     * Convert the QueryTree Node into a QueryExecutionPlan NativeQueryNode.
     *
     * @param plan
     *      - The Query Tree Node we want to convert.
     * @param queryUniverse
     *      - The Query Universe.
     * @return
     *      The converted tree.
     */
    private NativeQueryNode convertQuery(final QueryTreeNode plan, final QueryUniverseImpl queryUniverse)
    {
        NativeQueryNode retVal = QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
        // The query objects depend on the concrete node class (SQL, MDX or BICS). Any other native
        // node gets an empty list.
        List<QueryObject> queryObjects = createQueryObjectModel(plan, queryUniverse);
        retVal.getQueryObjects().addAll(queryObjects);
        retVal.setNativeQueryString(plan.getDataSourceScript());
        setCommonAttributes(retVal, plan);
        copyDeprecatedAttributes(retVal, plan);
        return retVal;
    }


    /**
     *
     * Sets the tuple ordinal for the measures and the attributes
     * The measures tuple ordinal must suffice that their tuple ordinals are continuous and that the order for the
     * attrbutes is maitained with regard to the measures
     * The branch performs this sorting for each mesure and each set of attributes that are linked to it (i.e.
     * attributes starting with the surrogate name)
     *
     * @param queryObjects
     *      - The query object we need to set the tuple ordinal.
     * @param queryUniverse
     *      - The universe.
     */
    private void setTupleOrdinalForMeasuresAttributes(final List<QueryObject> queryObjects,
                                                      final QueryUniverseImpl queryUniverse)
    {
        // The map only finds the group of a surrogate identifier; its key order plays no part. The
        // final order comes from rankedObjectGroups.
        Map<String, CharacteristicObjects> objectGroups = new TreeMap<String, CharacteristicObjects>();
        LinkedList<CharacteristicObjects> rankedObjectGroups = new LinkedList<CharacteristicObjects>();
        // Each measure (or characteristic attribute of a measure) is grouped by its measure
        // surrogate. The group's rank in the linked list becomes the tuple ordinal of every
        // member. Objects whose surrogate is not a measure are left untouched.
        for (QueryObject queryObject : queryObjects)
        {
            // Hierarchy and Dimension query objects have no TupleOrdinal
            if (queryObject instanceof HierarchyOlapQueryObject || queryObject instanceof DimensionOlapQueryObject)
            {
                continue;
            }
            // getSurrogate throws a RuntimeException for an attribute whose container is not a
            // level, hierarchy, dimension or measure.
            BusinessItem surrogate = getSurrogate(queryObject, queryUniverse);
            if (surrogate instanceof Measure)
            {
                CharacteristicObjects group = objectGroups.get(surrogate.getIdentifier());
                if (group == null)
                {
                    group = new CharacteristicObjects();
                    objectGroups.put(surrogate.getIdentifier(), group);
                    rankedObjectGroups.addLast(group);
                }
                else
                {
                    // if the first element in the list so far was not the
                    // measure of the group, then shift the group to the end
                    // of the list
                    if (queryObject instanceof MeasureOlapQueryObject)
                    {
                        // The group is moved to the end when its measure arrives after one of its
                        // attributes, so the group is ranked by the position of its measure.
                        // Example: the order [attr(M1), M2, M1] ranks M2 as 0 and M1 as 1, and
                        // attr(M1) gets 1.
                        rankedObjectGroups.remove(group);
                        rankedObjectGroups.addLast(group);
                    }
                }
                // The cast holds because every object created by the OLAP builders is an
                // OlapQueryObject.
                group.addQueryObject((OlapQueryObject) queryObject);
            }
        }
        // now computes the tuple ordinals attribute each group contains Measure and its attributes
        for (int ordinal = 0, size = rankedObjectGroups.size(); ordinal < size; ordinal++)
        {
            // Ordinals are consecutive from 0 with no gaps. They overwrite the running tuple
            // ordinals set while the objects were created.
            for (OlapQueryObject queryObject : rankedObjectGroups.get(ordinal).getQueryObjects())
            {
                if (queryObject instanceof AttributeOlapQueryObject)
                {
                    ((AttributeOlapQueryObject) queryObject).setTupleOrdinal(ordinal);
                }
                else if (queryObject instanceof MeasureOlapQueryObject)
                {
                    ((MeasureOlapQueryObject) queryObject).setTupleOrdinal(ordinal);
                }
            }
        }
    }

    /**
     *
     * Sets the hierarchy ordinal for properties if needed
     * The hiernarchy ordinals must suffice that their tuple ordinals are continuous and that the order for the
     * attributes is maitained with regard to the hierarchies
     * The algorithm calculates the property ordinals for
     * each set of attributes that are linked to it (i.e. are linked to same hierarchy).
     *
     * @param queryObjects
     *      - The query object we need to set the hierarchy ordinal.
     * @param queryUniverse
     *      - The universe.
     */
    private void setHierarchyOrdinalForPropertiesIfNeeded(final List<QueryObject> queryObjects,
                                                          final QueryUniverseImpl queryUniverse)
    {
        // This does the same grouping as the tuple ordinal pass, but for non-measure surrogates,
        // and it writes hierarchy ordinals instead. Characteristics of a measure have a Measure
        // surrogate, so they keep the hierarchy ordinal 0 set at creation.
        Map<String, CharacteristicObjects> objectGroups = new TreeMap<String, CharacteristicObjects>();
        LinkedList<CharacteristicObjects> rankedObjectGroups = new LinkedList<CharacteristicObjects>();
        for (QueryObject queryObject : queryObjects)
        {

            if (queryObject instanceof MeasureOlapQueryObject)
            {
                // skip measure
                continue;
            }

            // Non-measure objects reaching this point must have a hierarchy, dimension or
            // attribute surrogate; otherwise getSurrogate throws.
            BusinessItem surrogate = getSurrogate(queryObject, queryUniverse);
            if (!(surrogate instanceof Measure))
            {
                CharacteristicObjects group = objectGroups.get(surrogate.getIdentifier());
                if (group == null)
                {
                    group = new CharacteristicObjects();
                    objectGroups.put(surrogate.getIdentifier(), group);
                    rankedObjectGroups.addLast(group);
                }
                else
                {
                    // if the first element in the list so far was not the hierarchy of the group, then shift the
                    // group to the end of the list
                    if (queryObject instanceof HierarchyOlapQueryObject)
                    {
                        // The group is re-ranked when its hierarchy object arrives after its
                        // properties. Example: the order [prop(H1), H2, H1] gives H2 ordinal 0 and
                        // gives both H1 and prop(H1) ordinal 1.
                        rankedObjectGroups.remove(group);
                        rankedObjectGroups.addLast(group);
                    }
                }
                group.addQueryObject((OlapQueryObject) queryObject);
            }
        }
        // now computes the hierarchy ordinals, each group contains hierarchy and its properties
        for (int ordinal = 0, size = rankedObjectGroups.size(); ordinal < size; ordinal++)
        {
            for (OlapQueryObject queryObject : rankedObjectGroups.get(ordinal).getQueryObjects())
            {
                // This overwrites the ordinal set during creation for hierarchies and dimensions
                // as well, and replaces the -1 placeholder set on row properties.
                queryObject.setHierarchyOrdinal(ordinal);
            }
        }
    }


    /*
     * ================================================= Query Object =====================================================
     */

    /**
     * Create the Query Object model.
     *
     * @param queryNode
     *      - The Native Query Node we need to model.
     * @param queryUniverse
     *      - The universe.
     *
     * @return
     *      The List of the Query Object Model.
     */
    private List<QueryObject> createQueryObjectModel(final QueryTreeNode queryNode, final QueryUniverseImpl queryUniverse)
    {
        if (queryNode instanceof SQLQueryTreeNode)
        {
            return createQueryObjectModel((SQLQueryTreeNode) queryNode, queryUniverse);
        }
        if (queryNode instanceof MDXQueryTreeNode)
        {
            return createQueryObjectModel((MDXQueryTreeNode) queryNode, queryUniverse);
        }
        if (queryNode instanceof BICSQueryTreeNode)
        {
            return createQueryObjectModel((BICSQueryTreeNode) queryNode, queryUniverse);
        }
        return new ArrayList<QueryObject>();
    }



    /**
     * Create the query model based on the QueryTree Node given.
     *
     * @param queryNode
     *      - The Native Query Node we need to model.
     * @param queryUniverse
     *      - The universe.
     *
     * @return
     *      The List of the Query Object Model.
     */
    private List<QueryObject> createQueryObjectModel(final SQLQueryTreeNode queryNode, final QueryUniverseImpl queryUniverse)
    {
        List<QueryObject> queryObjects = new ArrayList<QueryObject>();
        // Result business objects and column properties are walked with separate cursors. Several
        // columns can belong to one business object, so index runs ahead of the list position.
        List<String> businessObjectsIdentifier = queryNode.getResultBusinessObjects();
        // Get columns information.
        List<ColumnProperty> columnProperties = queryNode.getResultBusinessObjectsColumnProperties();
        // Get the Request to read its result objects.
        BOQuery boQuery = queryNode.getRequest();

        // The column of the grouping object is skipped.
        // A hierarchy caption column is followed by 3 columns:
        // [row-capt] | [row-parentUnique] | [row-unique] | [row-depth]
        int index = 0;
        // The grouping column carries no business object and is stepped over once when the cursor
        // reaches it. If it sits after the last column, nothing is skipped.
        int indexGid = queryNode.getGroupingInfo().getGroupingObjectIndex();
        // With no column properties every object is flat and takes one column, apart from the
        // grouping column skip.
        if (columnProperties.size() > 0)
        {
            for (String businessObjectIdentifier : businessObjectsIdentifier)
            {
                // This check runs once per object, before the object's columns are read. A
                // grouping index that falls inside the four columns of a hierarchy is therefore
                // not skipped.
                if (index == indexGid)
                {
                    index++;
                }

                // Worked example: objects [A, H, B] with grouping index 1 and H hierarchical. A
                // gets column 0, column 1 is skipped, H uses columns 2 to 5, and B gets column 6.
                ColumnProperty columnProperty = columnProperties.get(index);
                if (columnProperty == ColumnProperty.HIERARCHY_CAPTION)
                {
                    // HierarchicalRelationalQueryObject
                    HierarchicalRelationalQueryObject queryObject = null;
                    // The result object is fetched with the column cursor, the same index used for
                    // the column properties.
                    String hierarchyIdentifier = boQuery.getResultObjects().get(index).getActiveHierarchyIdentifier();

					// we need to set calendar periods holding the missing periods flag on L_0 and its ancestors.
                    // It is because the periods may not be part of the ResultsSet
                    MemberSelection sel = boQuery.getResultObjects().get(index).getMemberSelection();

                    if (sel != null)
                    {
                        for (SetExpression set : sel.getSetExpressions())
                        {
                            // only interval sets can contain missing periods statement
                            if (set instanceof IntervalSetExpression)
                            {
                                IntervalSetExpression interval = (IntervalSetExpression) set;
                                if (interval.isWithMissingPeriods())
                                {
                                    // A single calendar query object collects one period per
                                    // interval that has missing periods. It is created lazily, so
                                    // a hierarchy with no such interval stays a plain hierarchical
                                    // object.
                                    if (queryObject == null)
                                    {
                                        queryObject = QueryexecutionplanFactory.eINSTANCE.createCalendarRelationalQueryObject();
                                    }
                                    CalendarPeriod period = QueryexecutionplanFactory.eINSTANCE.createCalendarPeriod();
                                    String startKey = interval.getMemberStartKey();
                                    String endKey = interval.getMemberEndKey();

                                    // check if the selection includes ancestors
                                    if (interval.isWithAncestors())
                                    {
                                        // The ancestor suffix is only built when the hierarchy
                                        // identifier resolves to a Hierarchy. Otherwise endKey
                                        // stays the raw member end key.
                                        BusinessObject businessHierarchy = queryUniverse.getBusinessObjectFromIdentifier(hierarchyIdentifier);
                                        if (businessHierarchy instanceof Hierarchy)
                                        {
                                            boolean first = true;
                                            for (Level l : ((Hierarchy) businessHierarchy).getLevels())
                                            {
                                                // Levels are walked from the first level down and
                                                // the walk stops at the granularity level. Only
                                                // levels above it add a code. If no level matches,
                                                // every level contributes.
                                                if (l.getIdentifier().equals(interval.getGranularityLevelIdentifier()))
                                                {
                                                    // ancestor levels are taken up to the granularity level
                                                    break;
                                                }
                                                else
                                                {
                                                    if (first)
                                                    {
                                                        // The '+' separator is added once, before the first
                                                        // ancestor code. Example: levels Year, Quarter,
                                                        // Month with granularity Month turn end key "K" into
                                                        // "K+yq".
                                                        endKey += '+';
                                                        first = false;
                                                    }
                                                    switch (l.getType())
                                                    {
                                                        case CAL_YEAR:
                                                            endKey += 'y';
                                                            break;
                                                        case CAL_SEMESTER:
                                                            endKey += 'h';
                                                            break;
                                                        case CAL_QUARTER:
                                                            endKey += 'q';
                                                            break;
                                                        case CAL_MONTH:
                                                            endKey += 'm';
                                                            break;
                                                        // Levels of other types add no letter, but the '+'
                                                        // has already been written if they come first.
                                                        default:
                                                            // other types of levels not supported --> ignored
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    period.setStartPeriod(startKey);
                                    period.setEndPeriod(endKey);

                                    ((CalendarRelationalQueryObject) queryObject).getCalendarPeriods().add(period);
                                }
                            }
                        }
                    }
                    // Without any missing-periods interval, the plain hierarchical object is used.
                    if (queryObject == null)
                    {
                        queryObject = QueryexecutionplanFactory.eINSTANCE.createHierarchicalRelationalQueryObject();
                    }
                    queryObject.setIdentifier(hierarchyIdentifier);
                    queryObject.setCaptionIndex(index);
                    // The four columns of a hierarchy are consecutive: caption, parent unique
                    // name, unique name, depth.
                    queryObject.setParentUniqueNameIndex(index + 1);
                    queryObject.setUniqueNameIndex(index + 2);
                    queryObject.setDepthIndex(index + 3);

                    // After this, the cursor points to the column that follows the depth column.
                    index += 4; // including capt + uniquename + parentname + depth

                    queryObjects.add(queryObject);
                }
                else
                {
					// FlatRelationalQueryObject
                    FlatRelationalQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createFlatRelationalQueryObject();
                    queryObject.setIdentifier(businessObjectIdentifier);
                    queryObject.setColumnIndex(index);

                    index++;

                    queryObjects.add(queryObject);
                }
            }
        }
        else
        {
            // create FlatRelationalQueryObjects only
            for (String businessObjectIdentifier : businessObjectsIdentifier)
            {
                if (index == indexGid)
                {
                    index++;
                }
                FlatRelationalQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createFlatRelationalQueryObject();
                queryObject.setIdentifier(businessObjectIdentifier);
                queryObject.setColumnIndex(index);

                index++;
                queryObjects.add(queryObject);
            }
        }
        return queryObjects;
    }


    /**
     * Create the query model based on the QueryTree Node given.
     *
     * @param queryNode
     *      - The Native Query Node we need to model.
     * @param queryUniverse
     *      - The universe.
     *
     * @return
     *      The List of the Query Object Model.
     */
    private List<QueryObject> createQueryObjectModel(final MDXQueryTreeNode queryNode, final QueryUniverseImpl queryUniverse)
    {
        List<QueryObject> queryObjects = new ArrayList<QueryObject>();
        List<String> businessObjectsIdentifier = queryNode.getResultBusinessObjects();
        GroupingSetImpl groupingSet = queryNode.getGroupingSet();
        int hierarchyOrdinal = 0;
        int axisTupleOrdinal = 0;

        for (String businessObjectIdentifier : businessObjectsIdentifier)
        {
            // A null grouping set keeps every result object. Otherwise only measures and group-by
            // objects of the set are modelled, and the rest are skipped without an entry.
            if (groupingSet == null
                || groupingSet.getMeasuresIdentifier().contains(businessObjectIdentifier)
                || groupingSet.getGroupByObjectsIdentifier().contains(businessObjectIdentifier))
            {
                // The lookup must give a Hierarchy, Dimension, Measure or Attribute. Anything else
                // throws below, and a null result throws NullPointerException when its class name
                // is built.
                BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(businessObjectIdentifier);

                if (businessObject instanceof Hierarchy)
                {
                    // Hierarchy
                    HierarchyOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createHierarchyOlapQueryObject();
                    queryObject.setIdentifier(businessObjectIdentifier);
                    // Axis 1 is rows and axis 0 is columns throughout this model.
                    queryObject.setAxisOrdinal(1); // 1 / rows by default
                    // This running ordinal is provisional.
                    // setHierarchyOrdinalForPropertiesIfNeeded reassigns it from the surrogate
                    // grouping.
                    queryObject.setHierarchyOrdinal(hierarchyOrdinal);
                    // native unique name of the hierarchy
                    queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
                    // special overfetch mdx
                    String mdxOverfetchStatement = getHierarchyOverfetchMdx(businessObjectIdentifier, queryNode.getHierarchyOverfetchInfo());
                    // Null when the node has no overfetch entry for this hierarchy.
                    queryObject.setOverFetchStatement(mdxOverfetchStatement);
                    hierarchyOrdinal++;
                    queryObjects.add(queryObject);
                }
                else if (businessObject instanceof Dimension)
                {
                    // Dimension
                    DimensionOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createDimensionOlapQueryObject();
                    queryObject.setIdentifier(businessObjectIdentifier);
                    queryObject.setAxisOrdinal(1); // 1 / rows by default
                    queryObject.setHierarchyOrdinal(hierarchyOrdinal);
                    hierarchyOrdinal++;
                    // native unique name of the dimension
                    queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
					// overfetch mdx is not relevant for dimension

                    queryObjects.add(queryObject);
                }
                else if (businessObject instanceof Measure)
                {
                    // Measure
                    MeasureOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
                    queryObject.setIdentifier(businessObjectIdentifier);
                    queryObject.setAxisOrdinal(0); // measures are always on columns axis (ordinal = 0)
                    queryObject.setHierarchyOrdinal(0); // always 0
                    // This running tuple ordinal is provisional.
                    // setTupleOrdinalForMeasuresAttributes reassigns it per measure group.
                    queryObject.setTupleOrdinal(axisTupleOrdinal);
                    axisTupleOrdinal++;

                    final Measure measure = (Measure) businessObject;
                    // Measure names are escaped for every provider except Essbase.
                    queryObject.setNativeUniqueName(computeMeasureUniqueName(measure, queryNode.getQueryUniverse()));
                    queryObjects.add(queryObject);
                }
                else if (businessObject instanceof Attribute)
                {
                    // Property
                    Attribute attribute = (Attribute) businessObject;
                    final AttributeOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createAttributeOlapQueryObject();
                    queryObject.setIdentifier(businessObjectIdentifier);
                    queryObject.setNativeUniqueName(computeAttributeUniqueName(attribute, queryNode.getQueryUniverse()));
                    queryObject.setAttributeType(computeAttributeType(attribute));

                    // Characteristics of a measure go to the columns axis with the measure. Other
                    // properties go to rows and are given their hierarchy ordinal by the grouping
                    // pass.
                    if (attribute.eContainer() instanceof Measure)
                    {
                        queryObject.setAxisOrdinal(0); // measures properties are always on columns axis
                        // (ordinal = 0)
                        queryObject.setHierarchyOrdinal(0); // always 0

                    }
                    else
                    {
                        queryObject.setAxisOrdinal(1); // hierarchy property is always on rows axis
                        // (ordinal = 1)
                        queryObject.setHierarchyOrdinal(-1); // init value to -1 / could be updated in next
                        // "postProcess"
                    }
                    queryObjects.add(queryObject);
                }
                else
                {
                    // A null business object fails on getClass() before this exception is created.
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "[PlanConverter::createQueryObjectModel] Unexpected business object type " + businessObject.getClass().getName());
                }
            }
        }
        // update hierarchyOrdinal for all properties query objects on rows axis
        setHierarchyOrdinalForPropertiesIfNeeded(queryObjects, queryUniverse);
        // update tupleOrdinal for Measures and properties query objects on cols axis
        setTupleOrdinalForMeasuresAttributes(queryObjects, queryUniverse);
        return queryObjects;
    }


    /**
     * Create the query model based on the QueryTree Node given.
     *
     * @param queryNode
     *      - The Native Query Node we need to model.
     * @param queryUniverse
     *      - The universe.
     *
     * @return
     *      The List of the Query Object Model.
     */
    private List<QueryObject> createQueryObjectModel(final BICSQueryTreeNode queryNode, final QueryUniverseImpl queryUniverse)
    {
        List<QueryObject> queryObjects = new ArrayList<QueryObject>();
        GroupingSetImpl groupingSet = queryNode.getGroupingSet();
        List<String> businessObjectsIdentifier = queryNode.getResultBusinessObjects();
        // Names are used only when the name list is parallel to the identifier list. Otherwise
        // every name stays empty.
        List<String> businessObjectsName = queryNode.getResultObjectNames();
        int axisTupleOrdinal = 0;

        for (int i = 0; i < businessObjectsIdentifier.size(); i++)
        {
            String businessObjectIdentifier = businessObjectsIdentifier.get(i);

            // Get name for the result object
            String businessObjectName = "";
            if (businessObjectsName.size() == businessObjectsIdentifier.size())
            {
                businessObjectName = businessObjectsName.get(i);
            }

            // Skip objects which are not part of the grouping set
            if (groupingSet != null
                && !groupingSet.getMeasuresIdentifier().contains(businessObjectIdentifier)
                && !groupingSet.getGroupByObjectsIdentifier().contains(businessObjectIdentifier))
            {
                continue;
            }

            BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(businessObjectIdentifier);
            if (businessObject instanceof Hierarchy)
            {
                // Hierarchy or its drill hierarchy (axisOrdinal = 1)
                HierarchyOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createHierarchyOlapQueryObject();
                queryObject.setIdentifier(businessObjectIdentifier);
                queryObject.setName(businessObjectName);
                // native unique name of the hierarchy or its drill hierarchy.
                final OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessObject);
                queryObject.setNativeUniqueName(olapBinding.getExpression());
                queryObject.setAxisOrdinal(1); // only one row axis
                queryObjects.add(queryObject);
            }
            else if (businessObject instanceof Dimension)
            {
                // Dimension (axisOrdinal = -1)
                HierarchyOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createHierarchyOlapQueryObject();
                queryObject.setIdentifier(businessObjectIdentifier);
                queryObject.setName(businessObjectName);
                final OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessObject);
                // native unique name of the dimension
                queryObject.setNativeUniqueName(olapBinding.getExpression());
                queryObject.setAxisOrdinal(-1);
                queryObjects.add(queryObject);
            }
            else if (businessObject instanceof Measure)
            {
                // An empty name falls back to the business name. A null name stays null.
                if (businessObjectName != null && businessObjectName.length() == 0)
                {
                    // Missing name
                    businessObjectName = businessObject.getBusinessName();
                }

                MeasureOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
                queryObject.setIdentifier(businessObjectIdentifier);
                queryObject.setName(businessObjectName);
                queryObject.setAxisOrdinal(0); // Measure
                queryObject.setHierarchyOrdinal(0); // always 0
                queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
                queryObject.setTupleOrdinal(axisTupleOrdinal);
                axisTupleOrdinal++;
                queryObjects.add(queryObject);
            }
            else if (businessObject instanceof Attribute)
            {
                // Property or measure characteristic
                Attribute attribute = (Attribute) businessObject;
                AttributeOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createAttributeOlapQueryObject();
                final AttributeType attributeType = computeAttributeType(attribute);
                // Current attribute may be a measure's characteristic.
                if (attribute.eContainer() instanceof Measure)
                {
                    Measure measureContainer = (Measure) attribute.eContainer();

                    // Currency, Unit, FormattedValue and Scaling Factor use the binding of the measure.
                    if (attributeType == AttributeType.UNIT ||
                        attributeType == AttributeType.CURRENCY ||
                        attributeType == AttributeType.FORMATTED_VALUE ||
                        attributeType == AttributeType.SCALING_FACTOR)
                    {
                        OLAPBinding binding = BindingHelper.getOLAPBinding(measureContainer);
                        queryObject.setNativeUniqueName(binding.getExpression());
                    }
                    else
                    {
                        queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
                    }
                    queryObject.setAxisOrdinal(0); // Measure
                    queryObject.setHierarchyOrdinal(0);
                }
                else
                {
                    // Dimension property, hierarchy ordinal computed later
                    queryObject.setAxisOrdinal(1); // row
                    // The -1 placeholder is replaced by setHierarchyOrdinalsForRows when the
                    // attribute's surrogate is a dimension.
                    queryObject.setHierarchyOrdinal(-1); // init value to -1 / could be updated in next
                    queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
                }

                queryObject.setIdentifier(businessObjectIdentifier);
                queryObject.setName(businessObjectName);
                queryObjects.add(queryObject);
                queryObject.setAttributeType(attributeType);
            }
        }
        // update the hierarchy ordinals of the non measure query objects
        setHierarchyOrdinalsForRows(queryObjects, queryUniverse);
        setTupleOrdinalForMeasuresAttributes(queryObjects, queryUniverse);
        return queryObjects;
    }

    /**
     * For an attribute which belongs to a BEx Keyfigure, this method will return the AttributeType based on its name.
     *
     * @param attribute
     *      The attribute.
     * @return
     *      The AttributeType for a BEx Keyfigure's attribute.
     */
    private static AttributeType computeAttributeType(final Attribute attribute)
    {
        // The binding expression is compared by exact, case-sensitive text, and a null binding
        // throws NullPointerException.
        final OLAPBinding binding = BindingHelper.getOLAPBinding(attribute);
        final String bindingName = binding.getExpression();

        switch (attribute.getType())
        {
            case DISPLAY:
                // UNIQUE_NAME is recognised whether the attribute belongs to a measure or to a
                // dimension element.
                if (bindingName.equals("UNIQUE_NAME"))
                {
                    return AttributeType.UNIQUE_NAME;
                }
                else if (attribute.eContainer() instanceof Measure)
                {
                    if (bindingName.equals("CURRENCY"))
                    {
                        return AttributeType.CURRENCY;
                    }
                    else if (bindingName.equals("UNIT"))
                    {
                        return AttributeType.UNIT;
                    }
                    else if (bindingName.equals("FORMATTED_VALUE"))
                    {
                        return AttributeType.FORMATTED_VALUE;
                    }
                    else if (bindingName.equals("SCALING_FACTOR"))
                    {
                        return AttributeType.SCALING_FACTOR;
                    }
                }
                else
                {
                    // The valid dimensions / hierarchies properties are not key figures characteristics, it is its default type
                    return AttributeType.DIMENSION_PROPERTY;
                }
                // A measure display attribute with an unrecognised binding leaves the switch and
                // is typed as a dimension property.
                break;
            case PRIMARY_KEY:
                // A primary key attribute always maps to the unique name.
                return AttributeType.UNIQUE_NAME;
            default:
				// Other attribute types are not supported currently so we assume that they are dimension properties,
				// it is its default type
        }
        // This is the default for every attribute type not handled above.
        return AttributeType.DIMENSION_PROPERTY;
    }


    /**
     * Compute the MDX unique name of a result object attribute.
     *
     * @param attribute
     *      The attribute.
     * @param queryUniverse
     *      The query universe.
     *
     * @return
     *      The MDX unique name of the attribute.
     */
    private static String computeAttributeUniqueName(final Attribute attribute, final QueryUniverseImpl queryUniverse)
    {
        if (attribute == null)
        {
            throw new IllegalArgumentException("attribute cannot be null");
        }

        OLAPBinding attributeBinding = BindingHelper.getOLAPBinding(attribute);
        if (attributeBinding == null)
        {
            throw new RuntimeException(String.format("Attribute [%s] has no binding", attribute.getBusinessName()));
        }

        if (!(attributeBinding.getBindingSet() instanceof OLAPBindingSet))
        {
            throw new RuntimeException(String.format("Attribute [%s] must have a MDX Binding set", attribute.getBusinessName()));
        }
        final OLAPBindingSet olapBindingSet = (OLAPBindingSet) attributeBinding.getBindingSet();
        // The cast assumes an OLAP binding set always holds an MDX data source.
        MDXDataSource mdxDataSource = (MDXDataSource) olapBindingSet.getDataSource();

        OlapConnection olapConnection = queryUniverse.getSolver().solveOlap(mdxDataSource);
        // Only a null connection can fail this test, since the declared type already is
        // OlapConnection.
        if (olapConnection == null || !(olapConnection instanceof OlapConnection))
        {
            throw new RuntimeException("The MDX Binding set does not have an olap connection");
        }

        if (attribute.eContainer() instanceof Measure)
        {
            // in case of measure characteristic, return the unique name of the measure
            // (Measure binding may be custom / free form)
            Measure measure = (Measure) attribute.eContainer();
            OLAPBinding measureBinding = BindingHelper.getOLAPBinding(measure);
            // A custom (free-form) measure binding has no unique name of its own. The name is
            // built from the data source's measures hierarchy and the business name, for example
            // "[Measures].[Sales]".
            if (measureBinding.isCustom())
            {
                // Use the measure hierarchy unique name of the MDX data source
                final String measureHierarchyName = mdxDataSource.getMeasuresHierarchyUniqueName();
                if (measureHierarchyName == null)
                {
                    throw new RuntimeException("The MDX DataSource does not have a Measure Hierarchy UniqueName set.");
                }
                return String.format("%s.[%s]", measureHierarchyName, measure.getBusinessName());
            }
            else
            {
                return measureBinding.getExpression();
            }
        }

        // The provider properties are read only for dimension-side attributes. Measure
        // characteristics have already returned above.
        PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(queryUniverse);

        // Handle level, hierarchy or dimension attribute
        String binding = attributeBinding.getExpression();

        // Case for MDX binding = "UNIQUE_NAME", which means refer to attribute's own unique name
        if (binding.equals("UNIQUE_NAME"))
        {
            // The binding UNIQUE_NAME becomes the MDX intrinsic MEMBER_UNIQUE_NAME for every
            // provider.
            return "MEMBER_UNIQUE_NAME";
        }

        // SAP and Essbase take the property binding as it stands. Other providers need it
        // qualified with the owning element.
        if (prmProperties.isSap() || prmProperties.isEssbase())
        {
            // Property
            return binding;
        }
        else
        {
            if (attribute.eContainer() instanceof Level)
            {
                Level level = (Level) attribute.eContainer();

                if (level.getHierarchy() == null)
                {
                    throw new RuntimeException(String.format("Level [%s] has no hierarchy", level.getBusinessName()));
                }

                OLAPBinding levelBinding = BindingHelper.getOLAPBinding(level);
                if (levelBinding == null)
                {
                    throw new RuntimeException(String.format("Level [%s] has no binding", level.getBusinessName()));
                }
                // A level property is qualified by the level binding, for example
                // "[Geo].[Country]" with "Capital" gives "[Geo].[Country].[Capital]".
                return String.format("%s.[%s]", levelBinding.getExpression(), binding);
            }
            else
                if (attribute.eContainer() instanceof Hierarchy)
                {
                    Hierarchy hierarchy = (Hierarchy) attribute.eContainer();

                    OLAPBinding hierarchyBinding = BindingHelper.getOLAPBinding(hierarchy);
                    if (hierarchyBinding == null)
                    {
                        throw new RuntimeException(String.format("Hierarchy [%s] has no binding", hierarchy.getBusinessName()));
                    }
                    return String.format("%s.[%s]", hierarchyBinding.getExpression(), binding);
                }
                else
                    if (attribute.eContainer() instanceof Dimension)
                    {
                        Dimension dimension = (Dimension) attribute.eContainer();

                        OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
                        if (dimensionBinding == null)
                        {
                            throw new RuntimeException(String.format("Dimension [%s] has no binding", dimension.getBusinessName()));
                        }

                        // A dimension property is qualified with the dimension binding's hierarchy
                        // unique name, not with its expression.
                        return String.format("%s.[%s]", dimensionBinding.getHierarchyUniqueName(), binding);
                    }
        }
        // Reached when a non-SAP, non-Essbase attribute belongs to none of level, hierarchy or
        // dimension.
        throw new RuntimeException(String.format("Cannot compute property [%s] unique name", attribute.getBusinessName()));
    }


    /**
     * Compute the unique name of a measure.
     *
     * @param measure
     *      The measure.
     * @param queryUniverse
     *      The query universe.
     *
     * @return
     *      The MDX unique name of the measure.
     */
    private String computeMeasureUniqueName(final Measure measure, final QueryUniverseImpl queryUniverse)
    {
        PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(queryUniverse);
        boolean escapeSpecialCharacters = true;
        if (prmProperties.isEssbase())
        {
            escapeSpecialCharacters = false;
        }
        return MDXGeneratorHelper.getMeasureUniqueName(measure, queryUniverse, escapeSpecialCharacters);
    }


    /**
     * Gets the Hierarchy overfetched MDX from the hierarchyOverfecthInfo.
     *
     * @param hierachyIdentifier
     *      - The hierarchy identifier.
     * @param hierarchyOverfetchInfos
     *      - The List of HierarchyOverfetchInfo.
     *
     * @return
     *      The overfecthMDX.
     */
    private String getHierarchyOverfetchMdx(final String hierachyIdentifier,
                                            final List<MDXGenerator.HierarchyOverfetchInfo> hierarchyOverfetchInfos)
    {
        String overfetchMDX = null;
        // The first entry with a matching identifier wins. If none matches, null is returned, and
        // a null identifier on an entry throws NullPointerException.
        for (MDXGenerator.HierarchyOverfetchInfo item : hierarchyOverfetchInfos)
        {
            if (item.getHierarchyUuid().equals(hierachyIdentifier))
            {
                overfetchMDX = item.getOverfetchMDX();
                break;
            }
        }
        return overfetchMDX;
    }


    /**
     * Sets common attributes between QueryExecutionPlanNode and QueryTreeNode.
     *
     * @param newNode
     *      - The new Node (QueryExecutionPlanNode).
     * @param oldNode
     *      - The Old Node (QueryTreeNode).
     */
    private void setCommonAttributes(final QueryExecutionPlanNode newNode, final QueryTreeNode oldNode)
    {
        // Aliases, identifiers, column properties and visibilities are appended in the order of
        // the source node, so the lists stay parallel.
        newNode.getResultAliasNames().addAll(oldNode.getResultAliasNames());
        for (String busObjIdentifier : oldNode.getResultBusinessObjects())
        {
            newNode.getResultBusinessObjects().add(busObjIdentifier);
        }
        newNode.getResultBusinessObjectsColumnProperties().addAll(oldNode.getResultBusinessObjectsColumnProperties());
        newNode.getResultBusinessObjectsVisibilities().addAll(oldNode.getResultBusinessObjectsVisibilities());
        // The grouping values are copied from the source node's grouping information, which is
        // expected to be non-null.
        newNode.setGroupingBaseIndex(oldNode.getGroupingInfo().getGroupingBaseIndex());
        newNode.getGroupingIds().addAll(oldNode.getGroupingInfo().getGroupingIdentifiers());
        newNode.setGroupingObjectIndex(oldNode.getGroupingInfo().getGroupingObjectIndex());
        newNode.getGroupingValues().addAll(oldNode.getGroupingInfo().getGroupingValues());
    }


    /**
     * Copy the deprecated attributes from the old node (QueryTreeNode) to the new Node (QueryExecutionPlanNode).
     *
     * @param newNode
     *      The new Node.
     * @param oldNode
     *      The old Node.
     */
    private void copyDeprecatedAttributes(final QueryExecutionPlanNode newNode, final QueryTreeNode oldNode)
    {
        // copy the first applied context into the plan context
        if (oldNode.getAppliedContexts() != null && oldNode.getAppliedContexts().size() > 0)
        {
            // Only the first applied context is carried over, and it must be a Context or the cast
            // fails.
            newNode.setSpecificContext(oldNode.getAppliedContexts().get(0).getIdentifier());
        }
    }


    /**
     * This method returns true if the QueryTreeNode contains an operator false otherwise.
     *
     * @param node
     *      - The QueryTreeNode.
     *
     * @return
     *      true if the QueryTreeNode code an operator, false otherwise.
     */
    private boolean isOperator(final QueryTreeNode node)
    {
        final RequestOperator operator = node.getOperatorType();
        // A null operator and the NULL operator both mark a native query leaf.
        return null != operator && !operator.equals(RequestOperator.NULL);
    }


    /**
     * Computes the hierarchy ordinals of the non measure query objects: the query objects are grouped by their
     * characteristic surrogate and each group gets its own ordinal. Groups whose surrogate is a measure are ignored.
     *
     * @param queryObjects
     *      - The query object we need to set the hierarchy ordinal.
     * @param queryUniverse
     *      - The universe.
     */
    private void setHierarchyOrdinalsForRows(final List<QueryObject> queryObjects,
                                             final QueryUniverseImpl queryUniverse)
    {
        final Map<String, CharacteristicObjects> objectGroups = new TreeMap<String, CharacteristicObjects>();
        final LinkedList<CharacteristicObjects> rankedObjectGroups = new LinkedList<CharacteristicObjects>();
        for (final QueryObject queryObject : queryObjects)
        {
            // measure query objects have no hierarchy ordinal
            if (queryObject instanceof MeasureOlapQueryObject)
            {
                continue;
            }
            // Unlike getSurrogate, a hierarchy always resolves to its dimension here. Several
            // hierarchies of one dimension therefore share a single ordinal.
            final BusinessItem surrogate = getCharacteristicSurrogate(queryObject, queryUniverse);
            if (!(surrogate instanceof Measure))
            {
                CharacteristicObjects group = objectGroups.get(surrogate.getIdentifier());
                if (group == null)
                {
                    group = new CharacteristicObjects();
                    objectGroups.put(surrogate.getIdentifier(), group);
                    rankedObjectGroups.addLast(group);
                }
                else
                // if the first element in the list so far was not the
                // hierarchy of the group, then shift the group to the end
                // of the list
                if (queryObject instanceof HierarchyOlapQueryObject)
                {
                    // As in the other passes, a group is ranked by the position of its hierarchy
                    // object when that object follows its properties.
                    rankedObjectGroups.remove(group);
                    rankedObjectGroups.addLast(group);
                }
                group.addQueryObject((OlapQueryObject) queryObject);
            }
        }
        // now computes the hierarchy ordinals,
        // each group contains hierarchy / dimension and its properties
        for (int ordinal = 0, size = rankedObjectGroups.size(); ordinal < size; ordinal++)
        {
            for (final OlapQueryObject queryObject : rankedObjectGroups.get(ordinal).getQueryObjects())
            {
                // Ordinals run from 0 without gaps, in group rank order.
                queryObject.setHierarchyOrdinal(ordinal);
            }
        }
    }

    /**
     * Returns the query object surrogate.
     *
     * ex : if the query object corresponds to a Hierarchy - Levels= Location - Country the surrogate is Location
     *
     * @param queryObject
     *      - The Query Object.
     * @param queryUniverse
     *      - The Query Universe.
     *
     * @return
     *      A BusinessItem.
     */
    private BusinessItem getSurrogate(final QueryObject queryObject, final QueryUniverseImpl queryUniverse)
    {
        // first get the business object
        final String identifier = queryObject.getIdentifier();
        final BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(identifier);
        if (queryObject instanceof HierarchyOlapQueryObject)
        {
            if (businessObject instanceof Hierarchy)
            {
                // A hierarchy inside a dimension is grouped under the dimension, so that its
                // properties share its group.
                if (businessObject.eContainer() instanceof Dimension)
                {
                    return (Dimension) businessObject.eContainer();
                }
                return businessObject;
            }
            if (businessObject instanceof Dimension)
            {
                return businessObject;
            }
        }
        else
            if (queryObject instanceof MeasureOlapQueryObject)
            {
                if (businessObject instanceof Measure)
                {
                    return businessObject;
                }
            }
            else
                if (queryObject instanceof DimensionOlapQueryObject)
                {
                    if (businessObject instanceof Dimension)
                    {
                        return businessObject;
                    }
                }
                else
                    if (queryObject instanceof AttributeOlapQueryObject)
                    {
                        // For an attribute the surrogate is the element that owns it. Level and
                        // hierarchy owners go up to their dimension when there is one.
                        final EObject container = businessObject.eContainer();
                        if (container instanceof Level)
                        {
                            final Hierarchy hierarchy = ((Level) container).getHierarchy();
                            // This assumes every level has a hierarchy; a null hierarchy throws
                            // NullPointerException.
                            if (hierarchy.eContainer() instanceof Dimension)
                            {
                                return (Dimension) hierarchy.eContainer();
                            }
                            return hierarchy;
                        }
                        if (container instanceof Hierarchy)
                        {
                            final Hierarchy hierarchy = (Hierarchy) container;
                            if (hierarchy.eContainer() instanceof Dimension)
                            {
                                return (Dimension) hierarchy.eContainer();
                            }
                            return (Hierarchy) container;
                        }
                        if (container instanceof Dimension)
                        {
                            return (Dimension) container;
                        }
                        if (container instanceof Measure)
                        {
                            // Case for Currency, Unit and other measure characteristic
                            return (Measure) container;
                        }
                        String errMsg = "[PlanConverter::getSurrogate] unexpected container for attribute " + businessObject.getBusinessName();
                        LOGGER.error(errMsg);
                        throw new RuntimeException(errMsg);
                    }
        // Also reached when an object's business type does not match its query object kind, for
        // example a measure query object bound to a non-measure.
        String errMsg = "[PlanConverter::getSurrogate] unexpected query object " + businessObject.getBusinessName();
        LOGGER.error(errMsg);
        throw new RuntimeException(errMsg);
    }

    /**
     * Returns characteristics surrogate : a dimension, a measure or a hierarchy.
     * ex : if the query object corresponds to a Hierarchy - Levels= Location - Country the surrogate is Location.
     * ex: if the query object corresponds to an Attribute - Location - Country - Country Name the surrogate is Location.
     *
     * @param queryObject
     *      - The query object.
     * @param queryUniverse
     *      - The Query universe.
     *
     * @return
     *      The characteristics surrogate.
     */
    private BusinessItem getCharacteristicSurrogate(final QueryObject queryObject,
                                                    final QueryUniverseImpl queryUniverse)
    {
        // first get the business object
        final String identifier = queryObject.getIdentifier();
        final BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(identifier);
        if (queryObject instanceof HierarchyOlapQueryObject)
        {
            // Check if the businessObject is a hierarchy or a dimension
            if (businessObject instanceof Hierarchy)
            {
                // This cast assumes the hierarchy's container is a Dimension. Any other container
                // throws ClassCastException.
                return (Dimension) businessObject.eContainer();
            }
            else
                if (businessObject instanceof Dimension)
                {
                    return businessObject;
                }
        }
        else
            if (queryObject instanceof AttributeOlapQueryObject)
            {
                final EObject container = businessObject.eContainer();
                if (container instanceof Level)
                {
                    final Level level = (Level) container;
                    // A level's hierarchy must be inside a Dimension for this cast to succeed.
                    return (Dimension) level.getHierarchy().eContainer();
                }
                if (container instanceof Hierarchy)
                {
                    return (Dimension) container.eContainer();
                }
                if (container instanceof Dimension)
                {
                    return (Dimension) container;
                }
                if (container instanceof Measure)
                {
                    return (Measure) container;
                }
                String errMsg = "[PlanConverter::getCharacteristicSurrogate] unexpected container for"
                                + "property " + businessObject.getBusinessName();
                LOGGER.error(errMsg);
                throw new RuntimeException(errMsg);
            }

        // Measure query objects are never passed here, so they end up in this error.
        String errMsg = "[PlanConverter::getCharacteristicSurrogate] unexpected query object " + businessObject.getBusinessName();
        LOGGER.error(errMsg);
        throw new RuntimeException(errMsg);
    }

    /**
     * Utility class containing a group of query objects which share the same surrogate.
     *
     */
    class CharacteristicObjects
    {
        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode()
        {
            // The hash follows the current contents of the list, so it changes whenever an object
            // is added. Groups must not be kept in hash-based collections while they are being
            // filled.
            final int prime = 31;
            int result = 1;
            result = prime * result + getOuterType().hashCode();
            result = prime * result + (objects == null ? 0 : objects.hashCode());
            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(final Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (obj == null)
            {
                return false;
            }
            if (getClass() != obj.getClass())
            {
                return false;
            }
            final CharacteristicObjects other = (CharacteristicObjects) obj;
            // Equality compares the lists element by element. LinkedList.remove therefore removes
            // the first group whose contents are equal, which is the intended group as long as the
            // query objects are distinct.
            if (!getOuterType().equals(other.getOuterType()))
            {
                return false;
            }
            if (objects == null)
            {
                if (other.objects != null)
                {
                    return false;
                }
            }
            else
                if (!objects.equals(other.objects))
                {
                    return false;
                }
            return true;
        }
        /**
         * The list of query objects.
         */
        private final List<OlapQueryObject> objects = new ArrayList<OlapQueryObject>();

        /**
         * Adds the query object.
         *
         * @param value
         *      - The value to add.
         */
        void addQueryObject(final OlapQueryObject value)
        {
            objects.add(value);
        }

        /**
         * Gets the query objects.
         *
         * @return
         *      the Query Objects.
         */
        List<OlapQueryObject> getQueryObjects()
        {
            // The live list is returned, not a copy.
            return objects;
        }

        /**
         * Gets the outer type.
         *
         * @return
         *      The outer type.
         */
        private PlanConverter getOuterType()
        {
            return PlanConverter.this;
        }
    }
}
