package com.torvevia.dsl.commons.status;

/**
 * Provides access to a status object.
 */
public interface IStatusSupport
{
    /**
     * Returns the status that is wrapped by this object.
     * 
     * @return the status that is wrapped by this object
     */
    public IStatus getStatus();
}
