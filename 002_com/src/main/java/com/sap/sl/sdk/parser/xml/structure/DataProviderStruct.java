/*
 * Extends the output descriptors with tags and attributes for data provider lists, columns, rows,
 * flow information, parameters, sampling tables and hierarchy keys. Only DPLIST, PARAMS and the
 * tags beneath PARAMS are linked to a parent. The column, row, flow, sampling and hierarchy tags
 * are created with a null parent. The protected constructor allows subclasses, and getInstance
 * returns the shared instance.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class DataProviderStruct extends OutputStruct
{
	//DPLIST
	public final XmlTag DPLIST = this.createTag(DP, "DPLIST");

	//COLUMNS
	public final XmlTag COLUMNS = this.createTag(null, "COLUMNS");
	public final XmlTag COLUMN = this.createTag(null, "COLUMN");
	public final XmlAttr COLUMN_FIELDNAME = this.createAttr(COLUMN, "FIELDNAME");
	public final XmlAttr COLUMN_NAME = this.createAttr(COLUMN, "NAME");
	public final XmlAttr COLUMN_TYPE = this.createAttr(COLUMN, "TYPE");
	/**
	 * FORMAT is an attribute of COLUMN even though its field name has no prefix.
	 */
	public final XmlAttr FORMAT = this.createAttr(COLUMN, "FORMAT");

	//ROWS
	public final XmlTag ROWS = this.createTag(null, "ROWS");
	public final XmlTag ROW = this.createTag(null, "ROW");
	public final XmlTag FLOWINFO = this.createTag(null, "FLOWINFO");
	public final XmlTag FLOW = this.createTag(null, "FLOW");
	public final XmlAttr FLOW_ID = this.createAttr(FLOW, "ID");
	public final XmlAttr FLOW_NBROWS = this.createAttr(FLOW, "NBROWS");

	//PARAM
	public final XmlTag PARAMS = this.createTag(DP, "PARAMS");
	public final XmlTag PARAM = this.createTag(PARAMS, "PARAM");
	public final XmlAttr PARAM_NAME = this.createAttr(PARAM, "NAME");
	public final XmlAttr PARAM_TYPE = this.createAttr(PARAM, "TYPE");
	public final XmlAttr ISDEFAULT = this.createAttr(PARAM, "ISDEFAULT");
	/**
	 * PARAM_VALUE is a VALUE element nested in PARAM, not an attribute.
	 */
	public final XmlTag PARAM_VALUE = this.createTag(PARAM, "VALUE");

	//DPSAMPLING
	public final XmlTag DPSAMPLING = this.createTag(null, "DPSAMPLING");
	public final XmlTag TH = this.createTag(null, "TH");
	public final XmlTag TR = this.createTag(null, "TR");
	public final XmlTag TD = this.createTag(null, "TD");
	/**
	 * TH_KEY is the only attribute among the sampling tags.
	 */
	public final XmlAttr TH_KEY = this.createAttr(TH, "KEY");

	//HIERARCHIES
	public final XmlTag HIERARCHIES = this.createTag(null, "HIERARCHIES");
	/**
	 * KEY is declared here as a tag, not an attribute.
	 */
	public final XmlTag KEY = this.createTag(null, "KEY");

	private static DataProviderStruct instance = new DataProviderStruct();
	public static DataProviderStruct getInstance()
	{
		return instance;
	}
	protected DataProviderStruct()
	{

	}
}
