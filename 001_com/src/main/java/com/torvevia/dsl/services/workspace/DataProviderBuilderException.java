package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.datasourceinfo.DataSourceType;

import java.io.Serializable;

/**
 * Base exception class used to describe error on data provider builders
 */
public class DataProviderBuilderException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Create a new localized exception instance
     * 
     * @param messageKey The key to retrieve the localized message
     * @param messageParameters The parameters of the localized message or <code>null</code> if none 
     * @param cause The cause of this exception or <code>null</code> if none
     */
    public DataProviderBuilderException(final MessageKey messageKey, final Serializable[] messageParameters, final Throwable cause) {
        super(messageKey, messageParameters, cause);
    }

    /*
     * @see com.torvevia.dsl.commons.exception.BaseRuntimeException#getLocalizer()
     */
    @Override
    public final Localizer getLocalizer() {
        return Messages.getLocalizer();
    }

    /**
     *  Exception class thrown when no data provider is registered for a specific extension
     */
    public final static class DataProviderBuilderNotRegisteredException extends DataProviderBuilderException {
        
        private static final long serialVersionUID = 1L;

        /** 
         * Create a new NotRegisteredException instance
         * 
         * @param dataSourceType The unique identifier of the data source type
         */
        protected DataProviderBuilderNotRegisteredException(final String dataSourceType) {
            // Delegates with a null subtype, so the message parameters always hold two entries.
            this(dataSourceType, null);
        }

        /** 
         * Create a new NotRegisteredException instance
         * 
         * @param dataSourceType The unique identifier of the data source type
         * @param dataSourceSubType The unique Id of dataSourceSubType
         */
        public DataProviderBuilderNotRegisteredException(final String dataSourceType, final String dataSourceSubType) {
            // Subtype may be null; both values are passed in order as message parameters.
            super(Messages.DATA_PROVIDER_BUILDER_NOT_REGISTERED, new Serializable[] {dataSourceType, dataSourceSubType}, null);
        }
    }

    /**
     * Exception class thrown when a data provider extension can't be initialized 
     */
    public final static class BadExtensionPointException extends DataProviderBuilderException {
        
        private static final long serialVersionUID = 1L;

        /** 
         * Create a new BadExtensionPointException instance
         * 
         * @param extensionPoint The class that defines the bad extension point
         * @param cause The cause of the failure
         */
        protected BadExtensionPointException(final String extensionPoint, final Throwable cause) {
            super(Messages.BAD_EXTENSION_POINT, new Serializable[] {extensionPoint}, cause);
        }
    }

    /**
     * Exception class thrown when a data provider can't be found for a given extension
     */
    public final static class DataProviderBuilderResolutionFailedException extends DataProviderBuilderException {
        
        private static final long serialVersionUID = 1L;

        /** 
         * Create a new DataProviderBuilderResolutionFailedException instance
         * 
         * @param dataSourceType The type of the data source for which the data provider is sought
         * @param dataSourceSubType The sub type of the data source for which the data provider is sought
         * @param cause The cause of this exception
         */
        protected DataProviderBuilderResolutionFailedException(final DataSourceType dataSourceType, final String dataSourceSubType, final Throwable cause) {
            // The type object itself, not its name, goes into the message parameters, so it must
            // be Serializable.
            super(Messages.DATA_PROVIDER_BUILDER_RESOLUTION_FAILED, new Serializable[] {dataSourceType, dataSourceSubType}, cause);
        }
    }
}
