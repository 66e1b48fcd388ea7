package com.torvevia.dsl.commons.status;

import java.util.Locale;

/**
 * Represents the status of an operation. A status can represent the outcome of a complicated operation 
 * composed of several suboperations. Such a status can be described as a tree, where the leaf nodes 
 * represent the outcome of primitive operations. Clients can traverse the tree to discover the results.
 * <p>
 * Implementations are provided by {@link com.torvevia.dsl.commons.status.Status}, 
 * {@link com.torvevia.dsl.commons.status.MultiStatus} and 
 * {@link com.torvevia.dsl.commons.status.SimpleStatus}.
 * 
 * @see com.torvevia.dsl.commons.status.Status
 * @see com.torvevia.dsl.commons.status.MultiStatus
 * @see com.torvevia.dsl.commons.status.StatusException
 */
public interface IStatus
{
    /**
     * Returns the message describing the outcome of the operation represented by this status.
     * 
     * @return the status message
     */
    public String getMessage();
    
    /**
     * Returns the localized message describing the outcome of the operation represented by 
     * this status.
     * 
     * @param locale the requested locale or <code>null</code> for the default locale
     * @return the localized status message
     */
    public String getMessage(Locale locale);
    
    /**
     * Returns the severity of this status.
     * 
     * @return the severity of this status
     * 
     * @see Severity 
     */
    public Severity getSeverity();
    
    /**
     * Returns a message code to describe the type of error that this status represents.
     * 
     * @return a code for the status
     */
    public String getCode();
    
    /**
     * Returns the cause of this status. This method is analogous to 
     * {@link Exception#getCause()} in both purpose and semantic. The caller should walk the exception chain if all 
     * nested causes are required.
     *
     * @return the status' cause or <code>null</code> if there was no cause
     * 
     * @see Exception#getCause()
     */
    public Throwable getCause();
    
    /**
     * Reports whether or not this status represents aggregated status.
     * 
     * @return <code>true</code> if this status has child statuses and clients should navigate them; 
     * <code>false</code> otherwise
     */
    public boolean hasChildren();
    
    /**
     * Returns all child statuses of this status; an empty array is returned
     * if this status has no children.
     * 
     * @return the direct child statuses
     */
    public IStatus[] getChildren();
}
