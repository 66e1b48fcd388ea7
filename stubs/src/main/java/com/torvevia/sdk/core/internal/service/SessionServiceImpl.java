// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the session service
// of a scheme.
package com.torvevia.sdk.core.internal.service;

import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.ISessionService;
import com.torvevia.sdk.core.session.ISessionToken;
import com.torvevia.sdk.core.session.cms.CmsScheme;
import com.torvevia.sdk.core.session.scheme.IScheme;

import java.util.Map;

/**
 * Opens a session of its scheme from settings keyed by context parameter name: the settings are
 * checked by the scheme (the first failure is thrown), then the scheme opens the session. The
 * token holds the parameters, the scheme and the session, so a context created from it uses that
 * session.
 */
final class SessionServiceImpl implements ISessionService {

	private final IScheme scheme;
	private final String connectionMode;

	/**
	 * A non-null connection mode is given to every session, whatever the settings say.
	 */
	SessionServiceImpl(IScheme scheme, String connectionMode) {
		this.scheme = scheme;
		this.connectionMode = connectionMode;
	}

	public ISessionToken create(Map<String, String> settings) {
		ContextParams params = new ContextParams();
		params.put(IScheme.KEY, scheme);
		for (Map.Entry<String, String> setting : settings.entrySet()) {
			params.put(ContextParam.forName(setting.getKey()), setting.getValue());
		}
		if (connectionMode != null) {
			params.put(CmsScheme.CONNECTION_MODE, connectionMode);
		}
		Map<ContextParam, Exception> invalid = scheme.check(params);
		if (invalid != null && !invalid.isEmpty()) {
			Exception failure = invalid.values().iterator().next();
			throw failure instanceof RuntimeException ? (RuntimeException) failure : new IllegalStateException(failure);
		}
		params.put(IScheme.SESSION, scheme.createSession(params));
		return new SessionToken(params);
	}

	public void close(ISessionToken token) {
		ISession session = (ISession) token.getContextParameters().getValue(IScheme.SESSION);
		if (session != null) {
			session.destroy();
		}
	}

	private static final class SessionToken implements ISessionToken {
		private static final long serialVersionUID = 1L;
		private final transient ContextParams params;

		SessionToken(ContextParams params) {
			this.params = params;
		}

		public ContextParams getContextParameters() {
			return params;
		}
	}
}
