/*
 * Turns nodes of the query-spec tree model into internal query tree nodes. A data node becomes a
 * request node holding a newly built copy of its BOQuery. An operator node becomes an operator
 * node carrying the matching RequestOperator. An SQL generator always yields SQLQueryTreeNode;
 * otherwise the universe's data source picks an MDX or BICS node, and any other source is logged
 * and thrown as an internal error. Only one node is built per call, and no children are attached
 * here.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.semanticlayer.qt.bics.BICSQueryTreeNode;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryGenerator;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

/**
 * Query tree node factory: creates a query tree for the complete request or for a query only.
 */
public class QueryTreeNodeFactory {
    private static final ILogger LOGGER = LoggerManager.getLogger(QueryTreeNodeFactory.class);

    /**
     * 
     * @param requestTree the query tree to create.
     * @param queryGenerator the generator of the query.
     * @param queryUniverse the universe related to the query.
     * @return the new query tree node.
     */
    public static QueryTreeNode newInstance(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode requestTree, QueryGenerator queryGenerator,
            QueryUniverseImpl queryUniverse) {
        // Any node that is not a QueryDataNode is assumed to be a QueryOperatorNodeImpl; any other
        // type makes the cast throw ClassCastException.
        if (requestTree instanceof QueryDataNode) {
            return newRequestNode(((QueryDataNode) requestTree).getBOQuery(),queryGenerator);
        } else {
            QueryOperator queryOperator = ((QueryOperatorNodeImpl) requestTree).getQueryOperator();
            RequestOperator xpOperator = RequestOperator.NULL;

            // Each set operator maps to its namesake, INTERSECT maps to INTERSECTION, and any
            // operator not listed maps to NULL, which makes isOperatorNode return false for the
            // built node.
            switch (queryOperator) {
            case INTERSECT:
                xpOperator = RequestOperator.INTERSECTION;
                break;
            case MINUS:
                xpOperator = RequestOperator.MINUS;
                break;
            case UNION:
                xpOperator = RequestOperator.UNION;
                break;
            case UNION_ALL:
                xpOperator = RequestOperator.UNION_ALL;
                break;
            case UNFLATTEN:
                xpOperator = RequestOperator.UNFLATTEN;
                break;
            default:
                xpOperator = RequestOperator.NULL;
                break;
            }

            // Operators coming from the request tree are always marked as user operators.
            QueryTreeNode queryTreeNode = newOperatorNode(xpOperator, true, queryGenerator);
            queryTreeNode.getCommonResultColumns().clear();
            return queryTreeNode;
        }
    }

    /**
     * 
     * @param request the query of the query tree to create.
     * @param queryGenerator the generator of the query.
     * @return the new query tree node.
     */
    public static QueryTreeNode newRequestNode(BOQuery request, QueryGenerator queryGenerator) {
        // A new request object is built from the given one, checking the subquery type first so
        // that a subquery stays a BOSubQueryImpl and keeps its correlated axes and aggregation
        // levels.
        BOQueryImpl requestCopy = null;
        if (request instanceof BOSubQueryImpl) {
            requestCopy = new BOSubQueryImpl((BOSubQueryImpl) request);
        } else {
            requestCopy = new BOQueryImpl((BOQueryImpl) request);
        }

        // The SQL path returns straight away, skipping the data source lookup and the setRequest
        // and init calls below.
        if (queryGenerator instanceof SQLQueryGenerator)
            return new SQLQueryTreeNode(requestCopy, (SQLQueryGenerator) queryGenerator);

        DataSource dataSource = queryGenerator.getQueryUniverse().getDataSource();
        QueryTreeNode queryNode = null;

        if (dataSource instanceof MDXDataSource) {
            // An MDX data source requires the generator to be an MDXQueryGenerator; any other
            // generator makes the cast throw ClassCastException.
            queryNode = new MDXQueryTreeNode(dataSource, (MDXQueryGenerator) queryGenerator);
        } else if (dataSource instanceof BICSDataSource) {
            queryNode = new BICSQueryTreeNode(queryGenerator);
        } else {
            String message = "[QueryTreeNodeFactory] dataSource is of UNHANDLED type " + dataSource.getClass();
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, message);
        }
        // The request is set after construction, because these constructors take none, and init
        // must follow it to build the column and item lists from that request.
        queryNode.setRequest(requestCopy);
        queryNode.init();
        return queryNode;
    }

    /**
     * 
     * @param operator the operator of the query tree node.
     * @param isUserOperator true if the operator is created by user.
     * @param queryGenerator the generator of the query.
     * @return the new operator node.
     */
    public static QueryTreeNode newOperatorNode(RequestOperator operator, boolean isUserOperator, QueryGenerator queryGenerator) {
        // Checked before the data source, so SQL generators never reach the MDX or BICS branches.
        if (queryGenerator instanceof SQLQueryGenerator) {
            LOGGER.debug("dataSource is ISQLDataSource, creating SQLQueryTreeNode");
            return new SQLQueryTreeNode(operator, (SQLQueryGenerator) queryGenerator, true);
        }

        DataSource dataSource = queryGenerator.getQueryUniverse().getDataSource();
        QueryTreeNode operatorNode = null;

        if (dataSource instanceof MDXDataSource) {
            operatorNode = new MDXQueryTreeNode(dataSource, (MDXQueryGenerator) queryGenerator);
        } else if (dataSource instanceof BICSDataSource) {
            operatorNode = new BICSQueryTreeNode(queryGenerator);
        } else {
            String message = "[QueryTreeNodeFactory] dataSource is of UNHANDLED type " + dataSource.getClass();
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, message);
        }
        
        // The operator is set only after construction; for MDX and BICS nodes the isUserOperator
        // argument is not applied by this code.
        operatorNode.setRequestOperator(operator);
        return operatorNode;
    }
}
