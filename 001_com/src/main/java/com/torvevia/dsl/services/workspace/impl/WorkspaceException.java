/*
 * Exception for workspace failures whose three constructors forward to BaseRuntimeException;
 * WorkspaceImpl.refresh uses the key, arguments and cause form, wrapping any failure with an empty
 * argument array.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Exception for Workspace
 */
public class WorkspaceException extends BaseRuntimeException {
	

	private static final long serialVersionUID = 8221000309290983907L;

	public WorkspaceException(MessageKey messageKey, Serializable[] args,
			Exception cause) {
		super(messageKey, args, cause);
	}

	public WorkspaceException(Exception e) {
		super(e);
	}

	public WorkspaceException(MessageKey m) {
		super(m);
	}
	
	
}
