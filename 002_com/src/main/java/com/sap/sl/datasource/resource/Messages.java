package com.sap.sl.datasource.resource;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Gathers all messages declared in the resource bundle named "messages". Also gives
 * access to the localizer to easily localize these messages.
 */
public final class Messages extends DefaultLocalizer
{
    private static final String BUNDLE_NAME =
            "messages"; //$NON-NLS-1$

    /**
     * Built while the class initializes. BUNDLE_NAME is a compile-time constant, so it already has
     * its value when this constructor runs.
     */
    private static final Messages INSTANCE = new Messages();

    /**
     * Bad DataSource identifier
     */
    public static final MessageKey BAD_DATASOURCE_IDENTIFIER = new DefaultMessageKey("error.badDataSourceIdentifier", 0);

    /**
     * Invalid DataSource
     */
    public static final MessageKey INVALID_DATASOURCE = new DefaultMessageKey("error.invalidDataSource", 0);

    /**
     * Encoding is not supported
     */
    public static final MessageKey UNSUPPORTED_DATASOURCE_PATH_ENCODING = new DefaultMessageKey("error.unsupportedDataSourcePathEncoding", 0);

    /**
     * An internal error occurred
     */
    public static final MessageKey INTERNAL_ERROR = new DefaultMessageKey("error.internalError", 0);

    /**
     * The class constructor is private, the only instance is the shared localizer
     */
    private Messages()
    {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Gets the localizer to use to translate messages of this bundle
     *
     * @return a localizer to translate messages
     */
    public static Localizer getLocalizer()
    {
        // Every call returns the same instance, which is created once when the class loads.
        return INSTANCE;
    }

}
