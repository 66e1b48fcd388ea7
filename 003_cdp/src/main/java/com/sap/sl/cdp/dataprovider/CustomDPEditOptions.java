/*
 * Carries four edit and refresh flags for a data provider, all false until set, and writes two of
 * them out as XML.
 */
package com.sap.sl.cdp.dataprovider;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.cdp.parser.xml.ICDPXMLWriteable;

public class CustomDPEditOptions implements ICDPXMLWriteable
{
	/**
	 * Package-private, so classes in this package can read and write the flags directly without
	 * the setters.
	 */
	boolean isRefreshable;
	boolean isEditable;
	boolean isEffectiveEditable;
	boolean isEffectiveRefreshable;

	public boolean isRefreshable()
	{
		return isRefreshable;
	}

	public void setRefreshable(boolean isRefreshable)
	{
		this.isRefreshable = isRefreshable;
	}

	public boolean isEditable()
	{
		return isEditable;
	}

	public void setEditable(boolean isEditable)
	{
		this.isEditable = isEditable;
	}

	public boolean isEffectiveEditable()
	{
		return isEffectiveEditable;
	}

	public void setEffectiveEditable(boolean isEffectiveEditable)
	{
		this.isEffectiveEditable = isEffectiveEditable;
	}

	public boolean isEffectiveRefreshable()
	{
		return isEffectiveRefreshable;
	}

	public void setEffectiveRefreshable(boolean isEffectiveRefreshable)
	{
		this.isEffectiveRefreshable = isEffectiveRefreshable;
	}

	/**
	 * Writes two sibling DPEDITOPTIONS elements, each a NAME/VALUE pair; only isEditable and
	 * isRefreshable are written. Example: editable true, refreshable false gives VALUE "true" then
	 * VALUE "false".
	 */
	public void writeXml(XmlWriter writer)
	{
		writer.startElement("DPEDITOPTIONS");
		writer.attribute("NAME", "iseditable");
		writer.attribute("VALUE", Boolean.toString(isEditable));
		writer.endElement("DPEDITOPTIONS");
		writer.startElement("DPEDITOPTIONS");
		writer.attribute("NAME", "isrefreshable");
		writer.attribute("VALUE", Boolean.toString(isRefreshable));
		writer.endElement("DPEDITOPTIONS");
	}
}
