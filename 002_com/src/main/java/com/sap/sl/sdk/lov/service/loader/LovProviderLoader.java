/*
 * Declares how a LovProvider is built for a parameter. It can start from a workspace with an
 * optional data provider, or from a workspace and a data-source header. openWithSettings sends the
 * open command to the server directly, and INSTANCE exposes one shared implementation.
 */
package com.sap.sl.sdk.lov.service.loader;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

public interface LovProviderLoader
{
    /**
     * Built once when the interface is initialised; LovProviderLoaderImpl.init returns a new
     * instance of an implementation that has no fields.
     */
    LovProviderLoader INSTANCE = LovProviderLoaderImpl.init();
    
    LovProvider openWithParameter(IContext context, WorkspaceImpl workspace, SdkDataProviderImpl dataProvider, Parameter param);
    LovProvider openWithParameter(IContext context, Workspace workspace, DataSourceHeader dataSourceHeader, Parameter param);
    
    LovProvider openWithSettings(IContext context, WorkspaceImpl workspace, SdkDataProviderImpl dataProvider, 
                                 LovInfo lovInfo, LovProviderSettings settings, String dataSourceIdentifier, Parameter param,
                                 LovSource lovSource);
}
