/*
 * Extends the data source vocabulary with report dictionary names. It adds two sync dimension
 * tags, one per spelling, each created by passing the inherited FOLDER tag instead of null, plus
 * variable and formula tags, all on one shared instance.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class ReportDictionaryStruct extends DataSourceStruct {
	public final XmlTag SYNCDIMENSION = createTag(FOLDER, "SYNCDIMENSION");
	public final XmlTag SYNC_DIMENSION = createTag(FOLDER, "SYNC_DIMENSION");

	public final XmlTag VARIABLE = createTag(null, "VARIABLE");
	public final XmlAttr VARIABLE_VALUE = createAttr(VARIABLE, "VALUE");

	public final XmlTag FORMULA = createTag(null, "FORMULA");
	/**
	 * FORMULAVALUE is a "VALUE" tag, separate from the "VALUE" attribute of VARIABLE.
	 */
	public final XmlTag FORMULAVALUE = createTag(null, "VALUE");

	private ReportDictionaryStruct() {
	}

	private static ReportDictionaryStruct instance = new ReportDictionaryStruct();

	public static ReportDictionaryStruct getInstance() {
		return instance;
	}

	public static void main(String[] args) {
		ReportDictionaryStruct struct = getInstance();
		String str = StructUtils.toStr(struct);

		System.out.println(str);
	}
}
