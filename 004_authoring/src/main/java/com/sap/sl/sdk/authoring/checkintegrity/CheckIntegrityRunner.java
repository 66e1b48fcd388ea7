package com.sap.sl.sdk.authoring.checkintegrity;

import com.sap.sl.sdk.framework.IStatus;

/**
 * Manages the execution of a rule set, who can be cancel.
 */
public interface CheckIntegrityRunner
{
    /**
     * Starts the rule set.
     * 
     * @return status of the execution of rule
     */
    IStatus start();

    /**
     * Request the rule set to cancel.
     */
    void cancel();
}
