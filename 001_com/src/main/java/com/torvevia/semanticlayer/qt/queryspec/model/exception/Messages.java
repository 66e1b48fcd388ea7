/*
 * Provides the localizer and message keys for query-spec errors. One shared instance is built from
 * the bundle named messages, located relative to this class. The exception classes return this
 * instance from getLocalizer and take these keys as their message identifiers.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.exception;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
    private static final String BUNDLE_NAME = "messages";

    /**
     * Created once when the class initializes, so every call to getLocalizer returns this same
     * object.
     */
    private static final Messages INSTANCE = new Messages();

    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    public static final MessageKey SERIALIZATION_FAILED         = new DefaultMessageKey("querySpec.serializationFailed", 0);
    public static final MessageKey UNEXPECTED_ENUM_TYPE         = new DefaultMessageKey("querySpec.unexpectedEnumType", 0);
    public static final MessageKey QT_SQL_GENERATION_FAILED     = new DefaultMessageKey("qt.sqlGenerationFailed", 0);
    public static final MessageKey QT_SQL_INVALID_PROPERTY      = new DefaultMessageKey("qt.sqlInvalidProperty", 0);
    public static final MessageKey QT_SQL_INVALID_OBJECT        = new DefaultMessageKey("qt.sqlInvalidObject", 0);
    public static final MessageKey QT_SQL_INVALID_SUBQUERY_FILTER        = new DefaultMessageKey("qt.sqlInvalidSubQueryFilter", 0);
}
