/*
 * Lists the prompts tied to a LOV ID. The request's LOV ID is encoded with OCCAConverter and sent
 * to getPromptList with the session ID, server token and result holder; the token mode is not
 * sent.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.IESessionOperations;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.GetPromptListRequest;

public class GetPromptListCommand extends AbstractIECommand{

    @Override
    protected int execute(byte[] sessionIdentifier, byte[] serverToken, TokenMode tokenMode, IServerRequest request, IESessionOperations sessionOperations, UTF8StringHolder holder) 
    {
        String lovId = ((GetPromptListRequest)request).getLovId();
        return sessionOperations.getPromptList(sessionIdentifier, serverToken, OCCAConverter.encode(lovId), holder);
    }

}
