package com.torvevia.universe.migration.converter.impl.parser;

import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.impl.BOSubQueryImpl;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.BoSubQueryFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * This class reads a query for a XIRx3 universe stored in the formula object
 * and creates a query spec that is used by the new architecture.
 * 
 */
public class XIToDSLCustomLovQuerySpecReader {

	public static final int FORMULA_OBJECT_MASK_ID = 268435456;

	/** We will test this tag to determine if there are LOV properties present */
	private final String TAG_LOV_PROPERTIES = "LOV_PROPERTIES";

	private final String TAG_QUERY_OP = "QUERY_OP";

	/** As we process the XML, we should check if we are processing the REQUEST tag  */
	private final String TAG_REQUEST = "REQUEST";

	/** If we are in a tag REQUEST, we need to process the tag RESULTS  */
	private final String TAG_RESULTS = "RESULTS";

	/** If we are in a tag REQUEST, we need to process the tag CONDITIONS */
	private final String TAG_CONDITIONS = "CONDITIONS";

	private String TAG_LOVSQL = "LOV_SQL";

	private String TAG_SQL_STATEMENT = "SQLSTATEMENT";
	
	/** If we are in a tag results, we need to process the tag result  */
	private final String TAG_RESULT = "RESULT";

	/** Similary to results, we need to process the tag SORT in REQUESt  */
	private String TAG_SORT = "SORT";

	private String TAG_SORTS = "SORTS";

	/**
	 * A condition consists of an operator node and a number of children: other
	 * operator nodes or conditions
	 */
	private final String TAG_OPERATOR = "LOGICAL_OP";

	private final String TAG_CONDITION = "CONDITION";

	/** A condition consists of a type (tag OPERAND) and several parameters  */
	private final String TAG_OPERAND = "OPERAND";

	/** If we are in a tag Operator, we might need to process a tag PROMPT  */
	private final String TAG_PROMPT = "PROMPT";

	/** If we are in a tag Operator, we might need to process a tag COMP_OBJ (SDK) */
	private final String TAG_COMP_OBJ = "COMP_OBJ";

	/** If we are in a tag Operator, we might need to process a tag CONSTANT (SDK) */
	private final String TAG_CONSTANT = "CONSTANT";

	/** The operator of a LOGICAL_OP or QUERY_OP tag, for example OR or UNION */
	private final String ATTRIBUTE_VALUE = "Value";

	/** The number of children of a LOGICAL_OP tag */
	private final String ATTRIBUTE_NB_CHILD = "nChild";

	private final String ATTRIBUTE_QUESTION = "Question";

	private final String ATTRIBUTE_ID = "Id";

	/** The type of a condition, for example Equal or Property, or of a sub-request */
	private final String ATTRIBUTE_TYPE = "Type";

	/** The name of a request or sub-request */
	private final String ATTRIBUTE_NAME = "Name";

	/** The ID of the object or filter a condition is about */
	private final String ATTRIBUTE_ITEM_ID = "Item_Id";
	
	/** Position of the universe core used to make object ids global, -1 when not set */
    private int universeCoreindex = -1;
	
	/**
	 * This has to be called before read for ids to be made global; the value holds for every later
	 * read on this instance.
	 */
	public void setUniverseCoreindex(int universeCoreindex) {
		this.universeCoreindex = universeCoreindex;
	}

	public QuerySpec read(InputStream inputStream, String encoding) throws IOException {
		try {
			QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
			// Create the parser
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance(System.getProperty(
					"org.xmlpull.v1.XmlPullParserFactory"), null);
			// Namespace processing is turned on. Tags are matched by local name only, so prefixes
			// in the document do not change which handler runs.
			factory.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(inputStream, encoding);
			processDocument(xpp, querySpec);
			return querySpec;
		} catch (XmlPullParserException e) {
			// Parse errors are wrapped in an unchecked exception, and only IOException is declared
			// to callers.
			throw new RuntimeException(e);
		}
	}

	/**
	 * This common routine is used to process the various elements in the XML
	 * document
	 * 
	 * @param xpp
	 *            This is the XML Pull parser
	 * @param querySpec
	 *            The query spec that is filled from the document
	 * @return Always "not used"; it does not hold information of interest
	 * @throws IOException
	 */
	private String processDocument(XmlPullParser xpp, QuerySpec querySpec) throws XmlPullParserException, IOException {
		int eventType = xpp.getEventType();
		QueryOperatorNode tree = null;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals(TAG_REQUEST)) {
					//set the name to the query
					String namequery = getAttribute(xpp, "Name");
					// A missing Name attribute gives null, so calling length() here throws. An
					// empty name leaves the query's name unchanged.
					if (namequery.length() != 0)
						querySpec.setName(namequery);
					//REQUEST values are find in processRequest()
					BOQuery query = null;
					// A QUERY_OP read before this REQUEST makes the query a child of that operator
					// node, so the order of these tags in the document decides how the query tree
					// is built.
					if(tree != null){
						query = BoQueryFactory.createBoQuery(querySpec,tree);
					}
					else
						query = BoQueryFactory.createBoQuery(querySpec);
					processRequest(xpp,query);
				}
				if (name.equals(TAG_QUERY_OP)){
					// The node returned here is only used by the REQUEST tags that come after it;
					// a REQUEST placed before the QUERY_OP becomes a plain query.
					tree = processQueryOperator(xpp,querySpec);
				}
				
				if (name.equals(TAG_LOV_PROPERTIES)){
					processLovProperties(xpp,querySpec);
				}
				if (name.equals(TAG_LOVSQL)){
					processLovSql(xpp,querySpec);
				}
				
			}
			// The top-level loop sees every start tag in the document, including those nested
			// inside a REQUEST that the handlers have already consumed, until END_DOCUMENT.
			eventType = xpp.next();
		} while (eventType != XmlPullParser.END_DOCUMENT);
		return "not used";
	}

	

	private QueryOperatorNode processQueryOperator(XmlPullParser xpp, QuerySpec querySpec) throws XmlPullParserException, IOException  {
		QueryOperator operator = null;
		final String operatorXI = getAttribute(xpp, ATTRIBUTE_VALUE);
		// When the Value is not MINUS, INTERSECT or UNION, the operator stays null and the node is
		// created with a null operator.
		if (operatorXI.compareTo("MINUS")==0)
			operator = QueryOperator.MINUS;
		if (operatorXI.compareTo("INTERSECT")==0)
			operator = QueryOperator.INTERSECT;
		if (operatorXI.compareTo("UNION")==0)
			operator = QueryOperator.UNION;
		return (QueryOperatorNode)QuerySpecFactoryHelper.createQueryOperatorNode(querySpec,operator);
	}

	/**
	 * Take the 1st element issue form LOV properties and process the parameters into the QuerySpec
	 * @param xpp Iterator of input flow
	 * @param query QuerySpec obtained on reading LOV properties
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	private void processLovProperties(XmlPullParser xpp, QuerySpec query)  throws XmlPullParserException, IOException {
		QueryParameters parameter = query.getQueryParameters();
		String Distinct = getAttribute(xpp, "Distinct");
		// The value of Display is read but not kept.
		getAttribute(xpp, "Display");
		String Max_Lines = getAttribute(xpp, "Max_Lines");
		String Max_Time = getAttribute(xpp, "Max_Time");
		BooleanQueryProperty duplicateRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
        // A Distinct of "Y" turns off duplicate rows. A missing or other value keeps them on, so
        // the property is always set.
        if (Distinct != null && Distinct.compareTo("Y")==0){
        	duplicateRowsProperty.setValue(false);
        } else {
			duplicateRowsProperty.setValue(true);
		}
        parameter.setDuplicatedRowsProperty(duplicateRowsProperty);
        // A missing Max_Time or Max_Lines leaves that limit unset on the parameters.
        if (Max_Time != null){
        	IntQueryProperty intQueryProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
        	// A Max_Time or Max_Lines that is not a number throws NumberFormatException, and the
        	// whole read fails.
        	intQueryProperty.setValue(Integer.valueOf(Max_Time));
        	parameter.setMaxRetrievalTimeInSecondsProperty(intQueryProperty);
		}
        
        if (Max_Lines != null){
        	IntQueryProperty intQueryProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
        	intQueryProperty.setValue(Integer.valueOf(Max_Lines));
        	parameter.setMaxRowsRetrievedProperty(intQueryProperty);
		}
	}

	/**
	 * Takes a request and process this request and the subrequest into the query.
	 * @param xpp Iterator of input flow.
	 * @param query BOQuery filled from the request.
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	private void processRequest(XmlPullParser xpp, BOQuery query)  throws XmlPullParserException, IOException {
		int eventType = xpp.next();
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals(TAG_RESULTS)) {
					processResults(xpp,query.getResultObjects());
				}
				if (name.equals(TAG_CONDITIONS)) {
					processConditions(xpp,query);
				} else if (name.equals(TAG_SORTS)) {
					processSort(xpp,query);
				}
			}
			eventType = xpp.next();
			// The loop stops at the first end tag that closes none of the tags listed here. That
			// is normally the end of REQUEST, so a nested sub-request returns control to its
			// operand.
			if (eventType == XmlPullParser.END_TAG && !TAG_RESULTS.equals(xpp.getName())
					&& !TAG_CONDITIONS.equals(xpp.getName()) && !TAG_LOV_PROPERTIES.equals(xpp.getName()) && !TAG_SORTS.equals(xpp.getName()))
				break;
		} while (eventType != XmlPullParser.END_DOCUMENT);
	}

	/** In a request, the result tag contain a subtag result */
	private void processResults(XmlPullParser xpp, List<ResultObject> results)  throws XmlPullParserException,IOException {
		int eventType = xpp.next();
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals(TAG_RESULT)) {
					String ID = "";
					// The attribute at position 0 is the ID
					ID = xpp.getAttributeValue(0);
												
					// Integer.valueOf throws NumberFormatException when the attribute is not a
					// number.
					int id = Integer.valueOf(ID);
					// Ids are made global only after setUniverseCoreindex has been called; with
					// the default of -1 the local id is used unchanged.
					if(universeCoreindex != -1){
						id = getGlobalId(id,universeCoreindex);
						ID = String.valueOf(id);
					}
					ResultObject result = ResultObjectFactory.createResultObject("OBJ_" + ID);
					results.add(result);
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && !TAG_RESULT.equals(xpp.getName()))
				break;
		} while (eventType != XmlPullParser.END_DOCUMENT);
	}

	/** In a request, it is possible to have several condition blocks and each condition block(conditions)
	 * is separated representing a different object.
	 */
	private void processConditions(XmlPullParser xpp, BOQuery query)  throws XmlPullParserException, IOException {
		int eventType = xpp.next();
		ConditionOperatorNode con = null;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals(TAG_OPERATOR)) {
					// Create a ConditionOperatorNode
					final String operatorXI = getAttribute(xpp, ATTRIBUTE_VALUE);
					// Any Value other than OR, including a missing one, is read as AND. A missing
					// Value throws here because compareTo is called on null.
					if (operatorXI.compareTo("OR")==0)
					con = QuerySpecFactoryHelper.createConditionOperatorNode(query, LogicalOperator.OR);
					else
					con = QuerySpecFactoryHelper.createConditionOperatorNode(query, LogicalOperator.AND);
					// nChild is needed here, and a missing attribute makes Integer.valueOf fail.
					int nbChild = Integer.valueOf(getAttribute(xpp, ATTRIBUTE_NB_CHILD));
					// The result of processOperator is always null, so con is null after this
					// call. A CONDITION that follows as a sibling in the same block is then added
					// with a null parent.
					con = processOperator(xpp, query, nbChild,con);
				} else if (name.equals(TAG_CONDITION)) {
					processCondition(xpp, query, con);
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && !TAG_OPERATOR.equals(xpp.getName())
					&& !TAG_CONDITION.equals(xpp.getName()))
				break;

		} while (eventType != XmlPullParser.END_DOCUMENT);
	}

	private String getAttribute(XmlPullParser xpp, String attributeName) {
		int index = -1;
		// Names are matched exactly; the first match wins, and null is returned when the attribute
		// is absent.
		for (int ii = 0; ii < xpp.getAttributeCount(); ii++) {
			if (xpp.getAttributeName(ii).compareTo(attributeName) == 0) {
				index = ii;
				break;
			}
		}
		if (index == -1)
			return null;
		else
			return xpp.getAttributeValue(index);
	}

	private ConditionOperatorNode processOperator(XmlPullParser xpp, BOQuery query, int nb,
			ConditionOperatorNode conMain) throws XmlPullParserException, IOException {
		int eventType = xpp.next();
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals(TAG_OPERATOR)) {
					// Each direct child, whether an operator or a condition, counts down the
					// number of children from nChild. When the count reaches zero the method
					// returns at once, without reading the end tag of the operator.
					nb--;
					final String operatorXI = getAttribute(xpp, ATTRIBUTE_VALUE);
					ConditionOperatorNode con = null;
					if (operatorXI.compareTo("OR")==0)
					con = QuerySpecFactoryHelper.createConditionOperatorNode(query, LogicalOperator.OR);
					else
					con = QuerySpecFactoryHelper.createConditionOperatorNode(query, LogicalOperator.AND);
					// A nested operator is added as the last child of its parent before its own
					// children are read, so children keep the order they have in the document.
					QuerySpecHelper.insertChild(conMain, con,-1);
					int nbChild = Integer.valueOf(getAttribute(xpp, ATTRIBUTE_NB_CHILD));
					// Recursion handles operators nested to any depth; each level counts only its
					// own children.
					processOperator(xpp, query, nbChild,con);
				} else if (name.equals(TAG_CONDITION)) {
					nb--;
					processCondition(xpp, query, conMain);
				}
				if (nb == 0)
					return null;
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && !TAG_OPERATOR.equals(xpp.getName())
					&& !TAG_CONDITION.equals(xpp.getName()))
				break;
		} while (eventType != XmlPullParser.END_DOCUMENT);
		return null;
	}

	private void processOperand(XmlPullParser xpp, ComparisonCondition cc) throws XmlPullParserException,
			IOException {
		int eventType = xpp.next();
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals(TAG_PROMPT)) {
					String ID = getAttribute(xpp, ATTRIBUTE_ID);
					final String Question = getAttribute(xpp, ATTRIBUTE_QUESTION);
					QueryPromptOperand operand = OperandFactory.createQueryPromptOperand();
					cc.getOperands().add(operand);
					// The prompt's LOV id is made global as COMP_OBJ and RESULT ids are. A missing Id
					// gives the text "OBJ_null".
					if(universeCoreindex != -1 && ID != null){
						ID = String.valueOf(getGlobalId(Integer.valueOf(ID),universeCoreindex));
					}
					operand.setLovIdentifier("OBJ_" + ID);
					operand.setQuestion(Question);
				} else if (name.equals(TAG_COMP_OBJ)) {
					String ID = getAttribute(xpp, ATTRIBUTE_ID);
											
					int id = Integer.valueOf(ID);
					if(universeCoreindex != -1){
						id = getGlobalId(id,universeCoreindex);
						ID = String.valueOf(id);
					}

					ObjectOperand operand = OperandFactory.createObjectOperand();
					cc.getOperands().add(operand);
					operand.setObjectIdentifier("OBJ_" + ID);
				} else if (name.equals(TAG_CONSTANT)) {
					ConstantOperand operand = OperandFactory.createConstantOperand();
					cc.getOperands().add(operand);
					AnswerValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();
					// The caption is the element's text, read at the event after its start tag;
					// an empty element gives its END_TAG there, and getText then returns null.
					xpp.next();
					answerValue.setCaptionField(CommonFactory.createField(xpp.getText()));
					operand.getMembers().add(answerValue);
				} else if (name.equals(TAG_REQUEST)) {
					// A nested REQUEST turns the condition into a sub-query. ATTRIBUTE_TYPE picks
					// ALL or ANY correlation, and anything else gives NONE. A missing Type throws
					// on equals.
					cc.setConditionType(ConditionType.SUB_QUERY);
					CorrelationType nType = CorrelationType.NONE;
					String type = getAttribute(xpp, ATTRIBUTE_TYPE);
					if (type.equals("SubQueryAll")) {
						nType = CorrelationType.ALL;
					} else if (type.equals("SubQueryAny")) {
						nType = CorrelationType.ANY;
					}
					SubQueryOperand currentOperand = OperandFactory.createSubQueryOperand();
					cc.getOperands().add(currentOperand);
					BOSubQuery subRequest = BoSubQueryFactory.createSubQuery(currentOperand);
					subRequest.setCorrelationType(nType);
					String nameSubquery = getAttribute(xpp, ATTRIBUTE_NAME);
					((BOSubQueryImpl)subRequest).setName(nameSubquery);
					// The sub-request is read with the same routine as a top-level request, so its
					// results, conditions and sorts are filled in the same way.
					processRequest(xpp, subRequest);
				}

			}
			eventType = xpp.next();
			// PROMPT, COMP_OBJ and CONSTANT end tags are skipped; any other end tag, usually
			// OPERAND, ends the operand list.
			if (eventType == XmlPullParser.END_TAG && !TAG_CONSTANT.equals(xpp.getName())
					&& !TAG_COMP_OBJ.equals(xpp.getName()) && !TAG_PROMPT.equals(xpp.getName()) )
				break;
		} while (eventType != XmlPullParser.END_DOCUMENT);
	}

	private ComparisonOperator getXIEquivalent(String XITag) {
		if (XITag.compareTo("Equal") == 0) {
			return ComparisonOperator.EQUAL;
		}
		if (XITag.compareTo("NotEqual") == 0) {
			return ComparisonOperator.NOT_EQUAL;
		}
		if (XITag.compareTo("Like") == 0) {
			return ComparisonOperator.LIKE;
		}
		if (XITag.compareTo("NotLike") == 0) {
			return ComparisonOperator.NOT_LIKE;
		}
		if (XITag.compareTo("InList") == 0) {
			return ComparisonOperator.IN_LIST;
		}
		if (XITag.compareTo("NotInList") == 0) {
			return ComparisonOperator.NOT_IN_LIST;
		}
		if (XITag.compareTo("Between") == 0) {
			return ComparisonOperator.BETWEEN;
		}
		if (XITag.compareTo("NotBetween") == 0) {
			return ComparisonOperator.NOT_BETWEEN;
		}
		if (XITag.compareTo("Null") == 0) {
			return ComparisonOperator.IS_NULL;
		}
		if (XITag.compareTo("NotNull") == 0) {
			return ComparisonOperator.NOT_IS_NULL;
		}
		if (XITag.compareTo("Less") == 0) {
			return ComparisonOperator.LESS;
		}
		if (XITag.compareTo("LessOrEqual") == 0) {
			return ComparisonOperator.LESS_OR_EQUAL;
		}
		if (XITag.compareTo("Greater") == 0) {
			return ComparisonOperator.GREATER;
		}
		if (XITag.compareTo("GreaterOrEqual") == 0) {
			return ComparisonOperator.GREATER_OR_EQUAL;
		}
		if (XITag.compareTo("BOTH") == 0) {
			return ComparisonOperator.BOTH;
		}
		if (XITag.compareTo("Exists") == 0) {
			return ComparisonOperator.EXISTS;
		}
		if (XITag.compareTo("Except") == 0) {
			return ComparisonOperator.EXCEPT;
		}
		// Unknown operator
		return null;
	}

	private void processCondition(XmlPullParser xpp, BOQuery query, ConditionOperatorNode con) throws XmlPullParserException,IOException {
		  
		String operator = getAttribute(xpp, ATTRIBUTE_TYPE);
		String Item_Id = getAttribute(xpp, ATTRIBUTE_ITEM_ID);
		
		// Item_Id must be present and numeric; it is made global in the same way as result ids.
		int id = Integer.valueOf(Item_Id);
		if(universeCoreindex != -1){
			id = getGlobalId(id,universeCoreindex);
			Item_Id = String.valueOf(id);
		}

		// A "Property" condition refers to a predefined filter (FIL_ prefix) and has no operands.
		// Every other type refers to an object (OBJ_ prefix) and reads its OPERAND children.
		if (operator.compareTo("Property") == 0) {
			PredefinedCondition pc = QuerySpecFactoryHelper.addPredefinedConditionNode(query, con);
			pc.setItemIdentifier("FIL_" + Item_Id);
		} else {
			ComparisonCondition cc = QuerySpecFactoryHelper.addComparisonConditionNode(query, con);
			// An unknown Type gives a null comparison operator rather than an error.
			cc.setComparisonOperator(getXIEquivalent(operator));
			cc.setItemIdentifier("OBJ_" + Item_Id);
			int eventType = xpp.next();
			do {
				if (eventType == XmlPullParser.START_TAG) {
					String name = xpp.getName();
					if (name.equals(TAG_OPERAND)) {
						processOperand(xpp, cc);
					}
				}
				eventType = xpp.next();
				if (eventType == XmlPullParser.END_TAG && !TAG_OPERAND.equals(xpp.getName()))
					break;
			} while (eventType != XmlPullParser.END_DOCUMENT);
		}

	}

	/** In a request, it is possible to have several sort blocks and each sort block(sorts)
	 * is separated representing a different object.
	 * The sort method is
	 * SortType.NONE;
	 * SortType.ASC;
	 * SortType.DESC;
	 * SortType.PRESERVED;
	 * currently it is always SortType.NONE;
	 */
	private void processSort(XmlPullParser xpp, BOQuery query)  throws XmlPullParserException, IOException {
		int eventType = xpp.next();
		SortObject sortObject;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals(TAG_SORT)) {
					String ID = "";
					// The attribute at position 0 is the ID
					ID = xpp.getAttributeValue(0);
					if(universeCoreindex != -1){
						ID = String.valueOf(getGlobalId(Integer.valueOf(ID),universeCoreindex));
					}
				    sortObject = SortObjectFactory.createSortObject("OBJ_"+ID,SortType.NONE);
				    query.getSortObjects().add(sortObject);
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && !TAG_SORT.equals(xpp.getName()))
				break;
		} while (eventType != XmlPullParser.END_DOCUMENT);
	}

	/**
 * Makes an object id global by adding the universe position shifted into the upper 16 bits.
 *
 * @param id , InternalID of the object; 0 is returned unchanged
 * @param universePosition , position of the universe
 * @return the global InternalID
 */
	public static int getGlobalId(int id, int universePosition){
	
		// Zero is returned as it is, so an id of 0 keeps meaning the same thing whatever the
		// universe position.
		if(id == 0) return id;
		// The universe position goes into the upper 16 bits and the local id stays in the lower
		// bits. For example, position 2 and id 5 give (2 << 16) + 5 = 131077. Ids of 65536 or more
		// would spill into the position bits.
		return (universePosition << 16) + id;
	}
	
	/**
	 * Process the LOV SQL of a LOV and put it in the QuerySpec
	 * @param xpp
	 * @param querySpec
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	private void processLovSql(XmlPullParser xpp, QuerySpec querySpec) throws XmlPullParserException, IOException {
		int eventType = xpp.next();
		String custom_sql;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals(TAG_SQL_STATEMENT)) {
					// The value read here is replaced before it is used, so the script always ends
					// up as the text of the last SQLSTATEMENT.
					custom_sql = ((QuerySpecImpl)querySpec).getCustomScript();
					// The SQL text is taken from the event that follows SQLSTATEMENT's start tag.
					// An empty element gives an END_TAG event, and getText then returns null.
					eventType = xpp.next();
					custom_sql = xpp.getText();
					((QuerySpecImpl)querySpec).setCustomScript(custom_sql);
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && !TAG_SQL_STATEMENT.equals(xpp.getName()))
				break;
		} while (eventType != XmlPullParser.END_DOCUMENT);
		
	}

	
}
