package com.sap.sl.sdk.datasource.strategy;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.workspace.impl.WorkspaceInternal;

/**
 * Handles the data source types of one family: adding providers, rebuilding a header's data source
 * info, and registering the parameters of a data source on every provider that shares its key.
 */
public interface DataSourceStrategy {

    /**
     * Adds a new dataProvider to the specified workspace based on the specified
     * datasourceinfo if this dataprovider was not yet existing in the
     * workspace.<br>
     * The datasourceinfoIdetifier or identifier (in case of EC DPs) is sent as
     * an attachement.<br>
     * If this dataprovider is already existing in the workspace, a refresh is
     * performed on the existing dataprovider (without providing a specific
     * datasourceinfo (the old one is kept).<br>
     * Once the addDataProvider command processed, the new DataProvider and the
     * new Datasource header are loaded in the workspace.<br>
     *
     * @param context
     *            The base context. Must not be <code>null</code>.
     * @param workspace
     *            The workspace for which the data provider is added. It is used
     *            to get the workspace key. Note that the new data provider is
     *            not added at implementation side.<br>
     *            The new data provider created at the implementation is there
     *            added to the client side model. Must not be <code>null</code>.
     * @param dataSourceInfo
     *            The data source info of the data provider that will be added.
     *            Must not be <code>null</code>.
     * @return The created data provider.
     */
    DataProvider addDataProvider(IContext context, WorkspaceInternal workspace, DataSourceInfo dataSourceInfo);

    /**
     * Update the data source Info if not already set as the type of the
     * datasource Info may actually be changed during the add data provider
     * process (e.g. refresh, etc...).
     * 
     * @param context
     *            The context Must not be <code>null</code>.
     * @param workspace
     *            The workspace to which this dataSourceHeader belongs. Must
     *            not be <code>null</code>.
     * @param dataSourceHeader
     *            The dataSourceHeader to update. Must not be <code>null</code>.
     */
    void updateDataSourceInfo(IContext context, WorkspaceInternal workspace, DataSourceHeader dataSourceHeader, IEOutputResponse response);

    /**
     * Copies the data source parameters from the response's DSInfo for the header key onto every
     * workspace provider whose header has that key. Parameters whose identifier is already present
     * on a header are not added again.
     */
    void registerDataSourceParameters(IContext context, WorkspaceInternal workspace, DataSourceHeader dataSourceHeader, IEOutputResponse response);
    
    /**
     * Returns the corresponding data provider type based on the specified
     * data source type. When a data provider is added, the corresponding
     * data provider type is sent at begin of the add data provider command.
     * @param dataSourceType The data source type. Must not be
     *      <code>null</code>.
     * @return The corresponding {@link DataProviderType}.
     */
    DataProviderType getDataProviderType(DataSourceType dataSourceType);
}
