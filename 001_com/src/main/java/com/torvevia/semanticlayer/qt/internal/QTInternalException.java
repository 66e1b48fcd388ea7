/*
 * An unchecked exception that passes its resource ID, message ID, arguments and cause to the
 * superclass, and also keeps its own copies alongside a QTErrorCode so callers can read them back
 * through the getters below.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.exception.UncheckedException;

public class QTInternalException extends UncheckedException
{
    private static final long serialVersionUID = -1061007587730816182L;
    private final QTErrorCode internalErrorCode;
    private final String errorID;
    private final Object[] arguments;
    /**
     * Holds the cause only when the five-argument constructor is used; the four-argument
     * constructor leaves it null.
     */
    private final Throwable rootCause;

    public QTInternalException(QTErrorCode internalErrorCode, String resourceID, String strID, Object[] args,
            Throwable cause)
    {
        super(resourceID, strID, args, cause);
        this.internalErrorCode = internalErrorCode;
        this.errorID = strID;
        this.arguments = args;
        this.rootCause = cause;
    }
    
    public QTInternalException(QTErrorCode internalErrorCode, String resourceID, String strID, Object[] args)
    {
        super(resourceID, strID, args);
        this.internalErrorCode = internalErrorCode;
        this.errorID = strID;
        this.arguments = args;
        this.rootCause = null;
    }

    public QTErrorCode getInternalErrorCode()
    {
        return internalErrorCode;
    }

    public String getInternalErrorID()
    {
        return errorID;
    }

    /**
     * Returns the same array reference given to the constructor, so changes made by a caller are
     * seen by every later caller.
     */
    public Object[] getInternalArgs()
    {
        return arguments;
    }

    public Throwable getInternalCause()
    {
        return rootCause;
    }
}
