package com.torvevia.dsl.commons.status;

import java.util.Collection;

/**
 * A <code>MultiStatus</code> is a {@link com.torvevia.dsl.commons.status.IStatus} 
 * implementation that groups together a number of status objects instead of representing a single 
 * outcome. The severity of a <code>MultiStatus</code> is either the "worst" of the severities of its children, 
 * or an explicitly specified severity.
 * <p>
 * A <code>MultiStatus</code> is built from a message identifier in a resource bundle, whose value can be a 
 * {@link java.text.MessageFormat} string with placeholders for parameter insertion.
 * 
 * @see IStatus
 * @see Status
 */
public class MultiStatus extends Status
{
   
    private IStatus[] children;

    /**
     * Constructs a localizable multi-status.
     * <p>
     * The severity is set to be equal to the most severe of the severities of the specified children statuses.
     * 
     * @param children a list of statuses (or <code>null</code>)
     * @param resourceId the resource bundle identifier
     * @param classLoader the classloader to use
     * @param messageId the message identifier
     * @param arguments the list of message arguments
     * 
     * @exception IllegalArgumentException if the classloader is <code>null</code> 
     */
    public MultiStatus(Collection<? extends IStatus> children, String resourceId, ClassLoader classLoader, String messageId, Object... arguments)
    {
        // The severity is computed from the children before they are stored, because the
        // superclass constructor must run first; an empty or null collection gives OK.
        super(StatusHelper.getType(children), null, resourceId, classLoader, messageId, arguments);
        setChildren(children);
    }
    
    /**
     * Creates a multi-status object with the given severity, resource identifiers, and children. The cause 
     * of the multi-status is set to <code>null</code>.
     * 
     * @param statusType the severity; if <code>null</code>, <code>ERROR</code> is used
     * @param children a list of statuses (or <code>null</code>)
     * @param resourceId the resource bundle id
     * @param messageId the message identifier
     * @param arguments optional parameters to be inserted in the message (used only with a {@link java.text.MessageFormat})
     */
    protected MultiStatus(Severity statusType, Collection<? extends IStatus> children, String resourceId, String messageId, Object... arguments)
    {
        // No class loader is passed, so the message bundle is loaded through this class's own
        // loader.
        super(statusType, null, null, resourceId, messageId, arguments);
        setChildren(children);
    }
    
    /*
     * @see IStatus#hasChildren()
     */
    @Override
    final public boolean hasChildren()
    {
        // Never null: setChildren always stores either a shared empty array or a copy of the
        // collection.
        return children.length > 0;
    }
    
    /*
     * @see IStatus#getChildren()
     */
    @Override
    final public IStatus[] getChildren()
    {
        if (children.length == 0)
        {
            // The empty array is shared and has no slots, so it can be returned without copying.
            return children;
        }
        // Callers get a copy so they cannot replace entries in this status's own array.
        return children.clone();
    }
    
    private void setChildren(Collection<? extends IStatus> children)
    {
        if ((children == null) || children.isEmpty())
        {
            this.children = NO_CHILDREN;
        }
        else
        {
            // Snapshot of the collection at construction time; later changes to the caller's
            // collection do not affect this status.
            this.children = children.toArray(new IStatus[children.size()]);
        }
    }
}
