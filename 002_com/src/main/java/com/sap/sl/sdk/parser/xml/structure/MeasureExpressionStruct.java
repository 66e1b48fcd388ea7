/*
 * Declares the MEASURE_EXPRESSION tag and its ID, NAME and DECIMAL attributes on a shared object
 * built at class initialisation and returned by getInstance.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class MeasureExpressionStruct extends AbstractStruct{
	/**
	 * No constructor is declared, so Java adds a public one and further instances can be created.
	 */
	private static MeasureExpressionStruct instance = new MeasureExpressionStruct();
	public static MeasureExpressionStruct getInstance() {
		return instance;
	}
	
	public final XmlTag MEASURE_EXPRESSION = createTag(null, "MEASURE_EXPRESSION");
	public final XmlAttr MEASURE_EXPRESSION_ID = createAttr(MEASURE_EXPRESSION, "ID");
	public final XmlAttr MEASURE_EXPRESSION_NAME = createAttr(MEASURE_EXPRESSION, "NAME");
	public final XmlAttr MEASURE_EXPRESSION_DECIMAL = createAttr(MEASURE_EXPRESSION, "DECIMAL");
}
