package com.sap.sl.sdk.services.util;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.parameter.Answer;
import com.sap.sl.sdk.parser.xml.DPChangeDataSourceParameterCommand;
import com.sap.sl.sdk.parser.xml.DPCommand;
import com.sap.sl.sdk.parser.xml.DPCommands;
import com.sap.sl.sdk.parser.xml.DPCustomQueryCommand;
import com.sap.sl.sdk.parser.xml.DPDataSourceParameterCommand;
import com.sap.sl.sdk.parser.xml.DPGetFormulaMembersCommand;
import com.sap.sl.sdk.parser.xml.DPUpdateCommand;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.parser.xml.ProcessDPAction;
import com.sap.sl.sdk.parser.xml.ProcessDPParameter;
import com.sap.sl.sdk.parser.xml.SynchroCommand;
import com.sap.sl.sdk.parser.xml.writer.XmlDPCommands;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the XML string representations of data provider commands, such as:
 * <p>
 * <ul>
 * <li>{@code createAddDataProviderXMLCommand}</li>
 * <li>{@code createRemoveDataProviderXMLCommand}</li>
 * <li>{@code createRefreshDrillXMLCommand}</li>
 * <li>{@code createRefreshBatchXMLCommand}</li>
 * <li>{@code createRunQueryXMLCommand}</li>
 * <li>{@code createRetrieveDataProviderResultsXMLCommand}</li>
 * <li>{@code createSynchroXMLCommand}</li>
 * </ul>
 */
public class DataProviderCommandFactory {
    /**
     * Creates a string representing an add data provider command
     * 
     * @param isDataSourceHeaderInWorkspace specifies if the data source header already exists in the workspace,
     * @param dataSourceType the data source type of the data provider to be added.
     * @param dataSourceIdentifier specifies the identifier of the data source used to generate the data provider's query.
     * @return the XML string representation of the command.
     */
    public static String createAddDataProviderXMLCommand(boolean isDataSourceHeaderInWorkspace, DataSourceType dataSourceType, String dataSourceIdentifier) {
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DPLIST));
        // DATASOURCE_ID is requested with the value "last" only when the workspace has no header
        // for this data source yet. DPLIST is always returned so the caller can see the new
        // provider in the list.
        if (!isDataSourceHeaderInWorkspace) {
            outputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID, "last"));
        }

        DPCommand dataProviderCommand = new DPCommand(ProcessDPAction.ADD_DP, outputOptions);
        // dataSourceType must not be null, since getName() is called on it here.
        String dataSourceTypeName = dataSourceType.getName();
        dataProviderCommand.setDataSourceType(dataSourceTypeName);
        // For DIRECT_ACCESS, DSL and PQUERY sources the identifier travels as an attachment, so
        // dataSourceIdentifier is ignored and not written into the command. Every other type
        // carries it inline.
        if (dataSourceType == DataSourceType .DIRECT_ACCESS || dataSourceType == DataSourceType .DSL || dataSourceType == DataSourceType .PQUERY) {
            dataProviderCommand.setDSIDAsAttachment(true);
        }
        else {
            dataProviderCommand.setDataSourceID(dataSourceIdentifier);
        }

        DPCommands dataProviderCommands = new DPCommands();
        dataProviderCommands.add(dataProviderCommand);
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(dataProviderCommands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Creates a string representing a remove data provider command
     * 
     * @param dataProvider the DataProvider instance to remove
     * @return the XML string representation of the command
     */
    public static String createRemoveDataProviderXMLCommand(DataProvider dataProvider) {
        DPCommands commands = new DPCommands();

        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));

        commands.add(new DPCommand(ProcessDPAction.REMOVE_DP, outputOptions, dataProvider));

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }
    
     /**
     * Creates a string representing a duplicate data provider command
     * 
     * @param dataProvider the DataProvider instance to duplicate
     * @return the XML string representation of the command
     */
    public static String createDuplicateDataProviderXMLCommand(DataProvider dataProvider) {
         DPCommands commands = new DPCommands();

        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DPLIST));
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID));      
        outputOptions.add(new OutputOption(OutputComponent.DS_PARAMS));

        commands.add(new DPCommand(ProcessDPAction.DUPLICATE_DP, outputOptions, dataProvider));

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Creates a refresh batch command for a data provider
     * 
     * @param workspace the instance of the {@code Workspace}
     * @param dataProvider the DataProvider instance to refresh
     * @param refreshAllowedDPs the flag to handle refresh_allowedDPs parameter
     * @return the XML string representation of the command
     */
    public static String createRefreshBatchXMLCommand(Workspace workspace, DataProvider dataProvider, boolean refreshAllowedDPs) {
        DPCommands commands = new DPCommands();
        // A false flag passes a null parameter rather than omitting the argument, so no
        // REFRESH_ALLOWEDDPS parameter is written.
        ProcessDPParameter param = refreshAllowedDPs ? ProcessDPParameter.REFRESH_ALLOWEDDPS : null;

        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));
        outputOptions.add(new OutputOption(OutputComponent.DP_PARAMS));
        // Batch refresh also asks for DATA_RESULT_INFO, which the drill refresh below does not.
        outputOptions.add(new OutputOption(OutputComponent.DATA_RESULT_INFO));

        commands.add(new DPCommand(ProcessDPAction.REFRESH_BATCH, param, outputOptions, dataProvider));

        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Creates a refresh drill command for a data provider
     * 
     * @param workspace the instance of the {@code Workspace}
     * @param dataProvider the DataProvider instance to refresh
     * @param refreshAllowedDPs the flag to handle refresh_allowedDPs parameter
     * @return the XML string representation of the command
     */
    public static String createRefreshDrillXMLCommand(Workspace workspace, DataProvider dataProvider, boolean refreshAllowedDPs) {
        DPCommands commands = new DPCommands();
        ProcessDPParameter param = refreshAllowedDPs ? ProcessDPParameter.REFRESH_ALLOWEDDPS : null;
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));
        outputOptions.add(new OutputOption(OutputComponent.DP_PARAMS));

        commands.add(new DPCommand(ProcessDPAction.REFRESH_DRILL, param, outputOptions, dataProvider));

        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Creates a command to get the members of formulas.
     * @param memberPaths
     *      a map which key is the dictionary entry identifier and values
     *      are the list of the associated member path.
     * @return the XML string representation of the command
     */
    public static String createGetFormulaMembersXMLCommand(Map<String, List<String>> memberPaths) {
        // Fully qualified names point to the same types as the imports, so this builds the same
        // kind of single-command batch as the other factory methods.
        com.sap.sl.sdk.parser.xml.DPCommands commands = new com.sap.sl.sdk.parser.xml.DPCommands();

        DPGetFormulaMembersCommand command = com.sap.sl.sdk.parser.xml.DPGetFormulaMembersCommand.newInstance(memberPaths);
        commands.add(command);
        com.sap.sl.sdk.parser.xml.writer.XmlDPCommands xmlDataProviderCommands = new com.sap.sl.sdk.parser.xml.writer.XmlDPCommands(commands.getCommands());
        return com.sap.sl.sdk.services.util.DataProviderCommandFactory.createCommand(xmlDataProviderCommands);

    }

    /**
     * Creates a run query command for a data provider
     * 
     * @param workspace the instance of the {@code Workspace}
     * @param dataProvider the DataProvider instance to be updated.
     * @param refreshAllowedDPs the flag to handle refresh_allowedDPs parameter
     *
     * @return the XML string representation of the command
     */
    public static String createRunQueryXMLCommand(Workspace workspace, DataProvider dataProvider, boolean refreshAllowedDPs) {
        return createQueryXMLCommand(workspace, dataProvider, ProcessDPAction.RUN_QUERY, refreshAllowedDPs);
    }
    
    /**
     * Placeholder for a retrieve data provider results command; no command
     * is built.
     * 
     * @return always {@code null}
     */
    public static String createRetrieveDataProviderResultsXMLCommand() {
        return null;
    }

    /**
     * Creates a synchronization command for a dictionary
     * 
     * @param dictionary the dictionary to synchronize
     * @return the XML string representation of the command
     */
    public static String createSynchroXMLCommand(Dictionary dictionary) {
        DPCommands commands = new DPCommands();

        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));

        commands.add(new SynchroCommand(dictionary, outputOptions));

        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Build the command to perform an "updateObject XmlQuerySpec" then a "Prepare"
     * 
     * @param workspace
     * @param dataProvider
     * @param options
     * @return the XML string representation of the command
     */
    public static String createSetQueryAndPrepareXMLCommand(Workspace workspace, DataProvider dataProvider, Map<String, String> options) {
        DPCommands commands= new DPCommands();
        
        // The update commands come before the prepare command, so the query specs are updated
        // before the prepare runs. If no data provider changed, the batch holds only the prepare.
        addSetQueryCommand(commands, workspace, dataProvider);
        
        // add a "prepare" command
        commands.add(createRawPrepareCommand(workspace, dataProvider, true, options));
        
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Build the command to perform an "updateObject XmlQuerySpec"
     * 
     * @param workspace
     * @param dataProvider
     * @return the XML string representation of the command
     */
    public static String createSetQueryXMLCommand(Workspace workspace, DataProvider dataProvider) {
        DPCommands commands= new DPCommands();
        
        addSetQueryCommand(commands, workspace, dataProvider);
        
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Adds commands to the XML data provider commands if any query spec or query parameters has been changed
     *
     * @param commands the DPCommands instance to be updated
     * @param workspace the workspace
     * @param dataProvider the data provider to update.
     */
    static void addSetQueryCommand(DPCommands commands, Workspace workspace, DataProvider dataProvider) {
        // if specified dataProvider is null, iterate to include all data providers
        if (dataProvider != null) {
            // The casts require every DataProvider passed here to be an SdkDataProviderImpl; any
            // other implementation throws ClassCastException. Nothing is added when neither the
            // query spec nor the query parameters changed, so the caller may end up serializing an
            // empty command list.
            if (((SdkDataProviderImpl)dataProvider).isQuerySpecChanged() ||
                ((SdkDataProviderImpl)dataProvider).isQueryParametersChanged())
            {
                commands.add(new DPUpdateCommand(dataProvider, DPUpdateCommand.UpdateCmd.XML_QUERY_SPEC));
            }
        }
        else {
            // With a null data provider the workspace must be a WorkspaceImpl, and every data
            // provider it returns is cast to SdkDataProviderImpl. Only the changed ones get an
            // XML_QUERY_SPEC update, in the workspace's own order.
            for (DataProvider dp: ((WorkspaceImpl)workspace).getDataProviders()) {
                if (((SdkDataProviderImpl)dp).isQuerySpecChanged() ||
                    ((SdkDataProviderImpl)dp).isQueryParametersChanged())
                {
                    commands.add(new DPUpdateCommand(dp, DPUpdateCommand.UpdateCmd.XML_QUERY_SPEC));
                }
            }
        }
    }

    /**
     * Same as the four-argument form with no options, so the action is always PREPARE_TO_REFRESH
     * and no REFRESH_ALLOWEDDPS parameter is set.
     */
    public static DPCommand createRawPrepareCommand(Workspace workspace, DataProvider dataProvider, boolean noDSParam) {
        return createRawPrepareCommand(workspace, dataProvider, noDSParam, null);
    }

    private static DPCommand createRawPrepareCommand(Workspace workspace, DataProvider dataProvider, boolean noDSParam, Map<String, String> options){
        // add a "prepare" command
        List<OutputOption> prepareOptions = new ArrayList<OutputOption>();
        prepareOptions.add(new OutputOption(OutputComponent.DICTIONARY));

        // If no datasource header has been defined, a DataSourceID header
        // is requested with the prepare
        if ( (workspace!=null) && (((WorkspaceImpl) workspace).getDataSourceHeaders().size()==0) ) {
            prepareOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID));
        }

        // request the description of the data source parameters (ds_parameter)
        if (noDSParam) {
            prepareOptions.add(new OutputOption(OutputComponent.DS_PARAMS));
        }
        // Both option flags count only when the map is non-null and the value parses as "true",
        // ignoring case; a missing key, null value or any other text means false. For example
        // {"applyAndCloseAction": "TRUE"} selects GENERATE_SQL, while {"applyAndCloseAction":
        // "yes"} keeps PREPARE_TO_REFRESH.
        boolean refreshAllowedDPs = options != null && Boolean.parseBoolean(options.get("refreshDpsWithUniverseRights"));
        ProcessDPParameter param = refreshAllowedDPs ? ProcessDPParameter.REFRESH_ALLOWEDDPS : null;
        boolean applyAndCloseAction = options != null && Boolean.parseBoolean(options.get("applyAndCloseAction"));
        ProcessDPAction dpAction = applyAndCloseAction ? ProcessDPAction.GENERATE_SQL : ProcessDPAction.PREPARE_TO_REFRESH;

        return new DPCommand(dpAction, param, prepareOptions, dataProvider);
    }


    /**
     * Unlike the prepare command, this takes no options and never sets a ProcessDPParameter; the
     * action is always RUN_QUERY.
     */
    public static DPCommand createRawRunCommand(Workspace workspace, DataProvider dataProvider, boolean noDSParam) {
        // add a "run query" command
        List<OutputOption> prepareOptions = new ArrayList<OutputOption>();
        prepareOptions.add(new OutputOption(OutputComponent.DICTIONARY));

        // If no datasource header has been defined, a DataSourceID header
        // is requested with the run
        if ( (workspace!=null) && (((WorkspaceImpl) workspace).getDataSourceHeaders().size()==0) ) {
            prepareOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID));
        }

        // request the description of the data source parameters (ds_parameter)
        if (noDSParam) {
            prepareOptions.add(new OutputOption(OutputComponent.DS_PARAMS));
        }

        return new DPCommand(ProcessDPAction.RUN_QUERY, prepareOptions, dataProvider);
    }

    public static String createPurgeXMLCommand(DataProvider dataProvider, boolean purgePrompt) {
        DPCommands commands = new DPCommands();

        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));
        if(purgePrompt){
            commands.add(new DPCommand(ProcessDPAction.PURGE_DATA, ProcessDPParameter.PURGE_PREVIOUSVALUES,outputOptions,dataProvider));
        }else{
            commands.add(new DPCommand(ProcessDPAction.PURGE_DATA, outputOptions, dataProvider));
        }
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }


    /**
     * Creates a query XML command for the given action.
     * @param workspace the instance of the {@link Workspace}
     * @param dataProvider the instance of a {@link DataProvider}
     * @param processDPAction the action of the command
     * @param refreshAllowedDPs the flag to handle refresh_allowedDPs parameter
     * @return the XML string representation of the command
     */
    private static String createQueryXMLCommand(Workspace workspace, DataProvider dataProvider, ProcessDPAction processDPAction, boolean refreshAllowedDPs) {
        DPCommands commands = new DPCommands();

        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));

        ProcessDPParameter param;
        if (refreshAllowedDPs) {
            param = ProcessDPParameter.REFRESH_ALLOWEDDPS;
        }
        else if (dataProvider != null && commands.getCount() > 1) {
            param = ProcessDPParameter.CHECK_ALL_SQL;
        }
        else {
            param = null;
        }

        // create the query command
        DPCommand generateCmd = new DPCommand(processDPAction, param, outputOptions, dataProvider);
        commands.add(generateCmd);
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());

        return createCommand(xmlDataProviderCommands);
    }
    
    /**
     * Creates a string representing a data provider command
     * 
     * @param xmlDPCommands the XML container for data provider commands
     * @return the data provider command
     */
    public static String createCommand(XmlDPCommands xmlDPCommands) {
        StringWriter stringWriter = new StringWriter();
        // The writer encodes as UTF-8, but the result is taken as a Java String from the
        // StringWriter, so the charset applies to the XML produced rather than to the returned
        // text.
        XmlWriter xmlWriter = new XmlWriter(stringWriter, Charset.forName("UTF-8"));
        // write the XML of the commands to stringWriter
        xmlDPCommands.writeXml(xmlWriter);
        // string representation of XML
        String dataProviderCommand = stringWriter.toString();

        // close XmlWriter
        xmlWriter.close();
        // close stringWriter
        try {
            stringWriter.close();
            return dataProviderCommand;
        } catch (IOException e) {
            // The checked IOException from close() is rethrown unchecked so that callers need not
            // declare it. Since the text was read earlier, no partial result is returned on
            // failure.
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates command to generate Query Execution Plan
     * 
     * @param dataProvider the data provider to update.
     * @param resolveParameter set resolveParameter to true will resolve parameters in SQL,false otherwise.
     * @return the XML string representation of the command.
     */
    public static String createGenerateQueryExecutionPlanXMLCommand(DataProvider dataProvider, boolean resolveParameter) {
        return createQueryExecutionPlanXMLCommand(dataProvider, resolveParameter, ProcessDPAction.GENERATE_SQL);
    }

    /**
     * Creates command to reset Query Execution Plan
     * 
     * @param dataProvider the data provider to update.
     * @param resolveParameter set resolveParameter to true will resolve parameters in SQL,false otherwise.
     * @return the XML string representation of the command.
     */
    public static String createResetQueryExecutionPlanXMLCommand(DataProvider dataProvider, boolean resolveParameter) {
        return createQueryExecutionPlanXMLCommand(dataProvider, resolveParameter, ProcessDPAction.FORCE_GENERATE_SQL);
    }

    private static String createQueryExecutionPlanXMLCommand(DataProvider dataProvider, boolean resolveParameter, ProcessDPAction processDPAction) {
        DPCommands commands = new DPCommands();

        List<OutputOption> outputoptions = new ArrayList<OutputOption>();
        // resolveParameter picks the SQL output with parameters resolved, or SQL_ORIGINAL without.
        // getID() is cast to String, so an ID of any other type throws ClassCastException; a null
        // dataProvider throws NullPointerException.
        outputoptions.add(new OutputOption(resolveParameter?OutputComponent.SQL:OutputComponent.SQL_ORIGINAL, dataProvider.getID()));
        commands.add(new DPCommand(processDPAction, outputoptions, dataProvider));

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Changes existing Query Execution Plan
     * 
     * @param dataProvider the data provider to update.
     * @return the XML string representation of the command.
     */
    public static String createChangeQueryExecutionPlanXMLCommand(DataProvider dataProvider) {
        DPCommands commands = new DPCommands();

        List<OutputOption> outputoptions = new ArrayList<OutputOption>();
        // The SQL output is always the resolved form, keyed by the data provider ID, which must be
        // a String.
        outputoptions.add(new OutputOption(OutputComponent.SQL, dataProvider.getID()));
        commands.add(new DPCustomQueryCommand(ProcessDPAction.SET_CUSTOMSQL, outputoptions, dataProvider));

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Validates existing Query Execution Plan
     * 
     * @param dataProvider the data provider to update.
     * @return the XML string representation of the commands.
     */
    public static String createValidateQueryExecutionPlanXMLCommand(DataProvider dataProvider){
        DPCommands commands = new DPCommands();
        // The output option list is null here, unlike the change command, which passes a list.
        commands.add(new DPCustomQueryCommand(ProcessDPAction.VALIDE_CUSTOMSQL, null, dataProvider));

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**   
     * Changes the position of a DataProvider in the workspace
     *    
     * @param dataProvider the DataProvider instance to move.
     * @param to the new desired position.  
     * @return the XML string representation of the commands
     */
    public static String createMoveDataProviderXMLCommand(DataProvider dataProvider, int to) {
        DPCommands commands = new DPCommands();
        
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DPLIST));

        DPUpdateCommand dpUpdateCommand = new DPUpdateCommand(outputOptions, dataProvider, DPUpdateCommand.UpdateCmd.DPORDER);
        // to is sent as given; this method does not check its range against the number of data
        // providers.
        dpUpdateCommand.setNewValue(to);

        commands.add(dpUpdateCommand);
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }


    /**   
     * Changes the name of a DataProvider in the workspace
     *    
     * @param dataProvider the DataProvider instance to rename.
     * @param name the new name of the data provider.  
     * @return the XML string representation of the commands
     */
    public static String createRenameDataProviderXMLCommand(DataProvider dataProvider, String name) {
        DPCommands commands = new DPCommands();

        DPUpdateCommand dpUpdateCommand = new DPUpdateCommand(dataProvider, DPUpdateCommand.UpdateCmd.DPNAME);
        dpUpdateCommand.setNewValue(name);

        commands.add(dpUpdateCommand);
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Creates a command to set data source parameters
     * 
     * @param answers the parameter's answers
     * @param workspace the workspace
     * @return the create data source parameter command
     */
    public static String createSetDSParamsAndPrepareXMLCommand(WorkspaceImpl workspace, List<Answer> answers) {
        DPCommands commands = new DPCommands();
        // One parameter command is built for each answer, in list order, using the data provider
        // that owns the answer's parameter. An empty list yields only the trailing prepare
        // command.
        for (Answer answer : answers) {
            com.sap.sl.dataprovider.impl.SdkDataProviderImpl dataProvider = workspace.getDataProviderWithParameter(answer.getParameterId());
            DPDataSourceParameterCommand command = new DPDataSourceParameterCommand(workspace, answer, dataProvider);
            commands.add(command);
        }

        // Add the prepare command
        commands.add(createRawPrepareCommand(null, null, false));

        // Convert the commands to XML
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Creates a command to set data source parameters
     * 
     * @param answers the parameter's answers
     * @param workspace the workspace
     * @return the create data source parameter command
     */
    public static String createSetDSParamsAndRunXMLCommand(WorkspaceImpl workspace, List<Answer> answers) {
        DPCommands commands = new DPCommands();
        // Same per-answer loop as the prepare variant; an empty answer list produces a batch
        // holding only the run command.
        for (Answer answer : answers) {
            com.sap.sl.dataprovider.impl.SdkDataProviderImpl dataProvider = workspace.getDataProviderWithParameter(answer.getParameterId());
            DPDataSourceParameterCommand command = new DPDataSourceParameterCommand(workspace, answer, dataProvider);
            commands.add(command);
        }

        // Add the run command
        commands.add(createRawRunCommand(null, null, true));

        // Convert the commands to XML
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Creates a command to change parameters
     * 
     * @param dataProvider
     * @param answers
     * @return the changeDSParams command
     */
    public static String createChangeDSParams(SdkDataProviderImpl dataProvider, List<Answer> answers) {
        DPCommands commands = new DPCommands();

        List<OutputOption> ouputOptions = new ArrayList<OutputOption>();
        // Both outputs are keyed by this data provider's ID, so the response covers only this
        // provider.
        ouputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID, dataProvider.getID()));
        ouputOptions.add(new OutputOption(OutputComponent.DS_PARAMS, dataProvider.getID()));
        
        DPChangeDataSourceParameterCommand command = DPChangeDataSourceParameterCommand.newInstance(answers, dataProvider, ouputOptions);
        commands.add(command);

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Creates a clear context command for a data provider
     * 
     * @param dataProvider
     * @return the clearContext command
     */
    public static String createClearContextCommand( DataProvider dataProvider){
        DPCommands commands = new DPCommands();
        
        DPCommand clearContextCommand =  new DPCommand(ProcessDPAction.CLEAR_CONTEXT,dataProvider);
        commands.add(clearContextCommand);

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
        
    }
}
