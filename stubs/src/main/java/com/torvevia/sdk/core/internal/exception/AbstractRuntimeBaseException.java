// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): base of the framework's unchecked exceptions, each carrying an IExceptionInfo.
package com.torvevia.sdk.core.internal.exception;

import com.torvevia.sdk.core.exception.IExceptionInfo;

public abstract class AbstractRuntimeBaseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final IExceptionInfo info;

	/**
	 * A null info is replaced by one whose code is the exception's simple class name.
	 */
	protected AbstractRuntimeBaseException(String message, IExceptionInfo info, Throwable cause) {
		super(message, cause);
		this.info = info != null ? info : new DefaultExceptionInfo(getClass().getSimpleName());
	}

	public IExceptionInfo getInfo() {
		return info;
	}

	private static final class DefaultExceptionInfo implements IExceptionInfo {
		private static final long serialVersionUID = 1L;
		private final String code;

		DefaultExceptionInfo(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		public String getFormattedCode() {
			return "SDK-" + code;
		}
	}
}
