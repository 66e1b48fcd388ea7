// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): thrown when an argument that must not be null is null.
package com.torvevia.sdk.core.exception.common;

import com.torvevia.sdk.core.internal.exception.AbstractRuntimeBaseException;

public class ArgumentNullException extends AbstractRuntimeBaseException {

	private static final long serialVersionUID = 1L;

	public ArgumentNullException() {
		super("ArgumentNullException", null, null);
	}

	public ArgumentNullException(String argumentName) {
		super("Argument must not be null: " + argumentName, null, null);
	}

	public ArgumentNullException(Throwable cause) {
		super("ArgumentNullException", null, cause);
	}
}
