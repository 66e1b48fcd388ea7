/*
 * Runs a data provider command against the session with processDPCommandsEx and wraps the outcome
 * in an SDK response. The request supplies the command text, optional input attachments and an
 * optional state mode. The server context supplies the session identifier and server token, and
 * also the token mode when the request has none. Input attachments become CORBA CommandAttachment
 * records, and the UTF-8 reply plus any output attachments are copied into a
 * LessBasicServerResponse.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.CommandAttachment;
import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.OutputAttachment;
import com.torvevia.corba.generic.container.IEPlugin.OutputAttachmentListHolder;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.sdk.core.server.IServerCommand;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.common.StateMode;
import com.sap.sl.sdk.requests.Attachement;
import com.sap.sl.sdk.requests.LessBasicServerResponse;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;

import java.io.UnsupportedEncodingException;

/**
 * "Process DP Command Ex" command
 * 
 *
 */

public class ProcessDataProviderCommandEx implements IServerCommand {
	
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(ProcessDataProviderCommandEx.class);
	
	public ProcessDataProviderCommandEx() {
	}
	
	@Override
	@SuppressWarnings("boxing")
	public IServerResponse execute(IServerContext serverContext,
			IServerRequest context) {
		byte[] serverToken = AbstractIECommand.encodeServerToken(serverContext);   // server token
		byte[] sessionIdentifier = AbstractIECommand.encodeSessionIdentifier(serverContext);   // session identifier
		
		ProcessDataProviderRequest request = (ProcessDataProviderRequest) context;
		StateMode stateMode = request.getStateMode();
		TokenMode mode;
		// The null check keeps a null mode out of convertToToken, whose switch would throw on
		// null. Otherwise MEMORY, PERSISTENT and FORCEPERSISTENT map to TM_MEMORY, TM_PERSISTENT
		// and TM_FORCE_PERSISTENT, and any other value raises IllegalArgumentException.
		if(stateMode == null) {
			mode = AbstractIECommand.encodeStateMode(serverContext);     // state mode
		} else {
			 mode = OCCAConverter.convertToToken(stateMode);
		}
		
		UTF8StringHolder holder = new UTF8StringHolder();
		IESessionOperations session = serverContext.getAdapter(IESessionOperations.class);
		
		String dataProviderCommand = request.getCommand();
		Attachement[] attachements = request.getAttachements();
		// The synchronous flag passed to processDPCommandsEx is always true from this command.
		boolean synchronous = true;
		
		// Encode
		byte[] command = OCCAConverter.encode(dataProviderCommand);
		// A null attachment array is treated as empty, so an empty CommandAttachment array is
		// still passed to the session.
		int attachementsSize = (attachements == null) ? 0 : attachements.length;
		CommandAttachment[] commandAttachements = new CommandAttachment[attachementsSize];
		for (int i = 0; i < attachementsSize; i++ ) {
			commandAttachements[i] = new CommandAttachment();
			// Only the attachment id, command id and data are copied into each CommandAttachment.
			commandAttachements[i].attachmentId = attachements[i].getAttachmentId();
			commandAttachements[i].commandId = attachements[i].getCmdId();
			commandAttachements[i].attachment = attachements[i].getData();
		}
		
		OutputAttachmentListHolder outputAttachementHolder = new OutputAttachmentListHolder();
		
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("processDPCommandsEx command"); //$NON-NLS-1$
			try {
				LOGGER.logDebug(new String(command, "UTF-8")); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
				LOGGER.logDebug("UnsupportedEncodingException happens on command"); //$NON-NLS-1$			
			}
		}
		// The mode chosen above is passed here, and the reply bytes and output attachments come
		// back through the two holders.
		int returnCode = session.processDPCommandsEx(
				sessionIdentifier, serverToken, mode, command, commandAttachements, synchronous, holder, outputAttachementHolder);
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("processDPCommandsEx returns"); //$NON-NLS-1$
			try {
				LOGGER.logDebug(new String(holder.value, "UTF-8")); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
				LOGGER.logDebug("UnsupportedEncodingException happens on holder.value"); //$NON-NLS-1$			
			}
		}
		
		LessBasicServerResponse response = new LessBasicServerResponse(
				returnCode, holder.value);
		
		// Output attachments are copied field by field, including output id and type, in the order
		// the session returns them. A null list adds none.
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
