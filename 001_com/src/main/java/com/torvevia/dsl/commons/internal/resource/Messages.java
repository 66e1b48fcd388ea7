/*
 * Supplies the localized texts for the resource layer through one shared Localizer, bound to a
 * bundle whose name is built from this class and BUNDLE_NAME. The MessageKey constants carry keys
 * for exceptions built later. The *_MSG strings are looked up once at class initialization and
 * serve as MessageFormat patterns for the state machine's debug logging.
 */
package com.torvevia.dsl.commons.internal.resource;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * This class contains localizable messages issued by the
 * com.torvevia.dsl.commons.resource layer.
 * 
 */
public final class Messages extends DefaultLocalizer {
    private static final String BUNDLE_NAME = "messages";
    /**
     * INSTANCE must stay declared above the *_MSG fields: static fields initialize in textual
     * order, and getString dereferences INSTANCE, so moving it lower would make class
     * initialization fail.
     */
    private static final Messages INSTANCE = new Messages();

    /**
     * Return the <code>Localizer</code> instance associated with this
     * package.
     * 
     * @return the <code>Localizer</code> instance associated with this
     *         package.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    private Messages() {
        super(DefaultLocalizer
                .getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    // Message keys for localized and fully parameterized messages.
    public static final MessageKey RESOURCE_ACCESS_DENIED =
            new DefaultMessageKey("error.resourceAccessDenied", 0);
    public static final MessageKey RESOURCE_UNPUBLISHED =
            new DefaultMessageKey("error.resourceUnpublished", 0);
    public static final MessageKey RESOURCE_DELETED =
            new DefaultMessageKey("error.resourceDeleted", 0);
    public static final MessageKey RESOURCE_STALED =
            new DefaultMessageKey("error.resourceStaled", 0);
    public static final MessageKey RESOURCE_CLOSED =
            new DefaultMessageKey("error.resourceClosed", 0);
    public static final MessageKey RESOURCE_CREATED =
            new DefaultMessageKey("error.resourceCreated", 0);
    public static final MessageKey RESOURCE_READY =
            new DefaultMessageKey("error.resourceReady", 0);
    public static final MessageKey RESOURCE_PENDING =
                new DefaultMessageKey("error.resourcePending", 0);
    public static final MessageKey RESOURCE_PASSIVATION_ERROR =
            new DefaultMessageKey("error.resourcePassivationError", 0);
    public static final MessageKey RESOURCE_ACTIVATION_ERROR =
                new DefaultMessageKey("error.resourceActivationError", 0);
    public static final MessageKey RESOURCE_NAME_MISSING =
            new DefaultMessageKey("error.resourceNameMissing", 0);
    public static final MessageKey RESOURCE_CREATE_ERROR =
        new DefaultMessageKey("error.resourceCreate", 0);
    /**
     * Used by assertState when the current state is CORRUPTED, with the resource name as the
     * message parameter.
     */
    public static final MessageKey RESOURCE_CORRUPTED =
            new DefaultMessageKey("error.resourceCorrupted", 0);

    // Generic messages to construct logged messages
    public static final String RESOURCE_DELETED_MSG = getString("error.resourceDeleted");
    /**
     * Most patterns reuse the key of the matching MessageKey constant above, so a log line and an
     * exception message read the same bundle entry.
     */
    public static final String RESOURCE_STALED_MSG = getString("error.resourceStaled");
    public static final String RESOURCE_CLOSED_MSG = getString("error.resourceClosed");
    public static final String RESOURCE_CREATED_MSG = getString("error.resourceCreated");
    public static final String RESOURCE_READY_MSG = getString("error.resourceReady");
    public static final String RESOURCE_PENDING_MSG = getString("error.resourcePending");
    public static final String RESOURCE_UNPUBLISHED_MSG =
            getString("error.resourceUnpublished");
    /**
     * The passivation and activation patterns come from debug keys rather than error keys, and
     * they feed the logging in resourcePassivated and resourceActivated.
     */
    public static final String RESOURCE_PASSIVATED_MSG =
        getString("debug.resourcePassivated");
    public static final String RESOURCE_ACTIVATED_MSG =
        getString("debug.resourceActivated");
    public static final String RESOURCE_CORRUPTED_MSG =
            getString("error.resourceCorrupted");

    /**
     * Returns the raw, unformatted bundle text. A key whose value is not a String fails the cast,
     * and because the callers run during static initialization, that failure stops the class from
     * loading.
     */
    protected static String getString(String key) {
        return (String) INSTANCE.getResource(key);
    }
}
