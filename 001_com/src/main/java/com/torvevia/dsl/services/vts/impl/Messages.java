/*
 * Holds the message keys that the VTS service reports errors with, together with one shared
 * localizer. That localizer is built over the bundle named "messages", located through this class.
 */
package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Message Bundle for the VTS Service
 *
 */
final class Messages extends DefaultLocalizer
{
    private static final String BUNDLE_NAME = "messages";

    private static final Messages INSTANCE = new Messages();
    
    public static final MessageKey CANNOT_APPLY_FILTER = new DefaultMessageKey("error.cannotApplyFilter", 0);
    public static final MessageKey MEMBER_NOT_FOUND = new DefaultMessageKey("error.memberNotFound", 0);
    public static final MessageKey UNKNOWN_SET_ITEM_TYPE = new DefaultMessageKey("error.unknownSetItemType", 0);
    public static final MessageKey UNKNOWN_COMPARISON_OPERATOR=new DefaultMessageKey("error.unknownComparisonOperator", 0);
    public static final MessageKey UNSUPPORTED_COMPARISON_OPERATOR=new DefaultMessageKey("error.unsupportedComparisonOperator", 0);
    
    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private Messages()
    {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Every caller gets the same INSTANCE, which is created when the class is loaded.
     */
    public static Localizer getLocalizer()
    {
        return INSTANCE; // no need for thread syncro (auto initialized)
    }
    
}
