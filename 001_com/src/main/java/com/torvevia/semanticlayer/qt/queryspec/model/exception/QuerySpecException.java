/*
 * A checked exception whose message keys are resolved through the query-spec Messages localizer;
 * callers supply a key and, optionally, message arguments and a cause.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.exception;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Checked exception for both error of querySpecImpl component (creation, execution, XM)
 */
public class QuerySpecException extends BaseException {

    private static final long serialVersionUID = 1L;

    public QuerySpecException(MessageKey key) {
        // Passes no arguments and no cause, for keys whose message needs no parameters.
        this(key, null, null);
    }

    public QuerySpecException(MessageKey key, Serializable[] arguments, Throwable cause) {
        super(key, arguments, cause);

    }

    @Override
    public Localizer getLocalizer() {
        // Ties lookup of the key to the shared Messages localizer.
        return Messages.getLocalizer();
    }

}
