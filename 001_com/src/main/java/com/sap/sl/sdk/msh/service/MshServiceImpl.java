/*
 * Runs axis set commands for a workspace on the server tied to it. The commands are encoded by
 * MshHelperConverter and sent as a DoIt request named processAxisSetCommands, and the reply bytes
 * are decoded into a string.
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

public class MshServiceImpl extends MshContextualService {

    private static final long serialVersionUID = 1L;

    /**
     * Looks up the server service on every call and retrieves the server by the workspace's server
     * key. The workspace must be a WorkspaceImpl, or the cast fails with a ClassCastException.
     */
    private final IServer getServer(Workspace workspace) {
        IServerService serverService = (IServerService) Core
                .getService(IServerService.class);
        return serverService.retrieveServer(getBridgeContext(),
                ((WorkspaceImpl) workspace).getServerKey());
    }

    /**
     * Returns the raw reply bytes unchanged; any decoding is left to the caller.
     */
    protected byte[] execute(Workspace workspace, byte[] requestData,
            Command.Name cmd) {
        IServer server = getServer(workspace);
        IServerRequest serverRequest = new DoItRequest(requestData, cmd);

        IServerResponse answer = server.process(serverRequest);
        return answer.getData();
    }

    public String processAxisSetCommands(Workspace workspace, String axisSet,
            List<AxisSetCommand> commands) {
        byte[] requestData = MshHelperConverter.encodeProcessCommand(axisSet,
                commands);
        byte[] responseData = execute(workspace, requestData,
                Command.Name.processAxisSetCommands);
        return MshHelperConverter.decode(responseData);
    }

}
