/*
 * Plugin factory that supplies new DSLBusinessSecurityOptions objects to the plugin manager. Only
 * the desktop context yields an object; every other context ends in PluginNotFound, and both name
 * methods ignore their locale.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;

import java.util.Locale;

public class DSLBusinessSecurityOptionsFactory implements IPluginFactory
{
	/**
	 * Method makePlugin.
	 * 
	 * @param context String
	 * @return Object
	 * @throws SDKException
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#makePlugin(String)
	 */
	public Object makePlugin(String context) throws SDKException
	{
		// The match is case-sensitive, so "Desktop" falls to the exception branch; a null context
		// throws NullPointerException.
		if (context.equals("desktop"))
		{
			return new DSLBusinessSecurityOptions();
		}
		else
		{
			throw new SDKException.PluginNotFound("CrystalEnterprise.DSL.BusinessSecurityOptions" + "." + context);
		}
	}

	/**
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#getLocalizedName(Locale)
	 */
	public String getLocalizedName(Locale locale)
	{
		// The same text is returned for every locale.
		return "CrystalEnterprise.DSL.BusinessSecurityOptions";
	}

	/**
	 * @see com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory#getLocalizedDescription(Locale)
	 */
	public String getLocalizedDescription(Locale locale)
	{
		return "";
	}
}
