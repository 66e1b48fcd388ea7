/*
 * Provides one shared localizer that resolves this package's error message keys against the
 * "messages" bundle, qualified through the Messages class.
 */
package com.sap.sl.sdk.datasource.strategy;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {

	private final static String BUNDLE_NAME = "messages"; //$NON-NLS-1$
	private final static Messages INSTANCE = new Messages();

	/**
	 * The strategy-not-registered key receives the data source type and sub type as message
	 * arguments, while the bad-extension-point key receives the configuration element name.
	 */
	public final static MessageKey DATA_SOURCE_STRATEGY_NOT_REGISTERED = new DefaultMessageKey(
			"error.dataSourceStrategyNotRegistered", 0); //$NON-NLS-1$
	public final static MessageKey BAD_EXTENSION_POINT = new DefaultMessageKey(
			"error.badExtensionPoint", 0); //$NON-NLS-1$
	public final static MessageKey ATTACHMENT_CREATION_FAILED = new DefaultMessageKey(
			"error.attachmentCreationFailed", 0); //$NON-NLS-1$
	public final static MessageKey INVALID_STRATEGY = new DefaultMessageKey(
			"error.invalidStrategy", 0); //$NON-NLS-1$

	private Messages() {
		super(DefaultLocalizer.getBundleQualifiedName(Messages.class,
				BUNDLE_NAME));
	}

	/**
	 * DataSourceStrategyException.getLocalizer returns this instance, so every exception in that
	 * hierarchy shares it.
	 */
	public static Localizer getLocalizer() {
		return INSTANCE;
	}

}
