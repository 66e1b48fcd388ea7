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
 * Provides service that is responsible for building the correct request that would ask server for non-loaded workspace
 * information.
 * 
 */
// CHECKSTYLE:OFF The method is placed in right order
public class WorkspaceLoadingService {

	/**
	 * Fills the workspace based on the given outputOptions.
	 * 
	 * @param context
	 *            the context
	 * @param workspace
	 *            the workspace
	 * @param workspaceOptions
	 *            the workspace options
	 */
	public static void fillWorkspaceByOptions(final IContext context, final WorkspaceInternal workspace,
			final List<OutputOption> workspaceOptions) {

		// Options the workspace already holds are filtered out before the request is built.
		final String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputModeFromOptions(workspace, workspaceOptions);

		fillWorkspace(context, workspace, xmlOutputMode);

	}

	/**
	 * Fills the workspace based on the given output components.
	 * 
	 * @param context
	 *            the context
	 * @param workspace
	 *            the workspace
	 * @param workspaceComponents
	 *            the workspace components
	 */
	public static void fillWorkspaceByComponents(final IContext context, final WorkspaceInternal workspace,
			final List<OutputComponent> workspaceComponents) {

		final String xmlOutputMode = WorkspaceLoadingHelper.createXmlOutputMode(workspace, workspaceComponents);
		fillWorkspace(context, workspace, xmlOutputMode);
	}

	/**
	 * Fill workspace by output mode.
	 * 
	 * @param context
	 *            context
	 * @param workspace
	 *            workspace to fill
	 * @param xmlOutputMode
	 *            the xml output mode
	 */
	private static void fillWorkspace(final IContext context, final WorkspaceInternal workspace,
			final String xmlOutputMode) {

		// The request is sent first, and its responses are then loaded into this same workspace.
		final List<IEOutputResponse> responses = processWorkspaceRequest(context, workspace, xmlOutputMode);

		WorkspaceLoader.loadOutputResponses(context, workspace, responses);
	}

	/**
	 * Process workspace request.
	 * 
	 * @param context
	 *            context
	 * @param workspace
	 *            workspace
	 * @param xmlOutputMode
	 *            the xml output mode
	 * 
	 * @return the list< i output response>
	 */
	public static List<IEOutputResponse> processWorkspaceRequest(final IContext context,
			final WorkspaceInternal workspace, final String xmlOutputMode) {

		final LoadWorkspaceRequest loadingWorkspaceRequest =
				new LoadWorkspaceRequest(xmlOutputMode);

		// The request goes to the server recorded in the workspace's server key.
		final ServerKey serverKey = workspace.getServerKey();

		final IServerResponse serverResponse =
				ServerRequestProcessor.processServerRequest(serverKey, context, loadingWorkspaceRequest);
		return ServerResponseHelper.parseOutputResponses(serverResponse);
	}
}

// CHECKSTYLE:ON
