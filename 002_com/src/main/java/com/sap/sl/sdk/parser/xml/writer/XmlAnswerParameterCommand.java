/*
 * Writes a list of parameter answers as one XML dictionary. It produces either a CONTEXTDICT of
 * CONTEXTLIST entries for query context answers or a PROMPTDICT of PROMPT entries whose values
 * come from the shared answer helper. Both public methods run the same loop and differ only in the
 * wrapper tag and the per-answer writer.
 */
package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.SingleValueAnswer;

import java.util.List;

public class XmlAnswerParameterCommand {
    private static final String CONTEXTDICT_TAG = "CONTEXTDICT";
    private static final String CONTEXTLIST_TAG = "CONTEXTLIST";
    private static final String CID_TAG = "CID";
    private static final String DPID_TAG = "DPID";
    private static final String QUERYCONTEXT_TAG = "QUERYCONTEXT";
    private static final String CAPTION_TAG = "CAPTION";
    private static final String DSID_TAG = "DSID";
    private static final String CHANGESOURCE_DS_PREFIX = "DS";

    private final List<Answer> answers;

    public XmlAnswerParameterCommand(List<Answer> answers) {
        this.answers = answers;
    }

    private void createAnswerCommand(final XmlWriter xmlWriter, final String xmlTag, final boolean appendContext) {
        // The wrapper element is written even for an empty list, giving an empty CONTEXTDICT or
        // PROMPTDICT, unlike the data source variant, which writes nothing.
        xmlWriter.startElement(xmlTag);
        for (Answer answer : answers) {
            if (appendContext) {
                appendContext(xmlWriter, answer);
            } else {
                appendPrompt(xmlWriter, answer);
            }
        }
        xmlWriter.endElement(xmlTag);
    }

    public void createContextAnswerCommand(XmlWriter xmlWriter) {
        createAnswerCommand(xmlWriter, CONTEXTDICT_TAG, true);

    }

    public void createNonContextAnswerCommand(XmlWriter xmlWriter) {
        createAnswerCommand(xmlWriter, XmlAnswerParameterCommon.PROMPTDICT_TAG, false);
    }

    // <CONTEXTLIST CID=”c1” DPID=”dp1”>
    // <QUERYCONTEXT CID=”value” CAPTION="caption value">
    private static void appendContext(XmlWriter xmlWriter, Answer answer) {
        String cid = answer.getParameterId();
        String dpId = answer.getDpId();
        xmlWriter.startElement(CONTEXTLIST_TAG);
        xmlWriter.attribute(null, CID_TAG, cid);
        if (dpId != null) {
            xmlWriter.attribute(null, DPID_TAG, dpId);
        }
        // Only single value and multi value answers add QUERYCONTEXT children. Any other answer
        // type yields an empty CONTEXTLIST that carries just its ids.
        if (answer instanceof SingleValueAnswer) {
            AnswerValue av = ((SingleValueAnswer) answer).getAnswerValue();
            // A single value is written only if it has a key or a caption, and whichever of the
            // two is missing becomes an empty attribute. For example, key "k1" with no caption
            // gives CID="k1" CAPTION="".
            if (av != null && (av.getCaptionField() != null || av.getKeyField() != null)) {
                xmlWriter.startElement(QUERYCONTEXT_TAG);
                xmlWriter.attribute(null, CID_TAG, av.getKeyField() != null ? av.getKeyField().getValue() : "");
                xmlWriter.attribute(null, CAPTION_TAG, av.getCaptionField() != null ? av.getCaptionField().getValue() : "");
                xmlWriter.endElement(QUERYCONTEXT_TAG);
            }
        } else if (answer instanceof MultiValueAnswer) {
            // Each value of a multi value answer gets its own QUERYCONTEXT with no skip check, so
            // a value with neither field still yields CID="" CAPTION="".
            for (AnswerValue av : ((MultiValueAnswer) answer).getAnswerValues()) {
                xmlWriter.startElement(QUERYCONTEXT_TAG);
                xmlWriter.attribute(null, CID_TAG, av.getKeyField() != null ? av.getKeyField().getValue() : "");
                xmlWriter.attribute(null, CAPTION_TAG, av.getCaptionField() != null ? av.getCaptionField().getValue() : "");
                xmlWriter.endElement(QUERYCONTEXT_TAG);
            }
        }
        xmlWriter.endElement(CONTEXTLIST_TAG);
    }

    // <PROMPT PID=”p1” {DPID=”dp1”| DSID=”DS:1"} >
    private static void appendPrompt(XmlWriter xmlWriter, Answer answer) {
        String dpId = answer.getDpId();
        xmlWriter.startElement(XmlAnswerParameterCommon.PROMPT_TAG);
        xmlWriter.attribute(null, XmlAnswerParameterCommon.PID_TAG, answer.getParameterId());
        // The prefix test is case sensitive: "DS:1" goes out as DSID, "dp1" goes out as DPID, and
        // a null id writes neither attribute. No DEFINITIVE attribute is written on this path.
        if (dpId != null && dpId.startsWith(CHANGESOURCE_DS_PREFIX)) {
            xmlWriter.attribute(null, DSID_TAG, dpId);
        } else if (dpId != null) {
            xmlWriter.attribute(null, DPID_TAG, dpId);
        }
        XmlAnswerParameterCommon.appendAnswer(xmlWriter, answer);
        xmlWriter.endElement(XmlAnswerParameterCommon.PROMPT_TAG);
    }

}
