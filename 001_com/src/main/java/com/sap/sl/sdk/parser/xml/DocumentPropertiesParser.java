/*
 * Parses a document-properties XML answer into a DocumentPropertiesResponse. parse puts each
 * DOCUMENTPROPERTY text and each DOCUMENTOPTION ACTIVE flag into the property map until the data
 * provider list begins. parseDPInfoList then builds one SdkDataProviderImpl per DOCUMENTDP through
 * parseDP, which applies each DOCUMENTDPINFO name/value pair to the provider. Tag names and info
 * names are compared by reference, so they rely on the strings registered in prepareNameTable.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.parser.xml.structure.DocumentStruct;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DocumentPropertiesParser extends AbstractXMLParser {
	static final DocumentStruct	TAGS	= DocumentStruct.getInstance();

	/**
	 * This is created on the first getResponse call and kept afterwards, so parsing twice with one
	 * parser adds to the same response.
	 */
	protected DocumentPropertiesResponse response;

	/**
	 * Constructor
	 */
	public DocumentPropertiesParser(XmlReader reader) {
		setReader(reader);
	}

	public DocumentPropertiesResponse parse() throws XmlException {

		requireStartElement(TAGS.OUTPUT);

		readToStartElement(TAGS.DOCUMENTPROPERTIES, true);

		// The loop runs until the reader sits on the DOCUMENTDPLIST start tag. Each pass handles
		// the current node and then advances one node.
		while (! ((TAGS.DOCUMENTDPLIST.getName() == reader.getName()) && (reader.getEventType()) == XmlEventType.START_ELEMENT) ) {
			if (TAGS.DOCUMENTPROPERTY.getName() == reader.getName()) {
				// The NAME attribute is read before readStartElement moves the reader into the
				// element's content.
				final String propName = getAttrValue("NAME");
				readStartElement(TAGS.DOCUMENTPROPERTY);
				// The property value is the element's text. A repeated name overwrites the earlier
				// value in the map.
				getResponse().getProperties().put(propName, reader.getText());
				readToEndElement(TAGS.DOCUMENTPROPERTY);
			} else if (TAGS.DOCUMENTOPTION.getName() == reader.getName()) {
				final String propName = getAttrValue("NAME");
				final String propActive = getAttrValue("ACTIVE");
				// An option stores its ACTIVE attribute text as the property value and also
				// records its name in the options list.
				getResponse().getProperties().put(propName, propActive);
				getResponse().getOptions().add(propName);
				readToEndElement(TAGS.DOCUMENTOPTION);
			}
			reader.next();
		}

		parseDPInfoList();

		readToEndElement(TAGS.DOCUMENTPROPERTIES);

		return getResponse();
	}

	protected List<DataProvider> parseDPInfoList() throws XmlException {
		readStartElement(TAGS.DOCUMENTDPLIST);
		// The loop ends on the DOCUMENTDPLIST end tag. A parsed DP leaves the reader on its own
		// end tag, which the else branch then steps past like any other non-DP node.
		while (TAGS.DOCUMENTDPLIST.getName() != reader.getName()) {
			if (super.isStartElement(TAGS.DOCUMENTDP)) {
				DataProvider dp = parseDP();
				if (dp != null) {
					// The list is only created when a data provider is found, so an empty DP list
					// does not create one.
					if (getResponse().getDpinfolist() == null)
						getResponse().setDpinfolist(new ArrayList<DataProvider>());
					getResponse().getDpinfolist().add(dp);
				}
			} else {
				reader.next();
			}
		}
		readToEndElement(TAGS.DOCUMENTDPLIST);

		return getResponse().getDpinfolist();
	}

	protected DataProvider parseDP() throws XmlException {

		requireStartElement(TAGS.DOCUMENTDP);
		String dpId = getAttrValue(TAGS.DP_ID);
		SdkDataProviderImpl dp = new SdkDataProviderImpl(dpId);
		String dpType = getAttrValue(TAGS.TYPE);
		dp.setDataSourceType(DataSourceType.get(dpType));
		IXmlNameTable table = reader.getNameTable();

		// The loop stops on the DOCUMENTDP end tag. Info elements are read while the reader is on
		// their start tags, and any other node is passed over.
		while (!((TAGS.DOCUMENTDP.getName() == reader.getName()) && (reader.getEventType()) == XmlEventType.END_ELEMENT)) {
			if (isStartElement(TAGS.DOCUMENTDPINFO)) {
				// Adding the name and value strings to the table gives back the table's copies.
				// The reference checks below depend on that to match the names registered in
				// prepareNameTable.
				String attName = table.add(getAttrValue(TAGS.DOCUMENTDPINFO_NAME));
				String attValue = table.add(getAttrValue(TAGS.DOCUMENTDPINFO_VALUE));								

				if (TAGS.name == attName) {
					dp.setName(attValue);
				} else if (TAGS.lastrowcount == attName) {
					// The value must be a decimal integer, or parseInt throws
					// NumberFormatException.
					dp.setRowCount(Integer.parseInt(attValue));
				} else if (TAGS.lastrefreshduration == attName) {
					dp.setDuration(Integer.parseInt(attValue));
				} else if (TAGS.lastrefreshtime == attName) {
					// The value is taken as seconds and scaled to milliseconds, so "60" becomes a
					// Date of 60000 ms.
					Date date = new Date(Long.parseLong(attValue) * 1000);
					dp.setRefreshDate(date);
				} else if (TAGS.ispartiallyrefreshed == attName) {
					// Only "true" in any letter case gives true; every other value, including an
					// empty one, gives false.
					boolean partiallyRefreshed = attValue.equalsIgnoreCase("TRUE") ? true : false;
					dp.setPartialResult(partiallyRefreshed);
				} else if (TAGS.samplingresultmode == attName) {
					// Info names that match none of these branches are ignored.
					dp.setStrSamplingMode(attValue);					
				} else if (TAGS.iseffectiveeditable == attName) {
					boolean editable = attValue.equalsIgnoreCase("TRUE") ? true : false;
					dp.setEditable(editable);
				} else if (TAGS.iseffectiverefreshable == attName) {
					boolean refreshable = attValue.equalsIgnoreCase("TRUE") ? true : false;
					dp.setRefreshable(refreshable);
				}
			}
			reader.next();
		}
		requireEndElement(TAGS.DOCUMENTDP);

		return dp;

	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		IXmlNameTable table = xmlReader.getNameTable();
		table.add(TAGS.DOCUMENTPROPERTIES.getName());
		table.add(TAGS.DOCUMENTPROPERTY.getName());
		table.add(TAGS.DOCUMENTOPTION.getName());
		table.add(TAGS.DOCUMENTDPLIST.getName());
		table.add(TAGS.DOCUMENTDP.getName());
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP_ID.getName());
		table.add(TAGS.DOCUMENTDPINFO.getName());
		table.add(TAGS.DOCUMENTDPINFO_NAME.getName());
		table.add(TAGS.DOCUMENTDPINFO_VALUE.getName());
		table.add(TAGS.ispartiallyrefreshed);
		table.add(TAGS.samplingresultmode);
		table.add(TAGS.lastrowcount);
		table.add(TAGS.lastrefreshduration);
		table.add(TAGS.lastrefreshtime);
		table.add(TAGS.name);
		table.add(TAGS.iseffectiveeditable);
		table.add(TAGS.iseffectiverefreshable);
		return table;
	}

	public DocumentPropertiesResponse getResponse() {
		// The response is created lazily, so getResponse never returns null.
		if (response == null)
			response = new DocumentPropertiesResponse();
		return response;
	}
}
