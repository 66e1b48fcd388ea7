/*
 * Signals that a browsing session does not exist; the message has no parameters and no cause.
 */
package com.sap.sl.olap.regular.service.exception;

public final class SessionNotExistException extends RegularOlapBrowsingServiceException
{
    private static final long serialVersionUID = 1L;

    public SessionNotExistException()
    {
        super(Messages.REGULER_BROWSING_SESSION_NOT_EXIST);
    }
}
