/*
 * Message keys for session service errors, resolved through a localizer whose resource bundle
 * named "messages" is qualified relative to this class.
 */
package com.sap.sl.proxyconsumption.services.sessionservice;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.MessageKey;

final class Messages extends DefaultLocalizer
{
	/**
	 * Private, so no instances are created outside this class; BUNDLE_NAME is a compile-time
	 * constant, so its value is already available here even though it is declared below.
	 */
	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
	
	private static final String BUNDLE_NAME = "messages";
	
	public static final MessageKey INVALID_SESSION_SCHEME_IN_URI = 
		new DefaultMessageKey("error.invalidSessionSchemeInUri", 0);
	
	public static final MessageKey MISSING_SESSION_URI = 
		new DefaultMessageKey("error.missingSessionUri", 0);
	
	public static final MessageKey UNSUPPORTED_REQUESTED_SESSION_TYPE = 
		new DefaultMessageKey("error.unsupportedRequestedSessionType", 0);
	
	public static final MessageKey UNSUPPORTED_REQUESTED_SESSION_CONNECTION_MODE = 
		new DefaultMessageKey("error.unsupportedRequestedSessionConnectionMode", 0);
	
	public static final MessageKey MONITORING_BY_LIFECYCLEMANAGER_NOT_AVAILABLE = 
		new DefaultMessageKey("error.monitoringbylifecyclemanagernotavailable", 0);
	
}
