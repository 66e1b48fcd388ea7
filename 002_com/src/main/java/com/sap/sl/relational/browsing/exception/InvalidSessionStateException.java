/*
 * Reports a session found in the wrong state: the actual state's name is the first parameter and
 * the expected one the second, so both must be non-null.
 */
package com.sap.sl.relational.browsing.exception;

import com.sap.sl.relational.browsing.RelationalBrowsingSessionState;

import java.io.Serializable;

public final class InvalidSessionStateException extends RelationalBrowsingServiceException {

	private static final long serialVersionUID = 1L;

	public InvalidSessionStateException(RelationalBrowsingSessionState actualState, RelationalBrowsingSessionState expectedState) {
		super(Messages.INVALID_SESSION_STATE, new Serializable[] {actualState.getName(), expectedState.getName()});
	}
}
