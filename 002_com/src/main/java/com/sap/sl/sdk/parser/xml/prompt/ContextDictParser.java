/*
 * Reads a CONTEXTDICT element into a ServerParameters that holds one ContextParameter for each
 * CONTEXTLIST child. parse walks the dictionary and passes each CONTEXTLIST to parseContext.
 * parseContext sets the fixed answer settings, then sends QUERYCONTEXT, PREVIOUSCHOICE and
 * COMPATIBLECONTEXTS children to their own methods, all of which move the same shared reader.
 * Previous choices are matched by caption, and compatible pairs by CID, against the contexts
 * already read from QUERYCONTEXT. So those QUERYCONTEXT entries must come earlier in the document.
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

public final class ContextDictParser extends AbstractXMLParser
{
	/**
	 * Shared singleton of tag and attribute descriptors used by every lookup below; this.TAGS
	 * resolves to this same static field.
	 */
	static final ContextDictionaryStruct TAGS = ContextDictionaryStruct
			.getInstance();

	/**
	 * Constructor.
	 * 
	 * @param reader
	 */
	public ContextDictParser(XmlReader reader)
	{
		// Every parse method reads from this reader; parse expects it to stand on the CONTEXTDICT
		// start tag.
		this.setReader(reader);
	}

	/**
	 * Parse the given XML prompt to get the context parameters.
	 * 
	 * @return a {@link ServerParameters} of {@link ContextParameter}
	 * @throws XmlException
	 */
	public ServerParameters<ContextParameter> parse() throws XmlException {
		// Contexts are gathered first because the result object needs the LOV id, which is known
		// only after the loop.
		List<ContextParameter> contextParameters = new ArrayList<ContextParameter>();
		this.requireStartElement(TAGS.CONTEXTDICT);
		String lovId = null;
		// The first pass looks at the CONTEXTDICT element itself, which never matches CONTEXTLIST,
		// and each later pass advances the reader; the loop ends at the CONTEXTDICT end tag, found
		// by comparing name references with !=.
		do {
			if (this.isStartElement(TAGS.CONTEXTLIST)) {
				// LOVID is read again at every CONTEXTLIST, so the value from the last one is
				// kept; with no CONTEXTLIST, lovId stays null and the parameter list is empty.
				lovId = this.getAttrValue(TAGS.CONTEXTDICT_LOVID);
				contextParameters.add(this.parseContext());
			}
		} while (this.reader.next() != XmlEventType.END_ELEMENT
				|| this.reader.getName() != TAGS.CONTEXTDICT.getName());
		ServerParameters<ContextParameter> sc = new ServerParametersImpl<ContextParameter>(
				lovId);
		sc.getParameters().addAll(contextParameters);
		return sc;
	}

	/**
	 * Parses a context and returns a ContextParameter.
	 * 
	 * @return
	 * @throws XmlException
	 */
	private ContextParameter parseContext() throws XmlException {
		this.requireStartElement(TAGS.CONTEXTLIST);

		ContextParameter ctxParam = ParameterFactory.eINSTANCE
				.createContextParameter();
		// The AnswerInformation is attached at once because every answer setting below is reached
		// through getAnswerInformation().
		ctxParam.setAnswerInformation(ParameterFactory.eINSTANCE
				.createAnswerInformation());

		// Set ContextParameter
		ctxParam.setIdentifier(getAttrValue(TAGS.CONTEXTLIST_CID));
		ctxParam.setName(getAttrValue(TAGS.CONTEXTLIST_DPNAME));
		// Prompt text, mandatory status, the list-of-values constraint and the TEXT type are
		// fixed; only the identifier, name, DP id and selection type come from the XML.
		ctxParam.setPromptText("Select a context");
		ctxParam.setDpId(this.getAttrValue(this.TAGS.CONTEXTLIST_DPID));
		ctxParam.setOptional(false);
		// Set AnswerInformation
		ctxParam.getAnswerInformation().setConstrainedToListOfValues(true);
		ctxParam.getAnswerInformation().setWithListOfValues(true);
		ctxParam.getAnswerInformation().setDataType(DataType.TEXT);
		ctxParam.getAnswerInformation().setSelectionType(
				IEEnumLiteral.fromStr(SelectionType.class,
						this.getAttrValue(TAGS.CONTEXTLIST_RESPONSE)));

		// Children are handled in document order, so PREVIOUSCHOICE and COMPATIBLECONTEXTS see
		// only the QUERYCONTEXT entries that came before them.
		XmlReaderState st = new XmlReaderState(this.reader);
		while (st.next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				if (Cmp.equalsByReference(name, TAGS.QUERYCONTEXT.getName())) {
					ctxParam.getUsefulContexts().add(parseQueryContext());
				} else if (Cmp.equalsByReference(name,
						TAGS.PREVIOUSCHOICE.getName())) {
					// Chosen contexts are the same objects held in the useful list, not new ones.
					parsePreviousChoices(ctxParam.getUsefulContexts(), ctxParam.getChosenContexts());
				} else if (Cmp.equalsByReference(name,
						TAGS.COMPATIBLECONTEXTS.getName())) {
					parseCompatibleContexts(ctxParam);
				} else {
					this.skip();
				}
			}
		}

		// Built after the loop so that every PREVIOUSCHOICE has already been applied.
		ctxParam.getAnswerInformation()
				.setPreviousAnswer(getContextAnswer(ctxParam, ctxParam.getChosenContexts()));

		// The child loop must leave the reader on the CONTEXTLIST end tag for this check to pass.
		this.requireEndElement(TAGS.CONTEXTLIST);

		return ctxParam;
	}

	/**
	 * Builds the previous answer from the chosen contexts.
	 * @param parameter
	 * @param values chosen contexts
	 * @return
	 */
	private static Answer getContextAnswer(Parameter parameter, List<ExecPlanContext> values)
	{
		// Only a null list gives no answer; an empty list falls to the else branch and yields a
		// MultiValueAnswer with no values. Example: chosen contexts A and B give a multi answer
		// with two flat values in that order, each built from name and identifier, while just A
		// gives a single answer.
		if (values != null) {
			if (values.size() == 1) {
				ExecPlanContext val = values.get(0);
				return ParameterAnswerFactory.createSingleAnswer(parameter,
						val.getName(), val.getIdentifier());
			} else {
				MultiValueAnswer answer = ParameterAnswerFactory
						.createMultiAnswer(parameter);
				for (ExecPlanContext val : values)
				{
					answer.getAnswerValues().add(
							ParameterHelper.createFlatValue(val.getName(),
									val.getIdentifier()));
				}
				return answer;
			}
		}
		return null;
	}

	/**
	 * Parses a QueryContext and returns an ExecPlanContext.
	 * 
	 * @return
	 */
	private ExecPlanContext parseQueryContext()
	{
		ExecPlanContext execContext = null;
		try
		{
			this.requireStartElement(TAGS.QUERYCONTEXT);

			// The identifier comes from CID and the name from CAPTION; that name is the key
			// parsePreviousChoices matches on.
			execContext = ParameterFactory.eINSTANCE.createExecPlanContext();
			execContext.setIdentifier(this
					.getAttrValue(TAGS.QUERYCONTEXT_CID));
			execContext.setName(this.getAttrValue(TAGS.QUERYCONTEXT_CAPTION));

			// Starts from the current event, the QUERYCONTEXT start tag, and walks to its end tag;
			// each TEXT event overwrites the description, so the last text run wins.
			XmlEventType type = this.reader.getEventType();
			do
			{
				if (type == XmlEventType.TEXT)
				{
					execContext.setDescription(this.reader.readText());
				}
				type = this.next();
			} while (!(type == XmlEventType.END_ELEMENT
					&& Cmp.equalsByReference(reader.getName(), TAGS.QUERYCONTEXT.getName())));
		}
		catch (XmlException ex)
		{
			// The checked XmlException is rethrown unchecked because this method declares no
			// exceptions.
			throw new RuntimeException(ex);
		}
		return execContext;
	}

	/**
	 * Parses a list of chosen contexts (i.e., PREVIOUSCHOICE).
	 * 
	 * @param queryContexts list of contexts of the current DP
	 * @param chosenContexts list of chosen contexts
	 * @throws XmlException
	 */
	private void parsePreviousChoices(
			List<ExecPlanContext> queryContexts,
			List<ExecPlanContext> chosenContexts) throws XmlException {
		// Each QUERYCONTEXT child is looked up by its CAPTION, and the first context in
		// queryContexts with an equal name is added. A caption with no match is dropped without
		// error. Example: captions A and C checked against useful contexts A and B add only A.
		XmlReaderState st = new XmlReaderState(this.reader);
		while (st.next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				if (Cmp.equalsByReference(name, TAGS.QUERYCONTEXT.getName()))
				{
					String caption = this.getAttrValue(this.TAGS.QUERYCONTEXT_CAPTION);
					for (ExecPlanContext ctx : queryContexts)
					{
						if (ctx.getName().equals(caption))
						{
							chosenContexts.add(ctx);
							break;
						}
					}
				} else {
					this.skip();
				}
			}
		}
	}
	
	/**
	 * Linear search by identifier that returns the first match, or null, which
	 * parseCompatibleContexts turns into an exception.
	 */
	private ExecPlanContext findContextById(
			EList<ExecPlanContext> queryContexts,
			String cid)
	{
		for (ExecPlanContext ctx : queryContexts)
		{
			if (ctx.getIdentifier().equals(cid))
				return ctx;
		}
		return null;
	}

	/**
	 * Parses and sets the list of COMPATIBLECONTEXTS and
	 * CONTEXTPAIRs in ContextList.
	 * 
	 * @param contextParam
	 *            context parameter receiving the compatible context pairs
	 */
	private void parseCompatibleContexts(ContextParameter contextParam) throws XmlException
	{
		EList<CompatibleContextPair> pairList = contextParam
				.getCompatibleContexts();
		EList<ExecPlanContext> usefulContexts = contextParam
				.getUsefulContexts();

		// Each CONTEXTPAIR resolves CID1 and then CID2 against the useful contexts read so far. An
		// unknown id aborts with a RuntimeException, and pairs added before it stay in the list.
		XmlReaderState st = new XmlReaderState(this.reader);
		while (st.next())
		{
			if (reader.getEventType() == XmlEventType.START_ELEMENT) {
				String name = reader.getName();
				if (Cmp.equalsByReference(name, TAGS.CONTEXTPAIR.getName())) {
					String cid1 = this
							.getAttrValue(TAGS.CONTEXTPAIR_CID1);
					ExecPlanContext ctxt1 = findContextById(
							usefulContexts,
							cid1);
					if (ctxt1 == null)
					{
						throw new RuntimeException("Invalid CID1=" + cid1);
					}
					String cid2 = this
							.getAttrValue(TAGS.CONTEXTPAIR_CID2);
					ExecPlanContext ctxt2 = findContextById(
							usefulContexts,
							cid2);
					if (ctxt2 == null)
					{
						throw new RuntimeException("Invalid CID2=" + cid2);
					}
					CompatibleContextPair pair = ParameterFactory.eINSTANCE
							.createCompatibleContextPair();
					// The pair points at the existing context objects from the useful list.
					pair.setFirstContext(ctxt1);
					pair.setSecondContext(ctxt2);
					pairList.add(pair);
				} else {
					this.skip();
				}
			}
		}
	}

	/**
	 * Registers the names that the parse loops compare by reference.
	 */
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader)
	{
		// The base table is extended rather than replaced, so names that the superclass registers
		// stay available.
		IXmlNameTable table = super.prepareNameTable(xmlReader);
		table.add(this.TAGS.CONTEXTDICT.getName());
		table.add(this.TAGS.CONTEXTLIST.getName());
		table.add(this.TAGS.QUERYCONTEXT.getName());
		table.add(this.TAGS.PREVIOUSCHOICE.getName());
		table.add(this.TAGS.COMPATIBLECONTEXTS.getName());
		table.add(this.TAGS.CONTEXTPAIR.getName());
		return table;
	}
}
