package com.torvevia.dsl.commons.status;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Locale;

/**
 * This is a simple implementation of {@link IStatus} that does not support localization. 
 * Each instance of this class is associated with one message, that can optionally contain 
 * placeholders in the {@link java.text.MessageFormat} syntax.
 * <p>
 * A <code>null</code> code or message is replaced by <code>""</code>.
 * 
 * @see IStatus
 * @see Status
 * @see MultiStatus
 */
public class SimpleStatus implements IStatus
{
    private final Severity severity;
    private final String code;
    private final Throwable cause;
    private final String message;
    private final IStatus[] children;
    
    /**
     * Formats the message string with the specified arguments.
     * 
     * @param message the message pattern, possibly containing placeholders
     * @param arguments the arguments used to insert in the message
     * @return the string to be used as message
     */
    protected static String format(String message, Object... arguments)
    {
        String formatMessage = message;
        // With no arguments the text is returned as is, so a plain message containing braces or
        // apostrophes is not parsed as a pattern and is not altered.
        if (arguments.length > 0)
        {   
            // With arguments, single quotes in the message are MessageFormat escapes; a literal
            // apostrophe must be written twice.
            MessageFormat messageFormat = new MessageFormat(message);
            formatMessage = messageFormat.format(arguments);
        }
        return formatMessage;
    }
    
    /**
     * Creates a simple status object with the given severity and message, and no associated exception.
     * The error code for this status is set to <code>""</code>.
     * 
     * @param severity the severity; one of <code>OK</code>, <code>CANCEL</code>, <code>ERROR</code>,
     *     or <code>WARNING</code>
     * @param message the message
     */
    public SimpleStatus(Severity severity, String message)
    {
        // Passing null code and null message means both become "" in the protected constructor.
        this(severity, null, null, null, message);
    }
    
    /**
     * Creates a simple status object with the given severity, message and cause. The error code 
     * for this status is set to <code>""</code>.
     * 
     * @param severity the severity; one of <code>OK</code>, <code>CANCEL</code>, <code>ERROR</code>,
     *     or <code>WARNING</code>
     * @param cause the cause (or <code>null</code>)
     * @param message the message
     */
    public SimpleStatus(Severity severity, Throwable cause, String message)
    {
        this(severity, null, cause, null, message);
    }
    
    /**
     * Creates a simple status object with the given severity, code, cause and message.
     * 
     * @param severity the severity; one of <code>OK</code>, <code>CANCEL</code>, <code>ERROR</code>,
     *     or <code>WARNING</code>
     * @param code the status error code (if <code>null</code>, <code>""</code> is used)
     * @param cause the cause (or <code>null</code>)
     * @param message the message (possibly a {@link java.text.MessageFormat})
     * @param arguments the array of optional values used to populate the message (used only if the message
     *      is a {@link java.text.MessageFormat})
     */
    public SimpleStatus(Severity severity, String code, Throwable cause, String message, Object... arguments)
    {
        // The message is formatted once here; getMessage(Locale) never reformats it, so this
        // status is the same in every locale.
        this(severity, code, cause, null, format(message, arguments));
    }
    
    /**
     * Creates a multi-status with the specified message and children (status objects or multi-status objects, 
     * possibly empty). The severity of this status is the maximum severity of its children.
     * 
     * @param children a list of statuses to use as children of this multi-status
     * @param message the message (possibly a {@link java.text.MessageFormat})
     * @param arguments the array of optional values used to populate the message (used only if the message
     *      is a {@link java.text.MessageFormat})
     */
    public SimpleStatus(Collection<? extends IStatus> children, String message, Object... arguments)
    {
        // Severity is the maximum among the children, or CANCEL as soon as one child is cancelled;
        // with no children it is OK.
        this(StatusHelper.getType(children), null, null, children, format(message, arguments));
    }
    
    /**
     * Creates a multi-status with the specified code, message and children (status objects or multi-status objects, 
     * possibly empty). The severity of this status is the maximum severity of its children.
     * 
     * @param code the error code (if <code>null</code>, <code>""</code> is used)
     * @param children a list of statuses to use as children of this multi-status
     * @param message the message (possibly a {@link java.text.MessageFormat})
     * @param arguments the array of optional values used to populate the message (used only if the message
     *      is a {@link java.text.MessageFormat})
     */
    public SimpleStatus(String code, Collection<? extends IStatus> children, String message, Object... arguments)
    {
        this(StatusHelper.getType(children), code, null, children, format(message, arguments));
    }
    
    /**
     * Creates a multi-status with the specified severity, code, message and children (status objects or 
     * multi-status objects, possibly empty).
     * 
     * @param severity the severity; one of <code>OK</code>, <code>CANCEL</code>, <code>ERROR</code>,
     *     or <code>WARNING</code>
     * @param code the error code (if <code>null</code>, <code>""</code> is used)
     * @param children a list of statuses to use as children of this multi-status
     * @param message the message (possibly a {@link java.text.MessageFormat})
     * @param arguments the array of optional values used to populate the message (used only if the message
     *      is a {@link java.text.MessageFormat})
     */
    public SimpleStatus(Severity severity, String code, Collection<? extends IStatus> children, String message, Object... arguments)
    {
        this(severity, code, null, children, format(message, arguments));
    }
    
    /**
     * Creates a status with the specified severity, code, cause, children and message.
     * 
     * @param severity the severity; one of <code>OK</code>, <code>CANCEL</code>, <code>ERROR</code>,
     *     or <code>WARNING</code>
     * @param code the error code (if <code>null</code>, <code>""</code> is used)
     * @param cause the cause (or <code>null</code>)
     * @param children a list of statuses to use as children of this status (or <code>null</code>)
     * @param message the message (if <code>null</code>, <code>""</code> is used)
     * 
     * @exception IllegalArgumentException if the severity is <code>null</code>
     */
    protected SimpleStatus(Severity severity, String code, Throwable cause, Collection<? extends IStatus> children, String message)
    {
        // Check for validity
        if (severity == null)
        {
            // Unlike Status, a null severity is rejected rather than defaulted to ERROR.
            throw new IllegalArgumentException();
        }
        
        this.severity = severity;
        // Callers such as StatusHelper call length() on the code, so it is kept non-null.
        this.code = (code == null) ? "" : code;
        this.cause = cause;
        // -----------------------
        // set the message
        this.message = (message == null) ? "" : message;
        // -----------------------
        // set the children
        if ((children == null) || children.isEmpty())
        {
            // The empty array is shared with Status, so no per-instance allocation is made for
            // leaf statuses.
            this.children = Status.NO_CHILDREN;
        }
        else
        {
            this.children = children.toArray(new IStatus[children.size()]);
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.commons.status.IStatus#getMessage()
     */
    public String getMessage()
    {
        return message;
    }
    
    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.commons.status.IStatus#getMessage(java.util.Locale)
     */
    public String getMessage(Locale locale)
    {
        // The locale is ignored; this class holds one message only.
        return getMessage();
    }
    
    /*
     * @see IStatus#getSeverity()
     */
    public Severity getSeverity()
    {
        return severity;
    }

    /*
     * @see IStatus#getCode()
     */
    public String getCode()
    {
        return code;
    }
    
    /*
     * @see IStatus#getCause()
     */
    public Throwable getCause()
    {
        return cause;
    }
    
    /*
     * @see IStatus#hasChildren()
     */
    public boolean hasChildren()
    {
        // Never null: the constructor always stores either the shared empty array or a copy.
        return children.length != 0;
    }
    
    /*
     * @see IStatus#getChildren()
     */
    public IStatus[] getChildren()
    {
        if (children.length == 0)
        {
            return children;
        }
        // A copy, so callers cannot replace entries in the internal array.
        return children.clone();
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return StatusHelper.getExceptionMessage(this, null);
    }
}
