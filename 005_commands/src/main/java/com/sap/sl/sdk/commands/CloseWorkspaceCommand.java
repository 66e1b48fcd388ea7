/*
 * Closes the session's workspace by sending the session ID, server token and result holder to
 * closeWorkspace; the token mode and request are unused.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;

public class CloseWorkspaceCommand extends AbstractIECommand{

    @Override
    protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode tokenMode, IServerRequest request, IESessionOperations sessionOperations, UTF8StringHolder holder) {
        return sessionOperations.closeWorkspace(sessionIdentifier, serverToken, holder);
    }

}
