// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): thrown when a context parameter the scheme needs is missing.
package com.torvevia.sdk.core.context;

import com.torvevia.sdk.core.internal.exception.AbstractRuntimeBaseException;

public class MissingParameterException extends AbstractRuntimeBaseException {

	private static final long serialVersionUID = 1L;

	private final ContextParam parameter;

	public MissingParameterException(ContextParam parameter) {
		super("Missing context parameter: " + parameter.getName(), null, null);
		this.parameter = parameter;
	}

	public ContextParam getParameter() {
		return parameter;
	}
}
