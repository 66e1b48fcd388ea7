/*
 * Passes a CMS query executor and a logon token straight to DynamicConfiguration's static setters,
 * adding no logic of its own.
 */
package com.sap.sl.configuration;

import com.torvevia.dsl.commons.configuration.DynamicConfiguration;

public class DynamicConfigurationHelper
{
	public static void setCMSQueryExecutor(DynamicConfiguration.CMSQueryExecutor executor)
	{
		DynamicConfiguration.setQueryExecutor(executor);
	}
	
	public static void setServerSessionToken(String logonToken)
	{
		DynamicConfiguration.setServerMagicToken(logonToken);		
	}
}
