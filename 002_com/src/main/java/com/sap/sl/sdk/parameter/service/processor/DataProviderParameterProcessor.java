/*
 * Answers the parameters of an SdkDataProviderImpl by filling in the generic processor's hooks.
 * After the server replies to provided or stored answers, both response hooks run the same three
 * steps: purge the provider's parameters, load the parsed output responses into the provider's
 * workspace through WorkspaceLoader, then call setParameters. Storing answers for a QT provider is
 * done locally on the provider's parameter wrappers. Other types are handed to the inherited
 * storeAnswers, and createStoreAnswersRequest builds the change command as an XML string.
 */
package com.sap.sl.sdk.parameter.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.sdk.datasource.service.internal.DataSourceLoader;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.services.util.DataProviderCommandFactory;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public final class DataProviderParameterProcessor extends AbstractGenericParameterProcessor<SdkDataProviderImpl> {
  /**
   * Creates a data provider parameter processor.
   *
   * @param context The context of execution.
   * @param dataProvider The data provider.
   */
  public DataProviderParameterProcessor(final IContext context, final SdkDataProviderImpl dataProvider) {
    super(context, dataProvider);
  }

  protected WorkspaceImpl getWorkspace() {
    // The cast requires the provider's workspace to be a WorkspaceImpl; any other Workspace
    // implementation fails here with ClassCastException.
    return (WorkspaceImpl) getParameterProvider().getWorkspace();
  }

  protected void processProvideAnswersResponse(final IServerResponse serverResponse) {
    // Purge old parameters when providing answers.
    getParameterProvider().purgeParameters();

    // Purge comes first and setParameters last, so setParameters runs only after the new output
    // responses are in the workspace.
    final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
    WorkspaceLoader.loadOutputResponses(getContext(), getWorkspace(), responses);

    getParameterProvider().setParameters();
  }

  protected void validateStateBeforeAnswering() {
    // For now, no validations.
  }

  protected void validateStateBeforeGettingParameters() {
    // For now, no validations.
  }

  protected List<Parameter> getParameters() {
    // Passes the provider itself and a null second argument to the inherited two-argument lookup,
    // where the LOV processor passes null and its LOV ID and the workspace processor passes two
    // nulls.
    return getParameters(getParameterProvider(), null);
  }

  protected IServerRequest createStoreAnswersRequest(final List<Answer> answers) {
    final SdkDataProviderImpl parameterProvider = getParameterProvider();
    // The answers are encoded as an XML command for this provider, and the request is built with
    // its flag set to true.
    final String xmlCommand = DataProviderCommandFactory.createChangeDSParams(parameterProvider, answers);
    return new ProcessDataProviderRequest(xmlCommand, true);
  }

  protected void processStoreAnswersResponse(final IServerResponse serverResponse) {
    getParameterProvider().purgeParameters();

    // Same purge, load, setParameters sequence as after providing answers.
    final List<IEOutputResponse> responses = ServerResponseHelper.parseOutputResponses(serverResponse);
    WorkspaceLoader.loadOutputResponses(getContext(), getWorkspace(), responses);

    getParameterProvider().setParameters();
  }

  public void storeAnswers(final List<Answer> answers) {
    final SdkDataProviderImpl parameterProvider = getParameterProvider();
    // QT providers make no server request here: each answer is written straight onto the matching
    // parameter wrapper.
    if (parameterProvider.getType() == DataProviderType.QT) {
      for (final Answer answer : answers) {
        final String dsParameterId = answer.getParameterId();
        // The answer carries a data-source parameter ID; its instance ID is extracted and
        // recombined with this provider's ID to get the provider-side key used to find the
        // wrapper.
        final String dpParameterId = DataSourceLoader.KeyDateHelper.makeDPId(
            getParameterProvider().getID(), DataSourceLoader.KeyDateHelper.extractInstanceId(dsParameterId)
            );
        final SdkDataProviderImpl dataProvider = getParameterProvider();
        final SdkDataProviderImpl.DPParameterWrapper wrapper = dataProvider.getParameterWrapper(dpParameterId);
        // EcoreUtil.copy makes a deep copy, so the recorded previous answer is a separate object
        // from the one set as the current answer on the next line.
        wrapper.getParameter().getAnswerInformation().setPreviousAnswer(EcoreUtil.copy(answer));
        wrapper.setAnswer(answer);
      }
    } else {
      super.storeAnswers(answers);
    }
  }

  protected boolean isClassicDataProvider(final Parameter parameter) {
    final SdkDataProviderImpl parameterProvider = getParameterProvider();
    // True exactly when the provider's type is QT, the same test storeAnswers uses to choose the
    // local path.
    return (parameterProvider.getType() == DataProviderType.QT);
  }
}
