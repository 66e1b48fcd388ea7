// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): creates, finds and destroys the servers of a context by server key.
package com.torvevia.sdk.core.server;

import com.torvevia.sdk.core.context.IContext;

import java.util.Map;

public interface IServerService {

	/**
	 * Returns a server on the server context kept under the "server.key" property; without such
	 * a property (or properties) a new server context with a new key is made, and the init
	 * handlers run on it.
	 */
	IServer createServer(IContext context, Map<String, Object> properties, InitHandler... initHandlers);

	/** The server of an existing server key, or null. */
	IServer retrieveServer(IContext context, ServerKey key);

	void destroyServer(IContext context, ServerKey key);

	/**
	 * Runs once on a newly made server context.
	 */
	interface InitHandler {
		void init(IServerContext serverContext);
	}
}
