/*
 * Converts queries and filters in two stages: XML text to and from the public model
 * (QuerySpecification, FilterPart), and that model to and from a QuerySpec built around one
 * BOQuery. Reading parses a DOM and dispatches on the root tag, and a recursive readCondition
 * turns the condition tree into model objects. Writing walks the model back into a new DOM. The
 * model-to-QuerySpec direction builds the query through the factories, with a recursive
 * addCondition; the reverse direction reads only the first query. Invalid input raises
 * IllegalArgumentException, whose message is formatted with the instance's locale, and the static
 * operator maps are shared by every instance.
 */
package com.sap.sl.qs.converter;

import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.qs.model.FilterPart;
import com.sap.sl.qs.model.QuerySpecification;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Converts queries and filters between their public XML form ({@link QuerySpecification},
 * {@link FilterPart}) and the query specification of the query technique ({@link QuerySpec}). A
 * filter is a query specification with one query holding the conditions of the filter only.
 */
public class QuerySpecConverter
{
	/**
	 * Element and attribute names of the XML form, used by both the readers and the writers, so
	 * renaming one changes the form in both directions.
	 */
	static final String QUERY_SPECIFICATION = "QuerySpecification"; //$NON-NLS-1$
	static final String FILTER_PART = "FilterPart"; //$NON-NLS-1$
	static final String QUERY_RESULT = "QueryResult"; //$NON-NLS-1$
	static final String QUERY_SORT = "QuerySort"; //$NON-NLS-1$
	static final String QUERY_CONDITION = "QueryCondition"; //$NON-NLS-1$
	static final String FILTER = "Filter"; //$NON-NLS-1$
	static final String PRE_CONDITION = "PreCondition"; //$NON-NLS-1$
	static final String FILTERED_OBJECT = "FilteredObject"; //$NON-NLS-1$
	static final String OPERAND = "Operand"; //$NON-NLS-1$
	static final String FREE_VALUE = "FreeValue"; //$NON-NLS-1$
	static final String OBJECT = "Object"; //$NON-NLS-1$
	static final String KEY = "Key"; //$NON-NLS-1$
	static final String ORDER = "Order"; //$NON-NLS-1$
	static final String QUERY_CONDITION_OPERATOR = "QueryConditionOperator"; //$NON-NLS-1$
	static final String FILTER_OPERATOR = "FilterOperator"; //$NON-NLS-1$

	/** The comparison operators by the name the public form gives them. */
	private static final Map<String, ComparisonOperator> OPERATORS = new HashMap<String, ComparisonOperator>();
	/**
	 * Reverse of OPERATORS, filled by the same addOperator call; readCondition(ConditionTreeNode)
	 * uses it to name an operator for the public form.
	 */
	private static final Map<ComparisonOperator, String> OPERATOR_NAMES = new HashMap<ComparisonOperator, String>();

	/**
	 * Runs once at class load and adds 16 pairs, each name and each operator appearing once, so
	 * the two maps stay exact inverses; for example "IsNotNull" maps to NOT_IS_NULL and back to
	 * "IsNotNull".
	 */
	static
	{
		addOperator("Equal", ComparisonOperator.EQUAL); //$NON-NLS-1$
		addOperator("NotEqual", ComparisonOperator.NOT_EQUAL); //$NON-NLS-1$
		addOperator("Greater", ComparisonOperator.GREATER); //$NON-NLS-1$
		addOperator("GreaterOrEqual", ComparisonOperator.GREATER_OR_EQUAL); //$NON-NLS-1$
		addOperator("Less", ComparisonOperator.LESS); //$NON-NLS-1$
		addOperator("LessOrEqual", ComparisonOperator.LESS_OR_EQUAL); //$NON-NLS-1$
		addOperator("Between", ComparisonOperator.BETWEEN); //$NON-NLS-1$
		addOperator("NotBetween", ComparisonOperator.NOT_BETWEEN); //$NON-NLS-1$
		addOperator("InList", ComparisonOperator.IN_LIST); //$NON-NLS-1$
		addOperator("NotInList", ComparisonOperator.NOT_IN_LIST); //$NON-NLS-1$
		addOperator("IsNull", ComparisonOperator.IS_NULL); //$NON-NLS-1$
		addOperator("IsNotNull", ComparisonOperator.NOT_IS_NULL); //$NON-NLS-1$
		addOperator("Like", ComparisonOperator.LIKE); //$NON-NLS-1$
		addOperator("NotLike", ComparisonOperator.NOT_LIKE); //$NON-NLS-1$
		addOperator("Both", ComparisonOperator.BOTH); //$NON-NLS-1$
		addOperator("Except", ComparisonOperator.EXCEPT); //$NON-NLS-1$
	}

	private static void addOperator(String name, ComparisonOperator operator)
	{
		OPERATORS.put(name, operator);
		OPERATOR_NAMES.put(operator, name);
	}

	/**
	 * Used only in String.format for error messages, so it affects how numbers such as the %d
	 * count are printed and not which input is accepted.
	 */
	private final Locale locale;

	/**
	 * @param locale the locale of the messages of the conversion errors
	 */
	public QuerySpecConverter(Locale locale)
	{
		this.locale = locale;
	}

	// ===================================================
	// XML form
	// ===================================================

	/**
	 * Reads a query or a filter from its XML form.
	 * 
	 * @param xml the XML text
	 * @param type {@link QuerySpecification} or {@link FilterPart}
	 * @return the query or the filter
	 * @throws Exception when the text is not well formed or is not of the given type
	 */
	public Object getXsdObject(String xml, Class<?> type) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// With this feature on, any input that has a DOCTYPE declaration fails in parse instead of
		// being read; with the next two settings, no XInclude is processed and entity references
		// are not expanded into the text.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// Malformed text fails here with the parser's own exception, not with
		// IllegalArgumentException.
		Document document = builder.parse(new InputSource(new StringReader(xml)));
		Element root = document.getDocumentElement();
		// The type is compared by identity, so a subclass of QuerySpecification or FilterPart
		// falls through to the final throw.
		if (type == QuerySpecification.class)
		{
			checkName(root, QUERY_SPECIFICATION);
			return readQuerySpecification(root);
		}
		if (type == FilterPart.class)
		{
			checkName(root, FILTER_PART);
			return readFilterPart(root);
		}
		throw new IllegalArgumentException(String.valueOf(type));
	}

	/**
	 * Writes a query or a filter in its XML form.
	 * 
	 * @param xsdObject a {@link QuerySpecification} or a {@link FilterPart}
	 * @return the XML text
	 * @throws Exception when the text cannot be written
	 */
	public String getXmlString(Object xsdObject) throws Exception
	{
		// Each call builds a new empty document; the converter keeps no DOM state between calls.
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		if (xsdObject instanceof QuerySpecification)
		{
			document.appendChild(writeQuerySpecification(document, (QuerySpecification) xsdObject));
		}
		else if (xsdObject instanceof FilterPart)
		{
			Element root = document.createElement(FILTER_PART);
			// A filter whose condition is null is written as an empty FilterPart element, because
			// writeCondition adds nothing for null; getXsdObject reads that back as a filter with
			// a null condition.
			writeCondition(document, root, ((FilterPart) xsdObject).getCondition());
			document.appendChild(root);
		}
		else
		{
			throw new IllegalArgumentException(String.valueOf(xsdObject));
		}
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// Without the declaration, the text starts directly with the root element.
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(document), new StreamResult(writer));
		return writer.toString();
	}

	private void checkName(Element element, String name)
	{
		// The tag name must match exactly, case included.
		if (!name.equals(element.getTagName()))
		{
			throw new IllegalArgumentException(String.format(locale, "Element %s found where %s is expected", //$NON-NLS-1$
					element.getTagName(), name));
		}
	}

	private QuerySpecification readQuerySpecification(Element root)
	{
		QuerySpecification querySpecification = new QuerySpecification();
		// Children are handled in document order. Results and sorts may appear any number of times
		// and interleaved, and every other element is taken as the single condition.
		for (Element child : getChildren(root))
		{
			String name = child.getTagName();
			if (QUERY_RESULT.equals(name))
			{
				querySpecification.getResultObjectKeys().add(getRequiredAttribute(child, KEY));
			}
			else if (QUERY_SORT.equals(name))
			{
				// A missing Order defaults to the literal of SortType.ASCENDING; its value is not
				// checked here, only later by convertXsdToDslQuerySpec.
				querySpecification.getSorts().add(new QuerySpecification.QuerySort(getRequiredAttribute(child, KEY),
						child.hasAttribute(ORDER) ? child.getAttribute(ORDER) : SortType.ASCENDING.getLiteral()));
			}
			else
			{
				// A second condition element, such as two sibling QueryCondition elements, is
				// refused; several conditions must be wrapped in one QueryCondition.
				if (querySpecification.getFilterPart() != null)
				{
					throw new IllegalArgumentException(String.format(locale, "Only one condition is allowed, %s found", name)); //$NON-NLS-1$
				}
				FilterPart filterPart = new FilterPart();
				filterPart.setCondition(readCondition(child));
				querySpecification.setFilterPart(filterPart);
			}
		}
		return querySpecification;
	}

	private FilterPart readFilterPart(Element root)
	{
		FilterPart filterPart = new FilterPart();
		List<Element> children = getChildren(root);
		// For example, a Filter and a PreCondition as siblings give "A filter has one root
		// condition, 2 found"; with no child the filter is empty and its condition stays null.
		if (children.size() > 1)
		{
			throw new IllegalArgumentException(String.format(locale, "A filter has one root condition, %d found", //$NON-NLS-1$
					children.size()));
		}
		if (!children.isEmpty())
		{
			filterPart.setCondition(readCondition(children.get(0)));
		}
		return filterPart;
	}

	private FilterPart.Condition readCondition(Element element)
	{
		String name = element.getTagName();
		if (QUERY_CONDITION.equals(name))
		{
			// A missing operator attribute defaults to the literal of AND.
			FilterPart.QueryCondition condition = new FilterPart.QueryCondition(
					element.hasAttribute(QUERY_CONDITION_OPERATOR) ? element.getAttribute(QUERY_CONDITION_OPERATOR)
							: LogicalOperator.AND.getLiteral());
			// Called only to validate: a name that is not And or Or throws at read time, not later
			// during conversion.
			getLogicalOperator(condition.getOperator());
			for (Element child : getChildren(element))
			{
				// Recursion allows nesting of any depth, and a QueryCondition with no children is
				// accepted.
				condition.getConditions().add(readCondition(child));
			}
			return condition;
		}
		if (PRE_CONDITION.equals(name))
		{
			return new FilterPart.PreCondition(getRequiredAttribute(element, KEY));
		}
		if (FILTER.equals(name))
		{
			String filteredObject = null;
			List<FilterPart.Operand> operands = new ArrayList<FilterPart.Operand>();
			// FilteredObject and Operand may come in any order; if FilteredObject appears twice,
			// the last key wins.
			for (Element child : getChildren(element))
			{
				if (FILTERED_OBJECT.equals(child.getTagName()))
				{
					filteredObject = getRequiredAttribute(child, KEY);
				}
				else if (OPERAND.equals(child.getTagName()))
				{
					operands.add(readOperand(child));
				}
				else
				{
					throw new IllegalArgumentException(String.format(locale, "Unexpected element %s in %s", //$NON-NLS-1$
							child.getTagName(), FILTER));
				}
			}
			if (filteredObject == null)
			{
				throw new IllegalArgumentException(String.format(locale, "Missing element %s in %s", FILTERED_OBJECT, FILTER)); //$NON-NLS-1$
			}
			// The operator attribute is required and is checked against OPERATORS. The number of
			// operands is not checked against the operator, so IsNull with an operand is accepted.
			FilterPart.Filter filter = new FilterPart.Filter(filteredObject, getRequiredAttribute(element, FILTER_OPERATOR));
			getComparisonOperator(filter.getFilterOperator());
			filter.getOperands().addAll(operands);
			return filter;
		}
		throw new IllegalArgumentException(String.format(locale, "Unexpected element %s", name)); //$NON-NLS-1$
	}

	private FilterPart.Operand readOperand(Element element)
	{
		FilterPart.Operand operand = new FilterPart.Operand();
		for (Element child : getChildren(element))
		{
			if (FREE_VALUE.equals(child.getTagName()))
			{
				// The text is taken as is, whitespace included; an empty FreeValue gives an empty
				// string.
				operand.getFreeValues().add(child.getTextContent());
			}
			else if (OBJECT.equals(child.getTagName()))
			{
				// A second Object element overwrites the key of the first.
				operand.setObjectKey(getRequiredAttribute(child, KEY));
			}
			else
			{
				throw new IllegalArgumentException(String.format(locale, "Unexpected element %s in %s", //$NON-NLS-1$
						child.getTagName(), OPERAND));
			}
		}
		// An operand with neither values nor an object passes, and createOperand later turns it
		// into a constant operand with no members.
		if (operand.getObjectKey() != null && !operand.getFreeValues().isEmpty())
		{
			throw new IllegalArgumentException(String.format(locale, "An operand holds values or an object, not both")); //$NON-NLS-1$
		}
		return operand;
	}

	private Element writeQuerySpecification(Document document, QuerySpecification querySpecification)
	{
		Element root = document.createElement(QUERY_SPECIFICATION);
		// Results, sorts and then the condition are written in that order; readQuerySpecification
		// accepts them in any order.
		for (String key : querySpecification.getResultObjectKeys())
		{
			Element result = document.createElement(QUERY_RESULT);
			result.setAttribute(KEY, key);
			root.appendChild(result);
		}
		for (QuerySpecification.QuerySort sort : querySpecification.getSorts())
		{
			Element element = document.createElement(QUERY_SORT);
			element.setAttribute(KEY, sort.getKey());
			// Order is always written, even when it equals the default.
			element.setAttribute(ORDER, sort.getOrder());
			root.appendChild(element);
		}
		if (querySpecification.getFilterPart() != null)
		{
			writeCondition(document, root, querySpecification.getFilterPart().getCondition());
		}
		return root;
	}

	private void writeCondition(Document document, Element parent, FilterPart.Condition condition)
	{
		// For null or any other Condition subclass, none of the branches match and nothing is
		// appended.
		if (condition instanceof FilterPart.QueryCondition)
		{
			FilterPart.QueryCondition queryCondition = (FilterPart.QueryCondition) condition;
			Element element = document.createElement(QUERY_CONDITION);
			element.setAttribute(QUERY_CONDITION_OPERATOR, queryCondition.getOperator());
			for (FilterPart.Condition child : queryCondition.getConditions())
			{
				writeCondition(document, element, child);
			}
			parent.appendChild(element);
		}
		else if (condition instanceof FilterPart.PreCondition)
		{
			Element element = document.createElement(PRE_CONDITION);
			element.setAttribute(KEY, ((FilterPart.PreCondition) condition).getKey());
			parent.appendChild(element);
		}
		else if (condition instanceof FilterPart.Filter)
		{
			FilterPart.Filter filter = (FilterPart.Filter) condition;
			Element element = document.createElement(FILTER);
			element.setAttribute(FILTER_OPERATOR, filter.getFilterOperator());
			Element filteredObject = document.createElement(FILTERED_OBJECT);
			filteredObject.setAttribute(KEY, filter.getFilteredObjectKey());
			element.appendChild(filteredObject);
			for (FilterPart.Operand operand : filter.getOperands())
			{
				Element operandElement = document.createElement(OPERAND);
				// Free values are written before the object. readOperand refuses an operand
				// holding both, so such a model is written but cannot be read back.
				for (String value : operand.getFreeValues())
				{
					Element freeValue = document.createElement(FREE_VALUE);
					freeValue.setTextContent(value);
					operandElement.appendChild(freeValue);
				}
				if (operand.getObjectKey() != null)
				{
					Element object = document.createElement(OBJECT);
					object.setAttribute(KEY, operand.getObjectKey());
					operandElement.appendChild(object);
				}
				element.appendChild(operandElement);
			}
			parent.appendChild(element);
		}
	}

	private String getRequiredAttribute(Element element, String name)
	{
		// An empty value counts as missing, so Key="" fails just like an absent Key.
		if (!element.hasAttribute(name) || element.getAttribute(name).length() == 0)
		{
			throw new IllegalArgumentException(String.format(locale, "Missing attribute %s of %s", name, element.getTagName())); //$NON-NLS-1$
		}
		return element.getAttribute(name);
	}

	/**
	 * Keeps element nodes only, so text, whitespace and comments between elements are ignored and
	 * indented XML reads the same as compact XML.
	 */
	private static List<Element> getChildren(Element element)
	{
		List<Element> children = new ArrayList<Element>();
		NodeList nodes = element.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
		{
			Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				children.add((Element) node);
			}
		}
		return children;
	}

	// ===================================================
	// Public form to query specification
	// ===================================================

	/**
	 * @return a query specification holding one query with the conditions of the filter
	 */
	public QuerySpec convertXsdToDslFilterPart(FilterPart filterPart)
	{
		// Each call creates a new QuerySpec with one BOQuery; an empty filter yields a query with
		// no condition.
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
		BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
		if (filterPart.getCondition() != null)
		{
			addCondition(boQuery, filterPart.getCondition(), null);
		}
		return querySpec;
	}

	/**
	 * @return the query specification of the query
	 */
	public QuerySpec convertXsdToDslQuerySpec(QuerySpecification querySpecification)
	{
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
		BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
		for (String key : querySpecification.getResultObjectKeys())
		{
			boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(key));
		}
		for (QuerySpecification.QuerySort sort : querySpecification.getSorts())
		{
			// A sort order for which SortType.get gives null throws here; this is the only place
			// the order literal is checked.
			SortType sortType = SortType.get(sort.getOrder());
			if (sortType == null)
			{
				throw new IllegalArgumentException(String.format(locale, "Unknown sort order %s", sort.getOrder())); //$NON-NLS-1$
			}
			boQuery.getSortObjects().add(SortObjectFactory.createSortObject(sort.getKey(), sortType));
		}
		FilterPart filterPart = querySpecification.getFilterPart();
		if (filterPart != null && filterPart.getCondition() != null)
		{
			// A null parent makes the condition the root of the query's condition part.
			addCondition(boQuery, filterPart.getCondition(), null);
		}
		return querySpec;
	}

	private void addCondition(BOQuery boQuery, FilterPart.Condition condition, ConditionOperatorNode parent)
	{
		if (condition instanceof FilterPart.QueryCondition)
		{
			FilterPart.QueryCondition queryCondition = (FilterPart.QueryCondition) condition;
			LogicalOperator operator = getLogicalOperator(queryCondition.getOperator());
			// The root operator node is created on the query itself, and a nested one is inserted
			// under its parent. Its children are added after it so they attach to it in model
			// order.
			ConditionOperatorNode node = parent == null ? QuerySpecFactoryHelper.createConditionOperatorNode(boQuery, operator)
					: (ConditionOperatorNode) QuerySpecFactoryHelper.insertCondition(boQuery.getConditionPart(), operator, parent, -1);
			for (FilterPart.Condition child : queryCondition.getConditions())
			{
				addCondition(boQuery, child, node);
			}
		}
		else if (condition instanceof FilterPart.PreCondition)
		{
			// Same root-or-child choice as above, for a predefined condition.
			PredefinedCondition predefinedCondition = parent == null ? QuerySpecFactoryHelper.createPredefinedConditionNode(boQuery)
					: QuerySpecFactoryHelper.addPredefinedConditionNode(boQuery, parent);
			predefinedCondition.setItemIdentifier(((FilterPart.PreCondition) condition).getKey());
		}
		else if (condition instanceof FilterPart.Filter)
		{
			FilterPart.Filter filter = (FilterPart.Filter) condition;
			ComparisonCondition comparisonCondition = parent == null ? ConditionFactory.createComparisonConditionNode(boQuery)
					: QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, parent);
			comparisonCondition.setItemIdentifier(filter.getFilteredObjectKey());
			// The operator is looked up again here, so a Filter built in code without going
			// through getXsdObject is still validated.
			comparisonCondition.setComparisonOperator(getComparisonOperator(filter.getFilterOperator()));
			for (FilterPart.Operand operand : filter.getOperands())
			{
				comparisonCondition.getOperands().add(createOperand(operand));
			}
		}
	}

	private static Operand createOperand(FilterPart.Operand operand)
	{
		// The object key takes precedence: if an operand holds both, its free values are dropped.
		if (operand.getObjectKey() != null)
		{
			ObjectOperand objectOperand = OperandFactory.createObjectOperand();
			objectOperand.setObjectIdentifier(operand.getObjectKey());
			return objectOperand;
		}
		ConstantOperand constantOperand = OperandFactory.createConstantOperand();
		for (String value : operand.getFreeValues())
		{
			// Each free value becomes a flat answer value whose caption field holds the text.
			AnswerValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();
			answerValue.setCaptionField(CommonFactory.createField(value));
			constantOperand.getMembers().add(answerValue);
		}
		return constantOperand;
	}

	private LogicalOperator getLogicalOperator(String name)
	{
		LogicalOperator operator = LogicalOperator.get(name);
		// Only AND and OR pass; any other result, including null for an unknown name, throws.
		if (operator != LogicalOperator.AND && operator != LogicalOperator.OR)
		{
			throw new IllegalArgumentException(String.format(locale, "Unknown condition operator %s", name)); //$NON-NLS-1$
		}
		return operator;
	}

	private ComparisonOperator getComparisonOperator(String name)
	{
		ComparisonOperator operator = OPERATORS.get(name);
		if (operator == null)
		{
			throw new IllegalArgumentException(String.format(locale, "Unknown filter operator %s", name)); //$NON-NLS-1$
		}
		return operator;
	}

	// ===================================================
	// Query specification to public form
	// ===================================================

	/**
	 * @return the filter held by the first query of the query specification
	 */
	public FilterPart convertDslToXsdFilterPart(QuerySpec querySpec)
	{
		FilterPart filterPart = new FilterPart();
		// Only the first query is read, and any later queries of the spec are ignored.
		BOQuery boQuery = getQuery(querySpec);
		if (boQuery != null && boQuery.getConditionPart() != null)
		{
			filterPart.setCondition(readCondition(boQuery.getConditionPart().getConditionTree()));
		}
		return filterPart;
	}

	/**
	 * @return the first query of the query specification
	 */
	public QuerySpecification convertDslToXsdQuerySpec(QuerySpec querySpec)
	{
		QuerySpecification querySpecification = new QuerySpecification();
		BOQuery boQuery = getQuery(querySpec);
		// A spec with no query gives a QuerySpecification with a null filter part, whereas
		// convertDslToXsdFilterPart gives a FilterPart whose condition is null.
		if (boQuery == null)
		{
			return querySpecification;
		}
		for (ResultObject resultObject : boQuery.getResultObjects())
		{
			querySpecification.getResultObjectKeys().add(resultObject.getIdentifier());
		}
		for (SortObject sortObject : boQuery.getSortObjects())
		{
			// The sort type's literal is copied, so passing the result back through
			// convertXsdToDslQuerySpec resolves to the same sort type.
			querySpecification.getSorts().add(new QuerySpecification.QuerySort(sortObject.getIdentifier(),
					sortObject.getSortType().getLiteral()));
		}
		if (boQuery.getConditionPart() != null && boQuery.getConditionPart().getConditionTree() != null)
		{
			FilterPart filterPart = new FilterPart();
			filterPart.setCondition(readCondition(boQuery.getConditionPart().getConditionTree()));
			querySpecification.setFilterPart(filterPart);
		}
		return querySpecification;
	}

	private static BOQuery getQuery(QuerySpec querySpec)
	{
		List<BOQuery> queries = querySpec.getQueries();
		return queries.isEmpty() ? null : queries.get(0);
	}

	private FilterPart.Condition readCondition(ConditionTreeNode node)
	{
		if (node == null)
		{
			return null;
		}
		// A node whose logical operator is AND or OR is read as an operator node whatever it
		// holds; any other node is a leaf read from getCondition.
		if (node.getLogicalOperator() == LogicalOperator.AND || node.getLogicalOperator() == LogicalOperator.OR)
		{
			FilterPart.QueryCondition queryCondition = new FilterPart.QueryCondition(node.getLogicalOperator().getLiteral());
			for (ConditionTreeNode child : node.getChildren())
			{
				// A null child adds a null entry, which writeCondition later skips without writing
				// anything.
				queryCondition.getConditions().add(readCondition(child));
			}
			return queryCondition;
		}
		Condition condition = node.getCondition();
		if (condition instanceof PredefinedCondition)
		{
			return new FilterPart.PreCondition(condition.getItemIdentifier());
		}
		if (condition instanceof ComparisonCondition)
		{
			ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
			// A comparison operator outside the 16 mapped ones has no public name and is refused.
			String operatorName = OPERATOR_NAMES.get(comparisonCondition.getComparisonOperator());
			if (operatorName == null)
			{
				throw new IllegalArgumentException(String.format(locale, "Unsupported filter operator %s", //$NON-NLS-1$
						comparisonCondition.getComparisonOperator()));
			}
			FilterPart.Filter filter = new FilterPart.Filter(condition.getItemIdentifier(), operatorName);
			for (Operand operand : comparisonCondition.getOperands())
			{
				filter.getOperands().add(readOperand(operand));
			}
			return filter;
		}
		// This also covers a leaf with no condition, whose message then shows null.
		throw new IllegalArgumentException(String.format(locale, "Unsupported condition %s", //$NON-NLS-1$
				condition == null ? null : condition.eClass().getName()));
	}

	private FilterPart.Operand readOperand(Operand operand)
	{
		FilterPart.Operand result = new FilterPart.Operand();
		if (operand instanceof ObjectOperand)
		{
			result.setObjectKey(((ObjectOperand) operand).getObjectIdentifier());
		}
		else if (operand instanceof ConstantOperand)
		{
			for (AnswerValue value : ((ConstantOperand) operand).getMembers())
			{
				// The caption field is preferred and the key field is the fallback. If both are
				// absent, null is added to the free values. createOperand sets captions only, so
				// values it creates come back unchanged.
				Field field = value.getCaptionField() != null ? value.getCaptionField() : value.getKeyField();
				result.getFreeValues().add(field == null ? null : field.getValue());
			}
		}
		else
		{
			// Any other operand type, or null, throws.
			throw new IllegalArgumentException(String.format(locale, "Unsupported operand %s", //$NON-NLS-1$
					operand == null ? null : operand.getClass().getSimpleName()));
		}
		return result;
	}
}
