/*
 * Provides the message keys for the query service's localized error texts, which resolve against
 * the "messages" bundle qualified by this class. Each constant names one missing-input error by
 * its bundle key.
 */
package com.sap.sl.proxyconsumption.services.queryservice;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.MessageKey;

final class Messages extends DefaultLocalizer {
    private static final String BUNDLE_NAME = "messages";

    /**
     * The private constructor means only this class can create the localizer; the bundle name is
     * qualified relative to Messages.class.
     */
    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Each key string must match an entry in the messages bundle, or the text cannot be resolved.
     */
    public static final MessageKey MISSING_DRILL_FILTER_OBJECT_IDENTIFIER = new DefaultMessageKey(
            "error.missingDrillFilterObjectIdentifier", 0);

    public static final MessageKey MISSING_QUERY_SPEC = new DefaultMessageKey("error.missingQuerySpec", 0);

    public static final MessageKey MISSING_OBJECT_IDENTIFIER = new DefaultMessageKey("error.missingObjectIdentifier", 0);

    public static final MessageKey MISSING_SCOPE_OBJECT_IDENTIFIER = new DefaultMessageKey(
            "error.missingScopeObjectIdentifier", 0);

    public static final MessageKey MISSING_FILTER_PATTERN = new DefaultMessageKey("error.missingFilterPattern", 0);

    public static final MessageKey MISSING_USER_VALUE = new DefaultMessageKey("error.missingUserValue", 0);

    public static final MessageKey MISSING_SERIALIZED_QUERY_EXECUTION_PLAN = new DefaultMessageKey(
            "error.missingSerialisedQueryExecutionPlan", 0);

}
