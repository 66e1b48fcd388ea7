package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.util.QueryexecutionplanSwitch;

/**
 * Loops over the queryexecutionplan to register the native queries.
 */
public class QueryExecutionPlanXmlWriter extends QueryexecutionplanSwitch<Object> {
    protected final XmlWriter xmlWriter;

    private static final ILogger LOGGER = LoggerFactory.getLogger(QueryExecutionPlanXmlWriter.class);

    /**
     * Constructor for the class.
     *
     * @param xmlWriter The XmlWriter Object assosiated.
     */
    public QueryExecutionPlanXmlWriter(XmlWriter xmlWriter) {
        this.xmlWriter = xmlWriter;

    }

    /**
     * Writes the native query - queryspec translation for the selected data provider.
     *
     * @param dataProvider The selected data provider.
     */
    public void write(SdkDataProviderImpl dataProvider) {
        // The plan is visited from its root; each node type is handled by the matching case method
        // below, so only native query nodes produce output.
        doSwitch(dataProvider.getQueryExecutionPlan());
    }

    /**
     * Retrieves the queryexecutionplan root node.
     *
     * @param queryExecutionPlan The query execution plan Object.
     * @return The query execution plan Object.
     */
    @Override
    public Object caseQueryExecutionPlan(QueryExecutionPlan queryExecutionPlan) {
        // Descends into the tree; the plan object itself writes nothing.
        doSwitch(queryExecutionPlan.getQueryExecPlanTree());
        return queryExecutionPlan;
    }

    /**
     * Loops over the operator node children.
     *
     * @param operatorNode an operatorNode.
     * @return an OperatorNode Object.
     */
    @Override
    public Object caseOperatorNode(OperatorNode operatorNode) {
        // Children are visited in list order, so SQLSTATEMENT elements appear in the same
        // depth-first order as the native query nodes in the tree.
        for (QueryExecutionPlanNode child : operatorNode.getChildren()) {
            doSwitch(child);
        }
        return operatorNode;
    }

    /**
     * Writes the native query to the XML.
     *
     * @param nativeQueryNode The native query node.
     * @return The native query node.
     */
    @Override
    public Object caseNativeQueryNode(NativeQueryNode nativeQueryNode) {
        try {
            // One SQLSTATEMENT element per native query node, with the node identifier as SID and
            // the query string as text.
            xmlWriter.startElement("SQLSTATEMENT");
            xmlWriter.attribute(null, "SID", nativeQueryNode.getIdentifier());
            xmlWriter.text(nativeQueryNode.getNativeQueryString());
            xmlWriter.endElement("SQLSTATEMENT");
        } catch (XmlException e) {
            // An XmlException is logged and swallowed, so the traversal goes on with the next node
            // and the caller is not told that the element may be incomplete.
            if (LOGGER.isEnabled(Level.FATAL))
                LOGGER.log(Level.FATAL, "caseNativeQueryNode(final NativeQueryNode nativeQueryNode)", e);

        }

        return nativeQueryNode;
    }

}
