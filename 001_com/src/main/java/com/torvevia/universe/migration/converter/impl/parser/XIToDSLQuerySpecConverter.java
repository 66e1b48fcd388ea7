/*
 * Converts an XML query specification from an XI universe into a DSL QuerySpec by pull-parsing it
 * in one forward pass. read builds the parser and processDocument walks the document. Each
 * processX method is entered while the parser sits on its element's start tag: it reads the
 * attributes, then calls next() until the matching end tag, handing child elements to the method
 * one level down. Results and scopes go straight onto the BOQuery, while conditions are first
 * gathered into a QueryConditionInformation/ConditionInformation tree and only then turned into
 * condition nodes through createQueryCondition and createDataNode. All methods share the one
 * parser, so the order of next() calls decides what each method reads.
 */
package com.torvevia.universe.migration.converter.impl.parser;

import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.DrillScopeFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * This class gives service to process Querys contained in a universe created in XI format
 * and transform them in DSL Querys (using the DSL API)
 * 
 *
 */
public class XIToDSLQuerySpecConverter {
		
	/**
	 * Builds a pull parser from the factory class named by the XmlPullParserFactory.PROPERTY_NAME
	 * system property, parses the whole reader and returns the filled QuerySpec. Parser creation
	 * and XML syntax errors come back wrapped in a RuntimeException, while an IOException from
	 * reading propagates as declared.
	 */
	public static QuerySpec read(StringReader querySpecStream,
			String encoding) throws IOException {
		try {
			XmlPullParserFactory factory = XmlPullParserFactory
				.newInstance(System
					.getProperty(XmlPullParserFactory.PROPERTY_NAME),
					null);
			// Namespace processing is switched on so getName() returns local element names without
			// prefixes, which every name comparison below relies on.
			factory
				.setFeature(
					"http://xmlpull.org/v1/doc/features.html#process-namespaces",
					true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(querySpecStream);
			String newFormat = new String();
			return processDocument(xpp, newFormat);
		} catch (XmlPullParserException e) {
			throw new RuntimeException(e);
		}
	}	
	
	/**
	 * Scans every event to the end of the document and hands each QuerySpecification start tag to
	 * processQuerySpecification. Every such element writes into the single QuerySpec created here,
	 * so several of them add to one result. An input with no QuerySpecification returns the empty
	 * QuerySpec.
	 */
	private static QuerySpec processDocument(XmlPullParser xpp, String newFormat) throws XmlPullParserException, IOException
	{
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
		int eventType = xpp.getEventType();
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals("QuerySpecification"))
					processQuerySpecification(xpp, querySpec);
				if (name.equals("CONDITIONS"))
					;
			}
			eventType = xpp.next();
		} while(eventType != XmlPullParser.END_DOCUMENT);
		return querySpec;
	}
	
	/**
	 * Called on the QuerySpecification start tag. Forwards each CombinedQuery child and returns on
	 * the QuerySpecification end tag, so the next() in processDocument moves past that tag.
	 */
	private static void processQuerySpecification(XmlPullParser xpp, QuerySpec querySpec) throws XmlPullParserException, IOException
	{
		int eventType = xpp.next();
		boolean continueProcess = true;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals("CombinedQuery"))
					processCombinedQuery(xpp, querySpec);
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("QuerySpecification")) 
				continueProcess = false; 
		} while(continueProcess);
	}
	
	/**
	 * Creates one BOQuery per Query child, in document order, and fills each through processQuery
	 * before reading on.
	 */
	private static void processCombinedQuery(XmlPullParser xpp, QuerySpec querySpec) throws XmlPullParserException, IOException
	{
		String combinedQueryId = null;
		String combinedQueryOperator = null;
		int nbQueries = 0;
		List<BOQuery> queries = new ArrayList<BOQuery>();
		// lecture des attributs
		for (int i = 0; i < xpp.getAttributeCount(); i++) {
			String name = xpp.getAttributeName(i);
			if (name.equals("ID"))
				combinedQueryId = xpp.getAttributeValue(i);
			if (name.equals("CombinedQueryOperator"))
				combinedQueryOperator = xpp.getAttributeValue(i);
		}
		int eventType = xpp.next();
		boolean continueProcess = true;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals("Query")) {
					nbQueries++;
					BOQuery boQuery = BoQueryFactory.createBOQuery();
					queries.add(boQuery);
					processQuery(xpp, boQuery);
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("CombinedQuery")) 
				continueProcess = false; 
		} while(continueProcess);
		
		// On recherche les DataQueryNode pour les raccliers aux queries
		if(nbQueries == 1) {
			// Only with exactly one Query is a data node inserted into the QuerySpec's query tree
			// (null parent and position -1, as passed here) and the BOQuery attached to it. The
			// cast throws ClassCastException if the returned node is not a QueryDataNode.
			QueryTreeNode qtn = BoQueryFactory.insertQueryInQueryTree(querySpec, null, null, -1);
			((QueryDataNode)qtn).setBOQuery(queries.get(0));
		}
	}

	/**
	 * Dispatches the three child kinds of a Query. Each QueryResult or QueryScope becomes a
	 * ResultObject or DrillScopeObject appended to the BOQuery before its identifier is filled in.
	 * Each QueryCondition is first parsed into a QueryConditionInformation tree and then turned
	 * into condition nodes on the same BOQuery.
	 */
	private static void processQuery(XmlPullParser xpp, BOQuery boQuery) throws XmlPullParserException, IOException
	{
		// lecture des attributs
		for (int i = 0; i < xpp.getAttributeCount(); i++) {
			String name = xpp.getAttributeName(i);
			if (name.equals("ID"))
				xpp.getAttributeValue(i);
			if (name.equals("Name"))
				xpp.getAttributeValue(i);
		}
		int eventType = xpp.next();
		boolean continueProcess = true;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals("QueryResult")) {
					// The object is created with a null identifier and added to the list first;
					// processResult then sets the identifier from the Key attribute.
					ResultObject resultObject = ResultObjectFactory.createResultObject(null);
					boQuery.getResultObjects().add(resultObject);
					processResult(xpp, resultObject);
				}
				if (name.equals("QueryScope")) {
					DrillScopeObject drillScopeObject = DrillScopeFactory.createDrillScopeObject(null);
					boQuery.getDrillScopeObjects().add(drillScopeObject);
					processDrillScope(xpp, drillScopeObject);
				}
				if (name.equals("QueryCondition")) {
					// A fresh QueryConditionInformation per QueryCondition element collects its
					// operator, conditions and nested QueryConditions before any DSL node exists,
					// because the node shape depends on how many children there are.
					QueryConditionInformation queryConditionInformation = new QueryConditionInformation();
					// One ConditionInformation and no nested QueryCondition produce a single
					// condition created directly, with no operator node. Otherwise, direct
					// conditions or more than one nested QueryCondition make this element's
					// operator the root node. A single nested QueryCondition alone makes that
					// child the root instead. With no children at all, that last path calls get(0)
					// on an empty list and throws IndexOutOfBoundsException.
					processQueryCondition(xpp, boQuery, queryConditionInformation);
					// Si il n'y a qu'une seule condition associï¿½ ï¿½ une QueryCondition, sans sous QueryCondition
					if((queryConditionInformation.getCondInformations().size()+queryConditionInformation.getQueryCondInformations().size() == 1) && (queryConditionInformation.getCondInformations().size()!=0)) {
						// Si c'est une condition qui concerne un filtre spï¿½cifique
						if(queryConditionInformation.getCondInformations().get(0).getType().equals("PreCondition")) {
							// on ajoute le filtre directement dans la queany
							PredefinedCondition predefinedCondition = QuerySpecFactoryHelper.createPredefinedConditionNode(boQuery);
							// Splitting on the greedy pattern .*\.DF removes everything up to the
							// last .DF, so a key such as A.B.DF7 gives ["", "7"] and index 1
							// parses to 7 for getFilterIdentifier. A key without .DF gives a
							// one-element array, and index 1 throws
							// ArrayIndexOutOfBoundsException; a non-numeric tail throws
							// NumberFormatException.
							String[] splittedValues = queryConditionInformation.getCondInformations().get(0).getKey().split(".*\\.DF");
							predefinedCondition.setItemIdentifier(IDConverter.getFilterIdentifier(Integer.parseInt(splittedValues[1])));
						}
						// Si c'est une restriction sur un domain
						if(queryConditionInformation.getCondInformations().get(0).getType().equals("Filter")) {
							// on ajoute la restriction ï¿½ la QueryAny
							ComparisonCondition comparisonCondition = ConditionFactory.createComparisonConditionNode(boQuery);
							// Same split as for predefined filters but on .DO, so a key ending in
							// .DO42 yields 42, which is converted to a business object identifier.
							String[] splittedValues = queryConditionInformation.getCondInformations().get(0).getKey().split(".*\\.DO");
							// The chain below maps each FilterOperator name to its
							// ComparisonOperator, and any other name falls through to EXCEPT. A
							// missing FilterOperator attribute leaves null, so the first equals
							// call throws NullPointerException.
							comparisonCondition.setItemIdentifier(IDConverter.getBusinessObjectIdentifier(Integer.parseInt(splittedValues[1])));
							// On remplit l'opï¿½rateur
							if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("Equal"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.EQUAL);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("NotEqual"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_EQUAL);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("Greater"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.GREATER);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("GreaterOrEqual"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.GREATER_OR_EQUAL);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("Less"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.LESS);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("LessOrEqual"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.LESS_OR_EQUAL);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("InList"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.IN_LIST);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("NotInList"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_IN_LIST);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("Between"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.BETWEEN);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("NotBetween"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_BETWEEN);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("IsNull"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.IS_NULL);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("IsNotNull"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_IS_NULL);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("Like"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.LIKE);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("NotLike"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_LIKE);
							else if(queryConditionInformation.getCondInformations().get(0).getFilterOperator().equals("Both"))
								comparisonCondition.setComparisonOperator(ComparisonOperator.BOTH);
							else
								comparisonCondition.setComparisonOperator(ComparisonOperator.EXCEPT);
							
							// Adds the operand built by processOperand. This is null when the
							// Filter had no Operand child or its Operand held neither FreeValue
							// nor Prompt.
							comparisonCondition.getOperands().add(queryConditionInformation.getCondInformations().get(0).getOperand());
						}
					}
					else {
						// Il y a plus d'une condition contenue dans la QueryCondition
						if(queryConditionInformation.getCondInformations().size() != 0 || queryConditionInformation.getQueryCondInformations().size() > 1)
							createQueryCondition(boQuery, queryConditionInformation, null);
						else
							createQueryCondition(boQuery, queryConditionInformation.getQueryCondInformations().get(0), null);
					}
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("Query")) 
				continueProcess = false; 
		} while(continueProcess);
	}
	
	/**
	 * Sets the result object's identifier from the Key attribute using the .DO split, so a key
	 * ending in .DO5 gives business object 5. It then reads on to the QueryResult end tag, taking
	 * the text of any Name child.
	 */
	private static void processResult(XmlPullParser xpp, ResultObject resultObject) throws XmlPullParserException, IOException
	{
		String objectIdentifier = null;
		String objectName = null;
		
		// lecture des attributs
		for (int i = 0; i < xpp.getAttributeCount(); i++) {
			String name = xpp.getAttributeName(i);
			if (name.equals("Key")) {
				// pour rï¿½cupï¿½rer l'identifier
				String keyValue = xpp.getAttributeValue(i);
				String[] splittedValues = keyValue.split(".*\\.DO");
				objectIdentifier = IDConverter.getBusinessObjectIdentifier(Integer.parseInt(splittedValues[1]));
				resultObject.setIdentifier(objectIdentifier);
			}
		}
		int eventType = xpp.next();
		boolean continueProcess = true;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals("Name")) {
					// pour rï¿½cupï¿½rer le label
					xpp.next();
					// The preceding next() moves from the Name start tag onto its text event, so
					// getText() returns the label rather than the tag.
					objectName = xpp.getText();
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("QueryResult")) 
				continueProcess = false; 
		} while(continueProcess);
	}
	
	/**
	 * Mirrors processResult for a QueryScope element: sets the drill scope object's identifier
	 * from the Key attribute and stops at the QueryScope end tag.
	 */
	private static void processDrillScope(XmlPullParser xpp, DrillScopeObject drillScopeObject) throws XmlPullParserException, IOException
	{
		String objectIdentifier = null;
		String objectName = null;
		
		// lecture des attributs
		for (int i = 0; i < xpp.getAttributeCount(); i++) {
			String name = xpp.getAttributeName(i);
			if (name.equals("Key")) {
				// pour rï¿½cupï¿½rer l'identifier
				String keyValue = xpp.getAttributeValue(i);
				String[] splittedValues = keyValue.split(".*\\.DO");
				objectIdentifier = IDConverter.getBusinessObjectIdentifier(Integer.parseInt(splittedValues[1]));
				drillScopeObject.setIdentifier(objectIdentifier);
			}
		}
		int eventType = xpp.next();
		boolean continueProcess = true;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if (name.equals("Name")) {
					// pour rï¿½cupï¿½rer le label
					xpp.next();
					objectName = xpp.getText();
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("QueryScope")) 
				continueProcess = false; 
		} while(continueProcess);
	}
	
	//---------------------------- PARTIE TRAITEMENT DES CONDITIONS --------------------------------------------
	
	private static class QueryConditionInformation {
		String id = null;
		/**
		 * Value of the QueryConditionOperator attribute. createQueryCondition maps "And" to AND
		 * and any other value to OR; a missing attribute leaves null, which throws
		 * NullPointerException there.
		 */
		String operator = null;
		/**
		 * Nested QueryCondition elements in document order; each becomes a child operator node
		 * under this group's node.
		 */
		List<QueryConditionInformation> queryCondInformations = new ArrayList<QueryConditionInformation>();
		/**
		 * PreCondition and Filter children of this element, which createDataNode turns into
		 * condition nodes before the nested groups.
		 */
		List<ConditionInformation> condInformations = new ArrayList<ConditionInformation>();
		
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getOperator() {
			return operator;
		}
		public void setOperator(String operator) {
			this.operator = operator;
		}
		public List<QueryConditionInformation> getQueryCondInformations() {
			return queryCondInformations;
		}
		public void addQueryCondInformation(QueryConditionInformation queryCondInformation) {
			this.queryCondInformations.add(queryCondInformation);
		}
		public List<ConditionInformation> getCondInformations() {
			return condInformations;
		}
		public void addCondInformation(ConditionInformation condInformation) {
			this.condInformations.add(condInformation);
		}
	}
	
	private static class ConditionInformation {
		/**
		 * Raw Key attribute, taken from the PreCondition element itself or from the FilteredObject
		 * child of a Filter. The number after its last .DF or .DO is extracted when nodes are
		 * built.
		 */
		String key = null;
		/**
		 * Stays -1 until an ID attribute is parsed.
		 */
		int id = -1;
		String name = null;
		/**
		 * Set to "PreCondition" or "Filter" by the parsing method that created the entry, and
		 * compared as a string in processQuery and createDataNode.
		 */
		String type = null;
		// Several specific fields
		String filterOperator = null; // for type = filter
		Operand operand = null; // for type = filter
		
		public String getKey() {
			return key;
		}
		public void setKey(String key) {
			this.key = key;
		}
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id = id;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getFilterOperator() {
			return filterOperator;
		}
		public void setFilterOperator(String filterOperator) {
			this.filterOperator = filterOperator;
		}
		public Operand getOperand() {
			return operand;
		}
		public void setOperand(Operand operand) {
			this.operand = operand;
		}
	}
	
	/**
	 * Adds one node under operatorNode for each collected condition, then recurses through
	 * createQueryCondition for each nested QueryCondition. All direct conditions are therefore
	 * added before any sub-group, whatever their order in the XML.
	 */
	private static void createDataNode(BOQuery boQuery, QueryConditionInformation queryConditionInformation, ConditionOperatorNode operatorNode)
	{
		// On crï¿½e les conditions
		for(ConditionInformation condInfo : queryConditionInformation.getCondInformations()) {
			// Si c'est une condition qui concerne un filtre spï¿½cifique
			if(condInfo.getType().equals("PreCondition")) {
				// on ajoute le filtre dans la data query node
				PredefinedCondition predefinedCondition = QuerySpecFactoryHelper.addPredefinedConditionNode(boQuery, operatorNode);
				// Same key split as in processQuery: the digits after the last .DF give the filter
				// number.
				String[] splittedValues = condInfo.getKey().split(".*\\.DF");
				predefinedCondition.setItemIdentifier(IDConverter.getFilterIdentifier(Integer.parseInt(splittedValues[1])));
			}
			// Si c'est une restriction sur un domain
			if(condInfo.getType().equals("Filter")) {
				// on ajoute la restriction ï¿½ la DataNode
				ComparisonCondition comparisonCondition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, operatorNode);
				// The digits after the last .DO identify the business object. The operator mapping
				// below matches processQuery's, with EXCEPT for unrecognised names.
				String[] splittedValues = condInfo.getKey().split(".*\\.DO");
				comparisonCondition.setItemIdentifier(IDConverter.getBusinessObjectIdentifier(Integer.parseInt(splittedValues[1])));
				// On remplit l'opï¿½rateur
				if(condInfo.getFilterOperator().equals("Equal"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.EQUAL);
				else if(condInfo.getFilterOperator().equals("NotEqual"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_EQUAL);
				else if(condInfo.getFilterOperator().equals("Greater"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.GREATER);
				else if(condInfo.getFilterOperator().equals("GreaterOrEqual"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.GREATER_OR_EQUAL);
				else if(condInfo.getFilterOperator().equals("Less"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.LESS);
				else if(condInfo.getFilterOperator().equals("LessOrEqual"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.LESS_OR_EQUAL);
				else if(condInfo.getFilterOperator().equals("InList"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.IN_LIST);
				else if(condInfo.getFilterOperator().equals("NotInList"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_IN_LIST);
				else if(condInfo.getFilterOperator().equals("Between"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.BETWEEN);
				else if(condInfo.getFilterOperator().equals("NotBetween"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_BETWEEN);
				else if(condInfo.getFilterOperator().equals("IsNull"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.IS_NULL);
				else if(condInfo.getFilterOperator().equals("IsNotNull"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_IS_NULL);
				else if(condInfo.getFilterOperator().equals("Like"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.LIKE);
				else if(condInfo.getFilterOperator().equals("NotLike"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_LIKE);
				else if(condInfo.getFilterOperator().equals("Both"))
					comparisonCondition.setComparisonOperator(ComparisonOperator.BOTH);
				else
					comparisonCondition.setComparisonOperator(ComparisonOperator.EXCEPT);
				
				// The operand may be null when the Filter had no usable Operand child.
				comparisonCondition.getOperands().add(condInfo.getOperand());
			}
		}
		// On crï¿½e les sous Query Conditions
		for(QueryConditionInformation queryCondInfo : queryConditionInformation.getQueryCondInformations())
			createQueryCondition(boQuery, queryCondInfo, operatorNode);
	}
	
	// Va servir pour crï¿½er les conditions, et aussi les sous QueryCondition
	private static void createQueryCondition(BOQuery boQuery, QueryConditionInformation queryConditionInformation, ConditionTreeNode parentTreeNode)
	{
		// Si c'est la query principale
		if(parentTreeNode == null) {
			// With no parent this is the top group: createConditionOperatorNode builds the
			// BOQuery's root operator node, with "And" giving AND and any other operator giving
			// OR.
			ConditionOperatorNode conditionOperatorNode = null;
			// On crï¿½e la condition Node
			if(queryConditionInformation.getOperator().equals("And"))
				conditionOperatorNode = QuerySpecFactoryHelper.createConditionOperatorNode(boQuery, LogicalOperator.AND);
			else
				conditionOperatorNode = QuerySpecFactoryHelper.createConditionOperatorNode(boQuery, LogicalOperator.OR);
					
			// Children are attached under the node just made, so the recursion between
			// createDataNode and this method builds the tree depth-first.
			createDataNode(boQuery, queryConditionInformation, conditionOperatorNode); // on crï¿½e les sous conditions
		}
		else {
			// A nested group is inserted into the BOQuery's condition part at the end (-1) of the
			// parent's children, using the same And/OR mapping.
			ConditionOperatorNode conditionOperatorNode = null;
			// on crï¿½e la condition Node
			if(queryConditionInformation.getOperator().equals("And"))
				conditionOperatorNode = (ConditionOperatorNode) QuerySpecFactoryHelper.insertCondition(boQuery.getConditionPart(), LogicalOperator.AND, parentTreeNode, -1 /*at end*/);
			else
				conditionOperatorNode = (ConditionOperatorNode) QuerySpecFactoryHelper.insertCondition(boQuery.getConditionPart(), LogicalOperator.OR, parentTreeNode, -1 /*at end*/);
			
			createDataNode(boQuery, queryConditionInformation, conditionOperatorNode);
		}
	}
	
	/**
	 * Fills queryConditionInformation from one QueryCondition element. Nested QueryCondition
	 * elements recurse with a new child object, and PreCondition and Filter children append
	 * ConditionInformation entries. Nesting works despite the shared end-tag name: the inner call
	 * stops on its own QueryCondition end tag, and this loop's next() steps past it before the
	 * check.
	 */
	private static void processQueryCondition(XmlPullParser xpp, BOQuery boQuery, QueryConditionInformation queryConditionInformation) throws XmlPullParserException, IOException
	{			
		// lecture des attributs
		for (int i = 0; i < xpp.getAttributeCount(); i++) {
			String name = xpp.getAttributeName(i);
			if (name.equals("ID"))
				queryConditionInformation.setId(xpp.getAttributeValue(i));
			if (name.equals("QueryConditionOperator"))
				queryConditionInformation.setOperator(xpp.getAttributeValue(i));
		}
		int eventType = xpp.next();
		boolean continueProcess = true;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if(name.equals("QueryCondition")) {
					QueryConditionInformation internalQueryConditionInformation = new QueryConditionInformation();
					queryConditionInformation.getQueryCondInformations().add(internalQueryConditionInformation);
					processQueryCondition(xpp, boQuery, internalQueryConditionInformation);
				}
				if(name.equals("PreCondition")) { 
					processPreCondition(xpp, queryConditionInformation);
				}
				if(name.equals("Filter")) {
					processFilterCondition(xpp, queryConditionInformation, boQuery);
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("QueryCondition")) 
				continueProcess = false; 
		} while(continueProcess);
	}
	
	/**
	 * Appends a PreCondition entry before reading attributes, so the entry exists even if Key is
	 * absent. ID must be an integer string, or parseInt throws NumberFormatException.
	 */
	private static void processPreCondition(XmlPullParser xpp, QueryConditionInformation queryConditionInformation) throws XmlPullParserException, IOException
	{		
		ConditionInformation condInfo = new ConditionInformation();
		queryConditionInformation.addCondInformation(condInfo);
		condInfo.setType("PreCondition");
		
		// lecture des attributs
		for (int i = 0; i < xpp.getAttributeCount(); i++) {
			String name = xpp.getAttributeName(i);
			if (name.equals("Key"))
				condInfo.setKey(xpp.getAttributeValue(i));
			if (name.equals("ID"))
				condInfo.setId(Integer.parseInt(xpp.getAttributeValue(i)));
		}
		int eventType = xpp.next();
		boolean continueProcess = true;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if(name.equals("Name")) {
					xpp.next();
					condInfo.setName(xpp.getText());
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("PreCondition")) 
				continueProcess = false; 
		} while(continueProcess);
	}
	
	/**
	 * Appends a Filter entry whose ID and FilterOperator come from the Filter element's own
	 * attributes. The Key comes from the FilteredObject child, and the value comes from the
	 * Operand child.
	 */
	private static void processFilterCondition(XmlPullParser xpp, QueryConditionInformation queryConditionInformation, BOQuery boQuery) throws XmlPullParserException, IOException
	{
		ConditionInformation condInfo = new ConditionInformation();
		queryConditionInformation.addCondInformation(condInfo);
		condInfo.setType("Filter");
		// lecture des attributs
		for (int i = 0; i < xpp.getAttributeCount(); i++) {
			String name = xpp.getAttributeName(i);
			if (name.equals("ID"))
				condInfo.setId(Integer.parseInt(xpp.getAttributeValue(i)));
			if (name.equals("FilterOperator"))
				condInfo.setFilterOperator(xpp.getAttributeValue(i));
		}
		int eventType = xpp.next();
		boolean continueProcess = true;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if(name.equals("FilteredObject")) {
					for (int i = 0; i < xpp.getAttributeCount(); i++) {
						name = xpp.getAttributeName(i);
						if (name.equals("Key"))
							condInfo.setKey(xpp.getAttributeValue(i));
					}
				}
				if(name.equals("Name")) {
					xpp.next();
					condInfo.setName(xpp.getText());
				}
				if(name.equals("Operand")) { 
					// processOperand returns at the first FreeValue or Prompt, leaving the rest of
					// the Operand element to this loop, which steps over it to the Filter end tag.
					Operand operand = processOperand(xpp, boQuery);
					condInfo.setOperand(operand);
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("Filter")) 
				continueProcess = false; 
		} while(continueProcess);
	}
	
	/**
	 * Returns the first value source in the Operand. A FreeValue becomes a ConstantOperand holding
	 * one flat AnswerValue whose caption is the element text; a Prompt is parsed by processPrompt.
	 * Null comes back when the Operand ends without either.
	 */
	private static Operand processOperand(XmlPullParser xpp, BOQuery boQuery) throws XmlPullParserException, IOException
	{		
		int eventType = xpp.next();
		boolean continueProcess = true;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				// Si c'est une free value, on crï¿½e l'opï¿½rande et la value
				if(name.equals("FreeValue")) {
					xpp.next();
					ConstantOperand operand = OperandFactory.createConstantOperand();
					AnswerValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();
					// The caption is the FreeValue text that the preceding next() moved onto.
					answerValue.setCaptionField(CommonFactory.createField(xpp.getText()));
					operand.getMembers().add(answerValue);
					return(operand);
				}
				if(name.equals("Prompt")) {
					PromptOperand promptOperand = processPrompt(xpp, boQuery);
					return(promptOperand);
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("Operand")) 
				continueProcess = false; 
		} while(continueProcess);
		return(null);
	}
	
	/**
	 * Builds a query prompt operand from the Prompt's attributes and children. The Question text
	 * becomes the question, and each FreeValue under DefaultValues adds a flat default value in
	 * document order.
	 */
	private static PromptOperand processPrompt(XmlPullParser xpp, BOQuery boQuery) throws XmlPullParserException, IOException
	{		
		QueryPromptOperand promptOperand = OperandFactory.createQueryPromptOperand();
		// lecture des attributs
		for (int i = 0; i < xpp.getAttributeCount(); i++) {
			String name = xpp.getAttributeName(i);
			if (name.equals("KeepLastValues"))
				promptOperand.setPersistent(Boolean.parseBoolean(xpp.getAttributeValue(i)));
			if (name.equals("Constrained"))
				promptOperand.setFree(!Boolean.parseBoolean(xpp.getAttributeValue(i)));
			if (name.equals("HasLov"))
				;
			// Order must be an integer string, otherwise parseInt throws NumberFormatException.
			if (name.equals("Order"))
				promptOperand.setUserPosition(Integer.parseInt(xpp.getAttributeValue(i)));
		}
		int eventType = xpp.next();
		boolean continueProcess = true;
		do {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xpp.getName();
				if(name.equals("Question")) {
					xpp.next();
					promptOperand.setQuestion(xpp.getText());
				}
				if(name.equals("DefaultValues")) {
					// An inner loop consumes the DefaultValues element up to its own end tag, so
					// the outer loop resumes after it and only checks for the Prompt end tag.
					int eventType2 = xpp.next();
					boolean continueProcess2 = true;
					do {
						if (eventType2 == XmlPullParser.START_TAG) {
							String name2 = xpp.getName();
							if(name2.equals("FreeValue")) {
								xpp.next();
								AnswerValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();
								answerValue.setCaptionField(CommonFactory.createField(xpp.getText()));
								promptOperand.getDefaultValues().add(answerValue);
							}
						}
						eventType2 = xpp.next();
						if (eventType2 == XmlPullParser.END_TAG && xpp.getName().equals("DefaultValues")) 
							continueProcess2 = false; 
					} while(continueProcess2);
				}
			}
			eventType = xpp.next();
			if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("Prompt")) 
				continueProcess = false; 
		} while(continueProcess);
		return promptOperand;
	}
}
