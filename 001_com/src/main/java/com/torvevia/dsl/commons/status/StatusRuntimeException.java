package com.torvevia.dsl.commons.status;

/**
 * A status runtime exception is an unchecked exception that is used to abort an operation and report 
 * useful status information to the user in case of error.
 * 
 * @see IStatus
 * @see StatusException
 */
public class StatusRuntimeException extends RuntimeException implements IStatusSupport
{
    private static final long serialVersionUID = -1773515746662687828L;
    
    private final IStatus status;
    
    public StatusRuntimeException(IStatus status)
    {
        // The cause of the status becomes the exception's cause, so getCause() walks through it;
        // the status must not be null.
        super(StatusHelper.getExceptionMessage(status, null), status.getCause());
        this.status = status;
    }
    
    public IStatus getStatus()
    {
        return status;
    }

}
