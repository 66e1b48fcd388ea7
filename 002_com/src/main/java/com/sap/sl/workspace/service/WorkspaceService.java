package com.sap.sl.workspace.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderSpecification;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.service.CancelMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;

import java.util.List;
import java.util.Map;

/**
 * Workspace Operations Service.
 */
public interface WorkspaceService extends ManagedService {

    /**
     * Option to enable refreshing allowed dataproviders skipping the used universe security verification
     */
    public final static String REFRESH_ALLOWED_DATAPROVIDERS = "refreshDpsWithUniverseRights";

    /**
     * Option to specify an action that will be executed after the universe is applied.
     */
    public final static String APPLY_AND_CLOSE_ACTION = "applyAndCloseAction";

    /**
     * Option to specify an action for viewing the SQL.
     */
    public final static String VIEW_SQL_ACTION = "viewSqlAction";

    /**
     * Get the list of dataproviders of the workspace.
     * Note: Modifying the result of this method will not update the workspace accordingly; 
     * Use {@link WorkspaceService#addDataProvider(Workspace, DataProviderSpecification)}, 
     * {@link WorkspaceService#duplicateDataProvider(Workspace, DataProvider)}, 
     * {@link WorkspaceService#duplicateDataProvider(Workspace, DataProvider, String)} and
     * {@link WorkspaceService#removeDataProvider(Workspace, DataProvider)}
     * @param workspace the current workspace
     * @return the list of dataproviders 
     */
    List<DataProvider> getDataProviders(Workspace workspace);

    /**
     * Create a dataprovider in a workspace from the specified dataprovider specification
     * @param workspace the current workspace
     * @param dataProviderSpec the dataprovider specification
     * @return the created dataprovider
     */
    DataProvider addDataProvider(Workspace workspace, DataProviderSpecification dataProviderSpec);

    /**
     * Create a dataprovider for a universe dss. 
     * @param workspace the workspace to create the dataprovider for
     * @param dss the universe
     * @return the dataprovider
     */
    DataProvider addDataProvider(Workspace workspace, DataSourceInfo dss);
    
    /**
     * @see WorkspaceService#addDataProvider(Workspace, DataSourceInfo)
     * @param workspace the workspace to create the dataprovider for
     * @param dss the universe
     * @param prepare true will immediately prepare the dataprovider
     * @return the dataprovider
     */
    DataProvider addDataProvider(Workspace workspace, DataSourceInfo dss, boolean prepare);
    
    /**
     * Move a dataprovider to a new position in the Workspace
     * @param workspace the current workspace
     * @param dataProviderIndex the origin position of the dataprovider
     * @param toIndex the new position of the dataprovider
     */
    void moveDataProvider(Workspace workspace, int dataProviderIndex, int toIndex);

    /**
     * Create a new Dataprovider in the workspace from a dataprovider
     * @param workspace the current workspace
     * @param dataProvider the dataprovider
     * @return the dataprovider
     */
    DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider);

    /**
     * Create a new Dataprovider in the workspace from a dataprovider
     * @param workspace the current workspace
     * @param dataProvider the dataprovider to use as template
     * @param cloneName the name for the copy of the dataprovider
     * @return the new cloned dataprovider
     */
    DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider, String cloneName);

    /**
     * Remove a Dataprovider from the Workspace State. 
     * @param workspace the current workspace
     * @param dataProviderToRemove the dataprovider to be removed
     */
    void removeDataProvider(Workspace workspace, DataProvider dataProviderToRemove);

    /**
     * Rename a dataprovider name
     * @param workspace the workspace containing the dataprovider
     * @param dataProviderToRename the dataprovider to rename
     * @param newName the new name of the dataprovider.
     */
    void renameDataProvider(Workspace workspace, DataProvider dataProviderToRename, String newName);

    /**
     * Run workspace prepare method for each data provider
     * @param workspace the current workspace
     * @return true if one of dataproviders had non answered parameter questions, false otherwise
     */
    boolean prepare(Workspace workspace);

    /**
     * Run workspace prepare method for each data provider
     * @param workspace the current workspace
     * @param options additional options (see {@link #APPLY_AND_CLOSE_ACTION} and {@link #REFRESH_ALLOWED_DATAPROVIDERS}).
     * @return true if one of dataproviders had non answered parameter questions, false otherwise
     */
    boolean prepare(Workspace workspace, Map<String, String> options);

    /**
     * Fetch all data depending on all the dataProvider specification in the Workspace.
     * @param workspace the workspace to run
     */
    void run(Workspace workspace);

    /**
     * Cancel all pending activities related to the Workspace
     * @param workspace the workspace to cancel
     * @param mode the cancel mode
     */
    void cancel(Workspace workspace, CancelMode mode);

    /**
     * Purge all data at all dataProviders level
     * @param workspace the workspace to purge
     */
    void purge(Workspace workspace);

    /**
     * Return the list of parameters in the workspace
     * @param workspace the current workspace
     * @return the list of parameters
     */
    List<Parameter> getParametersList(Workspace workspace);

    /**
     * Return the dataResultInfo of the workspace
     * @param workspace the current workspace
     * @return the DataResultInfo
     */
    DataResultInfo getDataResultInfo(Workspace workspace);
}
