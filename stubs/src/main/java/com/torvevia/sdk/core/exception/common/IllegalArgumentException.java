// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): thrown when an argument has a value that is not allowed.
package com.torvevia.sdk.core.exception.common;

import com.torvevia.sdk.core.internal.exception.AbstractRuntimeBaseException;

public class IllegalArgumentException extends AbstractRuntimeBaseException {

	private static final long serialVersionUID = 1L;

	public IllegalArgumentException() {
		super("IllegalArgumentException", null, null);
	}

	public IllegalArgumentException(String argumentName) {
		super("Illegal argument: " + argumentName, null, null);
	}

	public IllegalArgumentException(Throwable cause) {
		super("IllegalArgumentException", null, cause);
	}
}
