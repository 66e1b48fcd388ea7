/*
 * Runs MSH axis-set operations on the server that belongs to a workspace. Each public method
 * encodes its arguments with MshHelperConverter and sends them through execute as a DoIt request
 * tagged with a command name. It then decodes the reply bytes as a string. The server is looked up
 * on each call from the workspace's server key and the inherited bridge context.
 */
package com.sap.sl.sdk.msh.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.sap.sl.msh.service.AxisSetCommand;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.List;
import java.util.Map;

public class MshServiceImpl extends MshContextualService {

	private static final long serialVersionUID = 1L;

	/**
	 * Casts to WorkspaceImpl to read the server key, so the workspace must be that implementation.
	 * An existing server is retrieved rather than created.
	 */
	private final IServer getServer(Workspace workspace) {
		IServerService serverService = (IServerService) Core
				.getService(IServerService.class);
		return serverService.retrieveServer(getBridgeContext(),
				((WorkspaceImpl) workspace).getServerKey());
	}

	/**
	 * The command name selects the server-side operation and requestData carries the encoded
	 * arguments. The raw reply payload is returned undecoded.
	 */
	protected byte[] execute(Workspace workspace, byte[] requestData,
			Command.Name cmd) {
		IServer server = getServer(workspace);
		IServerRequest serverRequest = new DoItRequest(requestData, cmd);
		IServerResponse answer = server.process(serverRequest);
		return answer.getData();
	}

	@Override
	public String processAxisSetCommands(Workspace workspace, String axisSet,
			List<AxisSetCommand> commands) {
		byte[] requestData = MshHelperConverter.encodeProcessCommand(axisSet,
				commands);
		byte[] responseData = execute(workspace, requestData,
				Command.Name.processAxisSetCommands);
		return MshHelperConverter.decode(responseData);
	}

	@Override
	public String updateAxisSet(Workspace workspace, String axisSet,
			Map<String, String> objectMap) {
		// A null or empty axis set returns "" without contacting the server.
		// processAxisSetCommands has no such check and sends an empty axis set name instead.
		if (axisSet == null || axisSet.length() <= 0) {
			return "";
		}
		byte[] requestData = MshHelperConverter.encodeUpdateCommand(axisSet,
				objectMap);
		byte[] responseData = execute(workspace, requestData,
				Command.Name.updateAxisSet);
		return MshHelperConverter.decode(responseData);
	}
}
