package com.torvevia.dsl.services.lov.builder;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * The class-specific messages.
 *
 *
 */
public final class Messages extends DefaultLocalizer {

    /** The bundle name. */
    private static final String BUNDLE_NAME = "messages";
    /** The singleton. */
    private static final Messages INSTANCE = new Messages();

    /** The message that notifies the user a LOV Provider builder is not registered. */
    public static final MessageKey LOV_PROVIDER_BUILDER_NOT_REGISTERED = new DefaultMessageKey("error.lovProviderBuilderNotRegistered", 0);

    /** The message that notifies the user that the extension point is not compatible to LOV Provider Builder instances. */
    public static final MessageKey BAD_EXTENSION_POINT = new DefaultMessageKey("error.badExtensionPoint", 0);

    /** The message that notifies the user that a LOV Provider builder could not be resolved. */
    public static final MessageKey LOV_PROVIDER_BUILDER_RESOLUTION_FAILED = new DefaultMessageKey("error.lovProviderBuilderResolutionFailed", 0);

    /**
     * Main constructor.
     */
    private Messages() {
        // The bundle name is qualified against this class, so the messages bundle is resolved
        // relative to this package.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Accessor for the singleton instance.
     *
     * @return The messages.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
