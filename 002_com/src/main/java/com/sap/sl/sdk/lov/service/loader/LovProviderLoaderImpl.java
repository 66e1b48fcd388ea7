/*
 * Builds LovProviderImpl objects for parameters in one of three ways. A context parameter gets a
 * local provider with empty properties and no server call. A parameter whose LOV info is
 * LOV_OBJECT wraps the properties already in its answer. Any other parameter goes through
 * openWithSettings, which sends an open-LOV XML command, loads the parsed response into the
 * workspace, and builds the provider from the response's prompts or its server LOV. Afterwards,
 * both openWithParameter variants copy a hierarchical level-mapping index from the parameter's
 * answer onto the new provider's properties.
 */
package com.sap.sl.sdk.lov.service.loader;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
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
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.Date;

public class LovProviderLoaderImpl implements LovProviderLoader
{
    /**
     * Factory used by LovProviderLoader.INSTANCE; each call returns a new instance.
     */
    public static LovProviderLoader init()
    {
        return new LovProviderLoaderImpl();
    }

   
    @Override
    public LovProvider openWithParameter(IContext context, WorkspaceImpl workspace, SdkDataProviderImpl dataProvider, Parameter param)
    {
       	// One settings object is created for every branch; on the server path it also goes into
       	// the open command.
       	LovProviderSettingsImpl settings = (LovProviderSettingsImpl)LovFactory.eINSTANCE.createLovProviderSettings();
       
    	// Context parameters need no server round trip: the provider has a null LOV ID, no refresh
    	// date and a null formatted refresh date.
    	if (param instanceof ContextParameter){
    		LovInfoImpl lovInfo = (LovInfoImpl)LovFactory.eINSTANCE.createLovInfo();
            lovInfo.setLovSourceType(LovSourceType.CONTEXT_PARAMETER);
    		
    		LovProperties lovProperties = LovFactory.eINSTANCE.createLovProperties();
    		 
    		LovProviderImpl lovProvider = new LovProviderImpl(null, lovInfo, lovProperties, settings, null, null, workspace, dataProvider, param);
    		
    		// The workspace identifier is set as is, even when null, unlike
    		// updateDataSourceIdentifier, which falls back to the LOV source ID.
    		lovProvider.setDataSourceIdentifier(workspace.getIdentifier());
    		
    		return lovProvider;
    		
    	}
    	else
    	{
           // Precondition for non-context parameters: the parameter must carry answer information,
           // LOV information and LOV info, since each is dereferenced in turn.
           AnswerInformation answerInformation = param.getAnswerInformation();
           AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
           LovInfo lovInfo = answerLovInformation.getLovInfo();
           // LOV_OBJECT parameters reuse the answer's properties, use the object ID as LOV ID and
           // an empty formatted date, and make no server call.
           if (lovInfo.getLovType() == LovType.LOV_OBJECT)
           {
               LovProperties lovProperties = answerLovInformation.getLovProperties();
               LovProviderImpl lovProvider = new LovProviderImpl( lovInfo.getObjectID(), lovInfo, lovProperties,
                       settings, null, "", workspace, dataProvider, param);
               updateDataSourceIdentifier(lovProvider, workspace.getIdentifier());
               return lovProvider;
               
           }
           else
           {
               LovProvider lovProvider;
               
               // The LOV source is DP when the parameter is in the data provider's parameter list,
               // and DS otherwise, including when dataProvider is null.
               if (dataProvider != null && dataProvider.getParameters() != null && dataProvider.getParameters().contains(param))
               {
                   lovProvider = openWithSettings(context, workspace, dataProvider, lovInfo, settings, workspace.getIdentifier(), param, 
                            LovSource.DP);
               }
               else
               {
                    lovProvider = openWithSettings(context, workspace, dataProvider, lovInfo, settings, workspace.getIdentifier(), param, 
                            LovSource.DS);               
               }
               
               // Properties now come from the server response; only a hierarchical answer with a
               // non-negative level-mapping index overrides the index there.
               LovProperties lovProperties = answerLovInformation.getLovProperties();
               if (lovProperties.isHierarchical() && lovProperties.getLevelMappingIndex() >= 0)
               {
                   // override in case hierarchie mapping
                   ((LovPropertiesImpl)lovProvider.getLovProperties()).setLevelMappingIndex(lovProperties.getLevelMappingIndex());
               }
               
               return lovProvider;
           }
       	}
    }

    /**
     * The given identifier wins; only a null identifier falls back to the LovInfo source ID.
     */
    private void updateDataSourceIdentifier(LovProviderImpl lovProvider, String identifier)
    {
        if (identifier != null)
        {
            lovProvider.setDataSourceIdentifier(identifier);
        }
        else
        {   
            // for universe concepts equals to universe key
            LovInfo lovInfo = lovProvider.getLovInfo();
            lovProvider.setDataSourceIdentifier(lovInfo.getSourceID());
        }
    }

   
    @Override
    public LovProvider openWithSettings(IContext context, WorkspaceImpl workspace, SdkDataProviderImpl dataProvider, LovInfo lovInfo,
                                        LovProviderSettings settings, String dataSourceIdentifier, Parameter param,
                                        LovSource lovSource)
    {
        // The command carries the parameter identifier, or null when no parameter is given,
        // together with the DP or DS source choice.
        String xmlCommand = LovCommandFactory.createOpenLovXMLCommand(dataProvider, lovInfo, settings, dataSourceIdentifier,
                param != null ? param.getIdentifier() : null, lovSource );
        ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
        // The request goes to the server identified by the workspace's server key.
        IServerResponse response = ServerRequestProcessor.processServerRequest( workspace.getServerKey(), context, serverRequest);
        
        boolean isBics = false;
        // isBics is true only when every link from data provider to data-source info is non-null
        // and the type is DIRECT_ACCESS; with a null data provider it stays false.
        if(null != dataProvider && null != dataProvider.getDataSourceHeader() && null != dataProvider.getDataSourceHeader().getDataSourceInfo()
        			&& dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS)
        {
        	isBics = true;
        }
        
        boolean isHana = false;
        // isHana additionally needs a header name containing "/": a DIRECT_ACCESS source named
        // "a/b" sets it, one named "ab" does not.
        if(null != dataProvider && null != dataProvider.getDataSourceHeader() && null != dataProvider.getDataSourceHeader().getName()
        		&& dataProvider.getDataSourceHeader().getName().contains("/") && isBics)
        {
        	isHana = true;
        }
        
        // The parser receives isBics along with the raw response.
        IEOutputResponse outputResponse = ServerResponseHelper.parseOutputLovPromptResponse(response, isBics);
        // The parsed output is loaded into the workspace before its prompts or server LOV are read
        // below.
        WorkspaceLoader.loadOutputResponse(context, workspace, outputResponse);
        
        
        // These defaults survive when the response has neither prompts nor a server LOV: null ID,
        // null properties, null date and an empty formatted date.
        String lovID = null;
        LovProperties lovProperties = null;
        Date lastRefreshDate = null;
        String formattedLastRefreshDate = "";
        
        // Prompts take precedence: when both prompts and a server LOV are present, only the
        // prompts are used and fresh properties are created.
        if (outputResponse.getPrompts() != null)
        {
            ServerParameters<Parameter> promptParameters = outputResponse.getPrompts();
            lovID = promptParameters.getLovIdentifier();
            
            // if no server LOV
            lovProperties = LovFactory.eINSTANCE.createLovProperties(); 
            
            LovDisplayType lovDisplayType = promptParameters.getDisplayType();

            // Example: HIERARCHICAL_ANY_LEVEL makes both flags true, STANDARD or null makes both
            // false, and any other display type is hierarchical without any-level selection.
            boolean isHierarchical = (lovDisplayType != null && lovDisplayType != LovDisplayType.STANDARD);
            
            boolean anyLevelSelectionSupported = LovDisplayType.HIERARCHICAL_ANY_LEVEL.equals(lovDisplayType);
            ((LovPropertiesImpl)lovProperties).setHierarchical(isHierarchical);
            
            // When isHana is set, any-level selection is forced off whatever the display type.
            if(isHana){
            	((LovPropertiesImpl)lovProperties).setAnyLevelSelectionSupported(false);
            }
            else{
            	((LovPropertiesImpl)lovProperties).setAnyLevelSelectionSupported(anyLevelSelectionSupported);
            }
            
            
            ((LovPropertiesImpl)lovProperties).setWithParameters(true);
        }
        else if (outputResponse.getServerLov() != null)
        {
            ServerLov serverLov = outputResponse.getServerLov();
            lovID = serverLov.getLovID();
            // Server-LOV properties are used as sent; the only change is clearing any-level
            // selection when isHana is set.
            lovProperties = serverLov.getLovProperties();
            
            if(isHana){
            	((LovPropertiesImpl)lovProperties).setAnyLevelSelectionSupported(false);            
            }
            
            lastRefreshDate = serverLov.getLastRefreshDate();
            formattedLastRefreshDate = serverLov.getFormattedLastRefreshDate();
        }
        
        LovProviderImpl lovProvider = new LovProviderImpl(lovID, lovInfo, lovProperties, settings, lastRefreshDate, 
                                                          formattedLastRefreshDate, workspace, dataProvider, param);
        // Uses the passed identifier, or the LOV source ID when it is null.
        updateDataSourceIdentifier(lovProvider, dataSourceIdentifier); 
        
        return lovProvider;
    }


    @Override
    public LovProvider openWithParameter(IContext bridgeContext, Workspace workspace, DataSourceHeader dataSourceHeader,
            Parameter param)
    {
        // No data provider is involved here, so the source is always DS and both flags in
        // openWithSettings stay false. The workspace must be a WorkspaceImpl for the cast, and the
        // header key serves as data-source identifier.
        AnswerInformation answerInformation = param.getAnswerInformation();
        AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
        LovInfo lovInfo = answerLovInformation.getLovInfo();
        LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();
        LovProvider lovProvider = openWithSettings(bridgeContext, (WorkspaceImpl)workspace, null, lovInfo, settings, dataSourceHeader.getKey(), param, 
                LovSource.DS);
        
        LovProperties lovProperties = answerLovInformation.getLovProperties();
        // Same level-mapping override as the data-provider variant: it applies only when the
        // answer is hierarchical with an index of zero or more.
        if (lovProperties.isHierarchical() && lovProperties.getLevelMappingIndex() >= 0)
        {
            // override in case hierarchie mapping
            ((LovPropertiesImpl)lovProvider.getLovProperties()).setLevelMappingIndex(lovProperties.getLevelMappingIndex());
        }
        
        return lovProvider;

    }

}
