/*
 * Declares the tags of a document-properties payload, the NAME and VALUE attributes of
 * DOCUMENTDPINFO, and a set of lowercase string constants. All of them live on one object built
 * when the class initialises and returned by getInstance, and the private constructor prevents any
 * other instance.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class DocumentStruct extends OutputStruct {
	public final XmlTag DOCUMENTPROPERTIES = createTag(null, "DOCUMENTPROPERTIES");
	
	/**
	 * Like DOCUMENTPROPERTIES, every tag in this class gets null as its first argument, so none is
	 * created against another tag here.
	 */
	public final XmlTag DOCUMENTPROPERTY = createTag(null, "DOCUMENTPROPERTY");
	public final XmlTag DOCUMENTOPTION = createTag(null, "DOCUMENTOPTION");
	public final XmlTag DOCUMENTDPLIST = createTag(null, "DOCUMENTDPLIST");
	public final XmlTag DOCUMENTDP = createTag(null, "DOCUMENTDP");
	public final XmlTag DOCUMENTDPINFO = createTag(null, "DOCUMENTDPINFO");
	public final XmlAttr DOCUMENTDPINFO_NAME = createAttr(DOCUMENTDPINFO , "NAME");
	public final XmlAttr DOCUMENTDPINFO_VALUE = createAttr(DOCUMENTDPINFO, "VALUE");
	
	/**
	 * These and the constants below are plain lowercase Strings rather than XmlAttr descriptors,
	 * so createAttr never registers them, and their exact case is what any comparison sees.
	 */
	public final String VALUE_PARTIALREFRESH="ispartiallyrefreshed";
	public final String VALUE_SAMPLINGMODE="samplingresultmode";
	public final String VALUE_ROWCOUNT="lastrowcount";
	public final String VALUE_REFRESHDURATION="lastrefreshduration";
	public final String VALUE_REFRESHTIME="lastrefreshtime";
	public final String VALUE_DPNAME="name";
	
	public final String VALUE_ISEDITABLE = "iseditable";
	public final String VALUE_ISREFRESHABLE="isrefreshable";
	public final String VALUE_ISEFFECTIVEEDITABLE = "iseffectiveeditable";
	public final String VALUE_ISEFFECTIVEREFRESHABLE="iseffectiverefreshable";

	private DocumentStruct(){
	}
	
	private static DocumentStruct instance = new DocumentStruct();
	public static DocumentStruct getInstance(){
		return instance;
	}
}
