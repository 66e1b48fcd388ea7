package com.sap.sl.sdk.function.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.sap.sl.function.FormulaOperator;
import com.sap.sl.function.Function;
import com.sap.sl.function.FunctionCategory;
import com.sap.sl.function.FunctionCategoryType;
import com.sap.sl.function.FunctionType;
import com.sap.sl.function.OperatorType;
import com.sap.sl.function.util.FunctionManager;
import com.sap.sl.sdk.parser.responses.FunctionManagerResponseHelper;
import com.sap.sl.sdk.requests.LoadFunctionManagerRequest;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is an implementation of {@link FunctionService} interface.
 * 
 */
public class FunctionServiceImpl extends FunctionContextualService
{
	/**
	 * Serialized form version; the cached function manager field is part of that form unless the
	 * superclass says otherwise.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The {@link FunctionManager} object.
	 */
	private FunctionManager functionManager = null;

	// ---------------- Functions -------------------
    /**
	 * Returns a function from its name without workspace context.
	 * 
	 * @param functionName
	 *            A name of a function
	 * @return A <code>Function</code> object
	 */
	@Override
	public Function findFunctionByName(String functionName)
	{
		// Every overload without a workspace goes through the service-level cache, so the server
		// is contacted at most once per service instance while that cache stays set.
		return getFunctionManager(null).findFunctionByName(functionName);
	}
	
	/**
	 * Returns a function from its type without workspace context.
	 * 
	 * @return A <code>Function</code> object
	 */
	@Override
	public Function findFunctionByType(FunctionType functionId)
	{
		return getFunctionManager(null).findFunctionByID(functionId);
	}
	
	/**
	 * Returns all the function categories without workspace context.
	 * 
	 * @return A collection of {@link FunctionCategory} object
	 */
	@Override
	public Collection<FunctionCategory> getAllFunctionCategories()
	{
		return getFunctionManager(null).getFunctionCategories();
	}
	
	/**
	 * Returns all the functions without workspace context.
	 * @return A collections of {@link Function} object
	 */
	@Override
	public Collection<Function> getAllFunctions()
	{
		return getFunctionManager(null).getFunctions();
	}
	
	// ---------------- Function Categories -------------------
    /**
	 * Returns a function category from its name without workspace context.
	 * @param name Name of a function category
	 * @return A <code>FunctionCategory</code> object
	 */
	@Override
	public FunctionCategory findFunctionCategoryByName(String name)
	{
		return getFunctionManager(null).findFunctionCategoryByName(name);
	}
	
	/**
	 * Returns a function category from its type without workspace context.
	 * @param functionCategoryType A <code>FunctionCategoryType</code> object
	 * @return A <code>FunctionCategory</code> object
	 */
	@Override
	public FunctionCategory findFunctionCategoryByType(FunctionCategoryType functionCategoryType)
	{
		return getFunctionManager(null).findFunctionCategoryByID(functionCategoryType);
	}
	
	// ---------------- Operators -------------------
    /**
	 * Returns an operator from its name without workspace context.
	 * @param operatorName An operator name
	 * @return An <code>Operator</code> object
	 */
	@Override
	public FormulaOperator findOperatorByName(String operatorName)
	{
		return getFunctionManager(null).findOperatorByName(operatorName);
	}
	
	/**
	 * Returns an operator from its type without workspace context.
	 * @param operatorId An <code>OperatorType</code> object
	 * @return An <code>Operator</code> object
	 */
	@Override
	public FormulaOperator findOperatorByType(OperatorType operatorId)
	{
		return getFunctionManager(null).findOperatorByID(operatorId);
	}
	
	/**
	 * Returns all the operators without workspace context.
	 * 
	 * @return A collection of {@link FormulaOperator} object
	 */
	@Override
	public Collection<FormulaOperator> getAllOperators()
	{
		return getFunctionManager(null).getOperators();
	}
	
	/**
	 * This method encapsulates access to the {@link FunctionManager} object.
	 * 
	 * @param workspace
	 *            The workspace object.
	 * @return A {@link FunctionManager} object.
	 */
	private FunctionManager getFunctionManager(Workspace workspace)
	{
		// Indirection point: all lookups, with or without a workspace, funnel through here, so any
		// change to caching policy belongs in the loader below.
		return loadFunctionManager(workspace);
	}
	
	/**
	 * Loads the Function Manager from the server.
	 * 
	 * @param workspace The workspace object
	 * @return The Function Manager
	 */
	private FunctionManager loadFunctionManager(Workspace workspace)
	{
		// A null workspace selects the service-wide cache; a non-null one selects the workspace's
		// own cache, and the two never share a manager.
		if (workspace == null) {
			
			/*
			 * Functions cached in this service's Function Manager object shall
			 * be reused.
			 */
			if (functionManager != null) {
				// Once set, this field is never cleared here, so later server-side changes to
				// functions are not seen by this instance.
				return functionManager;
			}

			/*
			 * Without a workspace, the Function Manager is retrieved through
			 * a server created without specific properties.
			 */
			IServerService serverService = Core.getService(IServerService.class);
			// Null properties mean no server key, so the request does not target any particular
			// workspace's server.
			IServer server = serverService.createServer(getBridgeContext(), null,
					new IServerService.InitHandler[0]);
			LoadFunctionManagerRequest loadFunctionManagerRequest = new LoadFunctionManagerRequest();
			IServerResponse loadFunctionManageResponse = server
					.process(loadFunctionManagerRequest);
			// The field is assigned before the return; if the response helper yields null, the
			// next call loads again because the null check above fails.
			functionManager = FunctionManagerResponseHelper
					.getFunctionManager(loadFunctionManageResponse);

			/*
			 * The Function Manager is now cached in this service's Function
			 * Manager object.
			 */
			return functionManager;
		} else {

			// The workspace must be a WorkspaceImpl; any other implementation fails here with a
			// ClassCastException.
			WorkspaceImpl currentWorkspace = (WorkspaceImpl) workspace;

			/*
			 * Functions cached in workspace's function manager shall be reused.
			 */
			if (currentWorkspace.getFunctionManager() != null) {
				// The manager is fetched twice; the cached value is the one set by a previous call
				// below, or by other code holding the same workspace.
				return currentWorkspace.getFunctionManager();
			}

			/*
			 * With a workspace, the Function Manager is retrieved through a
			 * "server key"-based call to the workspace's server.
			 */
			IServerService serverService = Core.getService(IServerService.class);
			Map<String, Object> serverProperties = new HashMap<String, Object>(); 
			// The server key ties the created server to this workspace, so functions loaded here
			// may differ from the workspace-free set.
			serverProperties.put("server.key", ((WorkspaceImpl) workspace).getServerKey());
			IServer server = serverService.createServer(getBridgeContext(), serverProperties,
					new IServerService.InitHandler[0]);
			LoadFunctionManagerRequest loadFunctionManagerRequest = new LoadFunctionManagerRequest();
			IServerResponse loadFunctionManageResponse = server
					.process(loadFunctionManagerRequest);
			FunctionManager loadedFunctionManager = FunctionManagerResponseHelper
					.getFunctionManager(loadFunctionManageResponse);

			/*
			 * Cache the Function Manager in the workspace.
			 */
			currentWorkspace.setFunctionManager(loadedFunctionManager);

			return loadedFunctionManager;
		}
	}
	
	// ---------------- Functions -------------------
    /**
	 * Returns a function from its name within a workspace context.
	 * 
	 * @param workspace The workspace context
	 * @param functionName The function name
	 * @return A <code>Function</code> object
	 */
	@Override
	public Function findFunctionByName(Workspace workspace, String functionName)
	{
		return getFunctionManager(workspace).findFunctionByName(functionName);
	}

    /**
	 * Returns a function from its type within a workspace context.
	 * @param workspace The workspace context
	 * @param functionId The function Id
	 * @return A <code>Function</code> object
	 */
	@Override
	public Function findFunctionByType(Workspace workspace, FunctionType functionId) 
	{
		return getFunctionManager(workspace).findFunctionByID(functionId);
	}
	
	/**
	 * Returns a function from its GUID within a workspace context.
	 */
	@Override
	public Function findFunctionByGuid(Workspace workspace, String functionGuid) {
		return getFunctionManager(workspace).findFunctionByGuid(functionGuid);
	}
	
	/**
	 * Returns all the function categories within a workspace context.
	 * @param workspace The workspace object
	 * @return A collection of {@link FunctionCategory} object
	 */
	@Override
	public Collection<FunctionCategory> getAllFunctionCategories(Workspace workspace)
	{
		return getFunctionManager(workspace).getFunctionCategories();
	}
	
	/**
	 * Returns all the functions within a workspace context.
	 * @param workspace The workspace object
	 * @return A collection of {@link Function} object
	 */
	@Override
	public Collection<Function> getAllFunctions(Workspace workspace)
	{
		return getFunctionManager(workspace).getFunctions();
	}
	
	// ---------------- Function Categories -------------------
    /**
	 * Returns a function category from its name within a workspace context.
	 * 
	 * @param workspace The workspace context
	 * @param name Name of a function category
	 * @return A <code>FunctionCategory</code> object
	 */
	@Override
	public FunctionCategory findFunctionCategoryByName(Workspace workspace, String name)
	{
		return getFunctionManager(workspace).findFunctionCategoryByName(name);
	}
	
    /**
	 * Returns a function category from its type.
	 * 
	 * @param workspace The workspace context
	 * @param functionCategoryType A <code>FunctionCategoryType</code> object
	 *            @return A <code>FunctionCategory</code> object
	 */
	@Override
	public FunctionCategory findFunctionCategoryByType(Workspace workspace, FunctionCategoryType functionCategoryType)
	{
		return getFunctionManager(workspace).findFunctionCategoryByID(functionCategoryType);
	}
	
	// ---------------- Operators -------------------
    /**
	 * Returns an operator from its name within a workspace context.
	 * @param workspace The workspace context
	 * @param operatorName An operator name
	 * @return An <code>Operator</code> object
	 */
	@Override
	public FormulaOperator findOperatorByName(Workspace workspace, String operatorName)
	{
		return getFunctionManager(workspace).findOperatorByName(operatorName);
	}
	
	/**
	 * Returns an operator from its type within a workspace context.
	 * 
	 * @param workspace The workspace context
	 * @param operatorId An <code>OperatorType</code> object
	 * @return An <code>Operator</code> object
	 */
	@Override
	public FormulaOperator findOperatorByType(Workspace workspace, OperatorType operatorId)
	{
		return getFunctionManager(workspace).findOperatorByID(operatorId);
	}
	
	/**
	 * Returns all the operators within a workspace context.
	 * 
	 * @param workspace The workspace context
	 * @return A collection of {@link FormulaOperator} object
	 */
	@Override
	public Collection<FormulaOperator> getAllOperators(Workspace workspace)
	{
		return getFunctionManager(workspace).getOperators();
	}
}
