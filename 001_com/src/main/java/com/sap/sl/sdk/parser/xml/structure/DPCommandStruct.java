/*
 * Declares, as public final fields of one object, the XML tag and attribute names of a command
 * document: a DPCOMMANDS element holding DPCOMMAND entries, each with DP, SYNCHRO and
 * SYNC_DIMENSION children, and DP in turn holding CUSTOMSQL, SOURCEMAP and DS. Each tag is built
 * by passing its enclosing tag to createTag, and each attribute by passing its owning tag to
 * createAttr, so the field order follows the nesting. A shared object is built when the class is
 * initialized and getInstance hands it out.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class DPCommandStruct extends AbstractStruct {
	/**
	 * This is the top of the tree, so null is passed where every other tag here passes its parent.
	 */
	public final XmlTag DPCOMMANDS = createTag(null, "DPCOMMANDS");
	public final XmlTag DPCOMMAND = createTag(DPCOMMANDS, "DPCOMMAND");
	public final XmlAttr DPCOMMAND_CID = createAttr(DPCOMMAND, "CID");
	public final XmlAttr DPCOMMAND_CNAME = createAttr(DPCOMMAND, "CNAME");
	public final XmlAttr DPCOMMAND_CPARAM = createAttr(DPCOMMAND, "CPARAM");

	/**
	 * Instance initializers run in textual order, so DPCOMMAND is already set here, and the
	 * compiler rejects a simple-name reference to a field declared further down.
	 */
	public final XmlTag DP = createTag(DPCOMMAND, "DP");
	public final XmlAttr DP_ID = createAttr(DP, "DPID");
	public final XmlAttr DP_TYPE = createAttr(DP, "DPTYPE");
	public final XmlAttr DP_SUBTYPE = createAttr(DP, "DPSUBTYPE");
	public final XmlAttr DP_NAME = createAttr(DP, "DPNAME");
	public final XmlAttr DP_ORDER = createAttr(DP, "DPORDER");
	public final XmlTag CUSTOMSQL = createTag(DP, "CUSTOMSQL");

	public final XmlTag SOURCEMAP = createTag(DP, "SOURCEMAP");
	public final XmlTag SOURCE = createTag(SOURCEMAP, "SOURCE");
	public final XmlAttr DSIDNEW = createAttr(SOURCEMAP, "DSIDNEW");
	public final XmlAttr DSIDOLD = createAttr(SOURCEMAP, "DSIDOLD");

	public final XmlTag DS = createTag(DP, "DS");
	public final XmlAttr DSID = createAttr(DS, "DSID");
	public final XmlAttr DSTYPE = createAttr(DS, "DSTYPE");

	public final XmlTag SYNCHRO = createTag(DPCOMMAND, "SYNCHRO");
	public final XmlAttr ADD_AUTO = createAttr(SYNCHRO, "ADD_AUTO");
	public final XmlTag SYNC_DIMENSION = createTag(DPCOMMAND, "SYNC_DIMENSION");
	public final XmlAttr CAPTION = createAttr(SYNC_DIMENSION, "CAPTION");
	public final XmlAttr FORMAT = createAttr(SYNC_DIMENSION, "FORMAT");
	public final XmlAttr HELP = createAttr(SYNC_DIMENSION, "HELP");
	public final XmlAttr KEY = createAttr(SYNC_DIMENSION, "KEY");
	public final XmlTag SYNC_ITEM = createTag(SYNC_DIMENSION, "SYNC_ITEM");

	/**
	 * This object is created during class initialization, and getInstance returns it from then on.
	 * The class keeps the implicit public constructor, so callers can still build further
	 * instances.
	 */
	private static DPCommandStruct instance = new DPCommandStruct();

	public static DPCommandStruct getInstance() {
		return instance;
	}
}
