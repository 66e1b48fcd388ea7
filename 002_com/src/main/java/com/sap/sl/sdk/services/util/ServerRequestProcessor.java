/*
 * Runs one request against a server built from a key and a context, and returns its response. The
 * whole call sits inside a trace scope that closes whether it succeeds or throws.
 */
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
 * Processes server requests.
 * <br>A new server is created for every request.
 */
public final class ServerRequestProcessor {

    /**
     * The private constructor keeps the class static-only.
     */
    private ServerRequestProcessor(){}
    
    public static IServerResponse processServerRequest(ServerKey serverKey, IContext context, IServerRequest serverRequest) {
        // The scope records the context, the key's id and the request's simple class name, so
        // serverKey and serverRequest must be non-null.
        Scope.Scoper scope= TraceLog.M.arg("Context", context).arg("ServerKey", serverKey.getID()).scope("ServerRequestProcessor::processServerRequest - %s ", serverRequest.getClass().getSimpleName());
        try {
            IServer server= createServer(serverKey, context);
            return server.process(serverRequest);
        }
        finally {
            scope.close();
        }
    }

    /**
     * The key reaches the server only as the "server.key" property, and the empty InitHandler
     * array supplies no init handlers.
     */
    private static IServer createServer(ServerKey key, IContext context) {
        Map<String, Object> serverProperties= new HashMap<String, Object>();
        serverProperties.put("server.key", key);
        IServerService serverService= Core.getService(IServerService.class);
        return serverService.createServer(context, serverProperties, new IServerService.InitHandler[0]);
    }
}
