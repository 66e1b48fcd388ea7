// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): opens and closes the sessions of one scheme; bound under the scheme's name.
package com.torvevia.sdk.core.session;

import java.util.Map;

public interface ISessionService {

	/**
	 * Opens a session from settings keyed by context parameter name.
	 */
	ISessionToken create(Map<String, String> settings);

	void close(ISessionToken token);
}
