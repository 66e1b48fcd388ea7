/*
 * Turns the XML specification of a custom list of values into the query specification held by that
 * LOV, using a SAX pass over the text. parse feeds the XML to LOVContentHandler, whose
 * startElement records properties, hierarchy axes, request and operator nodes, results, sorts,
 * conditions and operands, and whose endElement assembles them when their enclosing elements
 * close. Requests and conditions are first gathered as flat pre-order lists of TmpReqNode and
 * TmpCondNode entries. They are then rebuilt into trees by addParsedRequestNode and
 * addParsedConditionNode, which use each entry's child count. Numeric object ids are remapped by
 * upgradeItemId from the core id list, so setCoreIdsValue must be called before parse. All state
 * lives in instance fields and only grows, so each instance parses one document.
 */
package com.torvevia.universe.migration.converter.impl.parser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.impl.BOQueryImpl;
import com.sap.sl.queryspec.impl.BOSubQueryImpl;
import com.sap.sl.queryspec.impl.ComparisonConditionImpl;
import com.sap.sl.queryspec.impl.ConstantOperandImpl;
import com.sap.sl.queryspec.impl.ObjectOperandImpl;
import com.sap.sl.queryspec.impl.QueryOperatorNodeImpl;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.BoSubQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QueryFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Holds the parse state for one LOV: the property values read so far, the flat request list, and a
 * stack of open subqueries shared by the handler callbacks.
 */
public class BOLovParser {
	private static final ILogger LOGGER = LoggerManager
			.getLogger(BOLovParser.class);
	/**
	 * Element and attribute names, and the attribute values, that the handler compares with each
	 * SAX local name and attribute value; the matches are exact and case-sensitive.
	 */
	public static final String xml_LOV_SPECIFICATION = "LOV_SPECIFICATION";
	public static final String xml_LOV_PROPERTIES = "LOV_PROPERTIES";
	public static final String xml_LOV_SQL = "LOV_SQL";
	public static final String xml_LOV_SQL_STATEMENT = "SQLSTATEMENT";
	public static final String xml_LOV_HIERARCHY = "HIERARCHY";
	public static final String xml_LOV_AXIS = "AXIS";
	public static final String xml_LOV_QUERY = "LOV_QUERY";
	public static final String xml_LOV_QUERY_OP = "QUERY_OP";
	public static final String xml_LOV_REQUEST = "REQUEST";
	public static final String xml_LOV_RESULTS = "RESULTS";
	public static final String xml_LOV_RESULT = "RESULT";
	public static final String xml_LOV_SORTS = "SORTS";
	public static final String xml_LOV_SORT = "SORT";
	public static final String xml_LOV_CONDITIONS = "CONDITIONS";
	public static final String xml_LOV_LOGICAL_OP = "LOGICAL_OP";
	public static final String xml_LOV_CONDITION = "CONDITION";
	public static final String xml_LOV_OPERAND = "OPERAND";
	public static final String xml_LOV_CONSTANT = "CONSTANT";
	public static final String xml_LOV_PROMPT = "PROMPT";
	public static final String xml_LOV_COMP_OBJ = "COMP_OBJ";
	public static final String xml_LOV_ID = "Id";
	public static final String xml_LOV_ITEM_ID = "Item_Id";
	public static final String xml_LOV_VALUE = "Value";
	public static final String xml_LOV_N_CHILD = "nChild";
	public static final String xml_LOV_TYPE = "Type";
	public static final String xml_LOV_NAME = "Name";
	public static final String xml_LOV_QUESTION = "Question";
	public static final String xml_LOV_DISPLAY = "Display";
	public static final String xml_LOV_TABULAR = "Tabular";
	public static final String xml_LOV_HIERARCHICAL = "Hierarchical";
	public static final String xml_LOV_DISTINCT = "Distinct";
	public static final String xml_LOV_YES = "Y";
	public static final String xml_LOV_NO = "N";
	public static final String xml_LOV_MAX_LINES = "Max_Lines";
	public static final String xml_LOV_MAX_TIME = "Max_Time";
	public static final String xml_LOV_MINUS = "MINUS";
	public static final String xml_LOV_UNION = "UNION";
	public static final String xml_LOV_INTER = "INTER";
	public static final String xml_LOV_MAIN = "Main";
	public static final String xml_LOV_SUBQUERY = "SubQuery";
	public static final String xml_LOV_SUBQUERY_ALL = "SubQueryAll";
	public static final String xml_LOV_SUBQUERY_ANY = "SubQueryAny";
	public static final String xml_LOV_ASC = "ASC";
	public static final String xml_LOV_DESC = "DESC";
	public static final String xml_LOV_AND = "AND";
	public static final String xml_LOV_OR = "OR";
	public static final String xml_LOV_PROPERTY = "Property";
	public static final String xml_LOV_IS_null = "Null";
	public static final String xml_LOV_IS_NOT_null = "NotNull";
	public static final String xml_LOV_EQUAL = "Equal";
	public static final String xml_LOV_NOT_EQUAL = "NotEqual";
	public static final String xml_LOV_LESS = "Less";
	public static final String xml_LOV_GREATER = "Greater";
	public static final String xml_LOV_LESS_OR_EQUAL = "LessOrEqual";
	public static final String xml_LOV_GREATER_OR_EQUAL = "GreaterOrEqual";
	public static final String xml_LOV_LIKE = "Like";
	public static final String xml_LOV_NOT_LIKE = "NotLike";
	public static final String xml_LOV_BETWEEN = "Between";
	public static final String xml_LOV_NOT_BETWEEN = "NotBetween";
	public static final String xml_LOV_IN_LIST = "InList";
	public static final String xml_LOV_NOT_IN_LIST = "NotInList";
	public static final String xml_LOV_BOTH = "Both";
	public static final String xml_LOV_EXCEPT = "Except";

	// attributes from the custom LOV
	private final BOCustomLOV lov;

	/**
	 * Request being filled when no subquery is open; it is also the entry created for a QUERY_OP
	 * element, whose request stays null.
	 */
	private TmpReqNode currentReqNode = null;

	/**
	 * Flat pre-order list of query tree entries (operator nodes and top-level requests) that
	 * setRequests consumes when LOV_QUERY closes.
	 */
	private List<TmpReqNode> requests = new ArrayList<TmpReqNode>();

	/**
	 * Stack of open subqueries; the last entry is the innermost REQUEST nested in an operand, and
	 * it takes priority over currentReqNode in both handler callbacks.
	 */
	private List<TmpReqNode> subRequests = new ArrayList<TmpReqNode>();

	/**
	 * Set from the Distinct property; each REQUEST stores its negation as the duplicated-rows
	 * flag.
	 */
	private boolean isSelectDistinct = false;

	/**
	 * Zero means no Max_Lines was read, and then REQUEST leaves the max-rows property unset.
	 */
	private int maxLines = 0;

	private int maxTime = 0;

	/**
	 * Empty means no Display attribute was read, and then REQUEST does not set display on the
	 * query parameters.
	 */
	private String display = "";

	/**
	 * Accumulates the SQLSTATEMENT text across character callbacks; it is stored as the custom
	 * script when that element ends.
	 */
	private String sqlStatement = "";

	/**
	 * Used to resolve numeric ids in RESULT, SORT, CONDITION and COMP_OBJ to business objects and
	 * filters; the cast makes any other QueryUniverse implementation fail here with a
	 * ClassCastException.
	 */
	private QueryUniverseImpl queryUniverse = null;
	
	/**
	 * Slash-separated list of core universe ids; the 1-based position of a match becomes the core
	 * reference in upgradeItemId, and null leaves that position at 0.
	 */
	private String originalCoreIds = null;

	/**
	 * The LOV receives every setting and its query is rebuilt in place; nothing is read from the
	 * XML until parse runs.
	 */
	BOLovParser(BOCustomLOV customLov, QueryUniverse queryUniverse) {
		this.lov = customLov;
		this.queryUniverse = (QueryUniverseImpl)queryUniverse;
		this.currentReqNode = null;
		this.isSelectDistinct = false;
	}

	/**
	 * Parses the whole string in one call; every result is written into the LOV and its query as a
	 * side effect, so there is no return value. SAX errors are logged with the XML text and
	 * rethrown unchecked, while IOException passes through.
	 */
	public void parse(String xml) throws IOException {
		try {
			// Element names are matched by local name, which relies on the SAX2 default of
			// namespace processing being on for this reader.
			XMLReader saxReader = XMLReaderFactory.createXMLReader();

			// do not resolve external entities
			saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			saxReader.setContentHandler(new LOVContentHandler());

			saxReader.parse(new InputSource(new StringReader(xml)));
		} catch (SAXParseException e) {
			// This handler sits before the general SAXException one because SAXParseException is
			// its subclass and is the only one that carries a line and column.
			LOGGER.error("Parse LOV XML failed");
			LOGGER.error("XML: " + xml);
			LOGGER.error("Error: " + e.getMessage());
			LOGGER.error("Line Number: " + e.getLineNumber());
			LOGGER.error("Column Number: " + e.getColumnNumber());
			// Wrapping in RuntimeException lets the failure pass callers that only declare
			// IOException.
			throw new RuntimeException(e);
		} catch (SAXException e) {
			LOGGER.error("Parse LOV XML failed");
			LOGGER.error("XML: " + xml);
			LOGGER.error("Error: " + e.getMessage());

			throw new RuntimeException(e);
		}
	}

	/**
	 * Turns the pre-order condition entries of one request into a tree and installs it in the
	 * request's condition part. An empty list installs nothing. The list is always cleared so that
	 * a later CONDITIONS block in the same request starts fresh.
	 */
	void setConditions(BOQuery req, List<TmpCondNode> conditions) {
		// Entries after the first complete tree are never read; a list that ends before the tree
		// is complete makes iterator.next throw NoSuchElementException.
		if (conditions.size() > 0) {
			Iterator<TmpCondNode> conditionsIterator = conditions.iterator();
			ConditionTreeNode root = addParsedConditionNode(conditionsIterator);
			QuerySpecHelper.initConditionTree(req.getConditionPart(), root);
		}
		conditions.clear();
	}

	/**
	 * Recursively consumes entries from the shared iterator: a leaf uses one entry, and an
	 * operator uses one entry plus the entries of its childCount subtrees. Example: [AND with 2
	 * children, C1, OR with 2 children, C2, C3] becomes AND(C1, OR(C2, C3)), using all five
	 * entries.
	 */
	ConditionTreeNode addParsedConditionNode(
			Iterator<TmpCondNode> conditionIterator) {
		TmpCondNode parsedNode = conditionIterator.next();

		ConditionTreeNode conditionNode;

		// A non-null cond marks a leaf; op and childCount are ignored for it.
		if (parsedNode.cond != null) {
			conditionNode = ConditionFactory.createConditionDataNode();
			conditionNode.setCondition(parsedNode.cond);
			conditionNode.setLogicalOperator(LogicalOperator.NULL);
		} else {
			// Operator entries come from LOGICAL_OP, whose cond is null; a childCount of zero
			// gives an operator node with no children.
			conditionNode = ConditionFactory.createConditionOperatorNode();
			conditionNode.setLogicalOperator(parsedNode.op);

			int childN;
			// Each recursive call advances the same iterator, so the children are read in document
			// order right after their parent.
			for (childN = 0; childN < parsedNode.childCount; ++childN) {
				ConditionTreeNode child = addParsedConditionNode(conditionIterator);
				QuerySpecHelper.insertChild(conditionNode, child, -1);
			}
		}

		return conditionNode;
	}

	/**
	 * Builds the request tree from the flat list once LOV_QUERY ends and sets it as the root of
	 * the query; the list is cleared afterwards, whether or not it was empty.
	 */
	void setRequests(QuerySpecImpl query, List<TmpReqNode> requests) {
		if (requests.size() > 0) {
			Iterator<TmpReqNode> requestsIterator = requests.iterator();
			QueryTreeNode root = addParsedRequestNode(requestsIterator);
			QuerySpecHelper.initQueryTree(query, root);

		}
		requests.clear();
	}

	/**
	 * Same pre-order scheme as addParsedConditionNode: an entry holding a BOQuery becomes a data
	 * leaf, and any other entry becomes a set-operator node that takes the next childCount
	 * subtrees as children. Example: [UNION with 2 children, R1, R2] gives UNION(R1, R2).
	 */
	QueryTreeNode addParsedRequestNode(Iterator<TmpReqNode> requestIterator) {
		TmpReqNode parsedNode = requestIterator.next();

		QueryTreeNode request;

		if (parsedNode.request != null) {
			request = QueryFactory.createQueryDataNode();
			((QueryDataNode) request).setBOQuery(parsedNode.request);
		} else {
			request = QueryFactory.createQueryOperatorNode();
			((QueryOperatorNode) request).setQueryOperator(parsedNode.op);

			int childN;
			for (childN = 0; childN < parsedNode.childCount; ++childN) {
				// Children are appended straight to the node's child list in the order they are
				// read.
				QueryTreeNode child = addParsedRequestNode(requestIterator);

				((QueryOperatorNodeImpl) request).getChildren().add(child);
			}
		}

		return request;
	}

	/**
	 * A business object whose prompt may offer its list of values; PROMPT clears the prompt's
	 * object link when this is false.
	 */
	private boolean isWithLov(BusinessObject obj) {
		return obj.isWithListOfValues();
	}

	/**
	 * True only for a Dimension that has at least one attribute of type PRIMARY_KEY; every other
	 * kind of object gives false.
	 */
	private boolean isIndexAware(BusinessObject obj) {
		if (obj instanceof Dimension) {
			for (Attribute key : ((com.torvevia.mds.universe.business.Dimension) obj)
					.getAttributes()) {
				if (key.getType() == AttributeType.PRIMARY_KEY) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Rewrites a non-local item id so that it points at its core universe by position. The id's
	 * high part is looked up in originalCoreIds, and the 1-based position of the match is combined
	 * with the id's low part. Example: with the list "12/34" and a high part of 34, the position
	 * is 2 and the result is IDConverter.getGlobalId(2, low).
	 */
	private int upgradeItemId(int id) {
		// Local ids need no remapping and are returned unchanged.
		boolean isLocalItem = IDConverter.isLocalItem(id);
		if(isLocalItem) {
			return id;
		}
		
		// Stays 0 when originalCoreIds is null or no entry matches, so the id is still rebuilt,
		// with position 0.
		int coreRefPos = 0;
		int upgraded_ID = 0;
		int universeId = IDConverter.getHigh(id);
		int itemId = IDConverter.getLow(id);
		String[] coreIds;
		int oriId;
		int i;
		if (originalCoreIds != null) {
			coreIds = originalCoreIds.split("/");
			for (i = 0; i < coreIds.length; i++) {
				// An empty segment, for example from a leading or doubled slash, counts as 0; any
				// other non-numeric segment makes parseInt throw NumberFormatException.
				if (coreIds[i].length() > 0)
					oriId = Integer.parseInt(coreIds[i]);
				else
					oriId = 0;
				if (oriId == universeId) {
					// The first matching position wins, so a repeated core id always resolves to
					// its earliest slot.
					coreRefPos = i + 1;
					break;
				}
			}
		}

		upgraded_ID = IDConverter.getGlobalId(coreRefPos, itemId);
		return upgraded_ID;
	}
	
	/**
	 * Must be set before parse, because upgradeItemId reads it while elements are being handled.
	 */
	public void setCoreIdsValue(String sOriginalCoreIds){
		this.originalCoreIds = sOriginalCoreIds;
	}

	/**
	 * SAX callback object that writes into the enclosing parser's fields. startElement creates
	 * entries and operands and endElement finalises them, so the element nesting decides which
	 * request, condition and operand each child attaches to.
	 */
	class LOVContentHandler implements ContentHandler {

		/**
		 * Local name of the most recently started element; it is not reset when an element ends.
		 */
		private String currentTag = "";

		public LOVContentHandler() {
		}

		/**
		 * Only characters, startElement and endElement carry state; the remaining callbacks,
		 * including ignorableWhitespace, deliberately do nothing.
		 */
		@Override
		public void setDocumentLocator(Locator newLocator) {
		}

		@Override
		public void startDocument() throws SAXException {
		}

		@Override
		public void endDocument() throws SAXException {
		}

		@Override
		public void startPrefixMapping(String prefix, String uri)
				throws SAXException {
		}

		@Override
		public void endPrefixMapping(String prefix) throws SAXException {
		}

		@Override
		public void characters(char[] ch, int start, int length)
				throws SAXException {
			// SAX may split one text node across several calls, so the chunks are appended rather
			// than assigned.
			if (currentTag.equals(xml_LOV_SQL_STATEMENT)) {
				sqlStatement += new String(ch, start, length);
			}
		}

		@Override
		public void ignorableWhitespace(char[] ch, int start, int length)
				throws SAXException {
		}

		@Override
		public void processingInstruction(String target, String data)
				throws SAXException {
		}

		@Override
		public void skippedEntity(String name) throws SAXException {
		}

		@Override
		public void startElement(String uriElt, String localName,
				String qName, Attributes atts) throws SAXException {
			// Recorded first so that characters can recognise text inside SQLSTATEMENT.
			currentTag = localName;

			// Chooses the target request: the innermost open subquery first, otherwise the current
			// request, but only if it holds a BOQuery, which rules out a QUERY_OP entry.
			TmpReqNode reqNode = null;
			if (subRequests.size() != 0) {
				int lastSR = subRequests.size() - 1;
				reqNode = subRequests.get(lastSR);
			} else if ((currentReqNode != null)
					&& (currentReqNode.request != null)) {
				reqNode = currentReqNode;
			}

			int attrN = 0;
			if (localName.equals(xml_LOV_PROPERTIES)) {
				for (attrN = 0; attrN < atts.getLength(); ++attrN) {
					String attrName = atts.getLocalName(attrN);
					String value = atts.getValue(attrN);

					// Only an exact "Y" turns distinct on; any other value, including "N", turns
					// it off, both here and on the LOV.
					if (attrName.equals(xml_LOV_DISTINCT)) {
						isSelectDistinct = value.equals(xml_LOV_YES);
						lov.setSelectDistinct(value.equals(xml_LOV_YES));
					} else if (attrName.equals(xml_LOV_MAX_LINES)) {
						maxLines = 0;
						
						// Values longer than five characters are replaced by a cap before parsing.
						// Example: "123456" becomes 90000, while "99999" is kept as is; a
						// non-numeric value of five or fewer characters makes parseInt throw.
						if(value.length()>5) {
							value = "90000";
						}
						maxLines = Integer.parseInt(value);

						// An LOV that already limits lines just takes the new count; otherwise the
						// parsed count also switches the line limit on.
						if (lov.isLimitOnLines()) {
							lov.setMaxLines(maxLines);
						} else {
							if (maxLines != Integer.MAX_VALUE) {
								lov.setMaxLines(maxLines);
								lov.setLimitOnLines(true);
							}
						}
					} else if (attrName.equals(xml_LOV_MAX_TIME)) {
						// The time limit is copied to the LOV only when it already limits time;
						// the field is still used later by REQUEST to set the query's maximum
						// retrieval time.
						maxTime = Integer.parseInt(value);

						if (lov.isLimitOnTime()) {
							lov.setMaxTime(maxTime);
						}
					} else if (attrName.equals(xml_LOV_DISPLAY)) {
						// Kept as is and copied to the query parameters by each later REQUEST when
						// it is not empty.
						display = value;
					}
				}
			} else if (localName.equals(xml_LOV_SQL)) {
				// SQL, HIERARCHY, QUERY and the other container tags are only logged on start;
				// their content is handled by the child elements or in endElement.
				LOGGER.info("BOLovParser::startElement-Non treated: xml_LOV_SQL");
			} else if (localName.equals(xml_LOV_SQL_STATEMENT)) {
				LOGGER.info("BOLovParser::startElement-Non treated: xml_LOV_SQL_STATEMENT");
			} else if (localName.equals(xml_LOV_HIERARCHY)) {
				LOGGER.info("BOLovParser::startElement-Non treated: xml_LOV_HIERARCHY");
			} else if (localName.equals(xml_LOV_AXIS)) {
				// Each AXIS Id goes through the same remapping as result ids: a core upgrade
				// first, and then a global id by the LOV's universe position when the LOV is not
				// local.
				for (attrN = 0; attrN < atts.getLength(); ++attrN) {
					String attrName = atts.getLocalName(attrN);
					String value = atts.getValue(attrN);

					if (attrName.equals(xml_LOV_ID)) {
						int id = Integer.parseInt(value);
						
						int oldId = id;
						id = upgradeItemId(id);
						if(id != oldId) {
							LOGGER.info("BOLovParser::startElement - Custom LOV Hierarchy Axis from the Core universe. Object ID from the CoreUniverse : Old Id = " + oldId +" -> New Id = "+ id );
						}
						if(!lov.isLocalItem()) {
							LOGGER.info("StartElementHandler");
							LOGGER.info("Custom LOV Hierarchy Axis from the Core - Object ID from the Core Universe" + id); 
							id = IDConverter.getGlobalId(lov.getUniversePos(),id);
							LOGGER.info("Object ID from the Derived Universe " + id);						
						}

						// Axes are appended in document order.
						lov.appendHierarchyAxis(id);
					}
				}
			} else if (localName.equals(xml_LOV_QUERY)) {
				LOGGER.info("BOLovParser::startElement-Non treated: xml_LOV_QUERY");
			} else if (localName.equals(xml_LOV_QUERY_OP)) {
				// A QUERY_OP becomes an operator entry with no request; it is added to the flat
				// list straight away so that it comes before the children it counts.
				currentReqNode = new TmpReqNode();
				for (attrN = 0; attrN < atts.getLength(); ++attrN) {
					String attrName = atts.getLocalName(attrN);
					String value = atts.getValue(attrN);

					// INTER and MINUS map to their operators, and any other value maps to UNION;
					// without a Value attribute, op stays null.
					if (attrName.equals(xml_LOV_VALUE)) {
						if (value.equals(xml_LOV_INTER))
							currentReqNode.op = QueryOperator.INTERSECT;
						else if (value.equals(xml_LOV_MINUS))
							currentReqNode.op = QueryOperator.MINUS;
						else
							currentReqNode.op = QueryOperator.UNION;
					} else if (attrName.equals(xml_LOV_N_CHILD)) {
						// Integer.valueOf is unboxed into the int; a non-numeric nChild throws
						// NumberFormatException.
						currentReqNode.childCount = Integer.valueOf(value);
					}
				}
				// Because currentReqNode now has no request, later RESULT, SORT and condition
				// elements ignore it until a REQUEST replaces it.
				requests.add(currentReqNode);
			} else if (localName.equals(xml_LOV_REQUEST)) {
				// Defaults give an unnamed request with no correlation; only SubQueryAll and
				// SubQueryAny change the correlation type.
				String sName = "";
				CorrelationType nType = CorrelationType.NONE;

				for (attrN = 0; attrN < atts.getLength(); ++attrN) {
					String attrName = atts.getLocalName(attrN);
					String value = atts.getValue(attrN);

					if (attrName.equals(xml_LOV_TYPE)) {
						if (value.equals(xml_LOV_SUBQUERY_ALL))
							nType = CorrelationType.ALL;
						else if (value.equals(xml_LOV_SUBQUERY_ANY))
							nType = CorrelationType.ANY;
					} else if (attrName.equals(xml_LOV_NAME)) {
						sName = value;
					}
				}

				// These query parameters belong to the LOV's query, not to the new request, and
				// they are set again for every REQUEST, subqueries included. For that reason
				// LOV_PROPERTIES must come before the first REQUEST for its values to apply.
				QuerySpecImpl query = (QuerySpecImpl) lov.getQuery();
				QueryParameters parameter = query.getQueryParameters();

				BooleanQueryProperty duplicateRowsProperty = QueryspecFactory.eINSTANCE
						.createBooleanQueryProperty();
				// Duplicate rows are allowed exactly when distinct was not requested.
				duplicateRowsProperty.setValue(!isSelectDistinct);
				parameter.setDuplicatedRowsProperty(duplicateRowsProperty);

				// Zero in maxLines or maxTime means the attribute was absent, so the matching
				// property is left untouched.
				if (maxLines != 0) {
					IntQueryProperty intQueryProperty = QueryspecFactory.eINSTANCE
							.createIntQueryProperty();
					intQueryProperty.setValue(Integer.valueOf(maxLines));
					parameter.setMaxRowsRetrievedProperty(intQueryProperty);
				}

				if (maxTime != 0) {
					IntQueryProperty intQueryProperty = QueryspecFactory.eINSTANCE
							.createIntQueryProperty();
					intQueryProperty.setValue(Integer.valueOf(maxTime));
					parameter
							.setMaxRetrievalTimeInSecondsProperty(intQueryProperty);
				}

				if (display.length() > 0) {
					parameter.setDisplay(display);
				}

				// An open operand means this REQUEST sits inside a condition, so it becomes a
				// subquery. The last operand, which is the constant placeholder added by OPERAND,
				// is replaced by a subquery operand that will receive the subquery when REQUEST
				// ends.
				if ((reqNode != null) && (reqNode.currentOperand != null)) {
					((ComparisonCondition) reqNode.currentCondNode.cond)
							.getOperands().remove(
									((ComparisonCondition) reqNode.currentCondNode.cond)
											.getOperands().size() - 1);

					reqNode.currentOperand = OperandFactory
							.createSubQueryOperand();
					((ComparisonCondition) reqNode.currentCondNode.cond)
							.getOperands().add(reqNode.currentOperand);

					// The subquery entry is pushed onto subRequests, and it takes over as the
					// target of every nested element until its REQUEST ends.
					TmpReqNode pNode = new TmpReqNode();
					pNode.isSubQuery = true;

					BOSubQuery subRequest = BoSubQueryFactory
							.createBOSubQuery();
					subRequest.setCorrelationType(CorrelationType.NONE);
					subRequest.setRequestType(QueryType.FREE_SUB_QUERY);
					// This replaces the NONE set two lines earlier, so the type from the Type
					// attribute is what the subquery keeps.
					subRequest.setCorrelationType(nType);
					((BOQueryImpl) subRequest).setName(sName);

					pNode.request = subRequest;
					subRequests.add(pNode);
				} else {
					// A top-level request replaces currentReqNode and joins the flat request list,
					// where it is a leaf for setRequests.
					currentReqNode = new TmpReqNode();
					currentReqNode.isSubQuery = false;

					BOQuery boQuery = BoQueryFactory.createBOQuery();
					((BOQueryImpl) boQuery).setName(sName);
					currentReqNode.request = boQuery;

					((BOQueryImpl) currentReqNode.request).setName(sName);

					requests.add(currentReqNode);
				}
			} else if (localName.equals(xml_LOV_RESULTS)) {
				LOGGER.info("BOLovParser::startElement-Non treated: xml_LOV_RESULTS");
			} else if (localName.equals(xml_LOV_RESULT)) {
				// RESULT is ignored when no request is open; otherwise each Id attribute adds one
				// result object.
				if ((reqNode != null) && (reqNode.request != null)) {
					for (attrN = 0; attrN < atts.getLength(); ++attrN) {
						String attrName = atts.getLocalName(attrN);
						String value = atts.getValue(attrN);

						if (attrName.equals(xml_LOV_ID)) {
							int id = Integer.parseInt(value);
							// For the Customized LOV we need to upgrade the ID
							int oldId = id;
							// Ids are remapped in two steps: upgradeItemId fixes the core
							// position, and then a non-local LOV adds its own universe position.
							id = upgradeItemId(id);
							if (id != oldId) {
								LOGGER.info("BOLovParser::startElement - ResultObject from the Core universe. Object Id needs to be updated : Old Id = "+oldId+" -> New Id = "+id);
							}
							if(!lov.isLocalItem()) {
								LOGGER.info("BOLovParser::startElement");
								LOGGER.info("Custom LOV Result Object from the Core - Object ID from the CoreUniverse = " + id);
								id = IDConverter.getGlobalId(lov.getUniversePos(),id);
								LOGGER.info("Object ID from the Derived Universe " + id);	
							}
							// The numeric id is only used for this lookup; the query stores the
							// object's identifier string.
							String uuid = queryUniverse
									.getBusinessObjectFromId(id)
									.getIdentifier();
							ResultObject resultObject = ResultObjectFactory
									.createResultObject(uuid);
							reqNode.request.getResultObjects().add(
									resultObject);
						}
					}
				}
			} else if (localName.equals(xml_LOV_SORTS)) {
				LOGGER.info("BOLovParser::startElement-Non treated: xml_LOV_SORTS");
			} else if (localName.equals(xml_LOV_SORT)) {
				if ((reqNode != null) && (reqNode.request != null)) {
					// A SORT without an Id sorts on an empty identifier; one without a Type stays
					// ascending.
					String uuid = "";
					boolean bAscending = true;

					for (attrN = 0; attrN < atts.getLength(); ++attrN) {
						String attrName = atts.getLocalName(attrN);
						String value = atts.getValue(attrN);

						if (attrName.equals(xml_LOV_ID)) {
							int id = Integer.parseInt(value);
							// For the Customized LOV we need to upgrade the ID
							int oldId = id;
							id = upgradeItemId(id);
							if (id != oldId) {
								LOGGER.info("BOLovParser::startElement - Condition Object from the Core universe. Object Id needs to be updated : Old Id = "+oldId+" -> New Id = "+id);
							}
							if(!lov.isLocalItem()) {
								LOGGER.info("StartElementHandler");
								LOGGER.info("Custom LOV Sort Object from the Core - Object ID from the Core Universe " + id);	
								id = IDConverter.getGlobalId(lov.getUniversePos(),id);
								LOGGER.info("Object ID from the Derived Universe " + id);	
							}
							uuid = queryUniverse.getBusinessObjectFromId(id).getIdentifier();
						} else if (attrName.equals(xml_LOV_TYPE)) {
							// Only "ASC" means ascending; "DESC" or any other value gives a
							// descending sort.
							bAscending = value.equals(xml_LOV_ASC);
						}
					}

					SortObject so = SortObjectFactory.createSortObject(uuid,
							bAscending ? SortType.ASCENDING
									: SortType.DESCENDING);
					reqNode.request.getSortObjects().add(so);
				}
			} else if (localName.equals(xml_LOV_CONDITIONS)) {
				LOGGER.info("BOLovParser::startElement-Non treated: xml_LOV_CONDITIONS");
			} else if (localName.equals(xml_LOV_LOGICAL_OP)) {
				// A logical operator is recorded as a condition entry with no condition, so
				// addParsedConditionNode treats it as an inner node with childCount children.
				if (reqNode != null) {
					reqNode.currentCondNode = new TmpCondNode();
					reqNode.currentCondNode.cond = null;
					for (attrN = 0; attrN < atts.getLength(); ++attrN) {
						String attrName = atts.getLocalName(attrN);
						String value = atts.getValue(attrN);

						if (attrName.equals(xml_LOV_VALUE)) {
							// "OR" selects OR; any other value, or no Value at all, leaves AND,
							// and a missing Value also leaves op null.
							reqNode.currentCondNode.op = value
									.equals(xml_LOV_OR) ? LogicalOperator.OR
									: LogicalOperator.AND;
						} else if (attrName.equals(xml_LOV_N_CHILD)) {
							reqNode.currentCondNode.childCount = Integer
									.parseInt(value);
						}
					}
					// Added before its children so that the flat list stays in pre-order.
					reqNode.conditions.add(reqNode.currentCondNode);
				}
			} else if (localName.equals(xml_LOV_CONDITION)) // COMPARISON
			{
				// Each CONDITION becomes a leaf entry, with a predefined filter when its Type is
				// Property and a comparison otherwise.
				if (reqNode != null) {
					reqNode.currentCondNode = new TmpCondNode();
					// Without an Item_Id the lookups below run with -1.
					int itemId = -1;
					boolean isProperty = false;
					ComparisonOperator operator = ComparisonOperator.NULL;

					for (attrN = 0; attrN < atts.getLength(); ++attrN) {
						String attrName = atts.getLocalName(attrN);
						String value = atts.getValue(attrN);

						if (attrName.equals(xml_LOV_ITEM_ID)) {
							itemId = Integer.parseInt(value);
							int oldId = itemId;
							itemId = upgradeItemId(itemId);
							if (itemId != oldId) {
								LOGGER.info("BOLovParser::startElement - Condition Object from the Core universe. Object Id needs to be updated : Old Id = "+oldId+" -> New Id = "+itemId);
							}
							if(!lov.isLocalItem()) {
								LOGGER.info("StartElementHandler");
								LOGGER.info("Custom LOV Sort Object from the Core- Object ID from the Core Universe" + itemId);	
								itemId = IDConverter.getGlobalId(lov.getUniversePos(),itemId);
								LOGGER.info("Object ID from the Derived Universe " + itemId);	
							}

						} else if (attrName.equals(xml_LOV_TYPE)) {
							// A Type value that is not listed leaves the operator as
							// ComparisonOperator.NULL.
							if (value.equals(xml_LOV_PROPERTY)) {
								isProperty = true;
							} else if (value.equals(xml_LOV_IS_null)) {
								operator = ComparisonOperator.IS_NULL;
							} else if (value.equals(xml_LOV_IS_NOT_null)) {
								operator = ComparisonOperator.NOT_IS_NULL;
							} else if (value.equals(xml_LOV_EQUAL)) {
								operator = ComparisonOperator.EQUAL;
							} else if (value.equals(xml_LOV_NOT_EQUAL)) {
								operator = ComparisonOperator.NOT_EQUAL;
							} else if (value.equals(xml_LOV_GREATER)) {
								operator = ComparisonOperator.GREATER;
							} else if (value.equals(xml_LOV_GREATER_OR_EQUAL)) {
								operator = ComparisonOperator.GREATER_OR_EQUAL;
							} else if (value.equals(xml_LOV_LESS)) {
								operator = ComparisonOperator.LESS;
							} else if (value.equals(xml_LOV_LESS_OR_EQUAL)) {
								operator = ComparisonOperator.LESS_OR_EQUAL;
							} else if (value.equals(xml_LOV_BETWEEN)) {
								operator = ComparisonOperator.BETWEEN;
							} else if (value.equals(xml_LOV_NOT_BETWEEN)) {
								operator = ComparisonOperator.NOT_BETWEEN;
							} else if (value.equals(xml_LOV_IN_LIST)) {
								operator = ComparisonOperator.IN_LIST;
							} else if (value.equals(xml_LOV_NOT_IN_LIST)) {
								operator = ComparisonOperator.NOT_IN_LIST;
							} else if (value.equals(xml_LOV_LIKE)) {
								operator = ComparisonOperator.LIKE;
							} else if (value.equals(xml_LOV_NOT_LIKE)) {
								operator = ComparisonOperator.NOT_LIKE;
							} else if (value.equals(xml_LOV_BOTH)) {
								operator = ComparisonOperator.BOTH;
							} else if (value.equals(xml_LOV_EXCEPT)) {
								operator = ComparisonOperator.EXCEPT;
							}
						}
					}

					// Property conditions name a business filter and the others name a business
					// object, so the id is looked up in a different table depending on the type.
					String itemUuid = "";
					
					if(isProperty) {
						itemUuid = queryUniverse.getBusinessFilterFromId(itemId).getIdentifier();
					} else {
						itemUuid = queryUniverse.getBusinessObjectFromId(itemId).getIdentifier();
					}

					// A predefined condition keeps only the filter identifier, so any operator
					// read above is dropped.
					if (isProperty) {
						PredefinedCondition predefinedCondition = ConditionFactory
								.createPredefinedCondition();
						predefinedCondition.setItemIdentifier(itemUuid);
						reqNode.currentCondNode.cond = predefinedCondition;
					} else {
						ComparisonCondition comparisonCondition = ConditionFactory
								.createComparisonCondition();
						comparisonCondition.setItemIdentifier(itemUuid);
						reqNode.currentCondNode.cond = comparisonCondition;

						((ComparisonConditionImpl) reqNode.currentCondNode.cond)
								.setComparisonOperator(operator);
					}

					// The entry stays as currentCondNode so that the operands that follow attach
					// to this condition.
					reqNode.conditions.add(reqNode.currentCondNode);
				}
			} else if (localName.equals(xml_LOV_OPERAND)) // COMPARISON
			{
				// Each OPERAND first adds an empty constant operand as a placeholder; a nested
				// PROMPT, COMP_OBJ or REQUEST then replaces it as the last operand of the
				// condition.
				if ((reqNode != null) && (reqNode.currentCondNode.cond != null)) {
					reqNode.currentOperand = OperandFactory
							.createConstantOperand();
					((ComparisonCondition) reqNode.currentCondNode.cond)
							.getOperands().add(reqNode.currentOperand);
				}
			} else if (localName.equals(xml_LOV_CONSTANT)) {
				// Each Value attribute adds one flat answer value whose caption is the raw string,
				// so one constant operand can hold several members.
				if ((reqNode != null) && (reqNode.currentOperand != null)) {
					for (attrN = 0; attrN < atts.getLength(); ++attrN) {
						String attrName = atts.getLocalName(attrN);

						if (attrName.equals(xml_LOV_VALUE)) {
							String sValue = atts.getValue(attrN);

							AnswerValue answerValue = ParameterFactory.eINSTANCE
									.createFlatValue();
							answerValue.setCaptionField(CommonFactory
									.createField(sValue));
							((ConstantOperandImpl) reqNode.currentOperand)
									.getMembers().add(answerValue);
						}
					}
				}
			} else if (localName.equals(xml_LOV_PROMPT)) {
				// The constant placeholder is removed and a prompt operand is added in its place
				// at the end of the operand list.
				if ((reqNode != null) && (reqNode.currentOperand != null)) {
					((ComparisonCondition) reqNode.currentCondNode.cond)
							.getOperands().remove(
									((ComparisonCondition) reqNode.currentCondNode.cond)
											.getOperands().size() - 1);

					reqNode.currentOperand = OperandFactory
							.createQueryPromptOperand();
					((ComparisonCondition) reqNode.currentCondNode.cond)
							.getOperands().add(reqNode.currentOperand);

					for (attrN = 0; attrN < atts.getLength(); ++attrN) {
						String attrName = atts.getLocalName(attrN);

						if (attrName.equals(xml_LOV_QUESTION)) {
							String sQuestion = atts.getValue(attrN);

							// Prompts are given no default values, are persistent, and use -1 as
							// their user position.
							List<String> emptyDefaultValList = new ArrayList<String>();
							String objectUuid = "";
							boolean isFree = true;
							boolean isPersistent = true;
							int userPos = -1;

							if ((reqNode.currentCondNode != null)
									&& (reqNode.currentCondNode.cond != null)) {
								// The prompt is linked to the condition's object, but the lookup
								// below uses the LOV's own query universe, which may be null.
								objectUuid = reqNode.currentCondNode.cond.getItemIdentifier();

								QueryUniverseImpl lovqueryUniverse = (QueryUniverseImpl) lov
										.getQueryUniverse();

								if (lovqueryUniverse != null) {
									BusinessObject object = lovqueryUniverse
											.getBusinessObjectFromIdentifier(objectUuid);
									if (object != null) {
										// An object without a list of values gets an empty object
										// link; an object that is not found keeps its identifier.
										if (!isWithLov(object)) {
											objectUuid = "";
										}
									}

									if ((object != null) && (objectUuid.length() != 0)) {
										// For an index-aware dimension the prompt is constrained,
										// so isFree becomes false; this is checked only while the
										// object link is kept.
										if (isIndexAware(object)) {
											LOGGER.info("Prompt operand on Index Aware Object, the Prompt has to be constrained");
											isFree = false;
										}
									}
								}
							}

							// Runs once for each Question attribute on the element.
							QuerySpecHelper.setQueryPromptInfo(
									(QueryPromptOperand) reqNode.currentOperand,
									sQuestion, objectUuid, emptyDefaultValList,
									isFree, isPersistent, userPos);
						}
					}
				}
			} else if (localName.equals(xml_LOV_COMP_OBJ)) {
				// Swaps the constant placeholder for an object operand, which then names the
				// compared object.
				if ((reqNode != null) && (reqNode.currentOperand != null)) {
					((ComparisonConditionImpl) reqNode.currentCondNode.cond)
							.getOperands().remove(
									((ComparisonCondition) reqNode.currentCondNode.cond)
											.getOperands().size() - 1);

					// The new operand becomes current, so later operand-level elements act on it.
					reqNode.currentOperand = OperandFactory
							.createObjectOperand();
					((ComparisonCondition) reqNode.currentCondNode.cond)
							.getOperands().add(reqNode.currentOperand);

					for (attrN = 0; attrN < atts.getLength(); ++attrN) {
						String attrName = atts.getLocalName(attrN);

						if (attrName.equals(xml_LOV_ID)) {
							String sValue = atts.getValue(attrN);
							int id = Integer.parseInt(sValue);
							// For the Customized LOV we need to upgrade the ID
							int oldId = id;
							id = upgradeItemId(id);
							if (id != oldId) {
								LOGGER.info("BOLovParser::startElement - Condition Object from the Core universe. Object Id needs to be updated : Old Id = "+oldId+" -> New Id = "+id);
							}
							if(!lov.isLocalItem()) {
								id = IDConverter.getGlobalId(lov.getUniversePos(), id);
							}
							// Ids go through the same two-step remapping as result ids before the
							// lookup.
							BusinessObject bobj = queryUniverse
									.getBusinessObjectFromId(id);
							// Unlike the result and sort branches, an object that is not found
							// does not throw here: the operand stores the numeric id as text
							// instead.
							sValue = bobj != null ? bobj.getIdentifier()
									: String.valueOf(id);

							((ObjectOperandImpl) reqNode.currentOperand)
									.setObjectIdentifier(sValue);
						}
					}
				}
			}
		}

		/**
		 * Finalises what startElement built: the SQL text, the request tree, the subquery links,
		 * the primary-key results and the condition trees. Container and leaf tags that need no
		 * work fall through to empty branches.
		 */
		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			// Unlike startElement, the fallback is currentReqNode even when it holds no request.
			TmpReqNode reqNode = null;
			if (subRequests.size() > 0) {
				int lastSubRequest = subRequests.size() - 1;
				reqNode = subRequests.get(lastSubRequest);
			} else {
				reqNode = currentReqNode;
			}

			if ((localName.equals(xml_LOV_SPECIFICATION))
					|| (localName.equals(xml_LOV_PROPERTIES))
					|| (localName.equals(xml_LOV_SQL))) {
			} else if (localName.equals(xml_LOV_SQL_STATEMENT)) {
				// The accumulated SQL text is stored on the LOV's query as its custom script.
				QuerySpecImpl query = ((QuerySpecImpl) lov.getQuery());
				query.setCustomScript(sqlStatement);
			} else if ((localName.equals(xml_LOV_HIERARCHY))
					|| (localName.equals(xml_LOV_AXIS))) {
			} else if (localName.equals(xml_LOV_QUERY)) {
				// At the end of the query block the flat request list becomes the query tree; if
				// the list is empty, nothing is installed.
				QuerySpecImpl pQuery = (QuerySpecImpl) lov.getQuery();
				BOLovParser.this.setRequests(pQuery, requests);
			} else if (localName.equals(xml_LOV_QUERY_OP)) {
				// The operator entry has already been added to requests, so this only stops it
				// from being the current target.
				currentReqNode = null;
			} else if (localName.equals(xml_LOV_REQUEST)) {
				// Only a subquery needs work when REQUEST closes; a top-level request stays
				// current so that its later siblings and closing tags can still reach it.
				if (reqNode.isSubQuery) {
					TmpReqNode parentReqNode = null;
					int subRequestCount = subRequests.size();

					// The parent is the next-outer subquery when more than one is open, and
					// otherwise the main request, whose current operand was replaced by a
					// SubQueryOperand at the REQUEST start.
					if (subRequestCount > 1) {
						parentReqNode = subRequests.get(subRequestCount - 2);
					} else {
						parentReqNode = currentReqNode;
					}
					((SubQueryOperand) parentReqNode.currentOperand)
							.setSubQuery((BOSubQueryImpl) reqNode.request);

					BOQueryImpl pSubReq = (BOQueryImpl) ((SubQueryOperand) parentReqNode.currentOperand)
							.getSubQuery();
					BOReqConditionPart cp = pSubReq.getConditionPart();

					// A subquery whose condition tree was built is re-attached to its own
					// condition part; one without a tree skips this step.
					if (cp.getConditionTree() != null) {
						QuerySpecHelper.attachNodeToRequest(cp,
								cp.getConditionTree());
					}

					// Pops the finished subquery so that later elements go back to the parent.
					subRequests.remove(subRequestCount - 1);

					// The popped entry is dropped; its query now lives only in the parent's
					// operand.
					reqNode.request = null;
					reqNode = null;
				}
			} else if (localName.equals(xml_LOV_RESULTS)) {
				// Only a top-level request gets primary-key results; a subquery's results are left
				// as written.
				if (reqNode.isSubQuery) {
					return;
				}

				List<ResultObject> results = reqNode.request.getResultObjects();
				// The count is taken before anything is appended, so primary keys added below are
				// neither scanned nor counted in the duplicate check.
				int resultCount = results.size();
				for (int resultN = 0; resultN < resultCount; ++resultN) {
					QueryUniverseImpl lobqueryUniverse = (QueryUniverseImpl) lov
							.getQueryUniverse();

					// Without an LOV query universe, the rest of the result handling and the
					// drill-scope pass are both skipped.
					if (lobqueryUniverse == null)
						return;

					BusinessObject object = lobqueryUniverse
							.getBusinessObjectFromIdentifier(results.get(
									resultN).getIdentifier());

					if (object != null) {
						if (isIndexAware(object)) {
							LOGGER.info("Custom LOV Result Object is Index Aware, Object Name"+object.getBusinessName());

							// For each index-aware result, its primary-key object is appended as
							// an extra result unless it is already present.
							BusinessObject primaryKeyObject = ReferenceAnalyzer.getPrimaryKey(object);

							if (primaryKeyObject != null) {
								boolean bAddResObj = true;

								// Only the first resultCount results are compared, which are the
								// ones from the XML.
								for (int j = 0; j < resultCount; ++j) {
									// Don't add the pk obj if it's already
									// added
									if (results.get(j).getIdentifier()
											.equals(primaryKeyObject
													.getIdentifier())) {
										LOGGER.info("Primary Key Object has been already added, PK Object ID"+primaryKeyObject.getIdentifier());
										bAddResObj = false;

										break;
									}
								}

								// Example: results [City] where City is index aware with key
								// CityKey become [City, CityKey]; if CityKey was already listed,
								// nothing is added.
								if (bAddResObj) {
									ResultObject resultObject = ResultObjectFactory.createResultObject(primaryKeyObject.getIdentifier());
									reqNode.request.getResultObjects().add(resultObject);
									LOGGER.info("Add the Primary Key Object to the Custom LOV Query, Key Object Id"+primaryKeyObject.getIdentifier());
								}
							}
						}
					}
				}
				
				// Same primary key handling for the drill scope objects
				List<DrillScopeObject> drillScopeObjects = reqNode.request.getDrillScopeObjects();
				// The drill-scope pass resolves each drill-scope object the same way, checks the
				// same first resultCount results for duplicates, and appends the primary keys to
				// the result objects.
				int drillScopeCount = drillScopeObjects.size();
				for (int drillScopeN = 0; drillScopeN < drillScopeCount; ++drillScopeN) {
					QueryUniverseImpl lobqueryUniverse = (QueryUniverseImpl) lov
							.getQueryUniverse();

					if (lobqueryUniverse == null)
						return;

					BusinessObject object = lobqueryUniverse
							.getBusinessObjectFromIdentifier(drillScopeObjects.get(
									drillScopeN).getIdentifier());

					if (object != null) {
						if (isIndexAware(object)) {
							LOGGER.info("Custom LOV Result Object is Index Aware, Object Name"+object.getBusinessName());

							BusinessObject primaryKeyObject = ReferenceAnalyzer.getPrimaryKey(object);

							if (primaryKeyObject != null) {
								boolean bAddResObj = true;

								for (int j = 0; j < resultCount; ++j) {
									// Don't add the pk obj if it's already
									// added
									if (results.get(j).getIdentifier()
											.equals(primaryKeyObject
													.getIdentifier())) {
										LOGGER.info("Primary Key Object has been already added, PK Object ID"+primaryKeyObject.getIdentifier());
										bAddResObj = false;

										break;
									}
								}

								if (bAddResObj) {
									ResultObject resultObject = ResultObjectFactory.createResultObject(primaryKeyObject.getIdentifier());
									reqNode.request.getResultObjects().add(resultObject);
									LOGGER.info("Add the Primary Key Object to the Custom LOV Query, Key Object Id"+primaryKeyObject.getIdentifier());
								}
							}
						}
					}
				}
			} else if ((localName.equals(xml_LOV_RESULT)) || (localName.equals(xml_LOV_SORTS)) || (localName.equals(xml_LOV_SORT))) {
			} else if (localName.equals(xml_LOV_CONDITIONS)) {
				// The condition tree goes to whichever request is the target, so a CONDITIONS
				// block inside a subquery fills the subquery, not its parent.
				if (reqNode != null) {
					BOLovParser.this
							.setConditions(reqNode.request, reqNode.conditions);
				}
			} else if ((localName.equals(xml_LOV_LOGICAL_OP))
					|| (localName.equals(xml_LOV_CONDITION))) {
			} else if (localName.equals(xml_LOV_OPERAND)) {
				// Clearing the operand matters because a REQUEST start treats a non-null current
				// operand as a sign that it is a subquery.
				if (reqNode != null) {
					reqNode.currentOperand = null;
				}
			} else if ((localName.equals(xml_LOV_CONSTANT))
					|| (localName.equals(xml_LOV_PROMPT))
					|| (localName.equals(xml_LOV_COMP_OBJ))) {
			}
		}
	}

	/**
	 * One pre-order condition entry: a leaf when cond is set, otherwise a logical operator whose
	 * childCount children follow it in the list.
	 */
	class TmpCondNode {
		Condition cond;
		LogicalOperator op;
		int childCount;

		public String toString() {
			return cond + " " + op + " " + childCount;
		}
	}

	/**
	 * One request entry: a leaf when request is set, otherwise a set operator with childCount
	 * children. It also tracks its own flat condition list and the condition and operand currently
	 * being filled.
	 */
	class TmpReqNode {
		BOQuery request;
		QueryOperator op;
		int childCount;
		List<BOLovParser.TmpCondNode> conditions;
		BOLovParser.TmpCondNode currentCondNode;
		Operand currentOperand;
		boolean isSubQuery;

		/**
		 * Starts as an empty, non-subquery operator entry with a fresh condition list; callers
		 * fill in the fields they need.
		 */
		TmpReqNode() {
			request = null;
			op = null;
			childCount = 0;
			conditions = new ArrayList<BOLovParser.TmpCondNode>();
			currentCondNode = null;
			currentOperand = null;
			isSubQuery = false;
		}
	}
}
