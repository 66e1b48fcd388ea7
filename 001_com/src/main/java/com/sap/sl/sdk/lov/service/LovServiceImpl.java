/*
 * Opens, closes, refreshes and reads Lov providers for either a workspace or a data provider. The
 * full open methods resolve which data provider and data source header key the request refers to,
 * then pass them with the Lov info and settings to LovProviderLoader; the shorter open overloads
 * either create default settings or copy identifiers from the settings into a new Lov info and
 * then call the full forms. The remaining operations each build a fresh LovProviderProcessor for
 * the given provider from the bridge context and delegate to it, so this service keeps no
 * per-provider state.
 */
package com.sap.sl.sdk.lov.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.lov.service.loader.LovProviderLoader;
import com.sap.sl.sdk.lov.service.loader.LovSource;
import com.sap.sl.sdk.lov.service.processor.LovProviderProcessor;
import com.sap.sl.sdk.lov.service.processor.LovProviderProcessorFactory;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.List;

public class LovServiceImpl extends LovContextualService {

    private static final long serialVersionUID = 1L;
    
    
    
    public LovServiceImpl() {
    }
    
    
    
    

    @Deprecated
    @Override
    public LovProvider open(Workspace workspace, LovProviderSettings settings) {
        // The settings carry the identifiers here: they are copied into a new Lov info, with the
        // filter context ID becoming the report ID, and the same settings are then passed on.
        final LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
        lovInfo.setObjectID(settings.getObjectID());
        lovInfo.setSourceID(settings.getSourceID());
        lovInfo.setLovType(settings.getLovType());
        lovInfo.setReportID(settings.getFilterContextID());
        
        return this.open(workspace, lovInfo, settings);
    }

    
    @Deprecated
    @Override
    public LovProvider open(DataProvider dataProvider, LovProviderSettings settings) {
        // Same copying as the workspace form, but routed to the data provider form, which takes
        // workspace and header key from the data provider.
        final LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
        lovInfo.setObjectID(settings.getObjectID());
        lovInfo.setSourceID(settings.getSourceID());
        lovInfo.setLovType(settings.getLovType());
        lovInfo.setReportID(settings.getFilterContextID());
        
        return this.open(dataProvider, lovInfo, settings);
    }


    @Override
    public LovProvider open(Workspace workspace, LovInfo lovInfo) {
        // Callers that give no settings get a fresh default instance from the factory.
        final LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();
        return this.open(workspace, lovInfo, settings);
    }


    @Override
    public LovProvider open(Workspace workspace, LovInfo lovInfo, LovProviderSettings settings) {
        // Both stay null for Lov types not handled in the switch, so the loader then receives no
        // data provider and no header key.
        String dsHeaderKey = null;
        DataProvider dp = null;
        switch(lovInfo.getLovType()) {
        case DATA_PROVIDER:
        case DRILL_OBJECT: {
            // A null or empty source ID leaves dp null; otherwise the source ID is first tried as
            // a data provider ID and, if nothing matches, as the source of a data provider.
            if ((lovInfo.getSourceID() != null && lovInfo.getSourceID().length() != 0)) {
                dp = ((WorkspaceImpl) workspace).getDataProvider(lovInfo.getSourceID());
                if (dp == null) {
                    dp = ((WorkspaceImpl) workspace).getDataProviderWithSource(lovInfo.getSourceID());
                }
            }
        }
        break;

        case DATASOURCE: {
            String sourceId = lovInfo.getSourceID();
            // A source ID starting with "DP" is treated as a data provider ID: that provider is
            // passed on as well, and its data source header supplies the key.
            if (sourceId.startsWith("DP")) {
                dp = ((WorkspaceImpl) workspace).getDataProvider(lovInfo.getSourceID());
                dsHeaderKey = dp.getDataSourceHeader().getKey();
            } else {
                // only the data source key is taken; no data provider is passed on
                final DataProvider sourceDp = ((WorkspaceImpl) workspace).getDataProviderWithSource(lovInfo.getSourceID());
                if (sourceDp != null) {
                    dsHeaderKey = sourceDp.getDataSourceHeader().getKey();
                }
            }
        }
        break;

        default:
            break;
        }

        // dp must be an SdkDataProviderImpl or null for this cast; every open call in this class
        // passes LovSource.DP as the source.
        return LovProviderLoader.INSTANCE.openWithSettings(this.getBridgeContext(),
                (WorkspaceImpl) workspace, (SdkDataProviderImpl) dp, lovInfo, settings, dsHeaderKey, null, LovSource.DP);
    }
    
    
    @Override
    public LovProvider open(DataProvider dataProvider, LovInfo lovInfo) {
        final LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();
        return this.open(dataProvider, lovInfo, settings);
    }

    
    @Override
    public LovProvider open(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings settings) {
        // The workspace is taken from the data provider itself, so the data provider must be an
        // SdkDataProviderImpl, and its own data source header always supplies the key.
        final WorkspaceImpl workspace = (WorkspaceImpl) ((SdkDataProviderImpl) dataProvider).getWorkspace();
        final String dsHeaderKey = dataProvider.getDataSourceHeader().getKey();
        return LovProviderLoader.INSTANCE.openWithSettings(this.getBridgeContext(), workspace,
                (SdkDataProviderImpl) dataProvider, lovInfo, settings, dsHeaderKey, null, LovSource.DP);
    }
    
    @Override
    public LovProvider open(Workspace workspace, Parameter parameter) {
    	// The parameter names its data provider by ID, which is resolved in the workspace before
    	// opening.
    	final String dpId = parameter.getDpId();
    	
        final DataProvider dp = ((WorkspaceImpl) workspace).getDataProvider(dpId);        
        
        return LovProviderLoader.INSTANCE.openWithParameter(this.getBridgeContext(),
                (WorkspaceImpl) workspace, (SdkDataProviderImpl) dp, parameter);
    } 
    
    @Override
    public LovProvider open(DataProvider dataProvider, Parameter parameter) {
        final WorkspaceImpl workspace = (WorkspaceImpl) ((SdkDataProviderImpl) dataProvider).getWorkspace();
                
        return LovProviderLoader.INSTANCE.openWithParameter(this.getBridgeContext(), workspace,
                (SdkDataProviderImpl) dataProvider, parameter);
    }
    
	
	
    @Override
    public void close(LovProvider lovProvider) {
        // A new processor is built on each call; closing goes through it rather than through any
        // state kept here.
        final LovProviderProcessor lovProviderProcessor = LovProviderProcessorFactory.INSTANCE.createLovProviderProcessor(this.getBridgeContext(), lovProvider);
        lovProviderProcessor.closeLov();
    }
    

    @Deprecated
    @Override
    public void update(LovProvider lovProvider, LovProviderSettings settings) {
        // The settings argument is ignored; updating only refreshes the provider.
        this.refresh(lovProvider);
    }
    

    public void refresh(LovProvider lovProvider) {
        final LovProviderProcessor lovProviderProcessor = LovProviderProcessorFactory.INSTANCE.createLovProviderProcessor(this.getBridgeContext(), lovProvider);
        lovProviderProcessor.refreshLov();
    }
    

    @Override
    public List<LovColumn> getColumns(LovProvider lovProvider) {
        final LovProviderProcessor lovProviderProcessor = LovProviderProcessorFactory.INSTANCE.createLovProviderProcessor(this.getBridgeContext(), lovProvider);
        return lovProviderProcessor.getLovColumns();
    }
    

    @Override
    public List<MemberInterval> getIntervals(LovProvider lovProvider, List<Member> path, int chunkSize) {
        final LovProviderProcessor lovProviderProcessor = LovProviderProcessorFactory.INSTANCE.createLovProviderProcessor(this.getBridgeContext(), lovProvider);
        // Path and chunk size are passed to the processor unchanged.
        return lovProviderProcessor.getLovIntervals(path, chunkSize);
    }
    

    @Deprecated
    @Override
    public List<Member> getValues(LovProvider lovProvider, List<Member> path, int startIndex, int chunkSize) {
        // Delegates to getLovValues and keeps only the member list of its result, dropping the
        // rest of the LovValues.
        return this.getLovValues(lovProvider, path, startIndex, chunkSize).getMembers();
    }
    

    @Override
    public LovValues getLovValues(LovProvider lovProvider, List<Member> path, int startIndex, int chunkSize) {
        final LovProviderProcessor lovProviderProcessor = LovProviderProcessorFactory.INSTANCE.createLovProviderProcessor(this.getBridgeContext(), lovProvider);
        return lovProviderProcessor.getLovValues(path, startIndex, chunkSize);
    }
    
}
