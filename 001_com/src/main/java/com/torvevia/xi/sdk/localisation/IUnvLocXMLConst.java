/*
 * Holds string constants used to read and write the localization XML. They cover XmlPull
 * serializer property URIs, the root, attribute and element names, and the entity type ids written
 * in the type attribute.
 */
package com.torvevia.xi.sdk.localisation;

/**
 * Just symbolic names for things
 */
public interface IUnvLocXMLConst
{
  String NAMESPACE = null;
  /**
   * Property URIs from the XmlPull API that control serializer indentation and line separators.
   */
  String PROPERTY_SERIALIZER_INDENTATION = "http://xmlpull.org/v1/doc/properties.html#serializer-indentation";
  String PROPERTY_SERIALIZER_LINE_SEPARATOR = "http://xmlpull.org/v1/doc/properties.html#serializer-line-separator";

  String ROOT_NODE = "unvxml";

  String VERSION = "version";

  String SOURCE_LOCALE = "doc_locale";
  String MASTER_LOCALE = "design_locale";
  String FALLBACK_LOCALE = "fallback_locale";
  String SUPPORTED_LOCALES = "supported_locales";

  String ID = "id";
  String TYPE = "type";
  String PROPERTY_ID = "property";
  String PUBLISHED = "availability";

  String VALUES = "file";
  String VALUE = "label";
  String ENTRY = "p";
  String LOCALE = "locale";
  String STATUS = "status";
  String APPROVED = "approved";
  String LAST_UPADATE = "lastupdate";
  
  /**
   * MessageValue.getPropertyId compares type strings with these constants by reference (==).
   * Callers must pass these exact instances, not equal strings built elsewhere.
   */
  String UNIVERSE_TYPE = "universe";
  String CLASS_TYPE = "class";
  String PROMPT_TYPE = "prompt";
  String PROMPTQUESTION_TYPE = "promptquestion";
  String OBJECT_TYPE = "object";
  String FILTER_TYPE = "filter";
  String CONTEXT_TYPE = "context";
  String HIERARCKY_TYPE = "hierarchy";
}
