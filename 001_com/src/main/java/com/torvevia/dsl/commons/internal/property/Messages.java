package com.torvevia.dsl.commons.internal.property;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Localized messages for the <code>com.torvevia.dsl.commons.property</code> package.
 */
public final class Messages extends DefaultLocalizer
{
    private static final String BUNDLE_NAME = "messages";
    /**
     * Created during class initialization, so every caller of getLocalizer() shares this single
     * localizer for the package bundle.
     */
    private static final Messages INSTANCE = new Messages();

    /** Private constructor. */
    private Messages() {
        // The bundle name is resolved relative to this class, so the "messages" bundle must sit in
        // this package.
        super(DefaultLocalizer.getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Returns the <code>Localizer</code> instance for this package.
     * 
     * @return Returns the <code>Localizer</code> instance for this package.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    /**
     * Get the localized message associated with the specified <code>MessageKey</code>,
     * using the default <code>Locale</code>.
     *
     * @param key The <code>MessageKey</code> that uniquely identifies the message.
     * @return Returns the localized message associated with the specified <code>MessageKey</code>.
     */
    public static String getLocalizedMessage(MessageKey key) {
        // The cast picks the array overload; a null array means the message is built with no
        // substituted parameters.
        return getLocalizedMessage(key, null);
    }

    /**
     * Get the localized message associated with the specified <code>MessageKey</code>,
     * using the default <code>Locale</code>.
     *
     * @param key The <code>MessageKey</code> that uniquely identifies the message.
     * @param params The parameter values to be substituted into the message.
     * @return Returns the localized message associated with the specified <code>MessageKey</code>.
     */
    public static String getLocalizedMessage(MessageKey key, Serializable[] params) {
        // A null Locale is passed, so the default locale is chosen by the message handler rather
        // than here.
        return DefaultMessageHandler.buildMessage(key, params, getLocalizer(), null);
    }


    /**
     * The 0 passed with the key is a fixed constant here and is shared by every key in this class.
     */
    public static final MessageKey PROPERTY_MISSING =
            new DefaultMessageKey("error.propertyMissing", 0);
}
