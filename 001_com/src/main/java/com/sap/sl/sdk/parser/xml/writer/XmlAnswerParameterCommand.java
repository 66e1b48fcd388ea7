/*
 * Writes a list of prompt answers as XML in two passes over the same list. Answers whose workspace
 * parameter is a ContextParameter are written first, as CONTEXTLIST entries inside a CONTEXTDICT
 * element. All other answers follow, as PROMPT entries inside PROMPTDICT, and their values are
 * written by XmlAnswerParameterCommon.appendAnswer. So contexts always come before prompts,
 * whatever the list order.
 */
package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.List;

public class XmlAnswerParameterCommand {

	private static final String CONTEXTDICT_TAG = "CONTEXTDICT"; //$NON-NLS-1$
	private static final String CONTEXTLIST_TAG = "CONTEXTLIST"; //$NON-NLS-1$
	private static final String CID_TAG = "CID"; //$NON-NLS-1$
	private static final String DPID_TAG = "DPID"; //$NON-NLS-1$
	private static final String QUERYCONTEXT_TAG = "QUERYCONTEXT"; //$NON-NLS-1$
	private static final String CAPTION_TAG = "CAPTION"; //$NON-NLS-1$

	/**
	 * The workspace is used to resolve each answer's parameter id and data provider id to a
	 * Parameter, and that Parameter decides which of the two passes writes the answer.
	 */
	private final WorkspaceImpl workspace;
	private final List<Answer> answers;

	public XmlAnswerParameterCommand(final WorkspaceImpl workspace,
			final List<Answer> answers) {
		this.workspace = workspace;
		this.answers = answers;
	}

	/**
	 * The two calls must stay in this order. Each pass filters the full list on its own, so every
	 * answer lands in exactly one of the two dictionaries.
	 */
	public void createAnswerParameterCommand(final XmlWriter writer) {
		// create context answer command
		createContextAnswerCommand(writer);

		// create non context answer command
		createNonContextAnswerCommand(writer);

	}

	private void createContextAnswerCommand(final XmlWriter writer) {
		boolean bContexts = false;

		for (final Answer answer : answers) {
			final String parameterId = answer.getParameterId();
			final String dataProviderId = answer.getDpId();
			final Parameter parameter = workspace.getParameter(dataProviderId,
					parameterId);
			// The wrapper element is opened lazily on the first matching answer. A list with no
			// context answers therefore writes no CONTEXTDICT at all, rather than an empty one.
			if (parameter instanceof ContextParameter) {
				if (!bContexts) {
					bContexts = true;
					writer.startElement(CONTEXTDICT_TAG);
				}
				appendContext(workspace, writer, answer);
			}
		}

		if (bContexts) {
			writer.endElement(CONTEXTDICT_TAG);
		}
	}

	private void createNonContextAnswerCommand(final XmlWriter writer) {
		boolean bParameters = false;

		for (final Answer answer : answers) {
			final String parameterId = answer.getParameterId();
			final String dataProviderId = answer.getDpId();
			final Parameter parameter = workspace.getParameter(dataProviderId,
					parameterId);
			// A null lookup result fails instanceof, so an answer whose parameter the workspace
			// cannot resolve is written as an ordinary prompt.
			if (!(parameter instanceof ContextParameter)) {
				if (!bParameters) {
					bParameters = true;
					writer.startElement(XmlAnswerParameterCommon.PROMPTDICT_TAG);
				}
				appendPrompt(workspace, writer, answer);
			}
		}

		if (bParameters) {
			writer.endElement(XmlAnswerParameterCommon.PROMPTDICT_TAG);
		}
	}

	private static void appendContext(final WorkspaceImpl workspace,
			final XmlWriter xmlWriter,
			final Answer answer) {

		final String parameterId = answer.getParameterId();
		final String dataProviderId = answer.getDpId();

		xmlWriter.startElement(CONTEXTLIST_TAG);
		xmlWriter.attribute(null, CID_TAG, parameterId);
		// The DPID attribute is optional and is left out when the answer carries no data provider
		// id.
		if (dataProviderId != null) {
			xmlWriter.attribute(null, DPID_TAG, dataProviderId);
		}
		
		if (answer instanceof SingleValueAnswer) {

			final AnswerValue value = ((SingleValueAnswer) answer)
					.getAnswerValue();
			if (value != null) {
				// For a single value, a QUERYCONTEXT element is written only if a key or a caption
				// exists. A missing one of the two becomes an empty attribute: for example, key
				// "7" with no caption gives CID="7" CAPTION="".
				if ((value.getCaptionField() != null) || (value.getKeyField() != null)) {
					xmlWriter.startElement(QUERYCONTEXT_TAG);
					xmlWriter.attribute(null, CID_TAG, value.getKeyField() != null ? value
							.getKeyField().getValue() : XmlAnswerParameterCommon.EMPTY_VALUE);
					xmlWriter.attribute(
							null,
							CAPTION_TAG,
							value.getCaptionField() != null ? value
									.getCaptionField().getValue()
									: XmlAnswerParameterCommon.EMPTY_VALUE);
					xmlWriter.endElement(QUERYCONTEXT_TAG);
				}
			}
		}
		else if (answer instanceof MultiValueAnswer) {
			// Unlike the single-value case, every value in the list gets a QUERYCONTEXT element,
			// even one with neither a key nor a caption, which is written with two empty
			// attributes. An answer of any other type leaves the CONTEXTLIST empty.
			for (final AnswerValue value : ((MultiValueAnswer) answer)
					.getAnswerValues()) {
				xmlWriter.startElement(QUERYCONTEXT_TAG);
				xmlWriter
						.attribute(
								null,
								CID_TAG,
								value.getKeyField() != null ? value
										.getKeyField().getValue()
										: XmlAnswerParameterCommon.EMPTY_VALUE);
				xmlWriter.attribute(null, CAPTION_TAG, value
						.getCaptionField() != null ? value.getCaptionField()
						.getValue() : XmlAnswerParameterCommon.EMPTY_VALUE);
				xmlWriter.endElement(QUERYCONTEXT_TAG);
			}
		}
		xmlWriter.endElement(CONTEXTLIST_TAG);
	}

	private static void appendPrompt(final WorkspaceImpl workspace,
			final XmlWriter xmlWriter,
			final Answer answer) {
		final String dataProviderId = answer.getDpId();

		xmlWriter.startElement(XmlAnswerParameterCommon.PROMPT_TAG);
		xmlWriter.attribute(null, XmlAnswerParameterCommon.PID_TAG,
				answer.getParameterId());
		if (dataProviderId != null) {
			xmlWriter.attribute(null, DPID_TAG, dataProviderId);
		}

		// The PID and DPID attributes are written before appendAnswer, because appendAnswer may
		// add a SKIPPED attribute or child elements to this same open PROMPT element.
		XmlAnswerParameterCommon.appendAnswer(xmlWriter, answer);
		xmlWriter.endElement(XmlAnswerParameterCommon.PROMPT_TAG);
	}

}
