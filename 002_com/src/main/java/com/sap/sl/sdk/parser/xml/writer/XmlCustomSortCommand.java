/*
 * Writes a list of custom sort command options as XML: one CUSTOMSORTCOMMANDS element holding one
 * CUSTOMSORTCOMMAND per option. Each command is numbered and carries the same dictionary
 * expression identifier as its object key. The option's command name decides what else is written:
 * an active attribute, a sort attribute, a list of custom values, or nothing. Private toString
 * overloads turn each enum constant into its lowercase XML word.
 */
package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlWriteable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.sdk.parser.xml.CustomSortCommandOption;

import java.util.ArrayList;
import java.util.List;

public class XmlCustomSortCommand implements IXmlWriteable {
	private final String dictionaryExpressionIdentifier;
	private List<CustomSortCommandOption> options = new ArrayList<CustomSortCommandOption>();

	public XmlCustomSortCommand(final String dictionaryExpressionIdentifier) {
		this.dictionaryExpressionIdentifier = dictionaryExpressionIdentifier;
	}

	public void setOptions(final List<CustomSortCommandOption> options) {
		// Keeps the caller's list reference rather than a copy, so the list is read only when
		// writeXml runs.
		this.options = options;
	}

	public void writeXml(final XmlWriter writer) throws XmlException {
		writer.startElement("CUSTOMSORTCOMMANDS");
		// CID counts from 0 in list order, so three options get the ids 0, 1 and 2.
		int cid = 0;
		for (final CustomSortCommandOption option : this.options) {
			writer.startElement("CUSTOMSORTCOMMAND");
			writer.attribute("CID", Integer.toString(cid++));
			writer.attribute("CNAME", toString(option.getCName()));
			// Every command gets the same object key, the identifier given to the constructor.
			writer.attribute("OBJECTKEY",
					this.dictionaryExpressionIdentifier);
			switch (option.getCName()) {
			case ACTIVATE:
				writer.attribute("CACTIVE", toString(option
						.getCActive()));
				break;
			case SET:
				// A SET option with neither a map nor a list writes an empty command with no
				// CUSTOMSORT child, not an empty CUSTOMSORT element.
				if (option.getCustomLovMap() != null) {
					writer.startElement("CUSTOMSORT");
					for (final CustomSortValue lovValue : option
							.getCustomLovMap()) {
						writer.startElement("CUSTOM");
						// KEY is written only when the value has one; the value itself is always
						// written as CDATA.
						if (lovValue.getKey()!=null) {
							writer.attribute("KEY", lovValue.getKey());	
						}						
						writer.cdata(lovValue.getValue());
						writer.endElement("CUSTOM");
					}
					writer.endElement("CUSTOMSORT");
				} else if (option.getCustomLov() != null) {
					// values without keys
					writer.startElement("CUSTOMSORT");
					for (final String value : option.getCustomLov()) {
						writer.startElement("CUSTOM");
						writer.cdata(value);
						writer.endElement("CUSTOM");
					}
					writer.endElement("CUSTOMSORT");
				}
				break;
			case GET:
				writer.attribute("CSORT", toString(option
						.getCSort()));
				break;
			case REMOVE:
			// REMOVE and CHECK write only the CID, CNAME and OBJECTKEY attributes shared by all
			// commands.
			case CHECK:
				break;
			}

			writer.endElement("CUSTOMSORTCOMMAND");
		}
		writer.endElement("CUSTOMSORTCOMMANDS");
	}

	private String toString(final CustomSortCommandOption.CName cName) {
		switch (cName) {
		case CHECK:
			return "check";
		case SET:
			return "set";
		case ACTIVATE:
			return "activate";
		case GET:
			return "get";
		case REMOVE:
			return "remove";
		}
		// Reached only for a constant without a case above, which then writes an empty attribute
		// value.
		return "";
	}

	private String toString(final CustomSortCommandOption.CSort cSort) {
		switch (cSort) {
		case CUSTOM:
			return "custom";
		case CUSTOMELSEALPHA:
			return "customelsealpha";
		case ALPHA:
			return "alpha";
		case ACTIVE:
			return "active";
		}
		return "";
	}

	private String toString(final CustomSortCommandOption.CActive cActive) {
		switch (cActive) {
		case CUSTOM:
			return "custom";
		case ALPHA:
			return "alpha";
		}
		return "";
	}
}
