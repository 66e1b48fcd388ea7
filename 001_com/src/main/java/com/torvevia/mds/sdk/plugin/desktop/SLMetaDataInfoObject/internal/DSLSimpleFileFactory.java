package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;

import java.util.Locale;

/**
 * <p>
 * Title : Simple File Info Object Factory Class
 * </p>
 * <p>
 * Description : Overrides the behaviour of the IPluginFactory. Creates a new instacne of an SimpleFile object.
 * </p>
 * 
 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSimpleFile
 */
public class DSLSimpleFileFactory implements IPluginFactory {

	public Object makePlugin(String pluginKey) throws SDKException {		
		// The key "desktop" is the only one this factory serves. It is compared by exact,
		// case-sensitive match, and a null key throws NullPointerException here rather than
		// PluginNotFound.
		if (pluginKey.equals("desktop")) {
			return new DSLSimpleFile();
		}
		// Any other key is reported with the full plugin name plus the key, for example
		// "CrystalEnterprise.DSL.SimpleFile.web" for key "web".
		throw new SDKException.PluginNotFound("CrystalEnterprise.DSL.SimpleFile"
				+ "." + pluginKey);
	}

	/**
	 * Gets the localized name.
	 * 
	 * @param locale the locale
	 * @return the localized name
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#getLocalizedName(Locale)
	 */
	public String getLocalizedName(Locale locale) {
		// The same name is returned for every locale. It matches the prefix used in the
		// PluginNotFound message above.
		return "CrystalEnterprise.DSL.SimpleFile";
	}

	/**
	 * Gets the localized description.
	 * 
	 * @param locale the locale
	 * @return the localized description
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#getLocalizedDescription(Locale)
	 */
	public String getLocalizedDescription(Locale locale) {
		return "";
	}
}
