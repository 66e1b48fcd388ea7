/*
 * Defines the message keys for query view, variable, search and list-of-values problems, and
 * resolves them into text through one shared localizer built from a bundle named messages. Callers
 * pass a key and optional parameters to the static methods, which hand them to
 * DefaultMessageHandler with that single instance.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.commons.util.Pair;

import java.io.Serializable;
import java.util.Locale;

public final class Messages extends  DefaultLocalizer {

    public static final MessageKey BICS_SEARCH_MEMBERS_PATTERN = new DefaultMessageKey("bics.search.members.pattern", 0);
    public static final MessageKey BICS_SEARCH_MEMBERS_PRESENTATION = new DefaultMessageKey("bics.search.members.presentation", 0);
    public static final MessageKey BICS_VARIABLE_INCORRECT_VALUE = new DefaultMessageKey("bics.variable.incorrectValue", 0);
    public static final MessageKey BICS_QV_INIT_ISSUE = new DefaultMessageKey("bics.queryView.initIssue", 0);
    public static final MessageKey BICS_QV_INIT_ISSUE_MESSAGE = new DefaultMessageKey("bics.queryView.initIssueMessage", 0);
    public static final MessageKey BICS_QV_LOAD_ISSUE = new DefaultMessageKey("bics.queryView.loadIssue", 0);
    public static final MessageKey BICS_QV_MISSING_CUBE_NAME = new DefaultMessageKey("bics.queryView.missingCubeName", 0);
    public static final MessageKey BICS_QV_CUBE_NOT_FOUND_IN_CATALOG = new DefaultMessageKey("bics.queryView.cubeNotFoundInCatalog", 0);
    public static final MessageKey BICS_QV_DIMENSION_NOT_FOUND_IN_CUBE = new DefaultMessageKey("bics.queryView.dimensionNotFoundInCube", 0);
    public static final MessageKey BICS_QV_HIERARCHY_NOT_EXISTS = new DefaultMessageKey("bics.queryView.hierarchyNotExists", 0);
    public static final MessageKey BICS_QV_HIERARCHY_NOT_FOUND_IN_CUBE = new DefaultMessageKey("bics.queryView.hierarchyNotFoundInCube", 0);
    public static final MessageKey BICS_QV_HIERARCHY_NOT_FOUND_IN_DIM = new DefaultMessageKey("bics.queryView.hierarchyNotFoundInDimension", 0);
    public static final MessageKey BICS_LOV_LOVLIMIT_EXCEEDED = new DefaultMessageKey("bics.lov.lovLimitExceeded", 0);
    public static final MessageKey BICS_LOV_REQUESTEDLOV_EXCEEDS_LIMIT = new DefaultMessageKey("bics.lov.requestedLovExceedsLimit", 0);

    private Messages() {
        // BUNDLE_NAME is a compile-time constant, so its value is already set here even though
        // INSTANCE is built while the class is still initializing and the field is declared later.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    private static final String BUNDLE_NAME = "messages";

    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance, so every lookup shares one localizer.
     */
    private static final Messages INSTANCE = new Messages();

    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    public static String getLocalizedMessage(MessageKey messageKey) {
        // The cast sends a null array rather than an array holding one null element, which is what
        // a bare null argument to the varargs overload would be ambiguous about.
        return getLocalizedMessage(messageKey, (Serializable[])null);
    }

    public static String getLocalizedMessage(MessageKey messageKey, Serializable... messageParameters) {
        // No locale is passed, so the choice of locale is left to the message handler.
        return DefaultMessageHandler
                .buildMessage(messageKey, messageParameters, getLocalizer(), (Locale) null);
    }

    public static String getDefaultMessage(MessageKey messageKey, Serializable... messageParameters) {
        return DefaultMessageHandler
                .buildDefaultMessage(messageKey, messageParameters);
    }

    public static Pair<String, String> getDefaultAndLocalizedMessage(MessageKey messageKey, Serializable... messageParameters) {
        // Both texts are built from the same key and parameters, giving a pair whose first is the
        // default text and second the localized one.
        String defaultMsg = getDefaultMessage(messageKey, messageParameters);
        String localizedMsg = getLocalizedMessage(messageKey, messageParameters);
        return Pair.of(defaultMsg, localizedMsg);
    }

}
