/*
 * Handles DoItRequest. Before processing, it hands the request to a CommonRequestHandler. Once a
 * response arrives, it passes the workspace token back through that handler and turns the response
 * status into a log entry or an exception.
 */
package com.sap.sl.sdk.requests.doit;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.exception.IExceptionInfo;
import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.model.Instanciable;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerRequestHandler;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.ServerException;
import com.torvevia.sdk.core.server.common.CommonRequestHandler;
import com.google.inject.Singleton;

/**
 * DoItRequest handler implementation.
 * 
 * 
 */
@Singleton
public class DoItRequestHandler implements Instanciable, IServerRequestHandler {

	private static final ILogger LOGGER = LoggerFactory
			.getLogger(DoItRequestHandler.class);

	/**
	 * Created once per handler; since the handler is a Singleton, all DoIt requests share this
	 * delegate.
	 */
	private final CommonRequestHandler delegateHandler = Core.create(CommonRequestHandler.class);

	@Override
	public void beforeProcessing(IServerContext ctx, IServerRequest request) {
		delegateHandler.beforeProcessing(ctx, request);
	}

	@Override
	public void afterProcessing(IServerContext ctx, IServerRequest request,
			IServerResponse response) {

		// A missing response or empty data skips both the token update and the status check.
		if (response != null && response.getData() != null) {
			// Assumes the response is a DoItServerResponse; any other type fails here with
			// ClassCastException.
			DoItServerResponse doItServerResponse = (DoItServerResponse) response;
			ResponseStatus responseStatus = doItServerResponse.getErrorStatus();
			String errorMessage = doItServerResponse.getErrorMessage();
			String serverToken = doItServerResponse.getWorkspaceToken();
			String serverTokenType = doItServerResponse.getWorkspaceTokenType();

			// Runs before the status switch, so the token is stored even when a Failure status
			// throws below.
			delegateHandler
					.updateServerToken(serverToken, serverTokenType, ctx, response);

			// status Success is processed implicitly

			switch (responseStatus) {
			// A null status makes the switch throw NullPointerException, so a response with data
			// must carry a status.
			case Failure:
				// The server's message becomes the cause of the UnexpectedServerException thrown
				// to the caller.
				final ServerException serverException = new ServerException(
						errorMessage, (IExceptionInfo) null, (Throwable) null);
				LOGGER.log(Level.ERROR,
						"The server returned an error message: " + errorMessage);
				throw ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class,
						serverException);
			// After logging, control falls through into the Success branch, which only ends the
			// switch.
			case Warning:
				// warnings are only logged
				LOGGER.log(Level.WARN, "The server returned a warning message: " + errorMessage);
			case Success:
			default:
				// do nothing ...
				break;
			}
		}
	}
}
