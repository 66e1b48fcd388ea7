/*
 * Adds DSOPTION under the inherited DSOPTIONS tag, with NAME, ACTIVE and VALUE attributes. The
 * protected constructor allows subclasses, and getInstance returns one instance built at class
 * load.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class DSOptionsStruct extends OutputStruct
{
	//DSOPTIONS
	public final XmlTag DSOPTION = this.createTag(DSOPTIONS, "DSOPTION");
	public final XmlAttr DSOPTION_NAME = this.createAttr(DSOPTION, "NAME");
	public final XmlAttr DSOPTION_ACTIVE = this.createAttr(DSOPTION, "ACTIVE");
	public final XmlAttr DSOPTION_VALUE = this.createAttr(DSOPTION, "VALUE");

	private static DSOptionsStruct instance = new DSOptionsStruct();
	public static DSOptionsStruct getInstance()
	{
		return instance;
	}
	protected DSOptionsStruct()
	{

	}
}
