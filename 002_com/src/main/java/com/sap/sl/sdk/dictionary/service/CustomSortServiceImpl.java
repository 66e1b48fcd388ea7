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

/**
 * Implementation of the custom sort service.
 * 
 */
public class CustomSortServiceImpl extends CustomSortContextualService {

	private static final long serialVersionUID = 1L;

	/**
	 * Sends a remove command to the server, then clears the local custom sort so later reads do
	 * not return the stale value.
	 */
	@Override
	public void deleteCustomSort(Workspace workspace,
			DictionaryExpression dictionaryExpression) {
		List<CustomSortCommandOption> commands = new ArrayList<CustomSortCommandOption>();
		commands.add(CustomSortCommandOption.CMD_REMOVE);
		// deleting the custom sort. It is done via a process command remove.
		processCustomSort(workspace, dictionaryExpression, commands);
		// We can fix the custom sort at the local level:
		// we explicitly set the value to null
		((DictionaryExpressionImpl) dictionaryExpression)
				.setCustomSort(null);
		// Custom sort is now undefined
		((DictionaryExpressionImpl) dictionaryExpression)
				.setCustomSortDefined(false);
	}

	/**
	 * Returns the locally cached custom sort if present; otherwise a check command is sent and the
	 * loader fills the cache as a side effect.
	 */
	@Override
	public CustomSort getCustomSort(Workspace workspace,
			DictionaryExpression dictionaryExpression) {
		// cast the dictionary expression to the proper implementation class
		DictionaryExpressionImpl dictExpr = (DictionaryExpressionImpl) dictionaryExpression;
		// if the custom sort is available, it is returned, as it means it has
		// been locally loaded.
		if (dictExpr.getCustomSort() != null) {
			return dictExpr.getCustomSort();
		}
		// The custom sort is not available locally. Check command is done.
		List<CustomSortCommandOption> commands = new ArrayList<CustomSortCommandOption>();
		// The check command's response is loaded into the expression by processCustomSort; the
		// result may still be null if the server defines none.
		commands.add(CustomSortCommandOption.CMD_CHECK);
		// processing custom sort command
		processCustomSort(workspace, dictionaryExpression, commands);
		// returns the custom sort loaded by processCustomSort
		return dictExpr.getCustomSort();
	}

	/**
	 * Always queries the server with a get command; the local cache is not consulted.
	 */
	@Override
	public List<CustomSortValue> getCustomSortValues(Workspace workspace,
			DictionaryExpression dictionaryExpression) {
		List<CustomSortCommandOption> commands = new ArrayList<CustomSortCommandOption>();
		commands.add(CustomSortCommandOption.CMD_GET);
		// retrieving the sort value from the backend. It is done via a process
		// command get.
		CustomSortResponse csr = processCustomSort(workspace,
				dictionaryExpression, commands);
		// Returning the custom values.
		return csr.getCustomSortValues();
	}

	@Override
	public void setCustomSortValues(Workspace workspace,
			DictionaryExpression dictionaryExpression, List<String> values) {
		// A set command carrying plain values is followed by a get command, so the server's
		// resulting values come back in the same round trip and are loaded locally.
		CustomSortCommandOption csc = new CustomSortCommandOption(
				CustomSortCommandOption.CName.SET,
				CustomSortCommandOption.CSort.NONE,
				CustomSortCommandOption.CActive.NONE);

		csc.setCustomLov(values);

		List<CustomSortCommandOption> commands = new ArrayList<CustomSortCommandOption>();

		commands.add(csc);

		// Must come after the set command so the response reflects the new values.
		commands.add(CustomSortCommandOption.CMD_GET);

		processCustomSort(workspace, dictionaryExpression, commands);

		((DictionaryExpressionImpl) dictionaryExpression)
				.setCustomSortDefined(true);
	}

	/**
	 * Same as setCustomSortValues, but sends values with their keys through the LOV map.
	 */
	@Override
	public void setCustomSortValuesAndKeys(Workspace workspace,
			DictionaryExpression dictionaryExpression,
			List<CustomSortValue> values) {
		CustomSortCommandOption csc = new CustomSortCommandOption(
				CustomSortCommandOption.CName.SET,
				CustomSortCommandOption.CSort.NONE,
				CustomSortCommandOption.CActive.NONE);

		csc.setCustomLovMap(values);

		List<CustomSortCommandOption> commands = new ArrayList<CustomSortCommandOption>();

		commands.add(csc);

		commands.add(CustomSortCommandOption.CMD_GET);

		processCustomSort(workspace, dictionaryExpression, commands);

		((DictionaryExpressionImpl) dictionaryExpression)
				.setCustomSortDefined(true);
	}

	/**
	 * Allows to process all the commands for custom sort
	 * 
	 * @param workspace
	 *            the workspace
	 * 
	 * @param dictionaryExpr
	 *            DictionaryExpression
	 * 
	 * @param customSortCommandOptions
	 *            set of command for custom sort
	 * @return a CustomSortResponse
	 */
	private CustomSortResponse processCustomSort(Workspace workspace,
			DictionaryExpression dictionaryExpr,
			List<CustomSortCommandOption> customSortCommandOptions) {

		// convert the workspace to an (internal) implementation
		WorkspaceInternal workspaceInternal = getWorkspaceInternal(workspace);

		// create the command
		String commandString = CustomSortCommandFactory.createCommand(
				customSortCommandOptions, dictionaryExpr.getID());
		// One request carries all commands in list order, built against the expression ID.
		IServerRequest serverRequest = new CustomSortRequest(commandString);
		IServerResponse serverResponse = ServerRequestProcessor
				.processServerRequest(workspaceInternal.getServerKey(),
						getBridgeContext(), serverRequest);
		// parsing the server response.
		ProcessCustomSortParser processCustomSortParser = new ProcessCustomSortParser(
				ServerResponseHelper.createServerResponseXmlReader(serverResponse));
		// Every response is loaded into the expression, so each public method refreshes local
		// state whatever its command.
		CustomSortResponse customSortResponse = processCustomSortParser
				.parse();

		// loading the parsing result.
		CustomSortLoader.loadCustomSort(
				(DictionaryExpressionImpl) dictionaryExpr, customSortResponse);

		// Returning a CustomSortResponse
		return customSortResponse;
	}

	/**
	 * Retrieve and checks the workspace internal
	 * 
	 * @param workspace
	 * @return the workspace Internal.
	 */
	private WorkspaceInternal getWorkspaceInternal(Workspace workspace) {
		WorkspaceInternal workspaceInternal;
		// Non-internal workspaces are rejected because the server key is only reachable through
		// WorkspaceInternal.
		if (workspace instanceof WorkspaceInternal) {
			workspaceInternal = (WorkspaceInternal) workspace;
		} else {
			throw new WorkspaceServiceImpl.InvalidWorkspaceImplementationException(
					workspace);
		}
		return workspaceInternal;
	}

}
