/*
 * Provides refresh status descriptors: a REFRESHSTATUS tag with a null parent, and a
 * DPREFRESHSTATUS tag carrying five attributes.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class RefreshStatusStruct extends AbstractStruct {
	
	/**
	 * Declared above the instance fields, but those belong to the object, so this constructor call
	 * still runs all their initializers. With no declared constructor, the class keeps Java's
	 * default public one.
	 */
	private static RefreshStatusStruct instance = new RefreshStatusStruct();
	
	public static RefreshStatusStruct getInstance() {
		return instance;
	}
	
	public final XmlTag REFRESHSTATUS = createTag(null, "REFRESHSTATUS");
	
	public final XmlTag DPREFRESHSTATUS = createTag(null, "DPREFRESHSTATUS");
	public final XmlAttr DPID = createAttr(DPREFRESHSTATUS, "DPID");
	public final XmlAttr DPNAME = createAttr(DPREFRESHSTATUS, "DPNAME");
	public final XmlAttr DPSTATUS = createAttr(DPREFRESHSTATUS, "DPSTATUS");
	public final XmlAttr DPSAMPLINGRESULT = createAttr(DPREFRESHSTATUS, "DPSAMPLINGRESULT");
	public final XmlAttr DPDEFAULTACTION = createAttr(DPREFRESHSTATUS, "DPDEFAULTACTION");
}
