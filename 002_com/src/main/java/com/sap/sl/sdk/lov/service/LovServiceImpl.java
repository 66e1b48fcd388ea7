/*
 * Opens list-of-values providers, serves their columns, intervals and values, and refreshes and
 * closes them. Each open overload resolves what it can of the workspace, data provider, data
 * source key and LovSource. It then hands them, with the bridge context, to
 * LovProviderLoader.INSTANCE. Every operation on an opened provider builds a new
 * LovProviderProcessor from LovProviderProcessorFactory and calls one method on it, so the service
 * keeps no per-provider state. The deprecated overloads either turn settings into a LovInfo or
 * forward to their replacements. The casts require WorkspaceImpl and SdkDataProviderImpl
 * instances.
 */
package com.sap.sl.sdk.lov.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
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

/**
 * This class implements {@link LovService}.
 * 
 */
public class LovServiceImpl extends LovContextualService
{
	private static final long serialVersionUID = 1L;

	@Deprecated
    @Override
    public LovProvider open(Workspace workspace, LovProviderSettings settings)
    {
        // Build the LovInfo out of the settings
        LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
        lovInfo.setObjectID(settings.getObjectID());
        lovInfo.setSourceID(settings.getSourceID());
        lovInfo.setLovType(settings.getLovType());
        // The settings' filter context ID becomes the LovInfo report ID, while the object ID,
        // source ID and LOV type are copied as they are.
        lovInfo.setReportID(settings.getFilterContextID());

        // The same settings are still passed on, so the workspace overload below decides how the
        // source ID is resolved.
        return open(workspace, lovInfo, settings);
    }

    @Deprecated
    @Override
	public LovProvider open(DataProvider dataProvider, LovProviderSettings settings)
	{
        // Build the LovInfo from the settings
        LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
        lovInfo.setObjectID(settings.getObjectID());
        lovInfo.setSourceID(settings.getSourceID());
        lovInfo.setLovType(settings.getLovType());
        lovInfo.setReportID(settings.getFilterContextID());

        // Forwards to the data-provider overload, which takes the workspace and the data source
        // key from the provider itself.
        return open(dataProvider, lovInfo, settings);
    }

	@Override
    public LovProvider open(Workspace workspace, LovInfo lovInfo)
    {
        // Default the settings
        LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();

		return open(workspace, lovInfo, settings);
	}

	@Override
	public LovProvider open(Workspace workspace, LovInfo lovInfo, LovProviderSettings settings)
	{
		// These defaults stand when the LOV type or source ID resolves nothing: no data source
		// key, no data provider and LovSource.DP.
		String dataSourceIdentifier = null;
        DataProvider dataProvider = null;
        LovSource lovSource = LovSource.DP;

        switch (lovInfo.getLovType())
        {
            case DATA_PROVIDER:
            case DRILL_OBJECT:
                // A null or empty source ID skips both lookups and leaves the data provider null.
                if (lovInfo.getSourceID() != null && lovInfo.getSourceID().length() != 0)
                {
                    dataProvider = ((WorkspaceImpl) workspace).getDataProvider(lovInfo.getSourceID());
                    // fallback: look the data provider up by its source
                    if (dataProvider == null)
                    	dataProvider = ((WorkspaceImpl) workspace).getDataProviderWithSource(lovInfo.getSourceID());
                }
                break;

            case DATASOURCE:
                String sourceId = lovInfo.getSourceID();
                // A source ID starting with "DP", such as "DP1", is taken as a data provider ID,
                // so the key comes from that provider and the source becomes DS. Any other ID,
                // such as "X", is matched by source instead. Only its key is kept, the data
                // provider stays null and the source stays DP.
                if (sourceId.startsWith("DP"))
                {
                    dataProvider = ((WorkspaceImpl) workspace).getDataProvider(lovInfo.getSourceID());
                    dataSourceIdentifier = dataProvider.getDataSourceHeader().getKey();
                    lovSource = LovSource.DS;
                }
                else
                {
                    // fallback: look the data provider up by its source
                    DataProvider dp = ((WorkspaceImpl) workspace).getDataProviderWithSource(lovInfo.getSourceID());
                    // If no data provider uses that source, the key stays null.
                    if (dp != null)
                        dataSourceIdentifier = dp.getDataSourceHeader().getKey();
                }
                break;

            default:
                break;
        }

		// The loader receives the bridge context, the resolved provider (possibly null), the key
		// and the chosen LovSource.
		return LovProviderLoader.INSTANCE.openWithSettings(getBridgeContext(), (WorkspaceImpl) workspace, (SdkDataProviderImpl) dataProvider,
				lovInfo, settings, dataSourceIdentifier, null, lovSource);
	}

	@Override
	public LovProvider open(DataProvider dataProvider, LovInfo lovInfo)
	{
        // Default the settings
        LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();

		return open(dataProvider, lovInfo, settings);
	}

	@Override
	public LovProvider open(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings settings)
	{
		// The workspace is read from the provider, so the provider must be an SdkDataProviderImpl
		// whose workspace is a WorkspaceImpl.
		WorkspaceImpl workspace = (WorkspaceImpl) ((SdkDataProviderImpl) dataProvider).getWorkspace();
		String dataSourceIdentifier = dataProvider.getDataSourceHeader().getKey();

		// This path always opens with LovSource.DP, unlike the workspace overload, which may
		// choose DS.
		return LovProviderLoader.INSTANCE.openWithSettings(getBridgeContext(), workspace, (SdkDataProviderImpl) dataProvider,
				lovInfo, settings, dataSourceIdentifier, null, LovSource.DP);
	}

//------------------------ Parameter methods -----------------------------------------

	@Override
	public LovProvider open(Workspace workspace, Parameter parameter)
	{
        // The parameter's DP ID selects the data provider from the workspace before the loader
        // opens the LOV for that parameter.
        String dpId = parameter.getDpId();
        DataProvider dp = ((WorkspaceImpl) workspace).getDataProvider(dpId);

		return LovProviderLoader.INSTANCE.openWithParameter(getBridgeContext(), (WorkspaceImpl) workspace,
				(SdkDataProviderImpl) dp, parameter);
	}

	@Override
	public LovProvider open(DataProvider dataProvider, Parameter parameter)
	{
		WorkspaceImpl workspace = (WorkspaceImpl) ((SdkDataProviderImpl)dataProvider).getWorkspace();
        return LovProviderLoader.INSTANCE.openWithParameter(getBridgeContext(), workspace, (SdkDataProviderImpl) dataProvider, parameter);
	}

	@Override
	public void close(LovProvider lovProvider)
	{
		// A new processor is built on every call from the bridge context and the provider.
		LovProviderProcessor lovProviderProcessor = LovProviderProcessorFactory.INSTANCE.createLovProviderProcessor(getBridgeContext(), lovProvider);
        lovProviderProcessor.closeLov();
	}

    @Deprecated
    @Override
	public void update(LovProvider lovProvider, LovProviderSettings settings)
	{
		// The settings argument is ignored, so an update is only a refresh.
		refresh(lovProvider);
	}

	@Override
	public void refresh(LovProvider lovProvider)
	{
		LovProviderProcessor lovProviderProcessor = LovProviderProcessorFactory.INSTANCE.createLovProviderProcessor(getBridgeContext(), lovProvider);
        lovProviderProcessor.refreshLov();
	}

	@Override
	public List<LovColumn> getColumns(LovProvider lovProvider)
	{
		LovProviderProcessor lovProviderProcessor = LovProviderProcessorFactory.INSTANCE.createLovProviderProcessor(getBridgeContext(), lovProvider);

        return lovProviderProcessor.getLovColumns();
	}

	@Override
	public List<MemberInterval> getIntervals(LovProvider lovProvider, List<Member> path, int chunkSize)
	{
		LovProviderProcessor lovProviderProcessor = LovProviderProcessorFactory.INSTANCE.createLovProviderProcessor(getBridgeContext(), lovProvider);

        // The path and chunk size go to the processor unchanged.
        return lovProviderProcessor.getLovIntervals(path, chunkSize);
	}

	@Deprecated
    @Override
	public List<Member> getValues(LovProvider lovProvider, List<Member> path, int startIndex, int chunkSize)
	{
		// Only the members of the LovValues result are returned.
		return getLovValues(lovProvider, path, startIndex, chunkSize).getMembers();
	}

	@Override
	public LovValues getLovValues(LovProvider lovProvider, List<Member> path, int startIndex, int chunkSize)
	{
		LovProviderProcessor lovProviderProcessor = LovProviderProcessorFactory.INSTANCE.createLovProviderProcessor(getBridgeContext(), lovProvider);

        return lovProviderProcessor.getLovValues(path, startIndex, chunkSize);
	}

	@Override
	public LovProvider open(Workspace workspace, DataSourceHeader dataSourceHeader, Parameter parameter)
	{
		// This overload passes the workspace without a cast, together with the data source header,
		// to a separate loader entry point.
		return LovProviderLoader.INSTANCE.openWithParameter(getBridgeContext(), workspace, dataSourceHeader, parameter);
	}
}
