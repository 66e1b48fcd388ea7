/*
 * Serves as the single localizer for serialization errors. The private constructor resolves the
 * "messages" bundle relative to this class through getBundleQualifiedName, and the four keys name
 * marshalling, unmarshalling, compression and inflation failures.
 */
package com.torvevia.dsl.framework.internal.serialization;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {

    private static final String BUNDLE_NAME = "messages";
    /**
     * INSTANCE is built while the class initializes; BUNDLE_NAME is a compile-time constant, so
     * the constructor already sees its value when this line runs.
     */
    private static final Messages INSTANCE = new Messages();

    public static final MessageKey MARSHALLING_ERROR = new DefaultMessageKey("error.marshalling", 0);
    public static final MessageKey UNMARSHALLING_ERROR = new DefaultMessageKey("error.unmarshalling", 0);
    public static final MessageKey COMPRESSION_ERROR = new DefaultMessageKey("error.compression", 0);
    public static final MessageKey INFLATION_ERROR = new DefaultMessageKey("error.inflation", 0);
    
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
}
