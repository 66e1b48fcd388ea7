/*
 * Turns a raw server response into parsed output objects by wrapping its byte data in an XML
 * reader and passing that reader to OutputParser. parseOutputResponses also passes on any
 * attachments the response carries. The prompt and list-of-values variants pass no attachments.
 */
package com.sap.sl.sdk.parser.responses;

import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.internal.markup.xml.server.ServerResponseXmlReader;
import com.sap.sl.sdk.parser.xml.OutputParser;
import com.sap.sl.sdk.requests.Attachement;
import com.sap.sl.sdk.requests.LessBasicServerResponse;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

public class ServerResponseHelper {

	public static ServerResponseXmlReader createServerResponseXmlReader(IServerResponse serverResponse)
	{
		// Each call builds a new reader over the response bytes, so one response can be parsed
		// several times by different helpers.
		return new ServerResponseXmlReader(new ByteArrayInputStream(serverResponse.getData()));
	}

	public static List<IEOutputResponse> parseOutputResponses(IServerResponse serverResponse)
	{
		Scope.Scoper scope = TraceLog.M.title("ServerResponseHelper.parseOutputResponses").scope("Parsing IServerResponse response");
		try {
			
			Map<String, Attachement> attachements = null;
			// Attachments are read only from a LessBasicServerResponse that reports having some;
			// otherwise the parser gets null.
			if (serverResponse instanceof LessBasicServerResponse && ((LessBasicServerResponse) serverResponse).hasAttachments()) {
				attachements = ((LessBasicServerResponse) serverResponse).getAttachments();
			}
			
			OutputParser parser = new OutputParser(createServerResponseXmlReader(serverResponse),attachements );
			return parser.parseOutputs();
		} finally {
			// The trace scope is closed even when parsing throws.
			scope.close();
		}
	}
	
    public static IEOutputResponse parseOutputLovPromptResponse(IServerResponse serverResponse)
    {
        OutputParser parser = new OutputParser(createServerResponseXmlReader(serverResponse));
        return parser.parseLovOrPrompts();
    }
    
    public static IEOutputResponse parseOutputLovPromptResponse(IServerResponse serverResponse,boolean b)
    {
        OutputParser parser = new OutputParser(createServerResponseXmlReader(serverResponse));
        // The flag goes unchanged to parseLovOrPrompts; this is the only difference from the
        // one-argument overload.
        return parser.parseLovOrPrompts(b);
    }


}
