/*
 * Reads a document-properties XML reply into a DocumentPropertiesResponse. parse checks the
 * enclosing output element, collects property and option elements until the data-provider list
 * starts, then parseDPInfoList builds one data provider per entry through parseDP. Element and
 * info names are compared with == because prepareNameTable registers them in the reader's name
 * table, which hands back one shared instance per name. The response is created on first use and
 * never reset, so repeated parse calls on one parser add to the same map and option list.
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

	static final DocumentStruct TAGS = DocumentStruct.getInstance();
	protected DocumentPropertiesResponse response;

	public DocumentPropertiesParser(XmlReader reader) {
		setReader(reader);
	}

	public DocumentPropertiesResponse parse() throws XmlException {
		requireStartElement(TAGS.OUTPUT);
		readToStartElement(TAGS.DOCUMENTPROPERTIES, true);

		// Stops only at the start tag of the data-provider list; end tags and unrecognised
		// elements are stepped over one node at a time.
		while (TAGS.DOCUMENTDPLIST.getName() != reader.getName()
				|| reader.getEventType() != XmlEventType.START_ELEMENT) {
			if (TAGS.DOCUMENTPROPERTY.getName() == reader.getName()) {
				// The attribute is read while the reader still sits on the start tag, before
				// readStartElement moves it on to the text returned by getText.
				String propName = getAttrValue("NAME");
				readStartElement(TAGS.DOCUMENTPROPERTY);
				// Keyed by NAME, so a later property or option with the same name replaces the
				// earlier value.
				getResponse().getProperties()
						.put(propName, reader.getText());
				readToEndElement(TAGS.DOCUMENTPROPERTY);
			} else if (TAGS.DOCUMENTOPTION.getName() == reader.getName()) {
				String propName = getAttrValue("NAME");
				String propActive = getAttrValue("ACTIVE");
				// An option goes into both collections: its ACTIVE attribute becomes the property
				// value, and its name is appended to the option list.
				getResponse().getProperties()
						.put(propName, propActive);
				getResponse().getOptions().add(propName);

				readToEndElement(TAGS.DOCUMENTOPTION);
			}

			reader.next();
		}

		parseDPInfoList();

		readToEndElement(TAGS.DOCUMENTPROPERTIES);

		return getResponse();
	}

	protected void parseDPInfoList() throws XmlException {
		readStartElement(TAGS.DOCUMENTDPLIST);

		List<DataProvider> dps = new ArrayList<DataProvider>(); 
		// Ends on the list's end tag; each provider start tag is consumed by parseDP up to its own
		// end tag, and all other nodes are skipped.
		while (TAGS.DOCUMENTDPLIST.getName() != reader.getName()) {
			if (isStartElement(TAGS.DOCUMENTDP)) {
				DataProvider dp = parseDP();
				if (dp != null) {
					dps.add(dp);
				}
			} else {
				reader.next();
			}
		}

		readToEndElement(TAGS.DOCUMENTDPLIST);
		// Set even when empty; getDpinfolist stays null only if parsing never reaches this point.
		getResponse().setDpinfolist(dps);
	}

	protected DataProvider parseDP() throws XmlException {
		requireStartElement(TAGS.DOCUMENTDP);

		String dpId = getAttrValue(TAGS.DP_ID);
		SdkDataProviderImpl dp = new SdkDataProviderImpl(dpId);
		String dpType = getAttrValue(TAGS.TYPE);
		dp.setDataSourceType(DataSourceType.get(dpType));

		IXmlNameTable table = reader.getNameTable();
		while (TAGS.DOCUMENTDP.getName() != reader.getName()
				|| reader.getEventType() != XmlEventType.END_ELEMENT) {

			if (isStartElement(TAGS.DOCUMENTDPINFO)) {
				// Passing the values through the name table yields the same instances that
				// prepareNameTable registered for known names; any other name matches none of the
				// branches below and is ignored.
				String attName = table.add(getAttrValue(TAGS.DOCUMENTDPINFO_NAME));
				String attValue = table
						.add(getAttrValue(TAGS.DOCUMENTDPINFO_VALUE));

				// names from the name table are canonical, so they are compared by reference
				if ("name" == attName) {
					dp.setName(attValue);
				} else if ("lastrowcount" == attName) {
					// A non-numeric value throws NumberFormatException and ends the whole parse.
					dp.setRowCount(Integer.parseInt(attValue));
				} else if ("lastrefreshduration" == attName) {
					dp.setDuration(Integer.parseInt(attValue));
				} else if ("lastrefreshtime" == attName) {
					// The value is in seconds and Date expects milliseconds, so "60" becomes 60000
					// ms, one minute after the epoch.
					Date date = new Date(Long.parseLong(attValue) * 1000L);
					dp.setRefreshDate(date);
				} else if ("ispartiallyrefreshed" == attName) {
					// TRUE in any letter case gives true; any other text, such as "1" or "yes",
					// gives false.
					boolean b = attValue.equalsIgnoreCase("TRUE");
					dp.setPartialResult(b);
				} else if ("samplingresultmode" == attName) {
					dp.setStrSamplingMode(attValue);
				} else if ("iseffectiveeditable" == attName) {
					boolean b = attValue.equalsIgnoreCase("TRUE");
					dp.setEditable(b);
				} else if ("iseffectiverefreshable" == attName) {
					boolean b = attValue.equalsIgnoreCase("TRUE");
					dp.setRefreshable(b);
				}
			}
			reader.next();
		}

		// The loop above only exits on this end tag.
		requireEndElement(TAGS.DOCUMENTDP);

		return dp;
	}

	/**
	 * Registers the element and attribute names in the reader's name table.
	 * 
	 * @param xmlReader
	 * @return the IXmlNameTable to use
	 */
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

		// The data-provider info names are registered here so that the reference comparisons in
		// parseDP can match them.
		table.add("ispartiallyrefreshed");
		table.add("samplingresultmode");
		table.add("lastrowcount");
		table.add("lastrefreshduration");
		table.add("lastrefreshtime");
		table.add("name");
		table.add("iseffectiveeditable");
		table.add("iseffectiverefreshable");

		return table;
	}

	public DocumentPropertiesResponse getResponse() {
		if (response == null) {
			response = new DocumentPropertiesResponse();
		}
		return response;
	}

}
