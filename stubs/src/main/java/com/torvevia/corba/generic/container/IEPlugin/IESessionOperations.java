// Stand-in for the processing server (its IE plugin interface): the operations of a work session on documents (workspaces). Every operation but doIt returns
// a return code (0 for success) and puts its XML result in the holder.
package com.torvevia.corba.generic.container.IEPlugin;

import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;

public interface IESessionOperations {

	int initInstance(byte[] sessionId, UTF8StringHolder result);

	int closeInstance(byte[] sessionId, UTF8StringHolder result);

	int createWorkspace(byte[] sessionId, TokenMode tokenMode, UTF8StringHolder result);

	int closeWorkspace(byte[] sessionId, byte[] token, UTF8StringHolder result);

	int getSessionInfosEx(byte[] sessionId, byte[] token, byte[] outputMode, UTF8StringHolder result,
			OutputAttachmentListHolder attachments);

	int loadWorkspaceFromTemporaryMDP(byte[] sessionId, byte[] uri, byte[] docType, byte[] loadInfo, TokenMode tokenMode,
			byte[] outputMode, UTF8StringHolder result);

	int saveWorkspaceToTemporaryMDP(byte[] sessionId, byte[] token, byte[] saveInfo, TokenMode tokenMode, SaveDocType docType,
			byte[] properties, UTF8StringHolder result);

	int processDPCommandsEx(byte[] sessionId, byte[] token, TokenMode tokenMode, byte[] commands, CommandAttachment[] attachments,
			boolean synchronous, UTF8StringHolder result, OutputAttachmentListHolder outputAttachments);

	int processVariable(byte[] sessionId, byte[] token, TokenMode tokenMode, ProcessVariableAction action,
			VariableDescription variable, UTF8StringHolder result);

	int processGroupingVariable(byte[] sessionId, byte[] token, TokenMode tokenMode, ProcessVariableAction action,
			byte[] editorXmlRequest, UTF8StringHolder result);

	int getDPResultsEx(byte[] sessionId, byte[] token, DPResultsParam parameters, UTF8StringHolder result);

	int getAvailableFunctions(byte[] sessionId, UTF8StringHolder result);

	int getPromptList(byte[] sessionId, byte[] token, byte[] command, UTF8StringHolder result);

	int answerPrompts(byte[] sessionId, byte[] token, TokenMode tokenMode, byte[] command, boolean synchronous,
			UTF8StringHolder result);

	int answerPromptsLov(byte[] sessionId, byte[] token, TokenMode tokenMode, byte[] lovId, byte[] command,
			UTF8StringHolder result);

	int retrieveListOfValuesEx(byte[] sessionId, byte[] token, TokenMode tokenMode, LOVDescription lov, UTF8StringHolder result);

	int processCustomSort(byte[] sessionId, byte[] token, TokenMode tokenMode, byte[] command, UTF8StringHolder result);

	int cancelRequest(byte[] sessionId, byte[] token, CancelMode cancelMode, UTF8StringHolder result);

	int getDataFromUIRef(byte[] sessionId, byte[] token, byte[] uiRef, byte[] fileFormat, UTF8StringHolder result);

	/**
	 * Runs a command of a service extension of the server; the headers name the service and the
	 * command.
	 */
	CommandStatus doIt(CommandHeader[] headers, byte[] request, binaryHolder response, CommandHeadersHolder responseHeaders,
			binaryHolder error);
}
