// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): an XML document that cannot be read or written as expected.
package com.torvevia.sdk.core.server.internal.markup.xml;

public class XmlException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public XmlException(String message) {
		super(message);
	}

	public XmlException(String message, Throwable cause) {
		super(message, cause);
	}
}
