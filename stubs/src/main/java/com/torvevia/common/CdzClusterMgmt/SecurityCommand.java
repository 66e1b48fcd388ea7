// Stand-in for the processing server (document-processing server and its cluster management): a right of the user of a session.
package com.torvevia.common.CdzClusterMgmt;

import java.io.Serializable;

public final class SecurityCommand implements Serializable {

	private static final long serialVersionUID = 1L;

	public byte[] name;
	public boolean granted;

	public SecurityCommand() {
	}

	public SecurityCommand(byte[] name, boolean granted) {
		this.name = name;
		this.granted = granted;
	}
}
