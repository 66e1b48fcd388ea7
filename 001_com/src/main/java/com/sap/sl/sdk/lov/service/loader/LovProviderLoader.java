package com.sap.sl.sdk.lov.service.loader;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.impl.WorkspaceImpl;

/**
 * Loader for {@link LovProvider}
 */
public interface LovProviderLoader
{
    /**
     * Singleton instance.
     */
    LovProviderLoader INSTANCE = LovProviderLoaderImpl.init();

    /**
     * Create a {@link LovProvider} corresponding to a {@link Parameter} using a {@link WorkspaceImpl}.
     * @param workspace
     * @param dataProvider
     * @param parameter
     * @return the {@link LovProvider}
     */
    LovProvider openWithParameter(IContext context,
                                  WorkspaceImpl workspace,
                                  SdkDataProviderImpl dataProvider,
                                  Parameter parameter);

    /**
     * Create a {@link LovProvider} corresponding to a {@link LovInfo}.
     * @param workspace
     * @param dataProvider
     * @param lovInfo
     * @param lovProviderSettings
     * @param dataSourceID
     * @return the {@link LovProvider}
     */
    LovProvider openWithSettings(IContext context,
                                 WorkspaceImpl workspace,
                                 SdkDataProviderImpl dataProvider,
                                 LovInfo lovInfo,
                                 LovProviderSettings lovProviderSettings,
                                 String dataSourceID,
                                 Parameter param,
                                 LovSource lovSource);
}
