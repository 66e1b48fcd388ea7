/*
 * Unchecked exception for list-of-values failures, built from a message key, optionally with one
 * serializable parameter, or by wrapping another exception. Its messages are resolved through this
 * package's Messages localizer, returned by getLocalizer.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Class for handling lov runtime exceptions
 */
public class LOVException extends BaseRuntimeException

{
    private static final long serialVersionUID = -3076724745053678807L;

    public LOVException(MessageKey messageKey)
    {
        super(messageKey);
    }

    public LOVException(MessageKey messageKey, Serializable messageParamter)
    {
        super(messageKey, messageParamter);
    }

    public LOVException( Exception originalException)
    {
        super(originalException);
    }

    @Override
    public Localizer getLocalizer()
    {
        return Messages.getLocalizer();
    }
}
