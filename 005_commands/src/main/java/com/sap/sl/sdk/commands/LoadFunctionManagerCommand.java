/*
 * Loads the functions available to the session by calling getAvailableFunctions with the session
 * ID and result holder; the server token, token mode and request are unused.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;

public class LoadFunctionManagerCommand extends AbstractIECommand{

    @Override
    protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode tokenMode, IServerRequest request, IESessionOperations sessionOperations, UTF8StringHolder holder) {
        return sessionOperations.getAvailableFunctions(sessionIdentifier, holder);
    }

}
