/*
 * Holds the message keys for repository errors and the single localizer that resolves them from
 * the bundle named messages, qualified through this class. The exceptions pass these keys, and
 * getLocalizer hands out the one eagerly built instance.
 */
package com.sap.sl.repository.service.resource;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
    private static final String BUNDLE_NAME = "messages";

    private static final Messages INSTANCE = new Messages();

    public static final MessageKey UNKNOWN_REPOSITORY_ITEM_ACTION = new DefaultMessageKey("error.unknownRepositoryItemAction", 0);
    public static final MessageKey REPOSITORY_ITEM_NOT_FOUND = new DefaultMessageKey("error.repositoryItemNotFound", 0);
    public static final MessageKey REPOSITORY_ITEM_ALREADY_EXISTS = new DefaultMessageKey("error.repositoryItemAlreadyExists", 0);
    
    /**
     * Private, so INSTANCE is the only object.
     */
    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
