/*
 * Holds this package's single localizer for error messages, built from the "messages" bundle
 * qualified by this class, and the message keys used to look up its texts.
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/* package */final class Messages extends DefaultLocalizer
{
    private final static String BUNDLE_NAME = "messages"; //$NON-NLS-1$
    /**
     * Created when the class loads; the private constructor keeps it the only instance, and
     * getLocalizer hands it out.
     */
    private final static Messages INSTANCE = new Messages();

    public final static MessageKey NAMEDSET_WITHOUT_HIERARCHY = new DefaultMessageKey("error.namedSetWithoutHierarchy", 0);
    public final static MessageKey CALCULATEDMEMBER_WITHOUT_HIERARCHY = new DefaultMessageKey("error.calculatedMemberWithoutHierarchy", 0);

    private Messages()
    {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }

}
