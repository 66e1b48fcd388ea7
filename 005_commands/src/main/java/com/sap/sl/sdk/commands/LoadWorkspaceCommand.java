/*
 * Fetches session information for the current session through getSessionInfosEx and turns the
 * reply into an SDK response. The session identifier and server token come from the server
 * context, and the output mode comes from the request. The call fills two holders: one with UTF-8
 * reply bytes that become the response body, and one with an optional list of output attachments,
 * each copied into an Attachement on the response.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.OutputAttachment;
import com.torvevia.corba.generic.container.IEPlugin.OutputAttachmentListHolder;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.sdk.core.server.IServerCommand;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.sdk.requests.Attachement;
import com.sap.sl.sdk.requests.LessBasicServerResponse;
import com.sap.sl.sdk.requests.LoadWorkspaceRequest;

import java.io.UnsupportedEncodingException;

/**
 * Perform document load
 * 
 *
 */
public class LoadWorkspaceCommand implements IServerCommand  {
	
	/**
	 * Shared by every instance and used only for debug tracing of the call and its reply.
	 */
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(LoadWorkspaceCommand.class);
	
	public LoadWorkspaceCommand() {
	}
	
	@Override
	@SuppressWarnings("boxing")
	public IServerResponse execute(IServerContext serverContext,
			IServerRequest context) {
		byte[] serverToken = AbstractIECommand.encodeServerToken(serverContext);   // server token
		byte[] sessionIdentifier = AbstractIECommand.encodeSessionIdentifier(serverContext);   // session identifier
		// The cast throws ClassCastException if this command is run with any other request type.
		LoadWorkspaceRequest request = (LoadWorkspaceRequest) context;
		
		String outputMode = request.getOutputMode();
		// A null output mode is sent as an empty byte array, because OCCAConverter.encode replaces
		// null with an empty string before UTF-8 encoding.
		byte[] serverOutputMode = OCCAConverter.encode(outputMode);
		
		IESessionOperations session = serverContext.getAdapter(IESessionOperations.class);
		// These are out-parameter holders: the session call writes its reply bytes and attachment
		// list into their value fields.
		OutputAttachmentListHolder outputAttachementHolder = new OutputAttachmentListHolder();
		UTF8StringHolder holder = new UTF8StringHolder();
		if (LoadWorkspaceCommand.LOGGER.isDebug()) {
			LoadWorkspaceCommand.LOGGER.logDebug("LoadWorkspaceCommand"); //$NON-NLS-1$
		}
		int returnCode = session.getSessionInfosEx(
				sessionIdentifier, serverToken, serverOutputMode, holder, outputAttachementHolder);
		if (LoadWorkspaceCommand.LOGGER.isDebug()) {
			LoadWorkspaceCommand.LOGGER.logDebug("LoadWorkspaceCommand returns"); //$NON-NLS-1$
			try {
				LoadWorkspaceCommand.LOGGER.logDebug(new String(holder.value, "UTF-8")); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
				LoadWorkspaceCommand.LOGGER.logDebug("UnsupportedEncodingException happens on holder.value"); //$NON-NLS-1$			
			}
		}
		// The response keeps the numeric return code and the raw reply bytes as given, and neither
		// is checked here.
		LessBasicServerResponse response = new LessBasicServerResponse(
				returnCode, holder.value);
		
		// The attachment list may be left null, and then the response carries no attachments.
		if (outputAttachementHolder.value != null) {
			for(OutputAttachment outoutAttachment : outputAttachementHolder.value) {
				Attachement attachment = new Attachement();
				attachment.setId(outoutAttachment.attachmentId);
				attachment.setCmdId(outoutAttachment.commandId);
				attachment.setOutputId(outoutAttachment.outputId);
				attachment.setType(outoutAttachment.outputType);
				attachment.setData(outoutAttachment.attachment);
				response.addAttachement(attachment);
			}
		}
		
		return response;
	}
}
