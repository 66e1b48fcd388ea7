/*
 * Provides the single localizer for service errors and warnings, resolving the "messages" bundle
 * next to this class. Static helpers turn a key into text. Both getLocalizedMessage overloads go
 * through DefaultMessageHandler.buildMessage with this localizer; the one-argument form passes no
 * parameters.
 */
package com.torvevia.dsl.framework.internal.service;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

public final class Messages extends DefaultLocalizer {

    private static final String BUNDLE_NAME = "messages";

    /**
     * Built during class initialization; BUNDLE_NAME is a compile-time constant, so the
     * constructor can use it at that point.
     */
    private static final Messages INSTANCE = new Messages();

    public static final MessageKey SERVICE_NOT_FOUND = new DefaultMessageKey("error.serviceNotFound", 0);
    public static final MessageKey SERVICE_CREATE_ERROR = new DefaultMessageKey("error.serviceCreate", 0);
    public static final MessageKey SERVICE_PROVIDER_ERROR = new DefaultMessageKey("error.serviceProviderCreate", 0);
    public static final MessageKey SERVICE_INTERNAL_ERROR = new DefaultMessageKey("error.serviceInternal", 0);
    public static final MessageKey SERVICE_PROVIDER_NOT_FOUND = new DefaultMessageKey("error.serviceProviderNotFound", 0);
    public static final MessageKey SERVICE_REGISTER_ERROR = new DefaultMessageKey("error.serviceRegister", 0);
    public static final MessageKey SERVICE_REGISTRATION_ERROR = new DefaultMessageKey("error.serviceRegistration", 0);
    public static final MessageKey SERVICE_NOT_REGISTERED = new DefaultMessageKey("error.serviceNotRegistered", 0);
    public static final MessageKey SERVICE_DEPRECATED_METHOD = new DefaultMessageKey("error.serviceDeprecatedMethod", 0);
    /**
     * Unlike the other keys, this one uses the warn prefix rather than error.
     */
    public static final MessageKey SERVICE_ALREADY_REGISTERED = new DefaultMessageKey("warn.serviceAlreadyRegistered", 0);

    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    public static String getLocalizedMessage(MessageKey messageKey) {
        // Delegates with a null parameter array, so the caller supplies only the key.
        return getLocalizedMessage(messageKey, null);
    }

    public static String getLocalizedMessage(MessageKey messageKey, Serializable[] messageParameters) {
        Localizer localizer = Messages.getLocalizer();
        // The text is resolved through this class's single localizer, and the last argument to
        // buildMessage is always null here.
        return DefaultMessageHandler.buildMessage(messageKey, messageParameters, localizer, null);
    }
}
