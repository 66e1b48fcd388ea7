/*
 * Ties each workspace to a server from the core server service by storing that server's key in the
 * workspace. Creating, or loading from a URI, starts a new server and sends it a create or load
 * request, while loading by key only wraps the key. Saving finds the server by the workspace's
 * key, and closing sends a close request before destroying the server. Each server-service call
 * uses the bridge context from the contextual base class.
 */
package com.sap.sl.sdk.workspace.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.requests.CloseWorkspaceRequest;
import com.sap.sl.sdk.requests.CreateWorkspaceRequest;
import com.sap.sl.sdk.requests.LoadLocalWorkspaceRequest;
import com.sap.sl.sdk.requests.SaveLocalWorkspaceRequest;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Workspace manager service that keeps each workspace on a server identified by its server key.
 * 
 */
public class WorkspaceManagerServiceImpl extends WorkspaceManagerContextualService {

  private static final long serialVersionUID = 1L;

  /**
   * Set once by the static block at class load, so later changes to the vtest system property have
   * no effect.
   */
  private static boolean is4vtest = false;
  
  static {
    // Only the exact value yes turns the flag on; a missing property or any other value, including
    // YES, leaves it false.
    String value = System.getProperty("vtest");
    if (null != value && value.equals("yes")) {
      is4vtest = true;
    }
  }
  
  public static boolean is4vtest()
  {
    return is4vtest;
  }

  /**
   * The workspace must be a WorkspaceImpl or the casts throw ClassCastException; the close request
   * is processed before destroyServer so it reaches the server while that server still exists.
   */
  @Override
  public void closeWorkspace(Workspace workspace) {
    
    IServerService serverService = Core.getService(IServerService.class);

    Map<String, Object> parameters = new HashMap<String, Object>();
    parameters.put("server.key", ((WorkspaceImpl) workspace).getServerKey());
    IServer server = serverService.createServer(getBridgeContext(), parameters);
    CloseWorkspaceRequest closeWspRequest = new CloseWorkspaceRequest();
    server.process(closeWspRequest);

    serverService.destroyServer(getBridgeContext(), ((WorkspaceImpl) workspace).getServerKey());
  }

  /**
   * Starts a server with no parameters and no init handler, copies the key from its context into
   * the workspace, then sends the create request, so the returned workspace is bound to the server
   * that received it.
   */
  @Override
  public Workspace newWorkspace() {
    Workspace workspace = new WorkspaceImpl(true);
    IServerService serverService = Core.getService(IServerService.class);
    IServer server = serverService.createServer(getBridgeContext(), null, (IServerService.InitHandler) null);
    // creating Workspace
    ServerKey serverKey = (ServerKey) server.getServerContext().getValue("server.key");
    ((WorkspaceImpl) workspace).setServerKey(serverKey);

    CreateWorkspaceRequest createRequest = new CreateWorkspaceRequest();
    server.process(createRequest);

    return workspace;
  }

  @Override
  public Workspace loadWorkspace(InputStream source) {
    return loadWorkspace(source, null);
  }

  @Override
  public Workspace loadWorkspace(InputStream source, Map<?, ?> loadOptions) {
    throw new UnsupportedOperationException("not implemented");
  }

  /**
   * Makes no server call: the workspace only wraps the given key, so a server for that key must
   * already exist for saveWorkspace to find it.
   */
  @Override
  public Workspace loadWorkspace(ServerKey workspaceIdentifier) {
    WorkspaceImpl workspace = new WorkspaceImpl();
    workspace.setServerKey(workspaceIdentifier);
    return workspace;
  }

  /**
   * The server is used here only to obtain a key; the load request is routed by that key, and
   * WorkspaceLoader applies the parsed output responses, so the workspace is filled before it is
   * returned.
   */
  @Override
  public Workspace loadWorkspace(String wokspaceURI) {
    WorkspaceImpl workspace = new WorkspaceImpl();
    
    IServerService serverService = Core.getService(IServerService.class);
    IServer server =  serverService.createServer(getBridgeContext(), null);

    ServerKey serverKey = (ServerKey) server.getServerContext().getValue("server.key");
    // Setting the workspace id from the server identifier
    workspace.setServerKey(serverKey);
    
    LoadLocalWorkspaceRequest lws = new LoadLocalWorkspaceRequest(wokspaceURI);
    IServerResponse response = ServerRequestProcessor.processServerRequest(workspace.getServerKey(), this.getBridgeContext(), lws);

    List<IEOutputResponse> outResponses = ServerResponseHelper.parseOutputResponses(response);
    WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspace, outResponses);

    return workspace;
  }

  @Override
  public void saveWorkspace(Workspace workspace, OutputStream target) {
    saveWorkspace(workspace, target, null);
  }

  @Override
  public void saveWorkspace(Workspace workspace, OutputStream target, Map<?, ?> saveOptions) {
    throw new UnsupportedOperationException("not implemented");
  }

  /**
   * Uses retrieveServer, so the workspace must already be bound to a server, as after newWorkspace
   * or loadWorkspace from a URI.
   */
  @Override
  public void saveWorkspace(Workspace workspace, String uri) {
    
    // Open server
    IServerService serverService = Core.getService(IServerService.class);
    // The server of the workspace holds the token of its document; the save targets the
    // workspace's own key.
    IServer server = serverService.retrieveServer(getBridgeContext(), ((WorkspaceImpl) workspace).getServerKey());
    // Server token passed along with the save request
    String documentToken = (String) server.getServerContext().getValue("ITechnicalResponse.server.token");
    
    ServerKey serverKey = ((WorkspaceImpl) workspace).getServerKey();
    
    // The token travels with the save request to the workspace's server.
    SaveLocalWorkspaceRequest svWspRequest = new SaveLocalWorkspaceRequest(uri, documentToken);
    ServerRequestProcessor.processServerRequest(serverKey, getBridgeContext(), svWspRequest);
  }
}
