package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.sdk.parser.xml.structure.SqlStruct;

/**
 * Parses the data provider output into a query execution plan response: each DP element carries an
 * identifier and one SQLQUERY whose content becomes a tree of operator and native query nodes.
 */
public class QueryExecutionPlanParser extends AbstractXMLParser {
    
    protected static final SqlStruct TAGS = SqlStruct.getInstance();
    public QueryExecutionPlanParser(XmlReader reader) {
        setReader(reader);
    }
    
    /**
     * Parses the Raw XML and builds the query execution plan
     */
    public QueryExecutionPlanResponse parse() throws XmlException {
        readStartElement(TAGS.OUTPUT);
        readToStartElement(TAGS.DP);
        QueryExecutionPlanResponse response = new QueryExecutionPlanResponse();
        // go through all DP
        while (TAGS.DP.getName() == getReader().getName()) {
            response.setDataProviderIdentifier(getAttrValue(TAGS.DP_ID));
            readStartElement(TAGS.DP);
            // read to SQL query element
            readToStartElement(TAGS.SQLQUERY);
            // Now read all the elements inside the SQLQUERY Tag
            response.setQueryExecutionPlan(parseQueryExecutionPlan());
            // Now read to end of element
            readToEndElement(TAGS.DP);
            // Steps past the DP end tag so the loop test sees the next sibling; without it the
            // loop would test the same DP end element again.
            next();
        }
        // End element
        requireEndElement(TAGS.OUTPUT);
        return response;
    }

    /**
     * Parses the query execution plan from XML from the first node
     * 
     * @return query execution plan object
     * @throws XmlException
     */
    protected QueryExecutionPlan parseQueryExecutionPlan() throws XmlException {
        readStartElement(TAGS.SQLQUERY);
        QueryExecutionPlan qep = null;
        qep = QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
        // Now parse all the SQLSTATEMENT elements inside it.
        while (TAGS.SQLQUERY.getName() != getReader().getName()) {
            if (getReader().getName() == TAGS.SQLSTATEMENT.getName()) {
                QueryExecutionPlanNode node = parseStatement(null);
                qep.setQueryExecPlanTree(node);
            } else if (getReader().getName() == TAGS.SQLNODE.getName()) {
                QueryExecutionPlanNode node = parseNode();
                qep.setQueryExecPlanTree(node);
            }
            // Each child parser returns positioned on its own end tag, so this advance is needed
            // to reach the next sibling.
            next();
        }
        // End element
        requireEndElement(TAGS.SQLQUERY);
        return qep;
    }
    
    /**
     * Parses an SQLNODE element and its nested statements and nodes into a new operator node.
     * 
     * @return the parsed operator node
     * @throws XmlException
     */
    private QueryExecutionPlanNode parseNode() throws XmlException {
        // The reader must be on the SQLNODE start tag, because the operator attribute is read
        // before the element is entered.
        requireStartElement(TAGS.SQLNODE);
        
        OperatorNode on = QueryexecutionplanFactory.eINSTANCE.createOperatorNode();
        
        String op = getAttrValue(TAGS.SQLNODE_OPERATOR);
        OperatorType operatorType = convertToOperatorType(op);
        on.setOperatorType(operatorType);

        readStartElement(TAGS.SQLNODE);
        while (true) {
            // The event type has to be checked as well as the name, because a nested SQLNODE start
            // tag has the same name and must recurse instead of ending this node.
            if (getReader().getName() == TAGS.SQLNODE.getName() && getReader().getEventType() == XmlEventType.END_ELEMENT) {
                break;
            }

            if (getReader().getName() == TAGS.SQLSTATEMENT.getName()) {
                on.getChildren().add(parseStatement(on));
            } else if (getReader().getName() == TAGS.SQLNODE.getName()) {
                // Nested nodes are parsed into a new operator node, which is added as a child
                // of this node.
                on.getChildren().add(parseNode());
            }
            next();
        }
        // Now read to end of element
        requireEndElement(TAGS.SQLNODE);
        return on;
    }
    
    /**
     * Maps the operator attribute to an operator type. A missing, empty or unrecognized value
     * falls back to UNION, and the comparison is case-sensitive.
     */
    private OperatorType convertToOperatorType(String operatorValue) {
        if (operatorValue == null || operatorValue.length()==0) {
            return OperatorType.UNION;
        }
        
        if (operatorValue.equals("union")) { //$NON-NLS-1$
            return OperatorType.UNION;
        }
        
        if (operatorValue.equals("joint")) { //$NON-NLS-1$
            return OperatorType.FULL_OUTER_JOIN;
        }
        
        if (operatorValue.equals("intersection")) { //$NON-NLS-1$
            return OperatorType.INTERSECT;
        }
        
        if (operatorValue.equals("minus")) { //$NON-NLS-1$
            return OperatorType.MINUS;
        }
        
        if (operatorValue.equals("synchronisation")) { //$NON-NLS-1$
            return OperatorType.MULTIPLE_FLOWS;
        }
        
        if (operatorValue.equals("grouping")) { //$NON-NLS-1$
            return OperatorType.GROUPING_SET;
        }
        
        return OperatorType.UNION;
    }

    private QueryExecutionPlanNode parseStatement(QueryExecutionPlanNode queryExecutionPlanNode) throws XmlException {
        // Reads the SQLSTATEMENT element and takes the data from its attributes
        requireStartElement(TAGS.SQLSTATEMENT);
        NativeQueryNode nativeQueryNode;
        nativeQueryNode = QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
        nativeQueryNode.setIdentifier(getAttrValue(TAGS.SQLSTATEMENT_SID));
        // Only set when the attribute is present, so the node keeps its default custom flag
        // otherwise.
        if (getAttrValue(TAGS.SQLSTATEMENT_ISCUSTOM) != null) {
            nativeQueryNode.setCustom(getAttrTrueFalseValue(TAGS.SQLSTATEMENT_ISCUSTOM));
        }
        //Now read to the value of the element, which holds the query text.
        readStartElement(TAGS.SQLSTATEMENT);
        // Only the first text event after the start tag is taken, so query text that arrives split
        // across several text events would be cut short.
        nativeQueryNode.setNativeQueryString(getReader().getText());
        //Now read to end of element
        readToEndElement(TAGS.SQLSTATEMENT);
        return nativeQueryNode;
    }
    
    @Override
    protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
        IXmlNameTable table = xmlReader.getNameTable();
        table.add(TAGS.OUTPUT.getName());
        table.add(TAGS.DP.getName());
        table.add(TAGS.DP_ID.getName());
        table.add(TAGS.SQLQUERY.getName());
        table.add(TAGS.SQLSTATEMENT.getName());
        table.add(TAGS.SQLSTATEMENT_SID.getName());
        table.add(TAGS.SQLSTATEMENT_ISCUSTOM.getName());
        table.add(TAGS.SQLNODE.getName());
        table.add(TAGS.SQLNODE_OPERATOR.getName());
        return table;
    }
}
