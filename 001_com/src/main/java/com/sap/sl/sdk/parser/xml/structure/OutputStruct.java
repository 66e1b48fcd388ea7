/*
 * Abstract base vocabulary for output XML. An OUTPUTS root holds OUTPUT entries, whose DP children
 * carry DS and HIERARCHIES elements. Free-standing tags cover data source options and data source
 * information, with DSPARAMS, DSPARAM, PROPERTIES and PROPERTY nested inside, plus dictionaries,
 * value lists and refresh status. Subclasses such as DataSourceStruct hang further tags under the
 * inherited DP and rely on these fields being initialized before their own. The VALUE_ string
 * constants are static and stay outside the tag tree.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

/**
 * Each object of a concrete subclass gets its own set of these final fields, filled in by the
 * initializers below on every construction.
 */
public abstract class OutputStruct extends AbstractStruct {
	public final XmlTag OUTPUTS = createRootTag("OUTPUTS");
	public final XmlTag OUTPUT = createTag(OUTPUTS, "OUTPUT");

	public final XmlAttr OUTPUT_OTYPE = createAttr(OUTPUT, "OTYPE");
	public final XmlAttr OUTPUT_OID = createAttr(OUTPUT, "OID");
	
	public final XmlTag ATTACHMENTS = createTag(OUTPUT, "ATTACHMENTS");
	public final XmlTag ATTACHMENT = createTag(OUTPUT, "ATTACHMENT");
	
	public final XmlTag DP = createTag(OUTPUT, "DP");
	public final XmlAttr DP_ID = createAttr(DP, "DPID");
	public final XmlAttr DP_NAME = createAttr(DP, "DPNAME");
	public final XmlAttr DP_TYPE = createAttr(DP, "DPTYPE");
	public final XmlAttr DP_SUBTYPE = createAttr(DP, "DPSUBTYPE");
	/**
	 * TYPE is a DP attribute even though its field name lacks the DP_ prefix. DS_TYPE further down
	 * is the TYPE attribute of DS.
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
	/**
	 * These fields are marked deprecated but are still created on every construction, just like
	 * the fields that are not deprecated.
	 */
	@Deprecated
	public final XmlAttr DS_DOMAINID = createAttr(DS, "DOMAINID");
	@Deprecated
	public final XmlAttr DS_DOMAINNAME = createAttr(DS, "DOMAINNAME");
	public final XmlAttr DS_OLAP = createAttr(DS, "OLAP");
	public final XmlAttr DS_TYPE = createAttr(DS, "TYPE");
	public final XmlAttr DS_SUBTYPE = createAttr(DS, "SUBTYPE");
	@Deprecated
	public final XmlAttr DS_CATALOG = createAttr(DS, "CATALOG");
	
	public final XmlTag HIERARCHIES = createTag(DP, "HIERARCHIES");
	public final XmlAttr HIERARCHIES_UNAME = createAttr(HIERARCHIES, "UNAME");
	
	public final XmlTag DSOPTIONS = createTag(null, "DSOPTIONS");
	public final XmlTag CREATEDOCUMENT = createTag(null, "CREATEDOCUMENT");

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
	 * DSPARAMS nests under DSINFOS, DSPARAM under DSPARAMS, and PROPERTIES under DSPARAM. PROPERTY
	 * is declared after the DSPARAM attributes, once PROPERTIES is already set.
	 */
	public final XmlTag DSPARAMS = createTag(DSINFOS, "DSPARAMS");
	public final XmlTag DSPARAM = createTag(DSPARAMS, "DSPARAM");
	public final XmlTag PROPERTIES = createTag(DSPARAM, "PROPERTIES");
	public final XmlAttr DSPARAM_NAME = createAttr(DSPARAM, "NAME");
	public final XmlAttr DSPARAM_VALUE = createAttr(DSPARAM, "VALUE");
	public final XmlAttr DSPARAM_DSTYPE = createAttr(DSPARAM, "DSTYPE");
	public final XmlTag PROPERTY = createTag(PROPERTIES, "PROPERTY");
	/**
	 * NAME_ATTR and VALUE are the NAME and VALUE attributes of PROPERTY. Here the field VALUE is
	 * an attribute, whereas LovStruct's VALUE field is a tag.
	 */
	public final XmlAttr NAME_ATTR = createAttr(PROPERTY, "NAME");
	public final XmlAttr VALUE = createAttr(PROPERTY, "VALUE");

	public final XmlTag PROMPTDICT = createTag(null, "PROMPTDICT");
	public final XmlTag CONTEXTDICT = createTag(null, "CONTEXTDICT");
	public final XmlTag LISTOFVALUES = createTag(null, "LISTOFVALUES");
	public final XmlTag REFRESHSTATUS = createTag(null, "REFRESHSTATUS");

	/**
	 * These are compile-time String constants, so the Java compiler copies their values into the
	 * classes that use them, and changing one means recompiling those classes. None of them is
	 * passed to createTag or createAttr here.
	 */
	public final static String VALUE_DOCUMENT_PROPERTIES = "properties";
	public final static String VALUE_DPLIST = "dplist";
	public final static String VALUE_DOCUMENT_ID = "documentid";
	public final static String VALUE_DATASOURCE_ID = "datasourceid";
	public final static String VALUE_DATASOURCE_ID_ACTUAL = "datasourceidactual";
	public final static String VALUE_QUERY = "query";
	public final static String VALUE_DATASOURCE_DICT = "datasourcedict";
	public final static String VALUE_HIERARCHIES = "hierarchies";
	public final static String VALUE_COMPATIBLE_OBJECTS = "compatibleobjects";
	public final static String VALUE_DOCUMENT_DICT = "documentdict";
	public final static String VALUE_SQL = "sql";
	public final static String VALUE_REPORT = "report";
	public final static String VALUE_DRILL_REPORTS = "drillreports";
	public final static String VALUE_DS_OPTIONS = "dsoptions";
	public final static String VALUE_SQL_ORIGINAL = "sqloriginal";
	public final static String VALUE_CONNECTION_STRING = "connectionstring";
	public final static String VALUE_DS_EDIT_OPTIONS = "dseditoptions";
	public final static String VALUE_DP_EDIT_OPTIONS = "dpeditoptions";
	public final static String VALUE_CUSTOM_DS_INFO = "customdsinfo";
	public final static String VALUE_DS_PARAMS = "dsparams";
	public final static String VALUE_DS_PARAMS_ACTUAL = "dsparamsactual";
	public final static String VALUE_DP_PARAMS = "dpparams";
	public final static String VALUE_DS_DESCRIPTION = "ds_description";
	public final static String VALUE_DP_SAMPLING = "dpsampling";
	public final static String VALUE_ALTERED_HIERARCHIES = "alteredhierarchies";

	/**
	 * The constructor is protected and the class is abstract, so objects come into being only as
	 * instances of a concrete subclass.
	 */
	protected OutputStruct() {

	}
}
