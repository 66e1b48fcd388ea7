/*
 * Sends one data provider command to the server for a workspace and returns the parsed output
 * responses after the workspace has loaded them. The single static method builds the request and
 * routes it through the workspace's server key. It turns every send failure into a CDPSLException
 * and flags whether the root was a server-side error, so callers can tell it apart from a
 * communication problem. Responses are parsed and loaded only when the send succeeds.
 */
package com.sap.sl.cdp.util;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.exception.AbstractRuntimeBaseException;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.ServerException;
import com.sap.sl.cdp.exception.CDPSLException;
import com.sap.sl.cdp.messages.SLCDPMessages;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.impl.WorkspaceInternal;

import java.util.List;

public class CDPRequestResponseHandler {

	public static List<IEOutputResponse> sendServerRequest(IContext context, WorkspaceInternal workspace, String requestCommand) throws CDPSLException {
		if (CDPLogHelper.isDebug(CDPRequestResponseHandler.class)) {
			CDPLogHelper.logDebug(CDPRequestResponseHandler.class, "Entering method sendServerRequest");
			CDPLogHelper.logDebug(CDPRequestResponseHandler.class, "Server Request Command : " + requestCommand);
		}
		ProcessDataProviderRequest request = new ProcessDataProviderRequest(requestCommand, false);
		IServerResponse response = null;
		try {
			response = ServerRequestProcessor.processServerRequest(workspace.getServerKey(), context, request);
		} 
		catch (CommunicationException commException) {
			// Boolean to indicate the cause of the exception is a Server Exception
			Boolean isServerException = false;
			
			Object exception = commException;
			Throwable cause = commException.getCause();
			String serverExceptionMessage = "";
			
			// When the communication failure wraps a ServerException, that cause replaces the
			// outer exception as the source of the code and the chained cause, and its localized
			// message becomes the message argument. Otherwise the message argument stays the empty
			// string.
			if (cause instanceof ServerException) {
				isServerException = true;
				exception = (ServerException) cause;
				serverExceptionMessage = ((AbstractRuntimeBaseException) exception).getLocalizedMessage();
			}

			// Both branches are cast to AbstractRuntimeBaseException, so the formatted code comes
			// from whichever exception was chosen above.
			String code = ((AbstractRuntimeBaseException) exception).getInfo().getFormattedCode();
			
			CDPSLException cdpException = new CDPSLException(SLCDPMessages.ERROR_SERVER_RESPONSE, 
					code, 
					new Object[]{serverExceptionMessage}, 
					(Throwable) exception);
			cdpException.setServerException(isServerException);
			CDPLogHelper.logError(CDPRequestResponseHandler.class, "Error sending request to server", commException);
			throw cdpException;
		} 
		catch (Exception exp) {
			CDPSLException cdpException = new CDPSLException(SLCDPMessages.ERROR_SERVER_RESPONSE, 
					null, 
					exp);
			CDPLogHelper.logError(CDPRequestResponseHandler.class, "Error sending request to server", exp);
			throw cdpException;
		}
		
		// The workspace loads the responses before the list is returned, so callers receive
		// objects the workspace already holds.
		List<IEOutputResponse> outputResponses = ServerResponseHelper.parseOutputResponses(response);
		
		// Let the workspace load the response objects
		WorkspaceLoader.loadOutputResponses(context, workspace, outputResponses);
		
		if (CDPLogHelper.isDebug(CDPRequestResponseHandler.class)) {
			CDPLogHelper.logDebug(CDPRequestResponseHandler.class, "Exiting method sendServerRequest");
		}
		return outputResponses;
	}
}
