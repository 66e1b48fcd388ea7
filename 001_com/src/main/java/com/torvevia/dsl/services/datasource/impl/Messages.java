/*
 * Supplies one shared localizer whose error message keys resolve against a bundle named "messages"
 * located relative to this class. Callers reach it through getLocalizer and pass the public keys
 * to it. The single instance is built by the private constructor during class initialization.
 */
package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
    private static final String BUNDLE_NAME = "messages";

    /**
     * Created eagerly during class initialization; BUNDLE_NAME is a compile-time constant, so it
     * is already set when the constructor runs.
     */
    private static final Messages INSTANCE = new Messages();

    public static final MessageKey UNSUPPORTED_DATA_SOURCE_INFO_TYPE = new DefaultMessageKey("error.unsupportedDataSourceInfoType", 0);

    public static final MessageKey UNSUPPORTED_REPOSITORY_ITEM_INFO_TYPE = new DefaultMessageKey("error.unsupportedRepositoryItemInfoType", 0);

    public static final MessageKey UNIVERSE_GENERATION_FAILED_ID = new DefaultMessageKey("error.universeGenerationFailedId", 0);

    public static final MessageKey UNIVERSE_GENERATION_FAILED_ID_PATH = new DefaultMessageKey("error.universeGenerationFailedIdPath", 0);

    public static final MessageKey UNSUPPORTED_ANSWER_TYPE = new DefaultMessageKey("error.unsupportedAnswerType", 0);

    public static final MessageKey UNANSWERED_MANDATORY_VARIABLE = new DefaultMessageKey("error.unansweredMandatoryVariable", 0);

    public static final MessageKey INVALID_ANSWER_FIELD_TYPE = new DefaultMessageKey("error.invalidFieldType", 0);

    public static final MessageKey PQUERY_ONLY = new DefaultMessageKey("error.pqueryOnly", 0);

    /**
     * The constant name differs from its bundle key; lookups use the key string
     * "error.cuidNotFound".
     */
    public static final MessageKey NO_UNI_WITH_CUID = new DefaultMessageKey("error.cuidNotFound", 0);

    public static final MessageKey NEED_TO_LOGON = new DefaultMessageKey("error.needToLogon", 0);

    /**
     * Private so INSTANCE stays the only object of this class.
     */
    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
