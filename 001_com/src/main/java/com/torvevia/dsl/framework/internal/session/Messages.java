package com.torvevia.dsl.framework.internal.session;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Session messages.
 */
public final class Messages extends DefaultLocalizer {

    //
    // Define message keys
    //

    /** Text of the warning message for LOGON_FAILED. */
    public static final MessageKey LOGON_FAILED = new DefaultMessageKey("error.logonFailed", 0);
    /** Text of the warning message for LOGON_TOKEN_MISSING. */
    public static final MessageKey LOGON_TOKEN_MISSING = new DefaultMessageKey("error.logonTokenMissing", 0);
    /** Text of the warning message for SERIALIZED_SESSION_MISSING. */
    public static final MessageKey SERIALIZED_SESSION_MISSING = new DefaultMessageKey("error.serializedSessionMissing", 0);
    /** Text of the warning message for INVALID_LOGON_TOKEN. */
    public static final MessageKey INVALID_LOGON_TOKEN = new DefaultMessageKey("error.invalidLogonToken", 0);
    /** Text of the warning message for SESSION_CORRUPTED. */
    public static final MessageKey SESSION_CORRUPTED = new DefaultMessageKey("error.sessionCorrupted", 0);
    /** Text of the warning message for NATIVE_SESSION_MISSING. */
    public static final MessageKey NATIVE_SESSION_MISSING = new DefaultMessageKey("error.nativeSessionMissing", 0);
    /** Text of the warning message for REQUEST_PROCESSOR_NOT_FOUND. */
    public static final MessageKey REQUEST_PROCESSOR_NOT_FOUND = new DefaultMessageKey("error.requestProcessorNotFound", 0);
    /** Text of the warning message for SESSION_MISSING. */
    public static final MessageKey SESSION_MISSING = new DefaultMessageKey("error.sessionMissing", 0);
    /** Text of the warning message for SESSION_NOT_FOUND. */
    public static final MessageKey SESSION_NOT_FOUND = new DefaultMessageKey("error.sessionNotFound", 0);
    /** Text of the warning message for PRINCIPAL_NOT_FOUND. */
    public static final MessageKey PRINCIPAL_NOT_FOUND = new DefaultMessageKey("error.principalNotFound", 0);
    /** Text of the warning message for PRINCIPAL_INFO_MISSING. */
    public static final MessageKey PRINCIPAL_INFO_MISSING = new DefaultMessageKey("error.principalInfoMissing", 0);
    /** Text of the warning message for LOCALE_MISSING. */
    public static final MessageKey LOCALE_MISSING = new DefaultMessageKey("error.localeMissing", 0);

    /** Text of the warning message for FACTORY_NOT_REGISTERED. */
    public static final MessageKey FACTORY_NOT_REGISTERED = new DefaultMessageKey("error.factoryNotRegistered", 0);
    /** Text of the warning message for BAD_EXTENSION_POINT. */
    public static final MessageKey BAD_EXTENSION_POINT = new DefaultMessageKey("error.badExtensionPoint", 0);
    /** Text of the warning message for INCOMPATIBLE_SESSION_HANDLER. */
    public static final MessageKey INCOMPATIBLE_SESSION_HANDLER = new DefaultMessageKey("error.incompatibleSessionHandler", 0);
    /** Text of the warning message for SESSION_PARAMETER_MISSING. */
    public static final MessageKey SESSION_PARAMETER_MISSING = new DefaultMessageKey("error.sessionParameterMissing", 0);


    /**
     * Bundle name
     */
    private static final String BUNDLE_NAME = "messages";

    //
    // Member variables
    //

    /**
     * Unique instance of the class.
     */
    private static final Messages INSTANCE = new Messages();

    /**
     * Constructor.
     */
    private Messages() {
        // The short name is qualified through this class; the rmi package's Messages uses the same
        // short name "messages". The key constants above do not depend on this instance, so their
        // order relative to INSTANCE does not matter.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

	/**
	 * Returns only the short name, not the qualified name handed to the super constructor. Code
	 * that looks the bundle up through this method gets "messages" alone.
	 */
	@Override
	public String getBundleName() { 
		return BUNDLE_NAME;
	}

	/**
     * Return Localizer for this class
     *
     * @return the Localizer
     */
    public static Localizer getLocalizer() {
        // One instance, built once when the class loads and shared by every caller; getString
        // below reads through the same instance.
        return INSTANCE;
    }

    /**
     * Resources are fetched by raw key string rather than by MessageKey, so nothing checks that
     * the key exists among the constants above.
     */
    protected static String getString(final String key) {
		// The cast assumes the resource stored under key is a String; any other type throws
		// ClassCastException.
		return (String) INSTANCE.getResource(key);
	}
}
