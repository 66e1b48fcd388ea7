/*
 * Handles a DoItRequest by forwarding its command to the session's doIt operation. execute builds
 * the request headers in contributeHeaders, converts them to the CORBA header array, calls doIt
 * with the request's parameter data and three out-holders, and createResponse wraps the filled
 * holders and returned status into a DoItServerResponse. Subclasses can override contributeHeaders
 * to add headers, while execute itself is final.
 */
package com.sap.sl.sdk.commands.doit;

import com.torvevia.corba.generic.container.IEPlugin.CommandHeader;
import com.torvevia.corba.generic.container.IEPlugin.CommandHeadersHolder;
import com.torvevia.corba.generic.container.IEPlugin.CommandStatus;
import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.binaryHolder;
import com.torvevia.sdk.core.server.IServerCommand;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.common.StateMode;
import com.sap.sl.sdk.commands.OCCAConverter;
import com.sap.sl.sdk.commands.doit.impl.CommandHeadersImpl;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.sdk.requests.doit.DoItServerResponse;
import com.sap.sl.sdk.requests.doit.ResponseStatus;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Forwards a custom service command to the session through doIt.
 * <ul>
 * <li>If the command protocol is pass-through, no workspace token is sent.</li>
 * </ul>
 */
public class DoItCommand implements IServerCommand {

	@Override
	public final IServerResponse execute(IServerContext ctx, IServerRequest request) 
	{
		DoItRequest doItRequest = (DoItRequest) request;
		CommandHeaders headers = new CommandHeadersImpl(); 
		// System headers are written before user headers, so a user header that reuses a system
		// key is detected and rejected.
		contributeHeaders(ctx, doItRequest, headers);
		CommandHeader[] cHeaders = OCCAConverter.toCorbaHeaders(headers);
		binaryHolder responseHolder = new binaryHolder();
		binaryHolder errorHolder = new binaryHolder();
		CommandHeadersHolder responseHeadersHolder = new CommandHeadersHolder();

		IESessionOperations sessionOperations = (IESessionOperations) ctx
				.getAdapter(IESessionOperations.class);

	
		// doIt fills responseHolder, responseHeadersHolder and errorHolder; the returned status is
		// mapped to a ResponseStatus in createResponse.
		CommandStatus status = sessionOperations.doIt(cHeaders,
				doItRequest.getParameterData(), responseHolder,
				responseHeadersHolder, errorHolder);

		return createResponse(responseHeadersHolder, responseHolder, errorHolder, status);
		
	}

	private IServerResponse createResponse(CommandHeadersHolder responseHeadersHolder,
			binaryHolder responseHolder, binaryHolder errorHolder, CommandStatus status) 
	{
		CommandHeaders responseHeaders = new CommandHeadersImpl(responseHeadersHolder.value);

		ResponseStatus responseStatus = OCCAConverter.getStatus(status);
		String errorMessage;
		try
		{
			// The error bytes are decoded as UTF-8 and set as the message whatever the status,
			// including when it reports success.
			errorMessage = new String(errorHolder.value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			errorMessage = "Unknown error.";
		}
		DoItServerResponse response = new DoItServerResponse(responseHolder.value, 0);
		response.setErrorStatus(responseStatus);
		response.setErrorMessage(errorMessage);
		response.addResponseHeaders(responseHeaders.getHeaders()); 
		return response;
	}

	protected void contributeHeaders(IServerContext ctx, DoItRequest request,
			CommandHeaders headers) 
	{
		String sessionIdentifier = (String) ctx.getSession().getID();
		headers.setHeader("session.token", sessionIdentifier);
				
		headers.setHeader("command.name", request.getCommand().getName());
		headers.setHeader("service.name", request.getCommand().getService().getName());

		// Pass-through commands get only the session, command and service headers; all others also
		// carry the workspace token and the requested token mode.
		if(isPassThrough(request))
		{
			headers.setHeader("mode.pass-through", "true");
		}
		else
		{
			headers.setHeader("mode.pass-through", "false");
			
			String tokenMode = getTokenMode(ctx);
			// The token is taken as stored in the context, with no null check before it is passed
			// to setHeader.
			String serverToken = (String) ctx.getValue("ITechnicalResponse.server.token");
			headers.setHeader("workspace.token", serverToken);
			headers.setHeader("workspace.asked_token_mode", tokenMode);
		}
		Map<String, String> userHeaders = request.getUserHeaders();
		
		for (Map.Entry<String, String> entry : userHeaders.entrySet()) {
			// A user header whose key matches one set above, such as session.token, makes the
			// whole request fail with IllegalArgumentException before doIt is called.
			if (headers.setHeader(entry.getKey(),entry.getValue()) != null) {
				throw new IllegalArgumentException("Header already defined as System header: " + entry.getKey());
			}
		}
	}

	private String getTokenMode(IServerContext ctx) 
	{
		StateMode stateMode  = (StateMode) ctx.getValue("state.mode");
		// Maps the context's state mode to the token-mode string; a null state.mode makes the
		// switch throw NullPointerException, and a constant not listed here reaches the default
		// and throws.
		switch (stateMode) {
		case MEMORY: return "TM_MEMORY";
		case PERSISTENT: return "TM_PERSISTENT";
		case FORCEPERSISTENT : return "TM_FORCE_PERSISTENT";
		default:
			throw new IllegalArgumentException("This token is unknown: "
					+ stateMode);
		}
	}

	private boolean isPassThrough(DoItRequest request) 
	{
		// Compared with equals on the command's protocol, so a command with a null protocol throws
		// NullPointerException here.
		return request.getCommand()
				.getProtocol().equals(Command.Protocol.PassThrough);
	}

}
