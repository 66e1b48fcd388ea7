package com.torvevia.dsl.commons.internal.concurrent;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * This class is in charge of internationalizing outputs manipulated by a
 * concurrent task.
 */
public final class Messages extends DefaultLocalizer {

	/** Identifier of the localized message's resource bundle. */
	private static final String BUNDLE_NAME = "messages";

	/** Singleton of this <code>Localizer</code>. */
	private static final Messages INSTANCE = new Messages();

	/** Message key show a lock error. */
	public static final MessageKey LOCK_ERROR = new DefaultMessageKey(
			"error.lockError", 0);

	/**
	 * Creates the <code>Messages</code> singleton using the qualified name of
	 * the message bundle of this package.
	 */
	private Messages() {
		// The bundle name is resolved relative to this class, so the messages file has to sit in
		// the same package.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	/**
	 * Returns the name of the properties file which includes messages to be
	 * internationalized.
	 *
	 * @return Bundle's name of this <code>Localizer</code>.
	 */
	public String getBundleName() {
		// This is the short name only; the fully qualified name is the one given to the super
		// class.
		return BUNDLE_NAME;
	}

	/**
	 * Returns the singleton of this message bundle allowing internationalization
	 * on this package.
	 *
	 * @return The singleton of this message bundle, i.e.
	 *         <code>Messages.INSTANCE</code>.
	 */
	public static Localizer getLocalizer() {
		// Returns the same instance every time, created when the class is initialized.
		return INSTANCE;
	}
}
