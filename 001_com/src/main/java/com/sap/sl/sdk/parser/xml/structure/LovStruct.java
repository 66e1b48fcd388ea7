/*
 * Holds the tag and attribute names of list-of-values XML. These cover the LISTOFVALUES element
 * and its flags, ROW and VALUE entries carrying RowIndex, HEADER columns and CHUNK paging data.
 * They also cover a LOVPARAM request with its sort, filter and paging options, a RESTRICTION with
 * a KEY, and a PARAMTOSETLIST of parameters to set. Most tags pass null as their parent, so apart
 * from PARAMTOSET and its children they are declared as free-standing names rather than one nested
 * tree. A private constructor and the static instance make getInstance return the single object
 * this class creates.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class LovStruct extends AbstractStruct {
	public final XmlTag LOV = createTag(null, "LISTOFVALUES");
	public final XmlAttr LOV_OBJECTKEY = createAttr(LOV, "OBJECTKEY");
	public final XmlAttr LOV_LOVID = createAttr(LOV, "LOVID");
	public final XmlAttr LOV_LOVTYPE = createAttr(LOV, "LOVTYPE");
	public final XmlAttr LOV_HASPROMPT = createAttr(LOV, "HASPROMPT");
	public final XmlAttr LOV_REFRESHABLE = createAttr(LOV, "REFRESHABLE");
	public final XmlAttr LOV_REFRESHDATE = createAttr(LOV, "REFRESHDATE");
	public final XmlAttr LOV_REFRESHTIME = createAttr(LOV, "REFRESHTIME");
	public final XmlAttr LOV_ISDELEGATED = createAttr(LOV, "ISDELEGATED");
	public final XmlAttr LOV_ONLYCACHEVALUES = createAttr(LOV, "ONLYCACHEVALUES");
	public final XmlAttr LOV_HASINDEX = createAttr(LOV, "HASINDEX");
	public final XmlAttr LOV_ISALLOWUSERDELEGATESEARCH = createAttr(LOV, "ISALLOWUSERDELEGATESEARCH");
	public final XmlAttr LOV_ISALLOWUSERSEARCHONKEY = createAttr(LOV, "ISALLOWUSERSEARCHONKEY");
	public final XmlAttr LOV_OBJECTCOLUMN = createAttr(LOV, "OBJECTCOLUMN");

	public final XmlTag ROW = createTag(null, "ROW");
	public final XmlAttr ROW_INDEX = createAttr(ROW, "RowIndex");

	/**
	 * The tag name VALUE is also used by DSPARAM_VALUE under PARAMTOSET. The two fields differ
	 * only in the parent passed to createTag.
	 */
	public final XmlTag VALUE = createTag(null, "VALUE");
	/**
	 * This is the same attribute name as ROW_INDEX, but it is declared on VALUE instead of ROW.
	 */
	public final XmlAttr VALUE_ROW_INDEX = createAttr(VALUE, "RowIndex");
	public final XmlAttr VALUE_HAS_CHILD = createAttr(VALUE, "HasChild");
	public final XmlAttr VALUE_IS_OVERFETCH = createAttr(VALUE, "Overfetch");

	public final XmlTag HEADER = createTag(null, "HEADER");
	public final XmlAttr HEADER_TYPE = createAttr(HEADER, "TYPE");
	public final XmlAttr HEADER_FORMATSTR = createAttr(HEADER, "FORMAT");

	public final XmlTag CHUNK = createTag(null, "CHUNK");
	public final XmlAttr CHUNK_ISCOMPLETE = createAttr(CHUNK, "ISCOMPLETE");
	public final XmlAttr CHUNK_SORT = createAttr(CHUNK, "SORT");
	public final XmlAttr CHUNK_SORTEDCOLUMNINDEX = createAttr(CHUNK, "SORTEDCOLUMNINDEX");
	public final XmlAttr CHUNK_FILTER = createAttr(CHUNK, "FILTER");
	public final XmlAttr CHUNK_MAXCOUNT = createAttr(CHUNK, "MAXCOUNT");
	public final XmlAttr CHUNK_COUNT = createAttr(CHUNK, "COUNT");
	public final XmlAttr CHUNK_TOTALCOUNT = createAttr(CHUNK, "TOTALCOUNT");
	public final XmlAttr CHUNK_STARTINDEX = createAttr(CHUNK, "STARTINDEX");
	public final XmlAttr CHUNK_PARTIALRESULT = createAttr(CHUNK, "PARTIALRESULT");

	public final XmlTag LOVPARAM = createTag(null, "LOVPARAM");
	/**
	 * The field is called LOVRESTRICTION, but the XML name is RESTRICTION, so code that matches on
	 * names must use the string, not the field name.
	 */
	public final XmlTag LOVRESTRICTION = createTag(null, "RESTRICTION");
	/**
	 * KEY belongs to RESTRICTION, while every attribute from here down to PRINTITEMS belongs to
	 * LOVPARAM.
	 */
	public final XmlAttr KEY = createAttr(LOVRESTRICTION, "KEY");
	public final XmlAttr OBJECTID = createAttr(LOVPARAM, "OBJECTID");
	public final XmlAttr LOVTYPE = createAttr(LOVPARAM, "LOVTYPE");
	public final XmlAttr LOVSOURCE = createAttr(LOVPARAM, "LOVSOURCE");
	public final XmlAttr PARAMID = createAttr(LOVPARAM, "PARAMID");
	public final XmlAttr REPORTID = createAttr(LOVPARAM, "REPORTID");
	public final XmlAttr SORTORDER = createAttr(LOVPARAM, "SORTORDER");
	public final XmlAttr SORTCASESENSITIVE = createAttr(LOVPARAM, "SORTCASESENSITIVE");
	public final XmlAttr FILTERPATTERN = createAttr(LOVPARAM, "FILTERPATTERN");
	/**
	 * This DSID is attached to LOVPARAM and is a separate attribute object from the DSID
	 * attributes that other structures declare on DS.
	 */
	public final XmlAttr DSID = createAttr(LOVPARAM, "DSID");
	public final XmlAttr FILTERONKEY = createAttr(LOVPARAM, "FILTERONKEY");
	public final XmlAttr FILTERDELEGATED = createAttr(LOVPARAM, "FILTERDELEGATED");
	public final XmlAttr FILTERCASESENSITIVE = createAttr(LOVPARAM, "FILTERCASESENSITIVE");
	public final XmlAttr SORTEDCOLUMNINDEX = createAttr(LOVPARAM, "SORTEDCOLUMNINDEX");
	public final XmlAttr REFRESH = createAttr(LOVPARAM, "REFRESH");
	public final XmlAttr STARTINDEX = createAttr(LOVPARAM, "STARTINDEX");
	public final XmlAttr MAXCOUNT = createAttr(LOVPARAM, "MAXCOUNT");
	public final XmlAttr PRINTITEMS = createAttr(LOVPARAM, "PRINTITEMS");

	/**
	 * The field names carry a DS prefix that the XML names lack: the elements are PARAMTOSETLIST
	 * and PARAMTOSET, with NAME, TYPE and ISDEFAULT attributes and a VALUE child tag.
	 */
	public final XmlTag DSPARAMTOSETLIST = createTag(null, "PARAMTOSETLIST");
	public final XmlTag DSPARAMTOSET = createTag(DSPARAMTOSETLIST, "PARAMTOSET");
	public final XmlAttr DSPARAM_NAME = createAttr(DSPARAMTOSET, "NAME");
	public final XmlAttr DSPARAM_TYPE = createAttr(DSPARAMTOSET, "TYPE");
	public final XmlAttr DSPARAM_ISDEFAULT = createAttr(DSPARAMTOSET, "ISDEFAULT");
	public final XmlTag DSPARAM_VALUE = createTag(DSPARAMTOSET, "VALUE");

	private LovStruct() {
	}

	/**
	 * This field is declared after the constructor, but static initializers run when the class is
	 * initialized, so getInstance returns this object once initialization completes.
	 */
	private static LovStruct instance = new LovStruct();

	public static LovStruct getInstance() {
		return instance;
	}
}
