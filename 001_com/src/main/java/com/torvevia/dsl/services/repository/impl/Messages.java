package com.torvevia.dsl.services.repository.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Localizable keys and static accessors.
 */
final class Messages extends DefaultLocalizer {
    /** This class properties nls file name. */
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    // Just need one single instance of the Localizer.
    private static final Messages INSTANCE = new Messages();

    /** Unexpected RepositoryItem class. 0 parameter: none. */
    public static final MessageKey UNEXPECTED_REPOSITORY_ITEM_CLASS = new DefaultMessageKey(
            "error.unexpectedRepositoryItemClass", 0);

    /** Cannot retrieve session token from current session. 0 parameter: none. */
    public static final MessageKey CANNOT_RETRIEVE_SESSION_TOKEN = new DefaultMessageKey(
            "error.cannotRetrieveSessionToken", 0);

    /**
     * RepositoryProxy openSession failed. 1 parameter: CMS Name used to open
     * session.
     */
    public static final MessageKey REPO_PROXY_OPEN_SESSION_FAILED = new DefaultMessageKey(
            "error.repoProxyOpenSessionFailed", 0);

    /**
     * RepositoryProxy closeSession failed. 1 parameter: Session token open
     * session.
     */
    public static final MessageKey REPO_PROXY_CLOSE_SESSION_FAILED = new DefaultMessageKey(
            "error.repoProxyCloseSessionFailed", 0);

    /**
     * RepositoryProxy getTreeByFolderId failed. 1 parameter: Caught Exception
     * message.
     */
    public static final MessageKey REPO_PROXY_GET_TREE_FAILED = new DefaultMessageKey(
            "error.repoProxyGetTreeFailed", 0);

    /** Query view not found in PQuery resource. 1 parameter: Item path. */
    public static final MessageKey QUERY_VIEW_TYPE_NOT_FOUND_IN_PQUERY_RESOURCE = new DefaultMessageKey(
            "error.queryViewTypeNotFoundInPQueryResource", 0);

    /**
     * PQuery resource load failed. 2 parameters: Item path, Caught Exception
     * message.
     */
    public static final MessageKey PQUERY_RESOURCE_LOAD_FAILED = new DefaultMessageKey(
            "error.pQueryResourceLoadFailed", 0);

    /**
     * OLAP DB resource load failed. 2 parameters: Item path, Caught Exception
     * message.
     */
    public static final MessageKey CONNECTION_RESOURCE_LOAD_FAILED = new DefaultMessageKey(
            "error.connectionResourceLoadFailed", 0);

    /**
     * DSL universe resource load failed. 2 parameters: Item path, Caught
     * Exception message.
     */
    public static final MessageKey DSL_UNIVERSE_RESOURCE_LOAD_FAILED = new DefaultMessageKey(
            "error.dslUniverseResourceLoadFailed", 0);

    /**
     * Unable to adapt connection item to connection. 1 parameter: connection
     * item CUID.
     */
    public static final MessageKey CONNECTION_ADAPTATION_FAILED = new DefaultMessageKey(
            "error.connectionAdaptationFailed", 0);

    /** Unsupported Repository Type. 1 parameter: The item type. */
    public static final MessageKey UNSUPPORTED_REPOSITORY_TYPE = new DefaultMessageKey(
            "error.unsupportedRepositoryType", 0);

    /**
     * Both CUID and Path are empty in the RepositoryItemInfo. 0 parameters:
     * none.
     */
    public static final MessageKey INVALID_EMPTY_CMS_ITEM_INFO = new DefaultMessageKey(
            "error.invalidEmptyCmsItemInfo", 0);

    /** Browsing public folder. 0 parameters: none. */
    public static final MessageKey BROWSING_FOLDER_PUBLIC = new DefaultMessageKey(
            "browsing.folder.public", 0);

    /** Browsing inbox folder. 0 parameters: none. */
    public static final MessageKey BROWSING_FOLDER_INBOX = new DefaultMessageKey(
            "browsing.folder.inbox", 0);

    /** Browsing favorites folder. 0 parameters: none. */
    public static final MessageKey BROWSING_FOLDER_FAVORITES = new DefaultMessageKey(
            "browsing.folder.favorites", 0);

    // Cannot be instantiated.
    private Messages() {
        // The bundle name is qualified by this class's package, so the properties file has to live
        // in that package.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Get the messages localizer.
     * 
     * @return The messages localizer.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    /**
     * Get a localized message without parameter.
     * 
     * @param messageKey
     *            The message key.
     * @return The localized message.
     */
    public static String getLocalizedMessage(MessageKey messageKey) {
        // The cast chooses the array overload and sends null as the parameter list.
        return getLocalizedMessage(messageKey, null);
    }

    /**
     * Get a localized message with parameters.
     * 
     * @param messageKey
     *            The message key.
     * @param messageParameters
     *            The parameter values.
     * @return The localized message.
     */
    public static String getLocalizedMessage(MessageKey messageKey,
            Serializable[] messageParameters) {
        // A null Locale leaves the choice of locale to DefaultMessageHandler.
        return DefaultMessageHandler.buildMessage(messageKey,
                messageParameters, getLocalizer(), null);
    }
}
