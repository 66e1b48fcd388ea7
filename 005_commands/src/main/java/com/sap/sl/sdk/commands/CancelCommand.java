/*
 * Cancels work on the session: the request's cancel mode is translated into the adapter's
 * CancelMode and sent to cancelRequest with the session ID, server token and holder. The token
 * mode is not passed on.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.CancelMode;
import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.CancelRequest;

public class CancelCommand extends AbstractIECommand{

    @Override
    protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode tokenMode, IServerRequest request, IESessionOperations sessionOperations, UTF8StringHolder holder) {
        
        CancelMode cancelMode = convertCancelMode(((CancelRequest)request).getCancelMode());
        return sessionOperations.cancelRequest(sessionIdentifier, serverToken, cancelMode, holder) ;
    }
    
    private static CancelMode convertCancelMode(CancelRequest.RequestCancelMode cancelMode)
    {
        // Mapping goes through the integer value, so both enums must share their numbering.
        return CancelMode.from_int(cancelMode.getValue());
    }
}
