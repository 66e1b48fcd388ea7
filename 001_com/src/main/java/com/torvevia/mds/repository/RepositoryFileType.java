/*
 * Maps each known repository content type ID to a file extension, and lets callers look a type up
 * by its content type ID. Each constant registers itself in a shared static registry when it is
 * built, so the lookup sees only types declared in this class. Content type IDs act as unique
 * keys, while extensions can repeat: every connection variant, for example, uses "cnx". Two static
 * helpers turn an ID back into a type and build a full file name from a base name and a type.
 */
package com.torvevia.mds.repository;

import java.util.HashMap;
import java.util.Map;

public class RepositoryFileType
{
	/**
	 * Keyed by content type ID. It and the constant below must be declared above the type
	 * constants, because static fields are set up in source order and the constructor already
	 * writes into this map.
	 */
	private static Map<String, RepositoryFileType> registry = new HashMap<String, RepositoryFileType>();
	private static String SIMPLE_FILE_CONTENT_TYPE = "com.sap.sl.contenttype.simpleFile";
	
	private String extensionType = null;
	private String contentTypeId = null;
	
    private RepositoryFileType(String pExtensionType, String pContentTypeId)
    {
    	extensionType = pExtensionType;
    	contentTypeId = pContentTypeId;
    	
    	// Registering under the content type ID means a second type with the same ID would replace
    	// the first in lookups. Every ID declared here is distinct.
    	registry.put(pContentTypeId, this);
    }
    
    public String getContentTypeID()
    {
    	return contentTypeId;
    }
    
    public String getExtension()
    {
    	return extensionType;
    }

    /**
     * Gives "contentTypeId:extension", e.g. "cnx:cnx" for CONNECTION.
     */
    public String toString()
    {
    	return String.format("%s:%s", contentTypeId, extensionType);
    }

	/**
	 * Returns null for an ID that no constant registered, including null itself.
	 */
	public static RepositoryFileType toFileType(String pContentTypeId)
	{
		return registry.get(pContentTypeId);
	}
	
	/**
	 * Joins the name and the type's extension with a dot, e.g. "sales" with UNIVERSE gives
	 * "sales.unx". A null type throws NullPointerException.
	 */
	public static String getFileFullName(String pName, RepositoryFileType pFileType)
	{
		return String.format("%s.%s", pName, pFileType.getExtension());
	}	
	
    public static RepositoryFileType UNIVERSE = new RepositoryFileType("unx", "com.sap.sl.contenttype.universe");
    public static final RepositoryFileType DATAFOUNDATION = new RepositoryFileType("dfx", "com.sap.sl.contenttype.datafoundation");
    public static final RepositoryFileType BUSINESS_LAYER = new RepositoryFileType("blx", "com.sap.sl.contenttype.businesslayer");
    public static final RepositoryFileType QUERY = new RepositoryFileType("qry", "com.sap.sl.contenttype.query");
    public static final RepositoryFileType DATA_SECURITY_PROFILE = new RepositoryFileType("dsa", "com.sap.sl.contenttype.dsa");
    public static final RepositoryFileType DATA_SECURITY_OPTIONS = new RepositoryFileType("dso", "com.sap.sl.contenttype.dso");
    public static final RepositoryFileType BUSINESS_SECURITY_OPTIONS = new RepositoryFileType("bso", "com.sap.sl.contenttype.bso");
    public static final RepositoryFileType BUSINESS_SECURITY_PROFILE = new RepositoryFileType("bsa", "com.sap.sl.contenttype.bsa");
    public static final RepositoryFileType CONNECTION = new RepositoryFileType("cnx", "cnx");
    public static final RepositoryFileType RELATIONAL_CNX = new RepositoryFileType("cnx", "com.sap.sl.contenttype.connection.relational");
    public static final RepositoryFileType OLAP_CNX = new RepositoryFileType("cnx", "com.sap.sl.contenttype.connection.olap");
    public static final RepositoryFileType DATAFEDERATOR_CNX = new RepositoryFileType("cnx", "com.sap.sl.contenttype.connection.datafederator");
    public static final RepositoryFileType SAP_BW_CNX = new RepositoryFileType("cnx", "com.sap.sl.contenttype.connection.datafederator.sapbw");
    public static final RepositoryFileType SAS_CNX = new RepositoryFileType("cnx", "com.sap.sl.contenttype.connection.datafederator.sas");
    public static final RepositoryFileType CONNECTION_SHORTCUT = new RepositoryFileType("cns", "cns");
    public static final RepositoryFileType RELATIONAL_CNX_SHORTCUT = new RepositoryFileType("cns", "com.sap.sl.contenttype.connection.relational.proxy");
    public static final RepositoryFileType OLAP_CNX_SHORTCUT = new RepositoryFileType("cns", "com.sap.sl.contenttype.connection.olap.proxy");
    public static final RepositoryFileType DATAFEDERATOR_CNX_SHORTCUT = new RepositoryFileType("cns", "com.sap.sl.contenttype.connection.datafederator.proxy");
    public static final RepositoryFileType SAP_BW_CNX_SHORTCUT = new RepositoryFileType("cns", "com.sap.sl.contenttype.connection.datafederator.sapbw.proxy");
    public static final RepositoryFileType SAS_CNX_SHORTCUT = new RepositoryFileType("cns", "com.sap.sl.contenttype.connection.datafederator.sas.proxy");
    public static final RepositoryFileType UNV_UNIVERSE = new RepositoryFileType("unv", "com.sap.sl.contenttype.legacy.universe");
    public static final RepositoryFileType SIMPLE_FILE = new RepositoryFileType("simpleFile", SIMPLE_FILE_CONTENT_TYPE);
    /**
     * Fallback type whose content type ID and extension are both "undefined". It is looked up like
     * any other ID.
     */
    public static final RepositoryFileType UNDEFINED = new RepositoryFileType("undefined", "undefined");
    
    /* Begin public type */
    public static RepositoryFileType PQUERY = new RepositoryFileType("pquery", "com.sap.sl.contenttype.pquery");
    public static final RepositoryFileType SETS = new RepositoryFileType("set", "com.sap.sl.contenttype.sets");
    /* End public type */

}
