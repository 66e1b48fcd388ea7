/*
 * Picks the processor for a parameter provider by its runtime type, and also offers direct
 * creators for data provider and workspace processors. The typed creators cast their argument to
 * the implementation class, so they accept only SdkDataProviderImpl and WorkspaceImpl instances
 * and otherwise throw ClassCastException.
 */
package com.sap.sl.sdk.parameter.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.lov.impl.LovProviderImpl;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

public class ParameterProviderProcessorFactory {
  /**
   * Shared instance; the factory has no instance fields, so one object serves every caller.
   */
  public static final ParameterProviderProcessorFactory INSTANCE = new ParameterProviderProcessorFactory();

  public ParameterProviderProcessor createParameterProviderProcessor(
      final IContext context,
      final ParameterProvider parameterProvider) {
    final ParameterProviderProcessor parameterProviderProcessor;

    // The checks run in the order LOV, data provider, workspace, so a provider matching more than
    // one type gets the processor of the first check it passes.
    if (parameterProvider instanceof LovProviderImpl) {
      final LovProviderImpl lovProvider = (LovProviderImpl) parameterProvider;
      parameterProviderProcessor = new LovParameterProcessor(context, lovProvider);
    } else
    if (parameterProvider instanceof DataProvider) {
      // Any DataProvider reaching here must be an SdkDataProviderImpl, or the cast throws
      // ClassCastException.
      final SdkDataProviderImpl dataProvider = (SdkDataProviderImpl) parameterProvider;
      parameterProviderProcessor = new DataProviderParameterProcessor(context, dataProvider);
    } else
    if (parameterProvider instanceof WorkspaceImpl) {
      final WorkspaceImpl workspace = (WorkspaceImpl) parameterProvider;
      parameterProviderProcessor = new WorkspaceParameterProcessor(context, workspace);
    } else {
      // A provider of any other type, or null, falls through to this exception.
      throw new IllegalArgumentException();
    }

    return parameterProviderProcessor;
  }

  public DataProviderParameterProcessor createDataProviderParameterProcessor(
      final IContext context,
      final DataProvider dataProvider) {

    final SdkDataProviderImpl dataProviderImpl = (SdkDataProviderImpl) dataProvider;
    return new DataProviderParameterProcessor(context, dataProviderImpl);
  }

  public WorkspaceParameterProcessor createWorkspaceParameterProcessor(
      final IContext context,
      final Workspace workspace) {

    final WorkspaceImpl workspaceImpl = (WorkspaceImpl) workspace;
    return new WorkspaceParameterProcessor(context, workspaceImpl);
  }
}
