// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a server of a context; process sends a request to it.
package com.torvevia.sdk.core.server;

public interface IServer {

	IServerResponse process(IServerRequest request);

	IServerContext getServerContext();
}
