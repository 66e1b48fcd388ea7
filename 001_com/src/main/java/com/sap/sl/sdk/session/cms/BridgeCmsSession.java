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
 * A CMS session bridging an enterprise session and its SDK application context.
 *  
 */
public class BridgeCmsSession extends AbstractSession {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Session property keys under which newInstance stores the preferred viewing locale and the
     * database user; the empty value stands in for a principal name or database user that could
     * not be determined.
     */
    private static final String PVL_SESSION_PROPERTY = "PVL";
    private static final String DBUSER_SESSION_PROPERTY = "DBUSER";
    private static final String EMPTY_PROPERTY_VALUE = "";
    
	/**
	 * The native session is transient, so a deserialized copy never carries it; the scheme is
	 * kept so that readResolve swaps that copy for the live session held by its session manager.
	 */
	private final transient BridgeNativeSession bridgeNativeSession;
	private final IScheme bridgeScheme;
	
	private BridgeCmsSession(SessionKey sessionKey, ISessionToken bridgeSessionToken, IContext bridgeContext, IScheme bridgeScheme, String logonToken, String serializedSession,
		String principalName, int principalIdentifier, Locale principalLocale, URI systemUri, SessionType sessionType,
		SessionManager sessionManager) {

		// Creates a new CMS session object belonging to the supplied session manager.
		super(sessionKey, logonToken, serializedSession, principalName, principalIdentifier, principalLocale, systemUri, sessionType, sessionManager);		
		// The native session wraps the token and context directly; every enterprise-session lookup
		// goes back through the context's shared data, so it reflects the context's current state.
		bridgeNativeSession = new BridgeNativeSession(bridgeSessionToken, bridgeContext);	
		this.bridgeScheme = bridgeScheme;
	}	
	
	/**
	 * Creates a new bridge CMS session instance. This method is to be invoked
	 * by the associated bridge CMS session manager whenever it creates a new
	 * CMS session.
	 * 
	 * @param bridgeSessionToken The session token.
	 * @param bridgeContext The session context.
	 * @param bridgeScheme The session scheme.
	 * @param deployment The session deployment.
	 * @param logonToken The associated logon token.
	 * @param serializedSession The associated serialized session.
	 * @param defaultLocale The locale to utilize as a default.
	 * @param systemUri The session system URI.
	 * @param sessionManager The owning session manager.
	 * @return The new bridge CMS session.
	 * @throws SessionException (May be thrown addressing session parameter retrieval.)
	 * @throws SessionException.LogonTokenMissingException (May be thrown addressing session creation.) 
	 * @throws SessionException.PrincipalNotFoundException (May be thrown addressing principal parameter determination.)
	 */
	protected static final ManagedSession newInstance(ISessionToken bridgeSessionToken, IContext bridgeContext, IScheme bridgeScheme, String deployment, String logonToken, String serializedSession, Locale defaultLocale, URI systemUri,
			 SessionManager sessionManager) throws SessionException {

		/*
		 * Identifies the principal associated with the logon token, or raises an
		 * exception upon encountering a null logon token.
		 */
		if (logonToken == null) {
			// A null token is rejected before any enterprise lookup, so no session object is
			// built.
			throw new SessionException.LogonTokenMissingException();
		}

        final String principalName;
        final int principalIdentifier;
        Locale principalLocale;
        Locale preferredViewingLocale;
        String dbUser;

        // This lookup yields null when the context lacks a shared SESSION entry, so such a
        // context takes the null branch below.
        final IEnterpriseSession enterpriseSession = getEnterpriseSession(bridgeContext);
        // With no enterprise session, the principal is anonymous: empty name, identifier 0, and
        // locales taken from the supplied default or the JVM default.
        if (enterpriseSession == null) {
        	// Use the default locale to derive settings.
            principalName = EMPTY_PROPERTY_VALUE;
            principalIdentifier = 0;          
            principalLocale = (defaultLocale == null) ? Locale.getDefault() : defaultLocale;
            preferredViewingLocale = principalLocale;
            dbUser = EMPTY_PROPERTY_VALUE;            
        }
        else {
			// Only failure to read the user info, id or name aborts creation; the locale,
			// viewing-locale and DBUSER lookups each fall back on their own.
			try {
				final IUserInfo userInfo = enterpriseSession.getUserInfo();
				principalIdentifier = userInfo.getUserID();
				principalName = userInfo.getUserName();
				
				/*
				 * Derives various remaining settings from the principal. Missing settings
				 * default to an alternative. 
				 */
				try {
					// The lookups run in order: a failed viewing-locale lookup falls back to the
					// principal locale, which may itself already be a fallback.
					principalLocale = userInfo.getLocale();					
				}
				catch (SDKException eSDK) {
					principalLocale = (defaultLocale == null) ? Locale.getDefault() : defaultLocale;
				}
				
				try {
					preferredViewingLocale = userInfo.getPreferredViewingLocale();
				}
				catch (SDKException eSDK) {
					preferredViewingLocale = principalLocale;					
				}
				
				try {
					// The same DBUSER key names both the secondary credential read here and the
					// session property stored below.
					dbUser = userInfo.getSecondaryCredentialEx(DBUSER_SESSION_PROPERTY);
				}
				catch (SDKException eSDK) {
					dbUser = EMPTY_PROPERTY_VALUE;
				}						
			} 
			catch (SDKException eSDK) {
				// The failure is logged here before rethrowing, because callers receive only the
				// wrapped exception.
				final SessionException error = new SessionException.PrincipalNotFoundException(eSDK);
				getStaticLogger().logError(error);
				throw error;
			}        	
        }

		// Initializes a session key from a freshly generated unique identifier.
		SessionKey sessionKey = new AbstractSession.DefaultSessionKey(new UID());

		// Initializes a new managed CMS session instance from the computed parameters.
		final SessionType sessionType = createSessionType("cms", deployment, null);
		
		// A fresh UID per call means two sessions built from the same logon token still get
		// distinct keys.
		final BridgeCmsSession session = new BridgeCmsSession(sessionKey, bridgeSessionToken, bridgeContext, bridgeScheme, logonToken, serializedSession, principalName,
			principalIdentifier, principalLocale, systemUri, sessionType, sessionManager);
		
		// Initializes the session for general use.
		session.initialize();

		/*
		 * Pushes the preferred viewing locale value to be associated with the session.
		 * Pushes the DBUSER session property as well.
		 */
		session.getSessionProperties().putSessionProperty(PVL_SESSION_PROPERTY, preferredViewingLocale);
		// Properties are pushed after initialize(), which suggests the property store is ready
		// only once initialization has run.
		session.getSessionProperties().putSessionProperty(DBUSER_SESSION_PROPERTY, dbUser);
		
		return session;
	}
	
	/**
	 * The manager's parameter object is filled in place, with host, user name and authentication
	 * mode added only when an enterprise session is present; an SDK failure surfaces as
	 * RequestProcessorNotFoundException.
	 */
	@Override
	public final SessionParameters getSessionParameters() throws SessionException {
		// Retrieves the default session parameters associated with our session manager.
		final SessionParameters sessionParameters = getSessionManager().getSessionParameters();
		
		final IEnterpriseSession enterpriseSession = getEnterpriseSession(getNativeSession());
		if (enterpriseSession != null) {
			// Incorporate some additional session parameters.
			sessionParameters.setParameterValueByName("host", enterpriseSession.getCMSName());
						
			try {
				final IUserInfo userInfo = enterpriseSession.getUserInfo();

				sessionParameters.setParameterValueByName("userName", userInfo.getUserName());
				sessionParameters.setParameterValueByName("authMode", userInfo.getAuthenMethod());
			}
			catch (SDKException eSDK) {
				throw new SessionException.RequestProcessorNotFoundException(eSDK);
			}					
		}

		return sessionParameters;
	}
	
	@Override
	public final NativeSession getNativeSession() throws SessionException {
		// Holds the read lock so the readiness check and the context check see a consistent state
		// against concurrent release or passivation.
		readLock();
		try {
			// Ensures that we are existent (*i.e.* active) and non-disposed.
			assertReady();
			
			/* 
			 * Verifies that the internal bridge native CMS session contains an
			 * application context.
			 */
			if (bridgeNativeSession.getSessionHandler(IContext.class) == null) {
				// A bridge session without an application context counts as having no native
				// session.
				throw new SessionException.NativeSessionMissingException();
			}	
		
			return bridgeNativeSession;
		}
		finally {
			// Allow contemporaneous read access.
			readUnlock();
		}
	}
		
	/**
	 * Both logoff steps are skipped once the session is closed, so a second call does nothing.
	 */
	@Override
	public final void logoff() {
		// Gracefully releases internal resources.
		if (!isClosed()) {
			super.logoff();
			release();
		}
	}
		
	/**
	 * Releases internal CMS session resources and updates the tracked resource
	 * lifecycle state.
	 * <p>
	 * Releases internal native session resources if such exist: the enterprise
	 * session is logged off, and the application context and server session are
	 * destroyed.
	 */
	@Override
	protected final void release() {
		// Ensures that we are non-disposed (*i.e.* active or passivated).
		if (!isClosed()) {			
			// If the native session cannot be obtained, the error is logged and only the base
			// release runs, leaving the server-side session untouched.
			NativeSession nativeSession = null;
			
			try {
				nativeSession = getNativeSession();
			}
			catch (SessionException eSession) {
				// Should always exist.
				getLogger().logError(eSession);					
			}
			
			// Associated BOE session.
			if (nativeSession != null) {				
				/*
				 * Determines the associated CMS session, and logs it off to remove the server-side
				 * representation.
				 */
				IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
				// The enterprise session is logged off before the context is destroyed, because
				// the enterprise session is reached through the context.
				if (enterpriseSession != null) {
					enterpriseSession.logoff();
				}
				
				IContext bridgeContext = nativeSession.getSessionHandler(IContext.class);
				ISessionToken sessionToken = nativeSession.getSessionHandler(ISessionToken.class);
				CommonSessionHelper.destroyContextAndCloseServerSession(bridgeScheme, bridgeContext, sessionToken);
			}			
				
			// Base release runs last, after the native resources have been dealt with.
			super.release();
		}
	}
	
	/**
	 * Returns null when the context holds no session, unlike the nested class's lookup, which
	 * fails in that case.
	 */
	protected static IEnterpriseSession getEnterpriseSession(NativeSession nativeSession) {
		IContext bridgeContext = nativeSession.getSessionHandler(IContext.class);
		return getEnterpriseSession(bridgeContext);
	}
	
	protected static IEnterpriseSession getEnterpriseSession(IContext bridgeContext) {
		ISession bridgeSession = (ISession) CoreContext.getSharedData(bridgeContext, IScheme.SESSION);
		return (bridgeSession == null) ? null : (IEnterpriseSession) bridgeSession.getAdapter(IEnterpriseSession.class);
	}
	
	/**
	 * Passivates logical session representation. The application context, thus
	 * representing the server-side logical session, is not serialized.
	 * @param outStream The output stream to use for writing state data.
	 * @throws IOException Upon serialization failure. 
	 */
	@SuppressWarnings("unused")
	private final void writeObject(ObjectOutputStream outStream) throws IOException {
		// Block contemporaneous access.
		writeLock();
		
		// On success the state machine records passivation; on an IO failure it records
		// corruption, and the error is logged and rethrown as a passivation exception.
		try {
			outStream.defaultWriteObject();
			getResourceFiniteStateMachine().resourcePassivated();
		} 
		catch (IOException eIO) {
			getResourceFiniteStateMachine().resourceCorrupted();
			final ResourcePassivationException error = new ResourcePassivationException(getName(), eIO);
			getLogger().logError(error);
			throw error;
		} 
		finally {
			// Allow contemporaneous access again.
			writeUnlock();
		} 
	}
	
	/**
	 * Recovers the session object through the associated session manager using the session
	 * key.
	 * <p>
	 * The session manager is chosen by the deployment scheme: the in-process manager for
	 * the in-process scheme, the OCCA manager otherwise.
	 * @return The read-resolved owning managed session.
	 * @throws ObjectStreamException Upon de-serialization failure.
	 */
	@SuppressWarnings("unused")
	private final Object readResolve() throws ObjectStreamException {
		
		/*
		 * Recover the managed session through our associated session manager using the
		 * session key.
		 */
		final ManagedSession session;
		
		try {
			SessionManager manager;
			// The scheme must match the one used at creation so the key lookup searches the
			// manager that registered this session.
			if (CmsInprocScheme.SCHEME.equals(bridgeScheme)) {
				manager = BridgeCmsInprocSessionManager.getInstance();
			}
			else {
				manager = BridgeCmsOccaSessionManager.getInstance();				
			}
			
			// The key is the only state relied on after deserialization; the returned object is
			// the live managed session, not this copy.
			session = manager.findByKey(getKey());
		} 
		catch (SessionException eSession) {
			final ResourceActivationException error = new ResourceActivationException(getName(), eSession);
			getLogger().logError(error);
			throw error;
		}
		
		// Manually transitions the recovered managed session back into an active state.
		((BridgeCmsSession) session).getResourceFiniteStateMachine().resourceActivated();			
				
		return session;
	}
	
	/**
	 * A native session encapsulates session/service-specific session objects making
	 * them available to clients.
	 */
	private static final class BridgeNativeSession implements NativeSession {
		
		/**
		 * These fields hold the live handles and are not serialized with the owning session.
		 */
		private final transient ISessionToken bridgeSessionToken;
		private final transient IContext bridgeContext;
		
		public BridgeNativeSession(ISessionToken bridgeSessionToken, IContext bridgeContext) {
			this.bridgeSessionToken = bridgeSessionToken;
			this.bridgeContext = bridgeContext;
		}
		
		/**
		 * Any type other than the enterprise session, token or context yields null; an
		 * enterprise-session request also yields null if the context has no shared SESSION entry.
		 */
		@Override
		public <T> T getSessionHandler(Class<T> sessionHandlerClass) {
			final T sessionHandler;
			
			if (IEnterpriseSession.class.isAssignableFrom(sessionHandlerClass)) {
				sessionHandler = sessionHandlerClass.cast(BridgeCmsSession.getEnterpriseSession(bridgeContext));
			}
			else if (ISessionToken.class.isAssignableFrom(sessionHandlerClass)) {
				sessionHandler = sessionHandlerClass.cast(bridgeSessionToken);
			}			
			else if (IContext.class.isAssignableFrom(sessionHandlerClass)) {
				sessionHandler = sessionHandlerClass.cast(bridgeContext);
			}
			else {
				sessionHandler = null;
			}
						
			return sessionHandler;
		}
		
		@Override
		public int getPrincipalIdentifier() throws SessionException.PrincipalNotFoundException {
			final IEnterpriseSession enterpriseSession = getEnterpriseSession();
			
			try {
				final IUserInfo userInfo = enterpriseSession.getUserInfo();
				return userInfo.getUserID();
			} 
			catch (SDKException eSDK) {
				throw new SessionException.PrincipalNotFoundException(eSDK);
			}
		}
		
		@Override
		public String getPrincipalName() throws SessionException.PrincipalNotFoundException {
			final IEnterpriseSession enterpriseSession = getEnterpriseSession();
			
			try {
				final IUserInfo userInfo = enterpriseSession.getUserInfo();
				return userInfo.getUserName();
			} 
			catch (SDKException eSDK) {
				throw new SessionException.PrincipalNotFoundException(eSDK);
			}
		}
		
		@Override
		public SessionManager getSessionManager() {
			// The scheme is read from the context's shared data here, whereas the outer session
			// uses the scheme it was given at construction.
			final IScheme bridgeScheme = (IScheme) CoreContext.getSharedData(bridgeContext, IScheme.KEY);
			SessionManager manager;
			
			if (CmsInprocScheme.SCHEME.equals(bridgeScheme)) {
				manager = BridgeCmsInprocSessionManager.getInstance();
			}
			else {
				manager = BridgeCmsOccaSessionManager.getInstance();				
			}

			return manager;
		}
		
		@Override
		public RequestProcessor getRequestProcessor() throws SessionException.RequestProcessorNotFoundException {
			final IEnterpriseSession enterpriseSession = getEnterpriseSession();
			
			try {
				// Of these service names, only the request processor is used in this class.
				return (RequestProcessor) enterpriseSession.getService(MoreServiceNames.OCA_REQUEST_PROC);
			} 
			catch (SDKException eSDK) {
				throw new SessionException.RequestProcessorNotFoundException(eSDK);
			}
		}
		
		public static IEnterpriseSession getEnterpriseSession(IContext bridgeContext) {
			ISession bridgeSession = (ISession) CoreContext.getSharedData(bridgeContext, IScheme.SESSION);
			return (IEnterpriseSession) bridgeSession.getAdapter(IEnterpriseSession.class);
		}
		
		private IEnterpriseSession getEnterpriseSession() {			
			return getEnterpriseSession(bridgeContext);
		}
		
		/**
		 * A collection of additional service names and server kinds of utility for references
		 * to remaining remote services.
		 */
		private static final class MoreServiceNames {
			
			public static final String OCA_REMOTING_SERVICE = "MDSRemotingService";
			public static final String OCA_REMOTING_SERVER_KIND = "MDSRemotingServer";
			public static final String OCA_REQUEST_PROC = "RequestProcessor";
			public static final String OCA_INFOSTORE = "InfoStore";
		}
	}
}
