/*
 * Declares the tags and attributes of list-of-values documents: the LISTOFVALUES attributes, ROW
 * and VALUE entries, a column HEADER, CHUNK counters, the LOVPARAM attributes, RESTRICTION and a
 * PARAMTOSETLIST of parameters. Most tags get null as their first argument. Only PARAMTOSET and
 * its VALUE are created against another tag. The single instance is built at class initialisation,
 * the private constructor blocks others, and getInstance returns it.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class LovStruct extends AbstractStruct {
	public final XmlTag LOV = createTag(null, "LISTOFVALUES");
	public final XmlAttr LOV_KEY_TYPE =  createAttr(LOV, "KEYTYPE");
	public final XmlAttr LOV_OBJECTKEY = createAttr(LOV, "OBJECTKEY");
	public final XmlAttr LOV_LOVID =  createAttr(LOV, "LOVID");
	public final XmlAttr LOV_LOVTYPE =  createAttr(LOV, "LOVTYPE");
	public final XmlAttr LOV_HASPROMPT =  createAttr(LOV, "HASPROMPT");
	public final XmlAttr LOV_REFRESHABLE =  createAttr(LOV, "REFRESHABLE");
	public final XmlAttr LOV_REFRESHDATE =  createAttr(LOV, "REFRESHDATE");
	public final XmlAttr LOV_REFRESHTIME =  createAttr(LOV, "REFRESHTIME");
	public final XmlAttr LOV_ISDELEGATED =  createAttr(LOV, "ISDELEGATED");
	public final XmlAttr LOV_ONLYCACHEVALUES =  createAttr(LOV, "ONLYCACHEVALUES");
	public final XmlAttr LOV_HASINDEX =  createAttr(LOV, "HASINDEX");
	public final XmlAttr LOV_ISALLOWUSERDELEGATESEARCH =  createAttr(LOV, "ISALLOWUSERDELEGATESEARCH");
	public final XmlAttr LOV_ISALLOWUSERSEARCHONKEY =  createAttr(LOV, "ISALLOWUSERSEARCHONKEY");
	public final XmlAttr LOV_OBJECTCOLUMN= createAttr(LOV, "OBJECTCOLUMN");
	public final XmlAttr LOV_RESTRICTED = createAttr(LOV, "RESTRICTED");	
	
	
	public final XmlTag ROW = createTag(null, "ROW");
	
	/**
	 * ROW and VALUE both use the mixed-case "RowIndex"; XML names are case-sensitive, so it never
	 * matches ROWINDEX.
	 */
	public final XmlAttr ROW_INDEX = createAttr(ROW, "RowIndex");
	
	/**
	 * Shares the name VALUE with DSPARAM_VALUE below. The two descriptors differ only in what they
	 * are created against: null here, PARAMTOSET there.
	 */
	public final XmlTag VALUE = createTag(null, "VALUE");
	public final XmlAttr VALUE_ROW_INDEX = createAttr(VALUE, "RowIndex");
	public final XmlAttr VALUE_HAS_CHILD = createAttr(VALUE, "HasChild");
	public final XmlAttr VALUE_IS_OVERFETCH = createAttr(VALUE, "Overfetch");
	public final XmlAttr VALUE_IS_EMPTY = createAttr(VALUE, "ISEMPTY");
	public final XmlAttr VALUE_IS_NULL = createAttr(VALUE, "ISNULL");

	public final XmlTag HEADER = createTag(null, "HEADER");
	public final XmlAttr HEADER_TYPE =  createAttr(HEADER, "TYPE");
	public final XmlAttr HEADER_FORMATSTR =  createAttr(HEADER, "FORMAT");
	
	/**
	 * STARTINDEX, MAXCOUNT and SORTEDCOLUMNINDEX reappear as LOVPARAM attributes, so a descriptor
	 * taken from the wrong tag still carries the same name.
	 */
	public final XmlTag CHUNK = createTag(null, "CHUNK");
	public final XmlAttr CHUNK_ISCOMPLETE = createAttr(CHUNK, "ISCOMPLETE");
	public final XmlAttr CHUNK_SORT = createAttr(CHUNK, "SORT");
	public final XmlAttr CHUNK_SORTEDCOLUMNINDEX = createAttr(CHUNK, "SORTEDCOLUMNINDEX");
	public final XmlAttr CHUNK_FILTER = createAttr(CHUNK, "FILTER");
	public final XmlAttr CHUNK_MAXCOUNT = createAttr(CHUNK, "MAXCOUNT");
	public final XmlAttr CHUNK_COUNT = createAttr(CHUNK, "COUNT");
	public final XmlAttr CHUNK_TOTALCOUNT= createAttr(CHUNK, "TOTALCOUNT");
	public final XmlAttr CHUNK_STARTINDEX = createAttr(CHUNK, "STARTINDEX");
	public final XmlAttr CHUNK_PARTIALRESULT = createAttr(CHUNK, "PARTIALRESULT");
	
	
	
	
	/**
	 * Its attributes follow RESTRICTION further down. The forward-reference rule only needs this
	 * tag to be declared before them, which holds.
	 */
	public final XmlTag LOVPARAM = createTag(null, "LOVPARAM");
	
	/**
	 * The XML name is RESTRICTION, and KEY right below is its only attribute.
	 */
	public final XmlTag LOVRESTRICTION   =createTag(null, "RESTRICTION");
	public final XmlAttr KEY =  createAttr(LOVRESTRICTION, "KEY");
	
	public final XmlAttr OBJECTID = createAttr(LOVPARAM, "OBJECTID");
	public final XmlAttr LOVTYPE = createAttr(LOVPARAM, "LOVTYPE");
	public final XmlAttr LOVSOURCE = createAttr(LOVPARAM, "LOVSOURCE");
	public final XmlAttr PARAMID = createAttr(LOVPARAM, "PARAMID");
	public final XmlAttr REPORTID = createAttr(LOVPARAM, "REPORTID");
	public final XmlAttr BLOCKID = createAttr(LOVPARAM, "BLOCKID");
	public final XmlAttr SORTORDER = createAttr(LOVPARAM, "SORTORDER");
	public final XmlAttr SORTCASESENSITIVE= createAttr(LOVPARAM, "SORTCASESENSITIVE");
	public final XmlAttr FILTERPATTERN = createAttr(LOVPARAM, "FILTERPATTERN");
	public final XmlAttr DSID = createAttr(LOVPARAM, "DSID");
	public final XmlAttr FILTERONKEY = createAttr(LOVPARAM, "FILTERONKEY");
	public final XmlAttr FILTERDELEGATED = createAttr(LOVPARAM, "FILTERDELEGATED");
	public final XmlAttr FILTERCASESENSITIVE= createAttr(LOVPARAM, "FILTERCASESENSITIVE");
	public final XmlAttr SORTEDCOLUMNINDEX= createAttr(LOVPARAM, "SORTEDCOLUMNINDEX"); 
	public final XmlAttr REFRESH= createAttr(LOVPARAM, "REFRESH"); 
	public final XmlAttr STARTINDEX  = createAttr(LOVPARAM, "STARTINDEX");
	public final XmlAttr MAXCOUNT = createAttr(LOVPARAM, "MAXCOUNT");
	public final XmlAttr PRINTITEMS  = createAttr(LOVPARAM, "PRINTITEMS");
	
	/**
	 * The tag name is PARAMTOSETLIST. PARAMTOSET and its VALUE tag below are created against it in
	 * turn, the only nesting in this class.
	 */
	public final XmlTag DSPARAMTOSETLIST  = createTag(null, "PARAMTOSETLIST");
	public final XmlTag DSPARAMTOSET = createTag(DSPARAMTOSETLIST, "PARAMTOSET");
	public final XmlAttr DSPARAM_NAME = createAttr(DSPARAMTOSET, "NAME");
	public final XmlAttr DSPARAM_TYPE = createAttr(DSPARAMTOSET, "TYPE");
	public final XmlAttr DSPARAM_ISDEFAULT = createAttr(DSPARAMTOSET, "ISDEFAULT");
	public final XmlTag  DSPARAM_VALUE = createTag(DSPARAMTOSET, "VALUE");
	
	/**
	 * Private, so the object from getInstance is the only one; all instance fields are set before
	 * this empty body runs.
	 */
	private LovStruct() {
	}
	
	private static LovStruct instance = new LovStruct();
	public static LovStruct getInstance() {
		return instance;
	}
}
