/*
 * Keeps a cache of managed sessions indexed three ways (by logon token, by serialized session
 * string and by session key) and creates, looks up, removes and evicts sessions through it. Each
 * create call builds a DefaultManagedSessionBuilder and runs it in createManagedSession under the
 * write lock. There the builder reuses a cached session, or asks a subclass's createBy...Internal
 * method for a new one and files it in the maps. Lookups take the read lock, while removals,
 * creation, eviction and close take the write lock. A nested listener evicts a session when a
 * SessionClosedEvent for its key arrives.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.resource.AbstractResource;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.internal.service.registry.DefaultServiceRegistry;
import com.torvevia.dsl.framework.service.registry.ServiceRegistry;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base class for SessionManager implementations
 */
public abstract class AbstractSessionManager extends AbstractResource implements SessionManager,
                                 GenericEventSubscriber
{
   /**
    * the serial version ID
    */
   private static final long serialVersionUID = 1L;
   /**
    * Shared by all instances; getLogger returns it, and the listener logs its warnings through
    * that getter.
    */
   private static final GenericLogger LOGGER
      = LoggingHelper.getLogger(AbstractSessionManager.class);
   /**
    * MessageFormat pattern used by evict, where {0} becomes the session's toString.
    */
   private static final String SESSION_EVICTED = "{0} evicted";
   /**
    * String.format pattern used after registration, where %s becomes the session's toString.
    */
   private static final String SESSION_CREATED = "Session created %s";

   /**
    * The three caches are plain HashMaps with no synchronization of their own, so every public
    * path that touches them first takes readLock or writeLock.
    */
   private final Map<String, ManagedSession> sessionCacheByLogonToken;
   private final Map<String, ManagedSession> sessionCacheBySerializedSession;
   /**
    * Every add to either of the other two maps also puts here, and every removal also removes
    * here, so findByKey and removeByKey see sessions from both creation paths.
    */
   private final Map<SessionKey, ManagedSession> sessionCacheByKey;
   /**
    * One listener per manager; getEventListener hands out this same instance.
    */
   private final GenericEventListener sessionListener = new SessionListener();
   private final ServiceRegistry serviceRegistry;

   /**
    * @param resourceName Name of the Managed Session's manager
    */
   protected AbstractSessionManager(String resourceName)
   {
      super(resourceName);

      this.sessionCacheByLogonToken = new HashMap<String, ManagedSession>();
      this.sessionCacheBySerializedSession = new HashMap<String, ManagedSession>();
      this.sessionCacheByKey = new HashMap<SessionKey, ManagedSession>();
      this.serviceRegistry = DefaultServiceRegistry.newServiceRegistry(this);

      // Runs last, so the state machine reports ready only once all three maps and the registry
      // exist.
      this.getResourceFiniteStateMachine().resourceReady();
   }

   /** {@inheritDoc} */
   public final ManagedSession createByLogonToken(String logonToken, Locale defaultLocale)
      throws SessionException
   {
   	// The scope is closed in finally, so it ends even when session creation throws.
   	Scope.Scoper scoper = TraceLog.L.scope( "AbstractSessionManager.createByLogonToken" );
      try
      {
         // A null serialized session makes the builder skip the serialized lookup and go straight
         // to the logon token cache, then to createByLogonTokenInternal.
         final ManagedSessionBuilder managedSessionBuilder
            = new DefaultManagedSessionBuilder(this, null, logonToken, defaultLocale);
         return createManagedSession(managedSessionBuilder);
      }
      finally
      {
      	scoper.close();
      }
   }

   /** {@inheritDoc} */
   public final ManagedSession createBySerializedSession(String serializedSession,
                                                         Locale defaultLocale)
      throws SessionException
   {
   	Scope.Scoper scoper = TraceLog.L.scope( "AbstractSessionManager.createBySerializedSession" );
      try
      {
         final ManagedSessionBuilder managedSessionBuilder
            = new DefaultManagedSessionBuilder(this, serializedSession, null, defaultLocale);
         // Passing a null logon token means a new session is filed only under the serialized
         // string and its key.
         return createManagedSession(managedSessionBuilder);
      }
      finally
      {
      	scoper.close();
      }
   }

   /** {@inheritDoc} */
   public final ManagedSession createBySerializedSession(String serializedSession,
	                                                      String logonToken,
	                                                      Locale defaultLocale)
     throws SessionException
   {
  	 Scope.Scoper scoper = TraceLog.L.scope( "AbstractSessionManager.createBySerializedSession(logonToken)" );
     try
     {
        final ManagedSessionBuilder managedSessionBuilder
           = new DefaultManagedSessionBuilder(this, serializedSession, logonToken, defaultLocale);
        // With both values set, the builder looks up the serialized string first and the token
        // second; a new session is filed under both.
        return createManagedSession(managedSessionBuilder);
     }
     finally
     {
     	scoper.close();
     }
   }
   
   /** {@inheritDoc} */
   public ManagedSession createByNativeSession(NativeSession nativeSession,Locale defaultLocale)
      throws SessionException
   {
      // These four native-session methods are not final and each throws unconditionally here, so
      // only subclasses that override them support native sessions.
      throw new SessionException.NativeSessionMissingException();
   }
   
   /** {@inheritDoc} */
   public NativeSession createNativeSession(Object sessionHandler) 
     throws SessionException
   {
      throw new SessionException.NativeSessionMissingException();
   }
   
   /** {@inheritDoc} */
   public ManagedSession findByNativeSession(NativeSession nativeSession)
      throws SessionException
   {
      throw new SessionException.NativeSessionMissingException();
   }

   /** {@inheritDoc} */
   public void removeByNativeSession(NativeSession nativeSession) throws SessionException
   {
      throw new SessionException.NativeSessionMissingException();
   }

   /** {@inheritDoc} */
   public final ManagedSession findByKey(SessionKey key) throws SessionException
   {
      readLock();
      try
      {
         // The readiness check runs while the lock is held, so close, which takes the write lock,
         // cannot run between the check and the lookup.
         assertReady();
         final ManagedSession session = sessionCacheByKey.get(key);
         // The method never returns null; a missing key becomes SessionNotFoundException.
         if (session == null)
         {
            throw new SessionException.SessionNotFoundException(key);
         }
         else
         {
            return session;
         }
      }
      finally
      {
         readUnlock();
      }
   }

   /** {@inheritDoc} */
   public final ManagedSession findByLogonToken(String logonToken) throws SessionException
   {
      readLock();
      try
      {
         assertReady();
         final ManagedSession session = getSessionByLogonToken(logonToken);
         if (session == null)
         {
            throw new SessionException.SessionNotFoundException(logonToken);
         }
         else
         {
            return session;
         }
      }
      finally
      {
         readUnlock();
      }
   }

   /** {@inheritDoc} */
   public final void removeByKey(SessionKey sessionKey) throws SessionException
   {
      writeLock();
      try
      {
         assertReady();
         final ManagedSession session = sessionCacheByKey.get(sessionKey);
         if (session == null)
         {
            throw new SessionException.SessionNotFoundException(sessionKey);
         }
         // The logon token map, the key map and any serialized session entry are cleared here.
         removeSessionByLogonToken(session.getLogonToken(), sessionKey);
         if (session.getSerializedSession() != null)
         {
            removeSessionBySerializedSession(session.getSerializedSession(), sessionKey);
         }
      }
      finally
      {
         writeUnlock();
      }
   }

   /** {@inheritDoc} */
   public final void removeByLogonToken(String logonToken) throws SessionException
   {
      writeLock();
      try
      {
         assertReady();
         // getSessionByLogonToken takes no lock itself and relies on the write lock taken above.
         final ManagedSession session = getSessionByLogonToken(logonToken);
         if (session == null)
         {
            throw new SessionException.SessionNotFoundException(logonToken);
         }
         // Like removeByKey, this also clears any serialized session entry.
         removeSessionByLogonToken(logonToken, session.getKey());
         if (session.getSerializedSession() != null)
         {
            removeSessionBySerializedSession(session.getSerializedSession(), session.getKey());
         }
      }
      finally
      {
         writeUnlock();
      }
   }

   /**
    * Release all aggregated resources
    */
   public final void close()
   {
      writeLock();
      try
      {
         // The isClosed guard keeps a second close from releasing again. resourceClosed sits in
         // finally, so the manager ends closed even if release throws.
         if (!isClosed())
         {
            release();
         }
      }
      finally
      {
         this.getResourceFiniteStateMachine().resourceClosed();
         writeUnlock();
      }
   }

   /**
    * {@inheritDoc}
    */
   public final ServiceRegistry getServiceRegistry()
   {
      return serviceRegistry;
   }

   /**
    * Release all aggregated resources
    */
   protected final void release()
   {
      // Closes each session listed in the token map and in the serialized map before the maps are
      // cleared. Every key-map entry is added alongside one of these two maps, so there is no
      // separate loop over the key map.
      for (ManagedSession session : sessionCacheByLogonToken.values())
      {
         session.close();
      }
      for (ManagedSession session : sessionCacheBySerializedSession.values())
      {
         session.close();
      }
      sessionCacheByLogonToken.clear();
      sessionCacheBySerializedSession.clear();
      sessionCacheByKey.clear();
   }

   /**
    * Create a new instance of ManagedSession and add it to the cache
    */
   protected ManagedSession createManagedSession(final ManagedSessionBuilder managedSessionBuilder)
      throws SessionException
   {
      ManagedSession managedSession;
      // The write lock is held across lookup, creation and caching. Two concurrent requests for
      // the same token therefore cannot both miss the cache and each create a session. The
      // subclass createBy...Internal methods also run under this lock.
      writeLock();
      try
      {
         assertReady();
         managedSession = managedSessionBuilder.createManagedSession();
         completeSessionRegistration(managedSession);
      }
      finally
      {
         writeUnlock();
      }
      return managedSession;
   }

   private void completeSessionRegistration(ManagedSession session) throws SessionException
   {
      // The cast requires every session the builder returns to be an AbstractSession. Sessions
      // created from a native session are not registered with this manager.
      // processCreatedOrRetrievedSession runs for each returned session, including cache hits.
      if (((AbstractSession)session).isCreatedByNativeSession()==false)
      {
      session.register(this);
      }
      ((AbstractSession) session).processCreatedOrRetrievedSession();
      String message = String.format(SESSION_CREATED, session);
      LOGGER.logDebug(message);
   }

   /** {@inheritDoc} */
   public final GenericEventListener getEventListener()
   {
      return sessionListener;
   }

   /**
    * Evict a managed session from the session caches
    *
    * @param session Managed session
    */
   protected final void evict(ManagedSession session)
   {
      // The message is only built when debug is enabled, and before the lock is taken.
      if (LOGGER.isDebug())
      {
         final String message = MessageFormat.format(SESSION_EVICTED, session);
         LOGGER.logDebug(message);
      }
      // Unlike the other mutating paths, eviction does not call assertReady.
      writeLock();
      try
      {
         // Remove the session from the session caches.
         if (session.getLogonToken() != null)
         {
            removeSessionByLogonToken(session.getLogonToken(), session.getKey());
         }
         if (session.getSerializedSession() != null)
         {
            removeSessionBySerializedSession(session.getSerializedSession(), session.getKey());
         }
      }
      catch (SessionException eSession)
      {
         // Failures are logged as warnings and not rethrown, so the event listener calling evict
         // sees no exception.
         LOGGER.logWarn(eSession);
      }
      finally
      {
         writeUnlock();
      }
   }

   /** Get the session associated to the logonToken. */
   protected final ManagedSession getSessionByLogonToken(String logonToken)
   {
      // Takes no lock; callers in this class hold the read or write lock, and the builder calls it
      // while createManagedSession holds the write lock.
      return sessionCacheByLogonToken.get(logonToken);
   }

   /** Add a session to the map of sessions, with the logonToken as the key. */
   protected final void addSessionByLogonToken(String logonToken,
                                               SessionKey sessionKey,
                                               ManagedSession session)
   {
      // The key map is updated together with the token map so that findByKey sees every session
      // stored by token.
      sessionCacheByLogonToken.put(logonToken, session);
      sessionCacheByKey.put(sessionKey, session);
   }

   /** Remove the session associated with the logonToken from the map of sessions. */
   protected final void removeSessionByLogonToken(String logonToken, SessionKey sessionKey)
   {
      // Both entries are removed by their own arguments, with no check that they point to the same
      // session.
      sessionCacheByLogonToken.remove(logonToken);
      sessionCacheByKey.remove(sessionKey);
   }

   /** Get the session associated to the serialized session. */
   protected final ManagedSession getSessionBySerializedSession(String serializedSession)
   {
      return sessionCacheBySerializedSession.get(serializedSession);
   }

   /** Add a session to the map of sessions, with the serialized session as the key. */
   protected final void addSessionBySerializedSession(String serializedSession,
                                                      SessionKey sessionKey,
                                                      ManagedSession session)
   {
      sessionCacheBySerializedSession.put(serializedSession, session);
      sessionCacheByKey.put(sessionKey, session);
   }

   /** Remove the session associated with the serialized session from the map of sessions. */
   protected final void removeSessionBySerializedSession(String serializedSession,
                                                         SessionKey sessionKey)
   {
      sessionCacheBySerializedSession.remove(serializedSession);
      sessionCacheByKey.remove(sessionKey);
   }

   /**
    * The builder calls this only on a cache miss with no serialized string, while
    * createManagedSession holds the write lock.
    */
   protected abstract ManagedSession createByLogonTokenInternal(final String logonToken,
                                                                final Locale defaultLocale)
      throws SessionException;

   public final GenericLogger getLogger()
   {
      return LOGGER;
   }

   /**
    * Create a managed session from a serialized session.
    */
   protected abstract ManagedSession createBySerializedSessionInternal(String serializedSession,
                                                                       String logonToken,
                                                                       Locale defaultLocale)
      throws SessionException;

   /**
    * Event listener to evict session when a SessionClosedEvent is fired
    */
   protected final class SessionListener implements GenericEventListener
   {
      /** {@inheritDoc} */
      public void onEvent(GenericEvent event)
      {
         // isAssignableFrom accepts SessionClosedEvent and its subclasses; null and any other
         // event are ignored.
         if (event != null && SessionClosedEvent.class.isAssignableFrom(event.getClass()))
         {
            SessionClosedEvent sessionEvent = (SessionClosedEvent) event;
            SessionKey sessionKey = sessionEvent.getSessionKey();
            try
            {
               // The lookup takes the read lock and evict then takes the write lock separately. If
               // the session was already removed, findByKey throws SessionNotFoundException and
               // the failure is only logged.
               final ManagedSession session = findByKey(sessionKey);
               evict(session);
            }
            catch (Exception e)
            {
               getLogger().logWarn(e);
            }
         }
      }
   }

   /**
    * Private ManagedSessionBuilder implementation
    */
   private static final class DefaultManagedSessionBuilder extends AbstractManagedSessionBuilder
   {

      /**
       * Null when the session is requested by logon token alone.
       */
      private final String serializedSession;

      protected DefaultManagedSessionBuilder(AbstractSessionManager sessionManager,
                                             String serializedSession,
                                             String logonToken,
                                             Locale defaultLocale)
      {
         super(sessionManager, logonToken, defaultLocale);
         this.serializedSession = serializedSession;
      }

      @Override
      public ManagedSession createManagedSession() throws SessionException
      {
         // The serialized string is looked up first, then the logon token. Example: with
         // serialized "s" and token "t" where only "t" is cached, the "t" session is returned and
         // nothing is added. With neither cached, createBySerializedSessionInternal builds the
         // session, which is filed under "s" and then under "t". createByLogonTokenInternal is
         // used only when there is no serialized string. If both values are null, null is
         // returned.
         ManagedSession managedSession = (serializedSession == null)
                                                                    ? null
                                                                    : getSessionBySerializedSession(serializedSession);
         if (managedSession == null && getLogonToken() != null)
         {
            managedSession = getSessionByLogonToken();
         }
         if (managedSession == null)
         {
            if (serializedSession != null)
            {
               // The cast is needed because getSessionManager returns the SessionManager
               // interface, and the Internal factories are protected members of
               // AbstractSessionManager.
               managedSession = ((AbstractSessionManager) getSessionManager()).createBySerializedSessionInternal(serializedSession,
                                                                                      getLogonToken(),
                                                                                      getDefaultLocale());
               addSessionBySerializedSession(serializedSession,
                                             managedSession.getKey(),
                                             managedSession);
            }
            if (getLogonToken() != null)
            {
               if (managedSession == null)
               {
                  managedSession = ((AbstractSessionManager) getSessionManager()).createByLogonTokenInternal(getLogonToken(),
                                                                                  getDefaultLocale());
               }
               // The session built from the serialized string is reused here, so one session is
               // indexed under both the string and the token.
               addSessionByLogonToken(managedSession.getKey(), managedSession);
            }
         }
         return managedSession;
      }
   }

   /**
    * Interface for managed session builders
    */
   protected static interface ManagedSessionBuilder
   {

      /**
       * Create a managed session
       */
      ManagedSession createManagedSession() throws SessionException;
   }

   /**
    * Abstract managed session builder class
    */
   protected static abstract class AbstractManagedSessionBuilder implements ManagedSessionBuilder
   {

      /**
       * Adds and lookups go through this reference into the manager's unlocked maps, so the
       * builder must run while the manager holds its write lock.
       */
      private final AbstractSessionManager sessionManager;
      private final String logonToken;
      private final Locale defaultLocale;

      /**
       * Constructor
       * 
       * @param sessionManager
       * @param logonToken
       * @param defaultLocale
       */
      protected AbstractManagedSessionBuilder(AbstractSessionManager sessionManager,
                                              String logonToken,
                                              Locale defaultLocale)
      {
         this.sessionManager = sessionManager;
         this.logonToken = logonToken;
         this.defaultLocale = defaultLocale;
      }

      protected final SessionManager getSessionManager()
      {
         return sessionManager;
      }

      protected final String getLogonToken()
      {
         return logonToken;
      }

      protected final Locale getDefaultLocale()
      {
         return defaultLocale;
      }

      /** Get the session associated to the serialized session. */
      protected final ManagedSession getSessionBySerializedSession(String serializedSession)
      {
         return sessionManager.getSessionBySerializedSession(serializedSession);
      }

      /** Add a session to the map of sessions, with the serialized session as the key. */
      protected final void addSessionBySerializedSession(String serializedSession,
                                                         SessionKey sessionKey,
                                                         ManagedSession session)
      {
         sessionManager.addSessionBySerializedSession(serializedSession, sessionKey, session);
      }

      /**
       * Get the session associated to the logonToken.
       */
      protected final ManagedSession getSessionByLogonToken()
      {
         return sessionManager.getSessionByLogonToken(logonToken);
      }

      /**
       * Add a session to the map of sessions, with the logonToken as the key.
       */
      protected final void addSessionByLogonToken(SessionKey sessionKey, ManagedSession session)
      {
         // The builder's own logon token is the map key, so this is only reached when that token
         // is non-null.
         sessionManager.addSessionByLogonToken(logonToken, sessionKey, session);
      }
   }
}
