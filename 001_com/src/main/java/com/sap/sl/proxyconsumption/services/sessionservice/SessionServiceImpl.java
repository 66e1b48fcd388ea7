/*
 * Serves the create and close session RPCs. createSession maps the request's session type and
 * connection mode to scheme and mode strings, then builds a ManagedSession through a
 * SessionManager from parameters, a logon token or a URI. It stores locale and client type
 * properties on the session, and returns its token, serialized form, scheme and mode both in the
 * reply and in the controller's output headers. Sessions are held in one map keyed by logon token,
 * which createSession, closeSession and onCleanup all share. Each newly stored or dropped session
 * moves the metrics manager's session count and, when a monitored resource is set, registers or
 * unregisters a client context with the lifecycle manager.
 */
package com.sap.sl.proxyconsumption.services.sessionservice;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.LifeCycleManager;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.protobuf.generated.Commons;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.SessionConnectionMode;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.SessionScheme;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.msgSessionParameter;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.session.protobuf.generated.SessionService;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge.DSLRpcController;
import com.sap.sl.proxyconsumption.services.server.DSLServiceMetricsManager;
import com.sap.sl.proxyconsumption.services.server.IMonitoredService;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.TraceLog;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <p>The purpose of this class is to implement the session service exposed via generic service proxy consumption.</p>
 * <p>Exceptions raised:
 * <ul>
 * <li>{@link InvalidSessionSchemeInUri}</li>
 * <li>{@link MissingSessionUri}</li>
 * <li>{@link UnsupportedRequestedSessionConnectionMode}</li>
 * <li>{@link UnsupportedRequestedSessionType}</li>
 * </ul>
 * </p>
 */
public class SessionServiceImpl extends SessionService.sessionService implements ISLCleanableService, IMonitoredService {

    /**
     * Session schemes
     */
    private static final String CMS_SCHEME = "cms";
    /**
     * Scheme names handed to SessionManagerFactory; getSchemeFromRequest maps both Cms and
     * SessionToken requests to the cms scheme and FileSystem requests to this one.
     */
    private static final String FS_SCHEME = "mdsfs";

    /**
     * Connection modes
     */
    private static final String INPROC_CLIENT_MODE = "INPROC_CLIENT_MODE";
    /**
     * Mode strings returned by getConnectionModeFromRequest; of these, only INPROC_SERVER_MODE is
     * compared against, to pick the logon-token path in createSessionByToken.
     */
    private static final String INPROC_SERVER_MODE = "INPROC_SERVER_MODE";
    private static final String INPROC_APPSERVER_MODE = "INPROC_APPSERVER_MODE";
    private static final String HTTP_MODE = "HTTP_MODE";
    private static final String WORKGROUP_MODE = "WORKGROUP_MODE";
    private static final String OFFLINE_MODE = "OFFLINE_MODE";

    /**
     * Preferred viewing locale session property
     */
    private static final String PVL_SESSION_PROPERTY = "PVL";

    /**
     * Additional session properties
     */
    private static final String CLIENT_TYPE_SESSION_PROPERTY = "CLIENT_TYPE";
    /**
     * Request parameter key whose value, when present, createSession copies onto the session under
     * CLIENT_TYPE.
     */
    private static final String SESSION_HEADER_CLIENT_TYPE = "session.clientType";
    /**
     * Session property key for the config name of a token request; createSessionByToken writes it
     * and closeSession reads it back only for tracing.
     */
    private static final String CONFIG_NAME = "CONFIG_NAME";

    /**
     * Open sessions keyed by logon token. A second create under a token already present replaces
     * the stored session without counting a new one. An entry leaves the map only through
     * closeSession at reference count zero or through onCleanup.
     */
    private final Map<String, ManagedSession> sessions = new HashMap<String, ManagedSession>();


    /**
     * The reply callback runs on every outcome: any BaseException or URISyntaxException is
     * reported through SessionHelper.setFailed, and done still receives a message holding whatever
     * fields were set before the failure. The controller must be a DSLRpcController, because it is
     * cast to one for the output headers.
     */
    @Override
    public void createSession(RpcController controller, Commons.msgSessionParameters request, RpcCallback<Commons.msgSession> done) {
        Commons.msgSession.Builder resultBuilder = Commons.msgSession.newBuilder();

        ManagedSession session;
        try {
            // Parse request
            String requestedScheme = getSchemeFromRequest(request);
            String requestedConnectionMode = getConnectionModeFromRequest(request);

            String logonToken = null;
            String serializedSession = null;

            SessionScheme requestedSessionType = request.getSessionScheme();
            String pvl = request.getPvl();

            // Depending on the session type: create SessionManager
            switch (requestedSessionType) {
                // FileSystem and Cms differ only in the scheme string chosen above (mdsfs versus
                // cms); both copy the request parameters into a SessionManager and read token and
                // serialized form from the new session.
                case FileSystem: {
                    session = createSession(requestedScheme, requestedConnectionMode, request.getSessionParametersList());
                    logonToken = session.getLogonToken();
                    serializedSession = session.getSerializedSession();
                    break;
                }
                case Cms: {
                    session = createSession(requestedScheme, requestedConnectionMode, request.getSessionParametersList());
                    logonToken = session.getLogonToken();
                    serializedSession = session.getSerializedSession();
                    break;
                }
                case SessionToken:
                    // Get the logon token and the associated serialized session (when using HttpConnectionMode)
                    logonToken = request.getSessionToken();
                    serializedSession = request.getSessionSerialized();
                    // For a SessionToken request the scheme is always cms. createSessionByToken
                    // rejects an empty token.
                    session = createSessionByToken(requestedScheme, requestedConnectionMode, request.getSessionConfigName(), logonToken, serializedSession);
                    break;
                // Here the URI alone selects the session manager, through its scheme part.
                case Uri:
                    session = createSessionByUri(request.getSessionUri());
                    logonToken = session.getLogonToken();
                    serializedSession = session.getSerializedSession();
                    break;
                // getSchemeFromRequest has already thrown this same exception for any type that
                // would reach this branch.
                default:
                    throw new UnsupportedRequestedSessionType(requestedSessionType.toString());
            }

            // Store the preferred viewing locale, given as "language" or "language_country"
            if (pvl != null && pvl.length() > 0 && session != null) {
                // Worked cases: "fr_FR" splits into two parts and stores Locale("fr", "FR"); "fr"
                // stores Locale("fr"); "fr_" also gives one part because split drops trailing
                // empty strings; "_FR" and "fr_FR_x" match neither branch and store nothing.
                String[] allPVL = pvl.split("_");
                if (allPVL.length == 2 && allPVL[0].length() > 0 && allPVL[1].length() > 0) {
                    Locale locale = new Locale(allPVL[0], allPVL[1]);
                    session.getSessionProperties().putSessionProperty(PVL_SESSION_PROPERTY, locale);
                } else if (allPVL.length == 1 && allPVL[0].length() > 0) {
                    Locale locale = new Locale(allPVL[0]);
                    session.getSessionProperties().putSessionProperty(PVL_SESSION_PROPERTY, locale);
                }
            }

            // add client type as session property of the session
            List<msgSessionParameter> sessionParameters = request.getSessionParametersList();
            // Only the first parameter whose key equals session.clientType is copied; the break
            // makes later duplicates have no effect.
            for (msgSessionParameter msgParameter : sessionParameters) {
                if (msgParameter.getKey().compareTo(SESSION_HEADER_CLIENT_TYPE) == 0) {
                    session.getSessionProperties().putSessionProperty(CLIENT_TYPE_SESSION_PROPERTY, msgParameter.getValue());
                    break;
                }
            }

            // add the session into the list
            String scheme = session.getScheme();
            String connectionMode = session.getConnectionMode();
            ManagedSession previous = null;
            // The put result tells a new token from a repeated one. Only a new entry raises the
            // session count and registers with the lifecycle manager, so repeated creates under
            // one token are counted once.
            previous = this.sessions.put(logonToken, session);

            //Increase number of sessions for statics.
            if (previous == null) {
                // This runs after the session is already in the map. A
                // MonitoringByLifeCycleManagerNotAvailable thrown here is caught below as a
                // BaseException and fails the call.
                monitorCreateSession((DSLRpcController) controller);
                TraceLog.M("createSession() Session is created for session key = %s", new Object[]{session.getKey().toString()});
            } else {
                TraceLog.M("createSession() Session is existing for session key = %s", new Object[]{session.getKey().toString()});
            }

            // create the response
            resultBuilder.setSessionToken(logonToken);
            resultBuilder.setSessionSerialized(serializedSession);
            resultBuilder.setSessionScheme(scheme);
            resultBuilder.setSessionConnectionMode(connectionMode);

            DSLRpcController rpcController = ((DSLRpcController) controller);
            Map<String, String> outputHeaders = rpcController.getOutputHeaders();

            // Fill output headers
            outputHeaders.put("session.token", logonToken);
            outputHeaders.put("session.serialized", serializedSession);
            outputHeaders.put("session.scheme", scheme);
            outputHeaders.put("session.connectionMode", connectionMode);
        } catch (BaseException eBase) {
            SessionHelper.setFailed(controller, eBase);
        } catch (URISyntaxException eURISyntax) {
            SessionHelper.setFailed(controller, eURISyntax);
        }

        done.run(resultBuilder.build());
    }

    /**
     * Closing is keyed only by the request's logon token; an unknown token does nothing, and the
     * empty reply is still sent. A known session is logged off on every call. It leaves the map,
     * and the session count drops, only once its reference count is zero; otherwise it stays
     * stored for later closes.
     */
    @Override
    public void closeSession(RpcController controller, Commons.msgSession request, RpcCallback<Commons.msgVoid> done) {
        Commons.msgVoid.Builder resultBuilder = Commons.msgVoid.newBuilder();

        String logonToken = request.getSessionToken();
        ManagedSession session = this.sessions.get(logonToken);
        if (session != null) {
            EventInfo info = TraceLog.XS.fromHere();
            // The trace text, including the config name property, is built only when this trace
            // level is active.
            if (info.wouldTrace()) {
                String sessionKey = session.getKey().toString();
                String scheme = session.getScheme();
                String connectionMode = session.getConnectionMode();
                String configName = (String) session.getSessionProperties().getSessionProperty(CONFIG_NAME);
                info.fussy().printf("Close session  \"%s\": scheme=\"%s\"; connectionMode=\"%s\"; configName=\"%s\".", new Object[]{sessionKey, scheme, connectionMode, configName});
            }
            // Logoff session if already allocated
            session.logoff();

            // The session is effectively closed, get rid of it if there is no longer any client referencing it
            if (session.getReferenceCount() == 0) {

                this.sessions.remove(logonToken);
                TraceLog.M("closeSession(): the number of session is still on the map[SessionCount = %d].",
                        new Object[]{this.sessions.size()});

                //decrease number of sessions for statics.
                monitorCloseSession((DSLRpcController) controller);
            }
        }

        done.run(resultBuilder.build());
    }

    //**********************************************************
    // Monitoring facilities
    //**********************************************************
    // Member fields
    private IMonitoredResource monitoredResource;

    /**
     * With a null resource, monitorCreateSession and monitorCloseSession update only the session
     * count and skip the lifecycle manager; onCleanup sets it to null.
     */
    public IMonitoredResource getMonitoredResource() {
        return this.monitoredResource;
    }

    public void setMonitoredResource(IMonitoredResource monitoredResource) {
        this.monitoredResource = monitoredResource;
    }

    //**********************************************************
    // ISLCleanableService impl
    //**********************************************************
    public void onCleanup(ResourceContext rscContext) throws Exception {
        // loop on all sessions created and cleanup
        AdminLog.Info("%s::onCleanup %s", new Object[]{this.getClass().getName(), rscContext});
        // Removal goes through the iterator, so the map can shrink while it is walked without a
        // ConcurrentModificationException. Every stored session is logged off whatever its
        // reference count, and each one lowers the session count once.
        Iterator<ManagedSession> iterator = sessions.values().iterator();
        while (iterator.hasNext()) {
            ManagedSession session = iterator.next();
            session.logoff();
            iterator.remove();
            //Decrease number of sessions for statics.
            setMonitoredResource(null);
            // A null controller is passed here because the resource was cleared just above, and
            // monitorCloseSession reads headers only when a resource is set. The resource stays
            // null after cleanup, so later sessions skip lifecycle registration until it is set
            // again.
            monitorCloseSession(null);
        }
    }

    /**
     * Creates a session using URI connectivity scheme
     *
     * @param uri the session URI
     * @return the created session
     * @throws SessionException
     */
    private static ManagedSession createSessionByUri(String uri) throws InvalidSessionSchemeInUri, MissingSessionUri, SessionException, URISyntaxException {
        if (uri == null || uri.length() == 0) {
            throw new MissingSessionUri();
        }

        // Get session scheme in URI
        URI loginUri = new URI(uri);
        String sessionScheme = loginUri.getScheme();

        if (sessionScheme == null) {
            throw new InvalidSessionSchemeInUri(uri);
        }

        // Create SessionManager
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(sessionScheme);

        // Only the scheme picks the manager; the whole parsed URI is handed on to it.
        ManagedSession session = sessionManager.createByUri(loginUri, null);

        return session;
    }

    /**
     * Creates a session from a logon token and, outside the in-process server mode, its serialized session
     *
     * @param sessionScheme the session scheme
     * @param sessionConnectionMode the connection mode
     * @param sessionConfigName the config name stored on the session
     * @param sessionToken the logon token
     * @param sessionSerialized the serialized session
     * @return the created session
     * @throws SessionException
     */
    private static ManagedSession createSessionByToken(final String sessionScheme, final String sessionConnectionMode, final String sessionConfigName, final String sessionToken, final String sessionSerialized) throws SessionException {
        // Only the token is checked here; the serialized session is passed on unchecked to the
        // serialized-session path.
        if (sessionToken == null || sessionToken.length() == 0) {
            throw new SessionException.LogonTokenMissingException();
        }

        TraceLog.L("SessionServiceImpl.createSessionByToken() : scheme=%s connectionMode=%s configName=%s", new Object[]{sessionScheme, sessionConnectionMode, sessionConfigName});

        ManagedSession session;

        // sessionConnectionMode is never null here, since getConnectionModeFromRequest returns a
        // constant or throws. INPROC_SERVER_MODE rebuilds the session from the token alone,
        // through a manager chosen by scheme only, and ignores the serialized session. Every other
        // mode, including WORKGROUP_MODE and INPROC_APPSERVER_MODE, fetches a manager for scheme
        // and mode and rebuilds from the serialized session plus the token.
        if (sessionConnectionMode.compareTo(INPROC_SERVER_MODE) == 0) {
            TraceLog.L("SessionServiceImpl.createSessionByToken() INPROC_SERVER_MODE");

            // Create SessionManager
            SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(sessionScheme);

            session = sessionManager.createByLogonToken(sessionToken, null);

        } else {
            TraceLog.L("SessionServiceImpl.createSessionByToken() INPROC_CLIENT_MODE, HTTP_MODE OR OFFLINE_MODE");

            // Create SessionManager
            SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(sessionScheme, null, sessionConnectionMode);

            session = sessionManager.createBySerializedSession(sessionSerialized, sessionToken, null);
        }

        // save incoming config name
        SessionProperties properties = session.getSessionProperties();
        // The config name is stored on every token-created session so that closeSession can
        // include it in its trace.
        properties.putSessionProperty(CONFIG_NAME, sessionConfigName);

        EventInfo info = TraceLog.XS.fromHere();
        if (info.wouldTrace()) {
            String sessionKey = session.getKey().toString();
            info.fussy().printf("Create session \"%s\": scheme=\"%s\"; connectionMode=\"%s\"; configName=\"%s\".", new Object[]{sessionKey, sessionScheme, sessionConnectionMode, sessionConfigName});
        }


        return session;
    }

    /**
     * Creates a session using managed connectivity scheme.
     *
     * @param scheme the session scheme
     * @param connectionMode the connection mode
     * @param sessionParameters the session parameters
     * @return the created session
     * @throws SessionException
     */
    private static ManagedSession createSession(final String scheme, final String connectionMode, final List<msgSessionParameter> sessionParameters) throws SessionException {
        // Tracing lists scheme, mode and each parameter key, but not the values. With two
        // parameters, the format holds four %s slots and the argument array four entries: scheme
        // and mode first, then the two keys in list order.
        EventInfo info = TraceLog.XS.fromHere();
        if (info.wouldTrace()) {
            String format = buildTraceFormat(sessionParameters);
            Object[] parameters = buildTraceParameters(scheme, connectionMode, sessionParameters);
            info.fussy().printf(format, parameters);
        }

        // Create SessionManager
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(scheme, null, connectionMode);

        // create parameters
        SessionParameters sessionManagerParameters = sessionManager.getSessionParameters();
        // Each request parameter is applied by name, in list order, to the manager's own parameter
        // set before that set is passed to createSession.
        for (msgSessionParameter sessionParameter : sessionParameters) {
            sessionManagerParameters.setParameterValueByName(sessionParameter.getKey(), sessionParameter.getValue());
        }

        // create session
        return sessionManager.createSession(sessionManagerParameters, null);
    }

    /**
     * Retreives the sessionScheme from the request
     *
     * @param request the request
     * @return the session scheme, null for URI sessions
     * @throws UnsupportedRequestedSessionType
     */
    private static String getSchemeFromRequest(Commons.msgSessionParameters request) throws UnsupportedRequestedSessionType {
        String resultScheme;
        // The scheme for SessionToken requests is fixed to cms. Uri yields null because
        // createSessionByUri reads the scheme from the URI itself.
        SessionScheme requestedSessionType = request.getSessionScheme();
        switch (requestedSessionType) {
            case FileSystem: {
                resultScheme = FS_SCHEME;
                break;
            }
            case Cms: {
                resultScheme = CMS_SCHEME;
                break;
            }
            case SessionToken:
                resultScheme = CMS_SCHEME;
                break;
            case Uri:
                resultScheme = null;
                break;
            default:
                throw new UnsupportedRequestedSessionType(requestedSessionType.toString());
        }
        return resultScheme;
    }

    /**
     * Retreives the connectionmode from the request.
     *
     * @param request the request
     * @return the connection mode
     * @throws UnsupportedRequestedSessionConnectionMode
     */
    private static String getConnectionModeFromRequest(Commons.msgSessionParameters request) throws UnsupportedRequestedSessionConnectionMode {
        String resultConnectionMode;
        SessionConnectionMode requestedSessionConnectionMode = request.getSessionConnectionMode();
        // Maps each supported enum value to the matching mode constant; any other value throws
        // UnsupportedRequestedSessionConnectionMode carrying the enum's name.
        switch (requestedSessionConnectionMode) {
            case InprocClientMode: {
                resultConnectionMode = INPROC_CLIENT_MODE;
                break;
            }
            case InprocServerMode: {
                resultConnectionMode = INPROC_SERVER_MODE;
                break;
            }
            case InprocAppserverMode: {
                resultConnectionMode = INPROC_APPSERVER_MODE;
                break;
            }
            case HttpMode: {
                resultConnectionMode = HTTP_MODE;
                break;
            }
            case WorkgroupMode: {
                resultConnectionMode = WORKGROUP_MODE;
                break;
            }
            case OfflineMode: {
                resultConnectionMode = OFFLINE_MODE;
                break;
            }
            default:
                throw new UnsupportedRequestedSessionConnectionMode(requestedSessionConnectionMode.toString());
        }
        return resultConnectionMode;
    }

    /**
     * Create a starting session account and register it into lifecyclemgr if mon is started
     *
     * @throws BaseException
     */
    private void monitorCreateSession(DSLRpcController controller) throws BaseException {
        // Used as the message argument of the wrapping exception if monitoring cannot start.
        String strContextMessage = "SessionServiceImpl.monitorCreateSession()";
        //increase session count in memory.
        DSLServiceMetricsManager.getInstance().sessionCreated();
        // The count rises before any header check, so it moves even when lifecycle registration is
        // skipped.
        long sessionCount = DSLServiceMetricsManager.getInstance().getSessionCount();
        TraceLog.M("monitorCreateSession(): CreateSession is created [SessionCount = %d].",
                new Object[]{sessionCount});

        if (monitoredResource != null) {
            Map<String, String> headers = controller.getInputHeaders();
            String cid = headers.get("client_context.client_id");
            // A request without a client id is counted but not registered, and no error is raised;
            // a missing session id becomes an empty string in the context.
            if (cid == null || cid.length() == 0) {
                // No need to rise exception for this as we are in a "it may be..." case
                return;
            }
            String sid = headers.get("client_context.session_id");

            ResourceContext resCtx = new ResourceContext(cid, sid == null ? "" : sid);
            // Any Throwable from starting monitoring is wrapped as
            // MonitoringByLifeCycleManagerNotAvailable with the original as cause, so
            // createSession reports it through its BaseException handler.
            try {
                LifeCycleManager.getInstance().startMonitoring();
            } catch (Throwable e) {
                MonitoringByLifeCycleManagerNotAvailable eMon = new MonitoringByLifeCycleManagerNotAvailable(strContextMessage);
                eMon.initCause(e);
                throw eMon;

            }

            LifeCycleManager.getInstance().registerResourceContext(monitoredResource, resCtx);
        }
    }

    /**
     * Unregister from the lifecycle manager and remove session info created during managed connectivity close event.
     */
    private void monitorCloseSession(DSLRpcController controller) {
        //decrease session count in memory.
        DSLServiceMetricsManager.getInstance().sessionClosed();

        long sessionCount = DSLServiceMetricsManager.getInstance().getSessionCount();
        TraceLog.M("monitorCloseSession(): CloseSession is closed [SessionCount = %d].",
                new Object[]{sessionCount});

        // The context is built from the same two headers, with the same empty-string default, as
        // in monitorCreateSession. The unregister therefore matches the context registered at
        // create time only when the closing request carries the same client and session ids.
        if (monitoredResource != null) {
            Map<String, String> headers = controller.getInputHeaders();
            String cid = headers.get("client_context.client_id");
            String sid;

            if (cid == null || cid.length() == 0) {
                return;
            }

            //session-id
            sid = headers.get("client_context.session_id");

            ResourceContext resCtx = new ResourceContext(cid, sid == null ? "" : sid);
            AdminLog.Error("Cleaning resource for client %s with session %s", new Object[]{cid, sid});
            LifeCycleManager.getInstance().unregisterResourceContext(monitoredResource, resCtx);
        }
    }

    private static String buildTraceFormat(List<msgSessionParameter> sessionParameters) {
        StringBuilder builder = new StringBuilder();
        builder.append("Create session: scheme=\"%s\"; connectionMode=\"%s\"");
        // Must produce exactly as many %s slots as buildTraceParameters produces entries: two
        // fixed ones plus one per parameter, with a null list counted as empty.
        int count = sessionParameters == null ? 0 : sessionParameters.size();
        for (int idx = 0; idx < count; idx++) {
            builder.append("; parameter=\"%s\"");
        }
        return builder.toString();
    }

    private static Object[] buildTraceParameters(final String scheme, final String connectionMode, final List<msgSessionParameter> sessionParameters) {
        int count = sessionParameters == null ? 0 : sessionParameters.size();
        // Slots 0 and 1 hold scheme and mode; slot 2 + idx holds the key of parameter idx.
        String[] parameters = new String[2 + count];
        parameters[0] = scheme;
        parameters[1] = connectionMode;
        for (int idx = 0; idx < count; idx++) {
            msgSessionParameter sessionParameter = sessionParameters.get(idx);
            parameters[2 + idx] = sessionParameter.getKey();
        }
        return parameters;
    }


    /**
     * Raised by createSessionByUri when the URI parses but has no scheme; the URI string is the
     * message argument.
     */
    public static final class InvalidSessionSchemeInUri extends BaseException {

        private static final long serialVersionUID = 1L;

        public InvalidSessionSchemeInUri(final String uriString) {
            super(Messages.INVALID_SESSION_SCHEME_IN_URI, new Serializable[]{uriString});
        }

    }

    /**
     * Raised when a URI session is requested with a null or empty URI.
     */
    public static final class MissingSessionUri extends BaseException {

        private static final long serialVersionUID = 1L;

        public MissingSessionUri() {
            super(Messages.MISSING_SESSION_URI);
        }

    }

    /**
     * Raised for a session type that has no case in the switches; it carries the enum value's
     * name.
     */
    public static final class UnsupportedRequestedSessionType extends BaseException {

        private static final long serialVersionUID = 1L;

        public UnsupportedRequestedSessionType(final String requestedSessionType) {
            super(Messages.UNSUPPORTED_REQUESTED_SESSION_TYPE, new Serializable[]{requestedSessionType});
        }

    }

    /**
     * Raised for a connection mode that has no case in getConnectionModeFromRequest; it carries
     * the enum value's name.
     */
    public static final class UnsupportedRequestedSessionConnectionMode extends BaseException {

        private static final long serialVersionUID = 1L;

        public UnsupportedRequestedSessionConnectionMode(final String requestedSessionConnectionMode) {
            super(Messages.UNSUPPORTED_REQUESTED_SESSION_CONNECTION_MODE, new Serializable[]{requestedSessionConnectionMode});
        }

    }

    /**
     * Wraps a failure to start lifecycle monitoring; the argument names the method where it
     * happened.
     */
    public static final class MonitoringByLifeCycleManagerNotAvailable extends BaseException {

        private static final long serialVersionUID = 1L;

        public MonitoringByLifeCycleManagerNotAvailable(final String message) {
            super(Messages.MONITORING_BY_LIFECYCLEMANAGER_NOT_AVAILABLE, new Serializable[]{message});
        }

    }

}
