package com.sap.sl.lov.resource;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 *  Bundle of all externalized strings which are available publicly.
 */
public final class Messages extends DefaultLocalizer
{
	/**
	 * Singleton instance
	 */
	private static final Messages INSTANCE = new Messages();

	/**
	 * Name of the resource bundle
	 */
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/**
	 * LOVS needs query context in order to be updated
	 */
	public final static MessageKey LOV_REFRESH_NEEDS_CONTEXT = new DefaultMessageKey("error.lovRefreshNeedsContext", 0); //$NON-NLS-1$

	/**
	 * Default constructor
	 */
	private Messages()
	{
		// BUNDLE_NAME is a compile-time constant, so it is usable here even though INSTANCE is
		// created before it in declaration order.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
	
	/**
	 * Get the singleton instance
	 * @return the singleton instance
	 */
	public static Localizer getLocalizer()
	{
		// Always the single instance built at class load.
		return INSTANCE;
	}
}
