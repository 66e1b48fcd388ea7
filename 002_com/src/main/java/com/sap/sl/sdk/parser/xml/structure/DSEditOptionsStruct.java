/*
 * Adds DSEDITOPTIONS under the inherited DP tag, with DSEDITOPTION children that carry NAME and
 * VALUE attributes. The constructor is protected, so subclasses can reuse these descriptors, while
 * getInstance returns the shared instance.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class DSEditOptionsStruct extends OutputStruct
{
	//DSEDITOPTIONS
	public final XmlTag DSEDITOPTIONS = this.createTag(DP, "DSEDITOPTIONS");
	public final XmlTag DSEDITOPTION = this.createTag(DSEDITOPTIONS, "DSEDITOPTION");
	public final XmlAttr DSEDITOPTION_NAME = this.createAttr(DSEDITOPTION, "NAME");
	public final XmlAttr DSEDITOPTION_VALUE = this.createAttr(DSEDITOPTION, "VALUE");

	private static DSEditOptionsStruct instance = new DSEditOptionsStruct();
	public static DSEditOptionsStruct getInstance()
	{
		return instance;
	}
	protected DSEditOptionsStruct()
	{

	}
}
