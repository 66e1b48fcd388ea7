package com.sap.sl.sdk.parser.xml.dataprovider;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.RefreshStatusStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * This class parses the refresh status of data providers.
 * <DPREFRESHSTATUS DPID="xxx" DPSTATUS="yyy"/> 
 */
public class RefreshStatusParser extends AbstractXMLParser {

	
	/**
	 * Obtain all of the data struct definition.
	 */
	static final RefreshStatusStruct TAGS = RefreshStatusStruct.getInstance();

	/**
	 * Constructs a parser.
	 * @param reader the XML reader.
	 */
	public RefreshStatusParser(XmlReader reader) {
		super();
		setReader(reader);
	}
	
	/**
	 * parse the refresh status output.
	 * @return the refresh status of each data provider, keyed by data provider id.
	 * @throws XmlException if a format exception  occurs.
	 */
	public Map<String, String> parse() throws XmlException {
		// Each DPREFRESHSTATUS element adds one entry; a repeated DPID keeps the last status read.
		requireStartElement(TAGS.REFRESHSTATUS);
		String dpId;
		String dpRefreshStatus;
		Map<String, String> dpRefreshStatusMap = new HashMap<String, String>();
		// The loop continues while the reader stays on a DPREFRESHSTATUS start or end tag, so it
		// stops at the first element with another name. Names are compared by reference.
		do {
			reader.next();
			// Only start tags carry the attributes; end tags of the same name just keep the loop
			// running.
			if (reader.getEventType() == XmlEventType.START_ELEMENT && 
			    reader.getName() == TAGS.DPREFRESHSTATUS.getName()) {
				dpId = getAttrValue(TAGS.DPID.getName());
				dpRefreshStatus = getAttrValue(TAGS.DPSTATUS.getName());
				dpRefreshStatusMap.put(dpId, dpRefreshStatus);
			}
		} while (reader.getName() == TAGS.DPREFRESHSTATUS.getName());
		return dpRefreshStatusMap;
	}
}
