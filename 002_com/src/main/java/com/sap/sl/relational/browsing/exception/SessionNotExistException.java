/*
 * Reports a missing browsing session through a fixed message with no parameters.
 */
package com.sap.sl.relational.browsing.exception;

public final class SessionNotExistException extends
		RelationalBrowsingServiceException {

	private static final long serialVersionUID = 1L;

	public SessionNotExistException() {
		super(Messages.SESSION_NOT_EXIST);
	}
}
