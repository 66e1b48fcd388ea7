/*
 * Declares the DICTIONARY_EXPRESSION tag and its attributes as descriptor fields on an eagerly
 * created shared object that getInstance returns.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class DictionaryExpressionStruct extends AbstractStruct{
	
	/**
	 * No constructor is declared, so Java supplies a public one, and other code can build extra
	 * instances besides this shared one.
	 */
	private static DictionaryExpressionStruct instance = new DictionaryExpressionStruct();
	public static DictionaryExpressionStruct getInstance(){
		return instance;
	}

	public final XmlTag DICTIONARY_EXPRESSION = createTag(null, "DICTIONARY_EXPRESSION");
	public final XmlAttr DICTIONARY_EXPRESSION_ID = createAttr(DICTIONARY_EXPRESSION, "ID");
	public final XmlAttr DICTIONARY_EXPRESSION_NAME = createAttr(DICTIONARY_EXPRESSION, "NAME");
	/**
	 * GEO, GEOPROP, GEO_LEVEL, LATITUDE and LONGITUDE repeat the attribute names that
	 * DataSourceStruct declares on BODIMENSION.
	 */
	public final XmlAttr DICTIONARY_EXPRESSION_GEO = createAttr(DICTIONARY_EXPRESSION, "GEO");
	public final XmlAttr DICTIONARY_EXPRESSION_GEO_PROP = createAttr(DICTIONARY_EXPRESSION, "GEOPROP");
	public final XmlAttr DICTIONARY_EXPRESSION_GEO_LEVEL = createAttr(DICTIONARY_EXPRESSION, "GEO_LEVEL"); 
	public final XmlAttr DICTIONARY_EXPRESSION_LATITUDE= createAttr(DICTIONARY_EXPRESSION, "LATITUDE"); 
	public final XmlAttr DICTIONARY_EXPRESSION_LONGITUDE = createAttr(DICTIONARY_EXPRESSION, "LONGITUDE"); 

}
