// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): thrown when an operation is not implemented.
package com.torvevia.sdk.core.exception.common;

import com.torvevia.sdk.core.internal.exception.AbstractRuntimeBaseException;

public class NotImplementedException extends AbstractRuntimeBaseException {

	private static final long serialVersionUID = 1L;

	public NotImplementedException() {
		super("NotImplementedException", null, null);
	}

	public NotImplementedException(String argumentName) {
		super("Not implemented: " + argumentName, null, null);
	}

	public NotImplementedException(Throwable cause) {
		super("NotImplementedException", null, cause);
	}
}
