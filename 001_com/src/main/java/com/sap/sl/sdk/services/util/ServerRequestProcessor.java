package com.sap.sl.sdk.services.util;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helper that builds a new server from the server service for each request; it cannot be
 * instantiated.
 */
public final class ServerRequestProcessor {

    /** Constructor. */
    private ServerRequestProcessor() {
      /** Do nothing here */
    }

    /**
     * Create server and process request.
     *
     * @param pServerRequest the request to process.
     * @return the response.
     */
    public static IServerResponse processServerRequest(ServerKey pServerKey, IContext pContext, IServerRequest pServerRequest) {
        // The trace scope is opened before the server is created, so creation failures are traced
        // too.
        Scope.Scoper traceLog = TraceLog.M.title("ServerRequestProcessor.processServerRequest")
           .arg("Context", pContext)
           .arg("ServerKey", pServerKey.getID())
           .scope("ServerRequestProcessor - Send %s to server and process response", pServerRequest.getClass().getSimpleName());
        
        try {
            IServer server = createServer(pServerKey, pContext);
            return server.process(pServerRequest);
        }
        finally {
            traceLog.close();
        }
    }

    /**
     * Creates the server to be used for the request.
     * @return the IServer object.
     */
    private static IServer createServer(ServerKey pServerKey, IContext pContext) {
        IServerService serverService;
        IServer server;

        Map<String, Object> serverProperties = new HashMap<String, Object>();
        // The server service chooses the server only through this "server.key" property.
        serverProperties.put("server.key", pServerKey);
        
        // Create the server service.
        serverService = Core.getService(IServerService.class);
        
        // Create the server.
        server = serverService.createServer(pContext, serverProperties);
        return server;
    }
    	
}
