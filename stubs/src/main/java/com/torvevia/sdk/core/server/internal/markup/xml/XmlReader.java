// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a pull reader of
// XML documents.
package com.torvevia.sdk.core.server.internal.markup.xml;

import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads a document as a sequence of positions: start document, start element, text, end element
 * (also for an empty element), end document. Adjacent text and CDATA form one text position;
 * while white space is ignored (the default), text made of white space only is passed over.
 * Element and attribute names are returned through the name table, so that names added to it
 * can be compared by reference. A "depth" counts the open elements: a start element and its end
 * element have the same depth.
 */
public class XmlReader {

	private static final class Event {
		final XmlEventType type;
		final String name;
		final Map<String, String> attributes;
		final String text;
		final int depth;
		final int line;
		final int column;

		Event(XmlEventType type, String name, Map<String, String> attributes, String text, int depth, int line, int column) {
			this.type = type;
			this.name = name;
			this.attributes = attributes;
			this.text = text;
			this.depth = depth;
			this.line = line;
			this.column = column;
		}

		boolean isWhiteSpace() {
			return type == XmlEventType.TEXT && text.trim().isEmpty();
		}
	}

	private final List<Event> events = new ArrayList<Event>();
	private final IXmlNameTable nameTable = new NameTable();
	private int position;
	private boolean ignoreWhiteSpace = true;

	public XmlReader(InputStream input) {
		try {
			load(factory().createXMLStreamReader(input));
		} catch (XMLStreamException e) {
			throw new XmlException("cannot read XML: " + e.getMessage(), e);
		}
	}

	public XmlReader(Reader input) {
		try {
			load(factory().createXMLStreamReader(input));
		} catch (XMLStreamException e) {
			throw new XmlException("cannot read XML: " + e.getMessage(), e);
		}
	}

	private static XMLInputFactory factory() {
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		return factory;
	}

	private void load(XMLStreamReader in) throws XMLStreamException {
		events.add(new Event(XmlEventType.START_DOCUMENT, null, null, null, 0, 1, 1));
		int depth = 0;
		StringBuilder text = null;
		int textLine = 0;
		int textColumn = 0;
		while (in.hasNext()) {
			int type = in.next();
			int line = in.getLocation().getLineNumber();
			int column = in.getLocation().getColumnNumber();
			switch (type) {
			case XMLStreamConstants.CHARACTERS:
			case XMLStreamConstants.CDATA:
			case XMLStreamConstants.SPACE:
				if (text == null) {
					text = new StringBuilder();
					textLine = line;
					textColumn = column;
				}
				text.append(in.getText());
				break;
			case XMLStreamConstants.START_ELEMENT:
				flush(text, depth, textLine, textColumn);
				text = null;
				Map<String, String> attributes = new LinkedHashMap<String, String>();
				for (int i = 0; i < in.getAttributeCount(); i++) {
					attributes.put(in.getAttributeLocalName(i), in.getAttributeValue(i));
				}
				depth++;
				events.add(new Event(XmlEventType.START_ELEMENT, in.getLocalName(), attributes, null, depth, line, column));
				break;
			case XMLStreamConstants.END_ELEMENT:
				flush(text, depth, textLine, textColumn);
				text = null;
				events.add(new Event(XmlEventType.END_ELEMENT, in.getLocalName(), null, null, depth, line, column));
				depth--;
				break;
			default:
				// comments and processing instructions are not positions
				break;
			}
		}
		in.close();
		flush(text, depth, textLine, textColumn);
		events.add(new Event(XmlEventType.END_DOCUMENT, null, null, null, 0, -1, -1));
	}

	private void flush(StringBuilder text, int depth, int line, int column) {
		if (text != null) {
			events.add(new Event(XmlEventType.TEXT, null, null, text.toString(), depth, line, column));
		}
	}

	private Event current() {
		return events.get(position);
	}

	public IXmlNameTable getNameTable() {
		return nameTable;
	}

	public boolean isIgnoreWhiteSpace() {
		return ignoreWhiteSpace;
	}

	public void setIgnoreWhiteSpace(boolean ignoreWhiteSpace) {
		this.ignoreWhiteSpace = ignoreWhiteSpace;
	}

	public XmlEventType getEventType() {
		return current().type;
	}

	public boolean hasNext() {
		return current().type != XmlEventType.END_DOCUMENT;
	}

	/**
	 * Moves to the next position and returns its kind; stays at the end of the document.
	 */
	public XmlEventType next() {
		if (hasNext()) {
			position++;
			while (ignoreWhiteSpace && current().isWhiteSpace()) {
				position++;
			}
		}
		return current().type;
	}

	/** The element name at a start or end element, else null. */
	public String getName() {
		Event event = current();
		return event.name == null ? null : nameTable.add(event.name);
	}

	/** The number of elements open at a start element (itself included) or end element. */
	public int getDepth() {
		return current().depth;
	}

	/** The text at a text position, else null. */
	public String getText() {
		Event event = current();
		return event.type == XmlEventType.TEXT ? event.text : null;
	}

	/** The text at a text position, else the empty string; does not move. */
	public String readText() {
		String text = getText();
		return text == null ? "" : text;
	}

	/** The value of the attribute of the start element, or null. */
	public String getAttributeValue(String namespace, String name) {
		Event event = current();
		return event.attributes == null ? null : event.attributes.get(name);
	}

	/** The value of the start element's attribute at the index, in document order, or null. */
	public String getAttributeValue(int index) {
		Event event = current();
		if (event.attributes == null || index < 0 || index >= event.attributes.size()) {
			return null;
		}
		return new java.util.ArrayList<String>(event.attributes.values()).get(index);
	}

	public int getAttributeCount() {
		Event event = current();
		return event.attributes == null ? 0 : event.attributes.size();
	}

	public String getLocationDescription() {
		Event event = current();
		return event.line < 0 ? "end of document" : "line " + event.line + ", column " + event.column;
	}

	/**
	 * Throws unless the reader is at a position of the given kind with the given name (any name
	 * when name is null).
	 */
	public void require(XmlEventType type, String namespace, String name) {
		Event event = current();
		if (event.type != type || (name != null && !name.equals(event.name))) {
			throw new XmlException("expected " + type + (name == null ? "" : " " + name) + " but found " + event.type
					+ (event.name == null ? "" : " " + event.name) + " at " + getLocationDescription());
		}
	}

	public void readStartElement(String namespace, String name) {
		require(XmlEventType.START_ELEMENT, namespace, name);
		next();
	}

	public void readEndElement(String namespace, String name) {
		require(XmlEventType.END_ELEMENT, namespace, name);
		next();
	}

	/** The number of elements open after the current position. */
	private int openDepth() {
		Event event = current();
		return event.type == XmlEventType.END_ELEMENT ? event.depth - 1 : event.depth;
	}

	private static boolean matches(Event event, String name) {
		return name == null || name.equals(event.name);
	}

	/**
	 * Moves to the next start element with the name (any name when null), staying where it is if
	 * the current position is one; searches within the element open at the current position and
	 * returns false, at the end element of that element, when there is none.
	 */
	public boolean readToStartElement(String namespace, String name) {
		if (current().type == XmlEventType.START_ELEMENT && matches(current(), name)) {
			return true;
		}
		int limit = openDepth();
		while (hasNext()) {
			next();
			Event event = current();
			if (event.type == XmlEventType.START_ELEMENT && matches(event, name)) {
				return true;
			}
			if (event.type == XmlEventType.END_ELEMENT && event.depth <= limit) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Moves to the end element with the name that closes the current element or one of its
	 * ancestors (the current start element's own end when it has that name); stays where it is
	 * if the current position is such an end element.
	 */
	public boolean readToEndElement(String namespace, String name) {
		Event start = current();
		if (start.type == XmlEventType.END_ELEMENT && matches(start, name)) {
			return true;
		}
		int limit = openDepth();
		while (hasNext()) {
			next();
			Event event = current();
			if (event.type == XmlEventType.END_ELEMENT && event.depth <= limit && matches(event, name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * At a start element, moves to its end element; elsewhere moves to the next position.
	 */
	public void skip() {
		Event start = current();
		if (start.type == XmlEventType.START_ELEMENT) {
			while (hasNext()) {
				next();
				Event event = current();
				if (event.type == XmlEventType.END_ELEMENT && event.depth == start.depth) {
					return;
				}
			}
		} else {
			next();
		}
	}

	private static final class NameTable implements IXmlNameTable {
		/**
		 * The instances are the JVM's interned strings, so a name from the document and the same
		 * name written in code are one instance.
		 */
		public String add(String name) {
			return name == null ? null : name.intern();
		}

		public String get(String name) {
			return name == null ? null : name.intern();
		}
	}
}
