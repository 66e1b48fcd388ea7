/*
 * Holds the tag and attribute descriptors for prompt dictionary XML in a single shared instance.
 * Every tag is created with a null parent, and each attribute is attached to a tag field declared
 * above it. The exception is the two shift attributes, which the constructor attaches to a group
 * holding RANGE and INTERVAL.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlGroup;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class PromptStruct extends AbstractStruct {

	public final XmlTag PROMPTDICT = createTag(null, "PROMPTDICT");
	public final XmlAttr PROMPTDICT_LOVID = createAttr(PROMPTDICT, "LOVID");
	public final XmlAttr PROMPTDICT_LOVTYPE = createAttr(PROMPTDICT, "LOVTYPE");
	
	public final XmlTag QUESTION = createTag(null, "QUESTION");
	public final XmlTag LISTOFVALUES = createTag(null, "LISTOFVALUES");
	public final XmlTag DEFAULT = createTag(null, "DEFAULT");
	public final XmlTag PREVIOUSCHOICE = createTag(null, "PREVIOUSCHOICE");
	public final XmlTag PATH = createTag(null, "PATH");
	public final XmlTag PROMPT = createTag(null, "PROMPT");
	public final XmlTag DEPS = createTag(null, "DEPS");
	public final XmlTag DEP = createTag(null, "DEP");
	public final XmlTag ERROR = createTag(null, "ERROR");
	
	public final XmlAttr PROMPT_PID = createAttr(PROMPT, "PID");
	public final XmlAttr PROMPT_NAME = createAttr(PROMPT, "NAME");
	public final XmlAttr PROMPT_RESPONSE = createAttr(PROMPT, "RESPONSE");
	public final XmlAttr PROMPT_MULTIPLE_ENTRIES = createAttr(PROMPT, "MULTIPLEENTRIES");
	public final XmlAttr PROMPT_TYPE = createAttr(PROMPT, "TYPE");
	public final XmlAttr PROMPT_KEYTYPE = createAttr(PROMPT, "KEYTYPE");
	public final XmlAttr PROMPT_PERSISTENT = createAttr(PROMPT, "PERSISTENT");
	public final XmlAttr PROMPT_CONSTRAINED = createAttr(PROMPT, "CONSTRAINED");
	public final XmlAttr PROMPT_OPTIONAL = createAttr(PROMPT, "OPTIONAL");
	public final XmlAttr PROMPT_VARIABLETYPE = createAttr(PROMPT, "VARIABLETYPE");
	public final XmlAttr PROMPT_FORMULA = createAttr(PROMPT, "FORMULA");
	public final XmlAttr PROMPT_SAPTYPE = createAttr(PROMPT, "SAPTYPE");
	public final XmlAttr PROMPT_ORDER = createAttr(PROMPT, "ORDER");
	public final XmlAttr PROMPT_ORIGIN = createAttr(PROMPT, "ORIGIN");
	public final XmlAttr PROMPT_DPID = createAttr(PROMPT, "DPID");
	public final XmlAttr PROMPT_DPNAME = createAttr(PROMPT, "DPNAME");
	public final XmlAttr PROMPT_DPLINKS = createAttr(PROMPT, "DPLINKS");
	public final XmlAttr PROMPT_DEFINITIVE = createAttr(PROMPT, "DEFINITIVE");
	public final XmlAttr PROMPT_SKIPPED = createAttr(PROMPT, "SKIPPED");
	public final XmlAttr PROMPT_LOV_DEPTH = createAttr(PROMPT, "LOV_DEPTH");
	public final XmlAttr PROMPT_FIRSTLEVEL = createAttr(PROMPT, "FIRSTLEVEL");

	public final XmlTag VALUE = createTag(null, "VALUE");
	public final XmlAttr VALUE_ROWINDEX = createAttr(VALUE, "RowIndex");
	public final XmlAttr VALUE_HIERARCHICAL = createAttr(VALUE, "Hierarchical");
	public final XmlAttr VALUE_TYPE = createAttr(VALUE, "Type");
	public final XmlAttr VALUE_IS_EMPTY = createAttr(VALUE, "ISEMPTY");
	public final XmlAttr VALUE_IS_NULL = createAttr(VALUE, "ISNULL");
	public final XmlAttr VALUE_USAGE = createAttr(VALUE, "USAGE");

	public final XmlTag INTERVAL = createTag(null, "INTERVAL");
	
	public final XmlTag RANGE = createTag(null, "RANGE");
	/**
	 * These are blank finals, assigned in the constructor because the group they need must first
	 * be built with statements.
	 */
	public final XmlAttr RANGE_INTERVAL_LOW;
	public final XmlAttr RANGE_INTERVAL_HIGH;
	/**
	 * Although declared after the two blank finals, these initializers run before the constructor
	 * body. SIGN and OPERATOR are therefore created before LOWSHIFT and HIGHSHIFT.
	 */
	public final XmlAttr RANGE_SIGN = createAttr(RANGE, "SIGN");
	public final XmlAttr RANGE_OPERATOR = createAttr(RANGE, "OPERATOR");

	/**
	 * All field initializers have already run when this body starts, so RANGE and INTERVAL are
	 * non-null when added to the group.
	 */
	private PromptStruct() {
		XmlGroup<XmlTag> xmlGroup = new XmlGroup<XmlTag>();
		xmlGroup.getElements().add(RANGE);
		xmlGroup.getElements().add(INTERVAL);
		
		// createAttr receives the group holding both RANGE and INTERVAL instead of a single tag
		// field.
		RANGE_INTERVAL_LOW = createAttr(xmlGroup, "LOWSHIFT");
		RANGE_INTERVAL_HIGH = createAttr(xmlGroup, "HIGHSHIFT");
	}
	
	/**
	 * Eager singleton: it is built once during class initialization, which the JVM serializes, and
	 * the private constructor stops other classes from creating more.
	 */
	private static PromptStruct instance = new PromptStruct();
	
	public static PromptStruct getInstance() {
		return instance;
	}
	
}
