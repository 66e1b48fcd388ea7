/*
 * Declares the tag tree of a function and operator catalogue: a root LIST from createRootTag with
 * two parallel branches, FUNCT_CAT to FUNCT and OP_CAT to OP, each tag created against the one
 * above it. Fields initialise in textual order, so each parent is set before its children use it.
 * Moving a child above its parent is rejected by the compiler as an illegal forward reference.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class FunctionStruct extends AbstractStruct {

	public final XmlTag LIST = createRootTag("LIST");

	public final XmlTag FUNCT_CAT = createTag(LIST,"FUNCT_CAT");
	/**
	 * Both category tags use the attribute names CAT_ID and CAPTION, so only the tag a descriptor
	 * was created against tells them apart.
	 */
	public final XmlAttr FUNCT_CAT_ID = createAttr(FUNCT_CAT, "CAT_ID");
	public final XmlAttr FUNCT_CAT_CAPTION = createAttr(FUNCT_CAT, "CAPTION");

	public final XmlTag FUNCT = createTag(FUNCT_CAT, "FUNCT");
	public final XmlAttr FUNCT_ID = createAttr(FUNCT,"FUNCT_ID");
	public final XmlAttr FUNCT_NAME = createAttr(FUNCT, "NAME");
	public final XmlAttr FUNCT_HINT = createAttr(FUNCT, "HINT");
	public final XmlAttr FUNCT_SYNTAX = createAttr(FUNCT, "SYNTAX");
	public final XmlAttr FUNCT_RTYPE = createAttr(FUNCT, "RTYPE");
	public final XmlAttr FUNCT_VISIBLE = createAttr(FUNCT, "VISIBLE");
	public final XmlAttr FUNCT_VISIBLE_ONLINE_MODE = createAttr(FUNCT, "VISIBLEONLINEMODE");
	public final XmlAttr FUNCT_GUID = createAttr(FUNCT,"GUID");	
	
	public final XmlTag OP_CAT = createTag(LIST,"OP_CAT");
	public final XmlAttr OP_CAT_ID = createAttr(OP_CAT, "CAT_ID");
	public final XmlAttr OP_CAT_CAPTION = createAttr(OP_CAT, "CAPTION");
	public final XmlTag OP = createTag(OP_CAT, "OP");
	public final XmlAttr OP_ID = createAttr(OP,"OP_ID");
	/**
	 * Operators carry CAPTION where functions carry NAME.
	 */
	public final XmlAttr OP_CAPTION = createAttr(OP, "CAPTION");
	public final XmlAttr OP_HINT = createAttr(OP, "HINT");
	public final XmlAttr OP_SYNTAX = createAttr(OP, "SYNTAX");
	public final XmlAttr OP_RTYPE = createAttr(OP, "RTYPE");
	
	private FunctionStruct(){
	}
	
	private static FunctionStruct instance = new FunctionStruct();
	public static FunctionStruct getInstance(){
		return instance;
	}	
}
