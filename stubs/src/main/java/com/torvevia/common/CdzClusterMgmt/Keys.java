// Stand-in for the processing server (document-processing server and its cluster management): a named setting of a user session.
package com.torvevia.common.CdzClusterMgmt;

import java.io.Serializable;

public final class Keys implements Serializable {

	private static final long serialVersionUID = 1L;

	public byte[] name;
	public byte[] value;

	public Keys() {
	}

	public Keys(byte[] name, byte[] value) {
		this.name = name;
		this.value = value;
	}
}
