package com.sap.sl.workspace.service.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.workspace.service.resource.Messages;

import java.io.Serializable;

/**
 * Exception thrown when removing the last data provider of the workspace
 */
public final class LastDataProviderInWorkspaceException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Exception constructor
     * @param ds the last data provider in the workspace
     */
    public LastDataProviderInWorkspaceException(final DataProvider ds) {
        // Only the name is kept, not the provider itself; a null provider throws
        // NullPointerException while the exception is being constructed.
        super(Messages.LAST_DATA_PROVIDER_IN_WORKSPACE, new Serializable[]{ds.getName()});
    }

}
