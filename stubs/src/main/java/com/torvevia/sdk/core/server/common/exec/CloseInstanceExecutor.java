// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): runs on the processing server when a server (workspace instance) is destroyed.
package com.torvevia.sdk.core.server.common.exec;

import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.common.ByteArray;

public interface CloseInstanceExecutor {

	/**
	 * Returns the server's return code; serverData receives what the server returned.
	 */
	int call(IServerContext serverContext, ByteArray serverData, byte[] clientData);
}
