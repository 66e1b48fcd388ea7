/*
 * Serves the naming error messages through one shared localizer: the private constructor builds it
 * from the bundle name combined with this class, getLocalizer hands that instance out, and the
 * three message keys name the errors to look up.
 */
package com.torvevia.dsl.framework.internal.naming;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Gives access to the internationalized messages.
 *
 */
public final class Messages extends DefaultLocalizer {
    // the bundle name
    private static final String BUNDLE_NAME = "messages";

    // a singleton
    private static final Messages INSTANCE = new Messages();

    /**
     * Context closed error
     */
    public static final MessageKey NAMING_CONTEXT_CLOSED = new DefaultMessageKey("error.namingContextClosed",0);

    /**
     * Object not found.
     */
    public static final MessageKey OBJECT_NOT_FOUND = new DefaultMessageKey("error.objectNotFound",0);

    /**
     * Naming context error.
     */
    public static final MessageKey NAMING_CONTEXT_ERROR = new DefaultMessageKey("error.namingContextError",0);

    private Messages()
    {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Returns the plain bundle name, not the class-qualified name given to the parent constructor.
     */
    public String getBundleName()
    {
        return BUNDLE_NAME;
    }

    /**
     * Returns the instance created when the class loads, so every caller shares it.
     */
    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }
}
