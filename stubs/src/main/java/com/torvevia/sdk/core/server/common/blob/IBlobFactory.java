// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): opens the blobs of a server by key.
package com.torvevia.sdk.core.server.common.blob;

import com.torvevia.sdk.core.server.IServer;

public interface IBlobFactory {

	IBlob create(String key, IServer server);
}
