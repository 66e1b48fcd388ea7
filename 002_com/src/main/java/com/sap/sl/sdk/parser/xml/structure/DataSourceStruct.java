/*
 * Declares, as public final descriptor fields, the XML tags and attributes of a data source
 * document: each tag comes from createTag with an owning tag (or null) and a name, and each
 * attribute from createAttr with its tag. The one shared object is built eagerly when the class
 * initialises and is returned by getInstance. Field initialisers run in textual order before the
 * constructor body, so every tag already exists when the constructor groups three of them for the
 * STATE attribute.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlGroup;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class DataSourceStruct extends OutputStruct {
	public final XmlTag WAREHOUSE = createTag(DP,"WAREHOUSE");
	/**
	 * Distinct from the DATASOURCE tag below: XML names are case-sensitive, so "DataSource" and
	 * "DATASOURCE" never match each other.
	 */
	public final XmlTag UNIVERSE_DATASOURCE = createTag(DP,"DataSource");
	public final XmlAttr WAREHOUSE_CAPTION = createAttr(WAREHOUSE, "CAPTION"); 
	public final XmlAttr WAREHOUSE_SNAME = createAttr(WAREHOUSE, "SNAME");
	
	public final XmlTag DATASOURCE = createTag(WAREHOUSE, "DATASOURCE");
	public final XmlAttr DATASOURCE_KEY = createAttr(DATASOURCE, "KEY");
	public final XmlAttr DATASOURCE_CAPTION = createAttr(DATASOURCE, "CAPTION");
	public final XmlAttr DATASOURCE_SNAME = createAttr(DATASOURCE, "SNAME");
	
	/**
	 * FOLDER gets null as its first argument, so it and the object tags created against it are not
	 * chained under WAREHOUSE or DATASOURCE.
	 */
	public final XmlTag FOLDER = createTag(null, "FOLDER");
	public final XmlAttr FOLDER_CAPTION = createAttr(FOLDER, "CAPTION");

	public final XmlTag BODIMENSION = createTag(FOLDER, "BODIMENSION");
	public final XmlTag BODETAIL = createTag(BODIMENSION, "BODETAIL");
	public final XmlTag MEASURE = createTag(FOLDER, "MEASURE");
	public final XmlTag BOFILTER = createTag(FOLDER, "BOFILTER");
	public final XmlTag DESCRIPTION = createTag(BODIMENSION , "DESCRIPTION");
	public final XmlAttr DESCRIPTION_NAME = createAttr(DESCRIPTION, "Name");
	/**
	 * This attribute and every one down to GEOLINK are created against BODIMENSION alone, whatever
	 * their prefix. MEASURE, BODETAIL and BOFILTER get none of them, and only STATE, set in the
	 * constructor, spans several tags.
	 */
	public final XmlAttr SO_KEY = createAttr(BODIMENSION, "KEY");
	public final XmlAttr SO_CAPTION = createAttr(BODIMENSION, "CAPTION");
	public final XmlAttr SO_ROLE = createAttr(BODIMENSION, "ROLE");
	public final XmlAttr SO_USABLE = createAttr(BODIMENSION, "USABLE");
	public final XmlAttr SO_SNAP = createAttr(BODIMENSION, "SNAP");
	public final XmlAttr SO_SNAME = createAttr(BODIMENSION, "SNAME");
	public final XmlAttr SO_QUALIF = createAttr(BODIMENSION, "QUALIF");
	public final XmlAttr SO_TYPE = createAttr(BODIMENSION, "TYPE");
	public final XmlAttr SO_DECIMAL = createAttr(BODIMENSION, "DECIMAL");
	public final XmlAttr SO_FORMAT = createAttr(BODIMENSION, "FORMAT");
	public final XmlAttr SO_HELP = createAttr(BODIMENSION, "HELP");
	public final XmlAttr SO_SRCKEY = createAttr(BODIMENSION, "SRCKEY");
	public final XmlAttr SO_UUID = createAttr(BODIMENSION, "UUID");
	public final XmlAttr SO_DIMKEY = createAttr(BODIMENSION, "DIMKEY");
	public final XmlAttr SO_ISWITHLOV = createAttr(BODIMENSION, "ISWITHLOV");
	public final XmlAttr SO_ISAGGREGATED = createAttr(BODIMENSION, "IS_AGGREGATED_OBJECT");
	public final XmlAttr SO_AGGFUNC = createAttr(BODIMENSION, "AGG_FUNC");
	public final XmlAttr SO_ATTR = createAttr(BODIMENSION, "ATTR");
	public final XmlAttr CUSTOMSORT_ATTR = createAttr(BODIMENSION,"CUSTOMSORT");
	public final XmlAttr DOMAINSIZE_ATTR = createAttr(BODIMENSION,"DOMAINSIZE");
	public final XmlAttr SO_PATH_ATTR = createAttr(BODIMENSION, "PATH");
	public final XmlAttr SO_FULLPATH_ATTR = createAttr(BODIMENSION, "FULLPATH");
	//geolocation attributes
	public final XmlAttr SO_GEO = createAttr(BODIMENSION, "GEO");
	public final XmlAttr SO_GEO_LEVEL = createAttr(BODIMENSION, "GEO_LEVEL");
	public final XmlAttr SO_GEO_PROP = createAttr(BODIMENSION, "GEOPROP");
	public final XmlAttr SO_GEO_LATITUDE = createAttr(BODIMENSION, "LATITUDE");
	public final XmlAttr SO_GEO_LONGITUDE = createAttr(BODIMENSION, "LONGITUDE");
	public final XmlAttr SO_GEO_MAPPING = createAttr(BODIMENSION, "GEOMAPPING");
	public final XmlAttr SO_GEO_LINK = createAttr(BODIMENSION, "GEOLINK");	
	
	// STATE attribute shared by dimensions, measures and details
	public final XmlAttr SO_STATE;
	
	private static DataSourceStruct instance = new DataSourceStruct();
	public static DataSourceStruct getInstance() {
		return instance;
	}
	
	/**
	 * Protected, so subclasses can extend the layout, while getInstance always returns the object
	 * created at class initialisation.
	 */
	protected DataSourceStruct() {
		// Gathers BODIMENSION, MEASURE and BODETAIL into one group so that a single STATE
		// descriptor covers all three. These fields are already set because instance initialisers
		// run before this body.
		XmlGroup<XmlTag> xmlGroup = new XmlGroup<XmlTag>();
		xmlGroup.getElements().add(BODIMENSION);
		xmlGroup.getElements().add(MEASURE);
		xmlGroup.getElements().add(BODETAIL);
		SO_STATE = createAttr(xmlGroup, "STATE");
	}
	
}
