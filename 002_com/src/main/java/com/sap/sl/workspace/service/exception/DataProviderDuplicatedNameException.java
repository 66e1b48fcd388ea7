package com.sap.sl.workspace.service.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.workspace.service.resource.Messages;

import java.io.Serializable;

/**
 * Exception thrown when an existing dataprovider name cannot be used
 */
public final class DataProviderDuplicatedNameException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Exception constructor
     * @param dataProviderName the duplicated dataprovider name
     */
    public DataProviderDuplicatedNameException(final String dataProviderName) {
        // The name goes in as the single message argument, wrapped in a Serializable array so the
        // exception can still be serialized with it.
        super(Messages.DATA_PROVIDER_DUPLICATED_NAME, new Serializable[]{dataProviderName});
    }
}
