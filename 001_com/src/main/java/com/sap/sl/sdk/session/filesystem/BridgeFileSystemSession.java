/*
 * Wraps an IContext as an in-process session of scheme "mdsfs" and exposes it through a
 * NativeSession whose only useful lookup is a cast of that context. newInstance builds a fresh key
 * and session type, constructs the session and initializes it before handing it out.
 * getSessionParameters copies this session's two root paths into the parameter set supplied by the
 * manager. On logoff, release destroys the context while the session still counts as open, then
 * lets the superclass free the rest. Serialization skips the transient context and root paths, and
 * deserialization resolves back to the live session registered under the same key in the singleton
 * manager.
 */
package com.sap.sl.sdk.session.filesystem;

import com.torvevia.dsl.commons.resource.ResourceActivationException;
import com.torvevia.dsl.commons.resource.ResourcePassivationException;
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
import com.torvevia.sdk.core.context.IContext;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.net.URI;
import java.rmi.server.UID;
import java.util.Locale;

public class BridgeFileSystemSession extends AbstractSession {

    private static final long                  serialVersionUID = 1L;

    /**
     * Transient, so it is null in a deserialized copy; readResolve replaces such a copy with the
     * live session found by key.
     */
    private final transient BridgeNativeSession bridgeNativeSession;

    private final transient String             authoringRootPath;

    private final transient String             publishingRootPath;

    private BridgeFileSystemSession(final SessionKey sessionKey, final URI systemUri, final SessionType sessionType,
            final IContext bridgeContext, final String authoringRootPath, final String publishingRootPath,
            final Locale defaultLocale, final SessionManager sessionManager) {
        // The string form of systemUri is computed only when the URI is non-null, so a null URI
        // does not throw here.
        super(sessionKey, systemUri == null ? null : systemUri.toString(), null, null, 0, defaultLocale, systemUri,
                sessionType, sessionManager);
        this.authoringRootPath = authoringRootPath;
        this.publishingRootPath = publishingRootPath;
        // The context may be null; getNativeSession checks for that on every call rather than
        // here.
        this.bridgeNativeSession = new BridgeNativeSession(bridgeContext);
    }

    public static ManagedSession newInstance(final URI systemUri, final IContext bridgeContext,
            final String authoringRootPath, final String publishingRootPath, final Locale defaultLocale,
            final SessionManager sessionManager) {
        // A new UID per call gives each session its own key, which readResolve later uses to find
        // it again.
        final SessionKey sessionKey = new DefaultSessionKey(new UID());
        // Scheme and deployment must match the values declared in
        // BridgeFileSystemSessionContribution for the manager to serve this session type.
        final SessionType sessionType = createSessionType("mdsfs", "inproc", null);
        final BridgeFileSystemSession session = new BridgeFileSystemSession(sessionKey, systemUri, sessionType,
                bridgeContext, authoringRootPath, publishingRootPath, defaultLocale, sessionManager);
        session.initialize();

        return session;
    }

    @Override
    public final SessionParameters getSessionParameters() throws SessionException {
        // The paths are written into the object the manager returns, so each call overwrites them
        // with this session's values.
        final SessionParameters sessionParameters = getSessionManager().getSessionParameters();

        final SessionParameter authoringRootPathSessionParameter = sessionParameters
                .getParameterByName("authoringRootPath");
        final SessionParameter publishingRootPathSessionParameter = sessionParameters
                .getParameterByName("publishingRootPath");

        authoringRootPathSessionParameter.setValue(this.authoringRootPath);
        publishingRootPathSessionParameter.setValue(this.publishingRootPath);

        return sessionParameters;
    }

    @Override
    public final NativeSession getNativeSession() throws SessionException {
        // Holding the read lock across both checks keeps the readiness state from changing between
        // them; the finally block always releases it.
        readLock();
        try {
            assertReady();
            // === THE WRAPPED CONTEXT MAY BE NULL
            if (this.bridgeNativeSession.getSessionHandler(IContext.class) == null) {
                // Callers get either a native session backed by a non-null context or this
                // exception.
                throw new SessionException.NativeSessionMissingException();
            }
            return this.bridgeNativeSession;

        }
        finally {
            readUnlock();
        }
    }

    @Override
    public final void logoff() {
        // The isClosed guard makes a second logoff a no-op instead of releasing twice.
        if (!isClosed()) {
            super.logoff();
            release();
        }
    }

    @Override
    protected final void release() {
        // === DESTROY THE CONTEXT WHILE THE SESSION IS STILL OPEN
        if (!isClosed()) {
            try {
                // Going through getNativeSession means a not-ready session or null context
                // surfaces as SessionException, which is logged so that super.release still runs.
                final IContext bridgeContext = getNativeSession().getSessionHandler(IContext.class);
                bridgeContext.destroy();
            }
            catch (final SessionException eSession) {
                getLogger().logError(eSession);
            }
        }

        // === DESTROY/FREE
        super.release();
    }

    // =========================================================================================================
    // = INTERNAL HELPERS
    // =========================================================================================================

    private final void writeObject(final ObjectOutputStream outStream) throws IOException {
        // The write lock keeps state fixed while fields are written; success marks the resource
        // passivated, an IOException marks it corrupted and is rethrown wrapped.
        writeLock();
        try {
            outStream.defaultWriteObject();
            getResourceFiniteStateMachine().resourcePassivated();
        }
        catch (final IOException eIO) {
            getResourceFiniteStateMachine().resourceCorrupted();
            final ResourcePassivationException error = new ResourcePassivationException(getName(), eIO);
            getLogger().logError(error);
            throw error;
        }
        finally {
            writeUnlock();
        }
    }

    private final Object readResolve() throws ObjectStreamException {
        final ManagedSession session;
        try {
            // The deserialized instance is discarded in favour of the one the manager holds for
            // the same key.
            final SessionManager manager = BridgeFileSystemSessionManager.getInstance();
            session = manager.findByKey(getKey());
        }
        catch (final SessionException eSession) {
            final ResourceActivationException error = new ResourceActivationException(getName(), eSession);
            getLogger().logError(error);
            throw error;
        }
        ((BridgeFileSystemSession) session).getResourceFiniteStateMachine().resourceActivated();
        return session;
    }

    // =========================================================================================================
    // = NESTED CLASS(ES)
    // =========================================================================================================

    private static final class BridgeNativeSession implements NativeSession {

        private final transient IContext bridgeContext;

        public BridgeNativeSession(final IContext bridgeContext) {
            this.bridgeContext = bridgeContext;
        }

        @Override
        public <T> T getSessionHandler(final Class<T> sessionHandlerClass) {
            // Class.cast throws ClassCastException when the context is not of the requested type,
            // while a null context yields null for any class, which the null check in
            // getNativeSession relies on.
            return sessionHandlerClass.cast(this.bridgeContext);
        }

        @Override
        public int getPrincipalIdentifier() {
            // Only getSessionHandler and getSessionManager return values; the principal and
            // request-processor queries throw.
            throw new UnsupportedOperationException();
        }

        @Override
        public String getPrincipalName() {
            throw new UnsupportedOperationException();
        }

        @Override
        public SessionManager getSessionManager() {
            // Uses the same singleton accessor as readResolve rather than the manager passed to
            // the session constructor.
            return BridgeFileSystemSessionManager.getInstance();
        }

        @Override
        public RequestProcessor getRequestProcessor() {
            throw new UnsupportedOperationException();
        }
    }
}
