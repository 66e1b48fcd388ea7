/*
 * Turns an SQL output document into a QueryExecutionPlanResponse holding a data provider
 * identifier and a tree of plan nodes. parse walks the DP elements, and parseQueryExecutionPlan
 * picks the tree root inside SQLQUERY. parseNode and parseStatement then recurse to build operator
 * nodes whose children are nested operators or native SQL statements. Tag and attribute names come
 * from the shared SqlStruct instance, and each method leaves the reader where the next one expects
 * it.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.sdk.parser.xml.structure.SqlStruct;

public class QueryExecutionPlanParser extends AbstractXMLParser {
	
	protected static final SqlStruct TAGS = SqlStruct.getInstance();
	
	public QueryExecutionPlanParser(XmlReader reader) {
		setReader(reader);
	}
	
	public QueryExecutionPlanResponse parse() throws XmlException {
		readStartElement(TAGS.OUTPUT);
		readToStartElement(TAGS.DP);
		QueryExecutionPlanResponse response = new QueryExecutionPlanResponse();
		// Each DP overwrites both response fields, so with several DP elements only the last one's
		// identifier and plan remain.
		while(TAGS.DP.getName() == getReader().getName()) {
			// The identifier is read before readStartElement moves the reader off the DP tag.
			response.setDataProviderIdentifier(getAttrValue(TAGS.DP_ID));
			readStartElement(TAGS.DP);
			readToStartElement(TAGS.SQLQUERY);
			response.setQueryExecutionPlan(parseQueryExecutionPlan());
			readToEndElement(TAGS.DP);
			next();
		}
		requireEndElement(TAGS.OUTPUT);
		return response;
		
	}
	
	protected QueryExecutionPlan parseQueryExecutionPlan() throws XmlException {
		readStartElement(TAGS.SQLQUERY);
		QueryExecutionPlan queryExecutionPlan = QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
		// Runs until the reader reaches the closing SQLQUERY tag; a later SQLSTATEMENT or SQLNODE
		// replaces the root set by an earlier one.
		while(TAGS.SQLQUERY.getName() != getReader().getName()) {
			if (getReader().getName() == TAGS.SQLSTATEMENT.getName()) {
				QueryExecutionPlanNode rootNode = parseStatement();
				queryExecutionPlan.setQueryExecPlanTree(rootNode);
			} else if(getReader().getName() == TAGS.SQLNODE.getName()) {
				QueryExecutionPlanNode rootNode = parseNode();
				queryExecutionPlan.setQueryExecPlanTree(rootNode);
			}
			next();
		}
		requireEndElement(TAGS.SQLQUERY);
		return queryExecutionPlan;
	}

	private QueryExecutionPlanNode parseNode() throws XmlException {
		requireStartElement(TAGS.SQLNODE);
		OperatorNode operatorNode = QueryexecutionplanFactory.eINSTANCE.createOperatorNode();
		operatorNode.setOperatorType(convertToOperatorType(getAttrValue(TAGS.SQLNODE_OPERATOR)));
		XmlReaderState state = new XmlReaderState(reader); 
		// Child statements and nested nodes are appended in document order by recursing; any other
		// child element is skipped whole.
		while(state.next()) {
			if(reader.getEventType() == XmlEventType.START_ELEMENT) {
				final String name = reader.getName();
				if(name == TAGS.SQLSTATEMENT.getName()) {
					final QueryExecutionPlanNode child = parseStatement();
					operatorNode.getChildren().add(child);
				} else if(name == TAGS.SQLNODE.getName()) {
					final QueryExecutionPlanNode child = parseNode();
					operatorNode.getChildren().add(child);
				} else {
					skipUnknownElement();	
				}
			}				
		}
		requireEndElement(TAGS.SQLNODE);
		return operatorNode;
	}
	
	private OperatorType convertToOperatorType(String operatorValue) {
		// Matching is exact and case-sensitive; null, empty or unknown values such as "Join" all
		// fall back to UNION.
		if (operatorValue==null || operatorValue.length() == 0) {
			return OperatorType.UNION;
		}
		if (operatorValue.equals("union")) {
			return OperatorType.UNION;
		} else if (operatorValue.equals("join")) {
			return OperatorType.FULL_OUTER_JOIN;
		} else if (operatorValue.equals("intersection")) {
			return OperatorType.INTERSECT;
		} else if (operatorValue.equals("minus")) {
			return OperatorType.MINUS;
		} else if (operatorValue.equals("synchronisation")) {
			return OperatorType.MULTIPLE_FLOWS;
		} else if (operatorValue.equals("grouping")) {
			return OperatorType.GROUPING_SET;
		}
		return OperatorType.UNION;
	}
	
	private QueryExecutionPlanNode parseStatement() throws XmlException {
		requireStartElement(TAGS.SQLSTATEMENT);
		NativeQueryNode nativeQueryNode = QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
		nativeQueryNode.setIdentifier(getAttrValue(TAGS.SQLSTATEMENT_SID));
		// isCustom is set only when the attribute exists, otherwise the node keeps its factory
		// default; attributes are read before readStartElement leaves the start tag.
		if (getAttrValue(TAGS.SQLSTATEMENT_ISCUSTOM) != null) {
			nativeQueryNode.setCustom(getAttrTrueFalseValue(TAGS.SQLSTATEMENT_ISCUSTOM));
		}
		readStartElement(TAGS.SQLSTATEMENT);
		// The text right after the start tag is taken as the SQL string.
		nativeQueryNode.setNativeQueryString(getReader().getText());
		readToEndElement(TAGS.SQLSTATEMENT);
		return nativeQueryNode;
	}
	
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		IXmlNameTable table = xmlReader.getNameTable();
		
		// Registers every tag and attribute name this parser looks up, which the == name checks
		// depend on.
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
