/*
 * Data security options object that adds one boolean flag to DSLSecurityProfile, stored in the
 * SI_SL_KEYWITHCNX property through the inherited property accessors; both methods log a debug
 * line first.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityOptions;
import com.crystaldecisions.sdk.properties.IProperty;

public class DSLDataSecurityOptions extends DSLSecurityProfile implements IDSLDataSecurityOptions {

	private static final long serialVersionUID = 1L;
	/**
	 * SDK logger
	 */

	private static final ILogger LOGGER = LoggerManager.getLogger(DSLDataSecurityOptions.class);

	/**
	 * Do we cache metadata with connection
	 */
	public boolean isKeyWithConnection() {

		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("getCacheWithConnection");
		}

		// This is the default when the property has never been set.
		boolean value = false;
		IProperty prop = getProperty("SI_SL_KEYWITHCNX");
		if (prop != null)
		{
			// The value is cast to Boolean and unboxed, so it must be a non-null Boolean.
			value = (Boolean) prop.getValue();
		}
		
		return value;
	}

	public void setKeyWithConnection(boolean value) {

		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("setCacheWithConnection");
		}

		setProperty("SI_SL_KEYWITHCNX", value);
	}
}
