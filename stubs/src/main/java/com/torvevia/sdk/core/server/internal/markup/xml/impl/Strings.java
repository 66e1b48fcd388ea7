// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): string helpers.
package com.torvevia.sdk.core.server.internal.markup.xml.impl;

public final class Strings {

	private Strings() {
	}

	/** True for null and for the empty string. */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
