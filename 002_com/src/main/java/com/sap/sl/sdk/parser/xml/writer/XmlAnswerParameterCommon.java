/*
 * Provides shared helpers that turn one parameter answer into XML inside a PROMPT element the
 * caller has already opened. appendAnswer dispatches on the answer type and writes a CURRENTCHOICE
 * element, a SKIPPED attribute or an ERRORANSWER element. Every value it meets goes through
 * writeAnswerValue, which separates dynamic formulas from static values. Static values carry their
 * key, typed caption and interval or range role. Hierarchical values also carry a PATH of further
 * values, written by the same routine.
 */
package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.impl.IntervalImpl;
import com.sap.sl.parameter.impl.RangeImpl;
import com.sap.sl.sdk.parser.xml.util.ParserValueType;

public class XmlAnswerParameterCommon {
    protected static final String PROMPTDICT_TAG = "PROMPTDICT";
    protected static final String PROMPT_TAG = "PROMPT";
    protected static final String PID_TAG = "PID";
    protected static final String CURRENTCHOICE_TAG = "CURRENTCHOICE";
    protected static final String SKIPPED_TAG = "SKIPPED";
    protected static final String VALUE_TAG = "VALUE";
    protected static final String VALUE_USAGE = "USAGE";
    protected static final String VALUE_USAGE_HIGH = "High";
    protected static final String VALUE_USAGE_LOW = "Low";
    protected static final String ROW_INDEX_TAG = "RowIndex";
    protected static final String DEFINITIVE_TAG = "DEFINITIVE";
    protected static final String PATH_TAG = "PATH";
    protected static final String EMPTY_VALUE = "";
    protected static final String YES_VALUE = "yes";
    protected static final String HIERARCHICAL_ATTRIBUTE = "Hierarchical";

    protected static final String ERRORANSWER_TAG = "ERRORANSWER";
    protected static final String ERRORMESSAGE_ATTRIBUTE = "ERRORMESSAGE";
    protected static final String DYNAMICVALUE_TAG = "DYNAMICVALUE";
    protected static final String USERFORMULA_ATTRIBUTE = "USERFORMULA";
    protected static final String TOKENIZEDFORMULA_ATTRIBUTE = "TOKENIZEDFORMULA";
    protected static final String SIMPLE_TAG = "SIMPLE";
    protected static final String INTERVAL_TAG = "INTERVAL";
    protected static final String RANGE_TAG = "RANGE";
    protected static final String LOWSHIFT = "LOWSHIFT";
    protected static final String HIGHSHIFT = "HIGHSHIFT";
    protected static final String OPERATOR = "OPERATOR";
    protected static final String SIGN = "SIGN";

    /**
     * Answer types not handled by any branch below add nothing to the prompt.
     */
    protected static void appendAnswer(XmlWriter xmlWriter, Answer answer) {
        if (answer instanceof SingleValueAnswer) {
            AnswerValue av = ((SingleValueAnswer) answer).getAnswerValue();
            // The operators group as (non-null value with key or caption) or (dynamic value with a
            // formula). A DynamicValue holding only a user formula therefore still gets a
            // CURRENTCHOICE, while a null value fails the instanceof test and falls to the skipped
            // branch.
            if (av != null && (av.getCaptionField() != null || av.getKeyField() != null)
                    || av instanceof DynamicValue && (((DynamicValue) av).getTokenizedFormula() != null || ((DynamicValue) av).getUserFormula() != null)) {
                xmlWriter.startElement(CURRENTCHOICE_TAG);
                writeAnswerValue(xmlWriter, av);
                xmlWriter.endElement(CURRENTCHOICE_TAG);

            } else {
                // No child element is open at this point, so SKIPPED="yes" lands on the caller's
                // PROMPT element.
                xmlWriter.attribute(null, SKIPPED_TAG, YES_VALUE);

            }
        } else if (answer instanceof MultiValueAnswer) {
            // CURRENTCHOICE is opened on the first value only, so an empty value list marks the
            // prompt skipped instead of writing an empty choice.
            boolean isOpened = false;
            for (AnswerValue av : ((MultiValueAnswer) answer).getAnswerValues()) {
                if (!isOpened) {
                    isOpened = true;
                    xmlWriter.startElement(CURRENTCHOICE_TAG);
                }
                xmlWriter.startElement(SIMPLE_TAG);
                writeAnswerValue(xmlWriter, av);
                xmlWriter.endElement(SIMPLE_TAG);
            }

            if (isOpened) {
                xmlWriter.endElement(CURRENTCHOICE_TAG);
            } else {
                xmlWriter.attribute(null, SKIPPED_TAG, YES_VALUE);
            }

        } else if (answer instanceof IntervalAnswer) {
            IntervalAnswer ia = (IntervalAnswer) answer;
            // The interval itself must be non-null; only its low and high ends may be missing.
            // CURRENTCHOICE and INTERVAL are written even when both ends are null, and a missing
            // end is simply left out.
            Interval interval = ia.getInterval();
            AnswerValue lowValue = interval.getLowValue();
            AnswerValue highValue = interval.getHighValue();

            xmlWriter.startElement(CURRENTCHOICE_TAG);
            xmlWriter.startElement(INTERVAL_TAG);

            if (lowValue != null) {
                writeAnswerValue(xmlWriter, lowValue);
            }
            if (highValue != null) {
                writeAnswerValue(xmlWriter, highValue);
            }

            xmlWriter.endElement(INTERVAL_TAG);
            xmlWriter.endElement(CURRENTCHOICE_TAG);

        } else if (answer instanceof ComplexAnswer) {
            ComplexAnswer complexAnswer = (ComplexAnswer) answer;
            // Unlike the multi value branch, an answer with no ranges still writes an empty
            // CURRENTCHOICE.
            xmlWriter.startElement(CURRENTCHOICE_TAG);
            for (Range range : complexAnswer.getRanges()) {
                xmlWriter.startElement(RANGE_TAG);
                // These attributes use the two-argument attribute form. The sign and the operator
                // must be non-null, since their literals are read directly.
                xmlWriter.attribute(LOWSHIFT, String.valueOf(range.getLowShift()));
                xmlWriter.attribute(HIGHSHIFT, String.valueOf(range.getHighShift()));
                xmlWriter.attribute(SIGN, range.getSign().getLiteral());
                xmlWriter.attribute(OPERATOR, range.getRangeOperator().getLiteral());

                AnswerValue lowValue = range.getLowValue();
                AnswerValue highValue = range.getHighValue();

                if (lowValue != null) {
                    writeAnswerValue(xmlWriter, lowValue);
                }
                if (highValue != null) {
                    writeAnswerValue(xmlWriter, highValue);
                }
                xmlWriter.endElement(RANGE_TAG);
            }
            xmlWriter.endElement(CURRENTCHOICE_TAG);
        } else if (answer instanceof SkippedAnswer) {
            // Here SKIPPED also lands on the caller's PROMPT, through the two-argument attribute
            // form.
            xmlWriter.attribute(SKIPPED_TAG, YES_VALUE);
        } else if (answer instanceof ErrorAnswer) {
            xmlWriter.startElement(ERRORANSWER_TAG);
            xmlWriter.attribute(null, ERRORMESSAGE_ATTRIBUTE, ((ErrorAnswer) answer).getErrorMessage());
            xmlWriter.endElement(ERRORANSWER_TAG);
        }

    }

    protected static void writeAnswerValue(XmlWriter xmlWriter, AnswerValue av) {
        if (av instanceof DynamicValue) {
            XmlAnswerParameterCommon.writeDynamicValue(xmlWriter, (DynamicValue) av);
        } else {
            writeStaticAnswerValue(xmlWriter, av);
        }
    }

    protected static void writeDynamicValue(XmlWriter xmlWriter, DynamicValue dynamicValue) {
        xmlWriter.startElement(DYNAMICVALUE_TAG);
        // Null or empty formulas are left out, so a dynamic value with neither formula writes a
        // bare DYNAMICVALUE element.
        if (dynamicValue.getUserFormula() != null && dynamicValue.getUserFormula().length() > 0) {
            xmlWriter.attribute(null, USERFORMULA_ATTRIBUTE, dynamicValue.getUserFormula());
        }
        if (dynamicValue.getTokenizedFormula() != null && dynamicValue.getTokenizedFormula().length() > 0) {
            xmlWriter.attribute(null, TOKENIZEDFORMULA_ATTRIBUTE, dynamicValue.getTokenizedFormula());
        }
        xmlWriter.endElement(DYNAMICVALUE_TAG);
    }

    protected static void writeStaticAnswerValue(XmlWriter xmlWriter, AnswerValue av) {
        // <VALUE RowIndex="1" Type="2" [USAGE="High|Low"]>
        // <VALUE [USAGE="High|Low"]>
        // <PATH>
        // <VALUE RowIndex="1" Type="2">caption</VALUE>
        // </PATH>
        // </VALUE>
        xmlWriter.startElement(VALUE_TAG);
        // A key that is null or empty writes no RowIndex attribute.
        boolean writeKey = av.getKeyField() != null && av.getKeyField().getValue() != null
                && av.getKeyField().getValue().length() > 0;
        if (writeKey) {
            xmlWriter.attribute(null, ROW_INDEX_TAG, av.getKeyField().getValue());
        }
        boolean writeValue;
        ParserValueType.XMLValueType xmlvt = null;
        Field captionField = av.getCaptionField();
        if (captionField != null) {
            writeValue = true;
            // The caption field is converted once here. Its typeValue becomes the Type attribute
            // now, and its rawValue is kept for the element text written after all attributes.
            xmlvt = ParserValueType.toXML(captionField, true);
            // Write the type attribute
            xmlWriter.attribute("Type", xmlvt.typeValue);
        } else {
            writeValue = false;
        }
        if (av instanceof HierarchicalValue) {
            HierarchicalValue item = (HierarchicalValue) av;
            // A hierarchical value with an empty path is flagged Hierarchical="true" and gets no
            // PATH child later.
            if (item.getValuePath().isEmpty())
                xmlWriter.attribute(HIERARCHICAL_ATTRIBUTE, Boolean.toString(true));
        }

        // The containing object decides the value's role, matched by identity. The high end of an
        // interval gets USAGE="High" and the low end gets USAGE="Low". A value held by an interval
        // that is neither end throws IllegalArgumentException.
        if ((av.eContainer() instanceof IntervalImpl)) {
            if (av == ((IntervalImpl) av.eContainer()).getHighValue()) {
                xmlWriter.attribute(VALUE_USAGE, VALUE_USAGE_HIGH);
            } else if (av == ((IntervalImpl) av.eContainer()).getLowValue()) {
                xmlWriter.attribute(VALUE_USAGE, VALUE_USAGE_LOW);
            } else {
                throw new IllegalArgumentException();
            }
        }
        // The same identity rule applies to values held by a range of a complex answer, again
        // throwing when the value is neither end.
        if ((av.eContainer() instanceof RangeImpl)) {
            if (av == ((RangeImpl) av.eContainer()).getHighValue()) {
                xmlWriter.attribute(VALUE_USAGE, VALUE_USAGE_HIGH);
            } else if (av == ((RangeImpl) av.eContainer()).getLowValue()) {
                xmlWriter.attribute(VALUE_USAGE, VALUE_USAGE_LOW);
            } else {
                throw new IllegalArgumentException();
            }
        }
        // Text is written only after every attribute, because attributes belong to the start tag
        // and must precede any content.
        if (writeValue) {
            xmlWriter.text(xmlvt.rawValue);
        }
        if (av instanceof HierarchicalValue) {
            HierarchicalValue hv = (HierarchicalValue) av;
            writeHierarchicalValuePath(xmlWriter, hv);
        }
        xmlWriter.endElement(VALUE_TAG);

    }

    private static void writeHierarchicalValuePath(XmlWriter xmlWriter, HierarchicalValue hv) {
        if (hv.getValuePath().isEmpty()) {
            return;
        }
        xmlWriter.startElement(PATH_TAG);
        // Each path entry goes back through writeAnswerValue, so it becomes its own nested VALUE
        // or DYNAMICVALUE element within PATH.
        for (FlatValue fv : hv.getValuePath()) {
            writeAnswerValue(xmlWriter, fv);
        }
        xmlWriter.endElement(PATH_TAG);
    }

}
