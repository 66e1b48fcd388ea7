// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): comparisons.
package com.torvevia.sdk.core.server.internal.markup.xml.impl;

public final class Cmp {

	private Cmp() {
	}

	/** Compares names taken from a name table, which are one instance per name. */
	public static boolean equalsByReference(String a, String b) {
		return a == b;
	}

	/** Null-safe equals. */
	public static boolean equals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
