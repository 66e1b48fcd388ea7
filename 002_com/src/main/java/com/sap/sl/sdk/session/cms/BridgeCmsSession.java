package com.sap.sl.sdk.session.cms;

import com.torvevia.dsl.commons.resource.ResourceActivationException;
import com.torvevia.dsl.commons.resource.ResourcePassivationException;
import com.torvevia.dsl.framework.service.rmi.RequestProcessor;
import com.torvevia.dsl.framework.session.AbstractSession;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionKey;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionType;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.ISessionToken;
import com.torvevia.sdk.core.session.cms.CmsInprocScheme;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.sap.sl.sdk.session.util.CommonSessionHelper;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.net.URI;
import java.rmi.server.UID;
import java.util.Locale;

/**
 * Session bound to a bridge token, context and scheme. The token and context are transient, so
 * serialization only carries the key and the scheme; readResolve swaps the copy for the live
 * instance held by the matching session manager.
 */
public class BridgeCmsSession extends AbstractSession 
{
	private static final long serialVersionUID = 1L;
	
	/** Property-name for preferred viewing locale for principal */
	private static final String PVL_SESSION_PROPERTY = "PVL";
	
	/** Property-name for optional secondary credential */
	private static final String DBUSER_SESSION_PROPERTY = "DBUSER";
	
	/** Empty string */
	private static final String EMPTY_PROPERTY_VALUE = "";
	
	/** Un-serializable native session wrapping the bridge session token and context. 
	 * Serialization of session data across different session managers is
	 * managed when session is re-constituted through resource activation. */
	private final transient BridgeNativeSession bridgeNativeSession;
	
	/** Session scheme (cms inproc or cms occa), serialized so that readResolve finds the manager */
	private final IScheme bridgeScheme;
	
	/** Constructor
	 * @param sessionKey the session key (unique within session type)
	 * @param bridgeSessionToken the bridge session token
	 * @param bridgeContext the bridge context
	 * @param bridgeScheme the bridge scheme (cms inproc or cms occa)
	 * @param logonToken the logon token
	 * @param serializedSession the serialized session
	 * @param principalName the name of the session's principal
	 * @param principalIdentifier the identifier of the session's principal
	 * @param principalLocale the locale of the session's principal
	 * @param systemUri URI of the CMS
	 * @param sessionType the session type
	 * @param sessionManager the session manager that will manage this session*/
	private BridgeCmsSession(
			SessionKey sessionKey,
			ISessionToken bridgeSessionToken, IContext bridgeContext,
			IScheme bridgeScheme, 
			String logonToken, String serializedSession,
			String principalName, int principalIdentifier, Locale principalLocale, 
			URI systemUri, SessionType sessionType, SessionManager sessionManager) 
	{
		// The superclass keeps the identity data; the bridge objects are held here only, wrapped
		// so getNativeSession can hand them out as one handle.
		super(sessionKey, logonToken, serializedSession, principalName, principalIdentifier, principalLocale, systemUri, sessionType, sessionManager);
		bridgeNativeSession = new BridgeNativeSession(bridgeSessionToken, bridgeContext);
		this.bridgeScheme = bridgeScheme;
	}
	/** Create and initialize a session for the given bridge context. */
	protected static final ManagedSession newInstance(
			ISessionToken bridgeSessionToken, IContext bridgeContext,
			IScheme bridgeScheme, String deployment,
			String logonToken, String serializedSession, Locale defaultLocale, URI systemUri, 
			SessionManager sessionManager) 
	throws SessionException 
	{
		// A missing logon token fails before any enterprise-session lookup or key creation, so no
		// half-built session is left behind.
		if (logonToken == null) 
		{
			throw new SessionException.LogonTokenMissingException();
		}
		
		String principalName;
		int principalIdentifier;
		Locale principalLocale;
		Locale preferredViewingLocale;
		String dbUser;
		
		// Null when the context holds no bridge session, as this variant checks for that; the
		// nested variant would throw instead.
		final IEnterpriseSession enterpriseSession = getEnterpriseSession(bridgeContext);
		
		// Without an enterprise session the principal is anonymous: empty name, identifier 0, and
		// the caller's locale or the JVM default.
		if (enterpriseSession == null) 
		{
			// go with defaults 
			principalName = EMPTY_PROPERTY_VALUE;
			principalIdentifier = 0;
			principalLocale = defaultLocale == null ? Locale.getDefault() : defaultLocale;
			preferredViewingLocale = principalLocale;
			dbUser = EMPTY_PROPERTY_VALUE;
		} 
		else 
		{
			IUserInfo userInfo;
			try 
			{
				userInfo = enterpriseSession.getUserInfo();
				principalIdentifier = userInfo.getUserID();
				principalName = userInfo.getUserName();
			} 
			catch (SDKException eSDK) 
			{
				// Identity is required, so failing to read the user id or name aborts creation,
				// while locale and secondary credential below fall back quietly.
				final SessionException error = new SessionException.PrincipalNotFoundException(eSDK);
				getStaticLogger().logError(error);
				throw error;
			}
			try 
			{ 
				principalLocale = userInfo.getLocale();
			} 
			catch (SDKException eSDK) 
			{
				principalLocale = defaultLocale == null ? Locale.getDefault() : defaultLocale;
			}
			try 
			{ 
				preferredViewingLocale = userInfo.getPreferredViewingLocale(); 
			} 
			catch (SDKException eSDK)
			{
				// Falls back to the principal locale, which may itself be a fallback, so PVL is
				// never left unset.
				preferredViewingLocale = principalLocale;
			}
			// optional secondary credential
			try
			{
				dbUser = userInfo.getSecondaryCredentialEx(DBUSER_SESSION_PROPERTY);
			}
			catch (SDKException eSDK)
			{
				dbUser = EMPTY_PROPERTY_VALUE;
			}
		}
		// A fresh UID makes each key unique, so two logons with the same token still become
		// separate managed sessions.
		final SessionKey sessionKey = new DefaultSessionKey(new UID());
		final SessionType sessionType = createSessionType("cms", deployment, (String) null);
		final BridgeCmsSession session = new BridgeCmsSession(sessionKey, 
				bridgeSessionToken,bridgeContext,bridgeScheme,
				logonToken, serializedSession, 
				principalName, principalIdentifier, principalLocale,
				systemUri,
				sessionType, sessionManager);
		// Properties are stored only after initialize, on the assumption that the property store
		// is ready from that point.
		session.initialize();
		session.getSessionProperties().putSessionProperty(PVL_SESSION_PROPERTY, preferredViewingLocale);
		session.getSessionProperties().putSessionProperty(DBUSER_SESSION_PROPERTY, dbUser);
		return session;
	}
	// javadoc: see super-class
	@Override
	public final SessionParameters getSessionParameters() throws SessionException 
	{
		// The manager's parameters are filled with host, user name and auth mode; with no
		// enterprise session they are returned unchanged.
		final SessionParameters sessionParameters = getSessionManager().getSessionParameters();
		final IEnterpriseSession enterpriseSession = getEnterpriseSession(getNativeSession());
		if (enterpriseSession != null) 
		{		
			sessionParameters.setParameterValueByName("host", enterpriseSession.getCMSName());
			try 
			{
				final IUserInfo userInfo = enterpriseSession.getUserInfo();
				sessionParameters.setParameterValueByName("userName", userInfo.getUserName());				
				sessionParameters.setParameterValueByName("authMode", userInfo.getAuthenMethod());				
			} 
			catch (SDKException eSDK) 
			{
				// A user-info failure is reported as RequestProcessorNotFoundException, so callers
				// catching that type also see it here.
				throw new SessionException.RequestProcessorNotFoundException(eSDK);
			}
		}
		return sessionParameters;
	}
	// javadoc: see super
	@Override
	public final NativeSession getNativeSession() throws SessionException 
	{
		// The read lock keeps the readiness check and the return atomic against writers such as
		// writeObject.
		readLock();
		try 
		{
			assertReady();
			// A session rebuilt without its transient fields, or one given a null context, has no
			// context and is treated as having no native session.
			if (bridgeNativeSession.getSessionHandler(IContext.class) == null)
			{
				throw new SessionException.NativeSessionMissingException();
			}
			return bridgeNativeSession;
		} 
		finally 
		{
			readUnlock();
		}
	}
	/* javadoc: see super-class */
	@Override
	protected final void release() 
	{
		// Guarded by isClosed so that logoff followed by release, or a repeated release, does not
		// log off or destroy the context twice.
		if (!isClosed()) {
			NativeSession nativeSession = null;
			try { 
				// A failed lookup is logged but not rethrown, so super.release still runs and the
				// session is marked closed.
				nativeSession = getNativeSession(); 
			} catch (SessionException eSession) { 
				getLogger().logError(eSession);
			}
			if (nativeSession != null)
			{
				final IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
				if (enterpriseSession != null) 
				{	
					try 
					{
						// Any Throwable is only logged, so context destruction and the closing
						// state change still happen.
						enterpriseSession.logoff();
					} 
					catch (Throwable t) 
					{
						getLogger().logWarn(t);
					}
				}
				final IContext bridgeContext = nativeSession.getSessionHandler(IContext.class);
				final ISessionToken sessionToken = nativeSession.getSessionHandler(ISessionToken.class);
				// destroy the context and close the server session
				CommonSessionHelper.destroyContextAndCloseServerSession(this.bridgeScheme,bridgeContext,sessionToken);
			}
			// indicate that resource has been closed
			super.release();
		}
	}
	/* javadoc: see super-class */
	@Override
	public final void logoff()
	{
		if (!isClosed())
		{				
			// The superclass logoff runs first, then release frees the bridge resources; release
			// is skipped if that already closed the session.
			super.logoff();
			release();
		}
	}
	/** Get the enterprise session associated with the given native session. */
	protected static IEnterpriseSession getEnterpriseSession(NativeSession nativeSession)
	{
		final IContext bridgeContext = nativeSession.getSessionHandler(IContext.class);
		return getEnterpriseSession(bridgeContext);
	}

	/** Get the enterprise session associated with the given bridge context. */
	protected static IEnterpriseSession getEnterpriseSession(IContext bridgeContext)
	{
		// Unlike BridgeNativeSession.getEnterpriseSession, this tolerates a context with no bridge
		// session and returns null.
		final ISession bridgeSession = (ISession)CoreContext.getSharedData(bridgeContext, IScheme.SESSION);
		final IEnterpriseSession enterpriseSession = bridgeSession == null ? 
				null : (IEnterpriseSession)bridgeSession.getAdapter(IEnterpriseSession.class);
				return enterpriseSession;
	}
	/** Passivate the session when it is serialized. */
	private final void writeObject(final ObjectOutputStream outStream) throws IOException
	{
		writeLock();
		try
		{
			outStream.defaultWriteObject();
			// Passivated is set only after defaultWriteObject succeeds; on an IOException the
			// state becomes corrupted instead.
			getResourceFiniteStateMachine().resourcePassivated();
		}
		catch (final IOException eIO)
		{
			getResourceFiniteStateMachine().resourceCorrupted();
			final ResourcePassivationException error = new ResourcePassivationException(getName(), eIO);
			getLogger().logError(error);
			throw error;
		}
		finally
		{
			writeUnlock();
		}
	}
	/** Re-activate a session based upon its session key */
	private final Object readResolve() throws ObjectStreamException
	{
		// re-acquire session from the session manager matching the scheme
		ManagedSession session;
		try 
		{
			// The scheme is serialized with the session, so an in-process session is looked up
			// in the in-process manager.
			final SessionManager manager = CmsInprocScheme.SCHEME.equals(bridgeScheme) ? 
					BridgeCmsInprocSessionManager.getInstance() :
						BridgeCmsOccaSessionManager.getInstance(); 
					session = manager.findByKey(getKey());
		} 
		catch (final SessionException eSession)
		{
			final ResourceActivationException error = new ResourceActivationException(getName(), eSession);
			getLogger().logError(error);
			throw error;
		}
		((BridgeCmsSession)session).getResourceFiniteStateMachine().resourceActivated();
		return session;
	}
	/** Native session implementation based on the bridge session token and context, 
	 * for use with legacy BO session managers. */
	private static final class BridgeNativeSession implements NativeSession
	{
		/** special-cased OCA service-names */
		private static final class MoreServiceNames
		{
			/** MDS remoting service */			
			public static final String OCA_REMOTING_SERVICE = "MDSRemotingService";
			/** MDS remoting kind */			
			public static final String OCA_REMOTING_SERVER_KIND = "MDSRemotingServer";
			/** Generic remoting service */			
			public static final String OCA_REQUEST_PROC = "RequestProcessor";
			/** Info-store service */
			public static final String OCA_INFOSTORE = "InfoStore";
		}
		/** Un-serializable from bridge session */
		private final transient ISessionToken bridgeSessionToken;
		/** Un-serializable from platform context */
		private final transient IContext bridgeContext;
		/**
		 * Constructor
		 * @param bridgeSessionToken the bridge session token
		 * @param bridgeContext the bridge context
		 */
		public BridgeNativeSession(ISessionToken bridgeSessionToken, IContext bridgeContext)
		{
			this.bridgeSessionToken = bridgeSessionToken;
			this.bridgeContext = bridgeContext;
		}
		// javadoc: see super-class
		@Override
		public <T> T getSessionHandler(Class<T> sessionHandlerClass)
		{
			T sessionHandler;
			if (IEnterpriseSession.class.isAssignableFrom(sessionHandlerClass))
			{
				// The outer helper tolerates a context with no bridge session and returns null.
				sessionHandler = sessionHandlerClass.cast(BridgeCmsSession.getEnterpriseSession(bridgeContext));
			}
			else if (ISessionToken.class.isAssignableFrom(sessionHandlerClass))
			{
				sessionHandler = sessionHandlerClass.cast(bridgeSessionToken);
			}
			else if (IContext.class.isAssignableFrom(sessionHandlerClass))
			{
				sessionHandler = sessionHandlerClass.cast(bridgeContext);
			}
			else
			{
				// Any type other than the three supported handler types gets null, not an
				// exception.
				sessionHandler = null;
			}
			return sessionHandler;
		}
		/* javadoc: see implemented class */
		public int getPrincipalIdentifier() throws SessionException.PrincipalNotFoundException 
		{
			final IEnterpriseSession enterpriseSession = this.getEnterpriseSession();
			try {
				final IUserInfo userInfo = enterpriseSession.getUserInfo();
				return userInfo.getUserID();
			}
			catch (SDKException eSDK) {
				throw new SessionException.PrincipalNotFoundException(eSDK);
			}
		}

		/* javadoc: see implemented class */
		public String getPrincipalName() throws SessionException.PrincipalNotFoundException 
		{
			final IEnterpriseSession enterpriseSession = this.getEnterpriseSession();
			try {
				final IUserInfo userInfo = enterpriseSession.getUserInfo();				
				return userInfo.getUserName();
			}
			catch (SDKException eSDK) {
				throw new SessionException.PrincipalNotFoundException(eSDK);
			}			
		}

		/* javadoc: see implemented class */
		public SessionManager	getSessionManager() 
		{
			// lookup corresponding session manager for this session type
			final IScheme bridgeScheme = (IScheme)CoreContext.getSharedData(bridgeContext, IScheme.KEY);
			// The scheme comes from the context's shared data, not the outer session's field, so
			// it still works when that field is unavailable.
			final SessionManager manager = CmsInprocScheme.SCHEME.equals(bridgeScheme) ? 
					BridgeCmsInprocSessionManager.getInstance() :
						BridgeCmsOccaSessionManager.getInstance();
					return manager;				
		}

		/* javadoc: see implemented class */
		public RequestProcessor getRequestProcessor() throws SessionException.RequestProcessorNotFoundException
		{
			final IEnterpriseSession enterpriseSession = this.getEnterpriseSession();
			try {
				// The service returned under this name is cast straight to RequestProcessor; any
				// other type throws ClassCastException, not the declared exception.
				return (RequestProcessor)enterpriseSession.getService(MoreServiceNames.OCA_REQUEST_PROC);
			} catch (SDKException eSDK) {
				throw new SessionException.RequestProcessorNotFoundException(eSDK);
			}			
		}
		/** Get the enterprise session associated with the given bridge context. */
		public static IEnterpriseSession getEnterpriseSession(IContext bridgeContext)
		{
			final ISession bridgeSession = (ISession)CoreContext.getSharedData(bridgeContext, IScheme.SESSION);
			return (IEnterpriseSession)bridgeSession.getAdapter(IEnterpriseSession.class);
		}
		/** Get the e-session for this native session */
		private IEnterpriseSession getEnterpriseSession() 
		{
			return BridgeNativeSession.getEnterpriseSession(bridgeContext);
		}				
	}	
}
