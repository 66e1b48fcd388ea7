package com.torvevia.dsl.services.query;

import com.torvevia.foundation.exception.CheckedException;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;

/**
 * Checked exception that keeps the error ID, the arguments and the cause, so callers can read them
 * back through the getQT methods.
 */
public class QueryServiceException extends CheckedException {

    private final String errorID;

    private final Object[] arguments;

    private final Throwable rootCause;

    /**
     * Comment for <code>serialVersionUID</code>
     */
    private static final long serialVersionUID = -8541582905933240363L;

    /**
     * Throw an exception with error ID, associated arguments and a rootCause.
     * 
     * @param resourceBundle - resource bundle name
     * @param errorID - the specified error ID
     * @param arguments - the specified arguments
     * @param rootCause - the specified cause
     */
    public QueryServiceException(String resourceBundle, String errorID, Object[] arguments, Throwable rootCause) {
        // The fields are set along with the superclass so the getters return exactly the values
        // passed in.
        super(resourceBundle, errorID, arguments, rootCause);
        this.errorID = errorID;
        this.arguments = arguments;
        this.rootCause = rootCause;
    }

    public QueryServiceException(String resourceBundle, String errorID, Object[] arguments) {
        super(resourceBundle, errorID, arguments);
        this.errorID = errorID;
        this.arguments = arguments;
        // This form has no cause, so getQTCause returns null.
        this.rootCause = null;
    }

    /**
     * Throw an exception with error ID, associated arguments and a rootCause.
     * 
     * @param arguments - the specified arguments
     * @param rootCause - the specified cause
     */
    public QueryServiceException(Object[] arguments, Throwable rootCause) {
        // Always reports the SQL generation failure error ID from the QT resource bundle.
        super(QTException.getResourceID(), "ERR_WIS_00013_QT_SQL_GENERATION_FAILED", arguments, rootCause);
        this.errorID = "ERR_WIS_00013_QT_SQL_GENERATION_FAILED";
        this.arguments = arguments;
        this.rootCause = rootCause;
    }

    public QueryServiceException(QTException ex) {
        // The superclass receives the cause of ex, while getQTCause returns ex itself.
        super(QTException.getResourceID(), ex.getInternalErrorID(), ex.getParams(), ex.getCause());
        this.errorID = ex.getInternalErrorID();
        this.arguments = ex.getParams();
        this.rootCause = ex;
    }

    public QueryServiceException(QTInternalException ex) {
        // The superclass receives the internal cause, while getQTCause returns ex itself.
        super(QTException.getResourceID(), ex.getInternalErrorID(), ex.getInternalArgs(), ex.getInternalCause());
        this.errorID = ex.getInternalErrorID();
        this.arguments = ex.getInternalArgs();
        this.rootCause = ex;
    }

    /**
     * Return the error ID.
     * 
     * @return the error ID
     */
    public String getQTErrorID() {
        return errorID;
    }

    /**
     * Return the arguments.
     * 
     * @return the arguments
     */
    public Object[] getQTArgs() {
        // Returns the same array that was given, not a copy, so changes made by the caller are
        // visible here.
        return arguments;
    }

    /**
     * Return the cause.
     * 
     * @return the cause
     */
    public Throwable getQTCause() {
        return rootCause;
    }

}
