/*
 * Serializes a query specification to XML by walking its model with the QueryspecSwitch visitor.
 * write either embeds the serializer's own XML or builds an element tree; for the tree, each case
 * method opens an element, recurses through doSwitch into child nodes, then closes it. The
 * combined-query tree becomes nested CombinedQuery elements, and each Query holds its result,
 * sort, condition and scope objects; the query parameters follow as QueryProperty elements. A
 * single mutable field, queryObjectTypeName, picks the element name that caseQueryObject and
 * caseQueryIdentifier open, so callers set it before visiting objects and reset it afterwards.
 */
package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.common.Field;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.impl.AnalyticalFunctionImpl;
import com.sap.sl.queryspec.impl.BOQueryImpl;
import com.sap.sl.queryspec.impl.ComparisonConditionImpl;
import com.sap.sl.queryspec.impl.ConditionDataNodeImpl;
import com.sap.sl.queryspec.impl.ConditionTreeNodeImpl;
import com.sap.sl.queryspec.impl.ObjectOperandImpl;
import com.sap.sl.queryspec.impl.PredefinedConditionImpl;
import com.sap.sl.queryspec.impl.QueryOperatorNodeImpl;
import com.sap.sl.queryspec.impl.QueryTreeNodeImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QueryspecSwitch;
import com.sap.sl.sdk.parser.xml.IEEnumLiteral;
import com.sap.sl.sdk.parser.xml.util.ParserValueType;
import com.sap.sl.sdk.parser.xml.util.PropertyBagTags;

import java.util.List;

/**
 * Each case method returns its argument, except caseBOReqConditionPart, which returns null when
 * the part has no condition tree. Most element writers catch XmlException, log it at FATAL and
 * return, so output carries on past a failed element; only write rethrows what reaches it.
 */
public class QuerySpecXmlWriter extends QueryspecSwitch<Object> {
	/**
	 * Shared output for every case method; each startElement must be matched by an endElement of
	 * the same name before the parent closes, and attributes must be written while their element
	 * is still open and has no children.
	 */
	protected final XmlWriter xmlWriter;
	/**
	 * Not set in this class; while it is null, caseQueryParameters never writes the missingrows
	 * property.
	 */
	protected DataProcessingCapability dataProcessingCapability;
	
	private static final ILogger LOGGER = LoggerFactory.getLogger(QuerySpecXmlWriter.class);
	/**
	 * Element name used by caseQueryObject and caseQueryIdentifier; holds one of the constants
	 * below or null after a reset, and stays at whatever value the last writer left.
	 */
	private String queryObjectTypeName = null;
	
	private static String QUERYRESULT 	= "QueryResult";
	private static String QUERYSORT		= "QueryObjectSort";
	private static String SCOPE			= "QueryScope";
	private static String FILTERED		= "FilteredObject";
	private static String BASEDON		= "BasedOnObject";
	private static String FOREACH		= "ForEachObject";
	private static String RESULT		= "ResultObject";
	private static String PRECONDITION	= "PreCondition";

	public QuerySpecXmlWriter(final XmlWriter xmlWriter) {
		this.xmlWriter = xmlWriter;
	}

	/**
	 * Must run right after the root element is opened and before any child is written, because the
	 * attributes attach to the open element. Only SamplingMode.NONE skips both attributes; any
	 * other mode writes its numeric value together with the sample size.
	 */
	protected void writeSamplingAttributes(QuerySpec querySpec) {
		if (querySpec.getQueryParameters().getSamplingMode() != SamplingMode.NONE) {
			xmlWriter.attribute("SamplingMode", Integer.toString(querySpec.getQueryParameters().getSamplingMode().getValue()));
			xmlWriter.attribute("SamplingSize", Integer.toString(querySpec.getQueryParameters().getSampleSize()));
		}
	}
	
	/**
	 * For DSL, DIRECT_ACCESS and PQUERY sources, the serializer's own XML is embedded unchanged as
	 * CDATA. Other sources get the element tree built by this class. A failure is logged at FATAL
	 * and rethrown, so a caller does not go on with output that stopped partway.
	 */
	public void write(final DataSourceType type, final QuerySpec querySpec) {
		try {
			if (type == DataSourceType.DSL || type == DataSourceType.DIRECT_ACCESS || type == DataSourceType.PQUERY) {
				xmlWriter.cdata(QuerySpecSerializer.toXML(querySpec));
			} else {
				// Sampling attributes go on the root first, then the whole query tree, and the
				// parameters last, so every QueryProperty element follows all CombinedQuery
				// elements.
				xmlWriter.startElement("QuerySpecification");
				writeSamplingAttributes(querySpec);
				doSwitch(querySpec);
				doSwitch(querySpec.getQueryParameters());
				xmlWriter.endElement("QuerySpecification");
			}
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "write(final DataProviderImpl dataProvider)", e);
			}
			throw e;
		} catch (final Exception e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "write(final DataProviderImpl dataProvider)", e);
			}
			throw e;
		}
	}

	@Override
	public Object caseQuerySpec(QuerySpec object) {
		// A lone query whose tree is a plain data node still gets a CombinedQuery wrapper with the
		// Union operator, so the root is always a CombinedQuery. With several queries the root is
		// dispatched as is, and an operator root writes its own CombinedQuery.
		if ((object.getQueries().size() == 1) && (object.getQueriesTree() instanceof QueryDataNode)) {
			writeSingleCombinedQuery(object.getQueriesTree());
		} else {
			doSwitch(object.getQueriesTree());
		}
		return object;
	}

	/**
	 * The ID comes from the data node through a cast to QueryTreeNodeImpl; a ClassCastException is
	 * not caught here and reaches write, which rethrows it.
	 */
	private void writeSingleCombinedQuery(final QueryTreeNode queryTree) {

		// <CombinedQuery ID="0" CombinedQueryOperator="Union">
		try {
			xmlWriter.startElement("CombinedQuery");
			xmlWriter.attribute(null, "ID", String.valueOf(((QueryTreeNodeImpl) queryTree).getId()));
			xmlWriter.attribute(null, "CombinedQueryOperator", "Union");
			doSwitch(queryTree);
			xmlWriter.endElement("CombinedQuery");
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "writeSingleCombinedQuery(final QueryTreeNode queryTreeNode)", e);
			}
		}
	}

	@Override
	public Object caseQueryDataNode(QueryDataNode queryDataNode) {
		doSwitch(queryDataNode.getBOQuery());
		return queryDataNode;
	}

	@Override
	public Object caseQueryOperatorNode(QueryOperatorNode queryOperatorNode) {
		// <CombinedQuery ID="0" CombinedQueryOperator="Intersect|Minus|Union">
		try {
			xmlWriter.startElement("CombinedQuery");
			xmlWriter.attribute(null, "ID", String.valueOf(((QueryOperatorNodeImpl) queryOperatorNode).getId()));
			String value = null;
			// Maps the three set operators to their attribute text; any other operator leaves
			// value null.
			switch (queryOperatorNode.getQueryOperator()) {
			case INTERSECT:
				value = "Intersect";
				break;
			case MINUS:
				value = "Minus";
				break;
			case UNION:
				value = "Union";
				break;
			default:
				break;
			}
			xmlWriter.attribute(null, "CombinedQueryOperator", value);
			// Children are written in list order, each either a nested CombinedQuery or a Query.
			// For example, (A UNION B) MINUS C gives an outer Minus element holding an inner Union
			// with A and B, then C.
			for (final QueryTreeNode child : queryOperatorNode.getChildren()) {
				doSwitch(child);
			}
			xmlWriter.endElement("CombinedQuery");
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseQueryOperatorNode(final QueryOperatorNode queryOperatorNode)", e);
			}
		}
		return queryOperatorNode;
	}

	@Override
	public Object caseBOQuery(final BOQuery boQuery) {
		try {
			// Write Query
			xmlWriter.startElement("Query");
			xmlWriter.attribute("ID", ((BOQueryImpl) boQuery).getIdentifier());
			final String name = boQuery.getName();
			// A null query name becomes an empty Name attribute rather than a missing one.
			xmlWriter.attribute("Name", name != null ? name : "");

			setQueryObjectTypeName(QUERYRESULT);
			for (final ResultObject queryObject : boQuery.getResultObjects()) {
				doSwitch(queryObject);
			}

			setQueryObjectTypeName(QUERYSORT);
			for (final SortObject sortObject : boQuery.getSortObjects()) {
				doSwitch(sortObject);
			}

			// Reset before the condition part so the condition writers never inherit the sort
			// name; those writers set their own name where they need one.
			resetQueryObjectTypeName();

			if (boQuery.getConditionPart() != null) {
				doSwitch(boQuery.getConditionPart());
			}
			
			setQueryObjectTypeName(SCOPE);
			for (final DrillScopeObject drillScopeObject : boQuery.getDrillScopeObjects()) {
				doSwitch(drillScopeObject);
			}
			
			resetQueryObjectTypeName();
			
			xmlWriter.endElement("Query");
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseBOQuery(final BOQuery boQuery)", e);
			}
		}
		return boQuery;
	}

	@Override
	public Object caseBOReqConditionPart(BOReqConditionPart boReqConditionPart) {
		try {
			if (boReqConditionPart.getConditionTree() == null) {
				return null;
			}
			if (boReqConditionPart.getConditionTree() instanceof ConditionDataNode) {
				// encapsulate in <QueryCondition>
				xmlWriter.startElement("QueryCondition");
				xmlWriter.attribute("ID", Integer.toString(((ConditionDataNodeImpl) boReqConditionPart.getConditionTree()).getId()));
				xmlWriter.attribute("QueryConditionOperator", "And");
				doSwitch(boReqConditionPart.getConditionTree());
				xmlWriter.endElement("QueryCondition");
			} else {
				doSwitch(boReqConditionPart.getConditionTree());
			}
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseBOReqConditionPart(final BOReqConditionPart boReqConditionPart)", e);
			}
		}
		return boReqConditionPart;
	}

	@Override
	public Object caseConditionTreeNode(final ConditionTreeNode queryConditionOperatorNode) {
		try {
			// <QueryCondition ID="0" QueryConditionOperator="And/Or">
			xmlWriter.startElement("QueryCondition");
			xmlWriter.attribute("ID", Integer.toString(((ConditionTreeNodeImpl) queryConditionOperatorNode).getId()));
			final String op = (queryConditionOperatorNode.getLogicalOperator() == LogicalOperator.AND) ? "And" : "Or";
			xmlWriter.attribute("QueryConditionOperator", op);
			for (final ConditionTreeNode conditionTree : queryConditionOperatorNode.getChildren()) {
				doSwitch(conditionTree);
			}
			xmlWriter.endElement("QueryCondition");
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseConditionTreeNode(final ConditionTreeNode conditionTreeNode)", e);
			}
		}
		return queryConditionOperatorNode;
	}

	@Override
	public Object caseComparisonCondition(final ComparisonCondition comparisonCondition) {
		// SUB_QUERY goes to SubQuery output, RANK and PERCENT_RANK share the Rank output, and
		// every other type becomes a Filter.
		switch (comparisonCondition.getConditionType()) {
		case SUB_QUERY:
			writeSubQueryCondition(comparisonCondition);
			break;
		case PERCENT_RANK:
		case RANK:
			writeRankCondition(comparisonCondition);
			break;	
		default:
			writeComparisonCondition(comparisonCondition);
			break;
		}
		
		return comparisonCondition;
	}

	/**
	 * Expects the first operand to be a SubQueryOperand whose subquery condition holds the
	 * RankCondition, either as a lone data node or as child 0 of an operator node; in the operator
	 * case, child 1 is an extra filter written inside Rank. A mismatched shape causes a
	 * ClassCastException or an index error that this method does not catch.
	 */
	private void writeRankCondition(final ComparisonCondition comparisonCondition) {
		try {
			final SubQueryOperand testedOperand = (SubQueryOperand) comparisonCondition.getOperands().get(0);
			final BOSubQuery subQuery = testedOperand.getSubQuery();
			// Precondition: the subquery's condition tree is a data node or an operator node,
			// because getRankCondition returns null otherwise and the next line dereferences the
			// result.
			final RankCondition rankCondition = getRankCondition(subQuery);
			final AnalyticalFunction analyticalFunction = rankCondition.getAnalyticalFunction();
			
			xmlWriter.startElement("Rank");
			xmlWriter.attribute("ID", Integer.toString(((ComparisonConditionImpl) comparisonCondition).getId()));
		
			AnalyticalFunctionType analyticalFunctionType = analyticalFunction.getFunctionType();
			// BOTTOM, BOTTOM_PERCENT and TOP_PERCENT map to their own text; any other function
			// type, TOP included, falls back to Top.
			String podiumType = "Top";
			if (analyticalFunctionType == AnalyticalFunctionType.BOTTOM) {
				podiumType = "Bottom";
			} else if (analyticalFunctionType == AnalyticalFunctionType.BOTTOM_PERCENT) {
				podiumType = "BottomPercent";
			} else if (analyticalFunctionType == AnalyticalFunctionType.TOP_PERCENT) {
				podiumType = "TopPercent";
			}
			xmlWriter.attribute("Podium",  podiumType);
			
			// The size is the first operand of the rank condition: a prompt becomes PromptSize and
			// a constant becomes Size; any other operand kind writes no size element.
			final Operand size = rankCondition.getOperands().get(0);
			if (size instanceof QueryPromptOperand) {
				writeRankSizePrompt((QueryPromptOperand)size);
			} else if (size instanceof ConstantOperand) {
				writeRankSize((ConstantOperand)size);
			}
			
			// The ranked object is the subquery's first result object, written as FilteredObject;
			// the name is not reset in this method, so it is still FILTERED after the Rank element
			// closes.
			setQueryObjectTypeName(FILTERED);
			caseQueryObject(subQuery.getResultObjects().get(0));
			
			// write BasedOn object
			xmlWriter.startElement(BASEDON);
			xmlWriter.attribute(null, "Key", analyticalFunction.getOrderByIdentifier());
			if (((AnalyticalFunctionImpl)analyticalFunction).getOrderByIdentifierName() != null) {
				xmlWriter.startElement("Name");
				xmlWriter.text(((AnalyticalFunctionImpl)analyticalFunction).getOrderByIdentifierName());
				xmlWriter.endElement("Name");
			}
			xmlWriter.endElement(BASEDON);
			
			// write ForEach object(s)
			for (final String partitionId : analyticalFunction.getPartitionByIdentifiers()) {
				xmlWriter.startElement(FOREACH);
				xmlWriter.attribute(null, "Key", partitionId);
				xmlWriter.endElement(FOREACH);
			}
			
			final BOReqConditionPart conditionPart = subQuery.getConditionPart();	
			final ConditionTreeNode conditionTreeNode = conditionPart.getConditionTree();
			// Only an operator-node tree has a second child to write, and it is written as a
			// QueryCondition; the children list must hold at least two entries.
			if (conditionTreeNode instanceof ConditionOperatorNode) {
				final ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode) conditionTreeNode;
				caseConditionTreeNode(conditionOperatorNode.getChildren().get(1));
			}
			
			xmlWriter.endElement("Rank");
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "writeRankCondition(final ComparisonCondition comparisonCondition)", e);
			}
		}
		
	}
	
	/**
	 * Attributes are fixed values rather than the prompt's own flags, unlike
	 * caseQueryPromptOperand. Only the first default value is written, as the caption's string;
	 * the prompt needs at least one default value.
	 */
	private void writeRankSizePrompt(QueryPromptOperand promptOperand) {
		try {
			xmlWriter.startElement("PromptSize");
			xmlWriter.attribute("KeepLastValues", "true");
			xmlWriter.attribute("Constrained", "false");
			xmlWriter.attribute("HasLov", "false");
			xmlWriter.attribute("Order", "-1");
			
			// QuestionStmt
			xmlWriter.startElement("Question");
			xmlWriter.text(promptOperand.getQuestion());
			xmlWriter.endElement("Question");
			
			// <DefaultValues>
			xmlWriter.startElement("DefaultValues");
			xmlWriter.startElement("FreeValue");
			final AnswerValue answerValue = promptOperand
					.getDefaultValues().get(0);
			final Field answerField = answerValue.getCaptionField();
			xmlWriter.text(answerField.getString());
			xmlWriter.endElement("FreeValue");
			xmlWriter.endElement("DefaultValues");
			// </DefaultValues>
			
			xmlWriter.endElement("PromptSize");
		} catch (XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "writeRankSizePrompt(final QueryPromptOperand queryPromptOperand)", e);
			}
		}
	}

	/**
	 * Only the first member's caption string becomes the Size text; any further members are
	 * ignored, and an empty member list throws.
	 */
	private void writeRankSize(ConstantOperand size) {
		try {
			xmlWriter.startElement("Size");
			final AnswerValue answerValue = size.getMembers().get(0);
			final Field answerField = answerValue.getCaptionField();
			xmlWriter.text(answerField.getString());
			xmlWriter.endElement("Size");
		} catch (XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "writeRankSizePrompt(final ConstantOperand constantOperand)", e);
			}
		}
	}
	
	/**
	 * Returns the RankCondition held by a lone data node, or by child 0 of an operator node; any
	 * other tree gives null. Each cast assumes that shape.
	 */
	private RankCondition getRankCondition(final BOSubQuery subQuery) {
		final BOReqConditionPart conditionPart = subQuery.getConditionPart();	
		final ConditionTreeNode conditionTreeNode = conditionPart.getConditionTree();
		if (conditionTreeNode instanceof ConditionDataNode) {
			final ConditionDataNode conditionDataNode = (ConditionDataNode) conditionTreeNode;
			return (RankCondition) conditionDataNode.getCondition();
		} else if (conditionTreeNode instanceof ConditionOperatorNode) {
			final ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode) conditionTreeNode;
			final ConditionDataNode conditionDataNode = (ConditionDataNode) conditionOperatorNode.getChildren().get(0);
			return (RankCondition) conditionDataNode.getCondition();	
		}
		return null;
	}
	
	/**
	 * Like caseQueryObject, but built from a bare identifier and optional name. The element name
	 * comes from queryObjectTypeName, so the caller must set it first; Name is written only when
	 * name is non-null.
	 */
	private void caseQueryIdentifier(String id, String name) {
		try {
			xmlWriter.startElement(getQueryObjectTypeName());
			xmlWriter.attribute(null, "Key", id);
			if (name != null) {
				xmlWriter.startElement("Name");
				xmlWriter.text(name);
				xmlWriter.endElement("Name");
			}
			xmlWriter.endElement(getQueryObjectTypeName());
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseQueryObject(final QueryObject queryObject)", e);
			}
		}
	}

	/**
	 * The SubQuery element is always opened and closed, but attributes and content are written
	 * only when the condition has exactly one operand and that operand is a SubQueryOperand;
	 * otherwise the element is empty.
	 */
	private void writeSubQueryCondition(final ComparisonCondition comparisonCondition) {
		try {
			xmlWriter.startElement("SubQuery");
			if ((comparisonCondition.getOperands().size() == 1) && (comparisonCondition.getOperands().get(0) instanceof SubQueryOperand)) {
				final SubQueryOperand testedOperand = (SubQueryOperand) comparisonCondition.getOperands().get(0);

				final BOSubQuery subQuery = testedOperand.getSubQuery();
				xmlWriter.attribute(null, "ID", Integer.toString(((ComparisonConditionImpl) comparisonCondition).getId()));
				xmlWriter.attribute(null, "ConditionOperator", IEEnumLiteral.toStr(comparisonCondition.getComparisonOperator()));
				// Only ALL and ANY correlations are written through IEEnumLiteral; a null or any
				// other correlation type gives an empty attribute.
				if ((subQuery.getCorrelationType() != null) &&
						(subQuery.getCorrelationType().equals(CorrelationType.ALL) ||
						 subQuery.getCorrelationType().equals(CorrelationType.ANY))) {
						xmlWriter.attribute(null, "ComparaisonOperator", IEEnumLiteral.toStr(subQuery.getCorrelationType()));
				} else {
						xmlWriter.attribute(null, "ComparaisonOperator", "");
				}
				setQueryObjectTypeName(FILTERED);
				// TestedObject(s)
				caseQueryIdentifier(comparisonCondition.getItemIdentifier(), comparisonCondition.getItemName());
				for (int i = 0, size = comparisonCondition.getSecondaryItemsIdentifiers().size(); i < size; i++) {
					String key = comparisonCondition.getSecondaryItemsIdentifiers().get(i);
					String name = null;
					// Names are looked up by the same index as the identifiers, so a non-empty
					// names list must be at least as long as the identifiers list. With
					// identifiers [A, B] and an empty names list, both are written without a Name.
					if ((((ComparisonConditionImpl) comparisonCondition).getSecondaryItemsNames() != null) && (!((ComparisonConditionImpl) comparisonCondition).getSecondaryItemsNames().isEmpty())) {
						name = ((ComparisonConditionImpl) comparisonCondition).getSecondaryItemsNames().get(i);
					}
					caseQueryIdentifier(key, name);
				}
				
				// The subquery's result objects are written as ResultObject, then the name is
				// reset so the nested condition writers start from null.
				setQueryObjectTypeName(RESULT);
				for (final ResultObject queryObject : subQuery.getResultObjects()) {
					caseQueryObject(queryObject);
				}
				resetQueryObjectTypeName();

				final BOReqConditionPart boReqConditionPart = subQuery.getConditionPart();
				if ((boReqConditionPart != null) && (boReqConditionPart.getConditionTree() != null)) {
					// Routes to caseBOReqConditionPart, which can reach writeSubQueryCondition
					// again, so subqueries nest to any depth.
					doSwitch(boReqConditionPart);
				}
			}
			xmlWriter.endElement("SubQuery");
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "writeSubQueryCondition(final ComparisonCondition comparisonCondition)", e);
			}
		}
	}

	/**
	 * Unlike caseQueryObject, FilteredObject here always gets a Name child, empty when the item
	 * name is null.
	 */
	private void writeComparisonCondition(final ComparisonCondition comparisonCondition) {

		// <QueryCondition ID="0" QueryConditionOperator="And/Or">
		// <QueryCondition ID="1" QueryConditionOperator="And/Or">
		// <Filter ID="3" FilterOperator="In">
		// <FilteredObject Key="H1_Country">
		// <Name>Country</Name>
		// </FilteredObject>
		// <Operand>
		// <FreeValue Type="String">Test</FreeValue>
		// <FreeValue Type="String">another Test</FreeValue>
		// </Operand>
		// </Filter>
		// </QueryCondition>
		// </QueryCondition>
		try {
			xmlWriter.startElement("Filter");
			xmlWriter.attribute("ID", Integer.toString(((ComparisonConditionImpl) comparisonCondition).getId()));
			final ComparisonOperator op = comparisonCondition.getComparisonOperator();
			xmlWriter.attribute("FilterOperator", IEEnumLiteral.toStr(op));
			xmlWriter.startElement("FilteredObject");
			xmlWriter.attribute("Key", comparisonCondition.getItemIdentifier());
			xmlWriter.startElement("Name");
			xmlWriter.text(notEmpty(comparisonCondition.getItemName()));
			xmlWriter.endElement("Name");
			xmlWriter.endElement("FilteredObject");
			// For most operators each operand gets its own Operand element, for example a BETWEEN
			// with two constants gives two Operand elements. IN_LIST and NOT_IN_LIST put all
			// operands inside one shared Operand element.
			if ((op != ComparisonOperator.IN_LIST) && (op != ComparisonOperator.NOT_IN_LIST)) {
				for (final Operand operand : comparisonCondition.getOperands()) {
					xmlWriter.startElement("Operand");
					doSwitch(operand);
					xmlWriter.endElement("Operand");
				}
			} else {
				xmlWriter.startElement("Operand");
				for (final Operand operand : comparisonCondition.getOperands()) {
					doSwitch(operand);
				}
				xmlWriter.endElement("Operand");
			}
			xmlWriter.endElement("Filter");
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "writeComparisonCondition(final ComparisonCondition comparisonCondition)", e);
			}
		}
	}

	@Override
	public Object casePredefinedCondition(final PredefinedCondition predefinedCondition) {
		try {
			setQueryObjectTypeName(PRECONDITION);
			xmlWriter.startElement("PreCondition");
			xmlWriter.attribute(null, "Key", predefinedCondition.getItemIdentifier());
			xmlWriter.attribute(null, "ID", String.valueOf(((PredefinedConditionImpl) predefinedCondition).getId()));
			xmlWriter.startElement("Name");
			xmlWriter.text(notEmpty(predefinedCondition.getItemName()));
			xmlWriter.endElement("Name");
			xmlWriter.endElement("PreCondition");
			resetQueryObjectTypeName();
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "casePredefinedCondition(final PredefinedCondition predefinedCondition)", e);
			}
		}
		return predefinedCondition;
	}

	@Override
	public Object caseConstantOperand(final ConstantOperand constantOperand) {
		try {
			for (final AnswerValue answerValue : constantOperand.getMembers()) {
				// A value counts as coming from a list of values only when its key field exists
				// and has a non-null string; that string becomes RowIndex. Type and text always
				// come from ParserValueType.toXML applied to the caption field.
				final boolean isValuesFromLov = ((answerValue.getKeyField() != null) && (answerValue.getKeyField().getString() != null));
				xmlWriter.startElement(isValuesFromLov ? "ValueFromLov" : "FreeValue");
				if (isValuesFromLov) {
					final Field bagField = answerValue.getKeyField();
					xmlWriter.attribute(null, "RowIndex", bagField.getString());
				}
				final Field bagField = answerValue.getCaptionField();
				final ParserValueType.XMLValueType xmlValue = ParserValueType.toXML(bagField, true);
				xmlWriter.attribute("Type", xmlValue.typeValue);
				xmlWriter.text(xmlValue.rawValue);
				xmlWriter.endElement(isValuesFromLov ? "ValueFromLov" : "FreeValue");
			}
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseConstantOperand(final ConstantOperand constantOperand)", e);
			}
		}
		return constantOperand;
	}

	@Override
	public Object caseObjectOperand(final ObjectOperand objectOperand) {
		try {
			setQueryObjectTypeName(FILTERED);
			xmlWriter.startElement("QueryObject");
			xmlWriter.attribute(null, "Key", objectOperand.getObjectIdentifier());
			xmlWriter.startElement("Name");
			xmlWriter.text(notEmpty(((ObjectOperandImpl) objectOperand).getName()));
			xmlWriter.endElement("Name");
			xmlWriter.endElement("QueryObject");
			resetQueryObjectTypeName();
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseObjectOperand(final ObjectOperand objectOperand)", e);
			}
		}
		return objectOperand;
	}

	@Override
	public Object caseDataProviderOperand(final DataProviderOperand dpOperand) {
		try {
			xmlWriter.startElement("DPInput");
			xmlWriter.attribute(null, "Variable", dpOperand.getReferencedDPObject());
			String qualif = "none";
			// Qualification is all or any from the containing ComparisonCondition's correlation
			// type, and none when the container is something else or the type is another value.
			// The correlation type must be non-null, since a switch on a null enum throws
			// NullPointerException.
			if (dpOperand.eContainer() instanceof ComparisonCondition) {
				CorrelationType corType = ((ComparisonCondition) dpOperand.eContainer()).getCorrelationType();
				switch (corType) {
				case ALL:
					qualif = "all";
					break;
				case ANY:
					qualif = "any";
					break;
				default:
					break;
				}
			}
			xmlWriter.attribute(null, "Qualification", qualif);
			xmlWriter.endElement("DPInput");
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseDataProviderOperand(final DataProviderOperand dpOperand)", e);
			}
		}
		return dpOperand;
	}

	@Override
	public Object caseQueryObject(final QueryObject queryObject) {
		try {
			xmlWriter.startElement(getQueryObjectTypeName());
			xmlWriter.attribute(null, "Key", queryObject.getIdentifier());
			if (queryObject.getName() != null) {
				xmlWriter.startElement("Name");
				xmlWriter.text(queryObject.getName());
				xmlWriter.endElement("Name");
			}
			xmlWriter.endElement(getQueryObjectTypeName());
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseQueryObject(final QueryObject queryObject)", e);
			}
		}
		return queryObject;
	}

	@Override
	public Object caseSortObject(final SortObject sortObject) {
		try {
			xmlWriter.startElement("QueryObjectSort");
			final SortType sortType = sortObject.getSortType();
			if (sortType == SortType.ASCENDING) {
				xmlWriter.attribute("SortType", "Ascending");
			} else if (sortType == SortType.DESCENDING) {
				xmlWriter.attribute("SortType", "Descending");
			} else {
				xmlWriter.attribute("SortType", "None");
			}
			// <QueryObject/>
			xmlWriter.startElement("QueryObject");
			xmlWriter.attribute("Key", sortObject.getIdentifier());
			if (sortObject.getName() != null) {
				xmlWriter.startElement("Name");
				xmlWriter.text(notEmpty(sortObject.getName()));
				xmlWriter.endElement("Name");
			}
			xmlWriter.endElement("QueryObject");
			// <QueryObject/>
			xmlWriter.endElement("QueryObjectSort");
			// <QueryObjectSort />
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseSortObject(final SortObject sortObject)", e);
			}
		}
		return sortObject;
	}

	@Override
	public Object caseQueryPromptOperand(final QueryPromptOperand queryPromptOperand) {
		try {
			// Prompt
			xmlWriter.startElement("Prompt");
			xmlWriter.attribute(null, "KeepLastValues", String.valueOf(queryPromptOperand.isPersistent()));
			// Constrained is true only when the prompt is neither free nor free-key; for example
			// isFree=false and isFreeKey=false give Constrained="true". The Optional attribute is
			// written only when it is true and is left out otherwise.
			xmlWriter.attribute(null, "Constrained", String.valueOf(!queryPromptOperand.isFree() && !queryPromptOperand.isFreeKey()));
			xmlWriter.attribute(null, "HasLov", String.valueOf(queryPromptOperand.isWithLov()));
			xmlWriter.attribute(null, "Order", Integer.toString(queryPromptOperand.getUserPosition()));
			if (queryPromptOperand.isOptional()) {
				xmlWriter.attribute(null, "Optional", Boolean.TRUE.toString());
			}
			// QuestionStmt
			xmlWriter.startElement("Question");
			xmlWriter.text(queryPromptOperand.getQuestion());
			xmlWriter.endElement("Question");
			// <DefaultValues>
			xmlWriter.startElement("DefaultValues");
			writeQueryPromptOperandDefaultAnwserValues(queryPromptOperand.getDefaultValues(), queryPromptOperand.isWithLov());
			xmlWriter.endElement("DefaultValues");
			// </DefaultValues>
			xmlWriter.endElement("Prompt");
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseQueryPromptOperand(final QueryPromptOperand queryPromptOperand)", e);
			}
		}
		return queryPromptOperand;
	}

	/**
	 * With a list of values, each value is a ValueFromLov with RowIndex (when a key field exists)
	 * and a Type attribute; without one, it is a FreeValue holding only text with no Type. Unlike
	 * caseConstantOperand, the choice is made for the whole prompt, not for each value.
	 * XmlException propagates to the caller's catch.
	 */
	private void writeQueryPromptOperandDefaultAnwserValues(final List<AnswerValue> defaultValues, final boolean isWithLov) {
		for (final AnswerValue defaultValue : defaultValues) {
			xmlWriter.startElement(isWithLov ? "ValueFromLov" : "FreeValue");
			if (isWithLov) {
				final Field bagField = defaultValue.getKeyField();
				if (bagField != null) {
					xmlWriter.attribute(null, "RowIndex", bagField.getString());
				}
			}
			final Field bagField = defaultValue.getCaptionField();
			final ParserValueType.XMLValueType xmlValue = ParserValueType.toXML(bagField, true);
			if (isWithLov) {
				xmlWriter.attribute("Type", xmlValue.typeValue);
			}
			xmlWriter.text(xmlValue.rawValue);
			xmlWriter.endElement(isWithLov ? "ValueFromLov" : "FreeValue");
		}
	}

	@Override
	public Object caseQueryParameters(final QueryParameters queryParameters) {
		try {
			final QuerySpec querySpec = (QuerySpec) queryParameters.eContainer();
			// Starts null, so stripquery never gets an override. The third argument is read only
			// for BooleanQueryProperty values, so for an IntQueryProperty whatever the variable
			// holds has no effect.
			String booleanUndefinedProperty = null;
			if (queryParameters.getStripQueryProperty() != null) {
				writeQueryProperty("stripquery", queryParameters.getStripQueryProperty(), booleanUndefinedProperty);
			}
			if (queryParameters.getAllowOtherUserToEditQueryProperty() != null) {
				booleanUndefinedProperty = querySpec.getPropertyBag().get(PropertyBagTags.Allow_The_User_To_Edit_Query_Undefined);
				writeQueryProperty("allowotherusertoeditquery", queryParameters.getAllowOtherUserToEditQueryProperty(), booleanUndefinedProperty);
			}
			if (queryParameters.getDuplicatedRowsProperty() != null) {
				booleanUndefinedProperty = querySpec.getPropertyBag().get(PropertyBagTags.Duplicated_Rows_Undefined);
				writeQueryProperty("duplicatedrows", queryParameters.getDuplicatedRowsProperty(), booleanUndefinedProperty);
			}
			if (queryParameters.getMaxRetrievalTimeInSecondsProperty() != null) {
				writeQueryProperty("maxfetchedtime", queryParameters.getMaxRetrievalTimeInSecondsProperty(), booleanUndefinedProperty);
			}
			if (queryParameters.getMaxRowsRetrievedProperty() != null) {
				writeQueryProperty("maxrowfetched", queryParameters.getMaxRowsRetrievedProperty(), booleanUndefinedProperty);
			}
			// missingrows is written only when a capability is set, reports empty-row removal as
			// available, and the property exists.
			if (dataProcessingCapability != null) {
				if (dataProcessingCapability.isRemoveEmptyRowsAvailable() && (queryParameters.getRemoveEmptyRowsProperty() != null)) {
					booleanUndefinedProperty = querySpec.getPropertyBag().get(PropertyBagTags.Missing_Rows_Undefined);
					writeQueryProperty("missingrows", queryParameters.getRemoveEmptyRowsProperty(), booleanUndefinedProperty);
				}
			}

			if (queryParameters.getResetContextOnRefreshProperty() != null) {
				booleanUndefinedProperty = querySpec.getPropertyBag().get(PropertyBagTags.Reset_Context_On_Refresh_Undefined);
				writeQueryProperty("resetcontextonrefresh", queryParameters.getResetContextOnRefreshProperty(), booleanUndefinedProperty);
			}
		} catch (final XmlException e) {
			if (LOGGER.isEnabled(Level.FATAL)) {
				LOGGER.log(Level.FATAL, "caseQueryParameters(final QueryParameters queryParameters)", e);
			}
		}
		return queryParameters;
	}

	/**
	 * Activate comes from isActivated. An int property writes its number as Value; a boolean
	 * property writes the property-bag override when non-null, else 1 for true and 0 for false.
	 * Any other property kind writes no Value. For example, a boolean true with a null override
	 * gives Value="1". XmlException propagates to caseQueryParameters.
	 */
	private void writeQueryProperty(final String name, final QueryProperty queryProperty, final String booleanUndefinedProperty) {
		// <QueryProperty Name="allowotherusertoeditquery" Activate="true" Value="0"/>
		xmlWriter.startElement("QueryProperty");
		xmlWriter.attribute(null, "Name", name);
		xmlWriter.attribute(null, "Activate", Boolean.toString(queryProperty.isActivated()));
		if (queryProperty instanceof IntQueryProperty) {
			xmlWriter.attribute(null, "Value", String.valueOf(((IntQueryProperty) queryProperty).getValue()));
		} else if (queryProperty instanceof BooleanQueryProperty) {
			if (booleanUndefinedProperty != null) {
				xmlWriter.attribute(null, "Value", booleanUndefinedProperty);
			} else if (((BooleanQueryProperty) queryProperty).isValue()) {
				xmlWriter.attribute(null, "Value", String.valueOf("1"));
			} else {
				xmlWriter.attribute(null, "Value", String.valueOf("0"));
			}
		}
		xmlWriter.endElement("QueryProperty");
	}

	@Override
	public Object caseConditionDataNode(final ConditionDataNode condition) {
		doSwitch(condition.getCondition());
		return condition;
	}

	protected String getQueryObjectTypeName() {
		return queryObjectTypeName;
	}

	protected void setQueryObjectTypeName(final String queryObjectName) {
		queryObjectTypeName = queryObjectName;
	}

	/**
	 * After a reset, caseQueryObject and caseQueryIdentifier have no element name until a caller
	 * sets one again.
	 */
	protected void resetQueryObjectTypeName() {
		setQueryObjectTypeName(null);
	}
	
	/**
	 * Turns null into an empty string so that Name elements always receive text.
	 */
	private String notEmpty(String value) {
		return value == null ? "" : value;
	}
}
