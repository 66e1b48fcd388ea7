/*
 * Singleton localizer that resolves messages from a bundle named from this class and "messages";
 * getLocalizer returns the one shared instance.
 */
package com.sap.sl.sdk.parameter.service;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.Localizer;

public final class Messages extends DefaultLocalizer
{
	private static final String BUNDLE_NAME = "messages";
	private static final Messages INSTANCE = new Messages();

	private Messages()
	{
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	public static Localizer getLocalizer()
	{
		return INSTANCE;
	}
}
