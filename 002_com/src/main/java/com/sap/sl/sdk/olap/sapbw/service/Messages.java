/*
 * Holds one shared localizer, created when the class loads, for the "messages" bundle resolved
 * from this class. It also declares the key reported when SAP BW browsing fails.
 */
package com.sap.sl.sdk.olap.sapbw.service;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Message keys.
 */
public final class Messages extends DefaultLocalizer
{
	/** The localization bundle unqualified name. */
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
	/** Messages localizer instance. */
	private static final Messages INSTANCE = new Messages();

	public final static MessageKey SAP_BW_BROWSING_FAILED = new DefaultMessageKey("error.sapBwBrowsingFailed", 0); //$NON-NLS-1$

	public static Localizer getLocalizer()
	{
		return INSTANCE;
	}
	
	/**
	 * The constructor is private, so INSTANCE is the only localizer and getLocalizer hands it out.
	 */
	private Messages()
	{
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
}
