/*
 * Sends custom-sort commands for one dictionary expression to the server and keeps the
 * expression's cached custom sort in step with the replies. Each public method builds a list of
 * command options, and processCustomSort turns that list into one XML command keyed by the
 * expression's ID. It sends the command through the workspace's server key and the bridge context,
 * parses the reply and passes the parsed response to CustomSortLoader together with the
 * expression. The workspace must be a WorkspaceInternal and the expression a
 * DictionaryExpressionImpl, or the checks and casts throw.
 */
package com.sap.sl.sdk.dictionary.service;

import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.impl.DictionaryExpressionImpl;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.parser.service.loader.CustomSortLoader;
import com.sap.sl.sdk.parser.xml.CustomSortCommandOption;
import com.sap.sl.sdk.parser.xml.CustomSortResponse;
import com.sap.sl.sdk.parser.xml.ProcessCustomSortParser;
import com.sap.sl.sdk.requests.CustomSortRequest;
import com.sap.sl.sdk.services.util.CustomSortCommandFactory;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.sdk.workspace.service.WorkspaceServiceImpl;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.ArrayList;
import java.util.List;

public class CustomSortServiceImpl extends CustomSortContextualService {

	private static final long serialVersionUID = 1L;

	public void deleteCustomSort(Workspace workspace, DictionaryExpression dictionaryExpression) {
		List<CustomSortCommandOption> customSortCommandOptions = new ArrayList<CustomSortCommandOption>();
		customSortCommandOptions.add(CustomSortCommandOption.CMD_REMOVE);
		// The cached custom sort is cleared only after this request returns, so a request that
		// throws leaves the expression's cache as it was.
		processCustomSort(workspace, dictionaryExpression, customSortCommandOptions);
		((DictionaryExpressionImpl) dictionaryExpression).setCustomSort(null);
	}

	/**
	 * Reads the cache first and contacts the server only when the expression has no custom sort
	 * yet; after the CHECK round trip it returns whatever the loader left on the expression, which
	 * can still be null.
	 */
	public CustomSort getCustomSort(Workspace workspace, DictionaryExpression dictionaryExpression) {
		DictionaryExpressionImpl internalDictionaryExpression = (DictionaryExpressionImpl) dictionaryExpression;
		if (internalDictionaryExpression.getCustomSort() != null) {
			return internalDictionaryExpression.getCustomSort();
		}
		List<CustomSortCommandOption> customSortCommandOptions = new ArrayList<CustomSortCommandOption>();
		customSortCommandOptions.add(CustomSortCommandOption.CMD_CHECK);
		processCustomSort(workspace, dictionaryExpression, customSortCommandOptions);
		return internalDictionaryExpression.getCustomSort();
	}

	/**
	 * Unlike getCustomSort, this always makes a round trip and returns the values from the parsed
	 * reply rather than from the expression's cache.
	 */
	public List<CustomSortValue> getCustomSortValues(Workspace workspace, DictionaryExpression dictionaryExpression) {
		List<CustomSortCommandOption> customSortCommandOptions = new ArrayList<CustomSortCommandOption>();
		customSortCommandOptions.add(CustomSortCommandOption.CMD_GET);
		CustomSortResponse customSortResponse = processCustomSort(workspace, dictionaryExpression, customSortCommandOptions);
		return customSortResponse.getCustomSortValues();
	}

	public void setCustomSortValues(Workspace workspace, DictionaryExpression dictionaryExpression, List<String> values) {

		// SET carries no sort or active flag; the given strings become the option's custom list of
		// values.
		CustomSortCommandOption commandSet = new CustomSortCommandOption(CustomSortCommandOption.CName.SET, CustomSortCommandOption.CSort.NONE, CustomSortCommandOption.CActive.NONE);
		commandSet.setCustomLov(values);
		List<CustomSortCommandOption> customSortCommandOptions = new ArrayList<CustomSortCommandOption>();
		customSortCommandOptions.add(commandSet);
		// GET follows SET in the same command, so a single round trip both stores the values and
		// brings back a reply that the loader applies to the expression.
		customSortCommandOptions.add(CustomSortCommandOption.CMD_GET);

		processCustomSort(workspace, dictionaryExpression, customSortCommandOptions);
	}

	public void setCustomSortValuesAndKeys(Workspace workspace, DictionaryExpression dictionaryExpression, List<CustomSortValue> values) {

		CustomSortCommandOption commandSet = new CustomSortCommandOption(CustomSortCommandOption.CName.SET, CustomSortCommandOption.CSort.NONE, CustomSortCommandOption.CActive.NONE);
		// Same SET-then-GET sequence as setCustomSortValues, but each CustomSortValue is passed as
		// a value and key pair instead of a plain string.
		commandSet.setCustomLovMap(values);
		List<CustomSortCommandOption> customSortCommandOptions = new ArrayList<CustomSortCommandOption>();
		customSortCommandOptions.add(commandSet);
		customSortCommandOptions.add(CustomSortCommandOption.CMD_GET);

		processCustomSort(workspace, dictionaryExpression, customSortCommandOptions);
	}

	/**
	 * Shared round trip for every public method: the options are sent in list order within one
	 * request, and the parsed response is both loaded into the expression and returned, so callers
	 * can read either.
	 */
	private CustomSortResponse processCustomSort(Workspace workspace, DictionaryExpression dictionaryExpression, List<CustomSortCommandOption> customSortCommandOptions) {
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);
		String customSortXMLCommand = CustomSortCommandFactory.createCommand(customSortCommandOptions, dictionaryExpression.getID());
		IServerRequest serverRequest = new CustomSortRequest(customSortXMLCommand);
		IServerResponse serverResponse = ServerRequestProcessor.processServerRequest(workspaceInternal.getServerKey(), getBridgeContext(), serverRequest);
		ProcessCustomSortParser processCustomSortParser = new ProcessCustomSortParser(ServerResponseHelper.createServerResponseXmlReader(serverResponse));
		CustomSortResponse customSortResponse = processCustomSortParser.parse();
		CustomSortLoader.loadCustomSort((DictionaryExpressionImpl) dictionaryExpression, customSortResponse);
		return customSortResponse;
	}

	/**
	 * A null workspace also fails the instanceof test, so it raises
	 * InvalidWorkspaceImplementationException rather than a NullPointerException.
	 */
	private WorkspaceInternal getWorkspaceInternal(Workspace workspace) {
		if (workspace instanceof WorkspaceInternal) {
			return (WorkspaceInternal) workspace;
		}
		throw new WorkspaceServiceImpl.InvalidWorkspaceImplementationException(workspace);
	}
}
