/*
 * Builds LovProvider objects for a parameter or for an explicit LovInfo, either locally or by
 * asking the server to open the list of values. openWithParameter takes one of three paths: a
 * context parameter gets an empty local provider, an object LOV gets a provider built from the
 * parameter's own answer information, and every other parameter goes through openWithSettings with
 * a DP or DS source. openWithSettings builds an XML open command and sends it to the workspace's
 * server. It loads the parsed output into the workspace and turns either the returned prompts or
 * the returned server LOV into a new provider. updateDataSourceIdentifier sets the provider's
 * source identifier, falling back to the LovInfo's source ID when none is given.
 */
package com.sap.sl.sdk.lov.service.loader;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.lov.impl.LovProviderImpl;
import com.sap.sl.lov.impl.LovProviderSettingsImpl;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.parser.data.lov.LovDisplayType;
import com.sap.sl.sdk.parser.data.lov.ServerLov;
import com.sap.sl.sdk.parser.data.parameter.ServerParameters;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.services.util.LovCommandFactory;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.Date;

/**
 * Implementation of the {@link LovProviderLoader}
 */
public class LovProviderLoaderImpl implements LovProviderLoader
{
    /**
     * Backs the INSTANCE constant of the interface; each call returns a new loader, and the class
     * holds no fields.
     */
    public static LovProviderLoader init()
    {
        return new LovProviderLoaderImpl();
    }

    /**
     * Every branch uses the settings object created here, so each returned provider starts from
     * default settings. The parameter must be non-null, and for a non-context parameter its answer
     * information, LOV information and LovInfo are all dereferenced.
     */
    public LovProvider openWithParameter(final IContext context, final WorkspaceImpl workspace, final SdkDataProviderImpl dataProvider, final Parameter parameter) 
    {
        LovProviderSettingsImpl settings = (LovProviderSettingsImpl) LovFactory.eINSTANCE.createLovProviderSettings();
        // Context parameters get a provider with no LOV ID, a fresh LovInfo and fresh properties,
        // and no server call.
        if(parameter instanceof ContextParameter)
        {
        	LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
            lovInfo.setLovSourceType(LovSourceType.CONTEXT_PARAMETER);
            LovProperties lovProperties = LovFactory.eINSTANCE.createLovProperties();
        	LovProviderImpl lovProvider = new LovProviderImpl(null,
                    lovInfo,
                    lovProperties, 
                    settings,
                    null,
                    null,
                    workspace,
                    dataProvider,
                    parameter);
            // Set directly rather than through updateDataSourceIdentifier, so a null workspace
            // identifier is stored as null here instead of falling back to a source ID.
            lovProvider.setDataSourceIdentifier(workspace.getIdentifier());
            return lovProvider;
        }

        AnswerInformation answerInfo = parameter.getAnswerInformation(); 
        AnswerLovInformation answerLov = answerInfo.getLovInformation();
        LovInfo info = answerLov.getLovInfo();
                
        // Object LOVs are also built without a server round trip: the LovInfo's object ID becomes
        // the LOV ID, the parameter's stored LOV properties are reused, and the formatted refresh
        // date is empty.
        if(info.getLovType() == LovType.LOV_OBJECT)
        {
        	LovProperties lovProperties = answerLov.getLovProperties();
            LovProviderImpl lovProvider = new LovProviderImpl(info.getObjectID(),
                    info,
                    lovProperties, 
                    settings,
                    null,
                    "",
                    workspace,
                    dataProvider,
                    parameter);
            updateDataSourceIdentifier(lovProvider, workspace.getIdentifier());
            return lovProvider;
        }
        
        LovProvider provider;
        // A parameter found in the data provider's own parameter list is opened as a DP source.
        // Otherwise, or when there is no data provider or parameter list, the LOV is opened as a
        // DS source.
        if (dataProvider != null && dataProvider.getParameters() != null)
        {
        	if (dataProvider.getParameters().contains(parameter))
        	{
        		provider = openWithSettings(context, workspace, dataProvider, info, settings, workspace.getIdentifier(), parameter, LovSource.DP);
        	}
        	else
        	{
        		provider = openWithSettings(context, workspace, dataProvider, info, settings, workspace.getIdentifier(), parameter, LovSource.DS);
        	}
        }
        else
        {
        	provider = openWithSettings(context, workspace, dataProvider, info, settings, workspace.getIdentifier(), parameter, LovSource.DS);
        }
        
        LovProperties lovProperties = answerLov.getLovProperties();
        
        // The level mapping index from the parameter's properties overrides the opened provider's
        // value only for hierarchical LOVs with an index of 0 or more. For example, index 2 is
        // copied, while -1 leaves the server-built value in place.
        if(lovProperties.isHierarchical() && lovProperties.getLevelMappingIndex() >= 0)
        {
        	((LovPropertiesImpl)provider.getLovProperties()).setLevelMappingIndex(lovProperties.getLevelMappingIndex());
        }
        
    	return provider;
    }
    
    /**
     * Prefers the given identifier; with null it falls back to the source ID of the provider's
     * LovInfo. For example, a null dataSourceID and a LovInfo source ID of X store X.
     */
    private void updateDataSourceIdentifier(LovProviderImpl lovProvider, String dataSourceIdentifier)
    {
        if(dataSourceIdentifier != null)
        {
            lovProvider.setDataSourceIdentifier(dataSourceIdentifier);
        }
        else
        {
            LovInfo lovInfo = lovProvider.getLovInfo();
            lovProvider.setDataSourceIdentifier(lovInfo.getSourceID()); 
        }
    }

    public LovProvider openWithSettings(IContext context, WorkspaceImpl workspace, SdkDataProviderImpl dataProvider, LovInfo lovInfo,
                                               LovProviderSettings lovProviderSettings, String dataSourceID, Parameter param, LovSource lovSource)
    {

        // The parameter identifier is optional in the command: with a null param, null is passed
        // here and the provider is also created with no parameter.
        String xml = LovCommandFactory.createOpenLovXMLCommand(dataProvider, lovInfo, lovProviderSettings, dataSourceID, param != null ? param.getIdentifier() : null, lovSource);
        ProcessDataProviderRequest request = new ProcessDataProviderRequest(xml, true);
        // The request goes to the server identified by the workspace's server key, within the
        // given context.
        IServerResponse response = ServerRequestProcessor.processServerRequest(workspace.getServerKey(), context, request);
        
        // parse response
        boolean forBICS = (dataProvider != null && dataProvider.getDataSourceHeader() != null && 
    	dataProvider.getDataSourceHeader().getDataSourceInfo() != null && 
    	dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS);
        // forBICS is true only when the data provider's data source type is DIRECT_ACCESS. Any
        // null along that chain, including a null data provider, passes false to the parser.
        IEOutputResponse ie = ServerResponseHelper.parseOutputLovPromptResponse(response, forBICS);
        // The parsed output is loaded into the workspace before the provider is built from it.
        WorkspaceLoader.loadOutputResponse(context, workspace, ie);
        
        // create LovProvider instance
        String lovID = null;
        LovProperties lovProperties = null;
        Date lastRefreshDate = null;
        // These defaults remain when the response holds neither prompts nor a server LOV: null ID,
        // properties and date, and an empty formatted date.
        String formattedDate = "";
        
        // Prompts take precedence when the response holds both prompts and a server LOV.
        if(ie.getPrompts() != null)
        {
            // prompt lov
            ServerParameters<Parameter> serverParameters = ie.getPrompts();
            lovID = serverParameters.getLovIdentifier();
            
            lovProperties = LovFactory.eINSTANCE.createLovProperties();
            LovDisplayType displayType = serverParameters.getDisplayType();
            // A display type of null or STANDARD gives a flat LOV, and any other type gives a
            // hierarchical one. Only HIERARCHICAL_ANY_LEVEL also allows selection at any level,
            // and prompt LOVs are always marked as having parameters.
            boolean hierarchical = (displayType != null) && (displayType != LovDisplayType.STANDARD);
            boolean anyLevel = (LovDisplayType.HIERARCHICAL_ANY_LEVEL.equals(displayType));
            ((LovPropertiesImpl) lovProperties).setHierarchical(hierarchical);
            ((LovPropertiesImpl) lovProperties).setAnyLevelSelectionSupported(anyLevel);
            ((LovPropertiesImpl) lovProperties).setWithParameters(true);
        }
        else if(ie.getServerLov() != null)
        {
            // standard lov
            ServerLov serverLov = ie.getServerLov();
            lovID = serverLov.getLovID();
            
            // Standard LOVs take their properties and both refresh dates directly from the server
            // LOV.
            lovProperties = serverLov.getLovProperties();
            lastRefreshDate = serverLov.getLastRefreshDate();
            formattedDate = serverLov.getFormattedLastRefreshDate();
        }
        
        LovProviderImpl lovProvider = new LovProviderImpl(lovID,
                                                          lovInfo, 
                                                          lovProperties, 
                                                          lovProviderSettings,
                                                          lastRefreshDate,
                                                          formattedDate,
                                                          workspace,
                                                          dataProvider,
                                                          param);
        // dataSourceID comes from the caller; openWithParameter always passes the workspace
        // identifier here.
        updateDataSourceIdentifier(lovProvider, dataSourceID);
        
        return lovProvider;
    }
}
