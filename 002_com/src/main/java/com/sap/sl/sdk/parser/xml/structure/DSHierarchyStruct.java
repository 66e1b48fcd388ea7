/*
 * Adds BOHIERARCHY, with NAME and KEY attributes, under the inherited HIERARCHIES tag, and
 * BOLEVEL, with a KEY attribute, under BOHIERARCHY. The protected constructor lets subclasses
 * reuse these descriptors, and getInstance returns one shared instance.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class DSHierarchyStruct extends OutputStruct
{
	//BOHIERARCHY
	public final XmlTag BOHIERARCHY = this.createTag(HIERARCHIES, "BOHIERARCHY");
	public final XmlAttr BOHIERARCHY_NAME = this.createAttr(BOHIERARCHY, "NAME");
	public final XmlAttr BOHIERARCHY_KEY = this.createAttr(BOHIERARCHY, "KEY");
	//BOLEVEL
	public final XmlTag BOLEVEL = this.createTag(BOHIERARCHY, "BOLEVEL");
	public final XmlAttr BOLEVEL_KEY = this.createAttr(BOLEVEL, "KEY");

	private static DSHierarchyStruct instance = new DSHierarchyStruct();
	public static DSHierarchyStruct getInstance()
	{
		return instance;
	}
	protected DSHierarchyStruct()
	{

	}
}
