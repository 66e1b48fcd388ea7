// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): how the processing server keeps a workspace's state between requests.
package com.torvevia.sdk.core.server.common;

public enum StateMode {
	MEMORY, PERSISTENT, FORCEPERSISTENT
}
