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
 * The Service Interface used to interact with {@link Workspace}.
 * 
 */
public interface WorkspaceService extends ManagedService {
	
	/**
	 * The string value differs from the constant's name ("refreshDpsWithUniverseRights" against
	 * REFRESH_ALLOWED_DATAPROVIDERS), so code that matches on the text must use this constant or
	 * that exact value, never the constant's name. Changing the value changes the key that every
	 * user of this constant sends or compares, while the name stays the same. Constants declared
	 * in an interface are implicitly public, static and final, so the modifiers here are redundant
	 * but harmless. The value is a compile-time constant, so classes compiled against it embed the
	 * string and keep the old value until they are recompiled.
	 */
	public static final String REFRESH_ALLOWED_DATAPROVIDERS = "refreshDpsWithUniverseRights";

	/**
	 * Like the constant above, this is a fixed text key whose value, not its name, is what gets
	 * compared. It is a compile-time constant, so a changed value reaches other classes only when
	 * they are recompiled. Nothing in this interface reads either constant, so any map or action
	 * they are used with lies outside the methods declared here.
	 */
	public static final String APPLY_AND_CLOSE_ACTION = "applyAndCloseAction";
	
	/**
	 * Returns a List of {@link DataProvider} currently available on {@link Workspace}
	 * 
	 * @param workspace Workspace
	 * @return all DataProvider in Workspace
	 */
	List<DataProvider> getDataProviders(Workspace workspace);
	
	/**
	 * Adds a new {@link DataProvider} with specified {@link DataSourceInfo} to the {@link Workspace}.
	 * 
	 * @param workspace the workspace
	 * @param dataSourceInfo the datasource information
	 * @return DataProvider  
	 */
	DataProvider addDataProvider(Workspace workspace, DataSourceInfo dataSourceInfo);
	
	/**
	 * Adds a new {@link DataProvider} with specified DataProviderSpecification to the {@link Workspace}.
	 * 
	 * @param workspace the workspace
	 * @param dataProviderSpecification the data provider specification
	 * @return DataProvider 
	 */
	DataProvider addDataProvider(Workspace workspace, DataProviderSpecification dataProviderSpecification);
	
	/**
	 * Moves a dataProvider from one index to another on {@link Workspace}.
	 * 
	 * @param workspace the workspace 
	 * @param index the index of Dataprovider
	 * @param newIndex the new index 
	 */
	void moveDataProvider(Workspace workspace, int index, int newIndex);

	/**
	 * Duplicate a dataProvider.
	 * 
	 * @param workspace the workspace
	 * @param dataProvider the data provider to duplicate
	 * @return the dataProvider
	 */
	DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider);
	
	/**
	 * Duplicate a dataProvider with name.
	 * 
	 * @param workspace the workspace
	 * @param dataProvider the data provider to duplicate
	 * @param name the name of dataProvider
	 * @return the duplicated dataProvider
	 */
	DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider, String name);

	/**
	 * Remove a dataProvider.
	 * 
	 * @param workspace the workspace
	 * @param dataProvider the data provider to remove
	 */
	void removeDataProvider(Workspace workspace, DataProvider dataProvider);
	
	/**
	 * Rename a dataProvider.
	 * 
	 * @param workspace the workspace
	 * @param dataProvider the data provider to rename
	 * @param newName the new name of the data provider
	 */
	void renameDataProvider(Workspace workspace, DataProvider dataProvider, String newName);

	/**
	 * Prepare the Workspace.
	 * 
	 * @param workspace the workspace
	 * @return true if successful
	 */
	boolean prepare(Workspace workspace);

	/**
	 * Prepare the Workspace with parameters.
	 * 
	 * @param workspace the workspace
	 * @param parameters the parameters
	 * @return true if successful
	 */
	boolean prepare(Workspace workspace, Map<String, String> parameters);
	
	/**
	 * Run the Workspace.
	 * 
	 * @param workspace the workspace
	 */
	void run(Workspace workspace);

	/**
	 * Cancel the Workspace.
	 * 
	 * @param workspace the workspace
	 * @param cancelMode the cancellation mode
	 */
	void cancel(Workspace workspace, final CancelMode cancelMode);

	/**
	 * Purge the result set of the Workspace.
	 * 
	 * @param workspace the workspace
	 */
	void purge(Workspace workspace);
	
	/**
	 * Purge the result set of the Workspace.
	 * 
	 * @param workspace the workspace
	 * @param fullyCleanUpBackingArea whether to fully clean up the backing area
	 */
	void purge(Workspace workspace, boolean fullyCleanUpBackingArea);
	
	/**
	 * Return a list of parameters used by the Workspace.
	 * 
	 * @param workspace the workspace
	 * @return list of parameters
	 */
	List<Parameter> getParametersList(Workspace workspace);

	/**
	 * Return DataResultInfo.
	 * 
	 * @param workspace the workspace
	 * @return result
	 */
	DataResultInfo getDataResultInfo(Workspace workspace);
}
