/*
 * Sends the request's prompt list command to the session's getPromptList call and returns its
 * return code, with the reply placed in the holder.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.PromptListRequest;

/**
 * Return the prompts in the report.
 * 
 *
 */
public class PromptListCommand extends AbstractIECommand {
	@Override
	@SuppressWarnings("boxing")
	protected int execute(byte[] sessionIdentifer, byte[] serverToken, TokenMode mode,
			IServerRequest context, IESessionOperations session, UTF8StringHolder holder) {
		PromptListRequest request = (PromptListRequest) context;
		String promptListCommand = request.getCommand();
		byte[] command = OCCAConverter.encode(promptListCommand);

		// Only the session identifier, server token, command and holder are passed, so the token
		// mode received here is not used.
		return session.getPromptList(sessionIdentifer, serverToken, command, holder);
	}//execute()
}//class PromptListCommand
