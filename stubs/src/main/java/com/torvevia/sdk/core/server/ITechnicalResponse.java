// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the technical part of a response: return code, failure cause and named values (tokens).
package com.torvevia.sdk.core.server;

import java.io.Serializable;

public interface ITechnicalResponse extends Serializable {

	/** The key of the workspace token the server returned. */
	String SERVER_TOKEN = "server.token";
	/** The key of the type (token mode) of that token. */
	String SERVER_TOKEN_TYPE = "server.token.type";

	int getReturnCode();

	Throwable getCause();

	Object getValue(String key);
}
