/*
 * Closes the user session held by the server context's IEUserSessionOperations adapter and answers
 * with an empty response. Host and serialized-session values are read from the request and packed
 * into a SessionToken before the close call. A ClusterFacadeException from this block is rethrown
 * as an unexpected-server CommunicationException built by ExceptionBuilder.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.common.CdzClusterMgmt.ClusterFacadeException;
import com.torvevia.common.CdzClusterMgmt.SessionToken;
import com.torvevia.corba.generic.container.IEPlugin.IEUserSessionOperations;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServerCommand;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.common.Converter;
import com.torvevia.sdk.core.server.internal.BasicServerResponse;
import com.sap.sl.sdk.requests.CloseSessionRequest;

public class CloseSessionCommand implements IServerCommand {
  

  public IServerResponse execute(IServerContext ctx, IServerRequest request) {
    IServerResponse response = null;

    try {
      String host = ((CloseSessionRequest) request).getHost();
      String serSession = ((CloseSessionRequest) request).getSerSession();
      
      // Create the token
      SessionToken token  = new SessionToken(Converter.encode(host), Converter.encode(serSession));

      IEUserSessionOperations session = ctx.getAdapter(IEUserSessionOperations.class);
      session.closeSession();
      
      // Success carries no data and return code 0, the same zero-on-success convention the other
      // commands follow.
      response = new BasicServerResponse(null, 0);
    } catch (ClusterFacadeException e) {
      throw (CommunicationException.UnexpectedServerException) ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class, e);
    }

    return response;
  }

}
