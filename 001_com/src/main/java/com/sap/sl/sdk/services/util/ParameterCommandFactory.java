package com.sap.sl.sdk.services.util;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.parameter.Answer;
import com.sap.sl.sdk.parser.xml.writer.XmlAnswerParameterCommand;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Utility class to create the command answering parameters.
 */
public class ParameterCommandFactory {
		
	/**
	 * 
	 * @param pWorkspace
	 * @param pAnswers
	 * @return the answer parameter command as XML
	 */
	public static String createAnswerParameterCommand (WorkspaceImpl pWorkspace, List<Answer> pAnswers) {
	    // The answers are written as XML into an in-memory writer and returned as a string; UTF-8
	    // is only the encoding passed to the XmlWriter.
	    XmlAnswerParameterCommand parameterCommand = new XmlAnswerParameterCommand (pWorkspace, pAnswers);
	    StringWriter out = new StringWriter();
	    XmlWriter writer = new XmlWriter(out, Charset.forName("UTF-8"));
	    parameterCommand.createAnswerParameterCommand(writer);
	    return out.toString();
	}

}
