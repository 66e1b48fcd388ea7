/*
 * Static helpers for data provider query specs: deciding whether a spec should be loaded, loading
 * it into the workspace, and creating a default one. Loading asks the workspace loading service to
 * fill the workspace with the QUERY output component for the provider's ID.
 */
package com.sap.sl.sdk.dataprovider.service;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.sdk.parser.xml.OutputComponent;
import com.sap.sl.sdk.parser.xml.OutputOption;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoadingService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.ArrayList;
import java.util.List;

public final class QuerySpecHelper {

	public static boolean shouldLoadQuerySpec(SdkDataProviderImpl dataProvider) {
		// Loading is needed only for providers that already exist and are not of type EXT.
		return !dataProvider.isNewDataProvider() && hasQuerySpecDataProvider(dataProvider);
	}

	static boolean hasQuerySpecDataProvider(SdkDataProviderImpl dataProvider) {
		DataProviderType type = dataProvider.getType();
		return type != DataProviderType.EXT;
	}

	static void loadQuerySpec(Workspace workspace, DataProvider dataProvider, IContext context) {
		// Delegates with isHanaOnline set to false.
		loadQuerySpec(workspace, dataProvider, context, false);
	}

	static void loadQuerySpec(Workspace workspace, DataProvider dataProvider, IContext context, boolean isHanaOnline) {
		List<OutputOption> workspaceOptions = new ArrayList<OutputOption>();
		OutputOption outpuOption = new OutputOption(OutputComponent.QUERY, dataProvider.getID());
		workspaceOptions.add(outpuOption);
		// The cast requires the workspace to be a WorkspaceImpl.
		WorkspaceLoadingService.fillWorkspaceByOptions(context, (WorkspaceImpl) workspace, workspaceOptions, isHanaOnline);
	}
	
	static QuerySpec initRegularQuerySpec() {
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();

		// In every new query spec, the reset-context-on-refresh property is both given the value
		// true and activated.
		BooleanQueryProperty queryProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		queryProperty.setValue(true);
		queryProperty.setActivated(true);

		querySpec.getQueryParameters().setResetContextOnRefreshProperty(queryProperty);

		return querySpec;
	}

}
