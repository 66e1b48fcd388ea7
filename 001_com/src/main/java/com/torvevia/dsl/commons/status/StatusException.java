package com.torvevia.dsl.commons.status;

/**
 * A status exception is a checked exception that is used to abort an operation and report useful
 * status information to the user in case of error.
 * 
 * @see IStatus
 * @see StatusRuntimeException
 */
public class StatusException extends Exception implements IStatusSupport
{
    private static final long serialVersionUID = 3069312738256247826L;

    private final IStatus status;
    
    public StatusException(IStatus status)
    {
        // The status's cause becomes the exception's cause, so standard cause chains reach it; the
        // status must not be null.
        super(StatusHelper.getExceptionMessage(status, null), status.getCause());
        this.status = status;
    }
    
    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.commons.status.IStatusSupport#getStatus()
     */
    public IStatus getStatus()
    {
        return status;
    }

}
