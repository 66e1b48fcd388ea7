/*
 * Supplies the plugin manager with info objects: makePlugin builds a new SLMetaDataInfoObject only
 * for the "desktop" type, and the name and description lookups ignore the locale and return fixed
 * strings.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;

import java.util.Locale;

/**
 * The Class SLMetaDataInfoObjectFactory.
 */
public class SLMetaDataInfoObjectFactory implements IPluginFactory {

	/* (non-Javadoc)
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#makePlugin(java.lang.String)
	 */
	public Object makePlugin(final String type) throws SDKException {
		// The match is case-sensitive, and a null type throws NullPointerException instead of
		// PluginNotFound.
		if(type.equals("desktop")) {
			return new SLMetaDataInfoObject();
		}
		// Any other type fails; for example, "client" is reported as
		// CrystalEnterprise.SLMetaDataInfoObject.client.
		throw new SDKException.PluginNotFound("CrystalEnterprise.SLMetaDataInfoObject." + type);
	}

	/* (non-Javadoc)
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#getLocalizedName(java.util.Locale)
	 */
	public String getLocalizedName(final Locale locale) {
		return "CrystalEnterprise.SLMetaDataInfoObject";
	}

	/* (non-Javadoc)
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#getLocalizedDescription(java.util.Locale)
	 */
	public String getLocalizedDescription(final Locale locale) {
		return "";
	}

}
