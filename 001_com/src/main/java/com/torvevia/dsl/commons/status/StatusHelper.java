package com.torvevia.dsl.commons.status;

import java.util.Collection;
import java.util.Locale;

/**
 * This class gathers static helper methods that perform common operations on {@link IStatus} such 
 * as the aggregation of severities or the computation of an error message containing the severity 
 * and the error code.
 * <p>
 * For example: "ERROR Wrong login parameters (TESTPROVIDER-0001)".
 * <p>
 * This class is not intended to be subclassed.
 * 
 * @see IStatus
 */
public final class StatusHelper {

    /**
     * Returns the error code of the innermost status with a non-empty code found in the cause chain 
     * of the specified status, or the status' own code if there is none.
     */
    public static String getNestedErrorCode(IStatus status)
    {
        // Falls back to the status's own code when no wrapped status in the cause chain has a
        // non-empty one.
        String errorCode = status.getCode();
        Throwable tmp = status.getCause();
        String tmpCode;
        while (tmp != null) 
        {
            if (tmp instanceof IStatusSupport)
            {
                tmpCode = ((IStatusSupport) tmp).getStatus().getCode();
                // Keeps overwriting while walking down, so the deepest non-empty code wins; for
                // codes A then B in the chain, B is returned.
                if (tmpCode.length() > 0) 
                {
                    errorCode = tmpCode;
                }
            }
            tmp = tmp.getCause();
        }
        return errorCode;
    }

    /**
     * Retrieves the error code from the first {@link IStatusSupport} exception found in the chain of the 
     * specified exception, going through the stack as for {@link #getNestedErrorCode(IStatus)}.
     * 
     * @param throwable the exception
     * @return the error code, or <code>""</code> if there is none
     */
    public static String getNestedErrorCode(final Throwable throwable)
    {
        IStatusSupport statusSupport = getStatusException(throwable);
        String errorCode = null;
        if (statusSupport != null)
        {
            errorCode = getNestedErrorCode(statusSupport.getStatus());
        }
        // Empty when the chain holds no IStatusSupport exception.
        return (errorCode == null) ? "" : errorCode;
    }
    
    /**
     * Returns the first top-level {@link IStatusSupport} exception in the chain of exceptions contained
     * in the specified exception, using {@link Exception#getCause()}.
     * <p>
     * This method can be used to retrieve the exception that contains the top-most status object.
     * 
     * @param throwable the exception from which to retrieve the status object
     * @return the top-level status exception (or <code>null</code> if the chain does not contain any 
     *      <code>IStatusSupport</code> object
     */
    public static IStatusSupport getStatusException(Throwable throwable)
    {
        IStatusSupport statusSupport = null;
        while (throwable != null)
        {
            // Stops at the first match, so the outermost status-bearing exception is returned.
            if (throwable instanceof IStatusSupport)
            {
                statusSupport = (IStatusSupport) throwable;
                break;
            }
            throwable = throwable.getCause();
        }
        return statusSupport;
    }
    
    /**
     * Builds a message containing the severity, the message (if not empty) and the error code 
     * (if not empty, in parentheses) of the status.
     * 
     * @param status the status to be displayed
     * @param locale the locale of the message, or <code>null</code> for the default locale
     * @return the resulting message
     */
    public static String getExceptionMessage(final IStatus status, final Locale locale) {
        // The message and code are assumed non-null here; both implementations keep them non-null.
        String severity = status.getSeverity().name();
        String message = status.getMessage(locale);
        String errorCode = status.getCode();
        StringBuffer result = new StringBuffer();
        result.append(severity);
        if (message.length() > 0) {
            result.append(' ');
            result.append(message);
        }
        if(errorCode.length() > 0) {
            result.append(" (");
            result.append(errorCode);
            result.append(')');
        }
        return result.toString();
    }

    /**
     * Builds a description of the status containing its message and its code (if any). No information about the 
     * severity of the status is specified.
     * 
     * @param status the status to be displayed
     * @param locale the locale of the message, or <code>null</code> for the default locale
     * @return the status description
     */
    public static String getMessageWithCode(final IStatus status, final Locale locale) {
        String message = status.getMessage(locale);
        String errorCode = status.getCode();
        if (errorCode.length() > 0) {
            message += " (" + errorCode + ")";
        }
        return message;
    }
    
    /**
     * Returns whether the status is an OK status.
     * 
     * @param status the status to be tested
     * @return <code>true</code> if the severity is OK
     */
    public static boolean isOk(final IStatus status) {
        return status.getSeverity() == Severity.OK;
    }

    /**
     * Returns the highest severity of the specified statuses.
     * 
     * @param statusObjects a list of status objects among which we want to retrieve the most important
     * @return the highest severity, <code>OK</code> if <code>statusObjects</code> is null or empty
     */
    static Severity getType(Collection<? extends IStatus> statusObjects)
    {
        Severity type = Severity.OK;
        if ((statusObjects != null) && (!statusObjects.isEmpty()))
        {
            Severity newType;
            for (IStatus child : statusObjects)
            {
                newType = child.getSeverity();
                // The comparison relies on Severity's declaration order, where a later constant is
                // more severe.
                if (newType.ordinal() > type.ordinal())
                {
                    type = newType;
                    // CANCEL is taken as the most severe value, so once it is found, no later
                    // child can change the result.
                    if (newType == Severity.CANCEL)
                    {
                        // a Cancel severity overwrites everything, no need to look further
                        break;
                    }
                }
            }
        }
        
        return type;
    }
    
    private StatusHelper() {
    }
}
