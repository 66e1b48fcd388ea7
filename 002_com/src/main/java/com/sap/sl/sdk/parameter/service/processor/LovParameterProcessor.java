/*
 * Handles the parameters of a list of values, identified throughout by the provider's LOV ID.
 * Answers are sent through the inherited createAnswerParameterRequest keyed by that ID, and the
 * reply clears this LOV's parameter list before loading the parsed output responses into the
 * workspace. getParameters decides from the LOV's source type and properties whether it needs
 * parameters at all, returning an empty list when it does not. Storing answers is not supported.
 */
package com.sap.sl.sdk.parameter.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.common.StateMode;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovProviderImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.ArrayList;
import java.util.List;

public final class LovParameterProcessor extends AbstractParameterProcessor<LovProviderImpl> {
  /**
   * Creates a lov parameter processor.
   *
   * @param context The context of execution.
   * @param lovProvider The lov provider.
   */
  public LovParameterProcessor(final IContext context, final LovProviderImpl lovProvider) {
    super(context, lovProvider);
  }

  protected WorkspaceImpl getWorkspace() {
    return getParameterProvider().getWorkspace();
  }

  protected void processProvideAnswersResponse(final IServerResponse serverResponse) {
    final String lovId = getParameterProvider().getLovID();

    // Purge the lov parameters.
    final List<Parameter> params = getWorkspace().getLovParameters(lovId);
    // A null list is skipped; otherwise the list returned for this LOV ID is emptied in place
    // before the new output responses are loaded.
    if (params != null) {
      params.clear();
    }

    // Unlike the data provider and workspace processors, no setParameters call follows the load.
    final List<IEOutputResponse> reponses = ServerResponseHelper.parseOutputResponses(serverResponse);
    WorkspaceLoader.loadOutputResponses(getContext(), getWorkspace(), reponses);
  }

  protected void validateStateBeforeAnswering() {
    // For now, no validations.
  }

  protected void validateStateBeforeGettingParameters() {
    // For now, no validations.
  }

  protected IServerRequest createProvideAnswersRequest(
      final List<Answer> answers,
      final ContextParametersOrNot contextParametersOrNot,
      final StateMode stateMode) {
    final String lovId = getParameterProvider().getLovID();
    // The request targets this LOV by its ID; the context-parameters choice and state mode pass
    // through unchanged.
    return createAnswerParameterRequest(answers, lovId, contextParametersOrNot, stateMode);
  }

  protected List<Parameter> getParameters() {

    final LovProvider lovProvider = getParameterProvider();
    final LovInfoImpl lovInfo = (LovInfoImpl) lovProvider.getLovInfo();
    // Missing LOV info counts as a STANDARD source, and missing properties count as
    // non-hierarchical.
    final LovSourceType lovSourceType = lovInfo != null ? lovInfo.getLovSourceType() : LovSourceType.STANDARD;
    final LovProperties lovProperties = lovProvider.getLovProperties();
    final boolean isHierachical = lovProperties != null ? lovProperties.isHierarchical() : false;

    // For a hierarchical LOV with a STANDARD or PROMPT_PARAMETER source, parameters are returned
    // only when its first parameter is first-level and has a default answer. For example, a
    // hierarchical STANDARD LOV whose first parameter has no default answer yields an empty list
    // without reaching the cascading lookup.
    if ((lovSourceType.equals(LovSourceType.PROMPT_PARAMETER) || lovSourceType.equals(LovSourceType.STANDARD))
        && isHierachical) {
      final Parameter param = getFirstLevelParameter((LovProviderImpl) lovProvider);
      if (param == null || param.getAnswerInformation().getDefaultAnswer() == null) {
        return new ArrayList<Parameter>();
      }
    }

    // When the source is STANDARD, the check short-circuits and lovProperties is never read. For
    // any other source, a null lovProperties means no parameters.
    if (lovSourceType.equals(LovSourceType.STANDARD) || (lovProperties != null && lovProperties.isWithParameters())) {
      return getCascadingParameters();
    }

    return new ArrayList<Parameter>();
  }

  public List<Parameter> getCascadingParameters() {
    // Looks up parameters by this LOV's ID, with null in place of a provider.
    final String lovId = getParameterProvider().getLovID();
    return getParameters(null, lovId);
  }

  protected IServerRequest createStoreAnswersRequest(final List<Answer> answers) {
    // Storing answers is not supported for LOVs; both store hooks throw
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  protected void processStoreAnswersResponse(final IServerResponse serverResponse) {
    throw new UnsupportedOperationException();
  }

  /**
   * Gets the first level parameter if any.
   *
   * @param lovProvider The parameter provider.
   *
   * @return The first level parameter if any. Otherwise, {@code null}.
   */
  private Parameter getFirstLevelParameter(final LovProviderImpl lovProvider) {
    // Without properties, or when isWithParameters is false, no lookup is made. Only the first
    // parameter is examined: if it is not first-level the result is null even when a later one is.
    if (
      lovProvider.getLovProperties() != null && lovProvider.getLovProperties().isWithParameters()) {

      final List<Parameter> params = getParameters(null, lovProvider.getLovID());
      if (params.size() > 0) {
        return params.get(0).isFirstLevel() ? params.get(0) : null;
      }
    }

    return null;
  }
}
