// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): typed attribute
// reading and XML writing helpers.
package com.torvevia.sdk.core.server.internal.markup.xml;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

public final class XmlUtilities {

	private XmlUtilities() {
	}

	public static String getRequiredAttribute(XmlReader reader, String namespace, String name) {
		String value = reader.getAttributeValue(namespace, name);
		if (value == null) {
			throw new XmlException("missing attribute " + name + " at " + reader.getLocationDescription());
		}
		return value;
	}

	public static int getIntAttribute(XmlReader reader, String namespace, String name) {
		return parseInt(reader, name, getRequiredAttribute(reader, namespace, name));
	}

	public static int getIntAttribute(XmlReader reader, String namespace, String name, int defaultValue) {
		String value = reader.getAttributeValue(namespace, name);
		return value == null || value.length() == 0 ? defaultValue : parseInt(reader, name, value);
	}

	/** Null when the attribute is absent or empty. */
	public static Integer getIntOptionalAttribute(XmlReader reader, String namespace, String name) {
		String value = reader.getAttributeValue(namespace, name);
		return value == null || value.length() == 0 ? null : Integer.valueOf(parseInt(reader, name, value));
	}

	/** "Y"/"YES" and "N"/"NO", in any case. */
	public static boolean getYesNoAttribute(XmlReader reader, String namespace, String name, boolean defaultValue) {
		String value = reader.getAttributeValue(namespace, name);
		if (value == null || value.length() == 0) {
			return defaultValue;
		}
		if ("Y".equalsIgnoreCase(value) || "YES".equalsIgnoreCase(value)) {
			return true;
		}
		if ("N".equalsIgnoreCase(value) || "NO".equalsIgnoreCase(value)) {
			return false;
		}
		throw new XmlException("attribute " + name + " is neither yes nor no: " + value + " at " + reader.getLocationDescription());
	}

	public static boolean getTrueFalseAttribute(XmlReader reader, String namespace, String name) {
		return parseTrueFalse(reader, name, getRequiredAttribute(reader, namespace, name));
	}

	public static boolean getTrueFalseAttribute(XmlReader reader, String namespace, String name, boolean defaultValue) {
		String value = reader.getAttributeValue(namespace, name);
		return value == null || value.length() == 0 ? defaultValue : parseTrueFalse(reader, name, value);
	}

	/**
	 * The attribute compared with the given true and false spellings, ignoring case.
	 */
	public static boolean getBooleanAttribute(XmlReader reader, String namespace, String name, String trueValue, String falseValue, boolean defaultValue) {
		String value = reader.getAttributeValue(namespace, name);
		if (value == null || value.length() == 0) {
			return defaultValue;
		}
		if (value.equalsIgnoreCase(trueValue)) {
			return true;
		}
		if (value.equalsIgnoreCase(falseValue)) {
			return false;
		}
		throw new XmlException("attribute " + name + " is neither " + trueValue + " nor " + falseValue + ": " + value);
	}

	/** The XML the object writes. */
	public static String toString(IXmlWriteable writeable) {
		StringWriter out = new StringWriter();
		XmlWriter writer = new XmlWriter(out, StandardCharsets.UTF_8);
		writeable.writeXml(writer);
		writer.close();
		return out.toString();
	}

	private static int parseInt(XmlReader reader, String name, String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			throw new XmlException("attribute " + name + " is not a number: " + value + " at " + reader.getLocationDescription(), e);
		}
	}

	private static boolean parseTrueFalse(XmlReader reader, String name, String value) {
		if ("true".equalsIgnoreCase(value)) {
			return true;
		}
		if ("false".equalsIgnoreCase(value)) {
			return false;
		}
		throw new XmlException("attribute " + name + " is neither true nor false: " + value + " at " + reader.getLocationDescription());
	}
}
