package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderServiceImpl;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderSpecification;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.service.CancelMode;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;
import com.sap.sl.workspace.service.exception.DataProviderDuplicatedNameException;
import com.sap.sl.workspace.service.exception.DataProviderNotInWorkspaceException;
import com.sap.sl.workspace.service.exception.LastDataProviderInWorkspaceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkspaceServiceImpl extends AbstractManagedService implements
		WorkspaceService {

	/**
	 * Fixed serial version for this serializable service.
	 */
	private static final long serialVersionUID = 1L;
	public static final String SOLVER_SESSION_PROPERTY = "SOLVER";
	
	/**
	 * Calls {@link #addDataProvider(Workspace, DataSourceInfo, String)} with null for DpName
	 *
	 */
	public DataProvider addDataProvider(Workspace workspace, DataSourceInfo dataSourceInfo) {
		return addDataProvider(workspace,dataSourceInfo,null);
	}

	/**
	 * Calls {@link #addDataProvider(Workspace, DataSourceInfo, String)} with null for DpName, then
	 * prepares the new data provider for refresh when asked.
	 */
	public DataProvider addDataProvider(Workspace workspace, DataSourceInfo dataSourceInfo, boolean prepare) {
		DataProvider dataProvider = addDataProvider(workspace, dataSourceInfo, null);
		if (prepare && dataProvider != null) {
			try {
				this.getServiceContext().getSession().getService(DataProviderService.class).prepare(dataProvider);
			} catch (ServiceNotFoundException eServiceNotFound) {
				throw new RuntimeException(eServiceNotFound);
			}
		}
		return dataProvider;
	}

	/**
	 * Calls {@link #addDataProvider(Workspace, DataSourceInfo, String)} with the specification's
	 * data source info and data provider name
	 */
	public DataProvider addDataProvider(Workspace workspace, DataProviderSpecification dataProviderSpecification) {		
		return this.addDataProvider(workspace, dataProviderSpecification.getDataSourceInfo(),dataProviderSpecification.getDataProviderName());
	}

	
	/**
	 * Serialized per service instance, and it also holds the provider service write lock so
	 * creation does not interleave with other users of that lock.
	 */
	private synchronized DataProvider addDataProvider(Workspace workspace, DataSourceInfo dataSourceInfo, String dataProviderName) {
		
		ManagedSession session = this.getServiceContext().getSession();
		
		//Lock the data provider service while the data provider is created
		DataProviderServiceImpl  dataProviderService;		
		
		try {
			// Assumes the registered DataProviderService is a DataProviderServiceImpl; any other
			// implementation throws ClassCastException here.
			dataProviderService = (DataProviderServiceImpl) session.getService(DataProviderService.class);
		} catch (ServiceNotFoundException eServiceNotFound) {
			throw new RuntimeException(eServiceNotFound);
		}
		
		dataProviderService.acquireWriteLock();
		
		DataProvider dataProvider = null;
		
		try {
			dataProvider = DataProviderFactory.createAndAddDataProvider(
					session, 
					workspace, 
					dataSourceInfo,
					dataProviderName);
		} finally {
			// Released in finally so a failed creation cannot leave the service locked.
			dataProviderService.releaseWriteLock();
		}
		
		return dataProvider;
		
		
	}
	
	/**
	 * Cancelling is not supported.
	 */
	public void cancel(Workspace workspace, CancelMode cancelMode) {
		throw new UnsupportedOperationException();
	}

	public List<DataProvider> getDataProviders(Workspace workspace) {
		if(workspace instanceof WorkspaceImpl){
			return ((WorkspaceImpl)workspace).getDataProviders();
		}else{
			// Non-WorkspaceImpl workspaces get a fresh empty list, so adding to it has no effect.
			return new ArrayList<DataProvider>();
		}
	}

	/**
	 * Calls {@link #prepare(Workspace, Map)} with no options
	 */
	public boolean prepare(Workspace workspace) {
		return this.prepare(workspace,null);
	}

	/**
	 * Prepares the data providers of the workspace for refresh; the options are ignored.
	 * @return false if the workspace is not a WorkspaceImpl or a data provider is not prepared
	 */
	public boolean prepare(Workspace workspace, Map<String, String> options) {
		
		if(workspace instanceof WorkspaceImpl){
			return ((WorkspaceImpl)workspace).prepareToRefresh();
		}else{
			return false;
		}
	}

	public void purge(Workspace workspace) {
		this.purge(workspace, true);
	}

	public void run(Workspace workspace) {
		if (workspace instanceof WorkspaceImpl) {
			WorkspaceImpl w = (WorkspaceImpl)workspace;
			w.refresh();
		}
	}

	public DataResultInfo getDataResultInfo(Workspace workspace) {
		// Always null; callers must handle the absence of result info.
		return null;
	}
	
	/**
	 * Duplicate the data provider
	 */
	public DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider) {
		return this.duplicateDataProvider(workspace, dataProvider, null);
	}

	/**
	 * Duplicate the data provider
	 */
	public DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider, String name) {
		//check that the data provider belongs to the given workspace
		if (!checkDataProviderInWorkspace(workspace, dataProvider)) {
			// An empty workspace returns null rather than throwing, because the membership check
			// treats it as "nothing added yet".
			return null;
		}
		//only table data providers can be copied
		if (dataProvider instanceof TableDataProvider) {
			// The copy is appended directly to the list, bypassing WorkspaceImpl.addDataProvider,
			// so its workspace reference is not set here.
			DataProvider copy = ((TableDataProvider)dataProvider).copy();
			((WorkspaceImpl)workspace).getDataProviders().add(copy);
			return copy;
		}
		return null;
	}

	/**
	 * Remove the given data provider
	 */
	public void removeDataProvider(Workspace workspace, DataProvider dataProvider) {
		//check that the data provider belongs to the given workspace
		if (!checkDataProviderInWorkspace(workspace, dataProvider)) {
			return;
		}
		// A workspace must keep at least one provider; removing the last one throws.
		if (((WorkspaceImpl)workspace).getDataProviders().size() == 1) {
			throw new LastDataProviderInWorkspaceException(dataProvider); 
		}
		//remove the dp from his workspace list
		((WorkspaceImpl)workspace).getDataProviders().remove(dataProvider);
		//so far, we only know about TDP
		if (dataProvider instanceof TableDataProvider) {
			TableDataProvider tdpp = (TableDataProvider)dataProvider;
			tdpp.close();
		}
	}

	/**
	 * Check if the data provider is in the workspace data providers
	 * @param workspace the current workspace
	 * @param dataProvider the current data provider
	 * @return true if the given dp is in the given workspace
	 */
	private static boolean checkDataProviderInWorkspace(Workspace workspace, DataProvider dataProvider) {
		// nothing added yet
		if (((WorkspaceImpl)workspace).getDataProviders().isEmpty()) {
			return false;
		}
		// not in his workspace
		if (!((WorkspaceImpl)workspace).getDataProviders().contains(dataProvider)) {
			// Only a non-empty workspace throws for a foreign provider; the cast also assumes a
			// WorkspaceImpl.
			throw new DataProviderNotInWorkspaceException(dataProvider); 
		}
		return true;
	}

	public void moveDataProvider(Workspace workspace, int oldIndex, int newIndex) {
		if (workspace instanceof WorkspaceImpl) {
			// Remove then insert: newIndex is applied to the list after removal, and out of range
			// indexes throw IndexOutOfBoundsException.
			DataProvider dp = ((WorkspaceImpl)workspace).getDataProviders().get(oldIndex);
			((WorkspaceImpl)workspace).getDataProviders().remove(dp);
			((WorkspaceImpl)workspace).getDataProviders().add(newIndex, dp);
		}
	}

	public void renameDataProvider(Workspace workspace, DataProvider dataProvider, String newName) {
		//check that the data provider belongs to the given workspace
		if (!checkDataProviderInWorkspace(workspace, dataProvider) || newName == null || newName.equals(dataProvider.getName())) {
			return;
		}
		//check if there is a data provider with the name
		for (DataProvider dp : ((WorkspaceImpl)workspace).getDataProviders()) {
			// The scan includes the provider being renamed, but its current name already differs
			// from newName. Only QuerySpecDataProviders are actually renamed.
			if (dp.getName().equals(newName)) {
				throw new DataProviderDuplicatedNameException(newName);
			}
		}
		
		//rename the data provider
		if (dataProvider instanceof QuerySpecDataProvider) {
			((QuerySpecDataProvider)dataProvider).setName(newName);
		}
	}

	public List<Parameter> getParametersList(Workspace workspace) {
		// Unsupported here; use getParameters on the workspace instead.
		throw new UnsupportedOperationException();
	}

	/**
	 * purgePrompt is ignored; only TableDataProviders in a WorkspaceImpl are purged.
	 */
	public void purge(Workspace workspace, boolean purgePrompt) {
		if(workspace instanceof WorkspaceImpl){
			for(DataProvider dp : ((WorkspaceImpl)workspace).getDataProviders()){
				if(dp instanceof TableDataProvider){
					((TableDataProvider)dp).purgeData();
				}
			}
		}
	}
}
