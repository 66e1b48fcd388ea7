package com.sap.sl.sdk.datasource.strategy;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.workspace.impl.WorkspaceInternal;

/**
 * Interface used to provide the functionalities which handle differently the
 * different command types.
 */
public interface DataSourceStrategy {

    /**
     * Add a new data provider in the given <em>workspace</em> for the given
     * <em>dsInfo</em> data source.
     *
     * @param context
     *            context of the sdk client
     * @param workspace
     *            current workspace
     * @param dsInfo
     *            data source used to create the data provider
     * @return the new {@link DataProvider} if created.
     *         null otherwise.
     */
     DataProvider addDataProvider(IContext context,
            WorkspaceInternal workspace, DataSourceInfo dsInfo);

    /**
     * Update the given {@link DataSourceHeader} with the information needed by
     * the concrete syntax.
     * NOTE: This method is called before {@link #registerDataSourceParameters(
     *  IContext, WorkspaceInternal, DataSourceHeader, IEOutputResponse)} is
     * called.
     *
     * @param context
     *            context of the sdk client
     * @param workspace
     *            current workspace
     * @param dataSourceHeader
     *            data source header
     * @param outputResponse
     *            response from parsing.
     */
     void updateDataSourceInfo(IContext context,
            WorkspaceInternal workspace, DataSourceHeader dataSourceHeader,
            IEOutputResponse outputResponse);

    /**
     * Register the parameters of a data source within the given dataSourceInfo.
     *
     * @param context
     *            context of the client
     * @param workspace
     *            current workspace
     * @param dataSourceHeader
     *            data source to process
     * @param outputResponse
     *            response from the serveur
     */
     void registerDataSourceParameters(IContext context,
            WorkspaceInternal workspace, DataSourceHeader dataSourceHeader,
            IEOutputResponse outputResponse);

}
