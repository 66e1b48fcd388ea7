package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Simple class used to simplify internationalization supports in the package.
 * 
 */
public final class Messages extends DefaultLocalizer {

    ///////////////////////////////////////////////////////////////////////
    // PRIVATE MEMBERS
    ///////////////////////////////////////////////////////////////////////

    private static final Messages INSTANCE = new Messages();

    /**
     * Base name of the resource bundle, resolved next to this class's package.
     */
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /**
     * Private so INSTANCE stays the only localizer for this package.
     */
    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    ///////////////////////////////////////////////////////////////////////
    // OVERRIDDEN METHODS
    ///////////////////////////////////////////////////////////////////////

    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.commons.message.DefaultLocalizer#getBundleName()
     */
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    ///////////////////////////////////////////////////////////////////////
    // PUBLIC METHODS
    ///////////////////////////////////////////////////////////////////////

    /**
     * Retrieves the localizer object for this class.
     * 
     * @return the localizer associated to this class.
     * 
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    /**
     * Retrieves the localized message associated to the given key.
     * 
     * @param messageKey
     *        the message key.
     * @return the localized message.
     */
    public static String getLocalizedMessage(MessageKey messageKey) {
        return buildMessage(messageKey);
    }

    /**
     * Falls back to a default message built from the key when the localizer finds no text for it.
     */
    public static String buildMessage(MessageKey messageKey) {
        String format = null;
        if (getLocalizer() != null) {
            // A null locale is passed; which locale is then used is up to the localizer.
            format = getLocalizer().getMessage(messageKey, (java.util.Locale) null);
        }
        return format == null
                ? DefaultMessageHandler.buildDefaultMessage(messageKey, (Serializable[]) null) : format;
    }

}
