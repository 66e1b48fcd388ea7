// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): reads the XML a
// processing server returned.
package com.torvevia.sdk.core.server.internal.markup.xml.server;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;

import java.io.InputStream;

/**
 * A processing server answers with a result element whose attributes carry the return code
 * (RC), the workspace token (TOKEN) and its type (TOKENTYPE), and whose ERROR child carries the
 * message of a failure; the outputs follow as its content.
 */
public class ServerResponseXmlReader extends XmlReader {

	public static final String RESULT = "RESULT";
	public static final String RETURN_CODE = "RC";
	public static final String TOKEN = "TOKEN";
	public static final String TOKEN_TYPE = "TOKENTYPE";
	public static final String ERROR = "ERROR";

	public ServerResponseXmlReader(InputStream input) {
		super(input);
	}

	/**
	 * The attribute of the result element (the document's root element), or null when the
	 * document has another root. Leaves the reader at the root element.
	 */
	public String getResultAttribute(String name) {
		if (getEventType() == XmlEventType.START_DOCUMENT) {
			next();
		}
		if (getEventType() == XmlEventType.START_ELEMENT && getDepth() == 1 && RESULT.equals(getName())) {
			return getAttributeValue(null, name);
		}
		return null;
	}

	/**
	 * The text of the result element's ERROR child, or null.
	 */
	public String getErrorMessage() {
		getResultAttribute(RETURN_CODE);
		if (getEventType() != XmlEventType.START_ELEMENT || getDepth() != 1 || !RESULT.equals(getName())) {
			return null;
		}
		if (readToStartElement(null, ERROR)) {
			next();
			return readText();
		}
		return null;
	}
}
