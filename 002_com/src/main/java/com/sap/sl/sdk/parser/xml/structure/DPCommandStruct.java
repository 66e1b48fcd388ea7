/*
 * Singleton of tag and attribute descriptors for a document of data provider commands. Tags are
 * chained to their parents when created, so the tree runs from DPCOMMANDS to DPCOMMAND, then to DP
 * with CUSTOMSQL, SOURCEMAP and DS below it. SYNCHRO and SYNC_DIMENSION, with SYNC_ITEM beneath
 * it, sit directly under DPCOMMAND. getInstance returns the instance created at class load.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class DPCommandStruct extends AbstractStruct
{
	public final XmlTag DPCOMMANDS = this.createTag(null, "DPCOMMANDS");
	public final XmlTag DPCOMMAND = this.createTag(DPCOMMANDS, "DPCOMMAND");
	public final XmlAttr  DPCOMMAND_CID =  this.createAttr(DPCOMMAND, "CID");
	public final XmlAttr  DPCOMMAND_CNAME =  this.createAttr(DPCOMMAND, "CNAME");
	public final XmlAttr  DPCOMMAND_CPARAM =  this.createAttr(DPCOMMAND, "CPARAM");
	public final XmlAttr  DPCOMMAND_APPLYANDCLOSE =  this.createAttr(DPCOMMAND, "APPLYANDCLOSE");
	public final XmlAttr  DPCOMMAND_VIEWSQL =  this.createAttr(DPCOMMAND, "VIEWSQL");

	//DP
	public final XmlTag DP = this.createTag(DPCOMMAND, "DP");
	/**
	 * Field names drop the tag prefix of the XML name, so DP_ID maps to the attribute DPID and
	 * DP_ORDER to DPORDER.
	 */
	public final XmlAttr DP_ID = this.createAttr(DP, "DPID");
	public final XmlAttr DP_TYPE = this.createAttr(DP, "DPTYPE");
	public final XmlAttr DP_SUBTYPE = this.createAttr(DP, "DPSUBTYPE");
	public final XmlAttr DP_NAME = this.createAttr(DP, "DPNAME");
	public final XmlAttr DP_ORDER = this.createAttr(DP, "DPORDER");
	public final XmlTag CUSTOMSQL = this.createTag(DP, "CUSTOMSQL");

	//SOURCEMAP
	public final XmlTag SOURCEMAP = this.createTag(DP, "SOURCEMAP");
	public final XmlTag SOURCE = this.createTag(SOURCEMAP, "SOURCE");
	/**
	 * DSIDNEW and DSIDOLD are declared on SOURCEMAP, not on its SOURCE child.
	 */
	public final XmlAttr DSIDNEW = this.createAttr(SOURCEMAP, "DSIDNEW");
	public final XmlAttr DSIDOLD = this.createAttr(SOURCEMAP, "DSIDOLD");

	//DS
	public final XmlTag DS = this.createTag(DP, "DS");
	/**
	 * DSID, DSTYPE and DSSUBTYPE are attributes of the DS tag.
	 */
	public final XmlAttr DSID = this.createAttr(DS, "DSID");
	public final XmlAttr DSTYPE = this.createAttr(DS, "DSTYPE");
	public final XmlAttr DSSUBTYPE = this.createAttr(DS, "DSSUBTYPE");

	//SYNCHRO1
	public final XmlTag SYNCHRO = this.createTag(DPCOMMAND, "SYNCHRO");
	public final XmlAttr ADD_AUTO = this.createAttr(SYNCHRO, "ADD_AUTO");

	//SYNCHRO2
	public final XmlTag SYNC_DIMENSION = this.createTag(DPCOMMAND, "SYNC_DIMENSION");
	/**
	 * These four attributes belong to SYNC_DIMENSION, although their field names carry no tag
	 * prefix.
	 */
	public final XmlAttr CAPTION = this.createAttr(SYNC_DIMENSION, "CAPTION");
	public final XmlAttr FORMAT = this.createAttr(SYNC_DIMENSION, "FORMAT");
	public final XmlAttr HELP = this.createAttr(SYNC_DIMENSION, "HELP");
	public final XmlAttr KEY = this.createAttr(SYNC_DIMENSION, "KEY");
	
	public final XmlTag SYNC_ITEM = this.createTag(SYNC_DIMENSION, "SYNC_ITEM");

	/**
	 * The descriptors above are instance fields, so they are created when this static field runs
	 * the constructor at class load.
	 */
	private static DPCommandStruct instance = new DPCommandStruct();
	public static DPCommandStruct getInstance()
	{
		return instance;
	}

}
