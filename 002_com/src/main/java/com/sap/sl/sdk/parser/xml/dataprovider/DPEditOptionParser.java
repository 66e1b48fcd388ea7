/*
 * Reads the edit and refresh options of data providers from a <documentdplist> under <output>,
 * where each <dp> holds <documentdpinfo> name/value pairs. parse walks the list and hands each
 * <dp> start to parseDP. parseDP reads the required id, name and type attributes into a fresh
 * DPEditOptionsResponse, then sets four boolean flags from the pairs up to </dp>. Each <dp>
 * replaces the stored response, so getDPEditOptions returns the last one parsed, or null if there
 * was none.
 */
package com.sap.sl.sdk.parser.xml.dataprovider;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.DPEditOptionsResponse;
import com.sap.sl.sdk.parser.xml.structure.DocumentStruct;

public class DPEditOptionParser extends AbstractXMLParser {
	private static final ILogger LOGGER = LoggerFactory.getLogger(DPEditOptionParser.class);
	static final DocumentStruct TAGS = DocumentStruct.getInstance();

	private DPEditOptionsResponse dpEditOptions = null;

	public DPEditOptionParser(XmlReader reader) {
		setReader(reader);
	}

	public void parse() throws XmlException {
		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "parsing dpeditoptions output...");
		}

		requireStartElement(TAGS.OUTPUT);

		XmlReaderState state = new XmlReaderState(this.reader);
		if (state.next()) {

			readStartElement(TAGS.DOCUMENTDPLIST);

			// The != test compares String references, not contents, so it only stops when the
			// reader returns the very same instance as the tag name; the loop ends at the first
			// event named documentdplist.
			while (TAGS.DOCUMENTDPLIST.getName() != this.reader.getName()) {
				if (this.isStartElement(TAGS.DP)) {
					this.parseDP();
				} else {
					// Events other than a <dp> start are stepped over one at a time.
					this.reader.next();
				}
			}

			readToEndElement(TAGS.DOCUMENTDPLIST, true);
		}

		// check we read up to </output>
		requireEndElement(TAGS.OUTPUT);

	}

	protected void parseDP() throws XmlException {
		requireStartElement(TAGS.DP);

		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "parsing data provider details...");
		}

		String dpId = this.getReqAttrValue(TAGS.DP_ID);
		String dpName = this.getReqAttrValue(TAGS.DP_NAME);
		String dpType = this.getReqAttrValue(TAGS.DP_TYPE);
		
		dpEditOptions = new DPEditOptionsResponse();
		dpEditOptions.setDataProviderIdentifier(dpId);
		dpEditOptions.setDataProviderName(dpName);
		// The type attribute text is turned into a DataSourceType by name lookup.
		dpEditOptions.setDataProviderType(DataSourceType.getByName(dpType));

		if (LOGGER.isEnabled(Level.DEBUG)) {
			LOGGER.log(Level.DEBUG, "parsing dpeditoptions for dpId " + dpId);
		}

		// Parse the name/value pairs of the documentdpinfo elements up to </dp>
		IXmlNameTable table = reader.getNameTable();
		// Runs until the reader sits on the </dp> end event, using the same reference comparison
		// on the name, and advances one step per pass, so each <documentdpinfo> in between is
		// inspected.
		while (!(TAGS.DP.getName() == this.reader.getName() && this.reader.getEventType() == XmlEventType.END_ELEMENT)) {
			if (this.isStartElement(TAGS.DOCUMENTDPINFO)) {
				String attName = table.add(this.getAttrValue(TAGS.DOCUMENTDPINFO_NAME));
				String attValue = table.add(this.getAttrValue(TAGS.DOCUMENTDPINFO_VALUE));

				if ("iseditable".equals(attName)) {
					// Any letter case of "true" counts as true: "True" gives true, while "yes" or
					// "1" gives false. Names other than the four tested here are ignored.
					boolean b = attValue.equalsIgnoreCase("TRUE");
					dpEditOptions.setEditable(b);
				} else if ("isrefreshable".equals(attName)) {
					boolean b = attValue.equalsIgnoreCase("TRUE");
					dpEditOptions.setRefreshable(b);
				} else if ("iseffectiveeditable".equals(attName)) {
					boolean b = attValue.equalsIgnoreCase("TRUE");
					dpEditOptions.setEffectiveEditable(b);
				} else if ("iseffectiverefreshable".equals(attName)) {
					boolean b = attValue.equalsIgnoreCase("TRUE");
					dpEditOptions.setEffectiveRefreshable(b);
				} 
			}
			this.reader.next();
		}
		
		requireEndElement(TAGS.DP);
	}
	
	public DPEditOptionsResponse getDPEditOptions() {
		// Null until a <dp> has been parsed; after several, only the last one's options remain.
		return this.dpEditOptions;
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		IXmlNameTable nt = xmlReader.getNameTable();
		nt.add(TAGS.OUTPUT.getName());
		nt.add(TAGS.DOCUMENTDPLIST.getName());
		nt.add(TAGS.DP.getName());
		nt.add(TAGS.DP_ID.getName());
		nt.add(TAGS.DP_NAME.getName());
		nt.add(TAGS.DP_TYPE.getName());
		nt.add(TAGS.DP_SUBTYPE.getName());
		nt.add(TAGS.DOCUMENTDPINFO.getName());
		nt.add(TAGS.DOCUMENTDPINFO_NAME.getName());
		nt.add(TAGS.DOCUMENTDPINFO_VALUE.getName());
		return nt;
	}
}
