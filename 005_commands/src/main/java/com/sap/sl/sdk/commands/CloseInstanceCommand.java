/*
 * Closes the instance bound to the session by calling closeInstance with the session ID and result
 * holder alone. The server token, token mode and request are unused.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;

public class CloseInstanceCommand extends AbstractIECommand{

    @Override
    protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode tokenMode, IServerRequest request, IESessionOperations sessionOperations, UTF8StringHolder holder)
    {
        return sessionOperations.closeInstance(sessionIdentifier, holder);
    }

}
