/*
 * Opens a user session on the server from a CreateSessionRequest. The request's connection mode
 * decides whether the SessionSpec carries host and credentials or stays empty for a standalone
 * workgroup session. The spec then goes to openSession on the IEUserSessionOperations adapter. The
 * returned configuration name and serialized session form a SessionToken that is stored in the
 * context before the SessionInfo is wrapped in the response, and a ClusterFacadeException is
 * rethrown as an unexpected-server CommunicationException.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.common.CdzClusterMgmt.ClusterFacadeException;
import com.torvevia.common.CdzClusterMgmt.ConnectionMode;
import com.torvevia.common.CdzClusterMgmt.Keys;
import com.torvevia.common.CdzClusterMgmt.SecurityCommand;
import com.torvevia.common.CdzClusterMgmt.SessionInfo;
import com.torvevia.common.CdzClusterMgmt.SessionOpeningType;
import com.torvevia.common.CdzClusterMgmt.SessionSpec;
import com.torvevia.common.CdzClusterMgmt.SessionToken;
import com.torvevia.corba.generic.container.IEPlugin.IEUserSessionOperations;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServerCommand;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.common.Converter;
import com.torvevia.sdk.core.server.internal.MapServerResponse;
import com.sap.sl.sdk.requests.CreateSessionRequest;
import com.sap.sl.sdk.requests.CreateSessionServerResponse;

/**
 * This class creates a new connection with the server  
 *  
 */
public class CreateSessionCommand implements IServerCommand {

  public IServerResponse execute(IServerContext ctx, IServerRequest request) {

    IServerResponse response = null;

    try {
      // Fill Session specification.
      String connMode = ((CreateSessionRequest) request).getConnectionMode();
      String connCache = ((CreateSessionRequest) request).getConnectionCache();

      SessionSpec spec = new SessionSpec();
      spec.openingType = SessionOpeningType.USER_INFO;
      spec.connMode = convert(connMode);
      // Workgroup mode sends empty configuration, user and password arrays with the fixed auth
      // mode "Standalone", so any host or credentials in the request are ignored.
      if ("WORKGROUP".equals(connMode)) {
        spec.configName = new byte[0];
        spec.userName = new byte[0];
        spec.userPass = new byte[0];
        spec.authMode = Converter.encode("Standalone");
      } else {
        String host = ((CreateSessionRequest) request).getHost();
        String user = ((CreateSessionRequest) request).getUsername();
        String pass = ((CreateSessionRequest) request).getPassword();
        String authMode = ((CreateSessionRequest) request).getAuthentification();

        spec.configName = Converter.encode(host);
        spec.userName = Converter.encode(user);
        spec.userPass = Converter.encode(pass);
        spec.authMode = Converter.encode(authMode);

      }
      
      // A missing connection cache becomes an empty array rather than null, like the fields filled
      // below, so every byte-array field of the spec is set before the spec is sent.
      if(connCache == null) {
        spec.connectionCache = new byte[0];
      }
      else {
        spec.connectionCache = Converter.encode(connCache);
      }
      
      spec.serializedSession = new byte[0];
      spec.logonToken = new byte[0];
      spec.locale = new byte[0];
      spec.userSettingsKeys = new Keys[0];
      spec.appSettingsKeys = new Keys[0];
      // Create Session using the spec.
      IEUserSessionOperations session = ctx.getAdapter(IEUserSessionOperations.class);
      SessionInfo sessionInfo = session.openSession(spec);
      
      // The token is built from what the server returned, not from the request, so it holds the
      // configuration name and serialized session that were actually opened.
      SessionToken token  = new SessionToken(sessionInfo.configName, sessionInfo.serSession);
      //put the session token in session so client can get it
      SessionTokenHelper.setSessionToken(ctx, token);
      
      response = new CreateSessionServerResponse(sessionInfo);

    } catch (ClusterFacadeException e) {
      throw (CommunicationException.UnexpectedServerException) ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class, e);
    }

    return response;
  }

  /**
   * Maps the mode string by exact, case-sensitive match: "ONLINE", "OFFLINE" and "WORKGROUP" give
   * the matching ConnectionMode, and any other string gives null. A null string throws
   * NullPointerException at the first equals call.
   */
  private ConnectionMode convert(String connectionMode) {
    ConnectionMode mode = null;
    if (connectionMode.equals("ONLINE")) mode = ConnectionMode.ONLINE_MODE;
    else if (connectionMode.equals("OFFLINE")) mode = ConnectionMode.OFFLINE_MODE;
    else if (connectionMode.equals("WORKGROUP")) mode = ConnectionMode.WORKGROUP_MODE;
    return mode;
  }

  public static void main(String[] args) {
    SessionInfo info = new SessionInfo();
    info.secCommands = new SecurityCommand[2];
    info.secCommands[0] = new SecurityCommand();
    info.secCommands[1] = new SecurityCommand();
    MapServerResponse response = new MapServerResponse(info);
  }

}
