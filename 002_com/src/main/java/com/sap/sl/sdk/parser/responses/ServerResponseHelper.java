/*
 * Turns raw server responses into parsed output objects. Every parse starts from an XML reader
 * built over the response's byte array. OutputParser then yields IEOutputResponse objects, either
 * as a list of general outputs or as a single list-of-values or prompt result.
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

	static public ServerResponseXmlReader createServerResponseXmlReader(
			IServerResponse serverResponse) {

		// The whole response payload is read from memory, so each call gets a fresh reader
		// positioned at the start.
		return new ServerResponseXmlReader(new ByteArrayInputStream(
				serverResponse.getData()));

	}

	static public List<IEOutputResponse> parseOutputResponses(
			IServerResponse serverResponse) {
		List<IEOutputResponse> result = null;
		// The trace scope is closed in the finally block so it ends even when parsing throws.
		Scope.Scoper scoper = TraceLog.M.scope("ServerResponseHelper::parseOutputResponses");

		try {
			// binary attachments are only available when the response carries them
			Map<String, Attachement> binariesForBinaryReferencesMap = null;
			if ((serverResponse instanceof LessBasicServerResponse)
					&& ((LessBasicServerResponse) serverResponse).hasAttachments()) {
				binariesForBinaryReferencesMap = ((LessBasicServerResponse) serverResponse).getAttachments();
			}

			OutputParser outputParser = new OutputParser(
					createServerResponseXmlReader(serverResponse),
					binariesForBinaryReferencesMap);

			result = outputParser.parseOutputs();
		} finally {
			scoper.close();
		}
		return result;
	}

	static public IEOutputResponse parseOutputLovPromptResponse(
			IServerResponse serverResponse) {
		IEOutputResponse result = null;
		OutputParser outputParser = new OutputParser(
				createServerResponseXmlReader(serverResponse));
		// Unlike parseOutputResponses, this passes no attachments to the parser.
		result = outputParser.parseLovOrPrompts();
		return result;
	}

	static public IEOutputResponse parseOutputLovPromptResponse(
			IServerResponse serverResponse, boolean bics) {
		IEOutputResponse result = null;
		OutputParser outputParser = new OutputParser(
				createServerResponseXmlReader(serverResponse));
		// Forwards the flag to the parser unchanged.
		result = outputParser.parseLovOrPrompts(bics);
		return result;
	}
}
