/*
 * Parses a server response into formula members, where each string key holds its own
 * string-to-string map, by feeding an XML reader over the response bytes to FormulaMemberParser.
 */
package com.sap.sl.sdk.parser.responses;

import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.server.ServerResponseXmlReader;
import com.sap.sl.sdk.parser.xml.formula.FormulaMemberParser;

import java.util.Map;

public class FormulaMemberResponseHelper {

	static public Map<String, Map<String, String>> getFormulaMembers(
			IServerResponse serverResponse) {
		ServerResponseXmlReader xmlReader = ServerResponseHelper
				.createServerResponseXmlReader(serverResponse);
		Map<String, Map<String, String>> map = null;
		try {
			FormulaMemberParser formulaMemberParser = new FormulaMemberParser(
					xmlReader);
			map = formulaMemberParser.parse();

		} catch (XmlException e) {
			// XmlException is checked, so it is rethrown unchecked; a failed parse never reaches
			// the return below.
			throw new RuntimeException(e);
		}
		return map;
	}
}
