/*
 * Reports a session found in the wrong state for an operation.
 */
package com.sap.sl.olap.regular.service.exception;

import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;

import java.io.Serializable;

public final class InvalidSessionStateException extends RegularOlapBrowsingServiceException
{
    private static final long serialVersionUID = 1L;

    public InvalidSessionStateException(RegularOlapBrowsingSessionState actualState,
                                        RegularOlapBrowsingSessionState expectedState)
    {
        // Parameters are the state names, actual first then expected, so both states must be
        // non-null.
        super(Messages.INVALID_REGULER_BROWSING_SESSION_STATE, new Serializable[]{actualState.getName(),
                expectedState.getName()});
    }
}
