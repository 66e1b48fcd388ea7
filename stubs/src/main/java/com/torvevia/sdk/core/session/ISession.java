// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a session opened on a scheme (the user's connection the servers work for).
package com.torvevia.sdk.core.session;

import java.io.Serializable;
import java.util.Properties;

public interface ISession extends Serializable {

	/** The identifier the servers know the session by. */
	Object getID();

	/** The properties that describe the session. */
	Properties getProperties();

	void destroy();

	/** An object of the given type the session offers, or null. */
	<T> T getAdapter(Class<T> type);
}
