/*
 * Shared singleton of descriptors for query-on-query dependency XML. All five tags are created
 * with a null parent. DP and OBJ each carry an attribute named KEY, and IN carries one named
 * DPKEY.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class QueryOnQueryDependenciesStruct extends AbstractStruct {

	public final XmlTag OUTPUT = createTag(null, "OUTPUT");
	public final XmlTag QOQREFS = createTag(null, "QOQREFS");
	
	public final XmlTag DP = createTag(null, "DP");
	public final XmlAttr DP_KEY = createAttr(DP, "KEY");
	
	public final XmlTag OBJ = createTag(null, "OBJ");
	public final XmlAttr OBJ_KEY = createAttr(OBJ, "KEY");
	
	public final XmlTag IN = createTag(null, "IN");
	public final XmlAttr IN_DPKEY = createAttr(IN, "DPKEY");
	
	private QueryOnQueryDependenciesStruct() {
	}
	
	/**
	 * Built once at class initialization; the private constructor prevents further instances from
	 * outside.
	 */
	private static QueryOnQueryDependenciesStruct instance = new QueryOnQueryDependenciesStruct();
	
	public static QueryOnQueryDependenciesStruct getInstance() {
		return instance;
	}
	
}
