/*
 * Extends the SDK data provider command with an ordered list of payload objects that write their
 * own XML, and reads the data source subtype from the command's provider.
 */
package com.sap.sl.cdp.parser.xml;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.sdk.parser.xml.DPCommand;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.parser.xml.ProcessDPAction;

import java.util.ArrayList;
import java.util.List;

public class CustomDPCommand extends DPCommand {


	/**
	 * Payloads are kept in insertion order, and XmlCustomDPCommands writes them in that order. The
	 * getter hands back this same list, not a copy.
	 */
	private List<ICDPXMLWriteable> xmlWriteableObjects = new ArrayList<ICDPXMLWriteable>();

	public CustomDPCommand(ProcessDPAction processAction, List<OutputOption> outputOptions, DataProvider dataProvider) {
		super(processAction, outputOptions, dataProvider);

	}

	public void addXmlWriteableObject(ICDPXMLWriteable xmlWriteableObject) {
		this.xmlWriteableObjects.add(xmlWriteableObject);
	}

	public List<ICDPXMLWriteable> getXmlWriteableObjects() {
		return this.xmlWriteableObjects;
	}

	/**
	 * Walks provider, header, then data source info, returning null as soon as any link is
	 * missing.
	 */
	public String getDPSubType() {
    if (getDataProvider() == null)
      return null;

    if(getDataProvider().getDataSourceHeader() == null)
      return null;

    DataSourceInfo dsInfo = getDataProvider().getDataSourceHeader().getDataSourceInfo();

    if(dsInfo == null)
      return null;

    return dsInfo.getDataSourceSubType();

	}
}
