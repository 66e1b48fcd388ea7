/*
 * Singleton of tag and attribute descriptors for a context dictionary and its context lists, query
 * contexts, previous choices and compatible context pairs. Every tag is created without a parent,
 * even where the parser reads it nested inside another, and getInstance returns the one instance
 * built at class load.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class ContextDictionaryStruct extends AbstractStruct
{
	public final XmlTag CONTEXTDICT = this.createTag(null, "CONTEXTDICT");
	public final XmlAttr CONTEXTDICT_LOVID = this.createAttr(CONTEXTDICT, "LOVID");

	/**
	 * Created with a null parent like every tag here, although the parser reads it inside
	 * CONTEXTDICT.
	 */
	public final XmlTag CONTEXTLIST = this.createTag(null, "CONTEXTLIST");
	public final XmlAttr CONTEXTLIST_CID = this.createAttr(CONTEXTLIST, "CID");
	public final XmlAttr CONTEXTLIST_RESPONSE = this.createAttr(CONTEXTLIST, "RESPONSE");
	public final XmlAttr CONTEXTLIST_DPID = this.createAttr(CONTEXTLIST, "DPID");
	public final XmlAttr CONTEXTLIST_DPNAME = this.createAttr(CONTEXTLIST, "DPNAME");


	/**
	 * QUERYCONTEXT appears both directly under CONTEXTLIST and inside PREVIOUSCHOICE; CID
	 * identifies the context and CAPTION is the key used for matching.
	 */
	public final XmlTag QUERYCONTEXT = this.createTag(null, "QUERYCONTEXT");
	public final XmlAttr QUERYCONTEXT_CID = this.createAttr(QUERYCONTEXT, "CID");
	public final XmlAttr QUERYCONTEXT_CAPTION = this.createAttr(QUERYCONTEXT, "CAPTION");
	
	public final XmlTag PREVIOUSCHOICE = this.createTag(null, "PREVIOUSCHOICE");
	

	public final XmlTag COMPATIBLECONTEXTS = this.createTag(null, "COMPATIBLECONTEXTS");
	/**
	 * CID1 and CID2 must name QUERYCONTEXT CIDs read earlier in the same CONTEXTLIST.
	 */
	public final XmlTag CONTEXTPAIR = this.createTag(null, "CONTEXTPAIR");
	public final XmlAttr CONTEXTPAIR_CID1 = this.createAttr(CONTEXTPAIR, "CID1");
	public final XmlAttr CONTEXTPAIR_CID2 = this.createAttr(CONTEXTPAIR, "CID2");


	private ContextDictionaryStruct() {}

	private static ContextDictionaryStruct instance = new ContextDictionaryStruct();
	public static ContextDictionaryStruct getInstance()
	{
		return instance;
	}
}
