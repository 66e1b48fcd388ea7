package com.sap.sl.cdp.customdatasource;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.cdp.parser.xml.ICDPXMLWriteable;

import java.util.ArrayList;

/**
 * List of result objects that can be written as XML, giving information about
 * the objects of a custom data provider.
 * 
 */
public class CDPResultObjectList extends ArrayList<CDPResultObject> implements ICDPXMLWriteable {

	/**
	 * Serialization version id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * {@inheritDoc}.
	 * Call the write method for all objects in the list.
	 * 
	 */
	public void writeXml(XmlWriter writer) {
		// Elements are written in list order, all inside one DPOBJECTS element. An empty list
		// still produces the DPOBJECTS element with nothing inside it.
		writer.startElement("DPOBJECTS");

		for (CDPResultObject object : this) {
			object.writeXml(writer);
		}

		writer.endElement("DPOBJECTS");
	}

}
