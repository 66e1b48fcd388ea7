// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a context in which services, servers and sessions live.
package com.torvevia.sdk.core.context;

public interface IContext {

	/**
	 * Releases what the context holds: its servers, its contextual services and its session.
	 */
	void destroy();
}
