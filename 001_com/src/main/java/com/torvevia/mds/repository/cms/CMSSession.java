package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.resource.ResourceActivationException;
import com.torvevia.dsl.commons.resource.ResourcePassivationException;
import com.torvevia.dsl.framework.session.AbstractSession;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionKey;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionType;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.security.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.net.URI;
import java.rmi.server.UID;
import java.util.Locale;

/**
 * Session whose enterprise session can be attached at construction or later by getNativeSession,
 * and is detached again by release.
 */
public class CMSSession extends AbstractSession
{

    /**
     * Passes null for every reference and 0 for the principal identifier, so the native session
     * wraps no enterprise session.
     */
    protected CMSSession()
    {
        this(null, null, null, null, null, 0, null, null, null, null);
    }

    protected CMSSession(SessionKey key, String logonToken, String serializedSession, IEnterpriseSession session,
            String principalName, int principalIdentifier, Locale principalLocale, URI systemURI,
            SessionType sessionType, SessionManager manager)
    {
        super(key, logonToken, serializedSession, principalName, principalIdentifier, principalLocale, systemURI,
                sessionType, manager);
        // Built after the superclass constructor and wraps the given enterprise session even when
        // it is null, so the field itself is never null in an instance built this way.
        _nativeSession = new CMSNativeSession(session);
    }

    /**
     * Entry point taking a logon token or a serialized session. With a token the enterprise
     * session is logged on here, so a failing logon surfaces before any session object exists;
     * with only a serialized session it stays null and the principal falls back to defaults; with
     * neither, LogonTokenMissingException is thrown at once.
     */
    protected final static ManagedSession newInstance(String logonToken, String serializedSession, Locale systemLocale,
            URI systemURI, SessionManager manager) throws SessionException
    {
        IEnterpriseSession session = null;
        if (logonToken == null)
        {
            if (serializedSession == null)
            {
                throw new SessionException.LogonTokenMissingException();
            }
        }
        else
        {
            session = CMSSessionManager.EnterpriseSessionHelper.logon(logonToken);
        }
        return CMSSession.newInstance(logonToken, serializedSession, session, systemLocale, systemURI, manager);
    }

    /**
     * Uses the plain "cms" session type with no mode and the CMSSessionFactory, so the result is a
     * base CMSSession.
     */
    protected final static ManagedSession newInstance(String logonToken, String serializedSession,
            IEnterpriseSession session, Locale systemLocale, URI systemURI, SessionManager manager)
            throws SessionException
    {
        SessionType sessionType = AbstractSession.createSessionType("cms", null, null);
        return CMSSession.newInstance(logonToken, serializedSession, session, systemLocale, systemURI, manager,
                sessionType, new CMSSessionFactory());
    }

    /**
     * Shared by every online variant: the mode-specific entry points pass their own type and
     * factory here. It resolves principal name, identifier, locales and secondary credentials,
     * then hands them all to createCmsSession.
     */
    protected final static ManagedSession newInstance(String logonToken, String serializedSession,
            IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemURI, SessionManager sessionManager,
            SessionType sessionType, SessionFactory sessionFactory) throws SessionException
    {
        // Rejects an invalid combination before any SDK call is made.
        checkParameters(logonToken, serializedSession, enterpriseSession);

        String principalName;
        int principalIdentifier;
        Locale principalLocale;
        Locale preferredViewingLocale;
        String secondaryDbUser;
        String secondaryDbPassword;
        // Without an enterprise session the principal is unknown: name null, identifier 0, both
        // locales taken from defaultLocale as given (possibly null) and both credentials the empty
        // string.
        if (enterpriseSession == null)
        {
            principalName = null;
            principalIdentifier = 0;
            principalLocale = defaultLocale;
            preferredViewingLocale = defaultLocale;
            secondaryDbUser = EMPTY_PROPERTY_VALUE;
            secondaryDbPassword = EMPTY_PROPERTY_VALUE;
        }
        else
        {
            // Only the user name and identifier are required; failing to read them is logged and
            // thrown as PrincipalNotFoundException, while every later lookup falls back instead.
            IUserInfo userInfo = null;
            try
            {
                userInfo = enterpriseSession.getUserInfo();
                principalIdentifier = userInfo.getUserID();
                principalName = userInfo.getUserName();
            }
            catch (SDKException eSDK)
            {
                SessionException eSession = new SessionException.PrincipalNotFoundException(eSDK);
                getStaticLogger().logError(eSession);
                throw eSession;
            }

            try
            {
                principalLocale = userInfo.getLocale();
            }
            catch (SDKException eSDK)
            {
                // Fallback chain: the given default locale, else the JVM default, so this branch
                // never leaves principalLocale null because of the exception.
                principalLocale = defaultLocale != null ? defaultLocale : Locale.getDefault();
            }

            try
            {
                preferredViewingLocale = userInfo.getPreferredViewingLocale();
            }
            catch (SDKException eSDK)
            {
                // By this point principalLocale has already been resolved, so a failing
                // viewing-locale lookup inherits that value, including its fallbacks.
                preferredViewingLocale = principalLocale;
            }

            try
            {
                // Both credentials sit in one try block, so if the password lookup fails after the
                // user lookup succeeded, both are reset to empty and a user is never stored
                // without its matching password.
                secondaryDbUser = userInfo.getSecondaryCredentialEx(DBUSER_SESSION_PROPERTY);
                secondaryDbPassword = userInfo.getSecondaryCredentialEx(DBPASSWORD_SESSION_PROPERTY);
            }
            catch (SDKException eSDK)
            {
                secondaryDbUser = EMPTY_PROPERTY_VALUE;
                secondaryDbPassword = EMPTY_PROPERTY_VALUE;
            }
        }

        return createCmsSession(logonToken, serializedSession, enterpriseSession, systemURI,
                principalName, principalIdentifier, principalLocale, preferredViewingLocale, secondaryDbUser,
                secondaryDbPassword, sessionManager, sessionType, sessionFactory);
    }

    /*
     * this method is directly used for off line sessions
     */
    protected final static CMSSession createCmsSession(String logonToken, String serializedSession,
            IEnterpriseSession enterpriseSession, URI systemURI, String principalName, int principalIdentifier,
            Locale principalLocale, Locale preferredViewingLocale, String secondaryDbUser,
            String secondaryDbPassword, SessionManager sessionManager, SessionType sessionType,
            SessionFactory sessionFactory) throws SessionException
    {
        // Checked again because offline sessions call this method directly without passing through
        // newInstance.
        checkParameters(logonToken, serializedSession, enterpriseSession);

        // Each session gets a fresh UID key; readResolve later finds the live session by this key.
        SessionKey skey = new DefaultSessionKey(new UID());
        // The factory decides the concrete subclass; every factory shown here returns a CMSSession
        // subclass, which the cast requires.
        CMSSession session = (CMSSession) sessionFactory.createSession(skey, logonToken, serializedSession,
                enterpriseSession, principalName, principalIdentifier, principalLocale, systemURI, sessionType,
                sessionManager);
        session.initialize();

        // Null values are skipped when filling, so an offline session, which passes null for the
        // viewing locale, name and credentials, ends up with none of these four properties.
        fillSessionProperties(session, preferredViewingLocale, principalName, secondaryDbUser, secondaryDbPassword);

        return session;
    }

    /**
     * Fills the manager's mandatory parameters "host", "userName", "password" and "authMode" from
     * the live enterprise session and returns that same parameter set.
     */
    public final SessionParameters getSessionParameters() throws SessionException
    {
        SessionManager manager = getSessionManager();
        SessionParameters mandatoryParameters = manager.getSessionParameters();

        // Going through getNativeSession means a session without an enterprise session is logged
        // on first, so this call can trigger a logon.
        IEnterpriseSession enterpriseSession = (IEnterpriseSession) getNativeSession().getSessionHandler(
                IEnterpriseSession.class);

        SessionParameter cmsNameParameter = mandatoryParameters.getParameterByName("host");
        SessionParameter loginNameParameter = mandatoryParameters.getParameterByName("userName");
        SessionParameter passwordParameter = mandatoryParameters.getParameterByName("password");
        SessionParameter authenticationModeParameter = mandatoryParameters.getParameterByName("authMode");

        cmsNameParameter.setValue(enterpriseSession.getCMSName());
        // The password is set to null rather than read back from the session.
        passwordParameter.setValue((String) null);
        try
        {
            IUserInfo userInfo = enterpriseSession.getUserInfo();
            loginNameParameter.setValue(userInfo.getUserName());
            authenticationModeParameter.setValue(userInfo.getAuthenMethod());
        }
        catch (SDKException eSDK)
        {
            // Any SDK failure reading user info is reported as RequestProcessorNotFoundException.
            throw new SessionException.RequestProcessorNotFoundException(eSDK);
        }
        return mandatoryParameters;
    }

    /**
     * Returns the native session under the read lock, attaching an enterprise session first if
     * none is present; the logon uses the session's logon token.
     */
    public final NativeSession getNativeSession() throws SessionException
    {
        readLock();
        try
        {
            // A session that is not ready fails here before any lazy logon is attempted.
            assertReady();

            // On a lazy logon the session properties are refreshed from the new user info, and the
            // reference count is incremented once for each new attachment. The check and attach
            // are synchronized on the native session, because the read lock does not exclude readers.
            synchronized (_nativeSession)
            {
                if (_nativeSession.getSessionHandler(IEnterpriseSession.class) == null)
                {
                    String logonToken = getLogonToken();
                    IEnterpriseSession enterpriseSession = CMSSessionManager.EnterpriseSessionHelper.logon(logonToken);
                    // Properties are refreshed before the enterprise session is attached; if
                    // reading the principal fails, the exception propagates and the native session
                    // stays empty, so the next call tries again.
                    fillSessionProperties(this, enterpriseSession);
                    _nativeSession.setEnterpriseSession(enterpriseSession);
                    incrementReferenceCount();
                }
            }
            return _nativeSession;
        }
        finally
        {
            readUnlock();
        }
    }

    @Override
    protected final void release()
    {
        if (hasLogonToken())
        {
            IEnterpriseSession enterpriseSession = _nativeSession.getEnterpriseSession();
            if (enterpriseSession != null)
            {
                String logonToken = null;
                if (!isClosed())
                {
                    try
                    {
                        logonToken = getLogonToken();
                    }
                    catch (SessionException eSession)
                    {
                        getStaticLogger().logError(eSession);
                    }
                }
                if (logonToken == null || !logonToken.endsWith(WCA_TOKEN_SUFFIX))
                {
                    enterpriseSession.logoff();
                }
                // Detaching means a second release finds no enterprise session and does not log
                // off twice.
                _nativeSession.setEnterpriseSession((IEnterpriseSession) null);
            }
        }
        // Runs in every path, after the enterprise session has been handled.
        super.release();
    }

    @Override
    protected String getLogonTokenFromNativeSession() throws SessionException
    {
        IEnterpriseSession enterpriseSession = (IEnterpriseSession) _nativeSession
                .getSessionHandler(IEnterpriseSession.class);

        String logonToken;
        try
        {
            ILogonTokenMgr tokenManager = enterpriseSession.getLogonTokenMgr();
            logonToken = tokenManager.getDefaultToken();
        }
        catch (SDKException e)
        {
            throw new SessionException.LogonTokenMissingException(e);
        }
        return logonToken;
    }

    @Override
    protected String getSerializedSessionFromNativeSession() throws SessionException
    {
        IEnterpriseSession enterpriseSession = (IEnterpriseSession) _nativeSession
                .getSessionHandler(IEnterpriseSession.class);
        String serializedSession;
        try
        {
            serializedSession = enterpriseSession.getSerializedSession();
        }
        catch (SDKException e)
        {
            throw new SessionException.SerializedSessionMissingException(e);
        }
        return serializedSession;
    }

    /**
     * Derives properties from a newly logged-on enterprise session, used by the lazy logon in
     * getNativeSession. Reading the user info is required and rethrown as
     * PrincipalNotFoundException; the viewing locale falls back to the session's principal locale
     * and the credentials fall back to empty strings.
     */
    private static void fillSessionProperties(ManagedSession session, IEnterpriseSession enterpriseSession)
            throws SessionException
    {
        IUserInfo userInfo = null;
        String principalName;
        try
        {
            userInfo = enterpriseSession.getUserInfo();
            // A name already set on the session wins; for example, a session created from a
            // serialized session alone has a null principal name, so the user info name is used.
            principalName = session.getPrincipalName() == null ? userInfo.getUserName() : session.getPrincipalName();
        }
        catch (SDKException eSDK)
        {
            SessionException eSession = new SessionException.PrincipalNotFoundException(eSDK);
            getStaticLogger().logError(eSession);
            throw eSession;
        }

        Locale preferredViewingLocale;
        try
        {
            preferredViewingLocale = userInfo.getPreferredViewingLocale();
        }
        catch (SDKException eSDK)
        {
            preferredViewingLocale = session.getPrincipalLocale();
        }

        String secondaryDbUser;
        String secondaryDbPassword;
        try
        {
            secondaryDbUser = userInfo.getSecondaryCredentialEx(DBUSER_SESSION_PROPERTY);
            secondaryDbPassword = userInfo.getSecondaryCredentialEx(DBPASSWORD_SESSION_PROPERTY);
        }
        catch (SDKException eSDK)
        {
            secondaryDbUser = EMPTY_PROPERTY_VALUE;
            secondaryDbPassword = EMPTY_PROPERTY_VALUE;
        }

        fillSessionProperties(session, preferredViewingLocale, principalName, secondaryDbUser, secondaryDbPassword);
    }

    /**
     * Writes up to four session properties, skipping each null value. The empty string is not
     * null, so empty credentials from a failed lookup are still written, while a null from the
     * offline path writes nothing.
     */
    private static void fillSessionProperties(ManagedSession session, Locale preferredViewingLocale,
            String principalName, String secondaryDbUser, String secondaryDbPassword)
    {
        if (preferredViewingLocale != null)
        {
            session.getSessionProperties().putSessionProperty(PVL_SESSION_PROPERTY, preferredViewingLocale);
        }
        if (principalName != null)
        {
            session.getSessionProperties().putSessionProperty(BOUSER_SESSION_PROPERTY, principalName);
        }
        if (secondaryDbUser != null)
        {
            session.getSessionProperties().putSessionProperty(DBUSER_SESSION_PROPERTY, secondaryDbUser);
        }
        if (secondaryDbPassword != null)
        {
            session.getSessionProperties().putSessionProperty(DBPASSWORD_SESSION_PROPERTY, secondaryDbPassword);
        }
    }

    /**
     * Whatever the token, at least one of serializedSession and enterpriseSession must be
     * non-null; the token only picks the exception. For example, token null with both null gives
     * LogonTokenMissingException, and token "t" with both null gives
     * NativeSessionMissingException.
     */
    private static void checkParameters(String logonToken, String serializedSession,
            IEnterpriseSession enterpriseSession) throws SessionException.LogonTokenMissingException,
            SessionException.NativeSessionMissingException
    {
        if (logonToken == null)
        {
            if (serializedSession == null && enterpriseSession == null)
            {
                throw new SessionException.LogonTokenMissingException();
            }
        }
        else
        {
            if ((serializedSession == null) && (enterpriseSession == null))
            {
                throw new SessionException.NativeSessionMissingException();
            }
        }
    }

    /**
     * Serializes under the write lock so no reader runs meanwhile; success marks the resource
     * passivated. An IOException marks it corrupted, is logged and rethrown wrapped, and the lock
     * is released in every case.
     */
    private final void writeObject(ObjectOutputStream outStream) throws IOException
    {
        writeLock();
        try
        {
            outStream.defaultWriteObject();
            getResourceFiniteStateMachine().resourcePassivated();
        }
        catch (IOException eIO)
        {
            getResourceFiniteStateMachine().resourceCorrupted();
            ResourcePassivationException eResource = new ResourcePassivationException(getName(), eIO);
            getLogger().logError(eResource);
            throw eResource;
        }
        finally
        {
            writeUnlock();
        }
    }

    /**
     * The stream holds only the session key, as every other field is transient. The deserialized
     * copy is then replaced through readResolve with the session already held by the manager.
     */
    private void readObject(ObjectInputStream inStream) throws IOException, ClassNotFoundException
    {
        inStream.defaultReadObject();
    }

    /**
     * Deserialization never returns the copy read from the stream. The live instance is found by
     * key in the CMSSessionManager singleton instead. A missing or
     * failed lookup becomes a ResourceActivationException, and a found session is marked activated
     * before it is returned.
     */
    private final Object readResolve() throws ObjectStreamException
    {
        ManagedSession session;
        try
        {
            // The lookup always uses the CMSSessionManager singleton, whatever subclass or manager
            // the session was created with.
            SessionManager manager = CMSSessionManager.getInstance();
            session = manager.findByKey(getKey());
        }
        catch (SessionException eSession)
        {
            ResourceActivationException eResource = new ResourceActivationException(getName(), eSession);
            getLogger().logError(eResource);
            throw eResource;
        }
        ((CMSSession) session).getResourceFiniteStateMachine().resourceActivated();
        return session;
    }

    /**
     * Default factory, used by the newInstance overload that sets no mode.
     */
    private static final class CMSSessionFactory implements SessionFactory
    {
        protected CMSSessionFactory()
        {
            // Do nothing
        }

        public ManagedSession createSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            return new CMSSession(key, logonToken, serializedSession, session, principalName, principalIdentifier,
                    principalLocale, systemURI, sessionType, manager);

        }
    }

    /**
     * Factory for HTTP_MODE sessions, used only by newHttpInstance.
     */
    private static final class CMSHttpSessionFactory implements SessionFactory
    {
        protected CMSHttpSessionFactory()
        {
            // Do nothing
        }

        public ManagedSession createSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            return new CMSHttpSession(key, logonToken, serializedSession, session, principalName, principalIdentifier,
                    principalLocale, systemURI, sessionType, manager);

        }
    }

    /**
     * Adds no behavior to CMSSession; only its session type mode and factory set it apart.
     */
    public static final class CMSHttpSession extends CMSSession
    {
        private final static long serialVersionUID = 1L;

        protected CMSHttpSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            super(key, logonToken, serializedSession, session, principalName, principalIdentifier, principalLocale,
                    systemURI, sessionType, manager);
        }

        /**
         * Runs the full newInstance chain with a caller-supplied enterprise session, so no logon
         * happens here; the session may be null if a serialized session is given.
         */
        public static ManagedSession newHttpInstance(String logonToken, String serializedSession,
                IEnterpriseSession session, Locale systemLocale, URI systemURI,
                CMSSessionManager.CMSHttpSessionManager manager) throws SessionException
        {
            SessionType sessionType = AbstractSession.createSessionType("cms", null, "HTTP_MODE");
            return CMSSession.newInstance(logonToken, serializedSession, session, systemLocale, systemURI, manager,
                    sessionType, new CMSHttpSessionFactory());
        }
    }

    /**
     * Factory for INPROC_SERVER_MODE sessions, used only by newInprocServerInstance.
     */
    private static final class CMSInprocServerSessionFactory implements SessionFactory
    {
        protected CMSInprocServerSessionFactory()
        {
            // Do nothing
        }

        public ManagedSession createSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            return new CMSInprocServerSession(key, logonToken, serializedSession, session, principalName,
                    principalIdentifier, principalLocale, systemURI, sessionType, manager);

        }
    }

    /**
     * Adds no behavior to CMSSession; only its session type mode and factory set it apart.
     */
    public static final class CMSInprocServerSession extends CMSSession
    {
        private final static long serialVersionUID = 1L;

        protected CMSInprocServerSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            super(key, logonToken, serializedSession, session, principalName, principalIdentifier, principalLocale,
                    systemURI, sessionType, manager);
        }

        /**
         * Like the HTTP variant, expects an enterprise session or serialized session from the
         * caller and performs no logon itself.
         */
        public static ManagedSession newInprocServerInstance(String logonToken, String serializedSession,
                IEnterpriseSession session, Locale systemLocale, URI systemURI,
                CMSSessionManager.CMSInprocServerSessionManager manager) throws SessionException
        {
            SessionType sessionType = AbstractSession.createSessionType("cms", null, "INPROC_SERVER_MODE");
            return CMSSession.newInstance(logonToken, serializedSession, session, systemLocale, systemURI, manager,
                    sessionType, new CMSInprocServerSessionFactory());
        }
    }

    /**
     * Factory for INPROC_CLIENT_MODE sessions, used only by newInprocClientInstance.
     */
    private static final class CMSInprocClientSessionFactory implements SessionFactory
    {
        protected CMSInprocClientSessionFactory()
        {
            // Do nothing
        }

        public ManagedSession createSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            return new CMSInprocClientSession(key, logonToken, serializedSession, session, principalName,
                    principalIdentifier, principalLocale, systemURI, sessionType, manager);

        }
    }

    /**
     * Adds no behavior to CMSSession; only its session type mode and factory set it apart.
     */
    public static final class CMSInprocClientSession extends CMSSession
    {
        private final static long serialVersionUID = 1L;

        protected CMSInprocClientSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            super(key, logonToken, serializedSession, session, principalName, principalIdentifier, principalLocale,
                    systemURI, sessionType, manager);
        }

        public static ManagedSession newInprocClientInstance(String logonToken, String serializedSession,
                IEnterpriseSession session, Locale systemLocale, URI systemURI,
                CMSSessionManager.CMSInprocClientSessionManager manager) throws SessionException
        {
            SessionType sessionType = AbstractSession.createSessionType("cms", null, "INPROC_CLIENT_MODE");
            return CMSSession.newInstance(logonToken, serializedSession, session, systemLocale, systemURI, manager,
                    sessionType, new CMSInprocClientSessionFactory());
        }
    }

    /**
     * Factory for OFFLINE_MODE sessions, used only by newOfflineInstance.
     */
    private final static class CMSOfflineSessionFactory implements SessionFactory
    {
        protected CMSOfflineSessionFactory()
        {
            // Do nothing
        }

        public final ManagedSession createSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            return new CMSOfflineSession(key, logonToken, serializedSession, session, principalName, principalIdentifier,
                    principalLocale, systemURI, sessionType, manager);
        }
    }

    /**
     * Session created without an enterprise session; one is attached only if getNativeSession
     * later logs on with the token.
     */
    public final static class CMSOfflineSession extends CMSSession
    {
        private final static long serialVersionUID = 1L;

        protected CMSOfflineSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            super(key, logonToken, serializedSession, session, principalName, principalIdentifier, principalLocale,
                    systemURI, sessionType, manager);
        }

        public static ManagedSession newOfflineInstance(String logonToken, String serializedSession,
                Locale systemLocale, URI systemURI, CMSSessionManager.CMSOfflineSessionManager manager)
                throws SessionException
        {
            SessionType sessionType = AbstractSession.createSessionType("cms", null, "OFFLINE_MODE");
            // Skips the principal lookup by passing a null enterprise session, null name,
            // identifier 0 and systemLocale as the principal locale. checkParameters then demands
            // a non-null serialized session, and the null viewing locale and credentials leave
            // those properties unset.
            return createCmsSession(logonToken, serializedSession, null, systemURI, null, 0, systemLocale, null, null,
                    null, manager, sessionType, new CMSOfflineSessionFactory());
        }
    }

    /**
     * Factory for WORKGROUP_MODE sessions, used only by newWorkgroupInstance.
     */
    private static final class CMSWorkgroupSessionFactory implements SessionFactory
    {
        protected CMSWorkgroupSessionFactory()
        {
            // Do nothing
        }

        public ManagedSession createSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            return new CMSWorkgroupSession(key, logonToken, serializedSession, session, principalName,
                    principalIdentifier, principalLocale, systemURI, sessionType, manager);

        }
    }

    /**
     * Adds no behavior to CMSSession; only its session type mode and factory set it apart.
     */
    public static final class CMSWorkgroupSession extends CMSSession
    {
        private final static long serialVersionUID = 1L;

        protected CMSWorkgroupSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager)
        {
            super(key, logonToken, serializedSession, session, principalName, principalIdentifier, principalLocale,
                    systemURI, sessionType, manager);
        }

        /**
         * Uses the same path as the HTTP and in-process variants, with the caller supplying the
         * enterprise session or a serialized session.
         */
        public static ManagedSession newWorkgroupInstance(String logonToken, String serializedSession,
                IEnterpriseSession session, Locale systemLocale, URI systemURI,
                CMSSessionManager.CMSWorkgroupSessionManager manager) throws SessionException
        {
            SessionType sessionType = AbstractSession.createSessionType("cms", null, "WORKGROUP_MODE");
            return CMSSession.newInstance(logonToken, serializedSession, session, systemLocale, systemURI, manager,
                    sessionType, new CMSWorkgroupSessionFactory());
        }
    }

    private final static String PVL_SESSION_PROPERTY = "PVL";
    private final static String BOUSER_SESSION_PROPERTY = "BOUSER";

    /**
     * Used both as the name passed to getSecondaryCredentialEx and as the session property key, so
     * the SDK name and the stored key are always the same.
     */
    private final static String DBUSER_SESSION_PROPERTY = "DBUSER";
    private final static String DBPASSWORD_SESSION_PROPERTY = "DBPASS";

    /**
     * Tokens ending with this suffix make release detach the enterprise session without logging it
     * off.
     */
    private final static String WCA_TOKEN_SUFFIX = "ONEOFF";

    /**
     * Stored when credentials are unavailable; being non-null, it is still written as a property.
     */
    private final static String EMPTY_PROPERTY_VALUE = "";

    /**
     * Transient, so it is not written by writeObject; a deserialized copy has it null, but
     * readResolve replaces that copy with the live session.
     */
    private final transient CMSNativeSession _nativeSession;

    private static final long serialVersionUID = 1L;

    /**
     * Lets createCmsSession pick the concrete subclass. createCmsSession casts the result to
     * CMSSession, so an implementation returning another ManagedSession fails there with
     * ClassCastException.
     */
    protected interface SessionFactory
    {

        ManagedSession createSession(SessionKey key, String logonToken, String serializedSession,
                IEnterpriseSession session, String principalName, int principalIdentifier, Locale principalLocale,
                URI systemURI, SessionType sessionType, SessionManager manager);

    }
}
