// Stand-in for the processing server's extension container: a client context (client id and session id) resources are held for.
package com.torvevia.cdz_ext.lifecycle;

public final class ResourceContext {
	private final String clientId;
	private final String sessionId;

	public ResourceContext(String clientId, String sessionId) {
		this.clientId = clientId;
		this.sessionId = sessionId;
	}

	public String getClientId() {
		return clientId;
	}

	public String getSessionId() {
		return sessionId;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ResourceContext)) {
			return false;
		}
		ResourceContext that = (ResourceContext) other;
		return same(clientId, that.clientId) && same(sessionId, that.sessionId);
	}

	@Override
	public int hashCode() {
		return (clientId == null ? 0 : clientId.hashCode()) * 31 + (sessionId == null ? 0 : sessionId.hashCode());
	}

	@Override
	public String toString() {
		return "ResourceContext[client=" + clientId + ", session=" + sessionId + "]";
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
