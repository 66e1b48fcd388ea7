/*
 * Declares a three-level tag chain, GEO_DATA, ELEMENT and GEO_INFOS, with their attributes, on a
 * shared object created at class initialisation and returned by getInstance.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class GeoDataStruct extends OutputStruct {
	/**
	 * Declaring this before the tag fields does no harm: instance fields are set while the object
	 * is constructed, not in static field order.
	 */
	private static GeoDataStruct instance = new GeoDataStruct();
	public static GeoDataStruct getInstance() {
		return instance;
	}
	
	public final XmlTag GEO_DATA = createTag(null, "GEO_DATA");
	public final XmlAttr GEO_DATA_DICTIONARY_EXPRESSION_ID= createAttr(GEO_DATA, "DICTIONARY_EXPRESSION_ID");

	public final XmlTag ELEMENT = createTag(GEO_DATA, "ELEMENT");
	public final XmlAttr ELEMENT_VALUE = createAttr(ELEMENT, "VALUE");
	
	public final XmlTag GEO_INFOS = createTag(ELEMENT, "GEO_INFOS");
	/**
	 * The XML attribute name is GEO_ID, whatever the field name says.
	 */
	public final XmlAttr GEO_INFOS_NAVTEQ_ID = createAttr(GEO_INFOS, "GEO_ID");
	public final XmlAttr GEO_INFOS_NORMALIZED_LABEL = createAttr(GEO_INFOS, "NORMALIZED_LABEL");
	public final XmlAttr GEO_INFOS_LONGITUDE = createAttr(GEO_INFOS, "LONGITUDE");
	public final XmlAttr GEO_INFOS_LATITUDE = createAttr(GEO_INFOS, "LATITUDE");
}
