/*
 * Creates a workspace for the session by calling createWorkspace with the session ID, the token
 * mode from the context's "state.mode" value and the result holder; the server token is not sent.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;

public class CreateWorkspaceCommand extends AbstractIECommand
{

    @Override
    protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode tokenMode, IServerRequest request,IESessionOperations sessionOperations, UTF8StringHolder holder) {
        return sessionOperations.createWorkspace(sessionIdentifier, tokenMode,holder);
    }
    
}
