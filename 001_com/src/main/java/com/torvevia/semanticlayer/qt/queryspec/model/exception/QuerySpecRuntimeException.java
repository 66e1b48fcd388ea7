/*
 * The unchecked counterpart of QuerySpecException; it resolves its keys through the same Messages
 * localizer and can carry message parameters but no cause.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

public class QuerySpecRuntimeException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    public QuerySpecRuntimeException(MessageKey messageKey, Serializable[] messageParams) {
        // The cause is always null here; neither constructor accepts a throwable.
        super(messageKey, messageParams, null);
    }

    public QuerySpecRuntimeException(MessageKey messageKey) {
        super(messageKey);
    }

    @Override
    public Localizer getLocalizer() {
        return Messages.getLocalizer();
    }
}
