// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the kinds of position of an XmlReader.
package com.torvevia.sdk.core.server.internal.markup.xml;

public enum XmlEventType {
	START_DOCUMENT, START_ELEMENT, END_ELEMENT, TEXT, END_DOCUMENT
}
