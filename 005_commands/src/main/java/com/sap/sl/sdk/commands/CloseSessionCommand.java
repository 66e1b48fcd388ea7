/*
 * Closes the user session through the IEUserSessionOperations adapter, outside AbstractIECommand's
 * session-ID flow. On success it answers with a response holding null data and return code 0.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.common.CdzClusterMgmt.ClusterFacadeException;
import com.torvevia.corba.generic.container.IEPlugin.IEUserSessionOperations;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServerCommand;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.internal.BasicServerResponse;

public class CloseSessionCommand implements IServerCommand
{
    
    public IServerResponse execute(IServerContext ctx, IServerRequest request)
    {
        IServerResponse response = null;
        try
        {
            IEUserSessionOperations operations = ctx.getAdapter(IEUserSessionOperations.class);
            operations.closeSession();
            response = new BasicServerResponse(null, 0);
        }
        catch (ClusterFacadeException e)
        {
            // A ClusterFacadeException from the adapter is rethrown as UnexpectedServerException,
            // built by ExceptionBuilder from the caught exception.
            throw (CommunicationException.UnexpectedServerException) ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class, e);
        }
        return response;
    }

}
