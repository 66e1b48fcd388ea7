package com.sap.sl.sdk.session.cms;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.ISessionToken;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.sap.sl.sdk.session.AbstractBridgeSessionManager;
import com.sap.sl.sdk.session.util.CmsSessionHelper;
import com.sap.sl.sdk.session.util.CmsSessionHelper.ConnectionMode;
import com.sap.sl.sdk.session.util.CommonSessionHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Session manager of the bridged CMS sessions of one scheme (deployment) and connection mode: a
 * session is opened on the repository server through the SDK session service of the scheme, and
 * its SDK context becomes the native session of a {@link BridgeCmsSession}.
 */
abstract class AbstractBridgeCmsSessionManager extends AbstractBridgeSessionManager {

	/**
	 * Subclasses declare their own identifier as well.
	 */
	private static final long serialVersionUID = 1L;

	/** Scheme of the system URI of the sessions. */
	private static final String CMS_SCHEME = "cms";

	/**
	 * Transient, so a deserialized manager holds null here.
	 */
	private final transient IScheme bridgeScheme;
	private final String deployment;
	private final ConnectionMode connectionMode;

	/**
	 * The scheme, deployment and connection mode are fixed for the life of the manager.
	 */
	protected AbstractBridgeCmsSessionManager(String resourceName, IScheme bridgeScheme, String deployment, ConnectionMode connectionMode) {
		super(resourceName);
		this.bridgeScheme = bridgeScheme;
		this.deployment = deployment;
		this.connectionMode = connectionMode;
	}

	/**
	 * Logs on to the repository server with the host, user name, password and authentication mode
	 * parameters (their defaults where unset).
	 */
	public ManagedSession createSession(SessionParameters sessionParameters, Locale defaultLocale) throws SessionException {
		// Each name must be present in the given parameters. The shown parameter set throws
		// SessionParameterMissingException for an unknown name.
		String host = valueOf(sessionParameters.getParameterByName(CmsSessionParameter.HOST));
		String userName = valueOf(sessionParameters.getParameterByName(CmsSessionParameter.USER_NAME));
		String password = valueOf(sessionParameters.getParameterByName(CmsSessionParameter.PASSWORD));
		String authMode = valueOf(sessionParameters.getParameterByName(CmsSessionParameter.AUTH_MODE));

		// A new server session is opened first, then an SDK context is built on its token. The
		// managed session is then found or created under the identifier of that SDK session.
		ISessionToken sessionToken = CmsSessionHelper.createServerSession(bridgeScheme, connectionMode, host, userName, password, authMode, null);
		IContext bridgeContext = CommonSessionHelper.createContextWithSessionToken(sessionToken, defaultLocale);

		return createByBridgeContext(sessionToken, bridgeContext, defaultLocale);
	}

	private static String valueOf(SessionParameter sessionParameter) {
		// Only null falls back to the default; an explicitly set empty value is kept.
		return sessionParameter.getValue() == null ? sessionParameter.getDefaultValue() : sessionParameter.getValue();
	}

	/**
	 * Sessions are opened with credentials or resumed from a logon token, not from a URI.
	 */
	public ManagedSession createByUri(URI systemUri, Locale defaultLocale) throws SessionException {
		// Always throws, whatever the URI.
		throw new UnsupportedOperationException();
	}

	/**
	 * The native session gives the SDK context and session token of the managed session.
	 */
	@Override
	public ManagedSession createByNativeSession(NativeSession nativeSession, Locale defaultLocale) throws SessionException {
		// The token and the context are both read from the native session, and the rest is left to
		// createByBridgeContext.
		return createByBridgeContext(nativeSession.getSessionHandler(ISessionToken.class), nativeSession.getSessionHandler(IContext.class),
				defaultLocale);
	}

	/**
	 * The logon token is the identifier of the SDK session of the context; the managed session
	 * already known under it is returned.
	 */
	@Override
	public ManagedSession createByBridgeContext(final ISessionToken sessionToken, final IContext bridgeContext, Locale defaultLocale)
			throws SessionException {
		// Without the SDK session shared in the context, no logon token can be derived, so nothing
		// is created.
		ISession bridgeSession = (ISession) CoreContext.getSharedData(bridgeContext, IScheme.SESSION);
		if (bridgeSession == null) {
			throw new SessionException.NativeSessionMissingException();
		}
		// Two contexts of the same SDK session give the same logon token, and so the same managed
		// session.
		final String logonToken = String.valueOf(bridgeSession.getID());
		// The URI is built before the builder, so a token that cannot form a URI fails before any
		// session is created.
		final URI systemUri = toSystemUri(logonToken);

		return createManagedSession(new AbstractManagedSessionBuilder(this, logonToken, defaultLocale) {
			public ManagedSession createManagedSession() throws SessionException {
				// An existing session is reused, and the context passed in is then not used.
				ManagedSession session = getSessionByLogonToken();
				if (session == null) {
					session = BridgeCmsSession.newInstance(sessionToken, bridgeContext, bridgeScheme, deployment, logonToken, null,
							getDefaultLocale(), systemUri, getSessionManager());
					// The new session is registered under its own key, so later calls with the
					// same token find it.
					addSessionByLogonToken(session.getKey(), session);
				}
				return session;
			}
		});
	}

	/**
	 * Resumes the repository server session of the logon token in a new SDK context.
	 */
	@Override
	protected final ManagedSession createByLogonTokenInternal(String logonToken, Locale defaultLocale) throws SessionException {
		return createBySerializedSessionInternal(null, logonToken, defaultLocale);
	}

	/**
	 * Resumes the repository server session of the serialized session (or else of the logon
	 * token) in a new SDK context.
	 */
	@Override
	protected final ManagedSession createBySerializedSessionInternal(String serializedSession, String logonToken, Locale defaultLocale)
			throws SessionException {
		// At least one of the two is needed to resume a session.
		if (logonToken == null && serializedSession == null) {
			throw new SessionException.LogonTokenMissingException();
		}
		IContext bridgeContext = CommonSessionHelper.createContextWithSessionData(bridgeScheme, logonToken, serializedSession, defaultLocale);
		// With no logon token, the serialized session becomes the token and also the system URI.
		String token = logonToken != null ? logonToken : serializedSession;

		// No session token is passed, since no new server session is opened. Unlike
		// createByBridgeContext, the result is not looked up or registered by logon token here.
		return BridgeCmsSession.newInstance(null, bridgeContext, bridgeScheme, deployment, token, serializedSession, defaultLocale,
				toSystemUri(token), this);
	}

	private static URI toSystemUri(String logonToken) throws SessionException {
		try {
			// The token becomes the scheme-specific part, with characters that are illegal in a
			// URI quoted. For example, "abc" gives "cms:abc".
			return new URI(CMS_SCHEME, logonToken, null);
		} catch (URISyntaxException eURISyntax) {
			// The token is kept in the exception.
			throw new SessionException.InvalidLogonTokenException(logonToken, eURISyntax);
		}
	}

	public SessionParameters getSessionParameters() {
		// Each call returns a new set with unset values, so values entered for one logon do not
		// carry into another.
		return new CmsSessionParameters();
	}

	/**
	 * A parameter of the logon to the repository server.
	 */
	private static final class CmsSessionParameter implements SessionParameter {

		static final String HOST = "host";
		static final String USER_NAME = "userName";
		static final String PASSWORD = "password";
		static final String AUTH_MODE = "authMode";

		private final String name;
		private final String displayName;
		private final String defaultValue;
		private final boolean required;
		/**
		 * Starts as null, so valueOf uses the default until a value is set.
		 */
		private String value;

		CmsSessionParameter(String name, String displayName, String defaultValue, boolean required) {
			this.name = name;
			this.displayName = displayName;
			this.defaultValue = defaultValue;
			this.required = required;
		}

		public String getName() {
			return name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public String getDefaultValue() {
			return defaultValue;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public boolean isRequired() {
			return required;
		}
	}

	/**
	 * The host, user name, password and authentication mode parameters, each without a value.
	 */
	private static final class CmsSessionParameters implements SessionParameters {

		/**
		 * Transient, so a deserialized set holds a null list.
		 */
		private final transient List<SessionParameter> parameters = new ArrayList<SessionParameter>();

		CmsSessionParameters() {
			// The list order is host, user name, password, authentication mode. Only the password
			// is not required.
			parameters.add(new CmsSessionParameter(CmsSessionParameter.HOST, "Host", "localhost:6400", true));
			parameters.add(new CmsSessionParameter(CmsSessionParameter.USER_NAME, "User Name", "Administrator", true));
			parameters.add(new CmsSessionParameter(CmsSessionParameter.PASSWORD, "Password", "", false));
			parameters.add(new CmsSessionParameter(CmsSessionParameter.AUTH_MODE, "Authentication Mode", "secEnterprise", true));
		}

		public List<SessionParameter> getParameters() {
			return parameters;
		}

		/**
		 * Linear search by exact, case-sensitive name. An unknown name throws instead of returning
		 * null.
		 */
		public SessionParameter getParameterByName(String name) throws SessionException.SessionParameterMissingException {
			for (SessionParameter parameter : parameters) {
				if (parameter.getName().equals(name)) {
					return parameter;
				}
			}
			throw new SessionException.SessionParameterMissingException(name);
		}

		public String getParameterValueByName(String name) throws SessionException.SessionParameterMissingException {
			return getParameterByName(name).getValue();
		}

		public void setParameterValueByName(String name, String value) throws SessionException.SessionParameterMissingException {
			getParameterByName(name).setValue(value);
		}
	}
}
