package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.service.rmi.RequestProcessor;
import com.torvevia.dsl.framework.session.AbstractSession;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionKey;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionType;

import java.net.URI;
import java.rmi.server.UID;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * MDS file system Session implementation for test purposes.
 * 
 */
public class FSSession extends AbstractSession {

	/** Default serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** Identifier of the native session map. */
	private static final String NATIVE_SESSION_MAP_IDENTIFIER = ""; //$NON-NLS-1$

	/**
	 * The authoring root path.
	 */
	private final transient String authoringRootPath;

	/**
	 * The publishing root path.
	 */
	private final transient String publishingRootPath;

	/** The native session of this session. */
	private FileNativeSession<String, Object> nativeSession;

    /**
     * Instantiates a new mDS file system session.
     *
     * @param sessionKey the session key
     * @param userName the logon token
     * @param defaultLocale the default locale
     * @param systemUri the system URI
     * @param sessionType the session type
     * @param manager the session manager
     * @param authoringRootPathValue the authoring root path value
     * @param publishingRootPathValue the publishing root path value
     */
	private FSSession(SessionKey sessionKey, String userName, Locale defaultLocale, URI systemUri, SessionType sessionType, SessionManager manager, String authoringRootPathValue, String publishingRootPathValue) {
		// The user name is passed twice; the null string and the zero fill the remaining
		// superclass arguments.
		super(sessionKey,
				userName,
				userName,
				(String) null,
				0,
				defaultLocale,
				systemUri,
				sessionType,
				manager);
		
		this.authoringRootPath = authoringRootPathValue;
		this.publishingRootPath = publishingRootPathValue;

		// Every session owns its own empty map, so native session data is never shared between
		// sessions.
		this.nativeSession = new FileNativeSession<String, Object>(NATIVE_SESSION_MAP_IDENTIFIER, new HashMap<String, Object>());
	}

	/**
	 * Factory method for creating a new session.
     * 
     * @param systemUri the system URI
	 * @param authoringRootPathValue the authoring root path value
	 * @param publishingRootPathValue the publishing root path value
     * @param defaultLocale the default locale
     * @param sessionManager the session manager
	 * @return the session
	 */
	public static ManagedSession newInstance(	URI systemUri,
											String authoringRootPathValue,
											String publishingRootPathValue,
											Locale defaultLocale, SessionManager sessionManager) {
		// This implementation is currently creating a pseudo-session
		// based on some static parameters and assigns those to the instance.
		SessionKey sessionKey = new AbstractSession.DefaultSessionKey(new UID());
		// The session type is built from the same scheme under which FSSessionContribution
		// registers the session provider, so the two must stay equal.
		SessionType sessionType = createSessionType(FSSessionContribution.URI_SCHEME, (String) null, (String) null);

		// A null system URI gives a null login token and user name instead of an exception.
		String loginToken = systemUri == null ? (String) null : systemUri.toString();
		
		FSSession session = new FSSession(sessionKey, loginToken, defaultLocale,
				systemUri, sessionType, sessionManager,
				authoringRootPathValue, publishingRootPathValue);

		// initialize() runs only after the constructor has set both root paths and the native
		// session.
		session.initialize();

		return session;
	}

    /**
     * Gets the session parameters.
     * 
     * @return the session parameters
     * @throws SessionException the session exception
     */
    public final SessionParameters getSessionParameters() throws SessionException {
    	// The parameters object comes from the session manager, and this method writes into it, so
    	// the returned object holds the root paths of whichever session called this most recently.
    	SessionParameters sessionParameters = getSessionManager().getSessionParameters();
    	
        SessionParameter authoringRootPathSessionParameter  = sessionParameters.getParameterByName("authoringRootPath");
        SessionParameter publishingRootPathSessionParameter = sessionParameters.getParameterByName("publishingRootPath");
       
        // Both parameters must already be defined by the manager; if the name lookup returns null,
        // this line fails with a NullPointerException.
        authoringRootPathSessionParameter.setValue(authoringRootPath);
        publishingRootPathSessionParameter.setValue(publishingRootPath);
 
        return sessionParameters;
    }

	//
	// NativeSession
	//

	/**
	 * Gets the native session of this Session.
	 *
	 * @return the native session
	 */
	public NativeSession getNativeSession() {
		return this.nativeSession;
	}

	/**
	 * Implementation of the {@code NativeSession} for the file system persistence.
	 *
	 * @param <K> the type of the keys
	 * @param <V> the type of the values in the underlying {@code Map} type
	 */
	private static final class FileNativeSession<K, V> implements NativeSession {

		/**
		 * The map identifier.
		 */
		private final transient String mapIdentifier;

		/** The map that is wrapped. */
		private final transient Map<K, V> map;

		/**
		 * Instantiates a new mDS file system native session.
		 *
		 * @param mapId the map id
		 * @param wrappedMap the wrapped map
		 */
		public FileNativeSession(String mapId, Map<K, V> wrappedMap) {
			this.mapIdentifier = mapId;
			this.map = wrappedMap;
		}

		/**
		 * @see com.torvevia.dsl.framework.session.SessionHandlerProvider#getSessionHandler(java.lang.Class)
		 */
		public <T> T getSessionHandler(Class<T> sessionHandler) {
			T returnT = null;

			// The handler is returned only when the requested type is this class or one of its
			// supertypes or interfaces; any other type gives null.
			if (sessionHandler.isAssignableFrom(getClass())) {
				returnT = sessionHandler.cast(this);
			}

			return returnT;
		}

		/**
		 * @see com.torvevia.dsl.framework.session.NativeSession#getPrincipalIdentifier()
		 */
		@Override
		public int getPrincipalIdentifier() {
			// The principal and request processor are not backed by anything in this file session
			// and throw when called.
			throw new UnsupportedOperationException();
		}

		/**
		 * @see com.torvevia.dsl.framework.session.NativeSession#getPrincipalName()
		 */
		public String getPrincipalName() {
			throw new UnsupportedOperationException();
		}

		/**
		 * @see com.torvevia.dsl.framework.session.NativeSession#getSessionManager()
		 */
		public SessionManager getSessionManager() {
			// The manager returned here is always the FSSessionManager singleton, not the manager
			// passed when the FSSession was created.
			return FSSessionManager.getInstance();
		}

		/**
		 * Gets the map identifier.
		 *
		 * @return the map identifier
		 */
		public String getMapIdentifier() {
			return this.mapIdentifier;
		}

		/**
		 * Gets the wrapped map.
		 *
		 * @return the wrapped map
		 */
		public Map<K, V> getMap() {
			return this.map;
		}

		/**
		 * @see com.torvevia.dsl.framework.session.NativeSession#getRequestProcessor()
		 */
		@Override
		public RequestProcessor getRequestProcessor() {
			throw new UnsupportedOperationException();
		}
	}

}
