package com.sap.sl.datasourceinfo.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Localizer for this package's error messages, read from the "messages" bundle resolved relative
 * to this class.
 */
public final class Messages extends DefaultLocalizer {

    private static final String BUNDLE_NAME = "messages";

    /**
     * One shared instance, made at class load; getLocalizer always returns it.
     */
    private static final Messages INSTANCE = new Messages();

    /**
     * Key for the error message shown when data source info deserialization
     * failed.
     */
    public static final MessageKey DATA_SOURCE_INFO_DESERIALIZATION_FAILED = new DefaultMessageKey(
            "error.dataSourceInfoDeserializationFailed", 0);

    /**
     * Key for the error message shown when data source info serialization
     * failed.
     */
    public static final MessageKey DATA_SOURCE_INFO_SERIALIZATION_FAILED = new DefaultMessageKey(
            "error.dataSourceInfoSerializationFailed", 0);

    /**
     * Key for the error message reported when no OLAP source is specified.
     */
    public static final MessageKey UNSPECIFIED_OLAP_SOURCE = new DefaultMessageKey(
            "error.unspecifiedOlapSource", 0);

    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }

}
