/*
 * Declares the tag and attribute names of the prompt XML vocabulary as final fields of one shared
 * instance, built through the inherited createTag and createAttr calls. Each attribute is created
 * against the tag object it belongs to. A tag field therefore has to be declared above its
 * attributes: instance initializers run in declaration order, and Java rejects a forward reference
 * by simple name. Callers reach the fields only through getInstance.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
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

	/**
	 * PID and every attribute after it attach to PROMPT, even though DEPS and DEP sit between the
	 * tag and them; those two tags get no attributes here.
	 */
	public final XmlAttr PROMPT_PID = createAttr(PROMPT, "PID");

	public final XmlAttr PROMPT_RESPONSE = createAttr(PROMPT, "RESPONSE");
	public final XmlAttr PROMPT_TYPE = createAttr(PROMPT, "TYPE");
	public final XmlAttr PROMPT_KEYTYPE = createAttr(PROMPT, "KEYTYPE");
	public final XmlAttr PROMPT_PERSISTENT = createAttr(PROMPT, "PERSISTENT");
	public final XmlAttr PROMPT_CONSTRAINED = createAttr(PROMPT, "CONSTRAINED");
	public final XmlAttr PROMPT_OPTIONAL = createAttr(PROMPT, "OPTIONAL");
	public final XmlAttr PROMPT_SAPVARIABLE = createAttr(PROMPT, "SAPVARIABLE");
	public final XmlAttr PROMPT_SAPTYPE = createAttr(PROMPT, "SAPTYPE");
	public final XmlAttr PROMPT_ORDER = createAttr(PROMPT, "ORDER");
	public final XmlAttr PROMPT_ORIGIN = createAttr(PROMPT, "ORIGIN");

	public final XmlAttr PROMPT_DPID = createAttr(PROMPT, "DPID");
	public final XmlAttr PROMPT_DPNAME = createAttr(PROMPT, "DPNAME"); // Name of the DP
	public final XmlAttr PROMPT_DPLINKS = createAttr(PROMPT, "DPLINKS");

	public final XmlAttr PROMPT_DEFINITIVE = createAttr(PROMPT, "DEFINITIVE");
	public final XmlAttr PROMPT_SKIPPED = createAttr(PROMPT, "SKIPPED");
	public final XmlAttr PROMPT_LOV_DEPTH = createAttr(PROMPT, "LOV_DEPTH");

	public final XmlTag VALUE = createTag(null, "VALUE");

	/**
	 * These attribute names are mixed case while the rest of this vocabulary is upper case; XML
	 * names match case-sensitively, so the strings must stay exact. "Type" equals
	 * ParserValueType.XMLValueType.Attribute.
	 */
	public final XmlAttr VALUE_ROWINDEX = createAttr(VALUE, "RowIndex");
	public final XmlAttr VALUE_TYPE = createAttr(VALUE, "Type");

	private PromptStruct() {
	}

	/**
	 * Created once when the class initializes; the private constructor leaves this as the only
	 * instance.
	 */
	private static PromptStruct instance = new PromptStruct();

	public static PromptStruct getInstance() {
		return instance;
	}
}
