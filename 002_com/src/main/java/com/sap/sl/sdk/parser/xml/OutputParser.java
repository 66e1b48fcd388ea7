/*
 * Turns a server XML response into IEOutputResponse objects by walking an XmlReader and handing
 * each recognised element to a dedicated sub-parser. parseOutputs scans the whole stream, parse
 * handles one OUTPUTS block, parseOutput dispatches a single OUTPUT element on its otype
 * attribute, and parseLovOrPrompts handles context, prompt and list-of-values elements. All of
 * them write into one shared outputResponse, which getResponse creates lazily and only parse
 * resets. Element and otype names are compared by reference, so the code relies on the strings
 * that prepareNameTable registers in the reader's name table.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.exception.common.NotImplementedException;
import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.xml.dataprovider.AlteredHierarchyParser;
import com.sap.sl.sdk.parser.xml.dataprovider.CustomDSInfoParser;
import com.sap.sl.sdk.parser.xml.dataprovider.DPEditOptionParser;
import com.sap.sl.sdk.parser.xml.dataprovider.DPParamsParser;
import com.sap.sl.sdk.parser.xml.dataprovider.DPSamplingParser;
import com.sap.sl.sdk.parser.xml.dataprovider.DataProviderListParser;
import com.sap.sl.sdk.parser.xml.dataprovider.RefreshStatusParser;
import com.sap.sl.sdk.parser.xml.datasource.DSEditOptionsParser;
import com.sap.sl.sdk.parser.xml.datasource.DSHeadersParser;
import com.sap.sl.sdk.parser.xml.datasource.DSHierarchiesParser;
import com.sap.sl.sdk.parser.xml.datasource.DSOptionsParser;
import com.sap.sl.sdk.parser.xml.datasource.DSParamsParser;
import com.sap.sl.sdk.parser.xml.datasource.DataSourceParser;
import com.sap.sl.sdk.parser.xml.dictionary.GeoDataParser;
import com.sap.sl.sdk.parser.xml.expression.DictionaryParser;
import com.sap.sl.sdk.parser.xml.lov.LovParser;
import com.sap.sl.sdk.parser.xml.prompt.ContextDictParser;
import com.sap.sl.sdk.parser.xml.prompt.PromptDictParser;
import com.sap.sl.sdk.parser.xml.query.QueryOnQueryDependenciesParser;
import com.sap.sl.sdk.parser.xml.query.QueryParser;
import com.sap.sl.sdk.parser.xml.structure.ServerObjectStruct;
import com.sap.sl.sdk.requests.Attachement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutputParser extends AbstractXMLParser
{

    /**
     * Context key under which the business layer's dimensions are handed to DSHierarchiesParser.
     */
    public static final String CTXKEY_DATASOURCE_ELEMENTS = "CTXKEY_DATASOURCE_ELEMENTS";
    
	static final ServerObjectStruct TAGS = ServerObjectStruct.getInstance();

	private static final ILogger LOGGER = LoggerFactory.getLogger(OutputParser.class);

	private IEOutputResponse outputResponse;
	/**
	 * Attachments keyed by output id; may be null, in which case datasource and query outputs get
	 * a null attachment.
	 */
	private final Map<String, Attachement> attachments;

	public OutputParser(final XmlReader reader)
	{
		this(reader, (Map<String, Attachement>) null);
	}
    
    public OutputParser(final XmlReader reader, final Map<String, Attachement> attachments)
    {
        setReader(reader);
        this.attachments = attachments;
    }
	/**
	 * Visits every event of the stream and collects one response per OUTPUTS or OUTPUT element. At
	 * the end of each pass the reader moves on with next(), after the handler's readToEndElement
	 * has consumed the element.
	 */
	public List<IEOutputResponse> parseOutputs() throws XmlException
	{
		final List<IEOutputResponse> responses = new ArrayList<IEOutputResponse>();

		IEOutputResponse response;
		for (; reader.hasNext(); next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT)
			{
				final String nameElement = reader.getName();
				
				if (Cmp.equalsByReference(nameElement, TAGS.OUTPUTS.getName()))
				{
					response = parse();
					if(response != null)
						responses.add(response);
					
					readToEndElement(TAGS.OUTPUTS); // skips to the end of OUTPUTS element.
				}
				else if (Cmp.equalsByReference(nameElement, TAGS.OUTPUT.getName()))
				{
					// Each OUTPUT element writes into the shared outputResponse, which only parse
					// resets, so consecutive OUTPUT elements outside an OUTPUTS block add the same
					// instance again.
					response = parseOutput();
					if(response!=null)
						responses.add(response);
					
					readToEndElement(TAGS.OUTPUT); // skips to the end of OUTPUT element.
				}
				else
				{
					// Other elements are tried as context, prompt or LOV dictionaries. The result
					// is kept only while nothing has been collected yet, and it is null when no
					// response object exists.
					response = parseLovOrPrompts(nameElement);
					if(response!=null && responses.isEmpty())
						responses.add(response);
				}
			}
		}
		return responses;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public IEOutputResponse parse() throws XmlException
	{
		// Resetting here means the returned response reflects only this OUTPUTS block. It stays
		// null, and null is returned, when the block holds no element that creates a response.
		outputResponse = null;
		
		if(!findOutputsTag())
		{
			// No "outputs" tag found.
			return null;
		}

		// Step into the OUTPUTS element
		readStartElement(TAGS.OUTPUTS);

		boolean cancelParsing = false;
		// Loops until the reader sits on OUTPUTS again, which after stepping in happens at its
		// closing tag.
		while (!cancelParsing && !Cmp.equalsByReference(TAGS.OUTPUTS.getName(), reader.getName()))
		{
			// advance reader to parse next start element, or to "/outputs"
			readToStartElement((String) null);
			final String nameElement = reader.getName();

			if (Cmp.equalsByReference(nameElement, TAGS.OUTPUT.getName()))
			{
				parseOutput();
			}
			else if (Cmp.equalsByReference(nameElement, TAGS.REFRESHSTATUS.getName()))
			{
			    parseRefreshStatus();
			}
			else
			{
				parseLovOrPrompts(nameElement);
			}

			// Consumes whatever the sub-parser left of the child element, so the next
			// readToStartElement starts at a sibling.
			readToEndElement(nameElement);
			
			// step to next tag to avoid infinite loop
			reader.next();
		}
		
		return outputResponse;
	}
	
	/**
	 * Stores the map produced by RefreshStatusParser in the shared response and returns that
	 * response.
	 */
	public IEOutputResponse parseRefreshStatus()
	{
	    RefreshStatusParser parser = new RefreshStatusParser(reader);
	    final Map<String, String> refreshDpStatus = parser.parse();
	    getResponse().setDpRefreshStatus(refreshDpStatus);
	    
	    return outputResponse;
	}

	public IEOutputResponse parseOutput()
	{
		// Interning the attribute value through the name table lets it be compared by reference
		// against the otype literals registered in prepareNameTable. The oid also serves as the
		// attachment key.
		final String oid = reader.getNameTable().add(getAttrValue(TAGS.OUTPUT_OID));
		getResponse().setId(oid);

		final String outputType = reader.getNameTable().add(getAttrValue(TAGS.OUTPUT_OTYPE));

		/* --- DocumentProperties otype --- */
		if (Cmp.equalsByReference(outputType, "properties"))
		{
			final DocumentPropertiesParser docPropsParser = new DocumentPropertiesParser(reader);
			getResponse().setDocproperties(docPropsParser.parse());
		}
		
		/*
		   --- DataSourceId otype --- 
		   --- DataSourceIdActual otype ---
		 */
		else if (Cmp.equalsByReference(outputType, "datasourceid") || Cmp.equalsByReference(outputType, "datasourceidactual"))
		{
			final DSHeadersParser parser = new DSHeadersParser(reader);
			// Hands over the data source stored by an earlier datasourcedict output in the same
			// response, if any, so the order of outputs matters here.
			getResponse().setDataSourceHeaders(parser.parse(getResponse().getDataSource()));
		}
		/* --- DataProviderList otype --- */
		else if (Cmp.equalsByReference(outputType, "dplist"))
		{
			final DataProviderListParser dpListParser = new DataProviderListParser(reader);
			getResponse().setDataProviders(dpListParser.parse());
		}
		/* --- CompatibleObjectList otype --- */
		else if (Cmp.equalsByReference(outputType, "compatibleobjects"))
		{
			final CompatibleObjectParser coParser = new CompatibleObjectParser(reader);
			getResponse().setCompatibleObjects(coParser.parse());
		}
		
		else if (Cmp.equalsByReference(outputType, "connectionstring"))
		{
			// The connectionstring and documentid otypes are recognised, but they raise
			// NotImplementedException instead of being parsed, and the exception leaves parse and
			// parseOutputs.
			throw ExceptionBuilder.make(NotImplementedException.class);
		}        
		/* --- dataSourceDict otype --- */
		else if (Cmp.equalsByReference(outputType, "datasourcedict") || Cmp.equalsByReference(outputType, "datasourcedictfromds"))
		{
			// Both datasourcedict and datasourcedictfromds are routed here and fill the data
			// source. The attachment is looked up by output id only when a map was supplied.
			final Attachement attachment = attachments == null ? null : attachments.get(oid);
			final DataSourceParser parser = new DataSourceParser(reader, attachment);
			getResponse().setDataSource(parser.parse());
		}
		/* --- documentDict otype --- */
		else if (Cmp.equalsByReference(outputType, "documentdict"))
		{
			// The reader is stepped one event before DictionaryParser starts, unlike most other
			// branches.
			reader.next();
			final DictionaryParser dictionaryParser = new DictionaryParser(reader);
			getResponse().setDictionary(dictionaryParser.parse());
		}
		
		else if (Cmp.equalsByReference(outputType, "datasourcedictfromds"))
		{
			reader.next();
			final DictionaryParser dictionaryParser = new DictionaryParser(reader);
			getResponse().setDictionaryFromDatasource(dictionaryParser.parse());
		}
		/* --- DocumentID otype --- */
		else if (Cmp.equalsByReference(outputType, "documentid"))
		{
			throw ExceptionBuilder.make(NotImplementedException.class);
		}
		/* --- Hierarchies otype --- */
		else if (Cmp.equalsByReference(outputType, "hierarchies"))
		{
			
			// Requires a data source already parsed into this response, because its business
			// layer's dimensions are read unconditionally and passed to DSHierarchiesParser under
			// CTXKEY_DATASOURCE_ELEMENTS.
			final Map<String, Object> ctxt = new HashMap<String, Object>();
			final DataSource dataSource = getResponse().getDataSource();
			final BusinessLayer businessLayer = dataSource.getBusinessLayer();
            ctxt.put(CTXKEY_DATASOURCE_ELEMENTS, businessLayer.getDimensions());
            
            // Drill paths are filled only once. If they already hold entries, the hierarchy
            // content is left unread and is skipped by the caller's readToEndElement.
            if(dataSource.getDrillPaths().isEmpty())
            {
    			final DSHierarchiesParser parser = new DSHierarchiesParser(reader, ctxt);
    			final List<Hierarchy> hierarchies = parser.parse();
    			dataSource.getDrillPaths()
    					.addAll(hierarchies);
            }
		}
		/* --- Query otype ---*/
		else if (Cmp.equalsByReference(outputType, "query"))
		{
            final Attachement attachment = attachments == null ? null : attachments.get(oid);
            final QueryParser queryParser = new QueryParser(reader, attachment);
            getResponse().setQuerySpecs(queryParser.parse());
		}
		else if (Cmp.equalsByReference(outputType, "sql") || Cmp.equalsByReference(outputType, "sqloriginal"))
		{
			// Both SQL variants go through the same execution plan setter of the response.
			final QueryExecutionPlanParser sqlParser = new QueryExecutionPlanParser(reader);
			getResponse().setQueryExecutionPlanResponse(sqlParser.parse());
		}
		
        else if (Cmp.equalsByReference(outputType, "dsoptions"))
        {
            final DSOptionsParser parser = new DSOptionsParser(reader);
            getResponse().setDataSourceOptions(parser.parse());
        }
		
        else if (Cmp.equalsByReference(outputType, "dseditoptions"))
		{
            final DSEditOptionsParser parser = new DSEditOptionsParser(reader);
            getResponse().setQueryCapability(parser.parse());
		}
		
		else if (Cmp.equalsByReference(outputType, "dsparams") || Cmp.equalsByReference(outputType, "dsparamsactual") || Cmp.equalsByReference(outputType, "ds_description") || Cmp.equalsByReference(outputType, "opendatasource"))
        {
            // Four otypes share DSParamsParser, and its collected infos go through the same
            // setDSInfos call that customdsinfo uses.
            final DSParamsParser parser = new DSParamsParser(reader);
            parser.parse();
            getResponse().setDSInfos(parser.getDSInfos());
        }
		
		else if (Cmp.equalsByReference(outputType, "dpparams"))
        {
		    final DPParamsParser dpparamsparser = new DPParamsParser(reader);
		    // parse fills the parser's list, which is read afterwards with getDPParams. Each entry
		    // is then filed under its data provider id in the response's map.
		    dpparamsparser.parse();
		    List<DPParamsParser.DPParams> values = dpparamsparser.getDPParams();
		    
		    for (DPParamsParser.DPParams dpParams : values)
            {
                getResponse().getAllDataProviderParameters().put(dpParams.dpId, dpParams.values);
            }
        }
		else if (Cmp.equalsByReference(outputType, "customdsinfo"))
        {
            final CustomDSInfoParser parser = new CustomDSInfoParser(reader);
            // These parsers work in two steps: parse fills the parser, and a getter then hands the
            // result to the response.
            parser.parse();
            getResponse().setDSInfos(parser.getDSInfos());
        }
		else if (Cmp.equalsByReference(outputType, "dpeditoptions"))
        {
            final DPEditOptionParser parser = new DPEditOptionParser(reader);
            parser.parse();
            getResponse().setDataProviderEditOptions(parser.getDPEditOptions());
        }
		
		else if (Cmp.equalsByReference(outputType, "dpsampling"))
        {
            final DPSamplingParser parser = new DPSamplingParser(reader);
            parser.parse();
            getResponse().setDataProviderSampleData(parser.getSampleData());
        }
		
		else if (Cmp.equalsByReference(outputType, "alteredhierarchies"))
        {
            final AlteredHierarchyParser parser = new AlteredHierarchyParser(reader);
            parser.parse();
            getResponse().setAlteredHierarchies(parser.getHierarchyData());
        }
		
		else if (Cmp.equalsByReference(outputType, "QoQRefsTree"))
		{
			final QueryOnQueryDependenciesParser parser = new QueryOnQueryDependenciesParser(reader);
			getResponse().setQueryOnQueryDependencies(parser.parse());
		}
		
		else if (Cmp.equalsByReference(outputType, "geodata")) {
		    GeoDataParser parser = new GeoDataParser(reader);
		    parser.parse();
		    getResponse().setGeoData(parser.getGeoData());
		}

		return outputResponse;
	}

	/**
	 * Starting at the next start element, every event is examined until the reader's current name
	 * is null. Matching dictionaries are therefore parsed wherever they occur, not just at the top
	 * level.
	 */
	public IEOutputResponse parseLovOrPrompts() throws XmlException
	{

		// advance reader to parse next start element.
		readToStartElement((String) null);
		while (reader.getName() != null)
		{
			final String nameElement = reader.getName();
			parseLovOrPrompts(nameElement);
			reader.next();
		}
		return outputResponse;
	}

	/**
	 * Only context, prompt and list-of-values elements are handled. Any other name is ignored, and
	 * the current, possibly null, response is returned.
	 */
	private IEOutputResponse parseLovOrPrompts(String nameElement) throws XmlException
	{
		// For viewing a lov.
		if (Cmp.equalsByReference(nameElement, TAGS.CONTEXTDICT.getName()))
		{
			final ContextDictParser parser = new ContextDictParser(reader);
			getResponse().setContexts(parser.parse());
		}
		// For prompting
		else if (Cmp.equalsByReference(nameElement, TAGS.PROMPTDICT.getName()))
		{
			final PromptDictParser parser = new PromptDictParser(reader);
			getResponse().setPrompts(parser.parse());
		}
		else if (Cmp.equalsByReference(nameElement, TAGS.LISTOFVALUES.getName()))
		{
			final LovParser parser = new LovParser(reader);
			getResponse().setServerLov(parser.parse());
		}
		
		return outputResponse;
	}

	/**
	 * Positions reader on the &lt;OUTPUTS&gt; first element of the XML
	 * response, or returns {@code false} if there is no &lt;OUTPUTS&gt;
	 * element.
	 *
	 * @return {@code true} if the &lt;OUTPUTS&gt; element was found
	 * @throws XmlException
	 */
	protected boolean findOutputsTag() throws XmlException
	{
		boolean tagFound = true;
		// If the reader already sits on OUTPUTS it is not moved; otherwise it is advanced to the
		// next OUTPUTS start element.
		if (!Cmp.equalsByReference(TAGS.OUTPUTS.getName(), reader.getName()))
		{
			if (LOGGER.isEnabled(Level.DEBUG))
			{
				LOGGER.log(Level.DEBUG, "Advancing XML reader to " + TAGS.OUTPUTS);
			}

			tagFound = reader.readToStartElement(null, TAGS.OUTPUTS.getName()); 
			if (!tagFound)
			{
				if (LOGGER.isEnabled(Level.DEBUG))
				{
					LOGGER.log(Level.DEBUG, "No outputs found in server XML.");
				}
				tagFound = false;
			}
		}
		return tagFound;
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader reader)
	{
		// Registers every tag and otype literal compared in this class. A new otype branch in
		// parseOutput needs its string added here too, or the reference comparison will not match.
		final IXmlNameTable table = reader.getNameTable();

		table.add("VALUE");

		// base tags
		table.add(TAGS.OUTPUTS.getName());
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.PROMPTDICT.getName());
		table.add(TAGS.CONTEXTDICT.getName());
		table.add(TAGS.LISTOFVALUES.getName());
		table.add(TAGS.REFRESHSTATUS.getName());

		// OTYPES
		table.add("documentid");
		table.add("datasourceid");
		table.add("datasourceidactual");
		table.add("dplist");
		table.add("query");
		table.add("datasourcedict");
		table.add("datasourcedictfromds");
		table.add("hierarchies");
		table.add("compatibleobjects");
		table.add("documentdict");
		table.add("sql");
		table.add("sqloriginal");
		table.add("properties");
		table.add("connectionstring");
		table.add("dsoptions");
		table.add("dseditoptions");
		table.add("customdsinfo");
		table.add("dsparams");
		table.add("dsparamsactual");
		
		table.add("dpparams");
		table.add("ds_description");
		table.add("dpeditoptions");
		table.add("dpsampling");
		
		table.add("alteredhierarchies");
		table.add("QoQRefsTree");
		
		table.add("geodata");
		table.add("opendatasource");

		return table;
	}

	/**
	 * Returns the instance that will store the reply extracted from the XML
	 * stream.
	 */
	public IEOutputResponse getResponse()
	{
		// Created lazily, so whichever handler runs first makes the instance and later handlers in
		// the same pass add to it.
		if (this.outputResponse == null)
		{
			this.outputResponse = new IEOutputResponse();
		}
		return this.outputResponse;
	}

	/**
	 * Same walk as the no-argument overload, but isBics is passed to LovParser; context and prompt
	 * dictionaries are parsed the same way.
	 */
	public IEOutputResponse parseLovOrPrompts(boolean isBics)
	{
		// advance reader to parse next start element.
		readToStartElement((String) null);
		while (reader.getName() != null)
		{
			final String nameElement = reader.getName();
			parseLovOrPrompts(nameElement, isBics);
			reader.next();
		}
		return outputResponse;
	}
	
	private IEOutputResponse parseLovOrPrompts(String nameElement, boolean isBics)
    {
        // For viewing a lov.
        if (Cmp.equalsByReference(nameElement, TAGS.CONTEXTDICT.getName()))
        {
            final ContextDictParser parser = new ContextDictParser(reader);
            getResponse().setContexts(parser.parse());
        }
        // For prompting
        else if (Cmp.equalsByReference(nameElement, TAGS.PROMPTDICT.getName()))
        {
            final PromptDictParser parser = new PromptDictParser(reader);
            getResponse().setPrompts(parser.parse());
        }
        else if (Cmp.equalsByReference(nameElement, TAGS.LISTOFVALUES.getName()))
        {
            final LovParser parser = new LovParser(reader, isBics);
            getResponse().setServerLov(parser.parse());
        }
        
        return outputResponse;
    }
}
