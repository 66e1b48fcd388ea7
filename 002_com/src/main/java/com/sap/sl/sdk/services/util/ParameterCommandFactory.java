/*
 * Writes a list of parameter answers as an XML command string, choosing the context or non-context
 * form of the command from the given flag.
 */
package com.sap.sl.sdk.services.util;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.parameter.Answer;
import com.sap.sl.sdk.parameter.service.processor.AbstractParameterProcessor;
import com.sap.sl.sdk.parser.xml.writer.XmlAnswerParameterCommand;

import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

public class ParameterCommandFactory {
    /**
     * The XML goes into an in-memory StringWriter through an XmlWriter set to UTF-8, and the
     * buffered text is returned; a null hasContextParameter makes the switch throw
     * NullPointerException.
     */
    public static String createAnswerParameterCommand(List<Answer> answers,
            AbstractParameterProcessor.ContextParametersOrNot hasContextParameter) {
        XmlAnswerParameterCommand answerParameterCommandWriter = new XmlAnswerParameterCommand(answers);
        StringWriter stringOut = new StringWriter();
        XmlWriter xmlOut = new XmlWriter(stringOut, Charset.forName("UTF-8"));
        switch (hasContextParameter) {
            case CONTEXT_PARAMETERS :
                answerParameterCommandWriter.createContextAnswerCommand(xmlOut);
                break;
            case NON_CONTEXT_PARAMETERS:
                answerParameterCommandWriter.createNonContextAnswerCommand(xmlOut);
                break;
        }
        return stringOut.toString();
    }
}
