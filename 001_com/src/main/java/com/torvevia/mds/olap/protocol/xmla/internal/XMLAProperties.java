/*
 * Collects the common XMLA request properties and serializes them as a Properties/PropertyList
 * element. writeXML writes the shared entries in a fixed order, then lets the subclass append its
 * own through writePropertyListXML, then closes both elements. writePropertyXML skips null values,
 * blank strings and negative integers, so fields left at their unset defaults never reach the
 * output.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.xml.XmlTextWriter;

public abstract class XMLAProperties
{
	/**
	 * -1 marks unset; writePropertyXML drops negative integers, so Timeout and both range bounds
	 * are written only once set to 0 or more.
	 */
	private int		timeout			= -1;

	private String	dataSourceInfo;

	private String	catalog;

	private int		beginRange		= -1;

	private int		endRange		= -1;

	private String	localIdentifier;

	/**
	 * The empty default is blank and so omitted; content defaults to "Data" and is written unless
	 * replaced by a blank value.
	 */
	private String	format			= "";

	private String	content			= "Data";

	private String	customData;



	public int getBeginRange()
	{
		return beginRange;
	}

	public void setBeginRange(int beginRange)
	{
		this.beginRange = beginRange;
	}

	public String getCatalog()
	{
		return catalog;
	}

	public void setCatalog(String catalog)
	{
		this.catalog = catalog;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String getDataSourceInfo()
	{
		return dataSourceInfo;
	}

	public void setDataSourceInfo(String dataSourceInfo)
	{
		this.dataSourceInfo = dataSourceInfo;
	}

	public int getEndRange()
	{
		return endRange;
	}

	public void setEndRange(int endRange)
	{
		this.endRange = endRange;
	}

	public String getFormat()
	{
		return format;
	}

	public void setFormat(String format)
	{
		this.format = format;
	}

	public String getLocaleIdentifier()
	{
		return localIdentifier;
	}

	public void setLocaleIdentifier(String localIdentifier)
	{
		this.localIdentifier = localIdentifier;
	}

	public int getTimeout()
	{
		return timeout;
	}

	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}

	public void setCustomData(String value)
	{
		customData = value;
	}
	/**
	 * Called after the shared entries and before PropertyList closes, so subclass entries land
	 * inside the same list.
	 */
	protected abstract void writePropertyListXML(XmlTextWriter xmlTextWriter) throws OlapException; 


	public String getCustomData()
	{
		return customData;
	}
	
	public void writeXML(XmlTextWriter xmlTextWriter) throws OlapException
	{
		xmlTextWriter.addStartElement("Properties");
		xmlTextWriter.addStartElement("PropertyList");

		writePropertyXML(xmlTextWriter, "DataSourceInfo", this.getDataSourceInfo());
		writePropertyXML(xmlTextWriter, "CustomData", this.getCustomData());
		writePropertyXML(xmlTextWriter, "Catalog", this.getCatalog());
		writePropertyXML(xmlTextWriter, "Timeout", this.getTimeout());
		writePropertyXML(xmlTextWriter, "Format", this.getFormat());
		writePropertyXML(xmlTextWriter, "Content", this.getContent());
		writePropertyXML(xmlTextWriter, "BeginRange", this.getBeginRange());
		writePropertyXML(xmlTextWriter, "EndRange", this.getEndRange());
		writePropertyXML(xmlTextWriter, "LocaleIdentifier", this.getLocaleIdentifier());

		writePropertyListXML(xmlTextWriter);

		xmlTextWriter.addEndElement("PropertyList");
		xmlTextWriter.addEndElement("Properties");

	}

	/**
	 * Only String and Integer values can be written; any other type leaves isValid false and is
	 * silently dropped. Example: Timeout 30 writes a Timeout element with text 30, -1 writes
	 * nothing, and " x " is written as "x".
	 */
	protected void writePropertyXML(XmlTextWriter xmlTextWriter, String name, Object value) throws OlapException
	{
		Boolean isValid = false;
		String strValue = "";

		if (value == null)
		{
			isValid = false;
		}
		else if (value instanceof String)
		{
			strValue = (String) value;
			isValid = (strValue.trim().length() > 0);
		}
		else if (value instanceof Integer)
		{
			Integer intValue = (Integer) value;
			isValid = (intValue >= 0);
			strValue = intValue.toString();
		}

		if (isValid)
			xmlTextWriter.addElement(name, strValue.trim());
	}
}
