/*
 * Writes the prompt answers of one data source as a PROMPTDICT of PROMPT elements, each tagged
 * with the same data source key in DSID, and leaves the answer body to the shared helper.
 */
package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.parameter.Answer;

import java.util.List;

public class XmlAnswerDataSourceParameterCommand {
    private static final String DSID_TAG = "DSID";

    private final String dataSourceKey;
    private final List<Answer> answers;

    public XmlAnswerDataSourceParameterCommand(String dataSourceKey, List<Answer> answers) {
        super();
        this.dataSourceKey = dataSourceKey;
        this.answers = answers;
    }

    public void createDsParamAnswerCommand(XmlWriter xmlWriter) {
        // The dictionary element is opened lazily on the first answer, so an empty list writes
        // nothing at all rather than an empty PROMPTDICT. The list itself must not be null.
        boolean isOpened = false;
        for (Answer answer : answers) {
            if (!isOpened) {
                isOpened = true;
                xmlWriter.startElement(XmlAnswerParameterCommon.PROMPTDICT_TAG);
            }
            appendDataSourceParameterPrompt(xmlWriter, dataSourceKey, answer);
        }
        if (isOpened) {
            xmlWriter.endElement(XmlAnswerParameterCommon.PROMPTDICT_TAG);
        }
    }

    // <PROMPT PID="p1" DEFINITIVE="true" DSID="DS:1">
    private static void appendDataSourceParameterPrompt(XmlWriter xmlWriter, String dataSourceKey, Answer answer) {
        xmlWriter.startElement(XmlAnswerParameterCommon.PROMPT_TAG);
        xmlWriter.attribute(null, XmlAnswerParameterCommon.PID_TAG, answer.getParameterId());
        xmlWriter.attribute(null, XmlAnswerParameterCommon.DEFINITIVE_TAG, String.valueOf(answer.isDefinitive()));
        // Unlike the generic prompt writer, this one always writes DEFINITIVE, and DSID comes from
        // the key given to the constructor, not from the answer.
        xmlWriter.attribute(null, DSID_TAG, dataSourceKey);
        XmlAnswerParameterCommon.appendAnswer(xmlWriter, answer);
        xmlWriter.endElement(XmlAnswerParameterCommon.PROMPT_TAG);
    }
}
