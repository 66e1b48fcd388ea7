// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a failure talking to a server.
package com.torvevia.sdk.core.server;

import com.torvevia.sdk.core.exception.IExceptionInfo;
import com.torvevia.sdk.core.internal.exception.AbstractRuntimeBaseException;

public class CommunicationException extends AbstractRuntimeBaseException {

	private static final long serialVersionUID = 1L;

	public CommunicationException(String message, IExceptionInfo info, Throwable cause) {
		super(message, info, cause);
	}

	/**
	 * The server failed; the cause is the server's error (a ServerException when the server
	 * reported it).
	 */
	public static class UnexpectedServerException extends CommunicationException {

		private static final long serialVersionUID = 1L;

		public UnexpectedServerException(Throwable cause) {
			super(cause == null ? "Unexpected server error" : "Unexpected server error: " + cause.getMessage(), null, cause);
		}
	}
}
