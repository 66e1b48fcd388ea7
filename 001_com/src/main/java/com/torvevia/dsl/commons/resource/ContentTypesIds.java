/*
 * Holds fixed content type identifier strings used to tag which kind of file is handled. There is
 * one per kind of connection, data foundation, layer, query or universe file, and each is a dotted
 * name under one shared prefix, so related ids form a hierarchy by prefix.
 */
package com.torvevia.dsl.commons.resource;

/**
 * This class contains equinox content types identifiers supported by SL. Those identifiers are used during deployment
 * to declare which type of file we are managing.
 */
@SuppressWarnings("nls")
public class ContentTypesIds {
	/**
	 * Each connection id here has a proxy twin further down formed by appending .proxy; for
	 * example, the relational id plus .proxy gives RELATIONAL_CNX_PROXY_ID.
	 */
	public static final String RELATIONAL_CNX_ID = "com.sap.sl.contenttype.connection.relational";
	public static final String OLAP_CNX_ID = "com.sap.sl.contenttype.connection.olap";
	public static final String DATAFEDERATOR_CNX_ID = "com.sap.sl.contenttype.connection.datafederator";
	/**
	 * These two ids extend DATAFEDERATOR_CNX_ID with one more segment, so a prefix test against
	 * that id also matches them.
	 */
	public static final String SAP_BW_CNX_ID = "com.sap.sl.contenttype.connection.datafederator.sapbw";
	public static final String SAS_CNX_ID = "com.sap.sl.contenttype.connection.datafederator.sas";
	/**
	 * Keep these five in step with the connection ids above, since each is its counterpart's
	 * string plus the .proxy suffix.
	 */
	public static final String RELATIONAL_CNX_PROXY_ID = "com.sap.sl.contenttype.connection.relational.proxy";
	public static final String OLAP_CNX_PROXY_ID = "com.sap.sl.contenttype.connection.olap.proxy";
	public static final String DATAFEDERATOR_CNX_PROXY_ID = "com.sap.sl.contenttype.connection.datafederator.proxy";
	public static final String SAP_BW_CNX_PROXY_ID = "com.sap.sl.contenttype.connection.datafederator.sapbw.proxy";
	public static final String SAS_CNX_PROXY_ID = "com.sap.sl.contenttype.connection.datafederator.sas.proxy";
	public static final String DATAFOUNDATION_ID = "com.sap.sl.contenttype.datafoundation";
	public static final String BUSINESS_LAYER_ID = "com.sap.sl.contenttype.businesslayer";
	public static final String BUSINESS_QUERY_ID = "com.sap.sl.contenttype.businessquery";
	public static final String QRY_ID = "com.sap.sl.contenttype.query";
	public static final String UNX_ID = "com.sap.sl.contenttype.universe";
	public static final String PQUERY_ID = "com.sap.sl.contenttype.pquery";
	public static final String LEGACY_UNIVERSE_ID = "com.sap.sl.contenttype.legacy.universe";
	/**
	 * These four ids end in one short segment each, matching the dso, dsa, bso and bsa extensions
	 * in ExtensionTypes.
	 */
	public static final String DSA_ID = "com.sap.sl.contenttype.dsa";
	public static final String DSO_ID = "com.sap.sl.contenttype.dso";
	public static final String BSO_ID = "com.sap.sl.contenttype.bso";
	public static final String BSA_ID = "com.sap.sl.contenttype.bsa";

	/**
	 * Dummy content type identifier.
	 * 
	 */
	@Deprecated
	public static final String UNKNOWN_ID = "com.sap.sl.contenttype.unknown";
}
