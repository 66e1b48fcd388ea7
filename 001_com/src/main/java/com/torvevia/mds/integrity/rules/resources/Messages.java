package com.torvevia.mds.integrity.rules.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Names and descriptions of the integrity rules and their categories. The texts are read from the messages bundle beside this class.
 */
public class Messages
{
	private static final String BUNDLE_NAME = "com.torvevia.mds.integrity.rules.resources.messages"; //$NON-NLS-1$

	/**
	 * Read once when the class initializes; if the bundle is missing, the class cannot load.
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
			// An absent key is returned as "!key!", so callers never receive null or an exception.
			return '!' + key + '!';
		}
	}
}
