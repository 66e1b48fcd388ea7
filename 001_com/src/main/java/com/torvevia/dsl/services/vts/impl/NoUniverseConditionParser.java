package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.serialization.IQuerySpecSerialiser;

import java.util.List;

/**
 * A parser for converting the various filter representations into a structural
 * DataProviderFilter.
 */
public class NoUniverseConditionParser
{

    /**
     * Get the DataProviderFilter from the QuerySpec Construct a structural
     * tree from the QuerySpec.
     *
     *
     * @param querySpec
     *            the querySpec from which the filter will be derived.
     * @return dpf The DataProviderFilter
     */
    public static DataProviderFilter getFilter(final QuerySpec querySpec)
    {
        // For now we are only concentrating on the conditions. We can return
        // the entire QuerySpec at a further date for ranking.
        final BOQuery boQuery = querySpec.getQueries().get(0);
        // Only the first query of the QuerySpec is read; any further queries are ignored, and an
        // empty query list throws.
        final ConditionTreeNode root = boQuery.getConditionPart()
                .getConditionTree();

        // Build up the tree
        if (root != null)
        {
            return buildDPFilter(root);
        }

        // No condition tree means no filter, so callers get null rather than an empty
        // DataProviderFilter.
        return null;
    }

    /**
     * Get the DataProviderFilter from the Filter profile.
     *
     *
     * @param profile
     *            the filter
     * @return dpf The DataProviderFilter
     */
    public static DataProviderFilter getFilter(final AndOr<Filter> profile)
    {
        DataProviderFilter root = null;

        // The whole profile tree is converted in one recursive pass; the top node decides whether
        // the result is a leaf filter or an And/Or group.
        root = recursivlyBuildDPFilterFromProfile(profile);

        return root;
    }

    /**
     * Leaf nodes are deserialized from their stored query XML and parsed like any QuerySpec.
     * And/Or nodes become a group whose children keep the profile's operand order. A node that is
     * neither yields null.
     */
    private static DataProviderFilter
            recursivlyBuildDPFilterFromProfile(final AndOr<Filter> node)
    {

        DataProviderFilter dpf = null;
        if (node.isLeaf())
        {
            final Filter obj = node.getLeafElement();
            final QuerySpec querySpec = IQuerySpecSerialiser.Factory
                    .getSerialiser().loadFromXML(obj.getQueryDefinition());
            // This can return null when the stored query has no condition tree, and that null is
            // then added as a child of the parent group.
            dpf = NoUniverseConditionParser.getFilter(querySpec);
        }
        // This is not an else branch, so a node reporting both leaf and And/Or would have its leaf
        // result replaced by the group.
        if (node.isAnd() || node.isOr())
        {
            dpf = new DPFilterImpl(node.isAnd() ? com.torvevia.dsl.services.vts.AndOr.And
                    : com.torvevia.dsl.services.vts.AndOr.Or);
            for (final AndOr<Filter> child : node.getOperands())
            {
                // Child results are added even when null, so consumers of getFilters() must
                // tolerate null entries.
                dpf.getFilters().add(recursivlyBuildDPFilterFromProfile(child));
            }
        }

        return dpf;
    }

    /**
     * Recursively build the filter tree from the ConditionTreeNodes.
     *
     * @param root the parent node
     * @return the filter built for the node and its children
     */
    public static DPFilterImpl buildDPFilter(final ConditionTreeNode root)
    {

        // Condition Tree Nodes have no parent references ( this would be useful
        // ) so we take a top-down approach
        final DPFilterImpl dpFilter = new DPFilterImpl();

        // Operator nodes only carry the logical operator; their operands are picked up by the
        // generic child loop at the end.
        if (root instanceof ConditionOperatorNode)
        {
            // The literal must match an enum constant name exactly, otherwise valueOf throws
            // IllegalArgumentException.
            dpFilter.setTreeOperator(com.torvevia.dsl.services.vts.AndOr
                    .valueOf(((ConditionOperatorNode) root)
                            .getLogicalOperator().getLiteral()));
        }
        else if (root instanceof ConditionDataNode)
        {

            // Data nodes holding conditions other than ComparisonCondition produce an empty
            // filter, apart from any children.
            final Condition condition = ((ConditionDataNode) root)
                    .getCondition();

            if (condition instanceof ComparisonCondition)
            {

                final ComparisonCondition comparisonCondition = (ComparisonCondition) condition;

                // If Ranking Node this takes priorty
                if (comparisonCondition instanceof RankCondition)
                {
                    // Rank conditions are checked before the ordinary comparison branch because
                    // RankCondition is also a ComparisonCondition.
                    final RankCondition rankCondition = (RankCondition) comparisonCondition;

                    // this would be the name of the function e.g. TOP_N etc
                    dpFilter.setFunction(rankCondition.getAnalyticalFunction()
                            .getFunctionType().toString());
                    // The rank size is read from the first member of the first operand; a
                    // non-constant operand or an empty member list throws.
                    dpFilter.setIdentifier(rankCondition
                            .getAnalyticalFunction().getOrderByIdentifier());

                    // go to AnswerValue for the result this is the size of the
                    // ranking array
                    final double size = ((ConstantOperand) rankCondition
                            .getOperands().get(0)).getMembers().get(0)
                            .getCaptionField().getDouble();
                    // check double size !
                    dpFilter.setRankSize((int) size);
                }
                else
                {

                    // We are now in a leaf filter, so pull out the values as
                    // they exist ( no hierarchy or dimension or ids )
                    dpFilter.setOperator(adapt(comparisonCondition
                            .getComparisonOperator()));

                    // Operands are processed in order, so values from several constant operands
                    // are appended one after another, e.g. two lists of 2 and 3 members give 5
                    // values.
                    final List<Operand> operands = comparisonCondition
                            .getOperands();
                    for (final Operand operand : operands)
                    {

                        // Being an object operand only sets a flag here; it is not an else-if, so
                        // the constant and subquery checks still run.
                        if (operand instanceof ObjectOperand)
                        {
                            dpFilter.setObject(true);
                        }

                        if (operand instanceof ConstantOperand)
                        {
                            final ConstantOperand constantOperand = (ConstantOperand) operand;
                            dpFilter.getValues().addAll(
                                    constantOperand.getMembers());
                        }
                        else if (operand instanceof SubQueryOperand)
                        {
                            // Result objects of the subquery are collected as item identifiers,
                            // and its condition tree becomes a nested child filter.
                            final SubQueryOperand subQueryOperand = (SubQueryOperand) operand;
                            final BOSubQuery subQuery = subQueryOperand
                                    .getSubQuery();

                            // obtain the Result objects for the outter query (
                            // can be several)
                            for (final ResultObject object : subQuery
                                    .getResultObjects())
                            {
                                dpFilter.getItemIdentifiers().add(
                                        object.getIdentifier());
                            }

                            dpFilter.setSubQuery(true);
                            // recurse
                            final ConditionTreeNode subTree = subQuery.getConditionPart()
                                    .getConditionTree();
                            if (subTree != null)
                            {
                                dpFilter.getFilters().add(buildDPFilter(subTree));
                            }
                        }
                    }

                    // UniverseObjectPath
                    dpFilter.setIdentifier(comparisonCondition
                            .getItemIdentifier());
                }

            }
        }

        // Children are appended after any subquery filter added above, so for a subquery
        // comparison with a condition tree getFilters() index 0 is the subquery.
        for (final ConditionTreeNode conditionTreeNode : root.getChildren())
        {
            dpFilter.getFilters().add(buildDPFilter(conditionTreeNode));
        }

        return dpFilter;
    }

    /**
     * The rank condition is searched first on the tree root, then among its direct children. If
     * none is found, the dereference below throws NullPointerException.
     */
    public static DataProviderFilter parseRankingCondition(BOSubQuery subQuery)
    {
        BOReqConditionPart reqPart = subQuery.getConditionPart();
        ConditionTreeNode tree = reqPart.getConditionTree();
        // RankCondition with RankLevels if available

        RankCondition rankCondition = (RankCondition) tree.getCondition();

        DPFilterImpl dpFilter = new DPFilterImpl();
        if (null == rankCondition) {
            List<ConditionTreeNode>lNode=tree.getChildren();
            for (ConditionTreeNode node:lNode){
                if(node instanceof RankCondition){
                    rankCondition=(RankCondition) node;
                }
                if (node instanceof ConditionDataNode){
                    ConditionDataNode dataNode=(com.sap.sl.queryspec.ConditionDataNode) node;
                    if(dataNode.getChildren().size()>0){
                        ConditionTreeNode treeNode = dataNode.getChildren().get(0);
                        if(treeNode.getCondition() instanceof RankCondition){
                            rankCondition = (RankCondition) treeNode.getCondition();
                        }
                    }else{
                        if(dataNode.getCondition() !=null && dataNode.getCondition() instanceof RankCondition){
                        rankCondition=(RankCondition)dataNode.getCondition();
                        }
                    }
                }

            }
        }
        // The comments on the rank fields in buildDPFilter apply here too: the size is truncated
        // to an int, e.g. 10.7 becomes 10.
        dpFilter.setFunction(rankCondition.getAnalyticalFunction().getFunctionType().toString()); // this would be the name of the function e.g. TOP_N etc
        dpFilter.setIdentifier(rankCondition.getAnalyticalFunction().getOrderByIdentifier());
        // go to AnswerValue for the result this is the size of the ranking array
        double size = ((ConstantOperand) rankCondition.getOperands().get(0)).getMembers().get(0).getCaptionField().getDouble();
        // check double size !
        dpFilter.setRankSize((int) size);

        BOReqConditionPart where = subQuery.getConditionPart();
        if (where != null)
        {
            // The tree is re-parsed in full. Only the second child is kept, treated as the WHERE
            // clause; with one child or none, no WHERE filter is attached.
            DataProviderFilter parent = buildDPFilter(where.getConditionTree());
            if (parent.getFilters().size() > 1)
            {
                // This is assumed to be the WHERE part
                DataProviderFilter whereFilter = parent.getFilters().get(1);
                dpFilter.getFilters().add(whereFilter);
            }
        }
        return dpFilter;
    }

    // here we should map the core constant to a string constant since it has no
    // place in this API (Changes to the enum)
    private static ComparisonOperator adapt(final com.sap.sl.queryspec.ComparisonOperator qspecComparisonOperator)
    {

        final ComparisonOperator result;

        // A null operator throws NullPointerException at the switch before any case is reached.
        switch (qspecComparisonOperator)
        {
            case BOTH:
                result = ComparisonOperator.BOTH;
                break;
            case BETWEEN:
                result = ComparisonOperator.BETWEEN;
                break;
            case EQUAL:
                result = ComparisonOperator.EQUAL;
                break;
            case EXCEPT:
                result = ComparisonOperator.EXCEPT;
                break;
            case EXISTS:
                result = ComparisonOperator.EXISTS;
                break;
            case GREATER:
                result = ComparisonOperator.GREATER;
                break;
            case GREATER_OR_EQUAL:
                result = ComparisonOperator.GREATER_OR_EQUAL;
                break;
            case IN_LIST:
                result = ComparisonOperator.IN_LIST;
                break;
            case IS_NULL:
                result = ComparisonOperator.IS_NULL;
                break;
            case LESS:
                result = ComparisonOperator.LESS;
                break;
            case LESS_OR_EQUAL:
                result = ComparisonOperator.LESS_OR_EQUAL;
                break;
            case LIKE:
                result = ComparisonOperator.LIKE;
                break;
            case NOT_BETWEEN:
                result = ComparisonOperator.NOT_BETWEEN;
                break;
            case NOT_EQUAL:
                result = ComparisonOperator.NOT_EQUAL;
                break;
            case NOT_IN_LIST:
                result = ComparisonOperator.NOT_IN_LIST;
                break;
            case NOT_IS_NULL:
                result = ComparisonOperator.NOT_IS_NULL;
                break;
            case NOT_LIKE:
                result = ComparisonOperator.NOT_LIKE;
                break;
            // A NULL operator maps to no operator, leaving the filter's operator null.
            case NULL:
                result = null;
                break;
            default:
                // Any constant added to the queryspec enum later ends up here until it is mapped.
                throw new IllegalArgumentException(
                        qspecComparisonOperator.getName());
        }

        return result;
    }
}
