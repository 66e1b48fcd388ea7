/*
 * Answers function, function category and operator lookups by delegating each one to a
 * FunctionManager that is loaded from the server on demand. Methods without a workspace pass null,
 * which selects one manager held in an instance field: it is loaded through a server built from
 * the bridge context on the first such call and reused afterwards. Methods with a workspace use
 * the manager stored on that workspace, loading it through a server given the workspace's server
 * key and storing it back on the workspace. Once a manager is stored in either place, later
 * lookups reuse it without another server request.
 */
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

public class FunctionServiceImpl extends FunctionContextualService {
    
    private static final long serialVersionUID = 1L;
    
    
    
    /**
     * Manager shared by all workspace-less lookups; stays null until the first of them loads it,
     * so it is never tied to any workspace.
     */
    private FunctionManager functionManager = null;
    
    
    @Override
    public Function findFunctionByName(String functionName) {
        // Passing null routes every workspace-less lookup to the shared cached manager, never to a
        // workspace's own manager.
        return getFunctionManager(null).findFunctionByName(functionName);
    }
    
    @Override
    public Function findFunctionByType(FunctionType functionId) {
        return getFunctionManager(null).findFunctionByID(functionId);
    }
    
    @Override
    public FunctionCategory findFunctionCategoryByName(String name) {
        return getFunctionManager(null).findFunctionCategoryByName(name);
    }

    @Override
    public FunctionCategory findFunctionCategoryByType(FunctionCategoryType functionCategoryType) {
        return getFunctionManager(null).findFunctionCategoryByID(functionCategoryType);
    }
    
    @Override
    public FormulaOperator findOperatorByName(String operatorName) {
        return getFunctionManager(null).findOperatorByName(operatorName);
    }
    
    @Override
    public FormulaOperator findOperatorByType(OperatorType operatorType) {
        return getFunctionManager(null).findOperatorByID(operatorType);
    }

    @Override
    public Collection<FunctionCategory> getAllFunctionCategories() {
        return getFunctionManager(null).getFunctionCategories();
    }

    @Override
    public Collection<Function> getAllFunctions() {
        return getFunctionManager(null).getFunctions();
    }
    
    @Override
    public Collection<FormulaOperator> getAllOperators() {
        return getFunctionManager(null).getOperators();
    }
    
    
    
    /**
     * Single entry point for all lookups; it just forwards to loadFunctionManager, so the caching
     * there applies to every public method.
     */
    private FunctionManager getFunctionManager(Workspace workspace) {
        return loadFunctionManager(workspace);
    }

    
    /**
     * Keeps two separate caches: the instance field for a null workspace, and a field on the
     * workspace itself otherwise, so different workspaces each get and keep their own manager.
     */
    private FunctionManager loadFunctionManager(Workspace workspace) {
        if (workspace == null) {
            if (functionManager != null) {
                return functionManager;
            }
            final IServerService serverService = Core.getService(IServerService.class);
            // No server properties are passed here, unlike the workspace path, which supplies the
            // workspace's server key.
            final IServer server = serverService.createServer(this.getBridgeContext(), null, new IServerService.InitHandler[0]);
            LoadFunctionManagerRequest loadFunctionManagerRequest = new LoadFunctionManagerRequest();
            IServerResponse loadFunctionManageResponse = server.process(loadFunctionManagerRequest);
            // Stored before returning, so the next workspace-less call returns early from the
            // cached field.
            functionManager = FunctionManagerResponseHelper.getFunctionManager(loadFunctionManageResponse);
            return functionManager; 
        }
        // The workspace must be a WorkspaceImpl; any other implementation makes this cast throw
        // ClassCastException.
        final WorkspaceImpl currentWorkspace = (WorkspaceImpl) workspace;
        if (currentWorkspace.getFunctionManager() != null) {
            return currentWorkspace.getFunctionManager();
        }
        final IServerService serverService = Core.getService(IServerService.class);
        final Map<String, Object> serverProperties = new HashMap<String, Object>();
        // The workspace's server key goes into the "server.key" property, so the request is
        // processed by the server this workspace belongs to.
        serverProperties.put("server.key", ((WorkspaceImpl)workspace).getServerKey());
        final IServer server = serverService.createServer(this.getBridgeContext(), serverProperties, new IServerService.InitHandler[0]);
        LoadFunctionManagerRequest loadFunctionManagerRequest = new LoadFunctionManagerRequest();
        IServerResponse loadFunctionManageResponse = server.process(loadFunctionManagerRequest);
        FunctionManager loadedFunctionManager = FunctionManagerResponseHelper.getFunctionManager(loadFunctionManageResponse);
        // Saved on the workspace rather than in this service, so the next call with this workspace
        // returns early, and the shared field stays untouched.
        currentWorkspace.setFunctionManager(loadedFunctionManager);
        return loadedFunctionManager; 
    }



    @Override
    public Function findFunctionByName(Workspace workspace, String functionName) {
        // From here on, each overload takes a workspace and looks up in that workspace's manager,
        // which may differ from the shared one.
        return getFunctionManager(workspace).findFunctionByName(functionName);
    }



    @Override
    public Function findFunctionByType(Workspace workspace, FunctionType functionType) {
        return getFunctionManager(workspace).findFunctionByID(functionType);
    }


    @Override
    public Function findFunctionByGuid(Workspace workspace, String functionGuid) {
        // The lookup is made against the FunctionManager of the given workspace.
        return getFunctionManager(workspace).findFunctionByGuid(functionGuid);
    }

 

    @Override
    public FunctionCategory findFunctionCategoryByName(Workspace workspace, String name) {
        return getFunctionManager(workspace).findFunctionCategoryByName(name);
    }



    @Override
    public FunctionCategory findFunctionCategoryByType(Workspace workspace, FunctionCategoryType functionCategoryType) {
        return getFunctionManager(workspace).findFunctionCategoryByID(functionCategoryType);
    }



    @Override
    public FormulaOperator findOperatorByName(Workspace workspace, String operatorName) {
        return getFunctionManager(workspace).findOperatorByName(operatorName);
    }



    @Override
    public FormulaOperator findOperatorByType(Workspace workspace, OperatorType operatorType) {
        return getFunctionManager(workspace).findOperatorByID(operatorType);
    }



    @Override
    public Collection<FunctionCategory> getAllFunctionCategories(Workspace workspace) {
        return getFunctionManager(workspace).getFunctionCategories();
    }



    @Override
    public Collection<Function> getAllFunctions(Workspace workspace) {
        return getFunctionManager(workspace).getFunctions();
    }



    @Override
    public Collection<FormulaOperator> getAllOperators(Workspace workspace) {
        return getFunctionManager(workspace).getOperators();
    }

}
