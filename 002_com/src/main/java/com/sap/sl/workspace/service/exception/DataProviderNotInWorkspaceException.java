package com.sap.sl.workspace.service.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.workspace.service.resource.Messages;

import java.io.Serializable;

/**
 * Exception thrown when a data provider does not belong to a workspace
 */
public final class DataProviderNotInWorkspaceException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Exception constructor
     * @param ds the data provider not in the workspace
     */
    public DataProviderNotInWorkspaceException(final DataProvider ds) {
        // The message carries only the provider's name, so a null provider fails here with a
        // NullPointerException before the exception is built.
        super(Messages.DATA_PROVIDER_NOT_IN_WORKSPACE, new Serializable[]{ds.getName()});
    }
}
