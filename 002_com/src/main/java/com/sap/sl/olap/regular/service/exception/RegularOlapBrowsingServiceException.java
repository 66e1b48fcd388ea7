/*
 * Base unchecked exception for the browsing service: each constructor forwards a message key,
 * optional parameters and an optional cause to BaseRuntimeException, and message text comes from
 * the package's shared localizer.
 */
package com.sap.sl.olap.regular.service.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Constructors are protected, so code outside this package obtains instances through subclasses.
 */
public class RegularOlapBrowsingServiceException extends BaseRuntimeException
{
	private static final long serialVersionUID = 1L;

    protected RegularOlapBrowsingServiceException(MessageKey messageKey, Serializable messageParameter, Throwable cause)
    {
        super(messageKey, messageParameter, cause);
    }

    protected RegularOlapBrowsingServiceException(MessageKey messageKey, Serializable messageParameter)
    {
        super(messageKey, messageParameter);
    }

    /**
     * An array passes several message parameters in order; the single-value overloads pass one.
     */
    protected RegularOlapBrowsingServiceException(MessageKey messageKey, Serializable[] messageParameters)
    {
        super(messageKey, messageParameters);
    }

    protected RegularOlapBrowsingServiceException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause)
    {
        super(messageKey, messageParameters, cause);
    }

    protected RegularOlapBrowsingServiceException(MessageKey messageKey, Throwable cause)
    {
        super(messageKey, cause);
    }

    protected RegularOlapBrowsingServiceException(MessageKey messageKey)
    {
        super(messageKey);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Localizer getLocalizer ()
    {
        // Overriding here makes every subclass resolve its key against the Messages bundle.
        return Messages.getLocalizer();
    }
}
