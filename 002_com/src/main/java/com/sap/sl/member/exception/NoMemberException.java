package com.sap.sl.member.exception;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.member.resource.Messages;

import java.io.Serializable;

/**
 * Exception that is thrown when no member can be retrieved.
 *
 */
public class NoMemberException extends BaseException {
    /**
     * Fixed at 1 so serialized instances stay readable while fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No member exception constructor
     *
     * @param messageKey The MessageKey of this exception.
     */
    public NoMemberException(final MessageKey messageKey) {
        // Delegates with no message arguments and no cause, so only the key drives the message
        // text.
        this(messageKey, null, null);
    }

    /**
     * No member exception constructor
     *
     * @param messageKey The MessageKey of this exception.
     * @param arguments Arguments needed for the message formatting.
     * @param cause The cause of this exception.
     */
    public NoMemberException(final MessageKey messageKey, final Serializable[] arguments, final Throwable cause) {
        super(messageKey, arguments, cause);
    }

    /**
     * Message keys are resolved against this package's Messages localizer rather than a shared
     * one.
     */
    @Override
    public Localizer getLocalizer() {
        return Messages.getLocalizer();
    }

}
