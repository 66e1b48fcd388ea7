/*
 * Processes the parameters of a workspace itself, where the workspace is both the parameter
 * provider and the place where server output is loaded. After answers are provided, the
 * workspace's parameters are purged, the parsed output responses are loaded back into it, and
 * setParameters runs last so it sees the newly loaded state. Storing answers is not supported, and
 * both store hooks throw UnsupportedOperationException.
 */
package com.sap.sl.sdk.parameter.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.List;

public final class WorkspaceParameterProcessor extends AbstractGenericParameterProcessor<WorkspaceImpl> {
  /**
   * Creates a workspace parameter processor.
   *
   * @param context The context of execution.
   * @param workspace The workspace.
   */
  protected WorkspaceParameterProcessor(final IContext context, final WorkspaceImpl workspace) {
    super(context, workspace);
  }

  protected WorkspaceImpl getWorkspace() {
    // The provider is itself the workspace, so no cast or lookup is needed.
    return getParameterProvider();
  }

  protected void processProvideAnswersResponse(final IServerResponse serverResponse) {
    // Purge old parameters when providing answers.
    getParameterProvider().purgeParameters();

    final List<IEOutputResponse> reponses = ServerResponseHelper.parseOutputResponses(serverResponse);
    WorkspaceLoader.loadOutputResponses(getContext(), getWorkspace(), reponses);

    getParameterProvider().setParameters();
  }

  protected void validateStateBeforeAnswering() {
    // For now, no validations.
  }

  protected void validateStateBeforeGettingParameters() {
    // For now, no validations.
  }

  protected List<Parameter> getParameters() {
    // Passes null for both the provider and the LOV ID arguments that the other processors fill
    // in.
    return getParameters(null, null);
  }

  protected IServerRequest createStoreAnswersRequest(final List<Answer> answers) {
    throw new UnsupportedOperationException();
  }

  protected void processStoreAnswersResponse(final IServerResponse serverResponse) {
    throw new UnsupportedOperationException();
  }
}
