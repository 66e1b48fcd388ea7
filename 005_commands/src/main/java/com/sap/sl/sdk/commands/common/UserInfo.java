/*
 * Carries the identity of a client session as an immutable serializable value: session ID, locale,
 * client type, client version, OS, user name, JRE version and protocol version. Callers either
 * pass every field to the constructor or use getDefault, which fills the environment fields from
 * the running JVM and pins the protocol version.
 */
package com.sap.sl.sdk.commands.common;

import java.io.Serializable;

public class UserInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String locale;
	private final String clientType;
	private final String version;
	private final String os;
	private final String userName;
	private final String jre;
	private final String sessionID;
	private final String protocolVersion;
	
	private static final String REQUIRED_PROTOCOL_VERSION = "1.0.0";

	public UserInfo(String sessionID, String locale, String clientType, String version, String os, 
			String userName, String jre, String protocolVersion)
	{
		this.sessionID = sessionID;
		this.locale = locale;
		this.clientType = clientType;
		this.version = version;
		this.os = os;
		this.userName = userName;
		this.jre = jre;
		this.protocolVersion = protocolVersion;
	}
	
	public static UserInfo getDefault(String sessionID, String locale, String clientType)
    {
    	// Read from the package manifest; Package returns null when the manifest gives no
    	// specification version, so version may be null.
    	String version = UserInfo.class.getPackage().getSpecificationVersion();
    	String os = System.getProperty("os.name");
	    String user = System.getProperty("user.name");
	    String jre = System.getProperty("java.version");
	    
	    // The protocol version here is always the fixed constant, never supplied by the caller.
	    return new UserInfo(sessionID, locale, clientType, version, os, user, jre, REQUIRED_PROTOCOL_VERSION);		
    }

	public String getLocale()
	{
		return locale;
	}

	public String getClientType()
	{
		return clientType;
	}

	public String getVersion()
	{
		return version;
	}

	public String getOS()
	{
		return os;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getJRE()
	{
		return jre;
	}

	public String getSessionID()
	{
		return sessionID;
	}
	
	public String getProtocolVersion()
	{
		return protocolVersion;
	}
}
