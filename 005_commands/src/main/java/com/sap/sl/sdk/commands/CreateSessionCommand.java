/*
 * Opens a user session. execute builds a SessionSpec from a CreateSessionRequest and opens it
 * through the IEUserSessionOperations adapter. It stores a SessionToken, made from the returned
 * config name and serialized session, in the context through SessionTokenHelper, and returns the
 * SessionInfo in a CreateSessionServerResponse. Workgroup mode sends empty name, user and password
 * with a fixed "Standalone" authentication mode. Other modes send the host, user, password and
 * authentication taken from the request. A ClusterFacadeException becomes an
 * UnexpectedServerException.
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

public class CreateSessionCommand implements IServerCommand
{

    public IServerResponse execute(IServerContext ctx, IServerRequest request)
    {
        IServerResponse response = null;
        try
        {
            String connMode = ((CreateSessionRequest) request).getConnectionMode();
            String connCache = ((CreateSessionRequest) request).getConnectionCache();
            
            SessionSpec spec = new SessionSpec();
            spec.openingType = SessionOpeningType.USER_INFO;
            // convert yields null for any mode other than ONLINE, OFFLINE or WORKGROUP, and throws
            // NullPointerException when the request has no connection mode.
            spec.connMode = convert(connMode);
            // Exact, case-sensitive match on "WORKGROUP"; "workgroup" takes the credential branch.
            if("WORKGROUP".equals(connMode))
            {
                spec.configName = new byte[0];
                spec.userName = new byte[0];
                spec.userPass = new byte[0];
                spec.authMode = Converter.encode("Standalone");
            }
            else
            {
                String host = ((CreateSessionRequest) request).getHost();
                String user = ((CreateSessionRequest) request).getUsername();
                String pass = ((CreateSessionRequest) request).getPassword();
                String authMode = ((CreateSessionRequest) request).getAuthentification();
                spec.configName = Converter.encode(host);
                spec.userName = Converter.encode(user);
                spec.userPass = Converter.encode(pass);
                spec.authMode = Converter.encode(authMode);

            }
            
            // A missing connection cache becomes a zero-length array rather than null; a present
            // one is encoded with Converter.
            if(connCache == null)
            {
                spec.connectionCache = new byte[0];
            }
            else
            {
                spec.connectionCache = Converter.encode(connCache);
            
            }
            // These fields receive empty arrays rather than null before the spec is sent to
            // openSession.
            spec.serializedSession = new byte[0];
            spec.logonToken = new byte[0];
            spec.locale = new byte[0];
            spec.userSettingsKeys = new Keys[0];
            spec.appSettingsKeys = new Keys[0];

            IEUserSessionOperations operations = ctx.getAdapter(IEUserSessionOperations.class);
        	SessionInfo info = operations.openSession(spec);
            SessionToken sessToken = new SessionToken(info.configName, info.serSession);
            // The token stored in the context comes from the server's reply, not from the request
            // values.
            SessionTokenHelper.setSessionToken(ctx, sessToken);
            response = new CreateSessionServerResponse(info);
        }
        catch (ClusterFacadeException e)
        {
            throw (CommunicationException.UnexpectedServerException) ExceptionBuilder.make(CommunicationException.UnexpectedServerException.class, e);
        }
        return response;
    }
    
    /**
     * Case-sensitive comparison, so "online" maps to null just like an unknown mode.
     */
    private ConnectionMode convert(String connectionMode)
    {
        ConnectionMode mode = null;
        if(connectionMode.equals("ONLINE"))
            mode = ConnectionMode.ONLINE_MODE;
        else if(connectionMode.equals("OFFLINE"))
            mode = ConnectionMode.OFFLINE_MODE;
        else if(connectionMode.equals("WORKGROUP"))
            mode = ConnectionMode.WORKGROUP_MODE;
        return mode;
    }
    
    /**
     * Builds a SessionInfo holding two SecurityCommand entries and wraps it in a
     * MapServerResponse, discarding the result; execute is not involved.
     */
    public static void main(String[] args)
    {
    	SessionInfo info = new SessionInfo();
    	info.secCommands = new SecurityCommand[2];
    	info.secCommands[0] = new SecurityCommand();
    	info.secCommands[1] = new SecurityCommand();
    	new MapServerResponse(info);
    }
}
