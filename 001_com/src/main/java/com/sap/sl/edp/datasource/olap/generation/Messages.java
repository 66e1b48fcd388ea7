package com.sap.sl.edp.datasource.olap.generation;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Localizer for this package's error keys, read from the "messages" bundle next to this class; the
 * 0 in each key is passed to DefaultMessageKey unchanged.
 */
public final class Messages extends DefaultLocalizer {

	private static final String BUNDLE_NAME = "messages";

	/**
	 * One shared instance; getLocalizer always returns it.
	 */
	private static final Messages INSTANCE = new Messages();

	/**
	 * Thrown if the universe generator specified via the properties could not be
	 * found.
	 */
	public static final MessageKey UNIVERSE_GENERATOR_NOT_REGISTERED = new DefaultMessageKey(
			"error.universeGeneratorNotRegistered", 0);

	/**
	 * Thrown if the extension point could not be loaded.
	 */
	public static final MessageKey BAD_EXTENSION_POINT = new DefaultMessageKey(
			"error.badExtensionPoint", 0);

	/**
	 * Thrown if the resolution of the Universe generator fails.
	 */
	public static final MessageKey UNIVERSE_GENERATOR_RESOLUTION_FAILED = new DefaultMessageKey(
			"error.universeGeneratorResolutionFailed", 0);
	
	/**
	 * Constructor
	 */
	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	/**
	 * Accesses the Localizer for this class.
	 * 
	 * @return The Localizer for this class.
	 */
	public static Localizer getLocalizer() {
		return INSTANCE;
	}

}
