package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;

import java.util.Locale;

/**
 * <p>
 * Title: Universe Metadata Info Object Factory Class
 * </p>
 * <p>
 * Description: Overrides IPluginFactory behaviour. Creates a new instance of an
 * instance of a Universe object.
 * </p>
 * 
 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse
 */
public class DSLUniverseFactory implements IPluginFactory {

	/**
	 * Make plugin.
	 * 
	 * @param pluginKey
	 *            entered pluginKey
	 * @return the object
	 * @throws SDKException
	 *             the SDK exception
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#makePlugin(String)
	 */
	public Object makePlugin(String pluginKey) throws SDKException {
		// Only the exact, case-sensitive key "desktop" produces a universe. A null key throws
		// NullPointerException rather than PluginNotFound.
		if (pluginKey.equals("desktop")) {
			return new DSLUniverse();
		}
		// Unknown keys are reported as the plugin name plus the key, for example
		// "CrystalEnterprise.DSL.Universe.web" for key "web".
		throw new SDKException.PluginNotFound("CrystalEnterprise.DSL.Universe" + "."
				+ pluginKey);
	}

	/**
	 * Gets the localized name.
	 * 
	 * @param locale
	 *            the locale
	 * @return the localized name
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#getLocalizedName(Locale)
	 */
	public String getLocalizedName(Locale locale) {
		// The same name is returned for every locale. It matches the prefix of the PluginNotFound
		// message, so the two strings should be kept in step.
		return "CrystalEnterprise.DSL.Universe";
	}

	/**
	 * Gets the localized description.
	 * 
	 * @param locale
	 *            the locale
	 * @return the localized description
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#getLocalizedDescription(Locale)
	 */
	public String getLocalizedDescription(Locale locale) {
		return "";
	}
}
