/*
 * Singleton localizer over a bundle whose name is built from this class and "messages"; the
 * private constructor makes the shared instance returned by getLocalizer the only one.
 */
package com.sap.sl.sdk.dictionary.service;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {

	private static final String BUNDLE_NAME = "messages";
	private static final Messages INSTANCE = new Messages();
	/**
	 * Error key for a custom geo point that is not allowed on a cities level.
	 */
	public static final MessageKey CUSTOM_GEOPOINT_NOT_ALLOWED_FOR_LEVEL_CITIES = new DefaultMessageKey(
			"error.customGeoPointNotAllowedForLevelCities", 0);

	public static Localizer getLocalizer() {
		return INSTANCE;
	}

	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
}
