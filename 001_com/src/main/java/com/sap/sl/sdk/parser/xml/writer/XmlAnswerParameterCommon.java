/*
 * Holds the tag names and shared writing logic that turn an Answer's values into XML under an
 * already open element. appendAnswer picks the layout from the answer's concrete type:
 * CURRENTCHOICE with VALUE children, or a SKIPPED="yes" attribute. writeAnswerValue writes each
 * VALUE, and for hierarchical values it nests a PATH of ancestor VALUEs inside it.
 */
package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.sdk.parser.xml.util.ParserValueType;

public class XmlAnswerParameterCommon {

	protected static final String PROMPTDICT_TAG = "PROMPTDICT"; //$NON-NLS-1$
	protected static final String PROMPT_TAG = "PROMPT"; //$NON-NLS-1$
	protected static final String PID_TAG = "PID"; //$NON-NLS-1$
	protected static final String CURRENTCHOICE_TAG = "CURRENTCHOICE"; //$NON-NLS-1$
	protected static final String SKIPPED_TAG = "SKIPPED"; //$NON-NLS-1$
	protected static final String VALUE_TAG = "VALUE"; //$NON-NLS-1$
	protected static final String ROW_INDEX_TAG = "RowIndex"; // $NON-NLS-1$
	protected static final String DEFINITIVE_TAG = "DEFINITIVE"; //$NON-NLS-1$
	protected static final String PATH_TAG = "PATH"; //$NON-NLS-1$

	protected static final String EMPTY_VALUE = ""; //$NON-NLS-1$
	protected static final String YES_VALUE = "yes"; //$NON-NLS-1$

	protected static void appendAnswer(final XmlWriter xmlWriter,
			final Answer answer) {

		// The caller's element must still be open and have no child content yet, because the
		// SKIPPED branches add an attribute to it. An answer of an unlisted type writes nothing.
		if (answer instanceof SingleValueAnswer) {

			final AnswerValue value = ((SingleValueAnswer) answer)
					.getAnswerValue();
			// A single value that is null, or that has neither a caption nor a key, is written as
			// skipped rather than as an empty choice.
			if ((value == null) || ((value.getCaptionField() == null) && (value.getKeyField() == null))) {

				xmlWriter.attribute(null, SKIPPED_TAG, YES_VALUE);

			}
			else {
				xmlWriter.startElement(CURRENTCHOICE_TAG);
				XmlAnswerParameterCommon.writeAnswerValue(xmlWriter, value);
				xmlWriter.endElement(CURRENTCHOICE_TAG);
			}

		}
		else if (answer instanceof MultiValueAnswer) {

			// CURRENTCHOICE is opened on the first value, so an empty multi-value answer is marked
			// skipped instead of producing an empty element.
			boolean hasValues = false;
			for (final AnswerValue value : ((MultiValueAnswer) answer)
					.getAnswerValues()) {
				if (!hasValues) {
					hasValues = true;
					xmlWriter.startElement(CURRENTCHOICE_TAG);
				}
				XmlAnswerParameterCommon.writeAnswerValue(xmlWriter, value);
			}
			if (hasValues) {
				xmlWriter.endElement(CURRENTCHOICE_TAG);
			}
			else {
				xmlWriter.attribute(null, SKIPPED_TAG, YES_VALUE);
			}
		}
		else if (answer instanceof IntervalAnswer) {

			final IntervalAnswer intervalAnswer = (IntervalAnswer) answer;
			final Interval interval = intervalAnswer.getInterval();
			final AnswerValue lowValue = interval.getLowValue();
			final AnswerValue highValue = interval.getHighValue();

			// both bounds need a caption to be written
			if (lowValue == null || lowValue.getCaptionField() == null
					|| highValue == null || highValue.getCaptionField() == null) {
				throw new IllegalArgumentException();

			}
			xmlWriter.startElement(CURRENTCHOICE_TAG);
			// The low bound is written before the high bound, and this order is the only thing
			// that tells the two VALUE children apart.
			XmlAnswerParameterCommon.writeAnswerValue(xmlWriter, lowValue);
			XmlAnswerParameterCommon.writeAnswerValue(xmlWriter, highValue);
			xmlWriter.endElement(CURRENTCHOICE_TAG);

		}
		else if (answer instanceof SkippedAnswer) {
			xmlWriter.attribute(SKIPPED_TAG, YES_VALUE);
		}
	}

	protected static void writeAnswerValue(final XmlWriter xmlWriter,
			final AnswerValue value) {

		xmlWriter.startElement(VALUE_TAG);
		// A key counts only when it is non-null and non-empty. An empty key string gets no
		// RowIndex attribute and does not count as a key in the choice of field below.
		final boolean bKey = value.getKeyField() != null && value.getKeyField().getValue() != null && value.getKeyField().getValue().length() > 0;
		if (bKey) {
			xmlWriter.attribute(null, ROW_INDEX_TAG, value.getKeyField().getValue());
		}

		// The caption field is used unless a real key exists and the caption or its value is
		// missing. For example, key "3" with caption "Paris" writes RowIndex="3" with the text
		// Paris, while key "3" with a null caption writes the key's value as the text.
		final Field field = (!bKey || (value.getCaptionField() != null && value.getCaptionField().getValue() != null)) ? value.getCaptionField() : value.getKeyField();

		final ParserValueType.XMLValueType xml = ParserValueType.toXML(field, true);
		xmlWriter.attribute("Type", xml.typeValue); //$NON-NLS-1$
		xmlWriter.text(xml.rawValue);
		// The PATH is written after the value text, so it appears as a child element inside this
		// VALUE.
		if (value instanceof HierarchicalValue) {
			XmlAnswerParameterCommon.writeHierarchicalValuePath(xmlWriter,
					(HierarchicalValue) value);
		}
		xmlWriter.endElement(VALUE_TAG);
	}

	private static void writeHierarchicalValuePath(final XmlWriter xmlWriter,
			final HierarchicalValue hierarchicalValue) {

		// An empty path writes no PATH element at all.
		if (hierarchicalValue.getValuePath().isEmpty()) {
			return;
		}

		xmlWriter.startElement(PATH_TAG);
		for (final FlatValue value : hierarchicalValue.getValuePath()) {
			// Each path entry goes back through writeAnswerValue, so a path entry that is itself
			// hierarchical nests its own PATH in turn.
			writeAnswerValue(xmlWriter, value);
		}
		xmlWriter.endElement(PATH_TAG);
	}

}
