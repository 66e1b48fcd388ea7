/*
 * Serializes a list of data provider commands into one DPCOMMANDS XML element. For each command it
 * writes the ID and name, then either a DP element holding the payloads or the bare payloads, and
 * finally the output mode. Each entry in the list must be a CustomDPCommand, since writeXml casts
 * every one.
 */
package com.sap.sl.cdp.parser.xml;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlWriteable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.cdp.customdatasource.CDPResultObjectList;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.parser.xml.DPCommand;
import com.sap.sl.sdk.parser.xml.structure.DPCommandStruct;
import com.sap.sl.sdk.parser.xml.writer.XmlOutputMode;

import java.util.List;

/**
 * XML representation for a list of DPCommands
 *
 */
public class XmlCustomDPCommands implements IXmlWriteable {
	static final DPCommandStruct DPCOMMAND_TAGS = DPCommandStruct.getInstance();

	/**
	 * The list is stored as passed in, so later changes to the caller's list show up in the next
	 * write.
	 */
	final List<DPCommand> cmds;
	
	public XmlCustomDPCommands(List<DPCommand> cmds) {
		this.cmds = cmds;
	}
	
	
	/**
	 * Writes out the content of a DPCommands list in Xml.
	 *
	 */
	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		writer.startElement(DPCOMMAND_TAGS.DPCOMMANDS.getName());
		
		for (DPCommand cmd : cmds) {
			// A command of any other DPCommand subclass fails here with a ClassCastException.
			writeDPCommand((CustomDPCommand)cmd, writer);
		}
		
		writer.endElement(DPCOMMAND_TAGS.DPCOMMANDS.getName());
	}
	
	private void writeDPCommand(CustomDPCommand dpCommand, XmlWriter writer)
		throws XmlException {
		writer.startElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
		
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CID.getName(), Integer.toString(dpCommand.getID()));
		writer.attribute(DPCOMMAND_TAGS.DPCOMMAND_CNAME.getName(), dpCommand.getCommandName());
		
		// With a DP ID, the payloads are nested inside a DP element carrying the provider ID and
		// type. Without one, they are written directly under DPCOMMAND.
		if (dpCommand.getDpID() != null) {
			writer.startElement(DPCOMMAND_TAGS.DP.getName());
			
			writer.attribute(DPCOMMAND_TAGS.DP_ID.getName(), dpCommand.getDataProvider().getID());
			writer.attribute(DPCOMMAND_TAGS.DP_TYPE.getName(), dpCommand.getDsType());
      // for EXT DPs only
      if (DataSourceType.EXT.getName().equalsIgnoreCase(dpCommand.getDsType()) && dpCommand.getDPSubType() != null) {
        writer.attribute(DPCOMMAND_TAGS.DP_SUBTYPE.getName(), dpCommand.getDPSubType());
      }
			for (ICDPXMLWriteable functionHub : dpCommand.getXmlWriteableObjects()) {
        // For a result object list, a DS element with the data source ID and type comes before the
        // payload. It is skipped when the command has no data source ID.
        if(functionHub instanceof CDPResultObjectList) {
          // the DS element is written ahead of the result data
          String dsId = dpCommand.getDsId();
          if(dsId != null){
            writer.startElement(DPCOMMAND_TAGS.DS.getName());
            writer.attribute(DPCOMMAND_TAGS.DSID.getName(), dsId);
            writer.attribute(DPCOMMAND_TAGS.DSTYPE.getName(), dpCommand.getDsType());
            writer.endElement(DPCOMMAND_TAGS.DS.getName());
          }
        }
        functionHub.writeXml(writer);
			}
			
			writer.endElement(DPCOMMAND_TAGS.DP.getName());
		} else {
			for (ICDPXMLWriteable functionHub : dpCommand.getXmlWriteableObjects()) {
				functionHub.writeXml(writer);
			}
		}
		
		// The output mode comes last inside DPCOMMAND, after the DP element or the bare payloads.
		XmlOutputMode outputOptions = new XmlOutputMode(dpCommand.getOutputMode());
		outputOptions.writeXml(writer);
		
    writer.endElement(DPCOMMAND_TAGS.DPCOMMAND.getName());
	}
}
