/*
 * Provides the single Localizer for this package's messages bundle, along with the message key
 * that CannotGetCubeFromConnectionException is built with.
 */
package com.sap.sl.edp.datasource.olap.generation.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
    private static final String BUNDLE_NAME = "messages";
    /**
     * Created once when the class loads; getLocalizer returns this same instance on every call.
     */
    private static final Messages INSTANCE = new Messages();

    public static final MessageKey
    CANNOT_GET_CUBE_FROM_CONNECTION = new DefaultMessageKey("error.cannotGetCubeFromConnection", 1);

    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }

}
