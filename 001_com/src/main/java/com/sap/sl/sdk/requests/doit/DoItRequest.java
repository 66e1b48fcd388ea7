/*
 * Carries one DoIt command: the command name, its raw parameter bytes and a map of extra string
 * headers, registered under the qualified name dsl.DoItRequest.
 */
package com.sap.sl.sdk.requests.doit;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * This request is meant to be used solely for doIt Command
 * 
 */
@Qualified(DoItRequest.QNAME)
public class DoItRequest implements IServerRequest 
{
	private static final long serialVersionUID = -7935443074159117805L;
	public static final String QNAME = "dsl.DoItRequest";
	private byte[] data;
	private Command.Name cmdName;
	private Map<String, String> userHeaders;
	
	/**
	 * The no-argument constructor leaves the header map null, so setUserHeaders must supply a map
	 * before addUserHeader, addUserHeaders or getUserHeader is called.
	 */
	public DoItRequest() {
		data = null;
		cmdName = null;
		userHeaders = null;
	}
	public DoItRequest(	byte[] parameter, Command.Name commandName )
	{
		this.data = parameter;
		this.cmdName = commandName;
		// This constructor starts with an empty, mutable HashMap, so headers can be added right
		// away.
		userHeaders = new HashMap<String, String>();
	}
	public Command.Name getCommand() {
		return cmdName;
	}
	public void setCommand(Command.Name cmdName) {
		this.cmdName = cmdName;
	}
	/**
	 * Returns the stored array itself rather than a copy, so changes to it alter the request's
	 * data.
	 */
	public byte[] getParameterData() {
		return data;
	}
	public void setParameterData(byte[] parameterData) {
		this.data = parameterData;
	}		
	public Map<String, String> getUserHeaders() {
		return userHeaders;
	}
	public void setUserHeaders(Map<String, String> userHeaders) {
		this.userHeaders = userHeaders;
	}
    /**
     * Copies the entries into the existing map, and any keys already present take the new values.
     */
    public void addUserHeaders(Map<String, String> userHeaders) {
        this.userHeaders.putAll(userHeaders);
    }
	/**
	 * Returns the value previously stored for the key, or null if there was none.
	 */
	public String addUserHeader(String key, String value) {
		return this.userHeaders.put(key, value);
	}
	public String getUserHeader(String key) {
		return this.userHeaders.get(key);
	}
}
