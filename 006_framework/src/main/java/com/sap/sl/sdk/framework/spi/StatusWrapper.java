/*
 * Adapts a commons-library status to the SDK's own IStatus by delegating each SDK query to the
 * wrapped instance, which the constructor requires to be non-null. Severity is translated by enum
 * position, children are wrapped one by one through an overridable factory method, and getAdapter
 * lets callers recover the underlying commons status. Equality and hashing depend only on the
 * wrapped status.
 */
package com.sap.sl.sdk.framework.spi;

import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.Severity;
import com.sap.tools.commons.util.Adaptable;

import java.util.Locale;

/**
 * Wrapper for {@link com.sap.tools.commons.status.IStatus} objects
 */
public class StatusWrapper implements IStatus, Adaptable {

    /**
     * Status to be wrapped
     */
    private com.sap.tools.commons.status.IStatus status;

    /**
     * Constructs a StatusWrapper for the given status object
     * @param status the status for which a wrapper is wanted
     */
    public StatusWrapper(com.sap.tools.commons.status.IStatus status) {
        // Null is rejected here because every other method dereferences the field without checking
        // it.
        if (status == null) {
            throw new IllegalArgumentException();
        }
        this.status = status;
    }   

    /* (non-Javadoc)
     * @see com.sap.sl.sdk.framework.IStatus#getMessage()
     */
    @Override
    public String getMessage() {
        return status.getMessage();
    }

    /* (non-Javadoc)
     * @see com.sap.sl.sdk.framework.IStatus#getMessage(java.util.Locale)
     */
    @Override
    public String getMessage(Locale locale) {
        return status.getMessage(locale);
    }

    /* (non-Javadoc)
     * @see com.sap.sl.sdk.framework.IStatus#getSeverity()
     */
    @Override
    public Severity getSeverity() {
        // Maps by ordinal, so the SDK Severity constants must follow the commons severity order;
        // e.g. the commons constant at ordinal 2 becomes Severity.values()[2].
        return Severity.values()[status.getSeverity().ordinal()];
    }

    /* (non-Javadoc)
     * @see com.sap.sl.sdk.framework.IStatus#getCode()
     */
    @Override
    public String getCode() {
        return status.getCode();
    }

    /* (non-Javadoc)
     * @see com.sap.sl.sdk.framework.IStatus#getCause()
     */
    @Override
    public Throwable getCause() {
        return status.getCause();
    }

    /* (non-Javadoc)
     * @see com.sap.sl.sdk.framework.IStatus#hasChildren()
     */
    @Override
    public boolean hasChildren() {
        return status.hasChildren();
    }

    /* (non-Javadoc)
     * @see com.sap.sl.sdk.framework.IStatus#getChildren()
     */
    @Override
    public IStatus[] getChildren() {
        // The result keeps the children's length and order; an empty child array yields an empty
        // result.
        com.sap.tools.commons.status.IStatus[] children = status.getChildren();
        int size = children.length;
        IStatus[] sdkStatus = new IStatus[size];
        for (int i = 0; i < size; i++) {
            // Each child goes through wrappeChildren so a subclass can supply its own wrapper
            // type.
            sdkStatus[i] = wrappeChildren(children[i]);
        }
        return sdkStatus;
    }

    /* (non-Javadoc)
     * @see com.sap.tools.commons.util.Adaptable#getAdapter(java.lang.Class)
     */
    public <T> T getAdapter(Class<T> adapter) {
        // Only the exact commons status interface is answered; any other class, including
        // StatusWrapper itself, gets null.
        if (adapter == com.sap.tools.commons.status.IStatus.class) { 
            return FrameworkHelper.cast(getStatus(), adapter);
        } else {
            return null;
        }        
    }
    
    /**
     * @return The internal status object 
     */
    public com.sap.tools.commons.status.IStatus getStatus() {
        return status;
    }

    /**
     * Delegates to the wrapped status 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return status.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj instanceof StatusWrapper == false) {
            return false;
        }
        com.sap.tools.commons.status.IStatus otherStatus;
        otherStatus = ((StatusWrapper)obj).status;
        return status.equals(otherStatus);
    }

    @Override
    public int hashCode() {
        // XOR with the class hash stays consistent with equals, which compares only the wrapped
        // statuses.
        return StatusWrapper.class.hashCode() ^ status.hashCode();
    }

    /**
     * Called by getChildren once per child; a null child makes the constructor throw
     * IllegalArgumentException.
     */
    protected IStatus wrappeChildren(com.sap.tools.commons.status.IStatus status) {
        return new StatusWrapper(status);
    }
}
