/*
 * Carries the login details for opening a session as plain strings: host, user name, password,
 * authentification kind, connection mode and connection cache, each read back through its getter.
 * The fields are filled either by the five-argument constructor or by the no-argument constructor
 * followed by setters.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

@Qualified(CreateSessionRequest.QNAME)
public class CreateSessionRequest implements IServerRequest {
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.CreateSessionRequest";
	private String  password;
	private String  username;
	private String  host;
	private String  authentification;
	private String  connectionMode;
	private String  connectionCache;
	
	/**
	 * Default constructor
	 */
	public CreateSessionRequest() {
		// Without this line the no-argument path would leave connectionMode null; here it starts
		// as the literal WORKGROUP until setConnectionMode replaces it.
		this.connectionMode = "WORKGROUP";
	}
	
	/**
	 * Argument order is host, username, password, which differs from the field order.
	 * connectionMode is stored as given, so a null here does not fall back to the default, and
	 * connectionCache stays null.
	 */
	public CreateSessionRequest(String host, String username, String password, String authentification, String connectionMode) { 
		super();
		this.host = host;
		this.username = username;
		this.password = password;
		this.authentification = authentification;
		this.connectionMode = connectionMode;
	}
	
	public String getHost() {
		return host;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getAuthentification() {
		return authentification;
	}

	public String getConnectionMode() {
		return connectionMode;
	}

	public String getConnectionCache() {
		return connectionCache;
	}
	
	/**
	 * @param password the password to set
	 */
	public final void setPassword(String password) {
		this.password = password;

	}

	/**
	 * @param username the username to set
	 */
	public final void setUsername(String username) {
		this.username = username;

	}

	/**
	 * @param host the host to set
	 */
	public final void setHost(String host) {
		this.host = host;

	}

	/**
	 * @param authentification the authentification to set
	 */
	public final void setAuthentification(String authentification) {
		this.authentification = authentification;

	}

	/**
	 * @param connectionMode the connectionMode to set
	 */
	public final void setConnectionMode(String connectionMode) {
		this.connectionMode = connectionMode;

	}
	
	/**
	 * @param connectionCache the connectionCache to set
	 */
	public void setConnectionCache(String connectionCache) {
		this.connectionCache = connectionCache;
	}
}
