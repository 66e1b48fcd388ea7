package com.torvevia.dsl.commons.lang;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.internal.lang.Messages;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * ProxyException indicates a proxy failure.
 */
public class ProxyException
    extends BaseRuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * Construct a ProxyException with a message key and parameters. 
     * There is no chaining in this constructor.
     * 
     * @see com.torvevia.dsl.commons.exception.BaseRuntimeException
     * @param key The identifier for the localized message
     * @param parameters The values to be substituted into the message template
     * 
     */
    public ProxyException(MessageKey key, Serializable[] parameters) {
        // The null third argument means no cause is chained.
        super(key, parameters, null);
    }

 
    /**
     * Construct a ProxyException with a message key. 
     * 
     * @see com.torvevia.dsl.commons.exception.BaseRuntimeException
     * @param key The identifier for the localized message
     * 
     */
    public ProxyException(MessageKey key) {
        super(key);
    }

    /**
     * Get the Localizer related to the module
     * 
     * @return the Localizer related to the module
     */
    @Override
    public Localizer getLocalizer() {
        // Messages are resolved through the internal lang package localizer, not the one of the
        // exception's base class.
        return Messages.getLocalizer();
    }

}
