// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a scheme: how a context reaches its servers ("scheme.deployment", e.g. "mdsfs.inproc").
package com.torvevia.sdk.core.session.scheme;

import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.session.ISession;

import java.io.Serializable;
import java.util.Map;

public interface IScheme extends Serializable {

	/** The scheme of a context. */
	ContextParam KEY = new ContextParam(IScheme.class, "scheme", IScheme.class);
	/** The session opened for a context. */
	ContextParam SESSION = new ContextParam(IScheme.class, "session", ISession.class);
	ContextParam LOGON_TOKEN = new ContextParam(IScheme.class, "logon.token", String.class);
	ContextParam SERIALIZED_SESSION = new ContextParam(IScheme.class, "serialized.session", String.class);

	String getName();

	/**
	 * Returns the parameters that do not suit the scheme, each with the reason; empty when none.
	 */
	Map<ContextParam, Exception> check(ContextParams params);

	ISession createSession(ContextParams params);
}
