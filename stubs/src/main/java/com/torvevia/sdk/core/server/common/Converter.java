// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): converts strings to and from the UTF-8 bytes the processing server exchanges.
package com.torvevia.sdk.core.server.common;

import java.nio.charset.StandardCharsets;

public final class Converter {

	private Converter() {
	}

	/** Null gives an empty array. */
	public static byte[] encode(String value) {
		return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
	}

	/** Null gives null. */
	public static String decode(byte[] value) {
		return value == null ? null : new String(value, StandardCharsets.UTF_8);
	}
}
