package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Localized strings factory.
 */
public final class Messages extends DefaultLocalizer {
	/**
	 * Name of the bundle in the package.
	 */
	private static final String BUNDLE_NAME = "messages";

	/**
	 * The instance.
	 */
	private final static Messages INSTANCE = new Messages();

	/**
	 * Access the instance.
	 * 
	 * @return the localizer
	 */
	public static Localizer getLocalizer() {
		// Single shared localizer, created when the class loads.
		return INSTANCE;
	}

	/**
	 * Default constructor.
	 */
	private Messages() {
		// Loads the "messages" bundle located in this class's package.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	/**
	 * Message shown when a service fails with neither reason nor cause.
	 */
	public static final MessageKey SL_SERVICE_UNKNOWN_ERROR = new DefaultMessageKey(
			"error.unknown_sl_service_error", 0);
}
