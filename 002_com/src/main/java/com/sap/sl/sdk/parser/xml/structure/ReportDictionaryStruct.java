/*
 * Extends DataSourceStruct with descriptors for SYNCDIMENSION, REFCELL, VARIABLE, FORMULA and the
 * grouping tags, and exposes one shared instance. main prints that instance's text form.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class ReportDictionaryStruct extends DataSourceStruct {
		
	/**
	 * FOLDER comes from the superclass chain, whose initializers have already run, so it is ready
	 * as a parent. SYNCDIMENSION and SYNC_DIMENSION are two distinct tags under it.
	 */
	public final XmlTag SYNCDIMENSION = createTag(FOLDER, "SYNCDIMENSION");
	
	public final XmlTag SYNC_DIMENSION = createTag(FOLDER, "SYNC_DIMENSION"); 
	
	public final XmlTag REFCELL = createTag(null, "REFCELL");
	public final XmlAttr REFCELL_UIREF = createAttr(REFCELL, "UIREF");
	public final XmlAttr REFCELL_HELP = createAttr(REFCELL, "HELP");

	public final XmlTag VARIABLE = createTag(null, "VARIABLE");
	public final XmlAttr VARIABLE_VALUE = createAttr(VARIABLE, "VALUE");
	public final XmlAttr VARIABLE_HELP = createAttr(VARIABLE, "HELP");
	public final XmlAttr VARIABLE_DPID = createAttr(VARIABLE, "DPID");
	
	public final XmlTag FORMULA = createTag(null, "FORMULA");
	/**
	 * The field is named FORMULAVALUE, but the XML name is VALUE; like FORMULA, it is created with
	 * a null parent.
	 */
	public final XmlTag FORMULAVALUE = createTag(null, "VALUE");
	
	public final XmlTag GROUPING_VARIABLE = createTag(null, "GROUPING_VARIABLE");
	public final XmlAttr GROUPING_PARENT_KEY = createAttr(GROUPING_VARIABLE, "PARENT_KEY");
	public final XmlAttr GROUPING_UNUSED_GRP_STRATEGY = createAttr(GROUPING_VARIABLE, "UNUSED_GRP_STRATEGY");
	public final XmlAttr GROUPING_UNUSED_GRP_LABEL = createAttr(GROUPING_VARIABLE, "UNUSED_GRP_LABEL");
	public final XmlAttr GROUPING_DESCRIPTION = createAttr(GROUPING_VARIABLE, "DESCRIPTION");
	public final XmlAttr GROUPING_HELP = createAttr(GROUPING_VARIABLE, "HELP"); 
	
	/**
	 * The Java names GROUP and GROUP_ITEM map to the XML names GRPG_GROUP and GRPG_ITEM. Both
	 * label attributes use the XML name CAPTION.
	 */
	public final XmlTag GROUP = createTag(null, "GRPG_GROUP");
	public final XmlAttr GROUP_LABEL = createAttr(GROUP, "CAPTION");
	
	public final XmlTag GROUP_ITEM = createTag(null, "GRPG_ITEM");
	public final XmlAttr ITEM_LABEL = createAttr(GROUP_ITEM, "CAPTION");

	private ReportDictionaryStruct() {
	}
	
	private static ReportDictionaryStruct instance = new ReportDictionaryStruct();
	
	public static ReportDictionaryStruct getInstance() {
		return instance;
	}
	
	/**
	 * Passes the singleton to StructUtils.toStr and prints the returned string to standard output;
	 * args are ignored.
	 */
	public static void main(String args[]) {
		ReportDictionaryStruct struct = ReportDictionaryStruct.getInstance();
		String str = StructUtils.toStr(struct);
		System.out.println(str);
	}

}
