package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.lang.EqualityHelper;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.resource.AbstractResource;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.internal.service.DefaultManagedServiceLocator;
import com.torvevia.dsl.framework.naming.DefaultNamingContext;
import com.torvevia.dsl.framework.naming.GenericNamingContext;
import com.torvevia.dsl.framework.naming.NamingException;
import com.torvevia.dsl.framework.security.SecurityProfile;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceLocator;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;

import java.io.Serializable;
import java.net.URI;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This abstract class implements common functionalities for all session classes
 * (managed and un-managed) specific to the DSL platform.
 * <p>
 * The following functionalities have been implemented:
 * <p>
 * <UL>
 * <LI>All general session properties are hold by this class, among which logon information.
 * <LI>A naming context implementation is embedded within this abstract class.
 * <LI>Event subscriptions/un-subscriptions.
 * <LI>Close event broadcast to all subscribed listeners.
 * <LI>Concrete sessions must add specific behaviors by implementing the publicly defined contracts.
 * </UL>
 * <P>
 * All specific details for the various publicly defined session types, such as BusinessObjects or Native, 
 * have to be delegated to their respective factory and anchored in concrete sub-classes.
 * 
 * 
 */
public abstract class AbstractSession extends AbstractResource implements ManagedSession {

	private static final long serialVersionUID = 1L;
  private static final GenericLogger LOGGER = LoggingHelper.getLogger(AbstractSession.class);
  
  private static final String SCHEME_KEY = "scheme";
  private static final String DEPLOYMENT_KEY = "deployment";
  private static final String CONNECTION_MODE_KEY = "connectionMode";
  private static final String NAME_FMT = "Session<key={0}, userId={1}, userName={2}>";

  /*
   * A string format message that provides the text for the debug message logged when a
   * subscribtion to a session is added.
   * 
   * The placeholders indicate:
   * 
   * <ol>
   * 
   * <li>The session name
   * 
   * <li>The event subscriber name
   * 
   * </ol>
   */
  private static final String SUBSCRIBER_ADDED_MSG = "Subscribtion Added, {0}, {1}";

  /*
   * A string format message that provides the text for the debug message logged when a
   * subscribtion from a session is removed.
   * 
   * The placeholders indicate:
   * 
   * <ol>
   * 
   * <li>The session name
   * 
   * <li>The event subscriber name
   * 
   * </ol>
   */
  private static final String SUBSCRIBER_REMOVED_MSG = "Subscribtion Removed, {0}, {1}";

  private final SessionKey sessionKey;
  /**
   * Every field except the key is transient, so a deserialized instance keeps only its key and
   * these come back as defaults or null.
   */
  private final transient String principalName;
  private final transient int principalIdentifier;
  private final transient Locale principalLocale;
  private final transient URI systemUri;
  private final transient SessionType sessionType;
  private final transient SessionProperties sessionProperties;
	private transient String logonToken;
	private transient String serializedSession;
	private transient SecurityProfile principalProfile;
	private transient GenericNamingContext namingContext;
	private transient ManagedServiceLocator serviceLocator;
	/**
	 * Counts logons sharing this session; read without a lock by getReferenceCount.
	 */
	private transient int referenceCount;
	private final transient Set<GenericEventListener> sessionListeners;
	private final transient SessionManager sessionManager;
	
	/**
	 * Constructor.
	 * 
	 * @param sessionKey session unique key. cannot be null.
	 * @param logonToken The logon token assigned to this session. can be null.
	 * @param serializedSession The serialized session assigned to this session. can be null.
	 * @param principalName The name of the user holding this session. Cannot be null.
	 * @param principalIdentifier The unique identifier of the user holding this session.
	 * @param principalLocale The locale related to the user holding this session.
	 * @param systemUri The system URI to connect to, can be passed <tt>null</tt> if the service is a local service
     * @param sessionType The session type describing the session characteristics in terms of supported scheme, deployment and connection mode
     * @param sessionManager The session manager being used to obtain the session.
	 */
	protected AbstractSession(
			SessionKey sessionKey, 
			String logonToken, 
            String serializedSession, 
			String principalName,
			int principalIdentifier,
			Locale principalLocale,
			final URI systemUri,
			final SessionType sessionType,
			SessionManager sessionManager) {
		/*
		 * the session key serves as initial resource name.
		 */
		super(sessionKey.toString());
		/*
		 * initialize this session instance.
		 */
		this.sessionKey = sessionKey;
		this.logonToken = logonToken;
		this.serializedSession = serializedSession;
		this.principalName = principalName;
		this.principalIdentifier = principalIdentifier;
		this.principalLocale = principalLocale;
		this.systemUri = systemUri;
		this.sessionType = sessionType;
		this.sessionProperties = new SessionProperties();
		this.sessionListeners = new HashSet<GenericEventListener>();
		// Each session gets its own naming context; release() nulls it, after which the bind and
		// lookup methods must not run.
		this.namingContext = DefaultNamingContext.newInstance();
		/*
		 * anchor session manager.
		 */
        this.sessionManager = sessionManager;
	}

    /* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#close()
     */
	public final void close() {
        ((AbstractSessionManager) this.sessionManager).closeSession(this);
	}
	
	/**
	 * Performs the local "close session" operation.
	 */
	protected final void closeInternal() {
		/*
		 * take exclusive access to state.
		 */
		writeLock();
		// release() and the unlock run in the finally, so resources are freed even when the
		// session was already closed.
		try {
			/*
			 * check if session is already closed.
			 */
			boolean closed = isClosed();
			/*
			 * do it!
			 */
			if (!closed) {
				/*
				 * inform all interested subscribers.
				 */
				try {
					// Listener failures are logged, not rethrown, so close always goes on to
					// release.
					signalClose();
				} catch(Exception e) {
				    LOGGER.logWarn(e);
				}
			}
		}
		finally {
			/*
			 * release all local resources.
			 */
			release();
			/*
			 * release exclusive access to state.
			 */
			writeUnlock();
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.dsl.framework.session.ManagedSession#logoff()
	 */
	public void logoff() {
        ((AbstractSessionManager) this.sessionManager).logoffSession(this);
	}
	
	/**
	 * Performs the local "logoff session" operation.
	 */
	protected final void logoffInternal() {
		/*
		 * leave the party only if this session is not closed.
		 */
		boolean closed = isClosed();
		// The closed check runs before the lock is taken, so a concurrent close can still win and
		// make assertReady fail.
		if (!closed) {
			/*
			 * take exclusive access to state.
			 */
			writeLock();
			try {
				/*
				 * pre-condition.
				 */
				assertReady();
				/*
				 * state 1, at least one logon.
				 */
				if (referenceCount > 0) {
					/*
					 * update logon reference.
					 */
					decrementReferenceCount();
					/*
					 * check if it is time to close the session.
					 */
					if (referenceCount == 0) {
						// Runs only when the count drops to exactly zero; a count already at zero
						// is left alone, so an extra logoff never closes twice or goes negative.
						close();
					}
				}
			}
			finally {
				/*
				 * release exclusive access to state.
				 */
				writeUnlock();
			}
		}
	}
	
	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#getPrincipalIdentifier()
     */
	public final int getPrincipalIdentifier() {
		return principalIdentifier;
	}

	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#getPrincipalProfile()
     */
	public final SecurityProfile getPrincipalProfile() {
		return principalProfile;
	}

	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#setPrincipalProfile(com.torvevia.dsl.framework.security.SecurityProfile)
     */
	public final void setPrincipalProfile(SecurityProfile profile) {
		// The label has no effect on the flow.
		WritePrincipalProfile:
		{
			/*
			 * take exclusive access to state.
			 */
			writeLock();
			try {
				/*
				 * pre-condition.
				 */
				assertReady();
				/*
				 * update the profile structure.
				 */
				principalProfile = profile;
			}
			finally {
				/*
				 * release exclusive access to state.
				 */
				writeUnlock();
			}
		}
	}
	
	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#getPrincipalLocale()
     */
	public final Locale getPrincipalLocale() {
		return principalLocale;
	}

	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#getPrincipalName()
     */
	public final String getPrincipalName() {
		return principalName;
	}

	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#getKey()
     */
	public final SessionKey getKey() {
		return sessionKey;
	}

	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#getLogonToken()
     */
	public final String getLogonToken() throws SessionException {
		/*
		 * take shared access to state.
		 */
		readLock();
		// A session holding neither a token nor a serialized session is treated as native-backed,
		// and the subclass must then supply the token.
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * detect the source.
			 */
			if (isCreatedByNativeSession()) {
				/*
				 * the actual logon token is located in the native user session.
				 */
				return getLogonTokenFromNativeSession();
			}
			else {
				/*
				 * returns the logon token assigned to this session.
				 */
				return logonToken;
			}
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
	}

    /* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#getSerializedSession()
     */
	public final String getSerializedSession() throws SessionException {
		/*
		 * take shared access to state.
		 */
		readLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * detect the source.
			 */
			if (isCreatedByNativeSession()) {
				/*
				 * the actual serialized session is located in the native user session.
				 */
				return getSerializedSessionFromNativeSession();
			}
			else {
				/*
				 * returns the serialized session assigned to this session.
				 */
				return serializedSession;
			}
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.dsl.framework.session.ManagedSession#register(com.torvevia.dsl.framework.event.GenericEventSubscriber)
	 */
	public final void register(GenericEventSubscriber subscriber) {
		/*
		 * take shared access to state.
		 */
		readLock();
		// Only a read lock is held, so register and deregister synchronize on the listener set
		// to serialize their changes to it.
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * updates the listener set.
			 */
			synchronized (sessionListeners) { sessionListeners.add(subscriber.getEventListener()); }
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
		/*
		 * check if caller will afford a debug message.
		 */
	    if (LOGGER.isDebug()) {
			/*
			 * format message text.
			 */
			String message = MessageFormat.format(
					SUBSCRIBER_ADDED_MSG,
					getName(), subscriber.getName()
			);
			/*
			 * and, write debug message to log file.
			 */
		    LOGGER.logDebug(message);
		}
	}

	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#deregister(com.torvevia.dsl.framework.event.GenericEventSubscriber)
     */
	public final void deregister(GenericEventSubscriber subscriber) {
		/*
		 * take shared access to state.
		 */
		readLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * update the listener set.
			 */
			synchronized (sessionListeners) { sessionListeners.remove(subscriber.getEventListener()); }
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
		/*
		 * check if caller will afford a debug message.
		 */
	    if (LOGGER.isDebug()) {
			/*
			 * format message text.
			 */
			String message = MessageFormat.format(
					SUBSCRIBER_REMOVED_MSG,
					getName(), subscriber.getName()
			);
			/*
			 * and, write debug message to log file.
			 */
		    LOGGER.logDebug(message);
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.dsl.framework.session.ManagedSession#getSystemUri()
	 */
	public final URI getSystemUri() {
		return this.systemUri;
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.dsl.framework.session.ManagedSession#getScheme()
	 */
	public final String getScheme() {
		// Yields null when there is no session type or no scheme entry.
		return this.sessionType == null ? null : this.sessionType.getValue(SCHEME_KEY);
	}
	
	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#getDeployment()
     */
    public final String getDeployment() {
        return this.sessionType == null ? null : this.sessionType.getValue(DEPLOYMENT_KEY);
    }

    /* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#getConnectionMode()
     */
    public final String getConnectionMode() {
        // Sessions built by createSessionType always carry a connection mode, "*" when none was
        // given.
        return this.sessionType == null ? null : this.sessionType.getValue(CONNECTION_MODE_KEY);
    }

    /* (non-Javadoc)
	 * @see com.torvevia.dsl.framework.session.ManagedSession#getSessionType()
	 */
	public final SessionType getSessionType() {
		return this.sessionType;
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.dsl.framework.session.ManagedSession#getSessionProperties()
	 */
	public final SessionProperties getSessionProperties() {
		return this.sessionProperties;
	}
	
    /* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#getNamingContext()
     */
	public final GenericNamingContext getNamingContext() {
		/*
		 * take shared access to state.
		 */
		readLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * the active naming context.
			 */
			return namingContext;
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * equality test is based on the session unique key.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public final boolean equals(Object obj) {
		ObtainEquality:
		{
			/*
			 * is the same instance ?
			 */
			if (this == obj) return true;
			/*
			 * same class ?
			 */
			if (obj == null || this.getClass() != obj.getClass()) return false;
			/*
			 * same state ?
			 */
			final AbstractSession other = (AbstractSession) obj;
			/*
			 * ok, compare session keys.
			 */
			if (this.sessionKey == null) {
				// Two sessions of the same concrete class are equal exactly when their keys are
				// equal.
				if (other.sessionKey != null) return false;
			} else if (!this.sessionKey.equals(other.sessionKey)) return false;
			/*
			 * got it.
			 */
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		return getName();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * the hash code combines the inherited hash code with the one of the unique key.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public final int hashCode() {
		final int PRIME = 31;
		// Mixing in super.hashCode() makes two equal sessions hash alike only if the inherited
		// hash agrees for them too.
		int result = super.hashCode();
		result = PRIME * result + ((this.sessionKey == null) ? 0 : this.sessionKey.hashCode());
		return result;
	}
	
	/**
	 * @return the number of clients sharing this session instance.
	 */
	public final int getReferenceCount() {
		return referenceCount;
	}

	/**
	 * Releases all embedded resources.
	 */
	protected void release() {
        /*
         * signal the "closed" state has been reached.
         */
        getResourceFiniteStateMachine().resourceClosed();
		/*
		 * release logon token.
		 */
	    this.logonToken = null;
        /*
         * release serialized session.
         */
		this.serializedSession = null;
		/*
		 * release all listeners.
		 */
		this.sessionListeners.clear();
		/*
		 * release naming context.
		 */
		this.namingContext = null;
	}
	
	/**
	 * Invoked whenever a session is retrieved from a session manager or is created a brand new.
	 */
	protected final void processCreatedOrRetrievedSession() {
		/*
		 * take exclusive access to state.
		 */
		writeLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * update session reference counter.
			 */
			incrementReferenceCount();
			/*
			 * since now, the caller must invoke logoff on this session object. 
			 */
		}
		finally {
			/*
			 * release exclusive access to state.
			 */
			writeUnlock();
		}
	}
	
	/**
	 * Increment reference counter.
	 */
	protected final void incrementReferenceCount() {
		// Callers hold the write lock, as processCreatedOrRetrievedSession and logoffInternal do;
		// the increment is not atomic.
		this.referenceCount++;
	}
	
	/**
	 * Decrement reference counter.
	 */
	protected final void decrementReferenceCount() {
		this.referenceCount--;
	}
	
	/**
	 * @return <code>true</code> if the session owns a logon token
	 */
	protected final boolean hasLogonToken() {
	    return this.logonToken != null;
	}

	/**
	 * @return <code>true</code> if the session owns a serialized session
	 */
	protected final boolean hasSerializedSession() {
	    return this.serializedSession != null;
	}

	/**
	 * @return <code>true</code> if this session object was created by a native session being created
	 */
	protected final boolean isCreatedByNativeSession() {
	    // True exactly when both values are null, which is also the case after release().
	    return (this.logonToken == null) && (this.serializedSession == null);
	}
	
	/**
	 * Returns the logon token from the native user session.
	 * <p>
	 * The default base class method throws an exception, thus implying that a concrete sessions
	 * <b>has</b> to provide its own implementation.
	 * This is a very important bridge from the high level session services to the underlying
	 * native technology.
     *
     * @return the actual logon token hold by a native user session instance.
	 */
    protected String getLogonTokenFromNativeSession() throws SessionException {
        // Subclasses backed by a native session must override this, or getLogonToken fails for
        // them.
        throw new SessionException.LogonTokenMissingException();
    }

    /**
     * Returns the serialized session from the native user session.
     * <p>
     * The default base class method throws an exception, thus implying that a concrete sessions
     * <b>has</b> to provide its own implementation.
     * This is a very important bridge from the high level session services to the underlying
     * native technology.
     *
     * @return the actual serialized session hold by a native user session instance.
     */
	protected String getSerializedSessionFromNativeSession() throws SessionException {
        throw new SessionException.SerializedSessionMissingException();
	}

	/**
	 * Broadcasts a new closed event to all listeners.
	 */
	protected final void signalClose() {
		/*
		 * visit all stored listeners.
		 */
		accept(new Visitor(this));
	}
	
	/**
	 * @param visitor to visit this session.
	 */
	protected final void accept(Visitor visitor) {
		/*
		 * a copy of the listener set.
		 */
		Set<GenericEventListener> listeners = new LinkedHashSet<GenericEventListener>(sessionListeners);
		/*
		 * iterate over listeners and visit each one of them.
		 */
		final Iterator<GenericEventListener> iterator = listeners.iterator();
		while(iterator.hasNext()) {
			/*
			 * visit it !
			 */
			try {
				// A failing listener is logged and skipped so the remaining listeners still get
				// the event.
				visitor.visit(iterator.next());
			} catch (Exception e) {
			    LOGGER.logWarn(e);
			}
		}
	}
	
	@Override
	public final GenericLogger getLogger() {
	    return LOGGER;
	}

    /**
     * @return the session logger to be used.
     */
    protected static final GenericLogger getStaticLogger() {
        return LOGGER;
    }
	
	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#bind(java.lang.String, java.io.Serializable)
     */
	public final void bind(String name, Serializable object) throws NamingException {
		/*
		 * take shared access to state.
		 */
		readLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * performs a 'bind by name'.
			 */
			namingContext.bind(name, object);
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
	}

	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#bind(java.lang.Class, java.io.Serializable)
     */
	public final void bind(Class<?> type, Serializable object) throws NamingException {
		/*
		 * take shared access to state.
		 */
		readLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * performs a 'bind by type'.
			 */
			namingContext.bind(type, object);
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
	}

	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#lookup(java.lang.String)
     */
	public final Serializable lookup(String name) throws NamingException {
		/*
		 * take shared access to state.
		 */
		readLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * performs a 'lookup by name'.
			 */
			return namingContext.lookup(name);
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.dsl.framework.session.ManagedSession#lookup(java.lang.String, java.lang.Class)
	 */
	public final Serializable lookup(String name, Class<?> type) throws NamingException {
		/*
		 * take shared access to state.
		 */
		readLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * performs a 'lookup by name+type'.
			 */
			return namingContext.lookup(name, type);
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
	}

	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#lookup( java.lang.Class)
     */
	public final Serializable lookup(Class<?> type) throws NamingException {
		/*
		 * take shared access to state.
		 */
		readLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * performs a 'lookup by type'.
			 */
			return namingContext.lookup(type);
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
	}
	
	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#unbind(java.lang.String)
     */
	public final void unbind(String name) throws NamingException {
		/*
		 * take shared access to state.
		 */
		readLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * performs a 'unbind by name'.
			 */
			namingContext.unbind(name);
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
	}

	/* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.ManagedSession#unbind(java.lang.Class)
     */
	public final void unbind(Class<?> type) throws NamingException {
		/*
		 * take shared access to state.
		 */
		readLock();
		try {
			/*
			 * pre-condition.
			 */
			assertReady();
			/*
			 * performs a 'unbind by type'.
			 */
			namingContext.unbind(type);
		}
		finally {
			/*
			 * release shared access to state.
			 */
			readUnlock();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.dsl.framework.session.GenericSession#getService(java.lang.Class)
	 */
	public final <T extends ManagedService> T getService(Class<T> serviceClass) throws ServiceNotFoundException {
		// Reads the locator without the lock or the ready check, unlike getServiceLocator; it is
		// null until initialize() has run.
		return serviceLocator.locateService(serviceClass);
	}

    /* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.GenericSession#listAvailableServices()
     */
    public final List<ManagedService> listAvailableServices() {
        return getServiceLocator().listAvailableServices();
    }

    /* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.GenericSession#getServiceLocator()
     */
    public final ManagedServiceLocator getServiceLocator() {
        /*
         * take shared access to state.
         */
        readLock();
        try {
            /*
             * pre-condition.
             */
            assertReady();
            /*
             * the active service locator.
             */
            return this.serviceLocator;
        } finally {
            /*
             * release shared access to state.
             */
            readUnlock();
        }
    }

    /* (non-Javadoc)
     * @see com.torvevia.dsl.framework.session.GenericSession#getSessionManager()
     */
    public final SessionManager getSessionManager() {
        return this.sessionManager;
    }

	/**
	 * Initialize this session (to be invoked at the end of concrete class constructor).
	 */
	protected final void initialize() {
		/*
		 * assign a full qualified name.
		 */
		String name = MessageFormat.format(NAME_FMT,
				sessionKey,
				Integer.toString(principalIdentifier),
				principalName
				);
		// For example, key k1 with user 42 and name bob gives "Session<key=k1, userId=42,
		// userName=bob>". The identifier goes through Integer.toString so MessageFormat does not
		// group its digits.
		setName(name);
		/*
		 * create a set of services associated to this sessions.
		 */
		serviceLocator = new DefaultManagedServiceLocator(this);
		/*
		 * and mark the resource as ready to use. 
		 */
		getResourceFiniteStateMachine().resourceReady();
	}
	
	protected static SessionType createSessionType(String sessionScheme, String serviceDeployment, String connectionMode) {
        final DefaultSessionType sessionType = new DefaultSessionType();
        // A null scheme or deployment leaves that entry absent, and getScheme then returns null
        // for it.
        if (sessionScheme != null) {
            sessionType.putValue(SCHEME_KEY, sessionScheme);
        }
        if (serviceDeployment != null) {
            sessionType.putValue(DEPLOYMENT_KEY, serviceDeployment);
        }
        // a missing connection mode means any connection mode
        if ((connectionMode == null) || (connectionMode.length() == 0)) {
            // A null or empty mode is stored as "*", meaning any connection mode.
            connectionMode = "*";
        }
        sessionType.putValue(CONNECTION_MODE_KEY, connectionMode);
        return sessionType;
	}

    protected static String getScheme(SessionType sessionType) {
        return sessionType == null ? null : sessionType.getValue(SCHEME_KEY);
    }

	/**
	 * A visitor for session.
	 * 
	 */
	private final static class Visitor {
		private final ManagedSession session;
		
		protected Visitor(ManagedSession session) {
			this.session = session;
		}

		public void visit(GenericEventListener listener) {
		    /*
		     * wraps the session key within a new shiny session closed event.
		     */
			SessionClosedEvent event = new SessionClosedEvent(session.getKey());
			/*
			 * and sends it !
			 */
			listener.onEvent(event);
		}
	}
	
	/**
     * This implements a canonical default session key.
     * <p>
     * The default session is shared by most of the concrete session factories.
     * 
     *
     */
    protected static final class DefaultSessionKey implements SessionKey {
        private static final long serialVersionUID = 1L;
        
        private final Serializable payload;
        
        /**
         * Constructor.
         * @param payload A non-<code>null</code> reference to payload characterizing this session key.
         */
        public DefaultSessionKey(Serializable payload) {
            this.payload = payload;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 1;
            // A null payload hashes to 31 and compares equal only to another null payload.
            result = PRIME * result + ((this.payload == null) ? 0 : this.payload.hashCode());
            return result;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            final DefaultSessionKey other = (DefaultSessionKey) obj;
            return EqualityHelper.equals(this.payload, other.payload);
        }

        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // A null payload makes this throw; AbstractSession's constructor calls toString on the
            // key.
            return this.payload.toString();
        }
    }

}
