/*
 * Provides one shared localizer for this package, backed by the resource bundle named messages and
 * located relative to this class, plus the message keys that name its error texts; callers get the
 * localizer from getLocalizer and pass these keys to it.
 */
package com.sap.sl.sdk.workspace.service;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * These messages are used for logging or error reporting
 * 
 */

public final class Messages extends DefaultLocalizer {

	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/**
	 * Built during class initialization before the key fields below are assigned, so the
	 * constructor must not read those keys.
	 */
	private static final Messages INSTANCE = new Messages();

	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	/**
	 * Always returns the same instance, so every caller shares one localizer.
	 */
	public static Localizer getLocalizer() {
		return INSTANCE;
	}

	public static final MessageKey ADD_DATA_PROVIDER_FAILED = new DefaultMessageKey("error.addDataProviderFailed", 0);
	public static final MessageKey INVALID_WORKSPACE_IMPLEMENTATION = new DefaultMessageKey("error.invalidWorkspaceImplementation", 0);
	public static final MessageKey ADD_DATA_PROVIDER_STRATEGY_FAILED = new DefaultMessageKey("error.addDataProviderStrategyFailed", 0);
	public static final MessageKey DATA_SOURCE_STRATEGY_RESOLUTION_FAILED = new DefaultMessageKey("error.dataSourceStrategyResolutionFailed", 0);
	public static final MessageKey CREATE_REPOSITORY_IDENTIFIER_ATTACHEMENT_FAILED = new DefaultMessageKey("error.createRepositoryIdentifierAttachementFailed", 0);
	public static final MessageKey CREATE_SCHEME_ATTACHEMENT_FAILED = new DefaultMessageKey("error.createSchemeAttachementFailed", 0);
	public static final MessageKey INTERNAL_ERROR = new DefaultMessageKey("error.internalError", 0);
	public static final MessageKey MISSING_KEYDATE = new DefaultMessageKey("error.missingKeyDateForLOV", 0);

}
