package com.sap.sl.sdk.services.util;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.GeoInfos;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.sdk.parser.xml.ChangeSourceCommand;
import com.sap.sl.sdk.parser.xml.DPChangeDataSourceParameterCommand;
import com.sap.sl.sdk.parser.xml.DPChangeDictionaryExpressionGeoInfos;
import com.sap.sl.sdk.parser.xml.DPChangeMeasureRepresentationCommand;
import com.sap.sl.sdk.parser.xml.DPCommand;
import com.sap.sl.sdk.parser.xml.DPCommands;
import com.sap.sl.sdk.parser.xml.DPCustomQueryCommand;
import com.sap.sl.sdk.parser.xml.DPDataSourceParameterCommand;
import com.sap.sl.sdk.parser.xml.DPGetFormulaMembersCommand;
import com.sap.sl.sdk.parser.xml.DPUpdateCommand;
import com.sap.sl.sdk.parser.xml.DPUpdateCommand.UpdateCmd;
import com.sap.sl.sdk.parser.xml.GeoDataXMLCommand;
import com.sap.sl.sdk.parser.xml.OpenDataSourceCommand;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.parser.xml.PrepareChangeSourceCommand;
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
 * A simple factory to create all data provider commands runtime uses
 */
public class DataProviderCommandFactory
{
    /**
     * Create the add data provider command
     * 
     * @param isDataSourceHeaderInWorkspace
     * @param dataSourceType
     * @param dataProviderType
     * @param dataProviderSubType
     * @param dataSourceIdentifier
     * @return
     */
    public static String createAddDataProviderXMLCommand(boolean isDataSourceHeaderInWorkspace, DataSourceType dataSourceType, DataProviderType dataProviderType,
            String dataProviderSubType, String dataSourceIdentifier)
    {
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DPLIST));
        // When the workspace has no header for this data source, the server is asked to return the
        // ID of the last data source so the new header can be recorded.
        if ( !isDataSourceHeaderInWorkspace )
        {
            outputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID, "last"));
        }
        
        DPCommand dataProviderCommand = new DPCommand(ProcessDPAction.ADD_DP, outputOptions, dataProviderType, dataProviderSubType);
        
        String dataSourceTypeName = dataSourceType.getName();
        dataProviderCommand.setDataSourceType(dataSourceTypeName);
        // For direct access, DSL and PQUERY sources the data source ID travels as an attachment
        // and the dataSourceIdentifier argument is not written; for all other types it is set on
        // the command directly.
        if ( dataSourceType == DataSourceType.DIRECT_ACCESS || dataSourceType == DataSourceType.DSL
                || dataSourceType == DataSourceType.PQUERY )
        {
            dataProviderCommand.setDSIDAsAttachment(true);
        }
        else
        {
            dataProviderCommand.setDataSourceID(dataSourceIdentifier);
        }
        
        DPCommands dataProviderCommands = new DPCommands();
        dataProviderCommands.add(dataProviderCommand);
        
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(dataProviderCommands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create the remove data provider command
     * 
     * @param dataProvider
     * @return
     */
    public static String createRemoveDataProviderXMLCommand(DataProvider dataProvider)
    {
        DPCommands commands = new DPCommands();
        
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        // After removal only the dictionary and document properties are asked back, not the data
        // provider list.
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));
        commands.add(new DPCommand(ProcessDPAction.REMOVE_DP, outputOptions, dataProvider));
        
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create the duplicate data provider command
     * 
     * @param dataProvider
     * @return
     */
    public static String createDuplicateDataProviderXMLCommand(DataProvider dataProvider)
    {
        DPCommands commands = new DPCommands();
        
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        // Duplication asks for the data provider list, dictionary, data source ID and data source
        // parameters so the caller can pick up the new copy.
        outputOptions.add(new OutputOption(OutputComponent.DPLIST));
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID));
        outputOptions.add(new OutputOption(OutputComponent.DS_PARAMS));
        DPCommand duplicateDP = new DPCommand(ProcessDPAction.DUPLICATE_DP, outputOptions, dataProvider);
        commands.add(duplicateDP);
        
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create the refresh DP command
     *
     * @param workspace
     * @param dataProvider
     * @param refreshAllowedDPs
     * @return
     */
    public static String createRefreshBatchXMLCommand(Workspace workspace, DataProvider dataProvider, boolean refreshAllowedDPs)
    {
        DPCommands commands = new DPCommands();
        // A null parameter means the refresh is sent without the allowed-data-providers
        // restriction.
        ProcessDPParameter param = refreshAllowedDPs ? ProcessDPParameter.REFRESH_ALLOWEDDPS : null;
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));
        outputOptions.add(new OutputOption(OutputComponent.DP_PARAMS));
        outputOptions.add(new OutputOption(OutputComponent.DATA_RESULT_INFO));
        // Data result info is requested only for the batch refresh, not for the drill refresh
        // below.
        DPCommand generateCommand = new DPCommand(ProcessDPAction.REFRESH_BATCH, param, outputOptions, dataProvider);
        commands.add(generateCommand);
        
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }
    
    /**
     * Create the refresh drill command
     * 
     * @param workspace
     * @param dataProvider
     * @param refreshAllowedDPs
     * @return
     */
    public static String createRefreshDrillXMLCommand(Workspace workspace, DataProvider dataProvider, boolean refreshAllowedDPs)
    {
        DPCommands commands = new DPCommands();
        // Same parameter rule as the batch refresh: REFRESH_ALLOWEDDPS only when requested,
        // otherwise null.
        ProcessDPParameter param = refreshAllowedDPs ? ProcessDPParameter.REFRESH_ALLOWEDDPS : null;
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));
        outputOptions.add(new OutputOption(OutputComponent.DP_PARAMS));
        DPCommand refreshDrill = new DPCommand(ProcessDPAction.REFRESH_DRILL, param, outputOptions, dataProvider);
        commands.add(refreshDrill);
        
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Create the Run Command for a data provider
     * 
     * @param workspace
     * @param dataProvider
     * @param refreshAllowedDPs
     * @return
     */
    public static String createRunQueryXMLCommand(Workspace workspace, DataProvider dataProvider, boolean refreshAllowedDPs)
    {
        // Delegates with RUN_QUERY; the resulting XML asks for the dictionary and document
        // properties in reply.
        return createQueryXMLCommand(workspace, dataProvider, ProcessDPAction.RUN_QUERY, refreshAllowedDPs);
    }

    /**
     * Create the XML command to Retrieve result of a data provider
     * 
     * @return
     */
    public static String createRetrieveDataProviderResultsXMLCommand()
    {
        return null;
    }

    /**
     * Create the synchro command
     * 
     * @param links
     * @return
     */
    public static String createSynchroXMLCommand(List<Link> links)
    {
        DPCommands commands = new DPCommands();
        
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));

        // All links go in one synchro command, so the whole list is synchronised in a single
        // request.
        commands.add(new SynchroCommand(links, outputOptions));

        return createCommand(new XmlDPCommands(commands.getCommands()));
    }
    
    /**
     * Create the change measure representation command
     *
     * @param measureExpression
     * @return
     */
    public static String createChangeMeasureRepresentationXMLCommand(MeasureExpression measureExpression)
    {
        DPCommands commands = new DPCommands();
        commands.add(new DPChangeMeasureRepresentationCommand(measureExpression));
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }
    
    /**
     * Create the change Dictionary Expression commands
     *
     * @param dictionaryExpression
     * @return
     */
    public static String createDPChangeDictionaryExpressionGeoInfosXMLCommand(DictionaryExpression dictionaryExpression)
    {
        DPCommands commands = new DPCommands();
        commands.add(new DPChangeDictionaryExpressionGeoInfos(dictionaryExpression));
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Create the set query and prepare commands
     * 
     * @param workspace
     * @param dataProvider
     * @param options
     * @return
     */
    public static String createSetQueryAndPrepareXMLCommand(Workspace workspace, DataProvider dataProvider, Map<String, String> options)
    {
        DPCommands commands = new DPCommands();
        // The set-query updates are placed before the prepare command so the prepare sees the
        // changed query specs within the same batch.
        addSetQueryCommand(commands, workspace, dataProvider);
        commands.add(createRawPrepareCommand(workspace, dataProvider, true, options));
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Create the set query command
     * 
     * @param workspace
     * @param dataProvider
     * @return
     */
    public static String createSetQueryXMLCommand(Workspace workspace, DataProvider dataProvider)
    {
        DPCommands commands = new DPCommands();
        addSetQueryCommand(commands, workspace, dataProvider);
        // An empty string, not an XML document, is returned when nothing changed, so callers must
        // treat "" as "no command to send".
        return commands.getCount() > 0 ? createCommand(new XmlDPCommands(commands.getCommands())) : "";
    }
    
    /**
     * Add the set query Command in case a DP or all of them have their QuerySpec changed 
     * and store it in this commands object
     * 
     * @param workspace
     * @param dataProvider
     * @return
     */
    static void addSetQueryCommand(DPCommands commands, Workspace workspace, DataProvider dataProvider)
    {
        if ( dataProvider != null )
        {
            // query has the default empty structure
            if ( ((SdkDataProviderImpl) dataProvider).isDefaultEmptyQuery() )
            {
                return;
            }

            // check if a QuerySpec has been changed
            if ( ((SdkDataProviderImpl) dataProvider).isQuerySpecChanged() || ((SdkDataProviderImpl) dataProvider).isQueryParametersChanged() )
            {
                commands.add(new DPUpdateCommand(dataProvider, UpdateCmd.XML_QUERY_SPEC));
            }
        }
        else
        {
            // With no data provider given, every data provider in the workspace is checked, and
            // the default-empty-query test used above is not applied here. The casts require a
            // WorkspaceImpl and SdkDataProviderImpl instances, otherwise a ClassCastException is
            // thrown.
            for ( DataProvider dp : ((WorkspaceImpl) workspace).getDataProviders() )
            {
                // check if a QuerySpec has been changed
                if ( ((SdkDataProviderImpl) dp).isQuerySpecChanged() || ((SdkDataProviderImpl) dp).isQueryParametersChanged() )
                {
                    commands.add(new DPUpdateCommand(dp, UpdateCmd.XML_QUERY_SPEC));
                }
            }
        }
    }

    /**
     * Create the prepare dp command
     * 
     * @param workspace
     * @param dataProvider
     * @param noDSParam
     * @return
     */
    public static DPCommand createRawPrepareCommand(Workspace workspace, DataProvider dataProvider, boolean noDSParam)
    {
        return createRawPrepareCommand(workspace, dataProvider, noDSParam, null);
    }

    /**
     * Create the prepare dp command
     * 
     * @param workspace
     * @param dataProvider
     * @param noDSParam
     * @param options
     * @return
     */
    private static DPCommand createRawPrepareCommand(Workspace workspace, DataProvider dataProvider, boolean noDSParam, Map<String, String> options)
    {
        List<OutputOption> prepareOptions = new ArrayList<OutputOption>();
        // The data source ID is requested only when a workspace is given and it holds no data
        // source headers yet. Callers that pass a null workspace never get DATASOURCE_ID in the
        // output, whatever the headers.
        if (workspace != null && ((WorkspaceImpl) workspace).getDataSourceHeaders().size() == 0 )
        {
            prepareOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID));
        }
        if ( noDSParam )
        {
            prepareOptions.add(new OutputOption(OutputComponent.DS_PARAMS));
        }
        
        // Option values are read with Boolean.parseBoolean, so a missing key, a null value or any
        // text other than a case-insensitive "true" counts as false. A null options map turns
        // every flag off and gives a plain prepare command.
        boolean refreshAllowedDPs = options != null && Boolean.parseBoolean(options.get("refreshDpsWithUniverseRights"));
        ProcessDPParameter param = refreshAllowedDPs ? ProcessDPParameter.REFRESH_ALLOWEDDPS : null;
        boolean applyAndCloseAction = options != null && Boolean.parseBoolean(options.get("applyAndCloseAction"));
        boolean viewSqlAction = options != null && Boolean.parseBoolean(options.get("viewSqlAction"));
        boolean drillOutOfScope = options != null && Boolean.parseBoolean(options.get("DRILL_OUT_OF_SCOPE_OPTION"));
        // Action selection order matters: applyAndCloseAction wins over DRILL_OUT_OF_SCOPE_OPTION,
        // and PREPARE_TO_REFRESH is used only when neither flag is set. With options
        // {"applyAndCloseAction":"true","DRILL_OUT_OF_SCOPE_OPTION":"true"} the action is
        // GENERATE_SQL.
        ProcessDPAction dpAction = applyAndCloseAction ? ProcessDPAction.GENERATE_SQL : drillOutOfScope ? ProcessDPAction.GENERATE_SQL_DRILL : ProcessDPAction.PREPARE_TO_REFRESH;
       DPCommand command = new DPCommand(dpAction, param, prepareOptions, dataProvider);
        if (applyAndCloseAction)
        {
            command.setApplyAndClose(true);
        }
        if (viewSqlAction)
        {
            command.setViewSQL(true);
        }
        
        return command;
    }

    /**
     * Create the run command for data provider
     * 
     * @param workspace
     * @param dataProvider
     * @param noDSParam
     * @return
     */
    public static DPCommand createRawRunCommand(Workspace workspace, DataProvider dataProvider, boolean noDSParam)
    {
        List<OutputOption> prepareOptions = new ArrayList<OutputOption>();
        // Unlike the prepare command, a run always asks for the dictionary back; data source ID
        // and parameters follow the same rules as in prepare.
        prepareOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        if (workspace != null && ((WorkspaceImpl) workspace).getDataSourceHeaders().size() == 0 )
        {
            prepareOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID));
        }
        if ( noDSParam )
        {
            prepareOptions.add(new OutputOption(OutputComponent.DS_PARAMS));
        }
        return new DPCommand(ProcessDPAction.RUN_QUERY, prepareOptions, dataProvider);
    }

    /**
     * Create the purge command for a data provider
     * 
     * @param dataProvider
     * @param purgePrompt
     * @return
     */
    public static String createPurgeXMLCommand(DataProvider dataProvider, boolean purgePrompt)
    {
        DPCommands commands = new DPCommands();
        
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));
        if ( purgePrompt )
        {
            // With purgePrompt the PURGE_PREVIOUSVALUES parameter is added; without it the purge
            // is sent with no parameter.
            commands.add(new DPCommand(ProcessDPAction.PURGE_DATA, ProcessDPParameter.PURGE_PREVIOUSVALUES, outputOptions, dataProvider));
        }
        else
        {
            commands.add(new DPCommand(ProcessDPAction.PURGE_DATA, outputOptions, dataProvider));
        }
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Create the query XML execution command depending on the processDPAction
     * 
     * @param workspace
     * @param dataProvider
     * @param processDPAction
     * @param refreshAllowedDPs
     * @return
     */
    private static String createQueryXMLCommand(Workspace workspace, DataProvider dataProvider, ProcessDPAction processDPAction, boolean refreshAllowedDPs)
    {
        DPCommands commands = new DPCommands();

        // run query
        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DICTIONARY));
        outputOptions.add(new OutputOption(OutputComponent.DOCUMENT_PROPERTIES));
        // Set the query Parameters of run command if boolean is true
        ProcessDPParameter param = null;
        if ( refreshAllowedDPs )
        {
            param = ProcessDPParameter.REFRESH_ALLOWEDDPS;
        }
        else if ( dataProvider != null && commands.getCount() > 1 ) // there are previous commands
        {
            param = ProcessDPParameter.CHECK_ALL_SQL;
        }

        DPCommand generateCmd = new DPCommand(processDPAction, param, outputOptions, dataProvider);
        commands.add(generateCmd);
        
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Get the command in String based on the commands object passed
     * 
     * @param xmlDPCommands
     * @return
     */
    public static String createCommand(XmlDPCommands xmlDPCommands)
    {
        // The string is taken from the StringWriter before the XmlWriter is closed, so anything
        // the XmlWriter still buffers at that point is not part of the result; the output is
        // encoded as UTF-8.
        StringWriter stringWriter = new StringWriter();
        XmlWriter xmlWriter = new XmlWriter(stringWriter, Charset.forName("UTF-8"));
        xmlDPCommands.writeXml(xmlWriter);
        String dataProviderCommand = stringWriter.toString();
        xmlWriter.close();
        try
        {
            // StringWriter.close is declared to throw IOException, which is wrapped in an
            // unchecked RuntimeException so callers do not need a checked handler.
            stringWriter.close();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        
        return dataProviderCommand;
    }

    /**
     * Create the create query execution plan XML command
     * 
     * @param dataProvider
     * @param resolveParameter
     * @return
     */
    public static String createGenerateQueryExecutionPlanXMLCommand(DataProvider dataProvider, boolean resolveParameter)
    {
        return createQueryExecutionPlanXMLCommand(dataProvider, resolveParameter, ProcessDPAction.GENERATE_SQL);
    }

    /**
     * Create the reset query execution plan XML command
     * 
     * @param dataProvider
     * @param resolveParameter
     * @return
     */
    public static String createResetQueryExecutionPlanXMLCommand(DataProvider dataProvider, boolean resolveParameter)
    {
        return createQueryExecutionPlanXMLCommand(dataProvider, resolveParameter, ProcessDPAction.FORCE_GENERATE_SQL);
    }

    /**
     * Create the query XML execution command depending on the processDPAction
     * 
     * @param dataProvider
     * @param resolveParameter
     * @param processDPAction
     * @return
     */
    private static String createQueryExecutionPlanXMLCommand(DataProvider dataProvider, boolean resolveParameter, ProcessDPAction processDPAction)
    {
        DPCommands commands = new DPCommands();

        List<OutputOption> outputoptions = new ArrayList<OutputOption>();
        // resolveParameter picks SQL with parameters resolved, otherwise SQL_ORIGINAL; the data
        // provider ID is cast to String, so a non-String ID throws ClassCastException, and a null
        // data provider throws NullPointerException.
        outputoptions.add(new OutputOption(resolveParameter ? OutputComponent.SQL : OutputComponent.SQL_ORIGINAL, dataProvider.getID()));
        commands.add(new DPCommand(processDPAction, outputoptions, dataProvider));
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create the change query execution plan XML command
     * 
     * @param dataProvider
     * @return
     */
    public static String createChangeQueryExecutionPlanXMLCommand(DataProvider dataProvider)
    {
        DPCommands commands = new DPCommands();

        List<OutputOption> outputoptions = new ArrayList<OutputOption>();
        outputoptions.add(new OutputOption(OutputComponent.SQL, dataProvider.getID()));
        // The custom SQL is returned as SQL output keyed by this data provider's ID, which is cast
        // to String.
        commands.add(new DPCustomQueryCommand(ProcessDPAction.SET_CUSTOMSQL, outputoptions, dataProvider));
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create the validate query execution plan XML command
     * 
     * @param dataProvider
     * @return
     */
    public static String createValidateQueryExecutionPlanXMLCommand(DataProvider dataProvider)
    {
        DPCommands commands = new DPCommands();
        // The validate command carries no output options.
        commands.add(new DPCustomQueryCommand(ProcessDPAction.VALIDE_CUSTOMSQL, null, dataProvider));
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Creates the move data provider XML command
     * 
     * @param dataProvider
     * @param to index
     * 
     * @return
     */
    public static String createMoveDataProviderXMLCommand(DataProvider dataProvider, int to)
    {
        DPCommands commands = new DPCommands();

        List<OutputOption> outputOptions = new ArrayList<OutputOption>();
        outputOptions.add(new OutputOption(OutputComponent.DPLIST));
        DPUpdateCommand dpUpdateCommand = new DPUpdateCommand(outputOptions, dataProvider, UpdateCmd.DPORDER);
        // The target position is passed as given; no range check is made here.
        dpUpdateCommand.setNewValue(to);
        commands.add(dpUpdateCommand);

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create the rename data provider XML Command
     * 
     * @param dataProvider
     * @param name
     * @return
     */
    public static String createRenameDataProviderXMLCommand(DataProvider dataProvider, String name)
    {
        DPCommands commands = new DPCommands();

        DPUpdateCommand dpUpdateCommand = new DPUpdateCommand(dataProvider, UpdateCmd.DPNAME);
        // The new name is passed as given; no check for null or empty is made here.
        dpUpdateCommand.setNewValue(name);
        commands.add(dpUpdateCommand);

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create the command to set parameters of the data source and prepare the Workspace
     * 
     * @param workspace
     * @param answers
     * @return
     */
    public static String createSetDSParamsAndPrepareXMLCommand(WorkspaceImpl workspace, List<Answer> answers)
    {
        DPCommands commands = new DPCommands();
        // Answers whose parameter belongs to no data provider in the workspace are skipped without
        // error. The answers list must not be null.
        for ( Answer answer : answers )
        {
            SdkDataProviderImpl dataProviderWithParameter = workspace.getDataProviderWithParameter(answer.getParameterId());
            if ( dataProviderWithParameter != null )
            {
                DPDataSourceParameterCommand command = new DPDataSourceParameterCommand(workspace, answer, dataProviderWithParameter);
                commands.add(command);
                // A data provider already prepared is re-prepared on its own only while the
                // workspace as a whole is not prepared; otherwise the single workspace-wide
                // prepare added below covers it.
                if ( dataProviderWithParameter.isPrepared() && !workspace.isPrepared() )
                {
                    commands.add(createRawPrepareCommand(null, dataProviderWithParameter, false));
                }
            }
        }

        // Added after all parameter commands so the prepare runs on the newly set values; it
        // passes null workspace and data provider, which gives no DATASOURCE_ID or DS_PARAMS
        // output.
        if ( workspace.isPrepared() )
        {
            commands.add(createRawPrepareCommand(null, null, false));
        }

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create the command to set parameters of the data source and run the query
     * 
     * @param workspace
     * @param answers
     * @return
     */
    public static String createSetDSParamsAndRunXMLCommand(WorkspaceImpl workspace, List<Answer> answers)
    {
        DPCommands commands = new DPCommands();
        for ( Answer answer : answers )
        {
            SdkDataProviderImpl dataProviderWithParameter = workspace.getDataProviderWithParameter(answer.getParameterId());
            if ( dataProviderWithParameter != null )
            {
                DPDataSourceParameterCommand command = new DPDataSourceParameterCommand(workspace, answer, dataProviderWithParameter);
                commands.add(command);
            }
        }

        // The run command is always appended, even when no answer matched a data provider, and it
        // comes last so the query runs with the parameters just set.
        commands.add(createRawRunCommand(null, null, true));

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create a command to change the data source parameters of a data provider
     * 
     * @param dataProvider
     * @param answers
     * @return
     */
    public static String createChangeDSParams(SdkDataProviderImpl dataProvider, List<Answer> answers)
    {
        DPCommands commands = new DPCommands();
        
        List<OutputOption> ouputOptions = new ArrayList<OutputOption>();
        // Both outputs are keyed to this data provider's ID so only its data source ID and
        // parameters come back.
        ouputOptions.add(new OutputOption(OutputComponent.DATASOURCE_ID, dataProvider.getID()));
        ouputOptions.add(new OutputOption(OutputComponent.DS_PARAMS, dataProvider.getID()));
        
        DPChangeDataSourceParameterCommand command = DPChangeDataSourceParameterCommand.newInstance(answers, dataProvider, ouputOptions);
        commands.add(command);

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create the clear context command
     * 
     * @param dataProvider
     * @return
     */
    public static String createClearContextCommand(DataProvider dataProvider)
    {
        DPCommands commands = new DPCommands();
        DPCommand clearContextCommand = new DPCommand(ProcessDPAction.CLEAR_CONTEXT, dataProvider);
        commands.add(clearContextCommand);

        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }

    /**
     * Create a get formula members XML command from the map of PIDs and their formulas
     * 
     * @param memberPaths
     * @return
     */
    public static String createGetFormulaMembersXMLCommand(Map<String, List<String>> memberPaths)
    {
        DPCommands commands = new DPCommands();
        
        DPGetFormulaMembersCommand command = DPGetFormulaMembersCommand.newInstance(memberPaths);
        commands.add(command);
        
        XmlDPCommands xmlDataProviderCommands = new XmlDPCommands(commands.getCommands());
        return createCommand(xmlDataProviderCommands);
    }
    
    /**
     * Create a command to get the predefined geo data of a dictionary expression
     *
     * @param dictionaryExpression
     * @return
     */
    public static String createGetGeoDataXMLCommand(DictionaryExpression dictionaryExpression)
    {
        DPCommands commands = new DPCommands();
        commands.add(new GeoDataXMLCommand(dictionaryExpression));
        
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Create a command to set the geo data of a dictionary expression
     *
     * @param dictionaryExpression
     * @param geoData
     * @return
     */
    public static String createSetGeoDataXMLCommand(DictionaryExpression dictionaryExpression, Map<String, GeoInfos> geoData)
    {
        DPCommands commands = new DPCommands();
        commands.add(new GeoDataXMLCommand(dictionaryExpression, geoData));
        
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Create a command to reset the geo data of a dictionary expression
     *
     * @param dictionaryExpression
     * @return
     */
    public static String createResetGeoDataXMLCommand(DictionaryExpression dictionaryExpression)
    {
        DPCommands commands = new DPCommands();
        // The true flag distinguishes the reset command from the get command built with the same
        // expression.
        commands.add(new GeoDataXMLCommand(dictionaryExpression, true));
        
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Create a command to prepare changing the data source of a data provider
     *
     * @return
     */
    public static String createPrepareChangeSourceXMLCommand()
    {
        DPCommands commands = new DPCommands();
        commands.add(new PrepareChangeSourceCommand());
        
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }

    /**
     * Create a command to open the target data source for a change source operation
     *
     * @param dataSourceHeader
     * @return
     */
    public static String createOpenDataSourceXMLCommand(DataSourceHeader dataSourceHeader)
    {
        DPCommands commands = new DPCommands();
        commands.add(new OpenDataSourceCommand(dataSourceHeader));
        
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }
    
    /**
     * Create a command to change the data source of a data provider
     * 
     * @param dataProvider
     * @param targetDataSourceIdentifier
     * @param querySpec
     * @return
     */
    public static String createChangeSourceXMLCommand(DataProvider dataProvider, DataSourceIdentifier targetDataSourceIdentifier, QuerySpec querySpec)
    {
        DPCommands commands = new DPCommands();
        commands.add(new ChangeSourceCommand(dataProvider, targetDataSourceIdentifier, querySpec));
        
        return createCommand(new XmlDPCommands(commands.getCommands()));
    }
}
