// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): writes XML to a
// character stream.
package com.torvevia.sdk.core.server.internal.markup.xml;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Writes elements as they are given, without buffering, so the target holds the complete
 * document as soon as the last element is ended. An element without content is written as an
 * empty element; attributes with a null value are left out.
 */
public class XmlWriter {

	private final Writer out;
	private final Charset charset;
	private final Deque<String> open = new ArrayDeque<String>();
	private boolean startTagOpen;

	public XmlWriter(Writer out, Charset charset) {
		this.out = out;
		this.charset = charset;
	}

	public Charset getCharset() {
		return charset;
	}

	public void startElement(String name) {
		closeStartTag();
		write("<" + name);
		open.push(name);
		startTagOpen = true;
	}

	public void attribute(String name, String value) {
		if (!startTagOpen) {
			throw new XmlException("attribute " + name + " outside a start tag");
		}
		if (value != null) {
			write(" " + name + "=\"" + escape(value, true) + "\"");
		}
	}

	/** As attribute(name, value); the namespace is not used. */
	public void attribute(String namespace, String name, String value) {
		attribute(name, value);
	}

	public void text(String text) {
		closeStartTag();
		if (text != null) {
			write(escape(text, false));
		}
	}

	public void cdata(String text) {
		closeStartTag();
		if (text != null) {
			write("<![CDATA[" + text.replace("]]>", "]]]]><![CDATA[>") + "]]>");
		}
	}

	public void endElement(String name) {
		String expected = open.pop();
		if (name != null && !name.equals(expected)) {
			throw new XmlException("end of " + name + " while " + expected + " is open");
		}
		if (startTagOpen) {
			write("/>");
			startTagOpen = false;
		} else {
			write("</" + expected + ">");
		}
	}

	public void flush() {
		try {
			out.flush();
		} catch (IOException e) {
			throw new XmlException("cannot write XML", e);
		}
	}

	public void close() {
		if (!open.isEmpty()) {
			throw new XmlException("element " + open.peek() + " is not ended");
		}
		try {
			out.close();
		} catch (IOException e) {
			throw new XmlException("cannot write XML", e);
		}
	}

	private void closeStartTag() {
		if (startTagOpen) {
			write(">");
			startTagOpen = false;
		}
	}

	private void write(String s) {
		try {
			out.write(s);
		} catch (IOException e) {
			throw new XmlException("cannot write XML", e);
		}
	}

	static String escape(String value, boolean attribute) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append(attribute ? "&quot;" : "\""); break;
			case '\n': sb.append(attribute ? "&#10;" : "\n"); break;
			case '\r': sb.append("&#13;"); break;
			case '\t': sb.append(attribute ? "&#9;" : "\t"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
