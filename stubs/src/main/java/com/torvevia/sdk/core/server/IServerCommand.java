// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): executes one kind of request against the server; bound under the request's class name.
package com.torvevia.sdk.core.server;

public interface IServerCommand {

	IServerResponse execute(IServerContext context, IServerRequest request);
}
