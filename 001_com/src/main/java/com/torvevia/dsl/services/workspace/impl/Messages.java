/*
 * Holds one shared localizer for the error messages of this implementation package, plus the
 * message keys used by its exceptions. The constructor passes getBundleQualifiedName this
 * package's Messages class, not the parent package's class of the same simple name, together with
 * "messages".
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
	private static final String BUNDLE_NAME = "messages";
	/**
	 * Built once at class load; getLocalizer hands out only this instance.
	 */
	private static final Messages INSTANCE = new Messages();

	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	/**
	 * return the localizer
	 * @return the localizer
	 */
	public static Localizer getLocalizer() {
		return INSTANCE;
	}
	
	//////////////////////////////////////
	//These are localizer constants
	//////////////////////////////////////
	
    public static final MessageKey UNEXPECTED_REPOSITORY_TYPE =
    	new DefaultMessageKey("error.unexpectedRepositoryType", 0);
    /**
     * FileRepositoryNotSupportedForUniverseException uses this key and overrides getLocalizer to
     * return this class's localizer.
     */
    public static final MessageKey FILE_REPOSITORY_NOT_SUPPORTED_FOR_UNIVERSE =
    	new DefaultMessageKey("error.fileRepositoryNotSupportedForUniverse", 0);
    public static final MessageKey FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS =
    	new DefaultMessageKey("error.fileRepositoryNotSupportedForDirectAccess", 0);
    
    public static final MessageKey DP_NAME_EXISTS =
    	new DefaultMessageKey("error.dpNameExists", 0);
    
    public static final MessageKey ERROR_WITH_LOCALE =
    	new DefaultMessageKey("error.gettingLocale", 0);
    
}
