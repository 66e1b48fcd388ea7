/*
 * Singleton localizer for this package's "messages" bundle. It holds the message key used when
 * regular OLAP browsing fails.
 */
package com.sap.sl.sdk.olap.regular.service;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer
{
	private static final String BUNDLE_NAME = "messages";
	/**
	 * Created eagerly when the class loads, and handed out by getLocalizer.
	 */
	private static final Messages INSTANCE = new Messages();

	public static final MessageKey RELATIONAL_BROWSING_FAILED = new DefaultMessageKey("error.relationalOlapBrowsingFailed", 0);

	public static Localizer getLocalizer()
	{
		return Messages.INSTANCE;
	}

	private Messages()
	{
		// The bundle name is qualified with the Messages class, so the bundle is looked up
		// relative to it.
		super(getBundleQualifiedName(Messages.class, "messages"));
	}
}
