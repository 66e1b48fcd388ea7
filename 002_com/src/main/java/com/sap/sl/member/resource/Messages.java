package com.sap.sl.member.resource;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Localizer of the member model's error messages, read from the bundle "messages" of this
 * package.
 */
public final class Messages extends DefaultLocalizer
{
	/**
	 * BUNDLE_NAME is a compile-time constant. The constructor therefore sees it even though
	 * INSTANCE is built first.
	 */
	private static final Messages INSTANCE = new Messages();

	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	public final static MessageKey NO_MEMBER = new DefaultMessageKey("error.noMember", 0); //$NON-NLS-1$

	private Messages()
	{
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	public static Localizer getLocalizer()
	{
		return INSTANCE;
	}
}
