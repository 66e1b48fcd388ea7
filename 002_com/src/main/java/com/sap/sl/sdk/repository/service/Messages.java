package com.sap.sl.sdk.repository.service;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Message mapper to access localized messages
 * 
 */
public final class Messages extends DefaultLocalizer {

	/**
	 * Bundle base name
	 */
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/**
	 * Shared instance
	 */
	private static final Messages INSTANCE = new Messages();

	/**
	 * Message raised when a CMS info cannot be serialized
	 */
	public static final MessageKey REPOSITORY_SERVICE_CMS_INFO_SERIALIZATION_FAILED = new DefaultMessageKey("error.repositoryServiceCmsInfoSerializationFailed", 0); //$NON-NLS-1$

	/**
	 * Message raised when a repository item cannot be serialized
	 */
	public static final MessageKey REPOSITORY_SERVICE_REPO_ITEM_SERIALIZATION_FAILED = new DefaultMessageKey("error.repositoryServiceRepoItemSerializationFailed", 0); //$NON-NLS-1$

	/**
	 * Message raised when a browsing criterion cannot be serialized
	 */
	public static final MessageKey REPOSITORY_SERVICE_CRITERION_SERIALIZATION_FAILED = new DefaultMessageKey("error.repositoryServiceCriterionSerializationFailed", 0); //$NON-NLS-1$
	
	/**
	 * Accesses shared instance
	 * 
	 * @return shared instance
	 */
	public static Localizer getLocalizer() {
		// The returned instance is created once when the class loads, so every caller shares the
		// same bundle lookup.
		return INSTANCE;
	}

	/**
	 * Private so the shared instance stays the only one; the bundle name is resolved relative to
	 * this class's package.
	 */
	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
}
