/*
 * Names the XML vocabulary of a function catalogue: a LIST root holding FUNCT_CAT categories of
 * FUNCT entries and OP_CAT categories of OP entries, each entry with identifier, name or caption,
 * hint, syntax and return-type attributes. The private constructor keeps creation inside the
 * class, so the object made at class initialization and returned by getInstance is the only one
 * this class creates.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class FunctionStruct extends AbstractStruct {
	/**
	 * Although this constructor is written above the fields, its body runs only after all field
	 * initializers, because Java runs instance initializers right after the implicit super call.
	 */
	private FunctionStruct() {
	}

	/**
	 * The root is made with createRootTag rather than with createTag and a null parent, which is
	 * how DPCommandStruct and LovStruct start their tags.
	 */
	public final XmlTag LIST = createRootTag("LIST");
	public final XmlTag FUNCT_CAT = createTag(LIST, "FUNCT_CAT");
	public final XmlAttr FUNCT_CAT_ID = createAttr(FUNCT_CAT, "CAT_ID");
	public final XmlAttr FUNCT_CAT_CAPTION = createAttr(FUNCT_CAT, "CAPTION");

	public final XmlTag FUNCT = createTag(FUNCT_CAT, "FUNCT");
	public final XmlAttr FUNCT_ID = createAttr(FUNCT, "FUNCT_ID");
	public final XmlAttr FUNCT_NAME = createAttr(FUNCT, "NAME");
	public final XmlAttr FUNCT_HINT = createAttr(FUNCT, "HINT");
	public final XmlAttr FUNCT_SYNTAX = createAttr(FUNCT, "SYNTAX");
	public final XmlAttr FUNCT_RTYPE = createAttr(FUNCT, "RTYPE");
	public final XmlAttr FUNCT_VISIBLE = createAttr(FUNCT, "VISIBLE");
	public final XmlAttr FUNCT_GUID = createAttr(FUNCT, "GUID");

	public final XmlTag OP_CAT = createTag(LIST, "OP_CAT");
	public final XmlAttr OP_CAT_ID = createAttr(OP_CAT, "CAT_ID");
	public final XmlAttr OP_CAT_CAPTION = createAttr(OP_CAT, "CAPTION");

	public final XmlTag OP = createTag(OP_CAT, "OP");
	public final XmlAttr OP_ID = createAttr(OP, "OP_ID");
	public final XmlAttr OP_CAPTION = createAttr(OP, "CAPTION");
	public final XmlAttr OP_HINT = createAttr(OP, "HINT");
	public final XmlAttr OP_SYNTAX = createAttr(OP, "SYNTAX");
	public final XmlAttr OP_RTYPE = createAttr(OP, "RTYPE");

	private static FunctionStruct instance = new FunctionStruct();

	public static FunctionStruct getInstance() {
		return instance;
	}
}
