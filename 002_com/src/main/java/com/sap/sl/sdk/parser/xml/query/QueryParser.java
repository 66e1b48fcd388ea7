package com.sap.sl.sdk.parser.xml.query;

import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.exception.common.NotImplementedException;
import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.impl.AnalyticalFunctionImpl;
import com.sap.sl.queryspec.impl.BOQueryImpl;
import com.sap.sl.queryspec.impl.ComparisonConditionImpl;
import com.sap.sl.queryspec.impl.ConditionOperatorNodeImpl;
import com.sap.sl.queryspec.impl.ConstantOperandImpl;
import com.sap.sl.queryspec.impl.PredefinedConditionImpl;
import com.sap.sl.queryspec.impl.QueryOperatorNodeImpl;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.BoSubQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.IEEnumLiteral;
import com.sap.sl.sdk.parser.xml.structure.QueryStruct;
import com.sap.sl.sdk.parser.xml.util.ParserValueType;
import com.sap.sl.sdk.parser.xml.util.PropertyBagTags;
import com.sap.sl.sdk.requests.Attachement;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;

/**
 * <b>QueryParser</b> is in charge of parsing the queries of a report from XML
 * format. QT: the structure is read from the combined query and query tags.
 * DSL: the query spec is deserialized from the attachment.
 */
public class QueryParser extends AbstractXMLParser
{
	protected static final QueryStruct TAGS = QueryStruct.getInstance();
	/**
	 * the logger for this class
	 */
	private static final ILogger LOGGER = LoggerFactory.getLogger(QueryParser.class);

	private final Attachement attachment;

	/**
	 * Creates a QueryParser which will parse the Query XML
	 *
	 * @param reader
	 *          - doc reader
	 * @param attachment
	 *          - attachment holding the serialized DSL query spec, may be null
	 */
	public QueryParser(final XmlReader reader, final Attachement attachment)
	{
		this.setReader(reader);
		this.attachment = attachment;
	}

	/**
	 * This is the parsing operation. It parses the overall Query XML stream.
	 *
	 * @return the query specs parsed for the data providers
	 */
	public List<QuerySpec> parse() throws XmlException
	{
		final List<QuerySpec> querySpecs = new ArrayList<QuerySpec>();

		readStartElement(TAGS.OUTPUT);

		// Tag names are compared with == and != throughout, so a match depends on the reader
		// returning the same string instances that prepareNameTable registers.
		if ((getReader()).getName() != TAGS.OUTPUT.getName())
		{
			requireStartElement(TAGS.DP);

			// Each iteration handles one DP element. The reader must end on the next sibling's
			// start tag or on the closing OUTPUT tag.
			while ((getReader()).getName() == TAGS.DP.getName())
			{
				final String dpID = getAttrValue(TAGS.DP_ID);
				final String dpType = getAttrValue(TAGS.DP_TYPE);
				QuerySpec querySpec = null;
				// A QT data provider must contain a QUERY_SPEC, and its spec is always added. The
				// other custom types add a spec only when parsing produces a non-null one.
				if (("QT").equals(dpType))
				{
					readToStartElement(TAGS.QUERY_SPEC);
					querySpec = parseQTQuerySpec(dpID);
					querySpecs.add(querySpec);
				}
				else if (("FHSQL").equals(dpType))
				{
					if (readToStartElement(TAGS.QUERY_SPEC))
					{
						querySpec = parseCustomDPQuerySpec(dpID);
						if (querySpec != null)
							querySpecs.add(querySpec);
					}
				}
				else if (("XLS").equals(dpType))
				{
					this.getReader().next();
					// XLS and TXT providers step exactly once. They parse a spec only if
					// QUERY_SPEC is the very next node; otherwise that provider contributes
					// nothing.
					if (isStartElement(TAGS.QUERY_SPEC))
					{
						querySpec = parseCustomDPQuerySpec(dpID);
						if (querySpec != null)
							querySpecs.add(querySpec);
					}
				}
				else if (("TXT").equals(dpType))
				{
					this.getReader().next();
					if (isStartElement(TAGS.QUERY_SPEC))
					{
						querySpec = parseCustomDPQuerySpec(dpID);
						if (querySpec != null)
							querySpecs.add(querySpec);
					}
				}
				else if (("DSL").equals(dpType))
				{
					String xml = null;
					try
					{
						// An absent or empty attachment is accepted. That DSL provider then yields
						// no query spec instead of failing.
						if (this.attachment != null && attachment.getData() != null && attachment.getData().length > 0)
						{
							xml = new String(this.attachment.getData(), "UTF-8");
						}
						else
						{
							LOGGER.log(Level.INFO, "QuerySpec attachment is null which is fine for HANA Online");
						}
					}
					catch (UnsupportedEncodingException e)
					{
						LOGGER.log(Level.INFO, "UnsupportedEncodingException occured");
					}
					if (xml != null && xml.length() > 0)
					{
						if (xml.compareTo("") != 0)
						{
							// The DSL spec is deserialized from the attachment, not from the XML
							// stream. The stream part of this DP is only skipped at the end of the
							// loop.
							querySpec = QuerySpecSerializer.fromXML(xml);
							querySpec.setDataProviderId(dpID);
							querySpecs.add(querySpec);
						}
					}
					else
					{
						LOGGER.log(Level.INFO, "QuerySpec is null which is fine for pqueries or HANA Online");
					}
				}
				// Whatever branch ran, skip to the DP end tag and step past it. The while test
				// then sees the following DP or the end of OUTPUT.
				readToEndElement(TAGS.DP);
				getReader().next();
			}
		}
		return querySpecs;
	}

	/**
	 * This is the QT parse operation. It parses the overall querySpec XML stream.
	 *
	 * @return the constructed query spec
	 */
	public QuerySpec parseQTQuerySpec(final String dpID) throws XmlException
	{
		QuerySpec querySpec;
		requireStartElement(TAGS.QUERY_SPEC);

		querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
		QueryParameters queryParameters = QueryspecFactory.eINSTANCE.createQueryParameters();
		querySpec.setQueryParameters(queryParameters);
		((QuerySpecImpl) querySpec).setDataProviderId(dpID);

		final SamplingMode mode = convertSamplingMode((getAttrValue(TAGS.QUERY_SPEC_ATTR_SAMP_MODE)));
		final int size = convertSamplingSize((getAttrValue(TAGS.QUERY_SPEC_ATTR_SAMP_SIZE)));
		// Sampling settings are stored only when a mode other than NONE is present. A valid size
		// combined with mode NONE is discarded.
		if (mode != SamplingMode.NONE)
		{
			querySpec.getQueryParameters().setSamplingMode(mode);
			// -1 marks a missing or non-numeric size. The mode is kept but the sample size is left
			// at its default.
			if (size != -1)
			{
				querySpec.getQueryParameters().setSampleSize(size);
			}
		}

		// create the query segment
		readStartElement(TAGS.QUERY_SPEC);
		readToStartElement(TAGS.COMBINED_QUERY);
		querySpec.setQueriesTree(this.parseCombinedQuery(querySpec));

		// skipping the grouping set
		getReader().next();
		// The grouping set is skipped entirely: every node is read until its end tag, and then the
		// reader steps once more.
		if (TAGS.GROUPING_SET.getName() == getReader().getName())
		{
			do
			{
				getReader().next();
			}
			while (!isEndElement(TAGS.GROUPING_SET.getName()));
			getReader().next();
		}

		// query parameters segment
		while (TAGS.QUERY_PROP.getName() == getReader().getName())
		{
			// parse the the query property
			this.parseQueryProperty(querySpec);
			readToEndElement(TAGS.QUERY_PROP);
			getReader().next();
		}
		readToEndElement(TAGS.QUERY_SPEC);
		requireEndElement(TAGS.QUERY_SPEC);

		return querySpec;
	}

	private QuerySpec parseCustomDPQuerySpec(final String dpID) throws XmlException
	{
		QuerySpec querySpec;
		requireStartElement(TAGS.QUERY_SPEC);
		querySpec = null;

		getReader().next();

		final String elementName = getReader().getName();

		if (TAGS.COMBINED_QUERY.toString().equals(elementName))
		{
			// The spec is created only when a combined query or a query property is found. With
			// neither present the method returns null, and callers treat that as "no spec".
			querySpec = createQuerySpec(dpID);
			getReader().next();
			readToStartElement(TAGS.QUERY);
			querySpec.setQueriesTree(this.parseSimpleQuery(querySpec));
			// Two plain steps leave the query and the combined query. This assumes a custom DP
			// holds exactly one simple query.
			getReader().next();// end element >query
			getReader().next();// end element >combined query
		}

		// query parameters segment
		while (TAGS.QUERY_PROP.getName() == getReader().getName())
		{
			if (querySpec == null)
			{
				querySpec = createQuerySpec(dpID);
			}

			// parse the the query property
			this.parseQueryProperty(querySpec);
			readToEndElement(TAGS.QUERY_PROP);
			getReader().next();
		}

		readToEndElement(TAGS.QUERY_SPEC);

		requireEndElement(TAGS.QUERY_SPEC);

		return querySpec;
	}

	/**
	 * Builds an empty spec with its parameters already attached. convertQueryProperty relies on
	 * the parameters having a QuerySpec container.
	 */
	private static QuerySpec createQuerySpec(final String dpID)
	{
		final QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
		QueryParameters queryParameters = QueryspecFactory.eINSTANCE.createQueryParameters();
		querySpec.setQueryParameters(queryParameters);
		((QuerySpecImpl) querySpec).setDataProviderId(dpID);
		return querySpec;
	}

	/**
	 * Computes the new SamplingMode (Enum) according the classic value of the
	 * Sampling Mode.
	 *
	 * @param classicSamplingMode
	 *          the classic sampling mode text, may be null
	 * @return NONE for a null or "None" value, RANDOM for "Random",
	 *         RANDOM_AND_REPEATABLE otherwise
	 */
	private static SamplingMode convertSamplingMode(final String classicSamplingMode)
	{
		if (classicSamplingMode != null)
		{
			if (classicSamplingMode.equals("None"))
			{
				return SamplingMode.NONE;
			}
			if (classicSamplingMode.equals("Random"))
			{
				return SamplingMode.RANDOM;
			}
		}
		else
		{
			return SamplingMode.NONE;
		}
		return SamplingMode.RANDOM_AND_REPEATABLE;
	}

	/**
	 * Compute the new Sampling Size (int)
	 *
	 * @param classicSamplingSize
	 *          the classic sampling size text
	 * @return the sampling size, -1 if it is not a number
	 */
	private int convertSamplingSize(final String classicSamplingSize)
	{
		return this.parseIntegerValue(classicSamplingSize);
	}

	private int parseIntegerValue(final String classicValue)
	{
		try
		{
			// A missing attribute gives null, and Integer.parseInt(null) also throws
			// NumberFormatException. A missing value therefore returns -1 just like "abc".
			return Integer.parseInt(classicValue);
		}
		catch (NumberFormatException e)
		{
			LOGGER.log(Level.INFO, "NumberFormatException occured");
			return -1;
		}
	}

	/**
	 * This is the DSL parse operation. It parses the overall querySpec XML stream.
	 *
	 * @return the constructed query spec
	 */
	public QuerySpec parseDSLQuerySpec() throws XmlException
	{
		QuerySpec querySpec = null;

		requireStartElement(TAGS.QUERY_SPEC);

		// The DSL spec is never built from the stream here, so this method always returns null
		// after skipping QUERY_SPEC.
		if (reader.getEventType() == XmlEventType.START_ELEMENT)
		{
			querySpec = null;
		}

		readToEndElement(TAGS.QUERY_SPEC);
		requireEndElement(TAGS.QUERY_SPEC);

		return querySpec;
	}

	/**
	 * Parses a query property and adds it to the query parameters of the query
	 * spec
	 *
	 * @param querySpec
	 *          the query spec whose parameters receive the parsed property
	 */
	protected void parseQueryProperty(final QuerySpec querySpec) throws XmlException
	{
		requireStartElement(TAGS.QUERY_PROP);

		// parsing the value according its type (string, integer an boolean)
		final String queryPropertyName = getAttrValue(TAGS.QUERY_PROP_ATTR_NAME);
		final String queryPropertyValue = getAttrValue(TAGS.QUERY_PROP_ATTR_VALUE);
		// The activate flag matters for the "-1" cases below, where it also becomes the property's
		// boolean value.
		final boolean queryPropertyActivate = getAttrTrueFalseValue(TAGS.QUERY_PROP_ATTR_ACTIVATE);

		this.convertQueryProperty(querySpec.getQueryParameters(), queryPropertyName, queryPropertyValue, queryPropertyActivate);
	}

	/**
	 * Constructs the new query parameters value based on the text value of the
	 * property, the name of the property and the activate state of the property.
	 *
	 * @param queryParameters
	 *          The QueryParameter's who have to be modified
	 * @param queryPropertyName
	 *          The name of the property (different according the case)
	 * @param queryPropertyValue
	 *          The text value of the property (in most case a string between 0
	 *          and 1 converted in the correct boolean value)
	 * @param queryPropertyActivate
	 *          The activation flag for the property
	 */
	private void convertQueryProperty(final QueryParameters queryParameters, final String queryPropertyName, final String queryPropertyValue, final boolean queryPropertyActivate)
	{
		// Both property objects are created up front, but only the one matching the name is
		// attached. An unknown name leaves the parameters unchanged.
		final BooleanQueryProperty booleanQueryProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		final IntQueryProperty intQueryProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
		EObject querySpecContainer = queryParameters.eContainer();
		// The cast assumes the parameters are contained by a QuerySpec, as set up by
		// createQuerySpec and parseQTQuerySpec. Otherwise the property bag calls below would fail.
		QuerySpec querySpec = (QuerySpec) querySpecContainer;
		if (queryPropertyName.equals("usebexquerydefaultvalue"))
		{
			booleanQueryProperty.setActivated(queryPropertyActivate);
			// Only the integer 1 means true, so "0" and "2" both give false. A non-integer value
			// throws NumberFormatException and aborts the parse.
			booleanQueryProperty.setValue(Integer.parseInt(queryPropertyValue) == 1);
			queryParameters.setUseBexQueryDefaultValue(booleanQueryProperty);
		}
		else if (queryPropertyName.equals("duplicatedrows"))
		{
			booleanQueryProperty.setActivated(queryPropertyActivate);
			// "-1" means undefined. It is recorded in the property bag so it can be told apart
			// later, and the boolean value falls back to the activate flag.
			if (queryPropertyValue.equals("-1"))
			{
				querySpec.getPropertyBag().put(PropertyBagTags.Duplicated_Rows_Undefined, queryPropertyValue);
				booleanQueryProperty.setValue(queryPropertyActivate);
			}
			else
				booleanQueryProperty.setValue(Integer.parseInt(queryPropertyValue) == 1);
			queryParameters.setDuplicatedRowsProperty(booleanQueryProperty);
		}
		else if (queryPropertyName.equals("stripquery"))
		{
			booleanQueryProperty.setActivated(queryPropertyActivate);
			booleanQueryProperty.setValue(Integer.parseInt(queryPropertyValue) == 1);
			queryParameters.setStripQueryProperty(booleanQueryProperty);
		}
		else if (queryPropertyName.equals("missingrows"))
		{
			booleanQueryProperty.setActivated(queryPropertyActivate);
			if (queryPropertyValue.equals("-1"))
			{
				querySpec.getPropertyBag().put(PropertyBagTags.Missing_Rows_Undefined, queryPropertyValue);
				booleanQueryProperty.setValue(queryPropertyActivate);
			}
			else
			{
				booleanQueryProperty.setValue(Integer.parseInt(queryPropertyValue) == 1);
			}
			queryParameters.setRemoveEmptyRowsProperty(booleanQueryProperty);
		}
		else if (queryPropertyName.equals("maxfetchedtime"))
		{
			intQueryProperty.setActivated(queryPropertyActivate);
			// Integer properties take the value as is. A non-numeric value throws instead of
			// defaulting to -1 as the sampling size does.
			intQueryProperty.setValue(Integer.parseInt(queryPropertyValue));
			queryParameters.setMaxRetrievalTimeInSecondsProperty(intQueryProperty);
		}
		else if (queryPropertyName.equals("maxrowfetched"))
		{
			intQueryProperty.setActivated(queryPropertyActivate);
			intQueryProperty.setValue(Integer.parseInt(queryPropertyValue));
			queryParameters.setMaxRowsRetrievedProperty(intQueryProperty);
		}
		else if (queryPropertyName.equals("resetcontextonrefresh"))
		{
			booleanQueryProperty.setActivated(queryPropertyActivate);
			if (queryPropertyValue.equals("-1"))
			{
				querySpec.getPropertyBag().put(PropertyBagTags.Reset_Context_On_Refresh_Undefined, queryPropertyValue);
				booleanQueryProperty.setValue(queryPropertyActivate);
			}
			else
				booleanQueryProperty.setValue(Integer.parseInt(queryPropertyValue) == 1);
			queryParameters.setResetContextOnRefreshProperty(booleanQueryProperty);
		}
		else if (queryPropertyName.equals("allowotherusertoeditquery"))
		{
			booleanQueryProperty.setActivated(queryPropertyActivate);
			if (queryPropertyValue.equals("-1"))
			{
				querySpec.getPropertyBag().put(PropertyBagTags.Allow_The_User_To_Edit_Query_Undefined, queryPropertyValue);
				booleanQueryProperty.setValue(queryPropertyActivate);
			}
			else
				booleanQueryProperty.setValue(Integer.parseInt(queryPropertyValue) == 1);
			queryParameters.setAllowOtherUserToEditQueryProperty(booleanQueryProperty);
		}
	}

	/**
	 * QT : parsing of the combined query; a combined query may contain other
	 * combined queries
	 *
	 * @param querySpec
	 *          the query spec instance to update
	 * @return the newly parsed combined query node
	 * @throws XmlException
	 */
	public QueryTreeNode parseCombinedQuery(final QuerySpec querySpec) throws XmlException
	{
		requireStartElement(TAGS.COMBINED_QUERY);
		final QueryOperatorNode queryTreeNode = QueryspecFactory.eINSTANCE.createQueryOperatorNode();
		((QueryOperatorNodeImpl) queryTreeNode).setId(getAttrIntValue(TAGS.COMBINED_QUERY_ATTR_ID));
		queryTreeNode.setQueryOperator(IEEnumLiteral.fromStr(QueryOperator.class, getAttrValue(TAGS.COMBINED_QUERY_ATTR_OP)));

		// start from the next node to not have the loop condition already true
		readStartElement(TAGS.COMBINED_QUERY);
		final List<QueryTreeNode> queryTreeNodes = queryTreeNode.getChildren();
		// Loops until the end tag of this combined query. Nested combined queries consume their
		// own end tags, so a child's end tag never ends the parent.
		while ((TAGS.COMBINED_QUERY.getName() != (getReader()).getName())
			|| (getReader().getEventType() != XmlEventType.END_ELEMENT))
		{
			// either a combined query of a query one it is
			if (TAGS.COMBINED_QUERY.getName() == (getReader()).getName())
			{
				// Children keep document order; combined queries recurse to any depth.
				queryTreeNodes.add(this.parseCombinedQuery(querySpec));
			}
			else
			{
				if (TAGS.QUERY.getName() == (getReader()).getName())
				{
					queryTreeNodes.add(this.parseSimpleQuery(querySpec));
				}
			}
			next();
		}
		readToEndElement(TAGS.COMBINED_QUERY);

		return queryTreeNode;
	}

	/**
	 * QT : parsing of the simple query
	 *
	 * @param querySpec
	 *          the query spec instance to update
	 */
	public QueryDataNode parseSimpleQuery(final QuerySpec querySpec) throws XmlException
	{
		// creation
		final BOQuery boQuery = QueryspecFactory.eINSTANCE.createBOQuery();
		final QueryDataNode queryDataNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
		queryDataNode.setBOQuery(boQuery);

		// short cuts
		final List<ResultObject> resultObjects = boQuery.getResultObjects();
		final List<DrillScopeObject> drillScopeObjects = boQuery.getDrillScopeObjects();
		final List<SortObject> sortObjects = boQuery.getSortObjects();

		/*
		 * The conditon part is not the root here because the parsing could lead to
		 * the parsing of a subquery. This subquery need a condition part different
		 * of the condition part of the current query.
		 */
		final BOReqConditionPart boReqConditionPart = QueryspecFactory.eINSTANCE.createBOReqConditionPart();
		boQuery.setConditionPart(boReqConditionPart);
		ConditionTreeNode conditionTree = null;

		// content
		requireStartElement(TAGS.QUERY);
		((BOQueryImpl) boQuery).setIdentifier(getAttrValue(TAGS.QUERY_ATTR_ID));
		boQuery.setName(getAttrValue(TAGS.QUERY_ATTR_NAME));

		readStartElement(TAGS.QUERY);
		while ((TAGS.QUERY.getName() != (getReader()).getName()) || (getReader().getEventType() != XmlEventType.END_ELEMENT))
		{
			final String tagName = getReader().getName();

			// query result
			if (tagName == TAGS.QUERY_RESULT.getName())
			{
				resultObjects.add(this.parseResultObject());
				readToEndElement(TAGS.QUERY_RESULT);
			}
			else if (tagName == TAGS.QUERY_CONDITION.getName())
			{
				// If a query has several condition tags, only the tree from the last one is kept.
				conditionTree = this.parseConditionTree(boQuery, null);
			}
			else if (tagName == TAGS.QUERY_SCOPE.getName())
			{
				drillScopeObjects.add(this.parseDrillScopeObject());
				readToEndElement(TAGS.QUERY_SCOPE);
			}
			else if (tagName == TAGS.QUERY_SORT.getName())
			{
				final String sortType = getAttrValue(TAGS.QUERY_SORT_ATTR_TYPE);
				// The sort type is read from the sort tag before moving in, because the attributes
				// belong to the current element.
				readStartElement(TAGS.QUERY_SORT);
				requireStartElement(TAGS.QUERY_OBJECT);
				final SortObject sortObject = this.parseSortObject();
				sortObject.setSortType(this.convertSortType(sortType));
				sortObjects.add(sortObject);
				readToEndElement(TAGS.QUERY_SORT);
			}

			getReader().next();
		}
		// The tree is attached only after the whole query has been read. It is null when the query
		// has no condition.
		boReqConditionPart.setConditionTree(conditionTree);

		return queryDataNode;
	}

	/**
	 * Converts the sort type represented by the string sortType in the
	 * new enum type and returns it
	 *
	 * @param sortType
	 *          the sort type text, may be null
	 * @return the SortType associated to the string given in parameter.
	 *         SortType.NONE by default is the string is not understood.
	 */
	private SortType convertSortType(final String sortType)
	{
		if (sortType != null)
		{
			if (sortType.equals("Ascending"))
			{
				return SortType.ASCENDING;
			}
			else if (sortType.equals("Descending"))
			{
				return SortType.DESCENDING;
			}
		}
		return SortType.NONE;
	}

	/**
	 * Parses an object tag from start tag to end tag
	 *
	 * @return the parsed result object in the xml
	 */
	public ResultObject parseResultObject() throws XmlException
	{
		final ResultObject resultObject = QueryspecFactory.eINSTANCE.createResultObject();
		resultObject.setIdentifier(getAttrValue(TAGS.NAME_ATTR_KEY));

		// The name child is optional. If the next node is not NAME, the name stays unset and the
		// reader is left on that node for the caller.
		next();// if has name

		if (getReader().getName() == TAGS.NAME.getName())
		{
			readStartElement(TAGS.NAME);
			resultObject.setName(getReader().getText());
			readToEndElement(TAGS.NAME);
		}

		return resultObject;
	}

	public DrillScopeObject parseDrillScopeObject() throws XmlException
	{
		final DrillScopeObject drillScopeObject = QueryspecFactory.eINSTANCE
			.createDrillScopeObject();
		drillScopeObject.setIdentifier(getAttrValue(TAGS.NAME_ATTR_KEY));

		next();// if has name

		if (getReader().getName() == TAGS.NAME.getName())
		{
			readStartElement(TAGS.NAME);
			drillScopeObject.setName(getReader().getText());
			readToEndElement(TAGS.NAME);
		}
		return drillScopeObject;
	}

	public SortObject parseSortObject() throws XmlException
	{
		final SortObject sortObject = QueryspecFactory.eINSTANCE.createSortObject();
		sortObject.setIdentifier(getAttrValue(TAGS.NAME_ATTR_KEY));

		next();// if has name

		if (getReader().getName() == TAGS.NAME.getName())
		{
			readStartElement(TAGS.NAME);
			sortObject.setName(getReader().getText());
			readToEndElement(TAGS.NAME);
		}
		return sortObject;
	}

	public FilteredObject parseFilteredObject() throws XmlException
	{
		final FilteredObject filteredObject = new FilteredObject();
		filteredObject.setIdentifier(this.getAttrValue(TAGS.NAME_ATTR_KEY));

		next();// if has name

		if (getReader().getName() == TAGS.NAME.getName())
		{
			readStartElement(TAGS.NAME);
			filteredObject.setName(getReader().getText());
			readToEndElement(TAGS.NAME);
		}
		return filteredObject;
	}

	/**
	 * Data structure used to store filteredObject attributes
	 *
	 */
	private class FilteredObject
	{
		private String identifier;
		private String name;

		protected void setIdentifier(final String identifier)
		{
			this.identifier = identifier;
		}

		protected void setName(final String name)
		{
			this.name = name;
		}

		protected String getIdentifier()
		{
			return this.identifier;
		}

		protected String getName()
		{
			return this.name;
		}
	}

	// //////////////////////////////////////////////////////////////////////////////////////
	// query condition
	// //////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Parses a condition tag and builds the matching condition operator node
	 *
	 * @param boQuery
	 *          the parent query
	 * @param parentNode
	 *          the parent condition node, null for a root condition
	 * @return the parsed condition tree
	 */
	public ConditionTreeNode parseConditionTree(final BOQuery boQuery, final ConditionTreeNode parentNode) throws XmlException
	{
		requireStartElement(TAGS.QUERY_CONDITION);
		final int id = getAttrIntValue(TAGS.QUERY_CONDITION_ATTR_ID);
		final LogicalOperator logicalOperator = IEEnumLiteral.fromStr(LogicalOperator.class, getAttrValue(
			TAGS.QUERY_CONDITION_ATTR_OP).toLowerCase(Locale.ENGLISH));
		ConditionOperatorNode conditionOperatorNode = null;

		// A root condition node is created on the query. Nested nodes are inserted under their
		// parent at position -1, that is, appended.
		if (parentNode == null)
		{
			// Any operator other than AND creates an OR node. The parsed operator is then set on
			// the node anyway.
			if (LogicalOperator.AND.equals(logicalOperator))
			{
				conditionOperatorNode = QuerySpecFactoryHelper.createConditionOperatorNode(boQuery, LogicalOperator.AND);
			}
			else
			{
				conditionOperatorNode = QuerySpecFactoryHelper.createConditionOperatorNode(boQuery, LogicalOperator.OR);
			}
		}
		else
		{
			if (LogicalOperator.AND.equals(logicalOperator))
			{
				conditionOperatorNode = (ConditionOperatorNode) QuerySpecFactoryHelper.insertCondition(boQuery.getConditionPart(),
					LogicalOperator.AND, parentNode, -1);
			}
			else
			{
				conditionOperatorNode = (ConditionOperatorNode) QuerySpecFactoryHelper.insertCondition(boQuery.getConditionPart(),
					LogicalOperator.OR, parentNode, -1);
			}
		}

		if (conditionOperatorNode != null)
		{
			((ConditionOperatorNodeImpl) conditionOperatorNode).setId(id);
			conditionOperatorNode.setLogicalOperator(logicalOperator);
		}

		readStartElement(TAGS.QUERY_CONDITION);
		// Only start elements are dispatched. Text and end tags of children are skipped by the
		// next() at the bottom of the loop.
		while ((TAGS.QUERY_CONDITION.getName() != (getReader()).getName())
			|| (getReader().getEventType() != XmlEventType.END_ELEMENT))
		{
			if (getReader().getEventType() == XmlEventType.START_ELEMENT)
			{
				final String tagName = getReader().getName();
				if (tagName == TAGS.QUERY_CONDITION.getName())
				{
					this.parseConditionTree(boQuery, conditionOperatorNode);
				}
				else if (tagName == TAGS.FILTER.getName())
				{
					this.parseFilterCondition(boQuery, conditionOperatorNode);
				}
				else if (tagName == TAGS.PRECONDITION.getName())
				{
					this.parsePreCondition(boQuery, conditionOperatorNode);
				}
				else if (tagName == TAGS.SUBQUERY.getName())
				{
					this.parseSubQueryCondition(boQuery, conditionOperatorNode);
				}
				else if (tagName == TAGS.RANK.getName())
				{
					this.parseRankCondition(boQuery, conditionOperatorNode);
				}
				else if (tagName == TAGS.CALCULATION.getName())
				{
					// Calculation conditions always throw, so any such tag aborts the whole parse.
					this.parseCalculationCondition(boQuery, conditionOperatorNode);
				}
			}
			getReader().next();
		}

		readToEndElement(TAGS.QUERY_CONDITION);

		return conditionOperatorNode;
	}

	// ///////////////////////////////////////////////////////////////////////
	// filter tag
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Parses a filter node
	 *
	 * @param boQuery
	 *          The query owning the condition
	 * @param parentNode
	 *          The parent node in hierarchy
	 */
	public void parseFilterCondition(final BOQuery boQuery, final ConditionOperatorNode parentNode) throws XmlException
	{
		requireStartElement(TAGS.FILTER);

		// Creates the node and sets the attributes appropriately
		final ComparisonCondition comparisonCondition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, parentNode);
		((ComparisonConditionImpl) comparisonCondition).setId(getAttrIntValue(TAGS.FILTER_ATTR_ID));

		comparisonCondition.setComparisonOperator(IEEnumLiteral.fromStr(ComparisonOperator.class,
			getAttrValue(TAGS.FILTER_ATTR_OP)));

		/*
		 * read to the first child node skipping identifiers and (possibly) the Name
		 * element
		 */
		readStartElement(TAGS.FILTER);

		// The filtered object's identifier is kept so that a prompt operand later in the same
		// filter can use it as its list-of-values identifier. This works only when the filtered
		// object comes before the operand.
		String itemId = null;

		// Parse the children
		while ((TAGS.FILTER.getName() != (getReader()).getName()) || (getReader().getEventType() != XmlEventType.END_ELEMENT))
		{
			// Only start elements are handled
			if (getReader().getEventType() == XmlEventType.START_ELEMENT)
			{
				// Parse the filtered object
				if ((getReader()).getName() == TAGS.FILTERED_OBJECT.getName())
				{
					// The filtered object is read with the sort-object reader; only its identifier
					// and name are copied onto the condition.
					final SortObject sortObject = this.parseSortObject();
					itemId = sortObject.getIdentifier();
					comparisonCondition.setItemIdentifier(itemId);
					comparisonCondition.setItemName(sortObject.getName());
					readToEndElement(TAGS.FILTERED_OBJECT);
				}
				else
				// Parse the operand node in the value node
				if ((getReader()).getName() == TAGS.OPERAND.getName())
				{
					readStartElement(TAGS.OPERAND);
					// Reads operand children until the OPERAND end tag. Each child parser leaves
					// the reader on its own end tag.
					while (TAGS.OPERAND.getName() != (getReader()).getName())
					{
						if ((getReader()).getName() == TAGS.FREE_VALUE.getName())
						{
							this.parseFreeValueOperand(comparisonCondition);
						}
						else if ((getReader()).getName() == TAGS.VALUE_FROM_LOV.getName())
						{
							this.parseValueFromLovOperand(comparisonCondition);
						}
						else if ((getReader()).getName() == TAGS.PROMPT.getName())
						{
							this.parsePromptOperand(comparisonCondition, itemId);
						}
						else if ((getReader()).getName() == TAGS.QUERY_OBJECT.getName())
						{
							this.parseObjectOperand(comparisonCondition);
						}
						else if ((getReader()).getName() == TAGS.DPInput.getName())
						{
							this.parseDataProviderOperand(comparisonCondition);
						}
						next();
					}
				}
			}
			next();
		}
		readToEndElement(TAGS.FILTER);
	}

	/**
	 * Parse a free value node in an operator node
	 *
	 * @param comparisonCondition
	 *          The condition receiving the value
	 */
	public void parseFreeValueOperand(final ComparisonCondition comparisonCondition) throws XmlException
	{
		// Get the type and value and parse the value into the right type.
		final String valueType = getAttrValue(TAGS.FREE_VALUE_TYPE);

		// Whitespace is kept while reading the value
		final XmlReader xmlReader = this.getReader();
		// Whitespace handling is turned off only while reading the value text, so leading or
		// trailing spaces in a value such as "  A " are kept. The previous setting is restored
		// right after.
		final boolean ignoreWhiteSpace = this.reader.isIgnoreWhiteSpace();
		xmlReader.setIgnoreWhiteSpace(false);
		readStartElement(TAGS.FREE_VALUE);
		String rawValue = xmlReader.getText();
		xmlReader.setIgnoreWhiteSpace(ignoreWhiteSpace);
		// An empty FREE_VALUE element yields null text, which is turned into an empty string
		// before typing.
		if (rawValue == null)
		{
			rawValue = "";
		}

		final Field field = ParserValueType.createField(valueType, rawValue, true);

		final FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();
		flatValue.setCaptionField(field);

		// Range operators get one constant operand per value, others share the first one
		final ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();
		// Range operators get one constant operand per value: BETWEEN 1 and 5 gives two operands
		// with one member each. Other operators put every value into the first operand, so an IN
		// list of 3 values gives one operand with 3 members.
		if ((comparisonOperator == ComparisonOperator.BETWEEN) || (comparisonOperator == ComparisonOperator.NOT_BETWEEN)
			|| (comparisonOperator == ComparisonOperator.BOTH))
		{
			final ConstantOperand constantOperand = OperandFactory.createConstantOperand();
			constantOperand.getMembers().add(flatValue);
			comparisonCondition.getOperands().add(constantOperand);
		}
		else if ((comparisonCondition.getOperands() != null) && !comparisonCondition.getOperands().isEmpty())
		{
			// The cast assumes the first operand is a constant. Operand order in the XML therefore
			// matters when values of different kinds are mixed.
			final ConstantOperand constantOperand = (ConstantOperand) comparisonCondition.getOperands().get(0);
			constantOperand.getMembers().add(flatValue);
		}
		else
		{
			final ConstantOperand constantOperand = OperandFactory.createConstantOperand();
			constantOperand.getMembers().add(flatValue);
			comparisonCondition.getOperands().add(constantOperand);
		}
		readToEndElement(TAGS.FREE_VALUE);
	}

	/**
	 * Parse a value from list of value node
	 *
	 * @param comparisonCondition
	 *          The condition receiving the value
	 */
	public void parseValueFromLovOperand(final ComparisonCondition comparisonCondition) throws XmlException
	{
		// Create the 2 fields: caption and index key
		// Key field
		final String rowIndex = this.getAttrValue(TAGS.VALUE_FROM_LOV_ATTR_ROWINDEX);
		final Field keyField = CommonFactory.eINSTANCE.createField();
		// The row index is stored as the key field, and the displayed text becomes the caption.
		keyField.setString(rowIndex);
		final boolean ignoreWhiteSpace = this.reader.isIgnoreWhiteSpace();
		reader.setIgnoreWhiteSpace(false);

		// The caption field from the attribute and the value
		final String valueType = this.getAttrValue(TAGS.VALUE_FROM_LOV_TYPE);
		readStartElement(TAGS.VALUE_FROM_LOV);
		final String rawValue = getReader().getText();
		reader.setIgnoreWhiteSpace(ignoreWhiteSpace);
		final Field captionField = ParserValueType.createField(valueType, rawValue, true);

		// creates the first member with the 2 values (caption and index key)
		final FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();
		flatValue.setKeyField(keyField);
		flatValue.setCaptionField(captionField);

		// Add the flat value accordingly
		final ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();
		if ((comparisonOperator == ComparisonOperator.BETWEEN) || (comparisonOperator == ComparisonOperator.NOT_BETWEEN)
			|| (comparisonOperator == ComparisonOperator.BOTH))
		{
			final ConstantOperand constantOperand = OperandFactory.createConstantOperand();
			// Set the values from lov boolean to true
			((ConstantOperandImpl) constantOperand).setValuesFromLov(true);
			constantOperand.getMembers().add(flatValue);
			comparisonCondition.getOperands().add(constantOperand);
		}
		else if ((comparisonCondition.getOperands() != null) && !comparisonCondition.getOperands().isEmpty())
		{
			final ConstantOperand constantOperand = (ConstantOperand) comparisonCondition.getOperands().get(0);
			constantOperand.getMembers().add(flatValue);
		}
		else
		{
			final ConstantOperand constantOperand = OperandFactory.createConstantOperand();
			// Set the values from lov boolean to true
			((ConstantOperandImpl) constantOperand).setValuesFromLov(true);
			constantOperand.getMembers().add(flatValue);
			comparisonCondition.getOperands().add(constantOperand);
		}

		readToEndElement(TAGS.VALUE_FROM_LOV);
	}

	/**
	 * Parses a prompt node
	 *
	 * @param comparisonCondition
	 *          The condition receiving the prompt operand
	 * @param itemIdentifier
	 *          The identifier of the filtered object
	 */
	public void parsePromptOperand(final ComparisonCondition comparisonCondition, final String itemIdentifier) throws XmlException
	{
		requireStartElement(TAGS.PROMPT);
		// Instantiate the new node with the attributes
		final QueryPromptOperand queryPromptOperand = OperandFactory.createQueryPromptOperand();
		queryPromptOperand.setPersistent(getAttrTrueFalseValue(TAGS.PROMPT_ATTR_KEEP_LAST));
		queryPromptOperand.setFree(!getAttrTrueFalseValue(TAGS.PROMPT_ATTR_CONSTRAINED));
		final boolean hasLov = getAttrTrueFalseValue(TAGS.PROMPT_ATTR_HAS_LOV);
		queryPromptOperand.setWithLov(hasLov);
		// The list-of-values identifier is set only when the prompt has a list and the filtered
		// object was already read.
		if (hasLov && (itemIdentifier != null))
		{
			queryPromptOperand.setLovIdentifier(itemIdentifier);
		}
		queryPromptOperand.setUserPosition(getAttrIntValue(TAGS.PROMPT_ATTR_ORDER));
		// Optional is set only when the attribute is present; otherwise the operand keeps its
		// default.
		if (this.getAttrValue(TAGS.PROMPT_ATTR_OPTIONAL) != null)
		{
			queryPromptOperand.setOptional(getAttrTrueFalseValue(TAGS.PROMPT_ATTR_OPTIONAL));
		}

		// reads the text showed to answer this prompt
		readToStartElement(TAGS.QUESTION, true);
		queryPromptOperand.setQuestion(this.getReader().getText());
		readToEndElement(TAGS.QUESTION, true);

		// Parse the default values
		if (isStartElement(TAGS.DEFAULT_VALUES))
		{
			// read LOV values and free values they both have value child node
			readToStartElement(TAGS.DEFAULT_VALUES, true);

			// Loops until the DEFAULT_VALUES end tag. Both value kinds become default answer
			// values, not constant operands.
			while (TAGS.DEFAULT_VALUES.getName() != (getReader()).getName())
			{
				// Only start elements are handled
				if (getReader().getEventType() == XmlEventType.START_ELEMENT)
				{
					if ((getReader()).getName() == TAGS.VALUE_FROM_LOV.getName())
					{
						// The request of the condition is passed as the query, but the callee only
						// uses it as the query context; the values go onto the prompt.
						this.parseValueFromLovOperand(queryPromptOperand, comparisonCondition.getRequest());
					}
					else if ((getReader()).getName() == TAGS.FREE_VALUE.getName())
					{
						this.parseDefaultValueOperands(queryPromptOperand);
					}
				}
				next();
			}
			// reached the end of the DEFAULT_VALUES tag
		}

		// Add the prompt operand to the operands list of the condition node
		comparisonCondition.getOperands().add(queryPromptOperand);

		readToEndElement(TAGS.PROMPT);
	}

	/**
	 * Parse the default values of the prompt operand
	 */
	private void parseDefaultValueOperands(final QueryPromptOperand queryPromptOperand)
	{
		// Get the value type of the default value
		final String valueType = this.getAttrValue(TAGS.FREE_VALUE_TYPE);

		// Whitespace is kept while reading the value
		final boolean ignoreWhiteSpace = this.reader.isIgnoreWhiteSpace();
		reader.setIgnoreWhiteSpace(false);
		readStartElement(TAGS.FREE_VALUE);
		final String rawValue = getReader().getText();
		reader.setIgnoreWhiteSpace(ignoreWhiteSpace);

		// A default value that cannot be typed is logged and dropped, and the remaining defaults
		// are still parsed.
		try
		{
			final Field field = ParserValueType.createField(valueType, rawValue, true);
			final AnswerValue answerValue = ParameterFactory.eINSTANCE.createAnswerValue();
			answerValue.setCaptionField(field);
			queryPromptOperand.getDefaultValues().add(answerValue);
		}
		catch (final Exception e)
		{
			LOGGER.log(Level.INFO, "Exception occured when parsing DefaultValue operand");
		}
		readToEndElement(TAGS.FREE_VALUE);
	}

	/**
	 * Parse a value from list of value node as a default value of a prompt
	 *
	 * @param queryPromptOperand
	 *          The prompt operand receiving the default value
	 * @param boQuery
	 *          The query owning the condition
	 */
	public void parseValueFromLovOperand(final QueryPromptOperand queryPromptOperand, final BOQuery boQuery)
		throws XmlException
	{
		// Get the row index and the value type of the default value
		final String rowIndex = this.getAttrValue(TAGS.VALUE_FROM_LOV_ATTR_ROWINDEX);
		final String valueType = this.getAttrValue(TAGS.VALUE_FROM_LOV_TYPE);

		// Whitespace is kept while reading the value
		final boolean ignoreWhiteSpace = this.reader.isIgnoreWhiteSpace();
		reader.setIgnoreWhiteSpace(false);

		readStartElement(TAGS.VALUE_FROM_LOV);
		final String rawValue = getReader().getText();
		reader.setIgnoreWhiteSpace(ignoreWhiteSpace);

		// Unlike the other value readers, this uses the two-argument form of createField.
		final Field field = ParserValueType.createField(valueType, rawValue);

		// create the new AnswerValue and the field for the rowIndex
		final AnswerValue answerValue = ParameterFactory.eINSTANCE.createAnswerValue();
		final Field keyField = CommonFactory.eINSTANCE.createField();
		keyField.setString(rowIndex);

		// Add the 2 fields to the answer value which represents the default value
		answerValue.setKeyField(keyField);
		answerValue.setCaptionField(field);
		queryPromptOperand.getDefaultValues().add(answerValue);

		readToEndElement(TAGS.VALUE_FROM_LOV);
	}

	// ///////////////////////////////////////////////////////////////////////
	// object tag (read as a ResultObject)
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Parses an object operand node
	 *
	 * @param comparisonCondition
	 *          The condition receiving the object operand
	 */
	public void parseObjectOperand(final ComparisonCondition comparisonCondition) throws XmlException
	{
		requireStartElement(TAGS.QUERY_OBJECT);

		final ObjectOperand objectOperand = OperandFactory.createObjectOperand();

		// The object operand reuses the result-object reader for its identifier and optional name.
		final ResultObject resultObject = parseResultObject();
		objectOperand.setObjectIdentifier(resultObject.getIdentifier());
		objectOperand.setName(resultObject.getName());
		comparisonCondition.getOperands().add(objectOperand);

		readToEndElement(TAGS.QUERY_OBJECT);
	}

	// ///////////////////////////////////////////////////////////////////////
	// Precondition tag
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Parse a predefined condition tag referring to a predefined object.
	 *
	 * @param boQuery
	 *          The query owning the condition
	 * @param parentNode
	 *          The parent node in hierarchy
	 */
	public void parsePreCondition(final BOQuery boQuery, final ConditionOperatorNode parentNode) throws XmlException
	{
		requireStartElement(TAGS.PRECONDITION);
		// The predefined condition only refers to an object by identifier and name; it has no
		// operands.
		final PredefinedCondition predefinedCondition = QuerySpecFactoryHelper.addPredefinedConditionNode(boQuery, parentNode);
		((PredefinedConditionImpl) predefinedCondition).setId(getAttrIntValue(TAGS.PRECONDITION_ATTR_ID));

		// Get the attributes that represent the referred object
		final ResultObject resultObject = parseResultObject();
		predefinedCondition.setItemIdentifier(resultObject.getIdentifier());
		predefinedCondition.setItemName(resultObject.getName());

		readToEndElement(TAGS.PRECONDITION);
	}

	// ///////////////////////////////////////////////////////////////////////
	// Subnode tag
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Parses a subquery node
	 *
	 * @param boQuery
	 *          The query owning the condition
	 * @param parentNode
	 *          The parent node in hierarchy
	 */
	public void parseSubQueryCondition(final BOQuery boQuery, final ConditionOperatorNode parentNode)
		throws XmlException
	{
		requireStartElement(TAGS.SUBQUERY);

		final ComparisonCondition subQueryCondition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, parentNode);
		subQueryCondition.setConditionType(ConditionType.SUB_QUERY);
		((ComparisonConditionImpl) subQueryCondition).setId(getAttrIntValue(TAGS.SUBQUERY_ATTR_ID));
		subQueryCondition.setComparisonOperator(IEEnumLiteral.fromStr(ComparisonOperator.class,
			getAttrValue(TAGS.SUBQUERY_ATTR_COND_OP)));
		// The correlation type is set both on the condition and on the subquery.
		final CorrelationType correlationType = IEEnumLiteral
			.fromStr(
				CorrelationType.class, getAttrValue(TAGS.SUBQUERY_ATTR_COMP_OP));
		subQueryCondition.setCorrelationType(correlationType);

		final SubQueryOperand subQueryOperand = OperandFactory
			.createSubQueryOperand();
		subQueryCondition.getOperands().add(subQueryOperand);
		final BOSubQuery boSubQuery = BoSubQueryFactory.createSubQuery(subQueryOperand);
		boSubQuery.setCorrelationType(correlationType);
		final BOReqConditionPart boReqConditionPart = QueryspecFactory.eINSTANCE.createBOReqConditionPart();
		boSubQuery.setConditionPart(boReqConditionPart);

		// The first filtered object is the main item, and each later one is added as a secondary
		// item.
		boolean isMainFilteredObject = true;
		// Secondary items are cleared first, so the lists hold only what this tag contains.
		subQueryCondition.getSecondaryItemsIdentifiers().clear();
		readStartElement(TAGS.SUBQUERY);
		// Reads filtered and result objects until the subquery's own condition or its end tag.
		while ((getReader()).getName() != TAGS.QUERY_CONDITION.getName() && (getReader()).getName() != TAGS.SUBQUERY.getName())
		{
			// The first filtered object is the main item, the following ones are
			// secondary items
			if ((getReader()).getName() == TAGS.FILTERED_OBJECT.getName())
			{
				if (isMainFilteredObject)
				{
					final FilteredObject filteredObject = this.parseFilteredObject();
					subQueryCondition.setItemIdentifier(filteredObject.getIdentifier());
					subQueryCondition.setItemName(filteredObject.getName());
					isMainFilteredObject = false;
				}
				else
				{
					final FilteredObject filteredObject = this.parseFilteredObject();
					subQueryCondition.getSecondaryItemsIdentifiers().add(filteredObject.getIdentifier());
					((ComparisonConditionImpl) subQueryCondition).getSecondaryItemsNames().add(
						filteredObject.getName());
				}
				readToEndElement(TAGS.FILTERED_OBJECT);
			}
			else if ((getReader()).getName() == TAGS.RESULT_OBJECT.getName())
			{
				boSubQuery.getResultObjects().add(this.parseResultObject());
				readToEndElement(TAGS.RESULT_OBJECT);
			}
			next();
		}
		// The subquery's condition, if present, is stored in the subquery's own condition part,
		// not in the outer query's part.
		if ((getReader()).getName() == TAGS.QUERY_CONDITION.getName())
		{
			boReqConditionPart.setConditionTree(this.parseConditionTree(boSubQuery, null));
		}

		readToEndElement(TAGS.SUBQUERY);
	}

	private void parseDataProviderOperand(final ComparisonCondition condition) throws XmlException
	{
		requireStartElement(TAGS.DPInput);
		final String dpExpressionId = this.getAttrValue(TAGS.QUERY_ATTR_VARIABLE);
		final String correlation = this.getAttrValue(TAGS.QUERY_ATTR_ANY_ALL);
		readToEndElement(TAGS.DPInput);

		final DataProviderOperand dataProviderOperand = QueryspecFactory.eINSTANCE.createDataProviderOperand();
		dataProviderOperand.setReferencedDPObject(dpExpressionId);
		// Only "any" and "all" (case ignored) set a correlation; any other text leaves it
		// unchanged.
		if (correlation.equalsIgnoreCase("any"))
		{
			condition.setCorrelationType(CorrelationType.ANY);
		}
		else if (correlation.equalsIgnoreCase("all"))
		{
			condition.setCorrelationType(CorrelationType.ALL);
		}
		condition.getOperands().add(dataProviderOperand);
	}

	// ///////////////////////////////////////////////////////////////////////
	// Rank tag
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Parses a rank node
	 *
	 * constructs the following structure : a comparison condition on the
	 * filtered object. The first member of with operands is a subquery. This
	 * subquery contains a rank condition which contains the ranking. Then the
	 * grey field (size of the ranking) is the second member of the operands of
	 * the rank part of the subquery.
	 *
	 *
	 * @param boQuery
	 *          The query owning the condition
	 * @param parentNode
	 *          The parent node in hierarchy
	 */
	public void parseRankCondition(final BOQuery boQuery, final ConditionOperatorNode parentNode) throws XmlException
	{
		requireStartElement(TAGS.RANK);

		// contains the condition for the LOV IN the subquery: hold the filtered on
		// object (ex: year) (and this id)
		final ComparisonCondition rankComparisonCondition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery,
			parentNode);
		((ComparisonConditionImpl) rankComparisonCondition).setId(getAttrIntValue(TAGS.RANK_ATTR_ID));
		rankComparisonCondition.setConditionType(ConditionType.RANK);
		// The rank is expressed as "filtered object IN (subquery)", where the subquery keeps the
		// rows whose rank is LESS_OR_EQUAL the size.
		rankComparisonCondition.setComparisonOperator(ComparisonOperator.IN_LIST);

		final SubQueryOperand rankSubQueryOperand = OperandFactory.createSubQueryOperand();
		rankComparisonCondition.getOperands().add(rankSubQueryOperand);
		final BOSubQuery rankBOSubQuery = BoSubQueryFactory.createFromSubQuery(rankSubQueryOperand);

		// contains the condition <rankring function> and the based on object.
		final RankCondition rankCondition = ConditionFactory.createRankConditionNode(rankBOSubQuery);
		rankCondition.setComparisonOperator(ComparisonOperator.LESS_OR_EQUAL);
		final AnalyticalFunction analyticalFunction = QueryspecFactory.eINSTANCE
			.createAnalyticalFunction();

		analyticalFunction
			.setFunctionType(IEEnumLiteral.fromStr(AnalyticalFunctionType.class,
				(getAttrValue(TAGS.RANK_ATTR_PODIUM))));

		rankCondition.setAnalyticalFunction(analyticalFunction);
		// Percent podium types make a PERCENT_RANK condition; every other type is a plain RANK.
		if ((analyticalFunction.getFunctionType() == AnalyticalFunctionType.TOP_PERCENT)
			|| (analyticalFunction.getFunctionType() == AnalyticalFunctionType.BOTTOM_PERCENT))
		{
			rankCondition.setConditionType(ConditionType.PERCENT_RANK);
		}
		else
		{
			rankCondition.setConditionType(ConditionType.RANK);
		}

		readStartElement(TAGS.RANK);

		// parsing of the size node which can either imply an answered prompt
		// or the grey field
		if ((getReader()).getName() == TAGS.SIZE.getName()) {
			readStartElement(TAGS.SIZE);

			// grey field
			final ConstantOperand constantOperand = OperandFactory.createConstantOperand();
			rankCondition.getOperands().add(constantOperand);

			final String defaultSize = getReader().getText();
			final AnswerValue answerValue = ParameterFactory.eINSTANCE.createAnswerValue();
			final Field captionField = CommonFactory.eINSTANCE.createField();
			captionField.setString(defaultSize);
			answerValue.setCaptionField(captionField);
			constantOperand.getMembers().add(answerValue);

			readToEndElement(TAGS.SIZE, true);
		} else if ((getReader()).getName() == TAGS.PROMPT_SIZE.getName()) {
			// prompt
			readToStartElement(TAGS.QUESTION, true);
			final String question = getReader().readText();

			final QueryPromptOperand queryPromptOperand = OperandFactory.createQueryPromptOperand();
			rankCondition.getOperands().add(queryPromptOperand);

			final List<String> defaultValues = new ArrayList<String>();
			// A prompted size defaults to 10.
			defaultValues.add("10");
			QuerySpecHelper.setQueryPromptInfo(queryPromptOperand, question, "", defaultValues, true, true, 0);

			readToEndElement(TAGS.QUESTION);
			readToEndElement(TAGS.PROMPT_SIZE, true);
		}

		// The filtered object is both the condition's item and the subquery's only result object.
		readToStartElement(TAGS.FILTERED_OBJECT);
		final ResultObject filteredResultObject = parseResultObject();
		rankComparisonCondition.setItemIdentifier(filteredResultObject.getIdentifier());
		rankBOSubQuery.getResultObjects().add(filteredResultObject);
		readToEndElement(TAGS.FILTERED_OBJECT, true);

		// The based-on object orders the analytical function. Its name is stored alongside the
		// identifier.
		readToStartElement(TAGS.BASED_ON_OBJECT);
		final ResultObject basedOnResultObject = parseResultObject();
		analyticalFunction.setOrderByIdentifier(basedOnResultObject.getIdentifier());
		((AnalyticalFunctionImpl) analyticalFunction).setOrderByIdentifierName(basedOnResultObject.getName());
		readToEndElement(TAGS.BASED_ON_OBJECT, true);

		// Each FOR_EACH_OBJECT adds a partition key, in document order.
		while (getReader().getName() == TAGS.FOR_EACH_OBJECT.getName())
		{
			final ResultObject rankedByResultObject = parseResultObject();
			analyticalFunction.getPartitionByIdentifiers().add(rankedByResultObject.getIdentifier());
			readToEndElement(TAGS.FOR_EACH_OBJECT);
			next();
		}
		// An optional inner condition is parsed with the rank subquery as its owner, so it filters
		// the ranked set.
		if ((getReader()).getName() == TAGS.QUERY_CONDITION.getName())
		{
			this.parseConditionTree(rankBOSubQuery, null);
		}

		readToEndElement(TAGS.RANK);
	}

	/**
	 * Calculation conditions are not supported.
	 *
	 * @param boQuery
	 *          The query owning the condition
	 * @param parentNode
	 *          The parent node in hierarchy
	 */
	public void parseCalculationCondition(final BOQuery boQuery, final ConditionOperatorNode parentNode)
	{
		throw ExceptionBuilder.make(NotImplementedException.class);
	}

	/**
	 * Registers the tag and attribute names in the reader's name table. The reference comparisons
	 * in this class can only match names that are registered here.
	 */
	@Override
	protected IXmlNameTable prepareNameTable(final XmlReader xmlReader)
	{
		final IXmlNameTable table = xmlReader.getNameTable();

		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());
		table.add(TAGS.DP_ID.getName());
		table.add(TAGS.QUERY_SPEC.getName());
		table.add(TAGS.COMBINED_QUERY.getName());
		table.add(TAGS.COMBINED_QUERY_ATTR_ID.getName());
		table.add(TAGS.COMBINED_QUERY_ATTR_OP.getName());
		table.add(TAGS.QUERY.getName());
		table.add(TAGS.NAME.getName());
		table.add(TAGS.NAME_ATTR_KEY.getName());
		table.add(TAGS.QUERY_CONDITION.getName());
		table.add(TAGS.FILTER.getName());
		table.add(TAGS.PRECONDITION.getName());
		table.add(TAGS.PRECONDITION_ATTR_ID.getName());
		table.add(TAGS.SUBQUERY.getName());
		table.add(TAGS.SUBQUERY_ATTR_ID.getName());
		table.add(TAGS.SUBQUERY_ATTR_COMP_OP.getName());
		table.add(TAGS.SUBQUERY_ATTR_COND_OP.getName());
		table.add(TAGS.RANK.getName());
		table.add(TAGS.DPInput.getName());
		table.add(TAGS.CALCULATION.getName());
		table.add(TAGS.QUERY_PROP.getName());
		table.add(TAGS.QUERY_PROP_ATTR_NAME.getName());
		table.add(TAGS.QUERY_PROP_ATTR_VALUE.getName());
		table.add(TAGS.QUERY_PROP_ATTR_ACTIVATE.getName());
		table.add(TAGS.QUERY_RESULT.getName());
		table.add(TAGS.QUERY_OBJECT.getName());
		table.add(TAGS.QUERY_SCOPE.getName());
		table.add(TAGS.QUERY_SORT.getName());
		table.add(TAGS.QUERY_SORT_ATTR_TYPE.getName());
		table.add(TAGS.FREE_VALUE.getName());
		table.add(TAGS.FREE_VALUE_TYPE.getName());
		table.add(TAGS.VALUE_FROM_LOV.getName());
		table.add(TAGS.VALUE_FROM_LOV_TYPE.getName());

		return table;
	}

}
