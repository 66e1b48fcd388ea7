// Stand-in for the processing server (document-processing server and its cluster management): identifies a user session.
package com.torvevia.common.CdzClusterMgmt;

import java.io.Serializable;

public final class SessionToken implements Serializable {

	private static final long serialVersionUID = 1L;

	public byte[] configName;
	public byte[] sessToken;

	public SessionToken() {
	}

	public SessionToken(byte[] configName, byte[] sessToken) {
		this.configName = configName;
		this.sessToken = sessToken;
	}
}
