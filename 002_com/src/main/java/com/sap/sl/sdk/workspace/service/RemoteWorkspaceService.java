package com.sap.sl.sdk.workspace.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;

import java.util.List;
import java.util.Map;

/**
 * 
 * Service interface for interacting with a remote workspace.
 * 
 */
public interface RemoteWorkspaceService extends WorkspaceService {
	
	/**
	 * Option key for getParametersList; callers put it in the options map.
	 */
	public static final String NOT_DEFINITIVE_PARAMETERS_ONLY="NOT_DEFINITIVE_PARAMETERS_ONLY";
	/**
	 * Option key for getDataProviders; callers put it in the options map.
	 */
	public static final String GET_DATAPROVIDERS_FORCE = "GET_DATAPROVIDERS_FORCE";

	/**
	 * Gets the available data providers in queryBuilder
	 * 
	 * @param workspace
	 *            A workspace element (from openWorkspace or newWorkspace)
	 * @param options
	 *            Optional parameters
	 *            			currently only GET_DATAPROVIDERS_FORCE is available
	 */
	public List<DataProvider> getDataProviders(Workspace workspace, Map<String, String> options);
	
	/**
	 * Gets the available parameters in queryBuilder
	 * 
	 * @param workspace
	 *            A workspace element (from openWorkspace or newWorkspace)
	 * @param options
	 *            Optional parameters
	 *            			currently only NOT_DEFINITIVE_PARAMETERS_ONLY is available
	 */
	public List<Parameter> getParametersList(Workspace workspace, Map<String, String> options);
	
	/**
	 * Disconnects from all databases and optionally releases the server.
	 * @param workspace
	 *            A workspace element (from openWorkspace or newWorkspace)
	 */
	public void purge(Workspace workspace, boolean disconnectOnly);

	/**
	 * Gets the definition of the dependencies between parameters and/or dataprovider
	 * 
	 * @param workspace
	 *            A workspace element (from openWorkspace or newWorkspace)
	 */
	public Map<String, Map<String, List<String>>> getQueryOnQueryDependencies(Workspace workspace);
}
