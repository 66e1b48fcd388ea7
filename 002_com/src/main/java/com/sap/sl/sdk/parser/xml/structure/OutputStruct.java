/*
 * Declares, as final instance fields, the tag and attribute descriptors for output XML rooted at
 * OUTPUTS, plus a set of plain string constants. Each descriptor comes from an AbstractStruct
 * factory call made during field initialization. A child passes its already initialized parent
 * field, so the chain OUTPUTS, OUTPUT, DP, DS follows declaration order. Subclasses such as
 * QueryStruct inherit the whole set, and their own initializers run after these.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public abstract class OutputStruct extends AbstractStruct {
	
	/**
	 * This is the only tag in the class created through createRootTag; every other tag goes
	 * through createTag with either a parent or null.
	 */
	public final XmlTag OUTPUTS = createRootTag("OUTPUTS");
	
	/**
	 * Java rejects a simple-name forward reference in a field initializer. A parent tag must
	 * therefore be declared above any tag or attribute that names it, and moving a child above its
	 * parent will not compile.
	 */
	public final XmlTag OUTPUT = createTag(OUTPUTS, "OUTPUT"); 
	public final XmlAttr OUTPUT_OTYPE = createAttr(OUTPUT, "OTYPE"); 
	public final XmlAttr OUTPUT_OID = createAttr(OUTPUT, "OID");
	
	/**
	 * ATTACHMENT is given OUTPUT as its parent, not ATTACHMENTS, so both are direct children of
	 * OUTPUT in this structure.
	 */
	public final XmlTag ATTACHMENTS = createTag(OUTPUT, "ATTACHMENTS");
	public final XmlTag ATTACHMENT  = createTag(OUTPUT, "ATTACHMENT");
	public final XmlTag DP = createTag(OUTPUT, "DP"); 
	public final XmlAttr DP_ID = createAttr(DP, "DPID"); 
	public final XmlAttr DP_NAME = createAttr(DP, "DPNAME");
	public final XmlAttr DP_TYPE = createAttr(DP, "DPTYPE");
	public final XmlAttr DP_SUBTYPE = createAttr(DP, "DPSUBTYPE"); 
	/**
	 * The XML name TYPE is registered here on DP and again on DS as DS_TYPE; the two are distinct
	 * descriptors tied to different parents.
	 */
	public final XmlAttr TYPE = createAttr(DP, "TYPE");
	public final XmlAttr DP_ORDER = createAttr(DP, "DPORDER");
	public final XmlTag DS = createTag(DP, "DS"); 
	public final XmlAttr DS_ID = createAttr(DS, "DSID");
	public final XmlAttr DS_KEY = createAttr(DS, "DSKEY"); 
	public final XmlAttr DS_NAME = createAttr(DS, "NAME"); 
	public final XmlAttr DS_CAPTION = createAttr(DS, "CAPTION");
	public final XmlAttr DS_SNAME = createAttr(DS, "SNAME"); 
	public final XmlAttr DS_LONGNAME = createAttr(DS, "LONGNAME");
	public final XmlAttr DS_COMMENTS = createAttr(DS, "COMMENTS");
	public final XmlAttr DS_OLAP = createAttr(DS, "OLAP");
	public final XmlAttr DS_TYPE = createAttr(DS, "TYPE");
	public final XmlAttr DS_SUBTYPE = createAttr(DS, "SUBTYPE");
	public final XmlTag HIERARCHIES = createTag(DP, "HIERARCHIES");
	public final XmlAttr HIERARCHIES_UNAME = createAttr(HIERARCHIES, "UNAME");
	
	/**
	 * These tags, and PROMPTDICT through REFRESHSTATUS below, pass null as the parent. PROMPTDICT,
	 * LISTOFVALUES and REFRESHSTATUS are also declared in PromptStruct and RefreshStatusStruct as
	 * separate objects.
	 */
	public final XmlTag DSOPTIONS = createTag(null, "DSOPTIONS");
	public final XmlTag CREATEDOCUMENT =  createTag(null, "CREATEDOCUMENT");
	public final XmlTag DSINFOS = createTag(null, "DSINFOS");
	public final XmlAttr DSINFOS_DSID = createAttr(DSINFOS, "DSID");
	public final XmlAttr DSINFOS_DOMAINID = createAttr(DSINFOS, "DOMAINID");
	public final XmlAttr DSINFOS_NAME = createAttr(DSINFOS, "NAME");
	public final XmlAttr DSINFOS_CATALOG = createAttr(DSINFOS, "CATALOG");
	public final XmlAttr DSINFOS_DSKEY = createAttr(DSINFOS, "DSKEY");
	public final XmlAttr DSINFOS_DSTYPE = createAttr(DSINFOS, "DSTYPE");
	public final XmlAttr DSINFOS_DSSUBTYPE = createAttr(DSINFOS, "DSSUBTYPE");
	public final XmlAttr DSINFOS_DSSTATUS = createAttr(DSINFOS, "DSSTATUS");
	
	/**
	 * DSPARAMS hangs under DSINFOS, and DSPARAM, PROPERTIES and PROPERTY nest below it, so DSINFOS
	 * heads a chain that does not lead back to OUTPUTS.
	 */
	public final XmlTag DSPARAMS = createTag(DSINFOS, "DSPARAMS");
	
	public final XmlTag DSPARAM = createTag(DSPARAMS, "DSPARAM");
	public final XmlTag PROPERTIES = createTag(DSPARAM, "PROPERTIES");
	public final XmlAttr DSPARAM_NAME = createAttr(DSPARAM, "NAME");
	public final XmlAttr DSPARAM_VALUE = createAttr(DSPARAM, "VALUE");
	public final XmlAttr DSPARAM_DSTYPE = createAttr(DSPARAM, "DSTYPE");
	public final XmlTag PROPERTY = createTag(PROPERTIES, "PROPERTY");
	public final XmlAttr NAME_ATTR = createAttr(PROPERTY, "NAME");
	public final XmlAttr VALUE = createAttr(PROPERTY, "VALUE");

	public final XmlTag PROMPTDICT = createTag(null, "PROMPTDICT");
	public final XmlTag CONTEXTDICT = createTag(null, "CONTEXTDICT");
	public final XmlTag LISTOFVALUES = createTag(null, "LISTOFVALUES");
	public final XmlTag REFRESHSTATUS = createTag(null, "REFRESHSTATUS");
	
	/**
	 * These are static strings, not descriptors, so they need no instance and are shared by every
	 * subclass. Most are lowercase, but VALUE_DS_DESCRIPTION contains an underscore and
	 * VALUE_GET_QUERY_ON_QUERY_DEPENDENCIES is mixed case.
	 */
	public static final String VALUE_DOCUMENT_PROPERTIES = "properties";
	public static final String VALUE_DPLIST = "dplist";
	public static final String	VALUE_DOCUMENT_ID = "documentid";
	public static final String	VALUE_DATASOURCE_ID = "datasourceid";
	public static final String	VALUE_DATASOURCE_ID_ACTUAL = "datasourceidactual";
	public static final String	VALUE_QUERY = "query";
	public static final String	VALUE_DATASOURCE_DICT = "datasourcedict";
	public static final String	VALUE_DATASOURCE_DICT_FROM_DS = "datasourcedictfromds";
	public static final String	VALUE_OPEN_DATASOURCE = "opendatasource";
	public static final String	VALUE_HIERARCHIES = "hierarchies";
	public static final String	VALUE_COMPATIBLE_OBJECTS = "compatibleobjects";
	public static final String	VALUE_DOCUMENT_DICT = "documentdict";
	public static final String	VALUE_SQL = "sql";
	public static final String	VALUE_REPORT = "report";
	public static final String	VALUE_DRILL_REPORTS = "drillreports";
	public static final String	VALUE_DS_OPTIONS = "dsoptions";
	public static final String	VALUE_SQL_ORIGINAL = "sqloriginal";
	public static final String	VALUE_CONNECTION_STRING = "connectionstring";
	public static final String	VALUE_DS_EDIT_OPTIONS = "dseditoptions";
	public static final String	VALUE_DP_EDIT_OPTIONS = "dpeditoptions";
	public static final String	VALUE_CUSTOM_DS_INFO = "customdsinfo";
	public static final String	VALUE_DS_PARAMS = "dsparams";
	public static final String	VALUE_DS_PARAMS_ACTUAL = "dsparamsactual";
	public static final String	VALUE_DP_PARAMS = "dpparams";
	public static final String	VALUE_DS_DESCRIPTION = "ds_description";
	public static final String	VALUE_DP_SAMPLING = "dpsampling";
	public static final String	VALUE_ALTERED_HIERARCHIES = "alteredhierarchies";
	public static final String	VALUE_GET_QUERY_ON_QUERY_DEPENDENCIES = "QoQRefsTree";
	public static final String	VALUE_GEO_DATA = "geodata";

	/**
	 * Empty because all setup happens in the field initializers. Java runs those after
	 * AbstractStruct's constructor and before any subclass's initializers.
	 */
	protected OutputStruct() {
		
	}
	
}
