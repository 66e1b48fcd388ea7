// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): identifies a server (a workspace's server state) within a context.
package com.torvevia.sdk.core.server;

import java.io.Serializable;
import java.util.UUID;

public final class ServerKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	public ServerKey(String id) {
		this.id = id;
	}

	public static ServerKey create() {
		return new ServerKey(UUID.randomUUID().toString());
	}

	public String getID() {
		return id;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ServerKey && ((ServerKey) other).id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
