package com.torvevia.dsl.framework.internal.service.rmi;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Service messages.
 */
public final class Messages extends DefaultLocalizer {

    //
    // Member variables
    //

    /**
     * Bundle name
     */
    private static final String BUNDLE_NAME = "messages";

    //
    // Define message keys
    //

    /**
     * Message when request failed.
     */
    public static final MessageKey REQUEST_PROCESS_FAILED = new DefaultMessageKey("error.requestProcessFailed", 0);

    //
    // Member variables
    //

    /**
     * Unique instance of the class.
     */
    private static final Messages INSTANCE = new Messages();

    /**
     * Constructor.
     */
    private Messages() {
        // The short name is qualified through this class; the session package's Messages uses the
        // same short name "messages".
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Return Localizer for this class
     *
     * @return the Localizer
     */
    public static Localizer getLocalizer() {
        // One instance, built once when the class loads and shared by every caller.
        return INSTANCE;
    }

}
