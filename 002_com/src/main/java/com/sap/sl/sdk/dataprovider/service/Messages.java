/*
 * Exposes one shared localizer for the bundle named messages, qualified relative to this class;
 * getLocalizer always returns that single instance.
 */
package com.sap.sl.sdk.dataprovider.service;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.Localizer;

/**
 * Helper class to access the messages
 */
public final class Messages extends DefaultLocalizer {

	private static final String BUNDLE_NAME = "messages";

	private static final Messages INSTANCE = new Messages();

	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	public static Localizer getLocalizer() {
		return INSTANCE;
	}

}
