/*
 * Localizer for this package's message keys, backed by the "messages" bundle resolved relative to
 * this class.
 */
package com.sap.sl.sdk.commands;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {

/**
 * Message used by OCCAConverter.UnsupportedUtf8EncodingException.
 */
public static final MessageKey UNSUPPORTED_UTF8_ENCODING
	= new DefaultMessageKey("error.unsupportedUtf8Encoding", 0); //$NON-NLS-1$

private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
/**
 * Single instance returned by getLocalizer; the private constructor prevents further instances.
 */
private static final Messages INSTANCE = new Messages();

private Messages() {
	super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
}//Messages()

public static Localizer getLocalizer() {
	return INSTANCE;
}//getLocalizer()

}//class Messages
