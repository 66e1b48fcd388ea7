/*
 * Forwards the request's custom sort command text to the session's processCustomSort call and
 * returns that call's return code, with the reply written into the supplied holder.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.CustomSortRequest;

/**
 * Sends a custom sort command to the session.
 * 
 *
 */

public class ProcessCustomSortCommand extends AbstractIECommand {
	
	@Override
	@SuppressWarnings("boxing")
	protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode mode,
			IServerRequest context, IESessionOperations session, UTF8StringHolder holder) {
		CustomSortRequest request = (CustomSortRequest) context;
		String customSortCommand = request.getCommand();
		// Encoded as UTF-8 bytes, so a null command is sent as an empty array.
		byte[] command = OCCAConverter.encode(customSortCommand);

		return session.processCustomSort(sessionIdentifier, serverToken,
				mode, command, holder);
	}
}
