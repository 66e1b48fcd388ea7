// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): argument checks.
package com.torvevia.sdk.core.contract;

import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.exception.common.ArgumentNullException;
import com.torvevia.sdk.core.exception.common.AssertException;

public final class Check {

	private Check() {
	}

	/**
	 * Throws ArgumentNullException naming the argument when value is null.
	 */
	public static void isNotNull(Object value, String name) {
		if (value == null) {
			throw ExceptionBuilder.make(ArgumentNullException.class, name);
		}
	}

	/**
	 * Throws AssertException naming the checked expression when condition is false.
	 */
	public static void isTrue(boolean condition, String expression) {
		if (!condition) {
			throw ExceptionBuilder.make(AssertException.class, expression);
		}
	}
}
