/*
 * Builds XML command strings for custom data providers from a data source info, a data provider
 * and payload objects. Every public method logs and throws a CDPSLException keyed UNEXPECTED_ERROR
 * when one of its checked arguments is null. The builders then collect OutputOption entries and
 * wrap them with an action in a CustomDPCommand that carries the data source ID, the type name and
 * one payload. That command goes into DPCommands, then into XmlCustomDPCommands, and createCommand
 * writes it to a string. The sample-data and edit-options builders can instead return only the
 * WorkspaceLoadingHelper output-mode string, as the load and DS-params builders always do.
 */
package com.sap.sl.cdp.parser.xml;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.cdp.customdatasource.CDPResultObjectList;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.dataprovider.CustomDPEditOptions;
import com.sap.sl.cdp.exception.CDPSLException;
import com.sap.sl.cdp.messages.SLCDPMessages;
import com.sap.sl.cdp.util.CDPLogHelper;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.sdk.parser.xml.DPCommands;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.parser.xml.ProcessDPAction;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomDPCommandFactory extends DataProviderCommandFactory {

	/**
	 * Creates a command to get sample data for raw SQL and lookup components of FHSQL
	 * 
	 * @return String
	 */
	public static String createSampleDataXMLCommand(CustomDataSourceInfo fhDSInfo, DataProvider dataProvider,boolean buildCommandIDs) {
    // Debug messages are built only when debug logging is on for this class; the same guard
    // brackets the entry and exit of every public method.
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class)) CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Entering method createSampleDataXMLCommand");

    // Both arguments are read below without further checks, so a null is logged here and thrown as
    // an UNEXPECTED_ERROR CDPSLException.
    if (fhDSInfo == null || dataProvider == null) {
			CDPSLException ve = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(CustomDPCommandFactory.class, "create UPDATECUSTOMDP command failed:input parameter is null.", ve);
			throw ve;
		}

		List<OutputOption> options = new ArrayList<>();

    // Sampling output is always requested; the list then grows by at most one DS_PARAMS entry.
    options.add(new OutputOption(OutputComponent.DP_SAMPLING, dataProvider.getID()));

		// add params as well
		Map<?, ?> p = fhDSInfo.getDsParameters();
		
		// DS_PARAMS is requested only when the info's parameter map is null or empty. For example,
		// an info with two parameters yields just the one sampling option.
		if (p == null || p.isEmpty()) {
			options.add(new OutputOption(OutputComponent.DS_PARAMS, dataProvider.getID(), fhDSInfo.getDataSourceID()));
		}
		
		if (CDPLogHelper.isDebug(CustomDPCommandFactory.class)) CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Exiting method createSampleDataXMLCommand");
		
		// When buildCommandIDs is true, the options become a full UPDATE_CUSTOM_DP command
		// carrying the data source info. Otherwise only the options are passed to
		// WorkspaceLoadingHelper and its string is returned.
		if(buildCommandIDs)
			 return createUpdateDPCommand(fhDSInfo, dataProvider, options);
		else
			 return WorkspaceLoadingHelper.createXmlOutputModeFromOptions(options);		
	}
	
	/**
	 * Creates a command to get query information for FHSQL (the edit options of the data provider)
	 * @param dataProvider
	 * @param fhDSInfo
	 * @param buildCommandIDs
	 * @return String
	 */
	public static String createEditDPOptionsXMLCommand(DataProvider dataProvider, CustomDataSourceInfo fhDSInfo, boolean buildCommandIDs) {
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class)) CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Entering method createEditDPOptionsXMLCommand");

    // Same null rule as the sample-data builder: either argument being null is logged and thrown
    // as UNEXPECTED_ERROR.
    if (fhDSInfo == null || dataProvider == null) {
			CDPSLException ve = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(CustomDPCommandFactory.class, "create UPDATECUSTOMDP command failed:input parameter is null.", ve);
			throw ve;
		}

		List<OutputOption> options = new ArrayList<>();

    // Requests the provider's edit options, keyed by its ID, in place of sampling; the rest
    // follows createSampleDataXMLCommand.
    options.add(new OutputOption(OutputComponent.DP_EDIT_OPTIONS, dataProvider.getID()));

    // add params as well
    Map<?, ?> p = fhDSInfo.getDsParameters();

    // Adds DS_PARAMS only for a null or empty parameter map, giving one or two options.
    if (p == null || p.isEmpty()) {
      options.add(new OutputOption(OutputComponent.DS_PARAMS, dataProvider.getID(), fhDSInfo.getDataSourceID()));
    }

    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class)) CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Exiting method createSampleDataXMLCommand");
    
    // The flag picks between a full UPDATE_CUSTOM_DP command and the bare output-mode string, as
    // in the sample-data builder.
    if(buildCommandIDs)
      return createUpdateDPCommand(fhDSInfo, dataProvider, options);
    else
      return WorkspaceLoadingHelper.createXmlOutputModeFromOptions(options);
	}

	/**
	 * Creates a command to add a FHSQL data provider.
	 * 
	 * @param fhDSInfo CustomDataSourceInfo
	 * 
	 * @return String
	 */
	public static String createAddCustomDPXMLCommand(CustomDataSourceInfo fhDSInfo) {
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class)) CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Entering method createAddCustomDPXMLCommand");

		List<OutputOption> options = new ArrayList<OutputOption>();

		// Only the info is required here; the command below is built with a null data provider.
		if (fhDSInfo == null) {
			CDPSLException ve = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(CustomDPCommandFactory.class, "create ADDDP command failed:CustomDataSourceInfo is null.", ve);
			throw ve;
		}

		// Requests DPLIST output plus CUSTOM_DS_INFO and DATASOURCE_ID. The latter two are
		// addressed with the literal "last" where other builders pass a provider ID.
		options.add(new OutputOption(OutputComponent.DPLIST));
		
		options.add(new OutputOption(OutputComponent.CUSTOM_DS_INFO, "last"));
		options.add(new OutputOption(OutputComponent.DATASOURCE_ID, "last"));

		// This is an ADD_DP command with no data provider. Its type name comes from the info,
		// whose data source type must be non-null because getName is called on it directly.
		CustomDPCommand dpCommand = new CustomDPCommand(ProcessDPAction.ADD_DP, options, null);
		dpCommand.setDataSourceType(fhDSInfo.getDataSourceType().getName());
		dpCommand.setDataSourceID(fhDSInfo.getDataSourceID());
		// The info itself is the payload that XmlCustomDPCommands writes into the command.
		dpCommand.addXmlWriteableObject(fhDSInfo);
		
		// A single-command batch: XmlCustomDPCommands takes the list from DPCommands, and
		// createCommand serializes it.
		DPCommands cmds = new DPCommands();
		cmds.add(dpCommand);
		
		XmlCustomDPCommands xmlDPCmds = new XmlCustomDPCommands(cmds.getCommands());
		if (CDPLogHelper.isDebug(CustomDPCommandFactory.class)) CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Exiting method createAddCustomDPXMLCommand");
		
		return createCommand(xmlDPCmds);
	}

	/**
	 * Creates a command to update a FHSQL data source.
	 * Wraps this into updatecustomdp command
	 * 
   * @param fhData CDPResultObjectList
	 * @param fhDSInfo CustomDataSourceInfo
   * @param dataProvider DataProvider
	 * 
	 * @return String
	 */
	public static String createUpdateCustomDSOXMLCommand(CDPResultObjectList fhData, CustomDataSourceInfo fhDSInfo, DataProvider dataProvider) {
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Entering method createUpdateCustomDSOXMLCommand");
    // All three arguments are dereferenced below, so any null is logged and thrown as
    // UNEXPECTED_ERROR.
    if (fhData == null || fhDSInfo == null || dataProvider == null){
			CDPSLException ve = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(CustomDPCommandFactory.class, "create UPDATECUSTOMDP command failed:input parameter is null.", ve);
			throw ve;
		}
		
		// Asks for DATASOURCE, DATASOURCE_ID and DS_PARAMS output, each keyed by the provider ID.
		List<OutputOption> outputOptions = new ArrayList<OutputOption>();
		outputOptions.add(new OutputOption(OutputComponent.DATASOURCE,dataProvider.getID() ));
		outputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID,dataProvider.getID() ));
		outputOptions.add(new OutputOption(OutputComponent.DS_PARAMS,dataProvider.getID() ));
		
		// The payload is the result object list, not the info. XmlCustomDPCommands puts a DS
		// element carrying the command's data source ID ahead of such a list when it writes the DP
		// element.
		CustomDPCommand dpCommand = new CustomDPCommand(ProcessDPAction.UPDATE_CUSTOM_DP, outputOptions,dataProvider );
		dpCommand.setDataSourceID(fhDSInfo.getDataSourceID());
		dpCommand.setDataSourceType(fhDSInfo.getDataSourceType().getName());
		dpCommand.addXmlWriteableObject(fhData);
		DPCommands cmds = new DPCommands();
		cmds.add(dpCommand);
		XmlCustomDPCommands xmlDPCmds = new XmlCustomDPCommands(cmds.getCommands());
		if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Exiting method createUpdateCustomDSOXMLCommand");
		return createCommand(xmlDPCmds);
	}
	
	/**
	 * Creates a command to set EditDP Options.
	 * 
	 * @param editOptions
	 * @param fhDSInfo
	 * @param dataProvider
	 * @return String
	 */
	public static String createSetEditDPOptionsXMLCommand(CustomDPEditOptions editOptions, CustomDataSourceInfo fhDSInfo, DataProvider dataProvider) {
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Entering method createSetEditDPOptionsXMLCommand");

    // Edit options, info and provider are all required; a null in any of them is logged and thrown
    // as UNEXPECTED_ERROR.
    if (editOptions == null || fhDSInfo == null || dataProvider == null){
			CDPSLException ve = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(CustomDPCommandFactory.class, "create UPDATECUSTOMDP command failed:input parameter is null.", ve);
			throw ve;
		}
		
		List<OutputOption> outputOptions = new ArrayList<OutputOption>();
		// Only the provider's edit options are requested back.
		outputOptions.add(new OutputOption(OutputComponent.DP_EDIT_OPTIONS,dataProvider.getID() ));			
		// The DP_EDIT_OPTIONS action carries the edit options object as its payload, with the data
		// source ID and type name taken from the info.
		CustomDPCommand dpCommand = new CustomDPCommand(ProcessDPAction.DP_EDIT_OPTIONS, outputOptions,dataProvider );
		dpCommand.setDataSourceID(fhDSInfo.getDataSourceID());
		dpCommand.setDataSourceType(fhDSInfo.getDataSourceType().getName());
		dpCommand.addXmlWriteableObject(editOptions);
		DPCommands cmds = new DPCommands();
		cmds.add(dpCommand);
		XmlCustomDPCommands xmlDPCmds = new XmlCustomDPCommands(cmds.getCommands());
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class)) CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Exiting method createSetEditDPOptionsXMLCommand");
    return createCommand(xmlDPCmds);
	}
	
	/**
	 * Creates a command for the given action on a custom data source.
	 * 
	 * @param fhDSInfo CustomDataSourceInfo
   * @param dataProvider DataProvider
   * @param processAction ProcessDPAction
	 * 
	 * @return String
	 */
	public static String createUpdateCustomDSXMLCommand(CustomDataSourceInfo fhDSInfo, DataProvider dataProvider, ProcessDPAction processAction) {
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Entering method createUpdateCustomDSXMLCommand");

		// processAction is not checked here; a null action yields the three-item output list,
		// because createOutputItems compares it by identity.
		if (fhDSInfo == null || dataProvider == null){
			CDPSLException ve = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			CDPLogHelper.logError(CustomDPCommandFactory.class, "create UPDATECUSTOMDP command failed:input parameter is null.", ve);
			throw ve;
		}
		// The output items depend on the action; see createOutputItems for the validation case.
		List<OutputOption> outputOptions = createOutputItems(processAction,dataProvider);		
		CustomDPCommand dpCommand = new CustomDPCommand(processAction, outputOptions,dataProvider );
		dpCommand.setDataSourceID(fhDSInfo.getDataSourceID());
		dpCommand.setDataSourceType(fhDSInfo.getDataSourceType().getName());
		// The info is the payload, so any action passed in, VALIDATE_CUSTOM_DP included, sends the
		// full custom data source info.
		dpCommand.addXmlWriteableObject(fhDSInfo);		
		DPCommands cmds = new DPCommands();
		cmds.add(dpCommand);		
		XmlCustomDPCommands xmlDPCmds = new XmlCustomDPCommands(cmds.getCommands());
		if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Exiting method createUpdateCustomDSXMLCommand");
		return createCommand(xmlDPCmds);
	}

	/**
	 * Creates the output items for a custom data source command;
	 * VALIDATE CUSTOM DP leaves out the data source itself.
	 * 
	 * @param processAction ProcessDPAction
   * @param dataProvider DataProvider
   *
	 * @return List<OutputOption>
	 */
	private static List<OutputOption> createOutputItems(ProcessDPAction processAction, DataProvider dataProvider) {
		List<OutputOption> outputItems = new ArrayList<OutputOption>();
		
		// These two items are present for every action, keyed by the provider ID.
		outputItems.add(new OutputOption(OutputComponent.CUSTOM_DS_INFO,dataProvider.getID() ));
		outputItems.add(new OutputOption(OutputComponent.DATASOURCE_ID,dataProvider.getID() ));
		
		// Identity comparison on the enum: VALIDATE_CUSTOM_DP gets two items, while any other
		// action, or null, gets three with DATASOURCE last.
		if(processAction != ProcessDPAction.VALIDATE_CUSTOM_DP) {
			outputItems.add(new OutputOption(OutputComponent.DATASOURCE,dataProvider.getID() ));
		}

		
		return outputItems;
	}
	
  /**
   * Returns a command to load a datasource.
   *
   * @param dataProvider DataProvider
   *
   * @return String
   */
  public static String loadDataSourceXMLCommand(DataProvider dataProvider) {
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Entering method loadDataSourceXMLCommand");
    // Only the provider is needed; a null one is logged and thrown as UNEXPECTED_ERROR.
    if (dataProvider == null) {
      CDPSLException ve = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
      CDPLogHelper.logError(CustomDPCommandFactory.class, "create ProcessDP command failed:input parameter is null.", ve);
      throw ve;
    }

    // Requests DATASOURCE and DATASOURCE_ID for the provider. No DPCommand is built; only the
    // output-mode string from WorkspaceLoadingHelper is returned.
    List<OutputOption> outputOptions = new ArrayList<OutputOption>();
    outputOptions.add(new OutputOption(OutputComponent.DATASOURCE, dataProvider.getID()));
    outputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID, dataProvider.getID()));

    String result =  WorkspaceLoadingHelper.createXmlOutputModeFromOptions(outputOptions);
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Exiting method loadDataSourceXMLCommand");

    return result;
  }

	/**
	 * Builds a command to retrieve the DS params for a data source.
	 * @param dsId String
	 *
	 * @return String
	 */
	public static String getDSParamsCommand(String dsId) {
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Entering method getDSParamsCommand");

    // A null data source ID is rejected the same way as a null provider elsewhere.
    if (dsId == null) {
      CDPSLException ve = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
      CDPLogHelper.logError(CustomDPCommandFactory.class, "create ProcessDP command failed:input parameter is null.", ve);
      throw ve;
    }

    List<OutputOption> outputOptions = new ArrayList<OutputOption>();
    // No provider ID is passed, only the data source ID, so DS_PARAMS is addressed by the data
    // source alone.
    outputOptions.add(new OutputOption(OutputComponent.DS_PARAMS, null, dsId));

    // The result is the output-mode string alone, without a surrounding DPCOMMAND element.
    String result =  WorkspaceLoadingHelper.createXmlOutputModeFromOptions(outputOptions);
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Exiting method getDSParamsCommand");
		return result;
	}
	
	/**
	 * Creates a command to update a FHSQL data source.
	 * Wraps this into updatecustomdp command.
	 * 
	 * @param fhDSInfo CustomDataSourceInfo
	 * @param dataProvider DataProvider
	 * @param options List<OutputOption>
   *
	 * @return String
	 */
	private static String createUpdateDPCommand(CustomDataSourceInfo fhDSInfo, DataProvider dataProvider,List<OutputOption> options) {
    // Shared by the sample-data and edit-options builders when buildCommandIDs is true; those
    // callers have already checked fhDSInfo and dataProvider for null.
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Entering method createUpdateDPCommand");

		// Always an UPDATE_CUSTOM_DP action, whatever output options the caller assembled.
		CustomDPCommand dpCommand = new CustomDPCommand(ProcessDPAction.UPDATE_CUSTOM_DP, options, dataProvider);
		dpCommand.setDataSourceType(fhDSInfo.getDataSourceType().getName());
		dpCommand.setDataSourceID(fhDSInfo.getDataSourceID());
		// The info is the only payload, so its own writeXml supplies the command body.
		dpCommand.addXmlWriteableObject(fhDSInfo);		
		
		DPCommands cmds = new DPCommands();
		cmds.add(dpCommand);
		
		XmlCustomDPCommands xmlDPCmds = new XmlCustomDPCommands(cmds.getCommands());
		if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Exiting method createUpdateDPCommand");
		return createCommand(xmlDPCmds);
	}


	/**
	 * Converts a list of DPCommands to an Xml command string.
	 * 
	 * @param commands XmlCustomDPCommands
	 *
	 * @return String
	 */
	private static String createCommand(XmlCustomDPCommands commands) {
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Entering method createCommand");

		String cmd = null;
		
		// The writer collects the XML in memory, and the XmlWriter uses the platform default
		// charset.
		StringWriter w = new StringWriter();
		XmlWriter xmlWriter = new XmlWriter(w, Charset.defaultCharset());
		// Writes DPCOMMANDS with each command, its DP element, its payloads and its output mode;
		// see XmlCustomDPCommands.
		commands.writeXml(xmlWriter);
		// The string is taken before either writer is closed.
		cmd = w.toString();
    xmlWriter.close();

		// StringWriter.close declares IOException although closing it has no effect; any such
		// exception is wrapped as ERROR_REQUEST_TO_SERVER.
		try {
			w.close();
		} catch (IOException e) {
			throw new CDPSLException(SLCDPMessages.ERROR_REQUEST_TO_SERVER, null, e);
		}
    if (CDPLogHelper.isDebug(CustomDPCommandFactory.class))
      CDPLogHelper.logDebug(CustomDPCommandFactory.class, "Exiting method createCommand");

		// Never null here: it is the StringWriter's content, which is empty only if nothing was
		// written.
		return cmd;
	}

}
