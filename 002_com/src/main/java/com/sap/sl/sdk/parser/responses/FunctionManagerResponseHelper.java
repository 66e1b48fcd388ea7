/*
 * Builds a FunctionManager from a server response by wrapping the response bytes in an XML reader
 * and running FunctionParser over them.
 */
package com.sap.sl.sdk.parser.responses;

import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.server.ServerResponseXmlReader;
import com.sap.sl.function.util.FunctionManager;
import com.sap.sl.sdk.parser.xml.function.FunctionParser;

public class FunctionManagerResponseHelper {

	static public FunctionManager getFunctionManager(
			IServerResponse serverResponse) {
		ServerResponseXmlReader xmlReader = ServerResponseHelper
				.createServerResponseXmlReader(serverResponse);
		FunctionManager fm = null;
		try {
			FunctionParser functionParser = new FunctionParser(
					xmlReader);

			fm = functionParser.parse();

		} catch (XmlException e) {
			// Wrapping the checked XmlException means callers need no throws clause, and a parse
			// failure surfaces as a RuntimeException instead of a null manager.
			throw new RuntimeException(e);
		}
		return fm;
	}
}
