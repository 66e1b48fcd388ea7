/*
 * Holds the string constants shared by secured-connection code, including CMS property names,
 * protocol and provider values, and the parameter keys the converter looks up after turning enum
 * keys into strings, plus two checks that classify a database name. isERP needs an exact match
 * against a fixed list of names, while isHANA only looks for a substring, ignoring case.
 */
package com.torvevia.mds.securedconnection.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Constants and helpers for secured connections
 */
public class SecuredConnectionHelper {

	//CMS connection constants
	public static final String SI_SERVER = "SI_SERVER";
	public static final String SI_DESCRIPTION = "SI_DESCRIPTION";
	public static final String SI_CONNECTION_PARAMETERS = "SI_CONNECTION_PARAMETERS";
	public static final String SI_USERNAME = "SI_MD_USERNAME";
	public static final String SI_PASSWORD = "SI_MD_PASSWORD";
	public static final String SI_CONNECTION_TYPE = "SI_CONNECTION_TYPE";
	public static final String SI_NAME = "SI_NAME";
	
	public static final String SI_VALUE = "SI_VALUE";
	public static final String SI_PROVIDER_CAPTION = "SI_PROVIDER_CAPTION";
	public static final String SI_CATALOG_CAPTION = "SI_CATALOG_CAPTION";
	public static final String SI_CUBE_CAPTION = "SI_CUBE_CAPTION";
	
	//value
	public static final String PROTOCOL_BAPI = "BAPI";
	public static final String PROTOCOL_BICS = "BICS";
	public static final String PROVIDER_SAPBW7_0 = "SAPBW7.0";
	
	//  MSAS
	public static final String ODA_MSAS_2005 = "MSOLAP.3";
	public static final String ODA_MSAS_2008 = "MSOLAP.4";
	
	/**
	 * Filled once by the static block; the match is exact and case-sensitive, so "SAP ERP 6"
	 * matches but "sap erp 6" does not, and null matches nothing.
	 */
	private final static List<String>SAP_ERP = new ArrayList<String>();
	static {
	SAP_ERP.add("SAP ERP");
	SAP_ERP.add("SAP R/3 Release 4");
	SAP_ERP.add("mySAP ERP 2004");
	SAP_ERP.add("SAP ERP 6");
	}

	public enum SAPNetworkLayers
	{
	    forceBAPI,
	    forceBICS
	}
	
	
	  	/**
	  	 * return true if the database is a SAP ERP system
	  	 */
		public static boolean isERP(String database) {
			return SAP_ERP.contains(database);
		} 


	  	/**
	  	 * return true if the database (or OLAP provider) is a SAP HANA one: its name mentions
	  	 * HANA, in any case
	  	 */
		public static boolean isHANA(String database) {
			// Upper-casing with Locale.ENGLISH keeps the test independent of the default locale;
			// "SAP Hana" gives true, and null gives false without an exception.
			return database != null && database.toUpperCase(Locale.ENGLISH).contains("HANA");
		}
		
	    //authentication modes map
	    public static HashMap<String, String> authModeMap = null;
		
		
	// DTO_OLAP_CONNECTION_PROPERTY	
	public static final	String SERVER_TYPE_PROPERTY = "SERVERTYPE";
	public static final String AUTHEN_TYPE_PROPERTY = "AUTHENTYPE";
	public static final String CATALOG_PROPERTY =  "CATALOG";
	public static final String CUBE_PROPERTY =  "CUBE";
	public static final String PROVIDER_PROPERTY= "PROVIDER";		
	public static final String PROTOCOL_PROPERTY = "PROTOCOL";
	public static final String SYS_ID_PROPERTY = "SYSID";
	public static final String AS_HOST_PROPERTY = "ASHOST";
	public static final String MS_HOST_PROPERTY = "MSHOST";
	public static final String GROUP_PROPERTY = "GROUP";
	public static final String SYS_NR_PROPERTY = "SYSNR";
	public static final String CLIENT_PROPERTY = "CLIENT";
	public static final String LANG_PROPERTY = "LANG";
	public static final String SAVE_LANG_PROPERTY = "SAVELANG";

		
}
