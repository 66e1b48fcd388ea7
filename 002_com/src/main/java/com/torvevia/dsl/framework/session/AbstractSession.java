/*
 * Models a user session tied to a principal, a system URI and a session type, built on a lockable
 * resource with a lifecycle state machine. A subclass constructs it and then calls initialize,
 * which names it, creates its service locator and marks it ready. Each
 * processCreatedOrRetrievedSession adds one to a reference count, and each logoff takes one away.
 * When the count reaches zero, close notifies the registered listeners with a SessionClosedEvent
 * and then release clears the per-session state. State changes to the lifecycle take the write
 * lock; getters, naming calls and listener registration take the read lock and run assertReady
 * first.
 */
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AbstractSession extends AbstractResource implements ManagedSession
{
    private static final long serialVersionUID = 1L;
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(AbstractSession.class);
    /**
     * These keys are where createSessionType stores values in a SessionType and where the scheme,
     * deployment and connection-mode getters read them back.
     */
    private static final String SCHEME_KEY = "scheme";
    private static final String DEPLOYMENT_KEY = "deployment";
    private static final String CONNECTION_MODE_KEY = "connectionMode";
    
    private static final String NAME_FMT = "Session<key={0}, userId={1}, userName={2}>";
    private static final String SUBSCRIBER_ADDED_MSG = "Subscribtion Added, {0}, {1}";
    private static final String SUBSCRIBER_REMOVED_MSG = "Subscribtion Removed, {0}, {1}";

    private final SessionKey sessionKey;
    /**
     * Every field except the key is transient, so a deserialized copy keeps only its key, which is
     * also the only field equals compares.
     */
    private final transient String principalName;
    private final transient int principalIdentifier;
    private final transient Locale principalLocale;
    private final transient URI systemUri;
    private final transient SessionType sessionType;
    private final transient SessionProperties sessionProperties;

    /**
     * These fields are not final because release sets them to null. When both the logon token and
     * the serialized session are null, isCreatedByNativeSession reports the session as created
     * from a native session.
     */
    private transient String logonToken;
    private transient String serializedSession;
    private transient SecurityProfile principalProfile;
    private transient GenericNamingContext namingContext;
    private transient ManagedServiceLocator serviceLocator;

    /**
     * Counts outstanding logons; processCreatedOrRetrievedSession and logoff change it while
     * holding the write lock.
     */
    private transient int referenceCount;
    /**
     * The first close() sets this under the write lock, so a concurrent or repeated close finds it
     * set and skips the notify-and-release work.
     */
    private transient boolean isClosing;
    private final transient Set<GenericEventListener> sessionListeners;
    private final transient SessionManager sessionManager;

    protected AbstractSession(final SessionKey sessionKey, final String logonToken,
            final String serializedSession, final String principalName,
            final int principalIdentifier, final Locale principalLocale,
            final URI systemUri, final SessionType sessionType,
            final SessionManager sessionManager)
    {
        // The key's string form becomes the resource's initial name until initialize calls setName
        // with the fuller NAME_FMT text.
        super(sessionKey.toString());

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
        // Each session gets its own empty naming context; release drops it, so binding and lookup
        // serve only the session's open lifetime.
        this.namingContext = DefaultNamingContext.newInstance();
        this.sessionManager = sessionManager;
    }

    public final void close()
    {
        boolean mustClose = false;

        writeLock();
        // Only the first caller that finds the session neither closed nor closing goes on; later
        // callers return without doing anything.
        if(!isClosed() && !isClosing)
        {
            isClosing = true;
            mustClose = true;
        }
        writeUnlock();

        // Listeners are notified without the lock held. Release runs in finally, so the session
        // still reaches its closed state when notification throws.
        if(mustClose)
        {
            try
            {
                signalClose();
            }
            catch(Exception e)
            {
                LOGGER.logWarn(e);
            }
            finally
            {
                writeLock();
                release();
                writeUnlock();
            }
        }
    }

    /**
     * Each logoff undoes one processCreatedOrRetrievedSession. For example, after two retrievals
     * the first logoff moves the count from 2 to 1 and the session stays open; the second moves it
     * from 1 to 0 and closes it. A count already at 0 is left unchanged and triggers no close.
     */
    public void logoff()
    {
        boolean mustClose = false;
        // This unlocked check lets logoff on an already closed session return quietly without
        // taking the lock.
        if(!isClosed())
        {
            writeLock();
            try
            {
                assertReady();
                if(referenceCount > 0)
                {
                    decrementReferenceCount();
                    if(referenceCount == 0)
                    {
                        mustClose = true;
                    }
                }
            }
            finally
            {
                writeUnlock();
            }
        }

        // close() takes the write lock itself, so it runs after the lock is released
        if(mustClose)
        {
            close();
        }
    }

    public final int getPrincipalIdentifier()
    {
        return this.principalIdentifier;
    }

    public final SecurityProfile getPrincipalProfile()
    {
        return this.principalProfile;
    }

    /**
     * Setting the profile takes the write lock and runs assertReady, while getPrincipalProfile
     * reads the field without locking.
     */
    public final void setPrincipalProfile(final SecurityProfile profile)
    {
        writeLock();
        try
        {
            assertReady();
            this.principalProfile = profile;
        }
        finally
        {
            writeUnlock();
        }
    }

    public final Locale getPrincipalLocale()
    {
        return this.principalLocale;
    }

    public final String getPrincipalName()
    {
        return this.principalName;
    }

    public final SessionKey getKey()
    {
        return (this.sessionKey);
    }

    public final String getLogonToken() throws SessionException
    {

        readLock();
        try
        {
            assertReady();
            // When neither a token nor a serialized session was supplied, the value comes from the
            // subclass hook, which by default throws LogonTokenMissingException.
            if(isCreatedByNativeSession())
            {
                return getLogonTokenFromNativeSession();
            }
            return this.logonToken;
        }
        finally
        {
            readUnlock();
        }
    }

    public final String getSerializedSession() throws SessionException
    {
        readLock();
        try
        {
            assertReady();
            // This uses the same native-session rule as getLogonToken, with a default hook that
            // throws SerializedSessionMissingException.
            if(isCreatedByNativeSession())
            {
                return getSerializedSessionFromNativeSession();
            }
            return this.serializedSession;
        }
        finally
        {
            readUnlock();
        }
    }

    /**
     * The read lock only guards against a concurrent close. Changes to the HashSet are made while
     * holding its monitor, so concurrent register and deregister calls do not race.
     */
    public final void register(final GenericEventSubscriber subscriber)
    {
        readLock();
        try
        {
            assertReady();
            synchronized(this.sessionListeners)
            {
                // Entries are keyed by the subscriber's event listener, so registering an equal
                // listener twice keeps one entry, and a single deregister removes it.
                this.sessionListeners.add(subscriber.getEventListener());
            }
        }
        finally
        {
            readUnlock();
        }

        // Logging runs after the lock is released, and the message is formatted only when debug is
        // enabled.
        if(LOGGER.isDebug())
        {
            final String message = MessageFormat.format(SUBSCRIBER_ADDED_MSG, new Object[] {
                    getName(), subscriber.getName() });

            LOGGER.logDebug(message);
        }
    }

    public final void deregister(final GenericEventSubscriber subscriber)
    {
        readLock();
        try
        {
            assertReady();
            synchronized(this.sessionListeners)
            {
                this.sessionListeners.remove(subscriber.getEventListener());
            }
        }
        finally
        {
            readUnlock();
        }

        if(LOGGER.isDebug())
        {
            final String message = MessageFormat.format(SUBSCRIBER_REMOVED_MSG, new Object[] {
                    getName(), subscriber.getName() });

            LOGGER.logDebug(message);
        }
    }

    public final URI getSystemUri()
    {
        return (this.systemUri);
    }

    public final String getScheme()
    {
        // This returns null when no session type was given; otherwise it returns the value stored
        // under the scheme key.
        return (this.sessionType == null) ? null : this.sessionType.getValue(SCHEME_KEY);
    }

    public final String getDeployment()
    {
        return (this.sessionType == null) ? null : this.sessionType.getValue(DEPLOYMENT_KEY);
    }

    public final String getConnectionMode()
    {
        return (this.sessionType == null) ? null : this.sessionType.getValue(CONNECTION_MODE_KEY);
    }

    public final SessionType getSessionType()
    {
        return (this.sessionType);
    }

    public final SessionProperties getSessionProperties()
    {
        return (this.sessionProperties);
    }

    /**
     * The live context itself is returned, so callers that use it directly skip the lock and the
     * readiness check applied by the bind, lookup and unbind methods here.
     */
    public final GenericNamingContext getNamingContext()
    {
        readLock();
        try
        {
            assertReady();
            return this.namingContext;
        }
        finally
        {
            readUnlock();
        }
    }

    /**
     * Two sessions are equal when they have the same concrete class and equal keys, with two null
     * keys counting as equal; all other fields are ignored.
     */
    @Override
    public final boolean equals(final Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if((obj == null) || (getClass() != obj.getClass()))
        {
            return false;
        }

        AbstractSession other = (AbstractSession) obj;
        if(this.sessionKey == null)
        {
            if(other.sessionKey != null)
            {
                return false;
            }
        }
        else if(!this.sessionKey.equals(other.sessionKey))
        {
            return false;
        }
        return true;
    }

    @Override
    public final String toString()
    {
        return (getName());
    }

    /**
     * This folds the superclass hash with the key's hash, using 0 for a null key.
     */
    @Override
    public final int hashCode()
    {
        final int PRIME = 31;
        int result = super.hashCode();
        result = PRIME * result + ((this.sessionKey == null) ? 0 : this.sessionKey.hashCode());
        return (result);
    }

    public final int getReferenceCount()
    {
        return (this.referenceCount);
    }
    
    /**
     * Close calls this while holding the write lock. An override that does not call super leaves
     * the state machine unclosed and keeps the tokens, listeners and naming context.
     */
    protected void release()
    {
        getResourceFiniteStateMachine().resourceClosed();
        
        this.logonToken = null;
        this.serializedSession = null;
        // Because listeners are cleared after the single signalClose that close allows, each
        // listener receives at most one close event.
        this.sessionListeners.clear();
        this.namingContext = null;
    }

    /**
     * This records one more user of the session, under the write lock and after assertReady; each
     * call is balanced by a logoff, and the session closes when the count returns to 0.
     */
    protected final void processCreatedOrRetrievedSession()
    {
        writeLock();
        try
        {
            assertReady();
            this.incrementReferenceCount();
        }
        finally
        {
            writeUnlock();
        }
    }

    /**
     * These counter helpers do no locking of their own; logoff and
     * processCreatedOrRetrievedSession call them while holding the write lock.
     */
    protected final void incrementReferenceCount()
    {
        this.referenceCount++;
    }

    protected final void decrementReferenceCount()
    {
        this.referenceCount--;
    }

    protected final boolean hasLogonToken()
    {
        return (this.logonToken != null);
    }

    protected final boolean hasSerializedSession()
    {
        return (this.serializedSession != null);
    }

    /**
     * A native-session-backed session carries neither value. After release both are also null, but
     * the getters run assertReady before this test.
     */
    protected final boolean isCreatedByNativeSession()
    {
        return(this.logonToken == null && this.serializedSession == null);
    }

    /**
     * This default hook always throws; subclasses that can produce the value from their native
     * session override it.
     */
    protected String getLogonTokenFromNativeSession() throws SessionException
    {
        throw new SessionException.LogonTokenMissingException();
    }

    protected String getSerializedSessionFromNativeSession() throws SessionException
    {
        throw new SessionException.SerializedSessionMissingException();
    }

    protected final void signalClose()
    {
        // Iterating over a snapshot means a listener that deregisters during its callback does not
        // change the set being walked.
        final Set<GenericEventListener> listeners = new LinkedHashSet<GenericEventListener>(
                this.sessionListeners);
        for(final GenericEventListener genericEventListener : listeners)
        {
            final SessionClosedEvent event = new SessionClosedEvent(getKey());
            try
            {
                // A listener that throws is logged and skipped, so the remaining listeners are
                // still notified. Each listener gets its own event instance.
                genericEventListener.onEvent(event);
            }
            catch(Exception e)
            {
                LOGGER.logWarn(e);
            }
        }
    }

    public final GenericLogger getLogger()
    {
        return (LOGGER);
    }

    protected static final GenericLogger getStaticLogger()
    {
        return (LOGGER);
    }

    /**
     * Every naming method follows one pattern: take the read lock, run assertReady, then delegate
     * to the session's naming context, which release sets to null.
     */
    public final void bind(final String name, final Serializable object) throws NamingException
    {
        readLock();
        try
        {
            assertReady();
            this.namingContext.bind(name, object);
        }
        finally
        {
            readUnlock();
        }
    }

    public final void bind(final Class<?> type, final Serializable object) throws NamingException
    {
        readLock();
        try
        {
            assertReady();
            this.namingContext.bind(type, object);
        }
        finally
        {
            readUnlock();
        }
    }

    public final Serializable lookup(final String name) throws NamingException
    {
        readLock();
        try
        {
            assertReady();
            return (this.namingContext.lookup(name));
        }
        finally
        {
            readUnlock();
        }
    }

    public final Serializable lookup(final String name, final Class<?> type)
            throws NamingException
    {
        readLock();
        try
        {
            assertReady();
            return (this.namingContext.lookup(name, type));
        }
        finally
        {
            readUnlock();
        }
    }

    public final Serializable lookup(final Class<?> type) throws NamingException
    {
        readLock();
        try
        {
            assertReady();
            return (this.namingContext.lookup(type));
        }
        finally
        {
            readUnlock();
        }
    }

    public final void unbind(final String name) throws NamingException
    {
        readLock();
        try
        {
            assertReady();
            this.namingContext.unbind(name);
        }
        finally
        {
            readUnlock();
        }
    }

    public final void unbind(final Class<?> type) throws NamingException
    {
        readLock();
        try
        {
            assertReady();
            this.namingContext.unbind(type);
        }
        finally
        {
            readUnlock();
        }
    }

    public final <T extends ManagedService> T getService(final Class<T> serviceClass)
            throws ServiceNotFoundException
    {
        // This reads the locator field directly, whereas listAvailableServices goes through
        // getServiceLocator and its read lock and readiness check; the field stays null until
        // initialize runs.
        return this.serviceLocator.locateService(serviceClass);
    }

    public final List<ManagedService> listAvailableServices()
    {
        return getServiceLocator().listAvailableServices();
    }

    public final ManagedServiceLocator getServiceLocator()
    {
        readLock();
        try
        {
            assertReady();
            return this.serviceLocator;
        }
        finally
        {
            readUnlock();
        }
    }
    
    public final SessionManager getSessionManager()
    {
        return sessionManager;
    }
    
    /**
     * Subclasses call this once construction is complete. Until then the locator is null and
     * resourceReady has not been signalled.
     */
    protected final void initialize()
    {
        // The identifier is turned into a string first so MessageFormat applies no digit grouping;
        // for example, 1234 shows as userId=1234 rather than userId=1,234.
        final String name = MessageFormat.format(NAME_FMT, new Object[] { this.sessionKey,
                Integer.toString(this.principalIdentifier), this.principalName });
        setName(name);
        
        // The locator is bound to this session, so services it finds can reach back to it.
        this.serviceLocator = new DefaultManagedServiceLocator(this);
        getResourceFiniteStateMachine().resourceReady();
    }
    
    /**
     * A null scheme or deployment leaves that key unset. A null or empty connection mode is stored
     * as "*", so getConnectionMode returns "*" for such a type, not null.
     */
    protected static SessionType createSessionType(final String sessionScheme, final String serviceDeployment, final String connectionMode)
    {
        final DefaultSessionType sessionType = new DefaultSessionType();
        if(sessionScheme != null)
        {
            sessionType.putValue(SCHEME_KEY, sessionScheme);
        }

        if(serviceDeployment != null)
        {
            sessionType.putValue(DEPLOYMENT_KEY, serviceDeployment);
        }

        if((connectionMode == null) || (connectionMode.length() == 0))
        {
            sessionType.putValue(CONNECTION_MODE_KEY, "*");
        }
        else
        {
            sessionType.putValue(CONNECTION_MODE_KEY, connectionMode);
        }
        return (sessionType);
    }
    
    /**
     * This static form of getScheme reads the scheme from a SessionType that is not yet attached
     * to a session.
     */
    protected static String getScheme(final SessionType sessionType)
    {
        return (sessionType == null) ? null : sessionType.getValue(SCHEME_KEY);
    }
    
    /**
     * This key wraps a serializable payload, and its equality and hash follow the payload, so keys
     * built from equal payloads compare equal. The payload must be non-null because toString
     * dereferences it, and AbstractSession's constructor calls that toString.
     */
    protected static final class DefaultSessionKey implements SessionKey
    {
        private static final long serialVersionUID = 1L;

        private final Serializable payload;

        public DefaultSessionKey(final Serializable payload)
        {
            this.payload = payload;
        }

        @Override
        public int hashCode()
        {
            final int PRIME = 31;
            int result = 1;
            result = PRIME * result + ((this.payload == null) ? 0 : this.payload.hashCode());
            return (result);
        }

        @Override
        public boolean equals(final Object obj)
        {
            if(this == obj)
            {
                return true;
            }

            if((obj == null) || (getClass() != obj.getClass()))
            {
                return false;
            }

            DefaultSessionKey other = (DefaultSessionKey) obj;
            return EqualityHelper.equals(this.payload, other.payload);
        }

        @Override
        public String toString()
        {
            return (this.payload.toString());
        }
    }
}
