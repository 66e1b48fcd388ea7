/*
 * Provides one shared localizer for this package's error messages, built on the "messages"
 * resource bundle, along with the message keys that the browsing exceptions raise.
 */
package com.sap.sl.proxyconsumption.services.sapbwbrowsingservice;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer
{	
	private static final String BUNDLE_NAME = "messages";
	/**
	 * The instance is created eagerly when the class loads. getLocalizer always returns it, and
	 * the private constructor prevents any other instance.
	 */
	private static final Messages INSTANCE = new Messages();

	public static Localizer getLocalizer()
	{
		return INSTANCE;
	}

	private Messages()
	{
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	// Message Bundle Key
	public static final MessageKey SAP_BW_BROWSING_UNSUPPORTED_INVOCATION_METHOD = new DefaultMessageKey(
			"error.sapBwBrowsingUnsupportedInvocationMethod", 0);
	public static final MessageKey SAP_BW_BROWSING_FAILED = new DefaultMessageKey(
			"error.sapBwBrowsingFailed", 0);

	
	}
