package com.sap.sl.cdp.parser.xml;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.sdk.parser.xml.structure.DPCommandStruct;

/**
 *
 * Interface for FHSQL data which can be written to Xml.
 */
public interface ICDPXMLWriteable {
	/**
	 * Shared tag names for implementers to use when they write their own elements.
	 */
	public static final DPCommandStruct DPCOMMAND_TAGS = DPCommandStruct.getInstance();
	/**
	 * Element and attribute names used when data source parameters are written as name/value
	 * pairs.
	 */
	public static final String DSPARAMS = "DSPARAMS";
	public static final String VALUE = "VALUE";
	public static final String NAME = "NAME";
	public static final String DSPARAM = "DSPARAM";
	
	/**
	 * Used for writing FHSQL data to Xml.
	 * 
	 * @param writer
	 */
	public void writeXml(XmlWriter writer);
}
