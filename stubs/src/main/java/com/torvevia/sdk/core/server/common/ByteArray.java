// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a holder of bytes an executor fills in.
package com.torvevia.sdk.core.server.common;

import java.io.Serializable;

public class ByteArray implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] value;

	public ByteArray() {
	}

	public byte[] getValue() {
		return value;
	}

	public void setValue(byte[] value) {
		this.value = value;
	}
}
