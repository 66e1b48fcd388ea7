package com.sap.sl.util;

/**
 * Comparison helpers that accept null.
 */
public final class Cmp {

	private Cmp() {
	}

	/**
	 * True when both are null or when the first equals the second.
	 */
	public static boolean equals(Object object1, Object object2) {
		// Two nulls are equal; a null and a non-null are never equal.
		return object1 == null ? object2 == null : object1.equals(object2);
	}
}
