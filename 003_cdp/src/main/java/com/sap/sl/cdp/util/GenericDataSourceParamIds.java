/*
 * Holds the string keys used in the data source parameter maps exchanged with the server. Most of
 * them share the ds.custom.params prefix, and lookups match the full key exactly.
 */
package com.sap.sl.cdp.util;

public interface GenericDataSourceParamIds {

	public static final String DS_EXTN_SUBTYPE									= "ds.custom.params.cds.dssubtype";
    public static final String DS_EXTN_NAME										= "ds.custom.params.cds.dsextnname";
    public static final String DS_EXTN_VER										= "ds.custom.params.cds.dsextnver";
    
    public static final String DS_REF_ID										= "ds.custom.params.cds.dsrefid";
    
    public final static String DS_EXTN_RESOURCETYPE_IS_URL                      = "ds.custom.params.cds.is_file_path_url";
	public final static String DS_EXTN_RESOURCETYPE_IS_RESOURCE_BASED			= "ds.custom.params.cds.is_resource_based";

	public static final String DS_SOURCE_CHANGED								= "ds.custom.params.cds.source_changed";

	public static final String DS_CONNECT_STRING								= "ds.custom.params.connect";
	public static final String DS_SUBTYPE                                       = "ds.custom.params.subtype";
	public static final String DS_SUBTYPE_CLSID                                 = "ds.custom.params.daext_clsid";
	
	public static final String DS_EDIT_PARAMS                                   = "ds.custom.params.cds.ds_edit_params";
	/**
	 * CDPSLUtil treats this key and DS_CUID as alternatives: the one for the active path type is
	 * filled, and the other is set to the empty string.
	 */
	public static final String DS_CUSTOM_PARAMS_FILE_PATH 			= "ds.custom.params.file_path";
	public static final String DS_CUID 						= "ds.custom.params.cuid";
	public static final String DS_UPDATEDTIME 						= "ds.custom.params.updatedtime";

}
