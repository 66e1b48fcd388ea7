/*
 * Guice module that tells the server which command handles each request type. Every binding is a
 * named IServerCommand keyed by the fully qualified name of the request class, so code that knows
 * a request's class can look up its handler by that name. The table is fixed at configure time,
 * and supporting a new request type takes one more bindCommand line with both its request class
 * and its command class.
 */
package com.sap.sl.sdk.commands.config;

import com.torvevia.sdk.core.server.IServerCommand;
import com.torvevia.sdk.core.server.IServerRequest;
import com.google.inject.AbstractModule;
import com.google.inject.name.Names;
import com.sap.sl.sdk.commands.AnswerParametersCommand;
import com.sap.sl.sdk.commands.CancelCommand;
import com.sap.sl.sdk.commands.CloseInstanceCommand;
import com.sap.sl.sdk.commands.CloseSessionCommand;
import com.sap.sl.sdk.commands.CloseWorkspaceCommand;
import com.sap.sl.sdk.commands.CreateSessionCommand;
import com.sap.sl.sdk.commands.CreateWorkspaceCommand;
import com.sap.sl.sdk.commands.GetDataFromUIRefCommand;
import com.sap.sl.sdk.commands.GetLovCommand;
import com.sap.sl.sdk.commands.GetPromptListCommand;
import com.sap.sl.sdk.commands.LoadFunctionManagerCommand;
import com.sap.sl.sdk.commands.LoadLocalWorkspaceCommand;
import com.sap.sl.sdk.commands.LoadWorkspaceCommand;
import com.sap.sl.sdk.commands.ProcessCustomSortCommand;
import com.sap.sl.sdk.commands.ProcessDataProviderCommandEx;
import com.sap.sl.sdk.commands.ProcessGroupingVariableCommand;
import com.sap.sl.sdk.commands.ProcessVariableCommand;
import com.sap.sl.sdk.commands.PromptListCommand;
import com.sap.sl.sdk.commands.RetrieveDataProviderResultsCommand;
import com.sap.sl.sdk.commands.SaveLocalWorkspaceCommand;
import com.sap.sl.sdk.commands.doit.DoItCommand;
import com.sap.sl.sdk.requests.AnswerParametersRequest;
import com.sap.sl.sdk.requests.CancelRequest;
import com.sap.sl.sdk.requests.CloseInstanceRequest;
import com.sap.sl.sdk.requests.CloseSessionRequest;
import com.sap.sl.sdk.requests.CloseWorkspaceRequest;
import com.sap.sl.sdk.requests.CreateSessionRequest;
import com.sap.sl.sdk.requests.CreateWorkspaceRequest;
import com.sap.sl.sdk.requests.CustomSortRequest;
import com.sap.sl.sdk.requests.GetDataFromUIRefRequest;
import com.sap.sl.sdk.requests.GetLovRequest;
import com.sap.sl.sdk.requests.GetPromptListRequest;
import com.sap.sl.sdk.requests.LoadFunctionManagerRequest;
import com.sap.sl.sdk.requests.LoadLocalWorkspaceRequest;
import com.sap.sl.sdk.requests.LoadWorkspaceRequest;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.requests.ProcessGroupingVariableRequest;
import com.sap.sl.sdk.requests.ProcessVariableRequest;
import com.sap.sl.sdk.requests.PromptListRequest;
import com.sap.sl.sdk.requests.RetrieveDataProviderResultsRequest;
import com.sap.sl.sdk.requests.SaveLocalWorkspaceRequest;
import com.sap.sl.sdk.requests.doit.DoItRequest;

class ClientSDKCommandModule extends AbstractModule
{
	@Override
	protected void configure()
	{
		// Each request class may appear only once, because Guice rejects two bindings for the same
		// IServerCommand name when the injector is created.
		bindCommand(CreateWorkspaceRequest.class, CreateWorkspaceCommand.class);
		bindCommand(LoadWorkspaceRequest.class, LoadWorkspaceCommand.class);
		bindCommand(LoadLocalWorkspaceRequest.class, LoadLocalWorkspaceCommand.class);
		bindCommand(SaveLocalWorkspaceRequest.class, SaveLocalWorkspaceCommand.class);
		bindCommand(CloseWorkspaceRequest.class, CloseWorkspaceCommand.class);
		bindCommand(CloseInstanceRequest.class, CloseInstanceCommand.class);
		// Request and command names do not always match: ProcessDataProviderRequest goes to
		// ProcessDataProviderCommandEx and CustomSortRequest to ProcessCustomSortCommand, so a
		// handler cannot be derived from its request's name.
		bindCommand(ProcessDataProviderRequest.class, ProcessDataProviderCommandEx.class);
		bindCommand(ProcessVariableRequest.class, ProcessVariableCommand.class);
		bindCommand(ProcessGroupingVariableRequest.class, ProcessGroupingVariableCommand.class);
		bindCommand(RetrieveDataProviderResultsRequest.class, RetrieveDataProviderResultsCommand.class);
		bindCommand(LoadFunctionManagerRequest.class, LoadFunctionManagerCommand.class);
		bindCommand(PromptListRequest.class, PromptListCommand.class);
		bindCommand(AnswerParametersRequest.class, AnswerParametersCommand.class);
		bindCommand(GetLovRequest.class, GetLovCommand.class);
		bindCommand(CustomSortRequest.class, ProcessCustomSortCommand.class);
		bindCommand(DoItRequest.class, DoItCommand.class);
		bindCommand(CancelRequest.class, CancelCommand.class);
		bindCommand(GetPromptListRequest.class, GetPromptListCommand.class);
		bindCommand(CreateSessionRequest.class, CreateSessionCommand.class);
		bindCommand(CloseSessionRequest.class, CloseSessionCommand.class);
		bindCommand(GetDataFromUIRefRequest.class, GetDataFromUIRefCommand.class);
	}

	/**
	 * Uses getName, not getSimpleName, so request classes with the same simple name in different
	 * packages get distinct keys; for example DoItRequest is keyed as
	 * com.sap.sl.sdk.requests.doit.DoItRequest.
	 */
	void bindCommand(Class<? extends IServerRequest> requestType, Class<? extends IServerCommand> commandType) 
	{
		// Binds the implementation class, not an instance, so Guice constructs the command through
		// the injector whenever the binding is resolved, unless the command class declares a
		// scope.
		bind(IServerCommand.class).annotatedWith(Names.named(requestType.getName())).to(commandType);
	}
}
