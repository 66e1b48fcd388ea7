package com.sap.sl.sdk.authoring.internal;

/**
 * Constants of the authoring plugin. The _code suffix is attached to the key
 * of the enum to get the error code.
 */
public class AuthoringConstants {
	/**
	 * Identifier of the authoring plugin; this file itself never reads it.
	 */
	public static final String PLUGIN_ID = "com.sap.sl.sdk.authoring";

	/**
	 * Full qualified {@link java.util.ResourceBundle} name for the error
	 * messages.
	 */
	public static String RESOURCE_NAME = "com.sap.sl.sdk.authoring.internal.errorMessages"; //$NON-NLS-1$

}
