/*
 * Turns a server XML reply read through an XmlReader into IEOutputResponse objects. parseOutputs
 * walks the stream and routes elements by name: each outputs element goes to parse, each single
 * output element to parseOutput, and context, prompt and list-of-values dictionaries to
 * parseLovOrPrompts. Each of these hands the element body to a specialised sub-parser and stores
 * the result on one shared response that getResponse creates lazily. parse clears that shared
 * response first, so each outputs element starts a fresh one, while calls made in between add to
 * the same object. Tag and output-type names are compared by reference, which is why
 * prepareNameTable registers every name the dispatch checks.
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
import com.sap.sl.sdk.parser.xml.datasource.DSEditOptionsParser;
import com.sap.sl.sdk.parser.xml.datasource.DSHeadersParser;
import com.sap.sl.sdk.parser.xml.datasource.DSHierarchiesParser;
import com.sap.sl.sdk.parser.xml.datasource.DSOptionsParser;
import com.sap.sl.sdk.parser.xml.datasource.DSParamsParser;
import com.sap.sl.sdk.parser.xml.datasource.DataSourceParser;
import com.sap.sl.sdk.parser.xml.expression.DictionaryParser;
import com.sap.sl.sdk.parser.xml.lov.LovParser;
import com.sap.sl.sdk.parser.xml.prompt.ContextDictParser;
import com.sap.sl.sdk.parser.xml.prompt.PromptDictParser;
import com.sap.sl.sdk.parser.xml.query.QueryParser;
import com.sap.sl.sdk.parser.xml.structure.ServerObjectStruct;
import com.sap.sl.sdk.requests.Attachement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutputParser extends AbstractXMLParser {

	/**
	 * Shared descriptor set whose getName() values are the element names the dispatch compares
	 * against.
	 */
	static final ServerObjectStruct TAGS = ServerObjectStruct.getInstance();

	private static final ILogger LOGGER = LoggerFactory.getLogger(OutputParser.class);
	/**
	 * Attachment bodies keyed by output id (oid), or null when built with the one-argument
	 * constructor; in that case datasourcedict and query outputs get a null attachment.
	 */
	private final Map<String, Attachement> attachments;

	/**
	 * Key under which parseOutput puts the business layer's dimensions into the context map handed
	 * to DSHierarchiesParser.
	 */
	public static final String CTXKEY_DATASOURCE_ELEMENTS = "CTXKEY_DATASOURCE_ELEMENTS";

	/**
	 * Constructor. Does not support body parts
	 * 
	 * @param reader
	 * @category OutputParser
	 */
	public OutputParser(XmlReader reader)
	{
		// The cast selects the two-argument constructor unambiguously and leaves attachments null.
		this(reader, (Map<String, Attachement>) null);

	}

	/**
	 * Constructor. Supports body parts
	 * 
	 * @param reader
	 * @category OutputParser
	 */
	public OutputParser(XmlReader reader, Map<String, Attachement> attachments)
	{
		// The reader is installed through the base class before any parsing method reads from it.
		setReader(reader);
		this.attachments = attachments;
	}

	/**
	 * Parse an <outputs> collection
	 * 
	 * @return a list of IEOutputResponse objects.
	 * @throws XmlException
	 * @category OutputParser
	 */
	public List<IEOutputResponse> parseOutputs() throws XmlException {

		List<IEOutputResponse> responses = new ArrayList<IEOutputResponse>();

		// Walks every remaining event but dispatches only on start elements; after each branch,
		// readToEndElement makes sure the reader sits on that element's end tag before the
		// trailing next() steps past it.
		while (reader.hasNext()) {
			if (reader.getEventType() == XmlEventType.START_ELEMENT) {
				String nameElement = reader.getName();

				if (Cmp.equalsByReference(nameElement, TAGS.OUTPUTS.getName())) {
					IEOutputResponse response = this.parse();
					if (response != null) {
						responses.add(response);
					}

					readToEndElement(TAGS.OUTPUTS);
				} else if (Cmp.equalsByReference(nameElement, TAGS.OUTPUT.getName())) {

					IEOutputResponse response = this.parseOutput();
					if (response != null) {
						responses.add(response);
					}

					readToEndElement(TAGS.OUTPUT);
				} else {

					// Dictionaries found outside an outputs element fill the shared response. It
					// is added only while the list is still empty; otherwise the data lands on the
					// shared object and the list is left unchanged. Unknown names with no response
					// yet return null and add nothing.
					IEOutputResponse response = this.parseLovOrPrompts(nameElement);
					if (response != null) {
						if (responses.isEmpty()) {
							responses.add(response);
						}
					}

				}

			}
			next();
		}
		return responses;
	}

	/**
	 * Parse an <outputs> collection
	 * 
	 * @return an EOuputResponse object
	 * @throws XmlException
	 * @category OutputParser
	 */
	public IEOutputResponse parse() throws XmlException {
		// Clearing the shared response makes this outputs element build a new IEOutputResponse;
		// returning null when no outputs tag exists lets parseOutputs skip adding anything.
		outputResponse = null;
		if (!this.findOutputsTag())
			return null;

		// Consumes the outputs start tag so the loop below begins inside the collection.
		this.readStartElement(TAGS.OUTPUTS);

		boolean cancelParsing = false;
		// The loop ends when the reader lands on a node named outputs again, which is the
		// collection's end tag. Each pass moves to the next child start tag of any name,
		// dispatches on that name, skips to the child's end tag and steps past it.
		while (!cancelParsing && !Cmp.equalsByReference(TAGS.OUTPUTS.getName(), reader.getName())) {
			this.readToStartElement((String)null);

			String nameElement = reader.getName();

			if (Cmp.equalsByReference(nameElement, TAGS.OUTPUT.getName())) {
				this.parseOutput();
			} else {
				this.parseLovOrPrompts(nameElement);
			}

			// Whatever the sub-parser consumed, this realigns the reader on the child's end tag so
			// the next step lands after it.
			readToEndElement(nameElement);
			reader.next();
		}

		// Stays null if no child reached getResponse, for example an outputs element holding only
		// unrecognised children.
		return outputResponse;
	}

	/**
	 * Parse an <output> collection
	 * 
	 * @return an EOuputResponse object
	 * @category OutputParser
	 */
	public IEOutputResponse parseOutput() {
		// The id is interned through the name table, and the same value is the key for the
		// attachment lookups further down.
		String oid = reader.getNameTable().add(getAttrValue(TAGS.OUTPUT_OID));
		getResponse().setId(oid);

		// Passing otype through the name table, which prepareNameTable seeded with each literal
		// tested below, lets the reference comparisons match. An otype not listed falls through
		// every branch and leaves only the id set.
		String outputType = reader.getNameTable().add(getAttrValue(TAGS.OUTPUT_OTYPE));

		if (Cmp.equalsByReference(outputType, "properties")) {
			DocumentPropertiesParser docPropsParser = new DocumentPropertiesParser(reader);
			getResponse().setDocproperties(docPropsParser.parse());
		} else
		// If the output is a dataSource ID ...
		if (Cmp.equalsByReference(outputType, "datasourceid") ||
				Cmp.equalsByReference(outputType, "datasourceidactual")) {

			DSHeadersParser parser = new DSHeadersParser(reader);
			// Passes in the data source already on the response, which is null unless a
			// datasourcedict output was parsed earlier into the same response.
			getResponse().setDataSourceHeaders(parser.parse(getResponse().getDataSource()));
		} else // If the output is a DPList
		if (Cmp.equalsByReference(outputType, "dplist")) {
			DataProviderListParser dpListParser = new DataProviderListParser(reader);
			getResponse().setDataProviders(dpListParser.parse());
		} else if (Cmp.equalsByReference(outputType, "compatibleobjects")) {
			CompatibleObjectParser coParser = new CompatibleObjectParser(reader);
			getResponse().setCompatibleObjects(coParser.parse());

		} else // If the output is a connection string
		if (Cmp.equalsByReference(outputType, "connectionstring")) {
			// Connection-string outputs raise NotImplementedException instead of being skipped, so
			// they abort the whole parse, as documentid does below.
			throw ExceptionBuilder.make(NotImplementedException.class);
		} else // If the output is a dataSource dict ...
		if (Cmp.equalsByReference(outputType, "datasourcedict")) {
			// The attachment for this output is looked up by its oid; with no map or no matching
			// key the parser receives null.
			Attachement attachment = attachments == null ? null : attachments.get(oid);
			DataSourceParser parser = new DataSourceParser(reader, attachment);
			getResponse().setDataSource(parser.parse());
		} else // If the output is a Dictionary ...
		if (Cmp.equalsByReference(outputType, "documentdict")) {
			// Steps one event past the output start tag before the dictionary parser takes over.
			reader.next();
			DictionaryParser dictionaryParser = new DictionaryParser(reader);
			getResponse().setDictionary(dictionaryParser.parse());
		} else // If the output is a DocumentID ...
		if (Cmp.equalsByReference(outputType, "documentid")) {
			// Document ID not supported
			throw ExceptionBuilder.make(NotImplementedException.class);
		} else
		if (Cmp.equalsByReference(outputType, "hierarchies")) {
			//  Create a dictionary for hierarchy parsing
			Map<String, Object> ctxt = new HashMap<String, Object>();
			// Precondition: a datasourcedict output must already have set the data source on this
			// response, because its business layer supplies the dimensions passed to the hierarchy
			// parser.
			final DataSource dataSource = getResponse().getDataSource();
			final BusinessLayer businessLayer = dataSource.getBusinessLayer();
			ctxt.put(CTXKEY_DATASOURCE_ELEMENTS, businessLayer.getDimensions());	
			
			DSHierarchiesParser parser = new DSHierarchiesParser(reader, ctxt);
			List<Hierarchy> hierarchies = parser.parse();
			// Parsed hierarchies are appended to the data source's existing drill paths instead of
			// replacing them.
			dataSource.getDrillPaths().addAll(hierarchies);
		} else
		// If the output is a query ...
		if (Cmp.equalsByReference(outputType, "query")) {
			Attachement attachment = attachments == null ? null : attachments.get(oid);
			QueryParser queryParser = new QueryParser(reader, attachment);
			getResponse().setQuerySpecs(queryParser.parse());
		} else // If the output is SQL ...
		if (Cmp.equalsByReference(outputType, "sql") || Cmp.equalsByReference(outputType, "sqloriginal")) {

			// Both sql and sqloriginal outputs go through the same parser and the same setter on
			// the response.
			QueryExecutionPlanParser sqlParser = new QueryExecutionPlanParser(reader);
			getResponse().setQueryExecutionPlanResponse(sqlParser.parse());
		} else if (Cmp.equalsByReference(outputType, "dsoptions")) {

			DSOptionsParser parser = new DSOptionsParser(reader);
			getResponse().setDataSourceOptions(parser.parse());
		} else if (Cmp.equalsByReference(outputType, "dseditoptions")) {
			DSEditOptionsParser parser = new DSEditOptionsParser(reader);
			getResponse().setQueryCapability(parser.parse());
		} 
		else if (Cmp.equalsByReference(outputType, "dsparams") || Cmp.equalsByReference(outputType, "dsparamsactual")
				|| Cmp.equalsByReference(outputType, "ds_description")) {	      
			// dsparams, dsparamsactual and ds_description share one parser, and customdsinfo below
			// also calls setDSInfos with its own result, so whichever of these outputs comes last
			// is the one stored.
			DSParamsParser parser = new DSParamsParser(reader);
			parser.parse();
			getResponse().setDSInfos(parser.getDSInfos());
		} 
		else if (Cmp.equalsByReference(outputType, "dpparams")) {	      
			DPParamsParser dpparamsparser = new DPParamsParser(reader);
			dpparamsparser.parse();
			List<DPParamsParser.DPParams> values = dpparamsparser.getDPParams();		
			// Each data provider's parameter values are stored under its dpId in the response's
			// parameter collection.
			for (final DPParamsParser.DPParams dpParams :values) {
				getResponse().getAllDataProviderParameters().put(dpParams.dpId, dpParams.values);		
			}
		} 
		else if (Cmp.equalsByReference(outputType, "customdsinfo")) {
			CustomDSInfoParser parser = new CustomDSInfoParser(reader);
			parser.parse();
			getResponse().setDSInfos(parser.getDSInfos());
		} 
		else if (Cmp.equalsByReference(outputType, "dpeditoptions")) {
			DPEditOptionParser parser = new DPEditOptionParser(reader);
			parser.parse();
			getResponse().setDataProviderEditOptions(parser.getDPEditOptions());
		} 
		else if (Cmp.equalsByReference(outputType, "dpsampling")) {
			DPSamplingParser parser = new DPSamplingParser(reader);
			parser.parse();
			getResponse().setDataProviderSampleData(parser.getSampleData());
		} 
		else if (Cmp.equalsByReference(outputType, "alteredhierarchies")) {
			AlteredHierarchyParser parser = new AlteredHierarchyParser(reader);
			parser.parse();
			getResponse().setAlteredHierarchies(parser.getHierarchyData());
		}
		
		// The shared response is returned even for unrecognised otypes, carrying only the id set
		// above.
		return outputResponse;

	}

	public IEOutputResponse parseLovOrPrompts() throws XmlException {

		// Moves to the first start element of any name, then handles each node in turn until the
		// reader's current node has no name; names other than the three dictionaries are stepped
		// over.
		this.readToStartElement((String)null);

		while (reader.getName() != null) {

			String nameElement = reader.getName();

			this.parseLovOrPrompts(nameElement);

			reader.next();
		}

		return outputResponse;
	}

	/**
	 * Names other than the context, prompt and list-of-values dictionaries leave the response
	 * untouched, and whatever response is current is returned, possibly null.
	 */
	private IEOutputResponse parseLovOrPrompts(String nameElement) throws XmlException {
		if (Cmp.equalsByReference(nameElement, TAGS.CONTEXTDICT.getName())) {
			ContextDictParser parser = new ContextDictParser(reader);
			getResponse().setContexts(parser.parse());

		} else if (Cmp.equalsByReference(nameElement, TAGS.PROMPTDICT.getName())) {
			PromptDictParser parser = new PromptDictParser(reader);
			getResponse().setPrompts(parser.parse());

		} else if (Cmp.equalsByReference(nameElement, TAGS.LISTOFVALUES.getName())) {
			LovParser parser = new LovParser(reader);
			getResponse().setServerLov(parser.parse());

		}

		return outputResponse;
	}

	/**
	 * Response shared by every parse method; getResponse creates it on demand and only parse
	 * resets it.
	 */
	private IEOutputResponse outputResponse;

	protected boolean findOutputsTag() throws XmlException {
		boolean tagFound = true;
		// When the reader already sits on outputs it does not move; otherwise it scans forward,
		// and the method reports false if no outputs start tag follows.
		if (!Cmp.equalsByReference(TAGS.OUTPUTS.getName(), reader.getName())) {
			// The level check avoids building the message string when debug logging is off.
			if (LOGGER.isEnabled(Level.DEBUG))
				LOGGER.log(Level.DEBUG, "Advancing XML reader to " + TAGS.OUTPUTS);
			if (!reader.readToStartElement(null, TAGS.OUTPUTS.getName())) {
				if (LOGGER.isEnabled(Level.DEBUG))
					LOGGER.log(Level.DEBUG, "No outputs found in server XML.");
				tagFound = false;
			}
		}
		return tagFound;
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		// Every name this class compares by reference is added here, so that names the reader
		// interns and these literals can be the same instances.
		IXmlNameTable table = xmlReader.getNameTable();
		table.add(TAGS.OUTPUTS.getName());
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.PROMPTDICT.getName());
		table.add(TAGS.CONTEXTDICT.getName());
		table.add(TAGS.LISTOFVALUES.getName());
		table.add(TAGS.REFRESHSTATUS.getName());

		table.add("documentid");
		table.add("datasourceid");
		table.add("datasourceidactual");
		table.add("dplist");
		table.add("query");
		table.add("datasourcedict");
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

		return table;
	}

	public IEOutputResponse getResponse() {
		// The first caller after construction, or after parse resets the field, gets a new
		// response; later callers get the same one.
		if (outputResponse == null)
			outputResponse = new IEOutputResponse();
		return outputResponse;
	}

	/**
	 * Same walk as parseLovOrPrompts(), except that isBics is passed on to the list-of-values
	 * parser.
	 */
	public IEOutputResponse parseLovOrPrompts(boolean isBics) {

		this.readToStartElement((String)null);

		while (reader.getName() != null) {

			String nameElement = reader.getName();

			this.parseLovOrPrompts(nameElement, isBics);

			reader.next();
		}

		return outputResponse;
	}

	private IEOutputResponse parseLovOrPrompts(String nameElement, boolean isBics) {
		if (Cmp.equalsByReference(nameElement, TAGS.CONTEXTDICT.getName())) {
			ContextDictParser parser = new ContextDictParser(reader);
			getResponse().setContexts(parser.parse());

		} else if (Cmp.equalsByReference(nameElement, TAGS.PROMPTDICT.getName())) {
			PromptDictParser parser = new PromptDictParser(reader);
			getResponse().setPrompts(parser.parse());

		} else if (Cmp.equalsByReference(nameElement, TAGS.LISTOFVALUES.getName())) {
			// Only the list-of-values parser takes the flag; the context and prompt parsers are
			// built as in the flagless variant.
			LovParser parser = new LovParser(reader,isBics);
			getResponse().setServerLov(parser.parse());

		}
		return outputResponse;
	}
}
