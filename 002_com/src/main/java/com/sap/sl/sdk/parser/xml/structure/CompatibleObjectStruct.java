/*
 * Extends the OUTPUT-based descriptors with a STRIPPEDOBJECTS tag and a COMPATIBLEOBJECTS,
 * FLOWLIST, OBJECT chain, where OBJECT carries a KEY attribute. Each tag is linked to its parent
 * when created, and getInstance serves one shared instance.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class CompatibleObjectStruct extends OutputStruct
{
	public final XmlTag STRIPPEDOBJECTS = this.createTag(OUTPUT, "STRIPPEDOBJECTS");

	public final XmlTag COMPATIBLEOBJECTS = this.createTag(OUTPUT, "COMPATIBLEOBJECTS");
	public final XmlTag FLOWLIST = this.createTag(COMPATIBLEOBJECTS, "FLOWLIST");
	public final XmlTag OBJECT = this.createTag(FLOWLIST, "OBJECT");
	public final XmlAttr OBJECT_KEY = this.createAttr(OBJECT, "KEY");

	private CompatibleObjectStruct() {}

	private static CompatibleObjectStruct instance = new CompatibleObjectStruct();
	public static CompatibleObjectStruct getInstance()
	{
		return instance;
	}


}
