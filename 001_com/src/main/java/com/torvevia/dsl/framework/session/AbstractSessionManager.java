package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.resource.AbstractResource;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.internal.service.registry.DefaultServiceRegistry;
import com.torvevia.dsl.framework.service.registry.ServiceRegistry;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Default implementation of a session manager.
 * 
 * @see SessionManager
 */
public abstract class AbstractSessionManager extends AbstractResource implements SessionManager, GenericEventSubscriber {

    private static final long serialVersionUID = 1L;

    /** Default logger */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(AbstractSessionManager.class);

    private static final String SESSION_EVICTED = "{0} evicted"; //$NON-NLS-1$

    private static final String SESSION_CREATED = "Session created %s"; //$NON-NLS-1$

    /** Map of sessions indexed by their logon token */
    private final Map<String, ManagedSession> sessionCacheByLogonToken;

    /** Map of sessions indexed by their serialized session */
    private final Map<String, ManagedSession> sessionCacheBySerializedSession;

    /** Map of sessions indexed by their unique key */
    private final Map<SessionKey, ManagedSession> sessionCacheByKey;

    /** Listener on session related events */
    private final GenericEventListener sessionListener = new SessionListener();

    /** Session related services */
    private final ServiceRegistry serviceRegistry;
    
    /**
     * The caches are plain HashMaps. All access goes through the resource read/write lock, except
     * release(), which relies on close() holding the write lock.
     */
    protected AbstractSessionManager(final String resourceName) {
        super(resourceName);
        this.sessionCacheByLogonToken = new HashMap<String, ManagedSession>();
        this.sessionCacheBySerializedSession = new HashMap<String, ManagedSession>();
        this.sessionCacheByKey = new HashMap<SessionKey, ManagedSession>();
        this.serviceRegistry = DefaultServiceRegistry.newServiceRegistry(this);
        // The manager is marked ready only after the caches and registry exist; assertReady()
        // rejects calls before this point and after close().
        getResourceFiniteStateMachine().resourceReady();
    }

    /**
     * Builder of {@code ManagedSession} instances.
     */
    protected static interface ManagedSessionBuilder {

        /**
         * Creates a new session or returns an existing one as appropriate depending on the attributes of this builder.
         * 
         * @throws SessionException
         *             in case the creation of the session failed for some reason.
         */
        public ManagedSession createManagedSession() throws SessionException;
    }

    /**
     * Partial implementation of the {@code ManagedSessionBuilder} interface.
     */
    protected static abstract class AbstractManagedSessionBuilder implements ManagedSessionBuilder {

        private final AbstractSessionManager sessionManager;

        private final String logonToken;

        private final Locale defaultLocale;

        protected AbstractManagedSessionBuilder(final AbstractSessionManager sessionManager, final String logonToken, final Locale defaultLocale) {
            this.sessionManager = sessionManager;
            this.logonToken = logonToken;
            this.defaultLocale = defaultLocale;
        }

        protected final SessionManager getSessionManager() {
            return sessionManager;
        }

        protected final String getLogonToken() {
            return logonToken;
        }

        protected final Locale getDefaultLocale() {
            return defaultLocale;
        }

        protected final ManagedSession getSessionBySerializedSession(final String serializedSession) {
            return sessionManager.getSessionBySerializedSession(serializedSession);
        }

        protected final void addSessionBySerializedSession(final String serializedSession, final SessionKey sessionKey, final ManagedSession session) {
            sessionManager.addSessionBySerializedSession(serializedSession, sessionKey, session);
        }

        protected final ManagedSession getSessionByLogonToken() {
            return sessionManager.getSessionByLogonToken(logonToken);
        }

        protected final void addSessionByLogonToken(final SessionKey sessionKey, final ManagedSession session) {
            sessionManager.addSessionByLogonToken(logonToken, sessionKey, session);
        }
    }

    /**
     * Looks up or creates a session from a serialized session, a logon token, or both. It runs
     * only inside createManagedSession, under the manager's write lock.
     */
    private static final class DefaultManagedSessionBuilder extends AbstractManagedSessionBuilder {

        private final String serializedSession;

        protected DefaultManagedSessionBuilder(final AbstractSessionManager sessionManager, final String serializedSession, final String logonToken,
                final Locale defaultLocale) {
            super(sessionManager, logonToken, defaultLocale);
            this.serializedSession = serializedSession;
        }

        public ManagedSession createManagedSession() throws SessionException {

            // A serialized session takes precedence: it is looked up first, and the logon token is
            // consulted only when no session is cached for it.
            ManagedSession managedSession = serializedSession == null ? null : getSessionBySerializedSession(serializedSession);

            if (managedSession == null && getLogonToken() != null) {
                managedSession = getSessionByLogonToken();
            }

            // Only when neither cache has a hit is a new session created; a cached hit is returned
            // as is, without being re-added under the other attribute.
            if (managedSession == null) {
                if (serializedSession != null) {
                    // Creation from a serialized session gets the logon token too, so that one
                    // session can end up cached under both attributes.
                    managedSession = ((AbstractSessionManager) getSessionManager()).createBySerializedSessionInternal(serializedSession, getLogonToken(),
                            getDefaultLocale());
                    addSessionBySerializedSession(serializedSession, managedSession.getKey(), managedSession);
                }
                // When a serialized session was given and created a session, that same session is
                // also indexed by the logon token instead of creating a second one.
                if (getLogonToken() != null) {
                    if (managedSession == null) {
                        managedSession = ((AbstractSessionManager) getSessionManager()).createByLogonTokenInternal(getLogonToken(), getDefaultLocale());
                    }
                    // If createByLogonTokenInternal returns null, this line throws a
                    // NullPointerException; subclasses must return a session or throw
                    // SessionException.
                    addSessionByLogonToken(managedSession.getKey(), managedSession);
                }
            }

            return managedSession;
        }
    }

    /**
     * Create a new session based on the given logon token.
     * 
     * @param logonToken
     *            the logon token from which a new session should be created.
     * @param defaultLocale
     *            the default locale to use if not provided by the Session Manage type to use.
     */
    protected abstract ManagedSession createByLogonTokenInternal(final String logonToken, final Locale defaultLocale) throws SessionException;

    /**
     * Create a new session based on the given serialized session.
     * 
     * @param serializedSession
     *            the serialized session used to create the session to be returned.
     * @param logonToken
     *            may be used if specified as a way to create a session if the serialized session is not valid.
     * @param defaultLocale
     *            the default locale to use if not provided by the Session Manage type to use.
     */
    protected abstract ManagedSession createBySerializedSessionInternal(final String serializedSession, final String logonToken, final Locale defaultLocale)
            throws SessionException;

    /**
     * Session listener triggering evict method.
     */
    protected final class SessionListener implements GenericEventListener {

        public void onEvent(final GenericEvent event) {
            // Only session-closed events are handled; any other event, or null, is ignored.
            if (event != null && SessionClosedEvent.class.isAssignableFrom(event.getClass())) {
                final SessionClosedEvent sessionEvent = (SessionClosedEvent) event;
                final SessionKey sessionKey = sessionEvent.getSessionKey();
                // The closed session may already be gone from the caches. findByKey then throws
                // SessionNotFoundException, which is logged as a warning here rather than passed
                // back to the event source.
                try {
                    final ManagedSession session = findByKey(sessionKey);
                    evict(session);
                } catch (final Exception e) {
                    getLogger().logWarn(e);
                }
            }
        }
    }

    // ///////////////////////////
    // SessionManager interface
    // ///////////////////////////

    /**
     * @see SessionManager#createByLogonToken(java.lang.String, java.util.Locale).
     */
    public final ManagedSession createByLogonToken(final String logonToken, final Locale defaultLocale) throws SessionException {
        // A null serialized session makes the builder use the logon token path only.
        final ManagedSessionBuilder managedSessionBuilder = new DefaultManagedSessionBuilder(this, null, logonToken, defaultLocale);
        return createManagedSession(managedSessionBuilder);
    }

    /**
     * @see SessionManager#createBySerializedSession(java.lang.String, java.util.Locale).
     */
    public final ManagedSession createBySerializedSession(final String serializedSession, final Locale defaultLocale) throws SessionException {
        // A null logon token makes the builder use the serialized session path only; there is no
        // logon token to fall back on.
        final ManagedSessionBuilder managedSessionBuilder = new DefaultManagedSessionBuilder(this, serializedSession, null, defaultLocale);
        return createManagedSession(managedSessionBuilder);
    }

    /**
     * @see SessionManager#createBySerializedSession(java.lang.String, java.lang.String, java.util.Locale).
     */
    public final ManagedSession createBySerializedSession(final String serializedSession, final String logonToken, final Locale defaultLocale)
            throws SessionException {
        final ManagedSessionBuilder managedSessionBuilder = new DefaultManagedSessionBuilder(this, serializedSession, logonToken, defaultLocale);
        return createManagedSession(managedSessionBuilder);
    }

    /**
     * @see SessionManager#createByNativeSession(com.torvevia.dsl.framework.session.NativeSession, java.util.Locale).
     */
    public ManagedSession createByNativeSession(final NativeSession nativeSession, final Locale defaultLocale) throws SessionException {
        // Native sessions are unsupported by default; subclasses that support them override these
        // four methods.
        throw new SessionException.NativeSessionMissingException();
    }

    /**
     * @see SessionManager#createNativeSession(Object).
     */
    public NativeSession createNativeSession(final Object sessionHandler) throws SessionException {
        throw new SessionException.NativeSessionMissingException();
    }

    /**
     * @see SessionManager#findByNativeSession(com.torvevia.dsl.framework.session.NativeSession).
     */
    public ManagedSession findByNativeSession(final NativeSession nativeSession) throws SessionException {
        throw new SessionException.NativeSessionMissingException();
    }

    /**
     * @see SessionManager#removeByNativeSession(com.torvevia.dsl.framework.session.NativeSession).
     */
    public void removeByNativeSession(final NativeSession nativeSession) throws SessionException {
        throw new SessionException.NativeSessionMissingException();
    }

    /**
     * @see SessionManager#findByKey(com.torvevia.dsl.framework.session.SessionKey).
     */
    public final ManagedSession findByKey(final SessionKey key) throws SessionException {
        ManagedSession session;
        // A read lock is enough because only the key cache is read. A missing key raises
        // SessionNotFoundException; null is never returned.
        readLock();
        try {
            assertReady();
            session = sessionCacheByKey.get(key);
            if (session == null) {
                throw new SessionException.SessionNotFoundException(key);
            }
        } finally {
            readUnlock();
        }
        return session;
    }

    /**
     * @see SessionManager#findByLogonToken(java.lang.String).
     */
    public final ManagedSession findByLogonToken(final String logonToken) throws SessionException {
        ManagedSession session;
        readLock();
        try {
            assertReady();
            session = getSessionByLogonToken(logonToken);
            if (session == null) {
               throw new SessionException.SessionNotFoundException(logonToken);
            }
        } finally {
            readUnlock();
        }
        return session;
    }

    /**
     * @see SessionManager#removeByKey(com.torvevia.dsl.framework.session.SessionKey)
     */
    public final void removeByKey(final SessionKey sessionKey) throws SessionException {
        writeLock();
        try {
            assertReady();
            final ManagedSession session = sessionCacheByKey.get(sessionKey);
            if (session == null) {
                throw new SessionException.SessionNotFoundException(sessionKey);
            }
            // The logon token, serialized session and key entries of this session are dropped.
            removeSessionByLogonToken(session.getLogonToken(), sessionKey);
            if (session.getSerializedSession() != null) {
                removeSessionBySerializedSession(session.getSerializedSession(), sessionKey);
            }
        } finally {
            writeUnlock();
        }
    }

    /**
     * @see SessionManager#removeByLogonToken(java.lang.String)
     */
    public final void removeByLogonToken(final String logonToken) throws SessionException {
        writeLock();
        try {
            assertReady();
            final ManagedSession session = getSessionByLogonToken(logonToken);
            if (session == null) {
                throw new SessionException.SessionNotFoundException(logonToken);
            }
            // Like removeByKey, this also drops the serialized session entry.
            removeSessionByLogonToken(logonToken, session.getKey());
            if (session.getSerializedSession() != null) {
                removeSessionBySerializedSession(session.getSerializedSession(), session.getKey());
            }
        } finally {
            writeUnlock();
        }
    }

    /**
     * Closes the given session.
     * 
     * @param session
     *            the session to close.
     */
    protected final void closeSession(final AbstractSession session) {
        // Close and logoff run under the write lock so they never interleave with cache changes or
        // session creation.
        writeLock();
        try {
            assertReady();
            session.closeInternal();
        } finally {
            writeUnlock();
        }
    }

    /**
     * Logs off the given session.
     * 
     * @param session
     *            the session to log off.
     */
    protected final void logoffSession(final AbstractSession session) {
        writeLock();
        try {
            assertReady();
            session.logoffInternal();
        } finally {
            writeUnlock();
        }
    }

    // //////////////////////////////////
    // ManagedResource interface
    // //////////////////////////////////

    /**
     * @see ManagedResource#close()
     */
    public final void close() {
        // release() runs only once. The state machine is still marked closed in finally, even if
        // closing a session throws.
        writeLock();
        try {
            if (!isClosed()) {
                release();
            }
        } finally {
            getResourceFiniteStateMachine().resourceClosed();
            writeUnlock();
        }
    }

    /**
     * @see SessionManager#getServiceRegistry().
     */
    public final ServiceRegistry getServiceRegistry() {
        return serviceRegistry;
    }

    /**
     * Release the managed resource.
     * <p>
     * Closes every cached session and clears all caches.
     * </p>
     */
    protected final void release() {
        // A session stored under both a logon token and a serialized session is in both maps, so
        // close() may be called on it twice.
        for (final ManagedSession session : sessionCacheByLogonToken.values()) {
            session.close();
        }
        for (final ManagedSession session : sessionCacheBySerializedSession.values()) {
            session.close();
        }
        // The key cache holds no sessions beyond those in the other two maps, so it is only
        // cleared.
        sessionCacheByLogonToken.clear();
        sessionCacheBySerializedSession.clear();
        sessionCacheByKey.clear();
    }

    /**
     * This method creates a new {@code ManagedSession} instance from the given {@code ManagedSessionBuilder}.
     * <p>
     * Any {@code ManagedSession} attends to be shared between all {@code SerializedSession} and {@code LogonToken} attributes.<br/>
     * This method search an existing session with one of the input attribute and add it to reference it by others as appropriate.<br/>
     * </p>
     * 
     * @param managedSessionBuilder
     *            builder of the serialized session.
     * @return a {@code ManagedSession} instance as defined by the builder.
     * @throws SessionException
     *             if the creation failed for some reason.
     */
    protected ManagedSession createManagedSession(final ManagedSessionBuilder managedSessionBuilder) throws SessionException {

        ManagedSession managedSession;

        // The write lock covers both the lookup and the insertion, so two concurrent calls for the
        // same token or serialized session cannot each create a session.
        writeLock();
        try {
            assertReady();

            managedSession = managedSessionBuilder.createManagedSession();
            // Registration and creation processing also run for sessions found in the cache, not
            // just new ones.
            completeSessionRegistration(managedSession);

        } finally {
            writeUnlock();
        }

        return managedSession;
    }


    private void completeSessionRegistration(final ManagedSession session) throws SessionException {
        // Sessions built from a native session skip registration, so this manager gets no close
        // events for them.
        if (!((AbstractSession) session).isCreatedByNativeSession()) {
            session.register(this);
        }
        // session creation is now completed
        ((AbstractSession) session).processCreatedOrRetrievedSession();
        final String message = String.format(SESSION_CREATED, session);
        LOGGER.logDebug(message);
    }

    // //////////////////////////////////////
    // GenericEventSubscriber interface
    // //////////////////////////////////////

    public final GenericEventListener getEventListener() {
        return sessionListener;
    }

    // //////////////////////////////
    // SessionManager API
    // //////////////////////////////
    /**
     * Evict the given session to proper free associated resources.
     * 
     * @param session
     *            the session to evict.
     */
    protected final void evict(final ManagedSession session) {

        // MessageFormat is used here but String.format for creation. The patterns match that:
        // "{0}" versus "%s".
        if (LOGGER.isDebug()) {
            final String message = MessageFormat.format(SESSION_EVICTED, session);
            LOGGER.logDebug(message);
        }

        // The event listener calls this method. Cache entries are removed only for the attributes
        // the session still reports; a SessionException from either getter is logged and stops the
        // remaining removals.
        writeLock();
        try {
            if (session.getLogonToken() != null) {
                removeSessionByLogonToken(session.getLogonToken(), session.getKey());
            }
            if (session.getSerializedSession() != null) {
                removeSessionBySerializedSession(session.getSerializedSession(), session.getKey());
            }
        } catch (final SessionException eSession) {
            getLogger().logWarn(eSession);
        } finally {
            writeUnlock();
        }
    }

    // //////////////////////////////
    // Session Attributes caches
    // //////////////////////////////

    /**
     * Retrieve a session based on given logon token
     * 
     * @param logonToken
     *            the logon token for which a session should be retrieved.
     * @return the session found through this logon token or {@code null}.
     */
    protected final ManagedSession getSessionByLogonToken(final String logonToken) {
        return sessionCacheByLogonToken.get(logonToken);
    }

    /**
     * Add a session based on its logon token to share it if needed
     * 
     * @param logonToken
     *            the logon token of the session to add.
     * @param sessionKey
     *            the unique key of the session to add
     * @param session
     *            the session to add.
     */
    protected final void addSessionByLogonToken(final String logonToken, final SessionKey sessionKey, final ManagedSession session) {
        // Each add also indexes the session by key; that key entry is what findByKey and
        // removeByKey use.
        sessionCacheByLogonToken.put(logonToken, session);
        sessionCacheByKey.put(sessionKey, session);
    }

    /**
     * Remove the session based on its logon token.
     * 
     * @param logonToken
     *            the logon token of the session to remove.
     * @param sessionKey
     *            the unique key of the session to remove
     */
    protected final void removeSessionByLogonToken(final String logonToken, final SessionKey sessionKey) {
        // Removing by either attribute also drops the key entry, even when the session is still
        // indexed under the other attribute.
        sessionCacheByLogonToken.remove(logonToken);
        sessionCacheByKey.remove(sessionKey);
    }

    /**
     * Retrieve a previously opened session based on the given serialized session.
     * 
     * @param serializedSession
     *            the serialized session to use to find a previously created session if any.
     * @return the session created by this serialized session if any.
     */
    protected final ManagedSession getSessionBySerializedSession(final String serializedSession) {
        return sessionCacheBySerializedSession.get(serializedSession);
    }

    /**
     * Add a session based on its serialized session to share it if needed
     * 
     * @param serializedSession
     *            the serialized session used to create the session to be added.
     * @param sessionKey
     *            the unique key of the session to add
     * 
     * @param session
     *            the session to add.
     */
    protected final void addSessionBySerializedSession(final String serializedSession, final SessionKey sessionKey, final ManagedSession session) {
        sessionCacheBySerializedSession.put(serializedSession, session);
        sessionCacheByKey.put(sessionKey, session);
    }

    /**
     * Remove the serialized session attached to a session.
     * 
     * @param serializedSession
     *            the serialized session to use to find a previously created session if any.
     * @param sessionKey
     *            the unique key of the session to remove
     */
    protected final void removeSessionBySerializedSession(final String serializedSession, final SessionKey sessionKey) {
        sessionCacheBySerializedSession.remove(serializedSession);
        sessionCacheByKey.remove(sessionKey);
    }

    // /////////////////////////
    // Loggable support
    // /////////////////////////

    /** {@inheritDoc} */
    public final GenericLogger getLogger() {
        return LOGGER;
    }

}
