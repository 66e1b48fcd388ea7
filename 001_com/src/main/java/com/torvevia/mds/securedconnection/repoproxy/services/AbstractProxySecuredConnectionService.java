/*
 * Base for managed services that reach secured connections through a repository proxy. When the
 * framework creates the service, serviceCreate keeps the owning session and gets the proxy from
 * its factory. It then opens a proxy session, whose spec is built from the subclass's session
 * mode, the serialized session and the CONFIG_NAME session property, and keeps the resulting
 * SessionInfo for subclasses. Finally it registers a subscriber with the managed session, whose
 * listener closes that proxy session by its logon token when a SessionClosedEvent arrives, so the
 * proxy session ends with the managed session. The folder and delete operations are not offered
 * and always throw.
 */
package com.torvevia.mds.securedconnection.repoproxy.services;

import com.bo.RepositoryProxyInterface.RepositoryProxyFactory;
import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.resources.Messages;
import com.crystaldecisions.sdk.exception.SDKException;

import java.util.Locale;

public abstract class AbstractProxySecuredConnectionService extends AbstractManagedService {

    private static final long serialVersionUID = -9122419421219697247L;
    /**
     * Owning session, set in serviceCreate; openSession reads its serialized form and properties.
     */
    protected ManagedSession session;
    protected RepositoryProxyInterface repProxyInterface;

    /**
     * Filled by openSession and left for subclasses; stays null until serviceCreate has opened the
     * proxy session.
     */
    protected SessionInfo sessionInfo;
    protected static final String USERNAME_PARAMETER_NAME = "userName";
    protected static final String PASSWORD_PARAMETER_NAME = "password";
    protected static final String HOST_PARAMETER_NAME = "host";
    protected static final String AUTH_MODE_PARAMETER_NAME = "authMode";
    /**
     * Key of the session property whose value becomes the proxy session's domain.
     */
    protected static final String CONFIG_NAME = "CONFIG_NAME";
    protected static final String SESSION_SPEC_NAME = "WebIntelligence";

    /** The Constant LOGGER. */
    private static final ILogger LOGGER = LoggerManager.getLogger(AbstractProxySecuredConnectionService.class);
    /**
     * Instantiates a new abstract repo proxy service.
     */
    protected AbstractProxySecuredConnectionService() {
        super();
    }

    @Override
    public void serviceCreate(final ServiceContext context) throws SecurityBaseException, ServiceException {
        super.serviceCreate(context);
        // Read only after the superclass has handled the context passed in.
        this.session = getServiceContext().getSession();

        // Get the RepositoryProxy instance
        repProxyInterface = RepositoryProxyFactory.getFactory().getRepoProxyInterface();

        // Each checked failure from openSession becomes a ServiceException with its own message
        // key; only the repository-access case is also logged.
        try {
            openSession();
        } catch (final SecuredConnectionException e3) {
            throw new ServiceException(Messages.SECURED_CONNECTION_EXCEPTION, e3);
        } catch (final RepoAccessException e) {
            LOGGER.error("AbstractProxySecuredConnectionService.serviceCreate(): Unable to open session in connectionMode : ", e);
            throw new ServiceException(Messages.REPOACCESS_EXCEPTION, e);
        } catch (final SessionException.SessionParameterMissingException e1) {
            throw new ServiceException(Messages.SESSION_PARAMETER_MISSING_EXCEPTION, e1);
        } catch (final SessionException e2) {
            throw new ServiceException(Messages.SESSION_EXCEPTION, e2);
        } catch (final SDKException sdke) {
            throw new ServiceException(Messages.SDK_EXCEPTION, sdke);
        }
        // Built only after openSession succeeds, so the listener captures the SessionInfo that was
        // just filled, and a failed open registers nothing to close.
        final GenericEventSubscriber eventSubscriber = new RepoProxySecuredConnectionEventSubscriber(sessionInfo, repProxyInterface);
        try {
            session.register(eventSubscriber);
        } catch (final SessionException eSession) {
            throw new ServiceException(eSession);
        }
    }

    /**
     * Always throws in this base class; subclasses can override these public methods.
     */
    public void deleteSecuredConnection(final ResourceID id) throws SecuredConnectionException {
        throw new SecuredConnectionException(Messages.UNSUPPORTED_OPERATION_EXCEPTION);
    }

    public void setCurrentFolder(final ResourceID id) throws SecuredConnectionException {
        throw new SecuredConnectionException(Messages.UNSUPPORTED_OPERATION_EXCEPTION);
    }

    public ResourceID getCurrentFolder() throws SecuredConnectionException {
        throw new SecuredConnectionException(Messages.UNSUPPORTED_OPERATION_EXCEPTION);
    }

    /**
     * Builds the session spec from the subclass mode and the managed session, then opens the proxy
     * session and stores its SessionInfo.
     */
    private void openSession() throws SessionException.SessionParameterMissingException, SessionException, RepoAccessException,
    SecuredConnectionException, SDKException {
        final SessionSpec sessionSpec = new SessionSpec();

        final int sessionMode = getSessionMode();
        sessionSpec.sessionMode(sessionMode);
        sessionSpec.appName(AbstractProxySecuredConnectionService.SESSION_SPEC_NAME);
        // May be null; it is trimmed first and then checked, for both modes alike.
        String configName = (String) session.getSessionProperties().getSessionProperty(AbstractProxySecuredConnectionService.CONFIG_NAME);

        // Offline session mode
        if (sessionMode == 6) {
            final String offlineLogonToken = session.getSerializedSession();
            sessionSpec.logonToken(offlineLogonToken);

            final int pos = configName == null ? -1 : configName.indexOf(" (Offline");
            if (pos > 0) {
                configName = configName.substring(0, pos);
            }
        } else {
            final String serializedSession = session.getSerializedSession();
            sessionSpec.serializedSessionToken(serializedSession);
        }

        // A missing config name stops the open before the proxy is called.
        if (configName == null) {
            throw new SecuredConnectionException(Messages.CONFIG_NAME_NOT_SET);
        }

        sessionSpec.domain(configName);

        // Overwrites any earlier SessionInfo; the logon token inside it is what the close listener
        // uses later.
        sessionInfo = repProxyInterface.openSession(sessionSpec);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractProxySecuredConnectionService.openSession.");
        }
    }

    private String getHostName(final String cmsName) {
        int pos = cmsName.indexOf(":");
        String tempHostName = "";
        String hostName = "";
        if (pos > 0) {
            tempHostName = cmsName.substring(0, pos);
            pos = tempHostName.indexOf(".");
            if (pos > 0) {
                hostName = tempHostName.substring(0, pos);
            } else {
                hostName = tempHostName;
            }
        } else {
            hostName = cmsName;
        }
        return hostName.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Gives the mode written into the SessionSpec; returning 6 takes the offline path in
     * openSession.
     */
    protected abstract int getSessionMode();

    /**
     * The Class RepoProxySecuredConnectionEventSubscriber.
     * <p/>
     * Subscribes to session close and closes the repository proxy session.
     */
    private static final class RepoProxySecuredConnectionEventSubscriber implements GenericEventSubscriber {

        // Helper fields
        /** The event listener. */
        private final GenericEventListener eventListener;

        /**
         * Instantiates a new repo proxy secured connection event subscriber.
         *
         * @param sessionInfo
         *            the session info
         * @param repProxyInterface
         *            the rep proxy interface
         */
        public RepoProxySecuredConnectionEventSubscriber(final SessionInfo sessionInfo, final RepositoryProxyInterface repProxyInterface) {
            // The listener is fixed at construction, so it keeps the SessionInfo and proxy from
            // registration time.
            eventListener = new RepoProxySecuredConnectionEventListener(sessionInfo, repProxyInterface);
        }

        @Override
        public GenericEventListener getEventListener() {
            return eventListener;
        }

        @Override
        public String getName() {
            // The class name serves as the subscriber name, so every instance reports the same
            // name.
            return RepoProxySecuredConnectionEventSubscriber.class.getName();
        }
    }

    /**
     * The Class RepoProxySecuredConnectionEventListener.
     */
    private static final class RepoProxySecuredConnectionEventListener implements GenericEventListener {

        // Helper fields
        /** The session info. */
        private final SessionInfo sessionInfo;
        /** The RepProxy Interface. */
        private final RepositoryProxyInterface repProxyInterface;

        /**
         * Instantiates a new repo proxy secured connection event listener.
         *
         * @param sessionInfo
         *            the session info
         * @param repProxyInterface
         *            the repProxyInterface
         */
        public RepoProxySecuredConnectionEventListener(final SessionInfo sessionInfo, final RepositoryProxyInterface repProxyInterface) {
            this.sessionInfo = sessionInfo;
            this.repProxyInterface = repProxyInterface;
        }

        @Override
        public void onEvent(final GenericEvent event) {
            // Ignores null events and any event that is not a SessionClosedEvent or a subclass of
            // it.
            if (event != null && SessionClosedEvent.class.isAssignableFrom(event.getClass())) {
                // Both references are captured at registration; sessionInfo is null only if the
                // proxy's openSession returned null.
                if (sessionInfo != null && repProxyInterface != null) {
                    final String logonToken = sessionInfo.logonToken();
                    try {
                        repProxyInterface.closeSession(logonToken);
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("AbstractProxySecuredConnectionService.serviceClose().");
                        }
                    } catch (final RepoAccessException e) {
                        LOGGER.error("AbstractProxySecuredConnectionService.serviceClose(): Unable to close session in connectionMode : ", e);
                        // A failed close is logged and rethrown unchecked, so it reaches whatever
                        // code delivered the event.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

}
