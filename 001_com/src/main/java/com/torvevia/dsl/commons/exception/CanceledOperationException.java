package com.torvevia.dsl.commons.exception;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.dsl.commons.status.StatusRuntimeException;

/**
 * The operation has been canceled.
 * 
 */
public class CanceledOperationException extends StatusRuntimeException
{
    private static final long serialVersionUID = -548804829426983275L;

    /**
     * Checks to see if the given exception is a wrapped cancel exception. Walks the whole chain of causes to see if
     * one of them is a CanceledOperationException.
     * 
     * @param exception - the exception to be searched for an embedded CanceledOperationException.
     * @return boolean - true if one of the chained exceptions is a CanceledOperationException.
     */
    public static boolean isCanceled(Throwable exception)
    {
        Throwable e = exception;
        // Walks the cause chain until it ends, so a wrapped cancel is still found; a null argument
        // gives false.
        while (e != null)
        {
            if (e instanceof CanceledOperationException)
            {
                return true;
            }
            e = e.getCause();
        }
        return false;
    }

    /**
     * Create a cancel exception.
     */
    public CanceledOperationException()
    {
        super(Status.CANCEL);
    }

    /**
     * Create a cancel exception.
     * 
     * @param that - the cause of the cancel.
     */
    public CanceledOperationException(Throwable that)
    {
        // The cause is wrapped in a cancel status, so the severity is always CANCEL.
        super(Status.createCancel(that));
    }

    /**
     * Create a cancel exception.
     * 
     * @param that - the status which indicates the cause of the cancel.
     */
    public CanceledOperationException(IStatus that)
    {
        super(that);
        // The status is passed to the superclass first, so a status of the wrong severity is
        // rejected only after construction has begun.
        if (that.getSeverity() != Severity.CANCEL)
            throw new IllegalArgumentException(that.toString());
    }
}
