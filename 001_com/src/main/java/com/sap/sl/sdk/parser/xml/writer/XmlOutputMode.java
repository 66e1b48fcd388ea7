package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlWriteable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.sdk.parser.xml.OutputItem;
import com.sap.sl.sdk.parser.xml.OutputOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Writes an OUTPUTMODE element holding one OUTPUTITEM per item of every output option's component,
 * in list order.
 */
public final class XmlOutputMode implements IXmlWriteable {

	private final List<OutputOption> items;

	/**
	 * Constructor
	 */
	public XmlOutputMode() {
		this.items = new ArrayList<OutputOption>();
	}

	/**
	 * Constructor
	 *
	 * @param outputOptions
	 *            an already existing list of output options where this object
	 *            will write the output options.
	 */
	public XmlOutputMode(final List<OutputOption> outputOptions) {
		// The given list is kept, not copied, so add and addAll write into the caller's list and
		// later caller changes show up in the XML.
		this.items = outputOptions;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.sdk.core.server.internal.markup.xml.IXmlWriteable#
	 * writeXml
	 * (com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter)
	 */
	public void writeXml(final XmlWriter writer) throws XmlException {
		final int itmSize = this.items.size();
		// Open the element
		writer.startElement("OUTPUTMODE");
		// OIDs run across all options rather than restarting per option: two options with 2 and 3
		// items give OIDs 0,1 and 2,3,4.
		int bufInd = 0;
		for (int i = 0; i < itmSize; i++) {
			// Each call returns the next free OID, which must be fed back so numbering stays
			// unique within the element.
			bufInd = this.writeOutputOptionXml(writer, this.items.get(i),
					bufInd);
		}
		// Close the element
		writer.endElement("OUTPUTMODE");
	}

	/**
	 * Writes the XML for an output option, one OUTPUTITEM element per item of
	 * its component, numbered from the given identifier.
	 *
	 * @return the next free output item identifier
	 */
	private int writeOutputOptionXml(XmlWriter writer, OutputOption item,
			int currentOid) throws XmlException {
		final List<OutputItem> itemElements = item.getComponent().getItems();

		for (final OutputItem itemElement : itemElements) {
			writer.startElement("OUTPUTITEM");
			writer.attribute(null, "OID", Integer.toString(currentOid));
			writer.attribute(null, "OTYPE", itemElement.getOutputItemName());
			// DPID and DSID are optional and are written only when set; every item of one option
			// gets the same values.
			if (item.getDpId() != null) {
				writer.attribute(null, "DPID", item.getDpId());
			}
			if (item.getDsId() != null) {
				writer.attribute(null, "DSID", item.getDsId());
			}
			writer.endElement("OUTPUTITEM");
			currentOid++;
		}
		// With no component items this returns currentOid unchanged, so an empty option consumes
		// no OID.
		return currentOid;
	}

	/**
	 * Adds an output option component instance to the output mode.
	 *
	 * @param item
	 *            the output option component instance that the end users
	 *            wishes to add.
	 */
	public void add(final OutputOption item) {
		this.items.add(item);
	}

	public void addAll(final Collection<? extends OutputOption> items) {
		this.items.addAll(items);
	}
}
