/*
 * Sends a load-workspace request to the server and feeds the parsed responses back into the
 * workspace. Each public fill method turns components or options into an XML output-mode string
 * through WorkspaceLoadingHelper. It then hands that string to fillWorkspace, which sends it under
 * the workspace's server key and passes the output responses to WorkspaceLoader. The filtered
 * variants request only what the workspace does not yet hold, so the same call can send less on a
 * second run. The unfiltered variant requests every listed component.
 */
package com.sap.sl.sdk.workspace.service.internal;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.ServerKey;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.requests.LoadWorkspaceRequest;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.List;

/**
 * Provides methods for loading workspace data.
 */
public class WorkspaceLoadingService {

    /**
     * Uses isHanaOnline false, so query specs already present are not requested again.
     */
    public static void fillWorkspaceByOptions(
            IContext context, WorkspaceInternal workspace, List<OutputOption> workspaceOptions) {
        fillWorkspaceByOptions(context, workspace, workspaceOptions, false);
    }

    public static void fillWorkspaceByOptions(
            IContext context,
            WorkspaceInternal workspace,
            List<OutputOption> workspaceOptions,
            boolean isHanaOnline) {
        String xmlOutputMode =
                WorkspaceLoadingHelper.createXmlOutputModeFromOptions(
                        workspace, workspaceOptions, isHanaOnline);
        fillWorkspace(context, workspace, xmlOutputMode);
    }

    /**
     * Components are wrapped as options without data provider ids, then filtered like the options
     * path.
     */
    public static void fillWorkspaceByComponents(
            IContext context, WorkspaceInternal workspace, List<OutputComponent> workspaceComponents) {
        fillWorkspaceByComponents(context, workspace, workspaceComponents, false);
    }

    public static void fillWorkspaceByComponents(
            IContext context,
            WorkspaceInternal workspace,
            List<OutputComponent> workspaceComponents,
            boolean isHanaOnline) {
        String xmlOutputMode =
                WorkspaceLoadingHelper.createXmlOutputMode(workspace, workspaceComponents, isHanaOnline);
        fillWorkspace(context, workspace, xmlOutputMode);
    }

    /**
     * The false passed here has no effect, since the unfiltered path ignores both workspace state
     * and isHanaOnline.
     */
    public static void fillWorkspaceByComponentsUnfiltered(
            IContext context, WorkspaceInternal workspace, List<OutputComponent> workspaceComponents) {
        String xmlOutputMode =
                WorkspaceLoadingHelper.createXmlOutputModeUnfiltered(
                        workspace, workspaceComponents, false);
        fillWorkspace(context, workspace, xmlOutputMode);
    }

    /**
     * The request is sent and fully parsed before any response is applied to the workspace.
     */
    private static void fillWorkspace(
            IContext context, WorkspaceInternal workspace, String xmlOutputMode) {
        List<IEOutputResponse> responses = processWorkspaceRequest(context, workspace, xmlOutputMode);
        WorkspaceLoader.loadOutputResponses(context, workspace, responses);
    }

    /**
     * Public so a caller can get the parsed responses without loading them into the workspace; the
     * workspace is only read here for its server key.
     */
    public static List<IEOutputResponse> processWorkspaceRequest(
            IContext context, WorkspaceInternal workspace, String xmlOutputMode) {
        LoadWorkspaceRequest loadingWorkspaceRequest = new LoadWorkspaceRequest(xmlOutputMode);
        ServerKey serverKey = workspace.getServerKey();
        IServerResponse serverResponse =
                ServerRequestProcessor.processServerRequest(serverKey, context, loadingWorkspaceRequest);
        return ServerResponseHelper.parseOutputResponses(serverResponse);
    }
}
