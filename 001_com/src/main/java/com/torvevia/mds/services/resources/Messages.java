package com.torvevia.mds.services.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the metadata services: default names of new, copied and aliased items, naming errors, join detectors, @functions and system variables. The texts are read from the messages bundle beside this class.
 */
public class Messages
{
	private static final String BUNDLE_NAME = "com.torvevia.mds.services.resources.messages"; //$NON-NLS-1$

	/**
	 * Loaded once with the class. A missing bundle makes the class fail to initialize.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages()
	{
	}

	/**
	 * Returns the text of the key, or the key between exclamation marks when the bundle lacks
	 * it.
	 */
	public static String getString(String key)
	{
		try
		{
			return RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e)
		{
			// A missing key shows up as "!x!" for key "x", rather than failing the caller.
			return '!' + key + '!';
		}
	}
}
