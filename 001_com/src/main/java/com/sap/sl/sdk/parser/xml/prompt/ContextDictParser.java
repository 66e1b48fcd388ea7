/*
 * Reads a context dictionary XML element and turns each context list child into a ContextParameter
 * whose answer must be picked from a fixed list of text values. parse loops over the dictionary
 * and hands each context list to parseContext, which sends query context, previous choice and
 * compatible context children to their own helpers. Query contexts are stored in the parameter's
 * useful contexts, and previous choices and compatible pairs are looked up in that list by caption
 * or identifier, so they only match contexts read before them. All methods share the inherited
 * reader and advance it in place.
 */
package com.sap.sl.sdk.parser.xml.prompt;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;
import com.sap.sl.sdk.parser.data.parameter.impl.ServerParametersImpl;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.IEEnumLiteral;
import com.sap.sl.sdk.parser.xml.structure.ContextDictionaryStruct;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Parser for context dictionary elements, producing context parameters.
 *
 */
public final class ContextDictParser extends AbstractXMLParser {

   
	
	/**
	 * Element names compared by reference in this class are the ones added to the name table in
	 * prepareNameTable.
	 */
	static final ContextDictionaryStruct TAGS = ContextDictionaryStruct.getInstance();

	/**
	 * Build a context dictionary parser.
	 * 
	 * @param reader
	 *            the XML reader to parse from.
	 */
	public ContextDictParser(XmlReader reader) {
		setReader(reader);
	}

	/**
	 * Parser main function.
	 * 
	 * @return a parsed object for the XML read by the reader passed to the ctor.
	 * @throws XmlException
	 *             if an exception occurs when parsing the XML.
	 */
	public ServerParameters<ContextParameter> parse() throws XmlException {
	    List<ContextParameter> contextParameters = new ArrayList<>();
		// The reader must already sit on the dictionary start element, or parsing fails before
		// anything is read.
		requireStartElement(TAGS.CONTEXTDICT);

		String lovId = null;
		do {
			if (isStartElement(TAGS.CONTEXTLIST)) {
				//format a context parameter object.
				lovId = getAttrValue(TAGS.CONTEXTDICT_LOVID);
				ContextParameter contextParameter = parseContext();
                contextParameters.add(contextParameter);
				}
		
		} while ((reader.next() != XmlEventType.END_ELEMENT) || (reader.getName()!=TAGS.CONTEXTDICT.getName()));
		
		// Contexts are gathered in a local list first because lovId is only known once the loop
		// ends, and the result is built with it.
		ServerParameters<ContextParameter> serverParameters = new ServerParametersImpl<>(lovId);
		serverParameters.getParameters().addAll(contextParameters);
		return serverParameters;
	}

	/**
	 * Create and parse a context parameter object.
	 * 
	 * @return a parsed context parameter object.
	 * @throws XmlException
	 *             if an exception occurs when parsing.
	 */
	private ContextParameter parseContext() throws XmlException {
		requireStartElement(TAGS.CONTEXTLIST);

		//Extract attribute values
		ContextParameter contextParameter = ParameterFactory.eINSTANCE.createContextParameter();
		contextParameter.setAnswerInformation(ParameterFactory.eINSTANCE.createAnswerInformation());
		
		contextParameter.setIdentifier(getAttrValue(TAGS.CONTEXTLIST_CID));
		contextParameter.setName(getAttrValue(TAGS.CONTEXTLIST_DPNAME));
		// The prompt text is fixed here rather than read from the XML.
		contextParameter.setPromptText("Select a context");
		contextParameter.setDpId(getAttrValue(TAGS.CONTEXTLIST_DPID));
		contextParameter.setOptional(false);
		
		
		// The answer is both offered from and constrained to the list of values, which here is the
		// set of useful contexts.
		contextParameter.getAnswerInformation().setConstrainedToListOfValues(true);
		contextParameter.getAnswerInformation().setWithListOfValues(true);
		
		contextParameter.getAnswerInformation().setDataType(DataType.TEXT);
		
		// The response attribute string is mapped to a SelectionType literal through fromStr.
		contextParameter.getAnswerInformation().setSelectionType(IEEnumLiteral.fromStr(SelectionType.class,getAttrValue(TAGS.CONTEXTLIST_RESPONSE)));
	
		// The state walks the children of the context list; once it reports no more events, the
		// reader must be on the context list end element, as checked below.
		XmlReaderState state = new XmlReaderState(reader);
		while (state.next()) {
			// Only start elements are dispatched; text and end events are passed over.
			if (reader.getEventType() != XmlEventType.START_ELEMENT)
			{
				continue;
			}
			String name = reader.getName();
			if (Cmp.equalsByReference(name, TAGS.QUERYCONTEXT.getName())) {
				contextParameter.getUsefulContexts().add(parseQueryContext());
			}
			else if (Cmp.equalsByReference(name, TAGS.PREVIOUSCHOICE.getName())) {
				// Previous choices are resolved against the useful contexts gathered so far, so a
				// query context listed after the previous choice element is never chosen.
				parsePreviousChoices(contextParameter.getUsefulContexts(), contextParameter.getChosenContexts());
			}
			else if (Cmp.equalsByReference(name, TAGS.COMPATIBLECONTEXTS.getName())) {
				parseCompatibleContexts(contextParameter);
			}
			else {
				// Unknown child elements are skipped whole.
				skip();
			}
		}

		// The previous answer is built after every child is read, so it reflects the complete
		// chosen list.
		contextParameter.getAnswerInformation().setPreviousAnswer(getContextAnswer(contextParameter, contextParameter.getChosenContexts()));

		requireEndElement(TAGS.CONTEXTLIST);
		return contextParameter;
	}
	
	/**
	 * Builds the answer from the chosen contexts: null gives null, exactly one gives a single
	 * answer from its name and identifier, and any other size gives a multi answer. For example,
	 * [A] gives a single answer, [A, B] gives two flat values, and an empty list gives a multi
	 * answer with no values.
	 */
	private static Answer getContextAnswer (Parameter parameter, List<ExecPlanContext> values ) {
		if (values != null) {
			if (values.size() == 1) {
				ExecPlanContext val = values.get(0);
				return ParameterAnswerFactory.createSingleAnswer(parameter, val.getName(), val.getIdentifier());
			}
			else {
				MultiValueAnswer answer = ParameterAnswerFactory.createMultiAnswer(parameter);
				for (ExecPlanContext val: values) {
					answer.getAnswerValues().add(ParameterHelper.createFlatValue(val.getName(), val.getIdentifier()));
				}
				return answer;
			}
		}
		else
			return null;
	}
	
	/**
	 * Reads one query context's identifier, caption and inner text; any XmlException is rethrown
	 * wrapped in an unchecked RuntimeException.
	 */
	private ExecPlanContext parseQueryContext() {
		ExecPlanContext execContext = null;
		try {
			requireStartElement(TAGS.QUERYCONTEXT);
			execContext = ParameterFactory.eINSTANCE.createExecPlanContext();
			execContext.setIdentifier( getAttrValue(TAGS.QUERYCONTEXT_CID));
			execContext.setName(getAttrValue(TAGS.QUERYCONTEXT_CAPTION));
			//Find inner text
			XmlEventType type = reader.getEventType();
			// The current event is checked before the first advance, and when several text events
			// occur the last one becomes the description; the loop stops at the query context end
			// element.
			do {
				if (type == XmlEventType.TEXT)
				{
					execContext.setDescription(reader.readText());
				}
				type = next();
			} while ((type != XmlEventType.END_ELEMENT) || !Cmp.equalsByReference(reader.getName(), TAGS.QUERYCONTEXT.getName()));
		} catch (XmlException e) {
			throw new RuntimeException(e);
		}
		return execContext;
	}

	private void parsePreviousChoices(List<ExecPlanContext> queryContexts, List<ExecPlanContext> chosenContexts ) throws XmlException {
		XmlReaderState state = new XmlReaderState(reader);
		while (state.next()) {
			if (reader.getEventType() != XmlEventType.START_ELEMENT)
			{
				continue;
			}
			String name = reader.getName();
			if (Cmp.equalsByReference(name, TAGS.QUERYCONTEXT.getName())) {
				// Choices are matched by caption, not identifier; only the first useful context
				// with that name is added, and a caption with no match is ignored.
				String caption= getAttrValue(TAGS.QUERYCONTEXT_CAPTION);
				
				for (ExecPlanContext ctx: queryContexts) {
					if (ctx.getName().equals(caption)) {
						chosenContexts.add(ctx);
						break;
					}
				}
				
			}
			else {
				skip();
			}
		}
		
	}

	/**
	 * Linear search by identifier that returns the first match, or null when none matches.
	 */
	private ExecPlanContext findContextById(EList<ExecPlanContext> queryContexts, String cid) {
		for (ExecPlanContext ctx: queryContexts) {
			if (ctx.getIdentifier().equals(cid))
			{
				return ctx;
			}
		}
		return null;

		
	}

	private void parseCompatibleContexts(ContextParameter contextParam) throws XmlException {
		EList<CompatibleContextPair> pairList  = contextParam.getCompatibleContexts();
		EList<ExecPlanContext> usefulContexts = contextParam.getUsefulContexts();
		String name;

		XmlReaderState state = new XmlReaderState(reader);
		while (state.next()) {
			if (reader.getEventType() != XmlEventType.START_ELEMENT)
			{
				continue;
			}
			name = reader.getName();
			if (Cmp.equalsByReference(name, TAGS.CONTEXTPAIR.getName())) {
				String cid1 = getAttrValue(TAGS.CONTEXTPAIR_CID1);
				ExecPlanContext ctxt1 = findContextById(usefulContexts, cid1);
				if ( ctxt1 == null)
				{
					// An identifier that names no useful context aborts the whole parse with an
					// unchecked exception.
					throw new RuntimeException("Invalid CID1=" + cid1);
				}
				String cid2 = getAttrValue(TAGS.CONTEXTPAIR_CID2);
				ExecPlanContext ctxt2 = findContextById(usefulContexts, cid2);
				if ( ctxt2 == null)
				{
					throw new RuntimeException("Invalid CID2=" + cid2);
				}
	
				CompatibleContextPair pair = ParameterFactory.eINSTANCE.createCompatibleContextPair();
				
				pair.setFirstContext(ctxt1);
				pair.setSecondContext(ctxt2);
				// Pairs are appended in document order, holding references to the same context
				// objects as the useful contexts list.
				pairList.add(pair);
	

			}
			else {
				skip();
			}
		}
		
	}
	/**
	 * Add all the elements names to the name table.
	 * 
	 * @param xmlReader
	 *            used for the table instantiation.
	 * @return an IXmlNameTable with all the elements name added
	 */
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		// Extends the base table with this parser's element names.
		IXmlNameTable table = super.prepareNameTable(xmlReader);
		table.add(TAGS.CONTEXTDICT.getName());
		table.add(TAGS.CONTEXTLIST.getName());
		table.add(TAGS.QUERYCONTEXT.getName());
		table.add(TAGS.PREVIOUSCHOICE.getName());
		table.add(TAGS.COMPATIBLECONTEXTS.getName());
		table.add(TAGS.CONTEXTPAIR.getName());
		
		return table;
	}
}
