// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): surrounds the command of one kind of request; bound under the request's class name.
package com.torvevia.sdk.core.server;

public interface IServerRequestHandler {

	void beforeProcessing(IServerContext context, IServerRequest request);

	void afterProcessing(IServerContext context, IServerRequest request, IServerResponse response);
}
