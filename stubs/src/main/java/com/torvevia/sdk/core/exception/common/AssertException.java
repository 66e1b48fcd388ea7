// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): thrown when a checked condition does not hold.
package com.torvevia.sdk.core.exception.common;

import com.torvevia.sdk.core.internal.exception.AbstractRuntimeBaseException;

public class AssertException extends AbstractRuntimeBaseException {

	private static final long serialVersionUID = 1L;

	public AssertException() {
		super("AssertException", null, null);
	}

	public AssertException(String argumentName) {
		super("Assertion failed: " + argumentName, null, null);
	}

	public AssertException(Throwable cause) {
		super("AssertException", null, cause);
	}
}
