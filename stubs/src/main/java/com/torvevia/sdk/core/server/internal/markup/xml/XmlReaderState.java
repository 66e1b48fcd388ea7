// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): walks the content of the element an XmlReader is at.
package com.torvevia.sdk.core.server.internal.markup.xml;

/**
 * Created at a start element, next() moves the reader through the element's content and returns
 * false at the element's end element. Content consumed by someone else in between is not
 * visited twice.
 */
public class XmlReaderState {

	private final XmlReader reader;
	private final int depth;

	public XmlReaderState(XmlReader reader) {
		this.reader = reader;
		this.depth = reader.getEventType() == XmlEventType.END_ELEMENT ? reader.getDepth() - 1 : reader.getDepth();
	}

	public boolean next() {
		if (isAtEnd()) {
			return false;
		}
		reader.next();
		return !isAtEnd();
	}

	private boolean isAtEnd() {
		XmlEventType type = reader.getEventType();
		return type == XmlEventType.END_DOCUMENT || (type == XmlEventType.END_ELEMENT && reader.getDepth() <= depth);
	}
}
