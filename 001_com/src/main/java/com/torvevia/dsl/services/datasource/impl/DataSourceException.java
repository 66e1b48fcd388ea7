package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.IVariable;
import com.sap.sl.common.FieldType;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.io.Serializable;

public class DataSourceException extends BaseRuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     * @param cause the {@link Throwable} that caused this Data Source related exception.
     */
    public DataSourceException(Throwable cause)
    {
        super(cause);
    }

    /**
     * Constructor.
     * @param messageKey the key into the appropriate Data Source service bundle of error messages.
     */
    public DataSourceException(MessageKey messageKey)
    {
        super(messageKey);
    }

    /**
     * Constructor.
     * @param messageKey the key into the appropriate Data Source service bundle of error messages.
     * @param messageParameter a parameter for creating the MessageKey string.
     */
    public DataSourceException(MessageKey messageKey, Serializable messageParameter)
    {
        // A single parameter is wrapped into a one-element array for the localized message.
        super(messageKey, new Serializable[] { messageParameter });
    }

    /**
     * Constructor.
     * @param messageKey the key into the appropriate Data Source service bundle of error messages.
     * @param messageParameter a parameter for creating the MessageKey string.
     * @param cause the {@link Throwable} that caused this Data Source related exception.
     */
    public DataSourceException(MessageKey messageKey, Serializable messageParameter, Throwable cause)
    {
        super(messageKey, new Serializable[] { messageParameter }, cause);
    }

    /**
     * Constructor.
     * @param messageKey the key into the appropriate Data Source service bundle of error messages.
     * @param cause the {@link Throwable} that caused this Data Source related exception.
     */
    public DataSourceException(MessageKey messageKey, Throwable cause)
    {
        // The explicit cast selects the constructor taking a parameter array plus cause.
        super(messageKey, null, cause);
    }

    /**
     * Constructor.
     * @param messageKey the key into the appropriate Data Source service bundle of error messages.
     * @param messageParameters parameters for creating the MessageKey string.
     */
    public DataSourceException(MessageKey messageKey, Serializable[] messageParameters)
    {
        super(messageKey, messageParameters);
    }

    /**
     * Constructor.
     * @param messageKey the key into the appropriate Data Source service bundle of error messages.
     * @param messageParameters parameters for creating the MessageKey string.
     * @param cause the {@link Throwable} that caused this Data Source related exception.
     */
    public DataSourceException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause)
    {
        super(messageKey, messageParameters, cause);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.commons.exception.BaseRuntimeException#getLocalizer()
     */
    @Override
    public Localizer getLocalizer()
    {
        // Message keys are resolved against this package's bundle, not the bundle of the base
        // class.
        return Messages.getLocalizer();
    }

    public static final class UnsupportedDataSourceInfoTypeException extends DataSourceException
    {
        private static final long serialVersionUID = 1L;

        public UnsupportedDataSourceInfoTypeException(DataSourceInfo dataSourceInfo)
        {
            super(Messages.UNSUPPORTED_DATA_SOURCE_INFO_TYPE, dataSourceInfo.getDataSourceType().getName());
        }
    }

    public static final class UnsupportedRepositoryItemInfoTypeException extends DataSourceException
    {
        private static final long serialVersionUID = 1L;

        public UnsupportedRepositoryItemInfoTypeException(RepositoryItemInfo repositoryItemInfo)
        {
            super(Messages.UNSUPPORTED_REPOSITORY_ITEM_INFO_TYPE, repositoryItemInfo.getClass().getName());
        }
    }

    public static final class UniverseGenerationFailedException extends DataSourceException
    {
        private static final long serialVersionUID = 1L;

        public UniverseGenerationFailedException(final String cuid)
        {
            this(cuid, null);
        }

        public UniverseGenerationFailedException(final CmsItemInfo cmsItemInfo)
        {
            this(cmsItemInfo, null);
        }

        public UniverseGenerationFailedException(final CmsItemInfo cmsItemInfo, final Throwable cause)
        {
            // The message takes two parameters in order: the identifier first, then the path.
            super(Messages.UNIVERSE_GENERATION_FAILED_ID_PATH, new Serializable[] { cmsItemInfo.getCuid(), cmsItemInfo.getPath() }, cause);
        }

        public UniverseGenerationFailedException(final String resourceIdentifier, final Throwable cause)
        {
            super(Messages.UNIVERSE_GENERATION_FAILED_ID, resourceIdentifier, cause);
        }

        public UniverseGenerationFailedException(final OlapConnection olapConnection, final Throwable cause)
        {
            this(getConnectionInformation(olapConnection), cause);
        }

        /**
         * Used only to describe the connection inside the error text. If the connection string
         * cannot be parsed, the parse error message is used in its place, so building this
         * exception does not fail on an OlapException.
         */
        private static String getConnectionInformation(OlapConnection olapConnection)
        {
            String connectionInformation;
            final String connectionString = olapConnection.getConnectionString();
            try
            {
                final ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification(connectionString);
                connectionInformation = connectionSpecification.toString();
            }
            catch (OlapException eOlap)
            {
                // get information from the exception
                connectionInformation = eOlap.getMessage();
            }
            return connectionInformation;
        }
    }

    public static final class UnsupportedAnswerTypeException extends DataSourceException
    {
        private static final long serialVersionUID = 1L;

        public UnsupportedAnswerTypeException(Answer answer)
        {
            super(Messages.UNSUPPORTED_ANSWER_TYPE, answer.getClass().getName());
        }
    }

    public static final class UnansweredMandatoryVariableException extends DataSourceException
    {
        private static final long serialVersionUID = 1L;

        public UnansweredMandatoryVariableException(IVariable variable)
        {
            super(Messages.UNANSWERED_MANDATORY_VARIABLE, variable.getUniqueName());
        }
    }

    public static final class InvalidAnswerFieldTypeException extends DataSourceException
    {
        private static final long serialVersionUID = 1L;

        public InvalidAnswerFieldTypeException(IVariable variable, FieldType fieldType)
        {
            super(Messages.INVALID_ANSWER_FIELD_TYPE, new Serializable[] { variable.getUniqueName(), fieldType.name() });
        }
    }
}
