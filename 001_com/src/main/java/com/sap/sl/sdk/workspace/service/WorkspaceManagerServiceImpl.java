/*
 * Ties each WorkspaceImpl to a server session identified by a ServerKey obtained through
 * IServerService. Creating a workspace or loading one from a URI creates a server, reads its
 * "server.key" value from the server context and stores it on the workspace, then sends a create
 * or load request. Later calls find that session by the stored key. Closing builds a server handle
 * from the stored key, sends a close request and destroys that server. Saving to a URI sends the
 * request under the workspace's own key, but reads a token from a separate, short-lived server
 * that is destroyed afterwards.
 */
package com.sap.sl.sdk.workspace.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.IServerService.InitHandler;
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

public class WorkspaceManagerServiceImpl extends WorkspaceManagerContextualService {

	private static final long serialVersionUID = 1L;

	// set when the "vtest" system property is "yes"
	private static boolean is4vtest = false;

	static {
		// The property is read once, during class initialisation, so changing it later in the
		// process does not change the flag.
		String test = System.getProperty("vtest");
		if (test != null && test.equals("yes")) {
			is4vtest = true;
		}
	}
	
	public static boolean is4vtest() {
		return is4vtest;
	}

	@Override
	public void closeWorkspace(Workspace workspace) {
		IServerService serverService = Core.getService(IServerService.class);
		Map<String, Object> serverProperties = new HashMap<String, Object>();

		// The server handle is built from the workspace's stored key. The cast means a workspace
		// that is not a WorkspaceImpl fails with ClassCastException.
		serverProperties.put("server.key", ((WorkspaceImpl) workspace).getServerKey());
		IServer server = serverService.createServer(getBridgeContext(), serverProperties);
		server.process(new CloseWorkspaceRequest());
		// The server is destroyed under the same key only after the close request returns; an
		// exception from process skips this step.
		serverService.destroyServer(getBridgeContext(), ((WorkspaceImpl) workspace).getServerKey());
	}

	@Override
	public Workspace newWorkspace() {

		WorkspaceImpl workspace = new WorkspaceImpl(true);
		IServerService serverService = Core.getService(IServerService.class);
		IServer server = serverService.createServer(getBridgeContext(), null, new InitHandler[] { null });
		// The key is stored on the workspace before the create request, so later operations on the
		// returned workspace reach this same server session.
		ServerKey serverKey = (ServerKey) server.getServerContext().getValue("server.key");
		workspace.setServerKey(serverKey);
		server.process(new CreateWorkspaceRequest());

		return workspace;
	}

	@Override
	public Workspace loadWorkspace(ServerKey serverKey) {
		// No server request is made here; the returned workspace only points at an existing
		// session through the given key.
		WorkspaceImpl workspaceImpl = new WorkspaceImpl();
		workspaceImpl.setServerKey(serverKey);
		return workspaceImpl;
	}

	@Override
	public Workspace loadWorkspace(String uri) {
		WorkspaceImpl workspace = new WorkspaceImpl();
		IServerService serverService = Core.getService(IServerService.class);
		IServer server = serverService.createServer(getBridgeContext(), null);

		ServerKey serverKey = (ServerKey) server.getServerContext().getValue("server.key");

		workspace.setServerKey(serverKey);

		LoadLocalWorkspaceRequest serverRequest = new LoadLocalWorkspaceRequest(uri);
		// The request goes to the server just created, through the key stored on the workspace,
		// carrying the URI to load.
		IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspace.getServerKey(), getBridgeContext(), serverRequest);
		List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
		// The parsed output responses fill the fresh workspace, so it is returned already
		// populated.
		WorkspaceLoader.loadOutputResponses(getBridgeContext(), workspace, responses);
		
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

	@Override
	public void saveWorkspace(Workspace workspace, OutputStream target) {
		saveWorkspace(workspace, target, null);
	}

	@Override
	public void saveWorkspace(Workspace workspace, OutputStream target, Map<?, ?> saveOptions) {
		throw new UnsupportedOperationException("not implemented");
	}

	@Override
	public void saveWorkspace(Workspace workspace, String uri) {
		IServerService serverService = Core.getService(IServerService.class);
		IServer server = serverService.createServer(getBridgeContext(), null, new InitHandler[] { null });

		// A temporary server is created only to read this token from its context, and the token is
		// sent along with the save request.
		String docToken = (String) server.getServerContext().getValue("ITechnicalResponse.server.token");

		ServerKey serverKey = ((WorkspaceImpl) workspace).getServerKey();
		SaveLocalWorkspaceRequest serverRequest = new SaveLocalWorkspaceRequest(uri, docToken);
		try {
			// The save runs under the workspace's own key, not the temporary server's; the finally
			// block destroys the temporary server whether the save succeeds or throws.
			ServerRequestProcessor.processServerRequest(serverKey, getBridgeContext(), serverRequest);
		} finally {
			serverService.destroyServer(getBridgeContext(), (ServerKey) server.getServerContext().getValue("server.key"));
		}

	}

}
