/*
 * Opens a repo-proxy session for the framework session that a managed service is created in, and
 * hands out DSL repositories backed by that service. serviceCreate keeps the framework session and
 * gets the proxy interface from the factory. It then calls openSession, which builds a SessionSpec
 * from the serialized session (a logon token in mode 6) and the configured domain, and stores the
 * returned SessionInfo. A subscriber registered on the framework session closes the proxy session
 * when a SessionClosedEvent arrives. The nested subclasses differ only in the mode number, mode
 * name and session identifier they report, and the publishing repository is built lazily and
 * cached until closeRepository clears it.
 */
package com.torvevia.mds.repository.repoproxy;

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
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.cms.PublishingKeyProviderFactory;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.resource.MDResourceSet;
import com.crystaldecisions.sdk.exception.SDKException;

import java.net.URI;

public abstract class RepoProxyRepositoryService extends AbstractManagedService implements RepositoryService {
    private static final long serialVersionUID = 1L;

    /**
     * Key under which the session properties hold the configuration name; openSession sends that
     * value as the SessionSpec domain.
     */
    private final String CONFIG_FILE_NAME_PROPERTY = "CONFIG_NAME";

    /**
     * Application name put into every SessionSpec that openSession builds, whatever the mode.
     */
    private final String SESSION_SPEC_NAME = "WebIntelligence";

    /**
     * Obtained from RepositoryProxyFactory in serviceCreate and null before that; openSession and
     * the close listener both call through it.
     */
    protected RepositoryProxyInterface repoProxyInterface;
    /**
     * Result of openSession; the subclasses read its logon token in getSessionIdentifer, so that
     * method needs serviceCreate to have opened the session first.
     */
    protected SessionInfo sessionInfo;
    protected ManagedSession session;
    /**
     * Cached publishing repository: null until the first getPublishingRepository call, and null
     * again after closeRepository.
     */
    private DSLRepository publishingRepository = null;

    private static final ILogger LOGGER = LoggerManager.getLogger(RepoProxyRepositoryService.class);

    public DSLRepository getAuthoringRepository() {
        // Authoring repositories are not offered by this service; callers always get
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public DSLRepository getPublishingRepository() {
        // Builds the repository only on first use. The PublishingKeyProviderFactory is installed
        // as the MDResourceSet default only when no default exists yet, so a factory set elsewhere
        // is kept.
        if (publishingRepository == null) {
            if (MDResourceSet.getDefaultKeyProviderFactory() == null) {
                MDResourceSet.setDefaultKeyProviderFactory(new PublishingKeyProviderFactory());
            }
            publishingRepository = getRepository(RepositoryKind.PUBLISHING);
        }
        return publishingRepository;
    }

    public void closeRepository(DSLRepository repository) {
        // Clears the cache whatever repository is passed, so the next getPublishingRepository call
        // creates a fresh one through getRepository.
        publishingRepository = null;
    }

    public DSLRepository getRepository(URI rootFolderPath) {
        // Lookup by root folder URI is not supported here; only lookup by RepositoryKind is.
        throw new UnsupportedOperationException();
    }

    public DSLRepository getRepository(RepositoryKind repositoryKind) {
        // Each call creates a new repository bound to this service; only getPublishingRepository
        // caches its result.
        return RepoProxyDSLRepositoryImpl.create(this, repositoryKind);
    }

    /**
     * Creates a Repository Service based on the logon information stored in the session
     * @throws SecurityBaseException
     * @throws ServiceException
     */
    @Override
    public void serviceCreate(ServiceContext context) throws SecurityBaseException, ServiceException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("RepoProxyRepositoryService.serviceCreate() ");
        }
        super.serviceCreate(context);
        // The session comes from the service context after the base creation step has run;
        // openSession reads its properties and serialized form.
        session = getServiceContext().getSession();

        RepositoryProxyFactory factory = null ;
        factory = RepositoryProxyFactory.getFactory();
        // openSession needs this interface, so it has to be set before the session is opened.
        repoProxyInterface = factory.getRepoProxyInterface();

        // Each failure type from openSession is logged and rethrown as a ServiceException with its
        // own message key; only the RepoAccessException message names the mode, through
        // getSessionModeName.
        try {
            openSession();
        }catch (RepoAccessException rae) {
            LOGGER.error("RepoProxyRepositoryService.serviceCreate(): Unable to open session in connectionMode : " + getSessionModeName(), rae);
            throw new ServiceException(Messages.UNABLE_TO_INITIALIZE_REPOPROXY_EXCEPTION, rae);
        } catch (SessionException.SessionParameterMissingException spme) {
            LOGGER.error("RepoProxyRepositoryService.serviceCreate()", spme);
            throw new ServiceException(Messages.SESSION_PARAMETER_MISSING_EXCEPTION, spme);
        } catch (SessionException se) {
            LOGGER.error("RepoProxyRepositoryService.serviceCreate()", se);
            throw new ServiceException(Messages.UNABLE_TO_CREATE_REPOSITIORY_SERVICE_EXCEPTION, se);
        } catch (SDKException sdke) {
            LOGGER.error("RepoProxyRepositoryService.serviceCreate()", sdke);
            throw new ServiceException(Messages.UNABLE_TO_CREATE_REPOSITIORY_SERVICE_EXCEPTION, sdke);
        }
        // registers an event listener to notify repo-proxy when the session closes.
        GenericEventSubscriber eventSubscriber = new RepoProxyRepositoryEventSubscriber(sessionInfo, repoProxyInterface);
        try {
            // A registration failure is wrapped in ServiceException and thrown from serviceCreate.
            session.register(eventSubscriber);
        } catch (SessionException eSession) {
            throw new ServiceException(eSession);
        }

    }

    /**
     * Builds the SessionSpec from the framework session, choosing by mode how the serialized
     * session is sent, then opens the proxy session and stores its SessionInfo.
     */
    private void openSession() throws SessionException.SessionParameterMissingException, SessionException, RepoAccessException, SDKException {
        SessionSpec sessionSpec = new SessionSpec();
        int sessionMode = getSessionMode();

        // May be null when the property is absent; then the spec gets no domain.
        String configName = (String) session.getSessionProperties().getSessionProperty(CONFIG_FILE_NAME_PROPERTY);

        // 6 is the offline session mode
        if (sessionMode == 6) {
            String offlineLogonToken = session.getSerializedSession();
            sessionSpec.logonToken(offlineLogonToken);
            // we need to parse the configName substring to obtain the repository hostname in
            // offline mode
            int pos = configName != null ? configName.indexOf(" (Offline") : -1;
            if (pos > 0) {
                configName = configName.substring(0, pos);
            }
        } else {
            String serializedSession = session.getSerializedSession();
            // In every mode other than 6, the serialized session goes in as a serialized session
            // token rather than as a logon token.
            sessionSpec.serializedSessionToken(serializedSession);
        }
        sessionSpec.appName(SESSION_SPEC_NAME);
        sessionSpec.sessionMode(sessionMode);

        if (configName != null) {
            sessionSpec.domain(configName);
        }

        // The stored SessionInfo is what getSessionIdentifer and the close listener later read the
        // logon token from.
        sessionInfo = repoProxyInterface.openSession(sessionSpec);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("RepoProxyRepositoryService.openSession.");
        }
    }

    /**
     * Returns the session mode.
     */
    protected abstract int getSessionMode();

    /**
     * Returns the sessionid/logontoken given a sessionInfo and sessionMode
     */
    protected abstract String getSessionIdentifer();

    /**
     * Returns a string representing the session mode. Used in making the displayed error messages more informative
     */
    protected abstract String getSessionModeName();

    /**
     * Reports mode 4; its identifier is the logon token of the opened proxy session.
     */
    public static final class Http extends RepoProxyRepositoryService {
        private static final long serialVersionUID = -5798683611449677345L;

        /*
         * (non-Javadoc)
         * @see com.torvevia.mds.repository.repoproxy.RepoProxyRepositoryService#getSessionMode()
         */
        @Override
        public int getSessionMode() {
            return 4;
        }

        @Override
        public String getSessionIdentifer(){
            return sessionInfo.logonToken();
        }

        @Override
        public String getSessionModeName() {
            return "HTTP_MODE";
        }
    }

    /**
     * Reports mode 5; unlike the other subclasses, its identifier is a fixed string and does not
     * read sessionInfo.
     */
    public static final class Workgroup extends RepoProxyRepositoryService {
        private static final long serialVersionUID = 1102430362629496052L;

        /*
         * (non-Javadoc)
         * @see com.torvevia.mds.repository.repoproxy.RepoProxyRepositoryService#getSessionMode()
         */
        @Override
        public int getSessionMode() {
            return 5;
        }

        @Override
        public String getSessionIdentifer(){
            return "Workgroup session ID";
        }

        @Override
        public String getSessionModeName() {
            return "WORKGROUP_MODE";
        }
    }

    /**
     * Reports mode 6, the value openSession tests to send a logon token and cut the configuration
     * name down to the hostname.
     */
    public static final class Offline extends RepoProxyRepositoryService {
        private static final long serialVersionUID = -4884058517773057900L;

        /*
         * (non-Javadoc)
         * @see com.torvevia.mds.repository.repoproxy.RepoProxyRepositoryService#getSessionMode()
         */
        @Override
        public int getSessionMode() {
            return 6;
        }

        @Override
        public String getSessionIdentifer() {
            return sessionInfo.logonToken();
        }

        @Override
        public String getSessionModeName() {
            return "OFFLINE_MODE";
        }
    }

    /**
     * Reports mode 2; its identifier is the logon token of the opened proxy session.
     */
    public static final class InprocServer extends RepoProxyRepositoryService {
        private static final long serialVersionUID = -3227053188820572748L;

        /*
         * (non-Javadoc)
         * @see com.torvevia.mds.repository.repoproxy.RepoProxyRepositoryService#getSessionMode()
         */
        @Override
        public int getSessionMode() {
            return 2;
        }

        @Override
        public String getSessionIdentifer(){
            return sessionInfo.logonToken();
        }

        @Override
        public String getSessionModeName() {
            return "INPROC_SERVER_MODE";
        }
    }

    /**
     * Reports mode 1; its identifier is the logon token of the opened proxy session.
     */
    public static final class InprocClient extends RepoProxyRepositoryService {
        private static final long serialVersionUID = -4708531972480683254L;

        /*
         * (non-Javadoc)
         * @see com.torvevia.mds.repository.repoproxy.RepoProxyRepositoryService#getSessionMode()
         */
        @Override
        public int getSessionMode() {
            return 1;
        }

        @Override
        public String getSessionIdentifer(){
            return sessionInfo.logonToken();
        }

        @Override
        public String getSessionModeName() {
            return "INPROC_CLIENT_MODE";
        }
    }

    /**
     * Reports mode 3; its identifier is the logon token of the opened proxy session, and its mode
     * name is not in the upper-case form the other subclasses use.
     */
    public static final class InprocAppServer extends RepoProxyRepositoryService {
        private static final long serialVersionUID = -2689922478672478814L;

        /*
         * (non-Javadoc)
         * @see com.torvevia.mds.repository.repoproxy.RepoProxyRepositoryService#getSessionMode()
         */
        @Override
        public int getSessionMode() {
            return 3;
        }

        @Override
        public String getSessionIdentifer() {
            return sessionInfo.logonToken() ;
        }

        @Override
        public String getSessionModeName() {
            return "InprocAppServer";
        }
    }

    /**
     * Simple {@link GenericEventSubscriber} subscribing to {@link SessionClosedEvent} in
     * order to release Repo-proxy session when the CMS session closes.
     */
    private static final class RepoProxyRepositoryEventSubscriber implements GenericEventSubscriber {

        /** Event listener. */
        private final GenericEventListener eventListener;

        /**
         * The listener is built once, here, and keeps the SessionInfo and interface passed in, so
         * later changes to the service's fields do not reach it.
         */
        public RepoProxyRepositoryEventSubscriber(SessionInfo sessionInfo, RepositoryProxyInterface repProxyInterface) {
            this.eventListener = new RepoProxyRepositoryEventListener(sessionInfo, repProxyInterface);
        }

        /*
         * (non-Javadoc)
         * @see com.torvevia.dsl.framework.event.GenericEventSubscriber#getEventListener()
         */
        public GenericEventListener getEventListener() {
            return this.eventListener;
        }

        /*
         * (non-Javadoc)
         * @see com.torvevia.dsl.framework.event.GenericEventSubscriber#getName()
         */
        public String getName() {
            // The subscriber name is this class's name, so every instance registers under the same
            // name.
            return RepoProxyRepositoryEventSubscriber.class.getName();
        }

    } // end of RepoProxyRepositoryEventSubscriber

    /**
     * This class listens to SessionClosedEvent and closes repo-proxy session.
     */
    private static final class RepoProxyRepositoryEventListener implements GenericEventListener {

        /** Session info for repo-proxy session. */
        private final SessionInfo sessionInfo;

        /** Repo proxy interface. */
        private final RepositoryProxyInterface repProxyInterface;

        public RepoProxyRepositoryEventListener(SessionInfo sessionInfo, RepositoryProxyInterface repProxyInterface) {
            this.sessionInfo = sessionInfo;
            this.repProxyInterface = repProxyInterface;
        }

        /*
         * (non-Javadoc)
         * @see com.torvevia.dsl.framework.event.GenericEventListener#onEvent(com.torvevia.dsl.framework.event.GenericEvent)
         */
        public void onEvent(GenericEvent event) {
            // Acts only on SessionClosedEvent or its subclasses, and does nothing when either
            // captured value is null.
            if (event != null && SessionClosedEvent.class.isAssignableFrom(event.getClass())
                                    && sessionInfo != null && repProxyInterface != null) {
                // The logon token is read when the event arrives, from the SessionInfo captured at
                // registration.
                String logonToken = this.sessionInfo.logonToken();
                try {
                    this.repProxyInterface.closeSession(logonToken);
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("RepoProxyRepositoryService.serviceClose(): ");
                    }
                }
                catch (RepoAccessException repAccessException) {
                    LOGGER.error("RepoProxyRepositoryService.serviceClose(): Unable to close session in connectionMode : ", repAccessException);
                    // A failed close is logged, then rethrown unchecked, so it propagates to
                    // whoever dispatched the event.
                    throw new RuntimeException(repAccessException);
                }

            }

        }

    } // end of RepoProxyRepositoryEventListener

}
