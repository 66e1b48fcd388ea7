// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): an error the server reported.
package com.torvevia.sdk.core.server;

import com.torvevia.sdk.core.exception.IExceptionInfo;
import com.torvevia.sdk.core.internal.exception.AbstractRuntimeBaseException;

public class ServerException extends AbstractRuntimeBaseException {

	private static final long serialVersionUID = 1L;

	public ServerException(String message) {
		this(message, null, null);
	}

	public ServerException(String message, IExceptionInfo info, Throwable cause) {
		super(message, info, cause);
	}
}
