/*
 * Names of the elements and attributes of the locxml format, shared by the reader and writer,
 * which implement this interface so they can use the names unqualified. Constant names do not
 * always match their XML text. The root locxml element holds a supported_locales list of locale
 * elements, then a file element of label entries. Each label names an entity id and a property,
 * and holds one p element per locale with status, lastupdate and approved attributes.
 */
package com.torvevia.mds.resource.localization;

public interface ILocXMLConst
{
	
	/**
	 * Passed as the namespace argument to every parser and serializer call, so names are used
	 * without a namespace URI.
	 */
	public static final String NAMESPACE = null;

	/**
	 * XmlPull serializer property names; the writer sets them to a tab and to CRLF.
	 */
	public static final String PROPERTY_SERIALIZER_INDENTATION = "http://xmlpull.org/v1/doc/properties.html#serializer-indentation";
	public static final String PROPERTY_SERIALIZER_LINE_SEPARATOR = "http://xmlpull.org/v1/doc/properties.html#serializer-line-separator";
	
	public static final String ROOT_NODE	= "locxml";
	public static final String VERSION		= "version";
	public static final String SOURCE_LOCALE= "doc_locale";
	public static final String MASTER_LOCALE= "design_locale";
	public static final String FALLBACK_LOCALE= "fallback_locale";
	public static final String SUPPORTED_LOCALES= "supported_locales";
	public static final String ID			= "id";
	public static final String TYPE			= "type";
	public static final String PROPERTY_ID	= "property";
	public static final String PUBLISHED	= "availability";
	public static final String VALUES		= "file";
	
	public static final String VALUE		= "label";
	public static final String ENTRY		= "p";
	public static final String LOCALE		= "locale";
	public static final String STATUS		= "status";
	public static final String APPROVED		= "approved";
	public static final String LAST_UPADATE		= "lastupdate"; 
	
	/**
	 * Every constant whose name ends in _TYPE is read by reflection to seed the reader's string
	 * cache.
	 */
	public static final String UNIVERSE_TYPE		= "universe";
	public static final String DF_TYPE				= "datafoundation";
	public static final String CONTEXT_TYPE			= "context";
	public static final String DF_PROMPT_TYPE		= "df prompt";
	public static final String PROMPT_TYPE			= "prompt";
	public static final String BUSINESS_LAYER_TYPE	= "business layer";
	public static final String QUERY_TYPE			= "query";
	public static final String PERSPECTIVE_TYPE		= "perspective";
	public static final String FILTER_TYPE 			= "filter";
	public static final String CLASS_TYPE			= "class";
	public static final String ANALYSIS_DIMENSION_TYPE	= "analysis dimension";
	//olap types
	public static final String HIERARCHY_TYPE		= "hierarchy";
	public static final String DIMENSION_TYPE		= "dimension";
	public static final String LEVEL_TYPE 			= "level";
	public static final String MEASURE_TYPE 		= "measure";
	public static final String MEASURE_GROUP_TYPE 	= "measure group";
	public static final String NAMED_SET_TYPE 		= "named set";
	public static final String ATTRIBUTE_TYPE 		= "attribute";
	

}
