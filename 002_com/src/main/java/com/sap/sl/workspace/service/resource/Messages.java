/*
 * Singleton localizer for the workspace service's exception messages. The private constructor
 * binds it to a bundle named "messages", resolved relative to this class through
 * getBundleQualifiedName. Each exception constructor passes one of the keys below, with the data
 * provider name as its single argument.
 */
package com.sap.sl.workspace.service.resource;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Messages of exceptions
 */
public final class Messages extends DefaultLocalizer {

    /**
     * Hands out the shared instance, typed as the Localizer interface.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    private static final String BUNDLE_NAME = "messages";
    //Singleton

    private static final Messages INSTANCE = new Messages();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    // Exception messages
    public static final MessageKey LAST_DATA_PROVIDER_IN_WORKSPACE = new DefaultMessageKey(
            "error.lastDataProviderInWorkspace", 0);
    public static final MessageKey DATA_PROVIDER_NOT_IN_WORKSPACE = new DefaultMessageKey(
            "error.dataProviderNotInWorkspace", 0);
    public static final MessageKey DATA_PROVIDER_DUPLICATED_NAME = new DefaultMessageKey(
            "error.dataProviderDuplicatedName", 0);

}
