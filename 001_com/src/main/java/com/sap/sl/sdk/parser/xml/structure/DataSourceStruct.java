/*
 * Extends the output vocabulary inherited from OutputStruct with the names used for a data source
 * listing: WAREHOUSE and DataSource elements under the inherited DP tag, DATASOURCE entries under
 * WAREHOUSE, and a separate FOLDER tree holding BODIMENSION, MEASURE and BOFILTER, with BODETAIL
 * and DESCRIPTION under BODIMENSION. Every SO_ attribute belongs to BODIMENSION. getInstance
 * returns the object built when the class is initialized, and the protected constructor leaves
 * room for further subclasses.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class DataSourceStruct extends OutputStruct {
	/**
	 * DP comes from OutputStruct. Superclass field initializers finish before this class's
	 * initializers run, so DP is already set when this line executes.
	 */
	public final XmlTag WAREHOUSE = createTag(DP, "WAREHOUSE");
	public final XmlTag UNIVERSE_DATASOURCE = createTag(DP, "DataSource");
	
	public final XmlAttr WAREHOUSE_CAPTION = createAttr(WAREHOUSE, "CAPTION");
	public final XmlAttr WAREHOUSE_SNAME = createAttr(WAREHOUSE, "SNAME");
	
	public final XmlTag DATASOURCE = createTag(WAREHOUSE, "DATASOURCE");
	public final XmlAttr DATASOURCE_KEY = createAttr(DATASOURCE, "KEY");
	public final XmlAttr DATASOURCE_CAPTION = createAttr(DATASOURCE, "CAPTION");
	public final XmlAttr DATASOURCE_SNAME = createAttr(DATASOURCE, "SNAME");
	
	/**
	 * FOLDER passes null as its parent, so it is not hung under OUTPUTS or DP like the warehouse
	 * tags above.
	 */
	public final XmlTag FOLDER = createTag(null, "FOLDER");
	public final XmlAttr FOLDER_CAPTION = createAttr(FOLDER, "CAPTION");
	public final XmlTag BODIMENSION = createTag(FOLDER, "BODIMENSION");
	public final XmlTag BODETAIL = createTag(BODIMENSION, "BODETAIL");
	public final XmlTag MEASURE = createTag(FOLDER, "MEASURE");
	public final XmlTag BOFILTER = createTag(FOLDER, "BOFILTER");
	
	public final XmlTag DESCRIPTION = createTag(BODIMENSION, "DESCRIPTION");
	public final XmlAttr DESCRIPTION_NAME = createAttr(DESCRIPTION, "Name");
	
	/**
	 * The SO_ fields all pass BODIMENSION, even though MEASURE and BOFILTER are declared as
	 * siblings under FOLDER.
	 */
	public final XmlAttr SO_KEY =createAttr(BODIMENSION, "KEY");
	public final XmlAttr SO_CAPTION = createAttr(BODIMENSION, "CAPTION");
	public final XmlAttr SO_ROLE = createAttr(BODIMENSION, "ROLE");
	public final XmlAttr SO_USABLE = createAttr(BODIMENSION, "USABLE");
	public final XmlAttr SO_SNAP = createAttr(BODIMENSION, "SNAP");
	public final XmlAttr SO_SNAME = createAttr(BODIMENSION, "SNAME");
	public final XmlAttr SO_QUALIF = createAttr(BODIMENSION, "QUALIF");
	public final XmlAttr SO_TYPE = createAttr(BODIMENSION, "TYPE");
	public final XmlAttr SO_FORMAT = createAttr(BODIMENSION, "FORMAT");
	public final XmlAttr SO_HELP = createAttr(BODIMENSION, "HELP");
	public final XmlAttr SO_SRCKEY = createAttr(BODIMENSION, "SRCKEY");
	public final XmlAttr SO_UUID = createAttr(BODIMENSION, "UUID");
	public final XmlAttr SO_DIMKEY = createAttr(BODIMENSION, "DIMKEY");
	public final XmlAttr SO_ISWITHLOV = createAttr(BODIMENSION, "ISWITHLOV");
	public final XmlAttr SO_ISAGGREGATED = createAttr(BODIMENSION, "IS_AGGREGATED_OBJECT");
	public final XmlAttr SO_AGGFUNC = createAttr(BODIMENSION, "AGG_FUNC");
	public final XmlAttr SO_ATTR = createAttr(BODIMENSION, "ATTR");
	
	/**
	 * Building this object first runs OutputStruct's field initializers and constructor, then the
	 * initializers declared here.
	 */
	private static DataSourceStruct instance = new DataSourceStruct();

	public static DataSourceStruct getInstance() {
		return instance;
	}

	protected DataSourceStruct() {

	}
}
