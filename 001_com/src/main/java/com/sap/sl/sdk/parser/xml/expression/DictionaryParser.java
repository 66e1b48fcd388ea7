/*
 * Parses a report dictionary document from its warehouse element into a DictionaryResponse. Each
 * data source element with a key attribute yields that data provider's expressions through
 * DPExpressionParser. A data source without a key holds folders of variables and synchronized
 * objects, the latter read as links. Link targets are given as expression keys that may belong to
 * any data provider, so parseLink only records them in linkExpressions, and parse resolves them
 * against all data provider dictionaries after the whole warehouse element is read.
 */
package com.sap.sl.sdk.parser.xml.expression;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.impl.LinkImpl;
import com.sap.sl.dictionary.impl.VariableImpl;
import com.sap.sl.sdk.parser.data.server.ServerObject;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.ServerObjectParser;
import com.sap.sl.sdk.parser.xml.structure.ReportDictionaryStruct;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DictionaryParser extends AbstractXMLParser
{
	/**
	 * These are tag and attribute names; the ones registered in prepareNameTable are those the
	 * loops match by reference.
	 */
	static final ReportDictionaryStruct TAGS = ReportDictionaryStruct.getInstance();
	private static final ILogger LOGGER = LoggerFactory.getLogger(DictionaryParser.class);	
	private static enum SynchronizedExpressionType
	{
		DIMENSION, HIERARCHY, ATTRIBUTE
	}
	/**
	 * Created on first use by getResponse and filled during parse; the same instance is returned
	 * to the caller.
	 */
	private DictionaryResponse response;
	/**
	 * Maps each link to the keys of the dimension and detail elements it names; parseLink fills it
	 * only for links with at least one key, and parse reads it after all data sources.
	 */
	protected Map<Link, List<String>> linkExpressions = new HashMap<Link, List<String>>();
	
	public DictionaryParser(XmlReader reader)
	{
		setReader(reader);
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader)
	{
		IXmlNameTable table = xmlReader.getNameTable();
		table.add(TAGS.DATASOURCE.getName());
		table.add(TAGS.FOLDER.getName());
		table.add(TAGS.BODIMENSION.getName());
		table.add(TAGS.MEASURE.getName());
		table.add(TAGS.BODETAIL.getName());
		table.add(TAGS.SYNCDIMENSION.getName());
		table.add(TAGS.VARIABLE.getName());

		return table;
	}

	public DictionaryResponse parse() throws XmlException
	{
		readToStartElement(TAGS.WAREHOUSE);

		XmlReaderState state = new XmlReaderState(reader);

		while (state.next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT)
			{
				String name = reader.getName();

				if (Cmp.equalsByReference(name, TAGS.DATASOURCE.getName()))
				{
					// The key attribute decides the branch: with a key the element is one data
					// provider's dictionary, and without one it holds variables and links.
					String dpId = getAttrValue(TAGS.DATASOURCE_KEY);

					if (dpId != null)
					{
						DictionaryExpressionResponse<DPExpression> dictionaryResponse = parseDPExpressions();

						// The ID list keeps data sources in document order, which the HashMap of
						// dictionaries does not; a repeated key is listed twice but replaces the
						// earlier dictionary in the map.
						getResponse().getDataProviderIDs().add(dpId);
						getResponse().getDataProviderDictionaries().put(dpId, dictionaryResponse);
					}
					else
					{
						parseVariablesAndLinks();
					}
				}
				else
				{
					skipUnknownElement();
				}
			}
		}
		
		// Resolution waits until here because a link may name expressions of a data source that
		// appears after the one holding the links.
		for(Link link : linkExpressions.keySet())
		{
			List<String> linkedExpressionIDs = linkExpressions.get(link);
			List<DPExpression> linkedExpressions = getLinkedExpressions(linkedExpressionIDs);
			
			((LinkImpl)link).getInternalLinkedExpressions().addAll(linkedExpressions);			
		}

		requireEndElement(TAGS.WAREHOUSE);
		return getResponse();
	}

	private void parseVariablesAndLinks() throws XmlException
	{
		requireStartElement(TAGS.DATASOURCE);

		XmlReaderState state = new XmlReaderState(reader);

		while (state.next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT)
			{
				String name = reader.getName();

				if (Cmp.equalsByReference(name, TAGS.FOLDER.getName()))
				{
					// Captions are matched exactly and case-sensitively; a second folder with the
					// same caption replaces the earlier variables or links.
					String caption = getReqAttrValue(TAGS.FOLDER_CAPTION);

					if (caption.equals("Variables"))
					{
						getResponse().setVariables(parseVariables());
					}
					else if (caption.equals("Synchronized objects"))
					{
						getResponse().setLinks(parseLinks());
					}
					else if (caption.equals("Formulas"))
					{
						reader.skip();
					}
					else if (caption.equals("GroupingVariables"))
					{
						reader.skip();
					}
					else
					{
						// Other captions are logged at INFO and then skipped; the level check
						// avoids building the message when INFO is off.
						if(LOGGER.isEnabled(Level.INFO))
						{
							LOGGER.log(Level.INFO, "Unknown report dictionary DATASOURCE element: " + caption);
						}
						skip();
					}
				}
				else
				{
					skipUnknownElement();
				}
			}
		}

		requireEndElement(TAGS.DATASOURCE);
	}

	private DictionaryExpressionResponse<DPExpression> parseDPExpressions() throws XmlException
	{
		DictionaryExpressionResponse<DPExpression> response = new DictionaryExpressionResponse<DPExpression>();

		List<DPExpression> expressions = new ArrayList<DPExpression>(10);

		requireStartElement(TAGS.DATASOURCE);

		XmlReaderState state = new XmlReaderState(reader);

		while (state.next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT)
			{
				String name = reader.getName();

				if (Cmp.equalsByReference(name, TAGS.BODIMENSION.getName()) ||
					Cmp.equalsByReference(name, TAGS.MEASURE.getName()) ||
					Cmp.equalsByReference(name, TAGS.BODETAIL.getName()))
				{
					// A fresh parser is created for each top-level element, sharing the reader;
					// its flat result can hold several expressions, such as a dimension and the
					// dimensions lifted out of it.
					DPExpressionParser dpExpressionParser = new DPExpressionParser(reader);
					expressions.addAll(dpExpressionParser.parse());
				}
				else if (Cmp.equalsByReference(name, TAGS.FOLDER.getName()))
				{
					// nothing to do here
					continue;
				}
				else
				{
					skipUnknownElement();
				}
			}
		}

		response.setValues(expressions);
		return response;
	}

	private DictionaryExpressionResponse<Variable> parseVariables() throws XmlException
	{
		DictionaryExpressionResponse<Variable> response = new DictionaryExpressionResponse<Variable>();

		requireStartElement(TAGS.FOLDER);
		// Values start as an empty list, so a folder without variable elements yields an empty
		// result rather than null.
		response.setValues(new ArrayList<Variable>(10));

		XmlReaderState state = new XmlReaderState(reader);

		while (state.next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT)
			{
				String name = reader.getName();

				if (Cmp.equalsByReference(name, TAGS.VARIABLE.getName()))
				{
					response.getValues().add(parseVariable());
				}
				else
				{
					skipUnknownElement();
				}
			}
		}

		requireEndElement(TAGS.FOLDER);
		return response;
	}

	private Variable parseVariable() throws XmlException
	{
		VariableImpl variable = (VariableImpl) DictionaryFactory.eINSTANCE.createVariable();

		ServerObjectParser serverObjectParser = new ServerObjectParser(getReader());
		ServerObject serverObject = serverObjectParser.parse();
		// The VariableImpl overload also sets the associated dimension ID before the general copy.
		DictionaryExpressionParserHelper.update(serverObject, variable);

		// After the server object is read, the reader must be on the variable element, whose
		// required value attribute becomes the definition.
		requireStartElement(TAGS.VARIABLE);
		variable.setDefinition(getReqAttrValue(TAGS.VARIABLE_VALUE));

		return variable;
	}

	public DictionaryExpressionResponse<Link> parseLinks() throws XmlException
	{
		DictionaryExpressionResponse<Link> response = new DictionaryExpressionResponse<Link>();

		requireStartElement(TAGS.FOLDER);
		response.setValues(new ArrayList<Link>(4));

		XmlReaderState state = new XmlReaderState(reader);

		while (state.next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT)
			{
				String name = reader.getName();

				if (Cmp.equalsByReference(name, TAGS.SYNCDIMENSION.getName()))
				{
					response.getValues().add(parseLink());
				}
				else
				{
					skipUnknownElement();
				}
			}
		}

		requireEndElement(TAGS.FOLDER);
		return response;
	}

	private Link parseLink() throws XmlException
	{
		LinkImpl link = (LinkImpl) DictionaryFactory.eINSTANCE.createLink();

		ServerObjectParser serverObjectParser = new ServerObjectParser(reader);
		ServerObject serverObject = serverObjectParser.parse();
		// update leaves the qualification unset for links, so the loop below sets it.
		DictionaryExpressionParserHelper.update(serverObject, link);
		List<String> linkedExpressionIds = new ArrayList<String>();

		requireStartElement(TAGS.SYNCDIMENSION);

		XmlReaderState state = new XmlReaderState(reader);

		while (state.next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT)
			{
				String name = reader.getName();

				if (Cmp.equalsByReference(name, TAGS.SYNCDIMENSION.getName()))
				{
					String role = getAttrValue(TAGS.SO_ROLE);

					// Example: role "hierarchy" gives HIERARCHY, "level" gives LEVEL, and a
					// missing or any other role gives DIMENSION; with several such elements, the
					// last one wins.
					if (role != null && role.equals("hierarchy"))
					{
						link.setQualification(ExpressionQualification.HIERARCHY);
					}
					else if (role != null && role.equals("level"))
					{
						link.setQualification(ExpressionQualification.LEVEL);
					}
					else
					{
						link.setQualification(ExpressionQualification.DIMENSION);
					}
				}
				else if (Cmp.equalsByReference(name, TAGS.BODIMENSION.getName()))
				{
					// Dimension and detail keys are collected together in document order and are
					// only turned into expressions at the end of parse.
					linkedExpressionIds.add(getReqAttrValue(TAGS.SO_KEY));
				}
				else if (Cmp.equalsByReference(name, TAGS.BODETAIL.getName()))
				{
					linkedExpressionIds.add(getReqAttrValue(TAGS.SO_KEY));
				}
				else
				{
					skipUnknownElement();
				}
			}
		}
		
		// A link without keys is not recorded, so its linked expression list stays as created.
		if(!linkedExpressionIds.isEmpty())
		{
			linkExpressions.put(link, linkedExpressionIds);
		}
		
		requireEndElement(TAGS.SYNCDIMENSION);
		return link;
	}
	
	private List<DPExpression> getLinkedExpressions(List<String> linkedExpressionIDs)
	{
		// This guards against a null list; parse only passes lists that parseLink stored, and
		// those are not null.
		if(linkedExpressionIDs == null) return Collections.emptyList();
		
		List<DPExpression> linkedExpressions = new ArrayList<DPExpression>(linkedExpressionIDs.size());
		
		// search the dictionaries of all data providers for every expression
		Map<String, DictionaryExpressionResponse<DPExpression>> dataProviderDictionaries = getResponse().getDataProviderDictionaries();
		
		for(String linkedExpressionID : linkedExpressionIDs)
		{
			DPExpression linkedExpression = null;
			
			// Dictionaries are visited in HashMap order and the first one holding the key wins, so
			// a key present in two data providers may resolve to either one.
			for(String dataProviderID : dataProviderDictionaries.keySet())
			{
				DictionaryExpressionResponse<DPExpression> dictionaryResponse = dataProviderDictionaries.get(dataProviderID);
				linkedExpression = dictionaryResponse.getValue(linkedExpressionID);
				
				if(linkedExpression != null) break;
			}
			
			if(linkedExpression != null)
			{
				linkedExpressions.add(linkedExpression);
			}
			else
			{
				// Unresolved keys are logged as a warning and left out, so the result can be
				// shorter than the key list.
				TraceLog.Warning("Unknown expression id: %s when parsing link definition",
						new Object[]{linkedExpressionID});
			}
		}
		
		return linkedExpressions;
	}

	public DictionaryResponse getResponse()
	{
		// Lazy creation lets parse and its helpers all add to one response without a separate
		// setup call.
		if (response == null)
		{
			response = new DictionaryResponse();
		}

		return response;
	}
}
