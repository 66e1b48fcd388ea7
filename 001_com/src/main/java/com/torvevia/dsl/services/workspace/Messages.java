/*
 * Holds one shared localizer for the error messages of this package, plus the message keys that
 * name its entries. The private constructor passes the base class a bundle name built from this
 * class and "messages", so the keys below are looked up through that bundle.
 */
package com.torvevia.dsl.services.workspace;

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
	 * @return Localizer
	 */
	public static Localizer getLocalizer() {
		return INSTANCE;
	}
	
	//////////////////////////////////////
	//These are localizer constants
	//////////////////////////////////////
	
	public static final MessageKey DATA_PROVIDER_BUILDER_NOT_REGISTERED = new DefaultMessageKey(
	        "error.dataProviderBuilderNotRegistered", 0
	);
	
	public static final MessageKey BAD_EXTENSION_POINT = new DefaultMessageKey(
            "error.badExtensionPoint", 0
    );
	
	public static final MessageKey DATA_PROVIDER_BUILDER_RESOLUTION_FAILED = 
		new DefaultMessageKey("error.dataProviderBuilderResolutionFailed", 0);

}
