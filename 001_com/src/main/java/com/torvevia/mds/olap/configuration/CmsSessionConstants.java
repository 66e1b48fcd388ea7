/*
 * Secondary-credential keys and plugin names shared by CmsSession, which fills the password keys
 * at named logon, and CmsSessionKerberos, which reads the Kerberos key back.
 */
package com.torvevia.mds.olap.configuration;

/**
 * Constants used by CMS sessions
 */
public class CmsSessionConstants
{
	public static final String TICKET_IN_SECONDARYCREDENTIAL = "MYSAPSSO2CACHE";
	public static final String PASSWORD_IN_SECONDARYCREDENTIAL1 = "SAPPASSWORD_";
	public static final String PASSWORD_IN_SECONDARYCREDENTIAL2 = "SAP_Password_";
	public static final String PASSWORD_IN_SECONDARYCREDENTIAL3 = "KERBEROS_Password_";
	public static final String DBUSER_SESSION_PROPERTY="DBUSER";
	public static final String DBPASSWORD_SESSION_PROPERTY="DBPASS";
	
	/**
	 * Same strings CmsSession tests cmsAuth against when choosing which password keys to fill.
	 */
	public static final String PLUGIN_SECSAPR3 = "secSAPR3";
	public static final String PLUGIN_SECWINAD = "secWinAD";
}
