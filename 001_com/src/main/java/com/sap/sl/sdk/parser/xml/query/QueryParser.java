/*
 * Reads an XML output document that lists data providers and turns it into a list of QuerySpec
 * models, one for each QT or non-empty DSL data provider. For a QT provider, parse passes control
 * to parseQTQuerySpec, which builds a tree of combined and simple queries. Each simple query gets
 * result, scope and sort objects and a condition tree, built recursively from filter, predefined,
 * subquery and rank elements. For a DSL provider, parse deserializes the attachment bytes as XML
 * instead. All methods share one streaming XmlReader cursor: each reads its attributes while the
 * reader is still on its element's start tag, and the caller then moves to the end tag and steps
 * past it with next. Tag names are compared by reference against the TAGS singleton.
 */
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
import com.sap.sl.queryspec.impl.ObjectOperandImpl;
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
 * Stateful parser over one XmlReader; because the reader position is shared, methods must be
 * called in document order and not concurrently.
 */
public class QueryParser extends AbstractXMLParser
{
    /**
     * Shared singleton of tag and attribute definitions; every name test in this class compares
     * against the names it hands out.
     */
    protected static final QueryStruct TAGS = QueryStruct.getInstance();
    private static final ILogger LOGGER = LoggerFactory.getLogger(QueryParser.class);
    /**
     * Raw bytes used only by DSL data providers, which take their query from here rather than from
     * the XML stream.
     */
    private final Attachement attachment;

    /**
     * Query parser constructor.
     *
     * @param reader the reader
     */
    public QueryParser(XmlReader reader, Attachement attachment)
    {
        // Stores the reader in the base class, where getReader and the read/require helpers find
        // it.
        setReader(reader);
        this.attachment = attachment;
    }

    /**
     * Returns an empty list when the output element has no children, and never adds null to the
     * list.
     */
    public List<QuerySpec> parse() throws XmlException
    {
        List<QuerySpec> querySpecs = new ArrayList<QuerySpec>();

        // After the start tag is consumed, a name still equal to OUTPUT can only be the end tag of
        // an empty output element.
        readStartElement(TAGS.OUTPUT);
        if (getReader().getName() != TAGS.OUTPUT.getName())
        {
            // The first child must be a DP element; the loop then keeps going for as long as the
            // following sibling is also a DP.
            requireStartElement(TAGS.DP);
            while (getReader().getName() == TAGS.DP.getName())
            {
                // Attributes are read here because they are available only while the reader sits
                // on the DP start tag.
                String dpID = getAttrValue(TAGS.DP_ID);
                String dpType = getAttrValue(TAGS.DP_TYPE);
                QuerySpec querySpec = null;
                // Only the exact strings "QT" and "DSL" are handled; for any other type, no spec
                // is added and the element is skipped at its end tag.
                if ("QT".equals(dpType))
                {
                    readToStartElement(TAGS.QUERY_SPEC);
                    querySpec = parseQTQuerySpec(dpID);
                    querySpecs.add(querySpec);
                }
                else if("DSL".equals(dpType))
                {
                    String xml = null;
                    try
                    {
                        // UTF-8 is a charset that Java must support, so the catch below does not
                        // fire in practice. Every DSL data provider in the document decodes the
                        // same attachment.
                        xml = new String(this.attachment.getData(), "UTF-8");
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        LOGGER.log(Level.INFO, "UnsupportedEncodingException occured");
                    }

                    // An empty or absent attachment adds nothing to the list and is only logged.
                    if(xml != null && xml.length() >0 )
                    {
                        if(xml.compareTo("") != 0)
                        {
                            querySpec = QuerySpecSerializer.fromXML(xml);
                            // Stamps the id from the DP element onto the deserialized spec;
                            // parseQTQuerySpec sets the same field on QT specs.
                            querySpec.setDataProviderId(dpID);
                            querySpecs.add(querySpec);
                        }
                    }
                    else
                    {
                        LOGGER.log(Level.INFO, "QuerySpec is null which is fine for pqueries");
                    }
                }
                // Skips any content the branch left unread, then next moves onto the following
                // sibling, whose name the loop condition tests.
                readToEndElement(TAGS.DP);
                getReader().next();
            }
        }

        return querySpecs;

    }

    /**
     * Parse a QuerySpec structure from QT WebiModel.
     *
     * @return the parsed QuerySpec
     * @throws XmlException
     */
    
    public QuerySpec parseQTQuerySpec(String dpID) throws XmlException
    {
        // The reader must already be on the QuerySpec start tag; on return it is on that element's
        // end tag.
        requireStartElement(TAGS.QUERY_SPEC);

        QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
        // The parameters must be attached to the spec before any query property is read, because
        // convertQueryProperty finds the spec through parameters.eContainer().
        QueryParameters queryParameters = QueryspecFactory.eINSTANCE.createQueryParameters();
        querySpec.setQueryParameters(queryParameters);
        ((QuerySpecImpl) querySpec).setDataProviderId(dpID);

        // Sampling attributes are read before readStartElement moves the cursor past the start
        // tag.
        SamplingMode mode = convertSamplingMode(getAttrValue(TAGS.QUERY_SPEC_ATTR_SAMP_MODE));
        int size = convertSamplingSize(getAttrValue(TAGS.QUERY_SPEC_ATTR_SAMP_SIZE));
        // Sample size is stored only for a real sampling mode and a numeric size. For example,
        // mode "Random" with size "500" sets both, while "Random" with a missing size sets only
        // the mode.
        if (mode != SamplingMode.NONE)
        {
            querySpec.getQueryParameters().setSamplingMode(mode);
            if (size != -1)
            {
                querySpec.getQueryParameters().setSampleSize(size);
            }
        }

        // Steps into the QuerySpec element and advances to its CombinedQuery child, which must
        // come before any query property.
        readStartElement(TAGS.QUERY_SPEC);
        readToStartElement(TAGS.COMBINED_QUERY);
        querySpec.setQueriesTree(parseCombinedQuery(querySpec));
        // parseCombinedQuery returns on the combined query's end tag, so next lands on the first
        // following sibling, which may be a query property.
        getReader().next();
        while (TAGS.QUERY_PROP.getName() == getReader().getName())
        {
            // Each property element is handled with its attributes only; readToEndElement and next
            // then move on to the next sibling.
            parseQueryProperty(querySpec);
            readToEndElement(TAGS.QUERY_PROP);
            getReader().next();
        }
        // Skips any remaining content so that requireEndElement can check the cursor stands on
        // this element's end tag.
        readToEndElement(TAGS.QUERY_SPEC);
        requireEndElement(TAGS.QUERY_SPEC);
        return querySpec;
    }

    /**
     * Maps null and "None" to NONE and "Random" to RANDOM. Any other non-null text, including
     * unknown spellings, becomes RANDOM_AND_REPEATABLE.
     */
    private static SamplingMode convertSamplingMode(String classicSamplingMode)
    {
        if (classicSamplingMode != null)
        {
            if (classicSamplingMode.equals("None"))
            {
                return SamplingMode.NONE;
            }
            else
            {
                if (classicSamplingMode.equals("Random"))
                {
                    return SamplingMode.RANDOM;
                }
                else
                {
                    return SamplingMode.RANDOM_AND_REPEATABLE;
                }
            }
        }
        return SamplingMode.NONE;
    }

    private int convertSamplingSize(String classicSamplingSize)
    {
        return parseIntegerValue(classicSamplingSize);
    }

    /**
     * Returns -1 for text that is not an int; Integer.parseInt(null) also throws
     * NumberFormatException, so a missing attribute gives -1 too. For example, "250" gives 250 and
     * "abc" gives -1. A literal "-1" cannot be told apart from a failure.
     */
    private int parseIntegerValue(String classicValue)
    {
        try
        {
            return Integer.parseInt(classicValue);
        }
        catch (NumberFormatException e)
        {
            LOGGER.log(Level.INFO, "NumberFormatException occured");
            return -1;
        }
    }

    /**
     * Parse a QuerySpec structure from DSL.
     *
     * @return always null
     * @throws XmlException
     */
    public QuerySpec parseDSLQuerySpec() throws XmlException
    {
        // Moves past the QuerySpec element and returns null on every path; the event-type test
        // only assigns null again.
        requireStartElement(TAGS.QUERY_SPEC);

        QuerySpec querySpec = null;

        if (reader.getEventType() == XmlEventType.START_ELEMENT)
        {
            querySpec = null;
        }

        readToEndElement(TAGS.QUERY_SPEC);
        requireEndElement(TAGS.QUERY_SPEC);

        return querySpec;
    }

    
    /**
     * The reader must be on a query property start tag; the caller moves to its end.
     */
    protected void parseQueryProperty(QuerySpec querySpec) throws XmlException
    {
        requireStartElement(TAGS.QUERY_PROP);

        String queryPropertyName = getAttrValue(TAGS.QUERY_PROP_ATTR_NAME);
        String queryPropertyValue = getAttrValue(TAGS.QUERY_PROP_ATTR_VALUE);
        // The activate flag is read as a true/false attribute and passed on unchanged to whichever
        // property is built.
        boolean queryPropertyActivate = getAttrTrueFalseValue(TAGS.QUERY_PROP_ATTR_ACTIVATE);

        convertQueryProperty(querySpec.getQueryParameters(), queryPropertyName, queryPropertyValue, queryPropertyActivate);
    }

    /**
     * Both property objects are created on every call, and only the one that matches the name is
     * attached. A name that is not recognised changes nothing, and a non-numeric value in a
     * numeric branch throws NumberFormatException out of the parser.
     */
    private void convertQueryProperty(QueryParameters queryParameters, String queryPropertyName, String queryPropertyValue, boolean queryPropertyActivate)
    {
        BooleanQueryProperty booleanQueryProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
        IntQueryProperty intQueryProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();

        // The QuerySpec is taken from the containment parent of the parameters; the cast assumes
        // they are already set on a QuerySpec, as parseQTQuerySpec does.
        EObject querySpecContainer = queryParameters.eContainer();
        QuerySpec querySpec = (QuerySpec)querySpecContainer;

        if (queryPropertyName.equals("duplicatedrows"))
        {
            booleanQueryProperty.setActivated(queryPropertyActivate);
            // A value of "-1" marks the setting as undefined: it is recorded in the spec's
            // property bag, and the boolean value simply mirrors the activate flag.
            if (queryPropertyValue.equals("-1"))
            {
                querySpec.getPropertyBag().put(PropertyBagTags.Duplicated_Rows_Undefined,queryPropertyValue);
                booleanQueryProperty.setValue(queryPropertyActivate);
            }
            else
            {
               // Only the number 1 means true; for example, "1" gives true, while "0" and "2" both
               // give false.
               booleanQueryProperty.setValue((Integer.parseInt(queryPropertyValue) == 1));
            }
            queryParameters.setDuplicatedRowsProperty(booleanQueryProperty);
            }
        // Strip query has no undefined case, so "-1" parses to the number -1 and gives false.
        if (queryPropertyName.equals("stripquery"))
        {
            		booleanQueryProperty.setActivated(queryPropertyActivate);
            		booleanQueryProperty.setValue((Integer.parseInt(queryPropertyValue) == 1));
        		queryParameters.setStripQueryProperty(booleanQueryProperty);
        	}
        else
        {
            // Missing rows follows the same undefined handling as duplicated rows and is stored as
            // the remove-empty-rows property.
            if (queryPropertyName.equals("missingrows"))
            {
            		booleanQueryProperty.setActivated(queryPropertyActivate);
            		if (queryPropertyValue.equals("-1"))
            	{
                querySpec.getPropertyBag().put(PropertyBagTags.Missing_Rows_Undefined,queryPropertyValue);
                booleanQueryProperty.setValue(queryPropertyActivate);
            	}
            else
            {
                booleanQueryProperty.setValue((Integer.parseInt(queryPropertyValue) == 1));
            	}
            		queryParameters.setRemoveEmptyRowsProperty(booleanQueryProperty);
        		}
            else if (queryPropertyName.equals("maxfetchedtime"))
        {
            // The value is parsed as whole seconds, for example "600" becomes 600, and stored as
            // the maximum retrieval time.
            intQueryProperty.setActivated(queryPropertyActivate);
            		intQueryProperty.setValue(Integer.parseInt(queryPropertyValue));
            queryParameters.setMaxRetrievalTimeInSecondsProperty(intQueryProperty);
        	}
            else if (queryPropertyName.equals("maxrowfetched"))
        	{
            		// The parsed row limit is stored as the maximum rows retrieved, for example
            		// "5000" becomes 5000.
            		intQueryProperty.setActivated(queryPropertyActivate);
            		intQueryProperty.setValue(Integer.parseInt(queryPropertyValue));
            queryParameters.setMaxRowsRetrievedProperty(intQueryProperty);
        	}
            else if (queryPropertyName.equals("resetcontextonrefresh"))
            {
            		// Reset context on refresh uses the same "-1" convention, with its own
            		// property bag tag.
            		booleanQueryProperty.setActivated(queryPropertyActivate);
            		if (queryPropertyValue.equals("-1"))
            {
                querySpec.getPropertyBag().put(PropertyBagTags.Reset_Context_On_Refresh_Undefined,queryPropertyValue);
                booleanQueryProperty.setValue(queryPropertyActivate);
            }
            else
            {
            		booleanQueryProperty.setValue((Integer.parseInt(queryPropertyValue) == 1));
            }
            queryParameters.setResetContextOnRefreshProperty(booleanQueryProperty);
        	}
            else if (queryPropertyName.equals("allowotherusertoeditquery"))
    	{
            		// Permission to edit the query uses the same "-1" convention, with its own
            		// property bag tag.
            		booleanQueryProperty.setActivated(queryPropertyActivate);
            		if (queryPropertyValue.equals("-1"))
            {
                querySpec.getPropertyBag().put(PropertyBagTags.Allow_The_User_To_Edit_Query_Undefined,queryPropertyValue);
                booleanQueryProperty.setValue(queryPropertyActivate);
            }
            else
            {
            		booleanQueryProperty.setValue((Integer.parseInt(queryPropertyValue) == 1));
            }
            queryParameters.setAllowOtherUserToEditQueryProperty(booleanQueryProperty);
    	}
    }
    }

    /**
     * Parse a CombinedQuery structure.
     *
     * @return the top QueryTreeNode of the parsed structure
     * @throws XmlException
     */
    
    public QueryTreeNode parseCombinedQuery(QuerySpec querySpec) throws XmlException
    {
        // Builds one operator node whose children keep document order. A nested CombinedQuery
        // recurses, a Query becomes a data node, and other children are skipped.
        requireStartElement(TAGS.COMBINED_QUERY);

        // Id and operator come from the start tag's attributes, so they are read before
        // readStartElement moves on.
        QueryOperatorNode queryTreeNode = QueryspecFactory.eINSTANCE.createQueryOperatorNode();
        ((QueryOperatorNodeImpl) queryTreeNode).setId(getAttrIntValue(TAGS.COMBINED_QUERY_ATTR_ID));
        queryTreeNode.setQueryOperator(IEEnumLiteral.fromStr(QueryOperator.class, getAttrValue(TAGS.COMBINED_QUERY_ATTR_OP)));

        readStartElement(TAGS.COMBINED_QUERY);

        List<QueryTreeNode> queryTreeNodes = queryTreeNode.getChildren();
        // Loops until this element's own end tag; a nested combined query consumes its own end tag
        // before returning, so that tag never ends this loop.
        while ((TAGS.COMBINED_QUERY.getName() != getReader().getName()) || (getReader().getEventType() != XmlEventType.END_ELEMENT))
        {
            if (TAGS.COMBINED_QUERY.getName() == getReader().getName())
            {
                queryTreeNodes.add(parseCombinedQuery(querySpec));
            }
            else if (TAGS.QUERY.getName() == getReader().getName())
            {
                queryTreeNodes.add(parseSimpleQuery(querySpec));
            }
            // Moves past the end tag a child parser stopped on, or past a child element that is
            // not handled here.
            next();
        }

        // Leaves the cursor on this element's end tag, where parseQTQuerySpec's following next
        // expects it.
        readToEndElement(TAGS.COMBINED_QUERY);

        return queryTreeNode;
    }

    /**
     * Parse a Query structure.
     *
     * @return the QueryDataNode holding the parsed BOQuery
     * @throws XmlException
     */
    
    public QueryDataNode parseSimpleQuery(QuerySpec querySpec) throws XmlException
    {
        // The reader must be on a Query start tag and ends on its end tag. The condition part is
        // created up front, so the query has one even without a condition element.
        BOQuery boQuery = QueryspecFactory.eINSTANCE.createBOQuery();
        QueryDataNode queryDataNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
        queryDataNode.setBOQuery(boQuery);

        List<ResultObject> resultObjects = boQuery.getResultObjects();
        List<DrillScopeObject> drillScopeObjects = boQuery.getDrillScopeObjects();
        List<SortObject> sortObjects = boQuery.getSortObjects();
        BOReqConditionPart boReqConditionPart = QueryspecFactory.eINSTANCE.createBOReqConditionPart();
        boQuery.setConditionPart(boReqConditionPart);
        ConditionTreeNode conditionTree = null;

        requireStartElement(TAGS.QUERY);
        ((BOQueryImpl) boQuery).setIdentifier(getAttrValue(TAGS.QUERY_ATTR_ID));
        boQuery.setName(getAttrValue(TAGS.QUERY_ATTR_NAME));

        readStartElement(TAGS.QUERY);

        while ((TAGS.QUERY.getName() != getReader().getName()) || (getReader().getEventType() != XmlEventType.END_ELEMENT))
        {
            String tagName = getReader().getName();
            // Children are dispatched by name. Result and scope objects are read from their own
            // element's attributes; elements that are not recognised are stepped over.
            if (tagName == TAGS.QUERY_RESULT.getName())
            {
                resultObjects.add(parseResultObject());
                readToEndElement(TAGS.QUERY_RESULT);
            }
            else if (tagName == TAGS.QUERY_CONDITION.getName())
            {
                // If several condition elements appear, the tree from the last one is the one
                // kept.
                conditionTree = parseConditionTree(boQuery, null);
            }
            else if (tagName == TAGS.QUERY_SCOPE.getName())
            {
                drillScopeObjects.add(parseDrillScopeObject());
                readToEndElement(TAGS.QUERY_SCOPE);
            }
            else if (tagName == TAGS.QUERY_SORT.getName())
            {
                // The sort direction sits on the sort element itself, while the sorted object is
                // its required QueryObject child, so the attribute must be read first.
                String sortType = getAttrValue(TAGS.QUERY_SORT_ATTR_TYPE);
                readStartElement(TAGS.QUERY_SORT);
                requireStartElement(TAGS.QUERY_OBJECT);
                SortObject sortObject = parseSortObject();
                sortObject.setSortType(convertSortType(sortType));
                sortObjects.add(sortObject);
                readToEndElement(TAGS.QUERY_SORT);
            }

            getReader().next();
        }

        // The root returned by parseConditionTree is attached only after all children are read; it
        // stays null when there is no condition element.
        boReqConditionPart.setConditionTree(conditionTree);

        return queryDataNode;
    }

    /**
     * Only the exact strings "Ascending" and "Descending" give a direction; null and every other
     * value give NONE.
     */
    private SortType convertSortType(String sortType)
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
     * Parse a ResultObject structure.
     *
     * @return the QueryResultObject
     * @throws XmlException
     */
    public ResultObject parseResultObject() throws XmlException
    {
        // Reads the key attribute from whatever element the reader is on, so callers must position
        // it on the object's own start tag. The optional Name child supplies the display name. The
        // enclosing element's end tag is left for the caller.
        ResultObject resultObject = QueryspecFactory.eINSTANCE.createResultObject();
        resultObject.setIdentifier(getAttrValue(TAGS.NAME_ATTR_KEY));

        next();

        if (getReader().getName() == TAGS.NAME.getName()) // the Name element is optional
        {
            readStartElement(TAGS.NAME);
            resultObject.setName(getReader().getText());
            readToEndElement(TAGS.NAME);
        }

        return resultObject;
    }

    /**
     * Parse a DrillScopeObject structure.
     *
     * @throws XmlException
     */
    public DrillScopeObject parseDrillScopeObject() throws XmlException
    {
        // Same reading pattern as parseResultObject, but produces a drill scope object.
        DrillScopeObject drillScopeObject = QueryspecFactory.eINSTANCE.createDrillScopeObject();
        drillScopeObject.setIdentifier(getAttrValue(TAGS.NAME_ATTR_KEY));

        next();

        if (getReader().getName() == TAGS.NAME.getName()) // the Name element is optional
        {
            readStartElement(TAGS.NAME);
            drillScopeObject.setName(getReader().getText());
            readToEndElement(TAGS.NAME);
        }

        return drillScopeObject;
    }

    /**
     * Parse a SortObject structure.
     *
     * @throws XmlException
     */
    
    public SortObject parseSortObject() throws XmlException
    {
        // Same reading pattern as parseResultObject. Filter parsing also uses it to capture a
        // filtered object's key and name.
        SortObject sortObject = QueryspecFactory.eINSTANCE.createSortObject();
        sortObject.setIdentifier(getAttrValue(TAGS.NAME_ATTR_KEY));

        next();

        if (getReader().getName() == TAGS.NAME.getName()) // the Name element is optional
        {
            readStartElement(TAGS.NAME);
            sortObject.setName(getReader().getText());
            readToEndElement(TAGS.NAME);
        }

        return sortObject;
    }

    /**
     * Same reading pattern as parseResultObject, but returns the lightweight holder below instead
     * of a model object.
     */
    public FilteredObject parseFilteredObject() throws XmlException
    {
        FilteredObject filteredObject = new FilteredObject();
        filteredObject.setIdentifier(getAttrValue(TAGS.NAME_ATTR_KEY));

        next();

        if (getReader().getName() == TAGS.NAME.getName()) // the Name element is optional
        {
            readStartElement(TAGS.NAME);
            filteredObject.setName(getReader().getText());
            readToEndElement(TAGS.NAME);
        }

        return filteredObject;
    }

    /**
     * Plain holder for an identifier and a name, used by subquery parsing to read filtered objects
     * without creating query model objects.
     */
    private class FilteredObject
    {
        private String identifier;
        private String name;

        protected void setIdentifier(String identifier)
        {
            this.identifier = identifier;
        }

        protected void setName(String name)
        {
            this.name = name;
        }

        protected String getIdentifier()
        {
            return identifier;
        }

        protected String getName()
        {
            return name;
        }
    }

    /**
     * Parse a ConditionTree structure.
     *
     * @throws XmlException
     */
    
    public ConditionTreeNode parseConditionTree(BOQuery boQuery, ConditionTreeNode parentNode) throws XmlException
    {
        // Builds one logical operator node and recursively attaches its children. With no parent,
        // the node is created as the query's root; otherwise it is inserted under the given
        // parent.
        requireStartElement(TAGS.QUERY_CONDITION);

        // //////////////////////////////////////////////////////////////////
        // Create ConditionOperatorNode

        int id = getAttrIntValue(TAGS.QUERY_CONDITION_ATTR_ID);
        // The operator text is lowercased with Locale.ENGLISH, so the result does not depend on
        // the default locale's case rules before the enum lookup.
        LogicalOperator logicalOperator = IEEnumLiteral.fromStr(LogicalOperator.class, getAttrValue(TAGS.QUERY_CONDITION_ATTR_OP).toLowerCase(Locale.ENGLISH));
        ConditionOperatorNode conditionOperatorNode = null;
        // this is the root node
        if (parentNode == null)
        {
            // Only AND is told apart when the node is created; every other parsed operator creates
            // an OR node, and the exact parsed value is applied afterwards.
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
                // Inserts the node under the parent through the condition part of the same query,
                // passing -1 as the position argument.
                conditionOperatorNode = (ConditionOperatorNode) QuerySpecFactoryHelper.insertCondition(boQuery.getConditionPart(), LogicalOperator.AND, parentNode, -1);
            }
            else
            {
                conditionOperatorNode = (ConditionOperatorNode) QuerySpecFactoryHelper.insertCondition(boQuery.getConditionPart(), LogicalOperator.OR, parentNode, -1);
            }
        }

        if (conditionOperatorNode != null)
        {
            ((ConditionOperatorNodeImpl) conditionOperatorNode).setId(id);
            // Overrides the operator chosen at creation with the parsed literal, so the node keeps
            // exactly what the document stated.
            conditionOperatorNode.setLogicalOperator(logicalOperator);
        }

        // //////////////////////////////////////////////////////////////////
        // Parse children

        readStartElement(TAGS.QUERY_CONDITION);
        while ((TAGS.QUERY_CONDITION.getName() != getReader().getName()) || (getReader().getEventType() != XmlEventType.END_ELEMENT))
        {
            // Only start tags are dispatched. End tags, text and unknown elements are stepped over
            // by next, and a Calculation child aborts the whole parse.
            if (getReader().getEventType() == XmlEventType.START_ELEMENT)
            {
                String tagName = getReader().getName();
                if (tagName == TAGS.QUERY_CONDITION.getName())
                {
                    parseConditionTree(boQuery, conditionOperatorNode);
                }
                else if (tagName == TAGS.FILTER.getName())
                {
                    parseFilterCondition(boQuery, conditionOperatorNode);
                }
                else if (tagName == TAGS.PRECONDITION.getName())
                {
                    parsePreCondition(boQuery, conditionOperatorNode);
                }
                else if (tagName == TAGS.SUBQUERY.getName())
                {
                    parseSubQueryCondition(boQuery, conditionOperatorNode);
                }
                else if (tagName == TAGS.RANK.getName())
                {
                    parseRankCondition(boQuery, conditionOperatorNode);
                }
                else if (tagName == TAGS.CALCULATION.getName())
                {
                    parseCalculationCondition(boQuery, conditionOperatorNode);
                }
            }
            getReader().next();
        }

        // Leaves the cursor on this condition's end tag for the caller's next.
        readToEndElement(TAGS.QUERY_CONDITION);

        return conditionOperatorNode;
    }

    /**
     * Parse a Filter structure.
     *
     * @throws XmlException
     */
    
    public void parseFilterCondition(BOQuery boQuery, ConditionOperatorNode parentNode) throws XmlException
    {
        // Adds one comparison condition under parentNode. Id and operator are read from the Filter
        // start tag before its children are walked.
        requireStartElement(TAGS.FILTER);

        // //////////////////////////////////////////////////////////////////
        // Setup ComparisonCondition structure

        ComparisonCondition comparisonCondition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, parentNode);
        ((ComparisonConditionImpl) comparisonCondition).setId(getAttrIntValue(TAGS.FILTER_ATTR_ID));
        comparisonCondition.setComparisonOperator(IEEnumLiteral.fromStr(ComparisonOperator.class, getAttrValue(TAGS.FILTER_ATTR_OP)));

        // //////////////////////////////////////////////////////////////////
        // Parse children

        readStartElement(TAGS.FILTER);
        while ((TAGS.FILTER.getName() != getReader().getName()) || (getReader().getEventType() != XmlEventType.END_ELEMENT))
        {
            if (getReader().getEventType() == XmlEventType.START_ELEMENT)
            {
                if (getReader().getName() == TAGS.FILTERED_OBJECT.getName())
                {
                    // The filtered object is read with parseSortObject only for its key and name;
                    // the SortObject itself is discarded.
                    SortObject sortObject = parseSortObject();
                    comparisonCondition.setItemIdentifier(sortObject.getIdentifier());
                    comparisonCondition.setItemName(sortObject.getName());
                    readToEndElement(TAGS.FILTERED_OBJECT);
                }
                else if (getReader().getName() == TAGS.OPERAND.getName())
                {
                    // Multiple operands may be encountered; handle them all.
                    readStartElement(TAGS.OPERAND);

                    while (TAGS.OPERAND.getName() != getReader().getName())
                    {
                        if (getReader().getName() == TAGS.FREE_VALUE.getName())
                        {
                            parseFreeValueOperand(comparisonCondition);
                        }
                        else if (getReader().getName() == TAGS.VALUE_FROM_LOV.getName())
                        {
                            parseValueFromLovOperand(comparisonCondition);
                        }
                        else if (getReader().getName() == TAGS.PROMPT.getName())
                        {
                            parsePromptOperand(comparisonCondition);
                        }
                        else if (getReader().getName() == TAGS.QUERY_OBJECT.getName())
                        {
                            parseObjectOperand(comparisonCondition);
                        }
                        else if (getReader().getName() == TAGS.DPInput.getName())
                        {
                            parseDataProviderOperand(comparisonCondition);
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
     * Parse a ConstantOperand structure.
     *
     * @throws XmlException
     */
    
    public void parseFreeValueOperand(ComparisonCondition comparisonCondition) throws XmlException
    {
        // The type attribute is read before readStartElement moves past the FreeValue start tag.
        String valueType = getAttrValue(TAGS.FREE_VALUE_TYPE);

        // //////////////////////////////////////////////////////////////////
        // Parse the value as a field

        // turn off whitespace-ignorance so internal multispaces are not crushed
        XmlReader xmlReader = getReader();
        // Whitespace is kept only while the value text is read, so "a  b" keeps its double space.
        // The flag is set back to true straight after.
        xmlReader.setIgnoreWhiteSpace(false);

        readStartElement(TAGS.FREE_VALUE);

        String rawValue = xmlReader.getText();

        xmlReader.setIgnoreWhiteSpace(true);

        if (rawValue == null)
        {
            // An empty element gives no text and is treated as the empty string before the field
            // is built.
            rawValue = "";
        }

        Field field = ParserValueType.createField(valueType, rawValue, true);

        // //////////////////////////////////////////////////////////////////
        // Setup FlatValue structure

        FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();
        flatValue.setCaptionField(field);

        // //////////////////////////////////////////////////////////////////
        // Setup ConstantOperand structure

        ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();

        // For BETWEEN, NOT_BETWEEN and BOTH, each value becomes its own operand; for example, two
        // free values give two operands with one member each.
        if ((comparisonOperator == ComparisonOperator.BETWEEN) || (comparisonOperator == ComparisonOperator.NOT_BETWEEN) || (comparisonOperator == ComparisonOperator.BOTH))
        {
            ConstantOperand constantOperand = OperandFactory.createConstantOperand();
            constantOperand.getMembers().add(flatValue);
            comparisonCondition.getOperands().add(constantOperand);
        }
        else
        {
            // Keep adding members to the first ConstantOperand.
            // If the condition has none yet, make a new one.

            if ((comparisonCondition.getOperands() == null) || (comparisonCondition.getOperands().isEmpty()))
            {
                ConstantOperand constantOperand = OperandFactory.createConstantOperand();
                constantOperand.getMembers().add(flatValue);
                comparisonCondition.getOperands().add(constantOperand);
            }
            else
            {
                ConstantOperand constantOperand = (ConstantOperand) comparisonCondition.getOperands().get(0);
                constantOperand.getMembers().add(flatValue);
            }
        }

        // //////////////////////////////////////////////////////////////////
        // Clean up

        readToEndElement(TAGS.FREE_VALUE);
    }

    /**
     * Parse a ConstantOperand structure.
     *
     * @throws XmlException
     */
    
    public void parseValueFromLovOperand(ComparisonCondition comparisonCondition) throws XmlException
    {
        // //////////////////////////////////////////////////////////////////
        // Parse the value and rowIndex

        String rowIndex = getAttrValue(TAGS.VALUE_FROM_LOV_ATTR_ROWINDEX);
        // The row index attribute is kept as a string key field next to the displayed caption, and
        // the operand is flagged as coming from a list of values.
        Field keyField = CommonFactory.eINSTANCE.createField();
        keyField.setString(rowIndex);

        String valueType = getAttrValue(TAGS.VALUE_FROM_LOV_TYPE);

        readStartElement(TAGS.VALUE_FROM_LOV);

        // Unlike the free value path, there is no whitespace toggling and no empty-string fallback
        // here, so the raw text goes to createField exactly as read.
        String rawValue = getReader().getText();
        Field captionField = ParserValueType.createField(valueType, rawValue, true);

        // //////////////////////////////////////////////////////////////////
        // Setup FlatValue structure

        FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();
        flatValue.setKeyField(keyField);
        flatValue.setCaptionField(captionField);

        // //////////////////////////////////////////////////////////////////
        // Setup ConstantOperand structure

        ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();

        // Uses the same operand grouping as free values: BETWEEN-style operators give one operand
        // per value, and other operators collect all values in the first operand.
        if ((comparisonOperator == ComparisonOperator.BETWEEN) || (comparisonOperator == ComparisonOperator.NOT_BETWEEN) || (comparisonOperator == ComparisonOperator.BOTH))
        {
            ConstantOperand constantOperand = OperandFactory.createConstantOperand();
            ((ConstantOperandImpl) constantOperand).setValuesFromLov(true);
            constantOperand.getMembers().add(flatValue);
            comparisonCondition.getOperands().add(constantOperand);
        }
        else
        {
            // Keep adding members to the first ConstantOperand.
            // If the condition has none yet, make a new one.

            if ((comparisonCondition.getOperands() == null) || (comparisonCondition.getOperands().isEmpty()))
            {
                ConstantOperand constantOperand = OperandFactory.createConstantOperand();
                ((ConstantOperandImpl) constantOperand).setValuesFromLov(true);
                constantOperand.getMembers().add(flatValue);
                comparisonCondition.getOperands().add(constantOperand);
            }
            else 
            {
                ConstantOperand constantOperand = (ConstantOperand) comparisonCondition.getOperands().get(0);
                constantOperand.getMembers().add(flatValue);
            }
        }

        // //////////////////////////////////////////////////////////////////
        // Clean up

        readToEndElement(TAGS.VALUE_FROM_LOV);
    }

    /**
     * Parse a QueryPromptOperand structure.
     *
     * @throws XmlException
     */
    public void parsePromptOperand(ComparisonCondition comparisonCondition) throws XmlException
    {
        // Builds one prompt operand from the Prompt start tag, its Question child and optional
        // DefaultValues, and adds it to the condition's operands.
        requireStartElement(TAGS.PROMPT);

        QueryPromptOperand queryPromptOperand = OperandFactory.createQueryPromptOperand();
        queryPromptOperand.setPersistent(getAttrTrueFalseValue(TAGS.PROMPT_ATTR_KEEP_LAST));
        // The free flag is the inverse of the constrained attribute; for example, constrained
        // "true" gives free false.
        queryPromptOperand.setFree(!getAttrTrueFalseValue(TAGS.PROMPT_ATTR_CONSTRAINED));
        queryPromptOperand.setWithLov(getAttrTrueFalseValue(TAGS.PROMPT_ATTR_HAS_LOV));
        queryPromptOperand.setUserPosition(getAttrIntValue(TAGS.PROMPT_ATTR_ORDER));
        // Optional is set only when the attribute is present, so a prompt without it keeps the
        // operand's default.
        if (getAttrValue(TAGS.PROMPT_ATTR_OPTIONAL) != null)
        {
        queryPromptOperand.setOptional(getAttrTrueFalseValue(TAGS.PROMPT_ATTR_OPTIONAL));
        }

        readToStartElement(TAGS.QUESTION, true);
        queryPromptOperand.setQuestion(getReader().getText());
        readToEndElement(TAGS.QUESTION, true);

        // read DefaultValues
        if (isStartElement(TAGS.DEFAULT_VALUES))
        {
            readToStartElement(TAGS.DEFAULT_VALUES, true);
            // Walks DefaultValues children until the reader name is DefaultValues again, which is
            // its end tag. Each value becomes an AnswerValue in the prompt's default list.
            while (TAGS.DEFAULT_VALUES.getName() != getReader().getName())
            {
                if (getReader().getEventType() == XmlEventType.START_ELEMENT)
                {
                    if (getReader().getName() == TAGS.VALUE_FROM_LOV.getName())
                    {
                        // The condition's request is passed as the BOQuery argument for
                        // list-of-values defaults.
                        parseValueFromLovOperand(queryPromptOperand, comparisonCondition.getRequest());
                    }
                    else if (getReader().getName() == TAGS.FREE_VALUE.getName())
                    {
                        parseDefaultValueOperands(queryPromptOperand);
                    }
                }
                next();
            }
        }

        // The operand is added only after its defaults are read, so it comes after any operands
        // added earlier by other children.
        comparisonCondition.getOperands().add(queryPromptOperand);

        readToEndElement(TAGS.PROMPT);
    }

    /**
     * A value that createField rejects is logged and skipped. The cursor still moves to the
     * FreeValue end tag, so the rest of the prompt parses normally.
     */
    private void parseDefaultValueOperands(QueryPromptOperand queryPromptOperand)
    {
        String valueType = getAttrValue(TAGS.FREE_VALUE_TYPE);
        readStartElement(TAGS.FREE_VALUE);
        String rawValue = getReader().getText();

        try
        {
            Field field = ParserValueType.createField(valueType, rawValue, true);

            AnswerValue answerValue = ParameterFactory.eINSTANCE.createAnswerValue();
            answerValue.setCaptionField(field);

            queryPromptOperand.getDefaultValues().add(answerValue);
        }
        catch(Exception e)
        {
        	LOGGER.log(Level.INFO, "Exception occured when parsing DefaultValue operand");
        }
        readToEndElement(TAGS.FREE_VALUE);
    }

    /*
     * Parse a ValueFromLov default value of a prompt into an AnswerValue.
     */
    
    public void parseValueFromLovOperand(QueryPromptOperand queryPromptOperand, BOQuery boQuery) throws XmlException
    {
        // Builds an AnswerValue whose key is the row index and whose caption is the typed text,
        // then appends it to the prompt's defaults.
        String rowIndex = getAttrValue(TAGS.VALUE_FROM_LOV_ATTR_ROWINDEX);
        String valueType = getAttrValue(TAGS.VALUE_FROM_LOV_TYPE);

        readStartElement(TAGS.VALUE_FROM_LOV);
        String rawValue = getReader().getText();
        // Uses the two-argument createField, unlike the condition-operand parsers, which pass true
        // as a third argument.
        Field field = ParserValueType.createField(valueType, rawValue);

        AnswerValue answerValue = ParameterFactory.eINSTANCE.createAnswerValue();
        Field keyField = CommonFactory.eINSTANCE.createField();
        keyField.setString(rowIndex);
        answerValue.setKeyField(keyField);
        answerValue.setCaptionField(field);

        queryPromptOperand.getDefaultValues().add(answerValue);

        readToEndElement(TAGS.VALUE_FROM_LOV);
    }

    /**
     * Parse a ObjectOperand structure.
     *
     * @throws XmlException
     */
    
    public void parseObjectOperand(ComparisonCondition comparisonCondition) throws XmlException
    {
        // The reader stays on the QueryObject start tag, so parseResultObject reads the object's
        // key from it; only its identifier and name go into the operand.
        requireStartElement(TAGS.QUERY_OBJECT);

        ObjectOperand objectOperand = OperandFactory.createObjectOperand();
        ResultObject resultObject = parseResultObject();
        objectOperand.setObjectIdentifier(resultObject.getIdentifier());
        ((ObjectOperandImpl) objectOperand).setName(resultObject.getName());
        comparisonCondition.getOperands().add(objectOperand);

        readToEndElement(TAGS.QUERY_OBJECT);
    }

    /**
     * Parse a PreCondition structure.
     *
     * @throws XmlException
     */
    
    public void parsePreCondition(BOQuery boQuery, ConditionOperatorNode parentNode) throws XmlException
    {
        // Adds a predefined condition under parentNode. parseResultObject then reads the item key
        // from this PreCondition start tag itself, since the cursor has not moved.
        requireStartElement(TAGS.PRECONDITION);

        PredefinedCondition predefinedCondition = QuerySpecFactoryHelper.addPredefinedConditionNode(boQuery, parentNode);
        ((PredefinedConditionImpl) predefinedCondition).setId(getAttrIntValue(TAGS.PRECONDITION_ATTR_ID));

        ResultObject resultObject = parseResultObject();
        predefinedCondition.setItemIdentifier(resultObject.getIdentifier());
        predefinedCondition.setItemName(resultObject.getName());

        readToEndElement(TAGS.PRECONDITION);
    }

    /**
     * Parse a SubQuery structure.
     *
     * @throws XmlException
     */
    
    public void parseSubQueryCondition(BOQuery boQuery, ConditionOperatorNode parentNode) throws XmlException
    {
        // Adds a SUB_QUERY comparison condition whose single SubQueryOperand carries a BOSubQuery
        // with its own condition part.
        requireStartElement(TAGS.SUBQUERY);

        // //////////////////////////////////////////////////////////////////
        // Set up ComparisonCondition

        ComparisonCondition subQueryCondition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, parentNode);
        subQueryCondition.setConditionType(ConditionType.SUB_QUERY);

        ((ComparisonConditionImpl) subQueryCondition).setId(getAttrIntValue(TAGS.SUBQUERY_ATTR_ID));
        // The comparison operator comes from the COND_OP attribute and the correlation type from
        // COMP_OP, and the same correlation is copied onto the subquery.
        subQueryCondition.setComparisonOperator(IEEnumLiteral.fromStr(ComparisonOperator.class, getAttrValue(TAGS.SUBQUERY_ATTR_COND_OP)));
        CorrelationType correlationType = IEEnumLiteral.fromStr(CorrelationType.class, getAttrValue(TAGS.SUBQUERY_ATTR_COMP_OP));
        subQueryCondition.setCorrelationType(correlationType);

        // //////////////////////////////////////////////////////////////////
        // Set up SubQueryOperand

        SubQueryOperand subQueryOperand = OperandFactory.createSubQueryOperand();
        subQueryCondition.getOperands().add(subQueryOperand);

        BOSubQuery subQuery = BoSubQueryFactory.createFromSubQuery(subQueryOperand);
        subQuery.setCorrelationType(correlationType);

        BOReqConditionPart boReqConditionPart = QueryspecFactory.eINSTANCE.createBOReqConditionPart();
        subQuery.setConditionPart(boReqConditionPart);

        boolean firstFilteredObject = true;

        // //////////////////////////////////////////////////////////////////
        // Parse children

        // Clear the secondary items
        subQueryCondition.getSecondaryItemsIdentifiers().clear();

        readStartElement(TAGS.SUBQUERY);
        // Stops at the first QueryCondition or SubQuery name, so the loop ends either at the
        // nested condition's start tag or at this element's end tag.
        while ((getReader().getName() != TAGS.QUERY_CONDITION.getName()) && (getReader().getName() != TAGS.SUBQUERY.getName()))
        {
            if (getReader().getName() == TAGS.FILTERED_OBJECT.getName())
            {
                // The first filtered object is the condition's main item; later ones go to the
                // parallel secondary identifier and name lists. For example, filtered objects A, B
                // and C give item A and secondaries [B, C].
                if (firstFilteredObject)
                {
                    FilteredObject filteredObject = parseFilteredObject();
                    subQueryCondition.setItemIdentifier(filteredObject.getIdentifier());
                    subQueryCondition.setItemName(filteredObject.getName());
                    firstFilteredObject = false;
                }
                // Points to one of the secondary objects
                else
                {
                    FilteredObject filteredObject = parseFilteredObject();
                    subQueryCondition.getSecondaryItemsIdentifiers().add(filteredObject.getIdentifier());
                    ((ComparisonConditionImpl) subQueryCondition).getSecondaryItemsNames().add(filteredObject.getName());
                }

                readToEndElement(TAGS.FILTERED_OBJECT);
            }
            else if (getReader().getName() == TAGS.RESULT_OBJECT.getName())
            {
                // Result objects inside the subquery element belong to the subquery's own result
                // list, not to the outer query.
                subQuery.getResultObjects().add(parseResultObject());
                readToEndElement(TAGS.RESULT_OBJECT);
            }

            next();
        }

        if (getReader().getName() == TAGS.QUERY_CONDITION.getName())
        {
            // This tree is built against subQuery with a null parent, which makes it the root of
            // the subquery's condition part.
            boReqConditionPart.setConditionTree(parseConditionTree(subQuery, null));
        }

        // Skips any remaining content so the cursor ends on this SubQuery end tag.
        readToEndElement(TAGS.SUBQUERY);
    }

    /**
     * Both attributes are read before readToEndElement moves the cursor off the DPInput start tag.
     */
    private void parseDataProviderOperand(ComparisonCondition condition) throws XmlException
    {
        requireStartElement(TAGS.DPInput);
        String dpExpressionId = getAttrValue(TAGS.QUERY_ATTR_VARIABLE);
        String correlation = getAttrValue(TAGS.QUERY_ATTR_ANY_ALL);
        readToEndElement(TAGS.DPInput);
        DataProviderOperand dataProviderOperand = QueryspecFactory.eINSTANCE.createDataProviderOperand();
        dataProviderOperand.setReferencedDPObject(dpExpressionId);
        // Any or all are matched without regard to case; any other value leaves the condition's
        // correlation type as it was.
        if(correlation.equalsIgnoreCase("any"))
        {
            condition.setCorrelationType(CorrelationType.ANY);
        }
        else if(correlation.equalsIgnoreCase("all"))
        {
            condition.setCorrelationType(CorrelationType.ALL);
        }
        condition.getOperands().add(dataProviderOperand);
    }

    /**
     * Parse a Rank structure.
     *
     * @throws XmlException
     */
    
    public void parseRankCondition(BOQuery boQuery, ConditionOperatorNode parentNode) throws XmlException
    {

        //read rank
        requireStartElement(TAGS.RANK);

        // //////////////////////////////////////////////////////////////////
        // Set up ComparisonCondition for top N filter
        ComparisonCondition rankComparisonCondition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, parentNode);
        ((ComparisonConditionImpl) rankComparisonCondition).setId(getAttrIntValue(TAGS.RANK_ATTR_ID));
        // The outer condition tests the filtered object IN_LIST against a subquery, and that
        // subquery's rank condition compares with LESS_OR_EQUAL against the size operand.
        rankComparisonCondition.setConditionType(ConditionType.RANK);
        rankComparisonCondition.setComparisonOperator(ComparisonOperator.IN_LIST);

        SubQueryOperand rankSubQueryOperand = OperandFactory.createSubQueryOperand();
        rankComparisonCondition.getOperands().add(rankSubQueryOperand);

        BOSubQuery rankBOSubQuery = BoSubQueryFactory.createFromSubQuery(rankSubQueryOperand);
        RankCondition rankCondition = ConditionFactory.createRankConditionNode(rankBOSubQuery);
        rankCondition.setComparisonOperator(ComparisonOperator.LESS_OR_EQUAL);

        // //////////////////////////////////////////////////////////////////
        // Set up RankCondition
        AnalyticalFunction analyticalFunction = QueryspecFactory.eINSTANCE.createAnalyticalFunction();
        // The podium attribute picks the function type; TOP_PERCENT and BOTTOM_PERCENT make a
        // PERCENT_RANK condition, and every other type makes a RANK condition.
        analyticalFunction.setFunctionType(IEEnumLiteral.fromStr(AnalyticalFunctionType.class, getAttrValue(TAGS.RANK_ATTR_PODIUM)));
        rankCondition.setAnalyticalFunction(analyticalFunction);

        if ((analyticalFunction.getFunctionType() == AnalyticalFunctionType.TOP_PERCENT) || (analyticalFunction.getFunctionType() == AnalyticalFunctionType.BOTTOM_PERCENT))
        {
            rankCondition.setConditionType(ConditionType.PERCENT_RANK);
        }
        else
        {
            rankCondition.setConditionType(ConditionType.RANK);
        }

        // //////////////////////////////////////////////////////////////////
        // Parse children

        readStartElement(TAGS.RANK);

        // A fixed Size becomes a constant operand holding one AnswerValue whose caption is the
        // text as read, for example "5".
        if (getReader().getName() == TAGS.SIZE.getName())
        {
            readStartElement(TAGS.SIZE);
            ConstantOperand constantOperand = OperandFactory.createConstantOperand();
            rankCondition.getOperands().add(constantOperand);
            String defaultSize = getReader().getText();
            AnswerValue answerValue = ParameterFactory.eINSTANCE.createAnswerValue();
            Field captionField = CommonFactory.eINSTANCE.createField();
            captionField.setString(defaultSize);
            answerValue.setCaptionField(captionField);
            constantOperand.getMembers().add(answerValue);
            readToEndElement(TAGS.SIZE, true);
        }
        else if (getReader().getName() == TAGS.PROMPT_SIZE.getName())
        {
            // A prompted size becomes a prompt operand with the question text and a single default
            // value of "10".
            readToStartElement(TAGS.QUESTION, true);
            String question = getReader().readText();
            QueryPromptOperand queryPromptOperand = OperandFactory.createQueryPromptOperand();
            rankCondition.getOperands().add(queryPromptOperand);
        	List<String> defaultValues = new ArrayList<String>();
        	defaultValues.add("10");
        	QuerySpecHelper.setQueryPromptInfo(queryPromptOperand, question, "", defaultValues, true, true, 0);
            readToEndElement(TAGS.QUESTION);
            readToEndElement(TAGS.PROMPT_SIZE, true);

        }

        // parseResultObject reads the key from the FilteredObject start tag. The object becomes
        // the outer condition's item and the rank subquery's only result object so far.
        readToStartElement(TAGS.FILTERED_OBJECT);

        ResultObject filteredResultObject = parseResultObject();
        rankComparisonCondition.setItemIdentifier(filteredResultObject.getIdentifier());
        rankBOSubQuery.getResultObjects().add(filteredResultObject);

        readToEndElement(TAGS.FILTERED_OBJECT, true);

        readToStartElement(TAGS.BASED_ON_OBJECT);

        // The based-on object sets the column the analytical function orders by, both its
        // identifier and its name.
        ResultObject basedOnResultObject = parseResultObject();
        analyticalFunction.setOrderByIdentifier(basedOnResultObject.getIdentifier());
        ((AnalyticalFunctionImpl) analyticalFunction).setOrderByIdentifierName(basedOnResultObject.getName());

        readToEndElement(TAGS.BASED_ON_OBJECT, true);

        List<String> partitionByIdentifiers = analyticalFunction.getPartitionByIdentifiers();
        // Each ForEach object adds a partition key in document order; for example, two ForEach
        // objects, X then Y, give partition identifiers [X, Y].
        while (getReader().getName() == TAGS.FOR_EACH_OBJECT.getName())
        {
            ResultObject rankedByResultObject = parseResultObject();
            partitionByIdentifiers.add(rankedByResultObject.getIdentifier());
            readToEndElement(TAGS.FOR_EACH_OBJECT);
            next();
        }

        if (getReader().getName() == TAGS.QUERY_CONDITION.getName())
        {
            // An optional condition inside the rank is built as the root condition of the rank
            // subquery, not of the outer query.
            parseConditionTree(rankBOSubQuery, null);
        }

        readToEndElement(TAGS.RANK);
    }

    /**
     * Parse a Calculation structure; not supported.
     */
    
    public void parseCalculationCondition(BOQuery boQuery, ConditionOperatorNode parentNode)
    {
		// Always throws, so any Calculation element inside a condition stops the whole parse with
		// NotImplementedException.
		throw (NotImplementedException) ExceptionBuilder.make(NotImplementedException.class);
    }

    @Override
    protected IXmlNameTable prepareNameTable(XmlReader xmlReader)
    {
        // Adds the listed tag and attribute names to the reader's own name table and returns that
        // same table. The parser compares names with == and !=, which compare String references,
        // so those tests depend on the reader returning the same instances that TAGS holds.
        IXmlNameTable table = xmlReader.getNameTable();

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
