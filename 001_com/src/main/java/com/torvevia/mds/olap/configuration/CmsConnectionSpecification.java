/*
 * Holds connection settings as string key/value pairs in two maps. The common map has the
 * InfoStore-level entries: name, provider caption, server, credentials, connection type and
 * session token. The other map has the entries for the connection type: server type,
 * authentication, catalog, cube, provider, protocol and the system-specific host data. Each typed
 * getter reads one key named by a TAG_ constant, and each setter writes one. Values set through a
 * setter and values put into the maps returned by getCommonParameters or getSiConnectionParameters
 * go to the same storage. Nothing checks that the stored keys fit the chosen connection type.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.configuration.enums.SI_CONNECTION_TYPE;

import java.util.HashMap;

/**
 * CMS Connection For the morphing of the Connection Parameters
 */
public class CmsConnectionSpecification {

	private static final long serialVersionUID = 628415401510805038L;

	/** Common Connection's Parameters */
	private HashMap<String, String> commonConnectionParameters = new HashMap<String, String>();

	// Commons common query parameters

	/** INFOSTOR specific */
	public static final String TAG_SI_NAME = "SI_NAME";
	public static final String TAG_SI_PROVIDER_CAPTION = "SI_PROVIDER_CAPTION";
	public static final String TAG_SI_SERVER = "SI_SERVER";
	public static final String TAG_SI_MD_USERNAME = "SI_MD_USERNAME";
	public static final String TAG_SI_MD_PASSWORD = "SI_MD_PASSWORD";
	public static final String TAG_SI_CONNECTIONTYPE = "SI_CONNECTION_TYPE";
	/**
	 * These values are the enum constants' identifiers as returned by name(), so
	 * SI_CONNECTION_TYPE.SYSTEM yields "SYSTEM". Renaming an enum constant changes the string that
	 * is stored under TAG_SI_CONNECTIONTYPE.
	 */
	public static final String TAG_SI_CONNECTIONTYPE_VALUE_SYSTEM = SI_CONNECTION_TYPE.SYSTEM.name();
	public static final String TAG_SI_CONNECTIONTYPE_VALUE_CUBE = SI_CONNECTION_TYPE.CUBE.name();
	public static final String TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER = SI_CONNECTION_TYPE.BW_INFOPROVIDER.name();
	public static final String TAG_SI_CONNECTIONTYPE_VALUE_BW_QUERY = SI_CONNECTION_TYPE.BW_QUERY.name();

	// Additional or mandatory parameters depending on the connection's type

	private HashMap<String, String> siConnectionParameters = new HashMap<String, String>();

	/** All connection types */
	public static final String TAG_SERVERTYPE = "SERVERTYPE";
	/**
	 * These are values for the SERVERTYPE key, and nothing here limits setServerType to them.
	 */
	public static final String TAG_SERVERTYPE_VALUE_SERVER = "SERVER";
	public static final String TAG_SERVERTYPE_VALUE_GROUP = "GROUP";
	public static final String TAG_SERVERTYPE_VALUE_FILE = "FILE";
	public static final String TAG_SERVERTYPE_VALUE_URL = "URL";
	public static final String TAG_AUTHENTYPE = "AUTHENTYPE";
	/**
	 * Authentication types are stored as digit strings, not numbers, so compare them with string
	 * equality, as in "1".equals(getAuthenType()).
	 */
	public static final String TAG_AUTHENTYPE_VALUE_1 = "1";
	public static final String TAG_AUTHENTYPE_VALUE_2 = "2";
	public static final String TAG_AUTHENTYPE_VALUE_3 = "3";
	public static final String TAG_AUTHENTYPE_VALUE_4 = "4";
	public static final String TAG_AUTHENTYPE_VALUE_5 = "5";
	public static final String TAG_CATALOG = "CATALOG";
	public static final String TAG_CUBE = "CUBE";
	public static final String TAG_PROVIDER = "PROVIDER";
	/**
	 * These are the literal strings stored under PROVIDER. Some differ from their constant names;
	 * for example TAG_PROVIDER_VALUE_BPC10_SSAS holds "BPCMDX.5". So compare against the constant,
	 * not against text built from its name.
	 */
	public static final String TAG_PROVIDER_VALUE_SSAS2005 = "SSAS2005";
	public static final String TAG_PROVIDER_VALUE_SSAS2008 = "SSAS2008";
	public static final String TAG_PROVIDER_VALUE_SSAS2012 = "SSAS2012";
	public static final String TAG_PROVIDER_VALUE_SAPBW = "SAPBW";
	public static final String TAG_PROVIDER_VALUE_SAPBW3_5 = "SAPBW3.5";
	public static final String TAG_PROVIDER_VALUE_SAPBW7_0 = "SAPBW7.0";
	public static final String TAG_PROVIDER_VALUE_ESSBASE9_X = "ESSBASE9.X";
	public static final String TAG_PROVIDER_VALUE_ESSBASE11_X = "ESSBASE11.X";
	public static final String TAG_PROVIDER_VALUE_BPC10_SSAS = "BPCMDX.5";
	public static final String TAG_PROVIDER_VALUE_BFC10_SSAS = "EA.10.0";
	public static final String TAG_PROVIDER_VALUE_BPCM10 = "EPMMDX.5";
	public static final String TAG_PROVIDER_VALUE_BSM10 = "SSMPROVIDER.1";
	public static final String TAG_PROTOCOL = "PROTOCOL";
	/**
	 * These are the values for the PROTOCOL key; like the other value sets, setProtocol does not
	 * enforce them.
	 */
	public static final String TAG_PROTOCOL_VALUE_BICS = "BICS";
	public static final String TAG_PROTOCOL_VALUE_BAPI = "BAPI";
	public static final String TAG_PROTOCOL_VALUE_XMLA = "XMLA";
	public static final String TAG_PROTOCOL_VALUE_ESSBASE = "ESSBASE";

	/** Type SYSTEM specific */
	public static final String TAG_SYSID = "SYSID";
	public static final String TAG_ASHOST = "ASHOST";
	public static final String TAG_MSHOST = "MSHOST";
	public static final String TAG_SYSNR = "SYSNR";
	/**
	 * This key has the same text, "GROUP", as TAG_SERVERTYPE_VALUE_GROUP. One is a key in
	 * siConnectionParameters and the other is a value stored under SERVERTYPE, so they do not
	 * collide.
	 */
	public static final String TAG_GROUP = "GROUP";
	public static final String TAG_CLIENT = "CLIENT";
	public static final String TAG_LANG = "LANG";
	public static final String TAG_SAVELANG = "SAVELANG";

	/** XMLA WebService */
	public static final String TAG_SESSIONTOKEN = "SESSIONTOKEN";

	// get method for the common parameters (=InfoStore)
	public HashMap<String, String> getCommonParameters() {
		// This returns the map held in the field itself, so a put or remove on it changes what
		// getSiName and the other common getters return. The map starts empty and is never
		// replaced.
		return commonConnectionParameters;
	}

	// get method for the additional parameters (=Connection Type)
	public HashMap<String, String> getSiConnectionParameters() {
		// This returns the live connection-type map. Edits to it are seen by getServerType,
		// getSysId and the other connection-type getters.
		return siConnectionParameters;
	}

	// get/set methods for the common parameters (=InfoStore)
	public String getSiName() {
		// HashMap.get returns null both when the key was never set and when null was stored, for
		// example by setSiName(null).
		return commonConnectionParameters.get(TAG_SI_NAME);
	}

	public void setSiName(String value) {
		// put replaces any earlier value for the key, and HashMap accepts a null value.
		commonConnectionParameters.put(TAG_SI_NAME, value);
	}

	public String getSiProviderCaption() {
		return commonConnectionParameters.get(TAG_SI_PROVIDER_CAPTION);
	}

	public void setSiProviderCaption(String value) {
		commonConnectionParameters.put(TAG_SI_PROVIDER_CAPTION, value);
	}

	public String getSiServer() {
		return commonConnectionParameters.get(TAG_SI_SERVER);
	}

	public void setSiServer(String value) {
		commonConnectionParameters.put(TAG_SI_SERVER, value);
	}

	public String getSiMdUserName() {
		return commonConnectionParameters.get(TAG_SI_MD_USERNAME);
	}

	public void setSiMdUserName(String value) {
		commonConnectionParameters.put(TAG_SI_MD_USERNAME, value);
	}

	public String getSiMdPassword() {
		return commonConnectionParameters.get(TAG_SI_MD_PASSWORD);
	}

	public void setSiMdPassword(String value) {
		// The password is kept in the same common map, so it appears when the map from
		// getCommonParameters() is iterated.
		commonConnectionParameters.put(TAG_SI_MD_PASSWORD, value);
	}

	public String getSiConnectionType() {
		return commonConnectionParameters.get(TAG_SI_CONNECTIONTYPE);
	}

	public void setSiConnectionType(String value) {
		// Any string is accepted here. The TAG_SI_CONNECTIONTYPE_VALUE_* constants are the values
		// this class defines for the key.
		commonConnectionParameters.put(TAG_SI_CONNECTIONTYPE, value);
	}

	/** XMLA Web Services : get/set Session token */
	public String getSessionToken() {
		// The session token is kept in the common map, not in siConnectionParameters, even though
		// its key is declared with the XMLA constants.
		return commonConnectionParameters.get(TAG_SESSIONTOKEN);
	}

	public void setSessionToken(String value) {
		commonConnectionParameters.put(TAG_SESSIONTOKEN, value);
	}

	// get/set methods for the additional parameters (=Connection Type)

	/** All connections */
	public String getServerType() {
		// From here on, every accessor reads or writes siConnectionParameters.
		return siConnectionParameters.get(TAG_SERVERTYPE);
	}

	public void setServerType(String value) {
		siConnectionParameters.put(TAG_SERVERTYPE, value);
	}

	public String getAuthenType() {
		return siConnectionParameters.get(TAG_AUTHENTYPE);
	}

	public void setAuthenType(String value) {
		siConnectionParameters.put(TAG_AUTHENTYPE, value);
	}

	public String getCatalog() {
		return siConnectionParameters.get(TAG_CATALOG);
	}

	public void setCatalog(String value) {
		siConnectionParameters.put(TAG_CATALOG, value);
	}

	public String getCube() {
		return siConnectionParameters.get(TAG_CUBE);
	}

	public void setCube(String value) {
		siConnectionParameters.put(TAG_CUBE, value);
	}

	public String getProvider() {
		return siConnectionParameters.get(TAG_PROVIDER);
	}

	public void setProvider(String value) {
		siConnectionParameters.put(TAG_PROVIDER, value);
	}

	public String getProtocol() {
		return siConnectionParameters.get(TAG_PROTOCOL);
	}

	public void setProtocol(String value) {
		siConnectionParameters.put(TAG_PROTOCOL, value);
	}

	/** Specific to System Type */
	public String getSysId() {
		// System-specific keys share one map with the general ones. Changing the connection type
		// does not clear them, so earlier values stay until they are overwritten or removed
		// through getSiConnectionParameters().
		return siConnectionParameters.get(TAG_SYSID);
	}

	public void setSysId(String value) {
		siConnectionParameters.put(TAG_SYSID, value);
	}

	public String getAsHost() {
		return siConnectionParameters.get(TAG_ASHOST);
	}

	public void setAsHost(String value) {
		siConnectionParameters.put(TAG_ASHOST, value);
	}

	public String getMsHost() {
		return siConnectionParameters.get(TAG_MSHOST);
	}

	public void setMsHost(String value) {
		siConnectionParameters.put(TAG_MSHOST, value);
	}

	public String getSysNr() {
		return siConnectionParameters.get(TAG_SYSNR);
	}

	public void setSysNr(String value) {
		siConnectionParameters.put(TAG_SYSNR, value);
	}

	public String getGroup() {
		return siConnectionParameters.get(TAG_GROUP);
	}

	public void setGroup(String value) {
		siConnectionParameters.put(TAG_GROUP, value);
	}

	public String getClient() {
		return siConnectionParameters.get(TAG_CLIENT);
	}

	public void setClient(String value) {
		siConnectionParameters.put(TAG_CLIENT, value);
	}

	public String getLang() {
		return siConnectionParameters.get(TAG_LANG);
	}

	public void setLang(String value) {
		siConnectionParameters.put(TAG_LANG, value);
	}

	public String getSaveLang() {
		return siConnectionParameters.get(TAG_SAVELANG);
	}

	public void setSaveLang(String value) {
		// Like every setter here, this overwrites the previous value and does no validation.
		siConnectionParameters.put(TAG_SAVELANG, value);
	}

}
