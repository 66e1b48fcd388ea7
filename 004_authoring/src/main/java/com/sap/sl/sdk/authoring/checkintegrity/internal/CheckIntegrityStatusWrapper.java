package com.sap.sl.sdk.authoring.checkintegrity.internal;

import com.torvevia.mds.integrity.IRuleStatus;
import com.sap.sl.sdk.framework.spi.StatusWrapper;

/**
 * A wrapper for <code>IStatus</code> returned by the check integrity API.
 */
public class CheckIntegrityStatusWrapper extends StatusWrapper
{
    /**
     * Constructor.
     * @param status the wrapped status.
     */
    public CheckIntegrityStatusWrapper(com.torvevia.dsl.commons.status.IStatus status) {
        super(new MdsStatusAdapter(status));
    }

    /**
     * Children that are rule statuses become RuleStatusWrapper, so callers can get the rule. All
     * other children use the default wrapping.
     */
    @Override
    protected com.sap.sl.sdk.framework.IStatus wrappeChildren(com.sap.tools.commons.status.IStatus status) {
        // Rule status children
        com.torvevia.dsl.commons.status.IStatus mdsStatus = ((MdsStatusAdapter) status).getStatus();
        if(mdsStatus instanceof IRuleStatus)
            return new RuleStatusWrapper((IRuleStatus)mdsStatus);

        return super.wrappeChildren(status);
    }
}
