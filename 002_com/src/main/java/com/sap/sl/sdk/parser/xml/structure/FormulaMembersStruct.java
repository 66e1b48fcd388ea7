/*
 * Declares the chained tags FORMULA_MEMBERS, DICT_OBJECT and MEMBER, each created against the one
 * before it, with their attributes, on an eagerly built shared object.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class FormulaMembersStruct extends AbstractStruct {
	private static FormulaMembersStruct instance = new FormulaMembersStruct();
	public static FormulaMembersStruct getInstance(){
		return instance;
	}
	/**
	 * Protected, so subclasses can be made; the field initialisers below still run for each
	 * instance before this empty body.
	 */
	protected FormulaMembersStruct(){
		
	}
	public final XmlTag FORMULA_MEMBERS = createTag(null, "FORMULA_MEMBERS");
	
	public final XmlTag DICT_OBJECT = createTag(FORMULA_MEMBERS, "DICT_OBJECT");
	public final XmlAttr DICT_OBJECT_KEY= createAttr(DICT_OBJECT, "KEY");
	
	public final XmlTag MEMBER = createTag(DICT_OBJECT, "MEMBER");
	public final XmlAttr MEMBER_FORMULA = createAttr(DICT_OBJECT, "FORMULA");
	public final XmlAttr MEMBER_VALUE= createAttr(DICT_OBJECT, "VALUE");	

}
