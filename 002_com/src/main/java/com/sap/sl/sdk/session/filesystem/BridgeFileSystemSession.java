/*
 * Implements an in-process file-system session that carries two root paths and wraps a context
 * object as its native session. newInstance builds the session with a fresh key and the
 * "mdsfs"/"inproc" session type, then initializes it. getSessionParameters copies the root paths
 * into the manager's parameter set. On logoff or release, the wrapped context is destroyed.
 * Serialization writes only non-transient state, and deserialization swaps the restored copy for
 * the live session found by its key.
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

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are transient, so they are never serialized; readResolve returns the manager's
	 * live session instead of the restored copy.
	 */
	private final transient BridgeNativeSession bridgeNativeSession;
	private final transient String authoringRootPath;
	private final transient String publishingRootPath;

	private BridgeFileSystemSession(SessionKey sessionKey, URI systemUri, SessionType sessionType, 
			IContext bridgeContext, String authoringRootPath, String publishingRootPath, Locale defaultLocale,
			SessionManager sessionManager) {
		// A null systemUri passes null in place of its string form; the other null and zero
		// arguments are fixed.
		super(sessionKey, systemUri==null ? (String)null : systemUri.toString(), (String)null, (String)null,
				0, defaultLocale, systemUri, sessionType, sessionManager);
		this.authoringRootPath = authoringRootPath;
		this.publishingRootPath = publishingRootPath;
		this.bridgeNativeSession = new BridgeNativeSession(bridgeContext);
	} 

	public static ManagedSession newInstance(URI systemUri, IContext bridgeContext,
			String authoringRootPath, String publishingRootPath,
			Locale defaultLocale, SessionManager sessionManager) {
		// A new UID gives each session a distinct key; readResolve later uses this key to look the
		// session up.
		SessionKey sessionKey = new DefaultSessionKey(new UID());
		// The scheme "mdsfs" and deployment "inproc" match the values declared in
		// BridgeFileSystemSessionContribution's XML.
		SessionType sessionType = createSessionType("mdsfs", "inproc", (String)null);
		BridgeFileSystemSession session = new BridgeFileSystemSession(sessionKey, systemUri, sessionType,
				bridgeContext, authoringRootPath, publishingRootPath, defaultLocale, sessionManager);
		session.initialize();
		return session;
	}

	@Override
	public final SessionParameters getSessionParameters() throws SessionException {
		// The root paths are set on the object the manager returns, and that same object is
		// returned to the caller.
		SessionParameters sessionParameters = getSessionManager().getSessionParameters();
		SessionParameter authoringRootPathSessionParameter = sessionParameters.getParameterByName("authoringRootPath");
		SessionParameter publishingRootPathSessionParameter = sessionParameters.getParameterByName("publishingRootPath");
		authoringRootPathSessionParameter.setValue(authoringRootPath);
		publishingRootPathSessionParameter.setValue(publishingRootPath);
		return sessionParameters;
	}

	@Override
	public final NativeSession getNativeSession() throws SessionException {
		// The read lock is held across both the readiness check and the handler lookup, so the two
		// checks see the same state.
		readLock();
		try {
			assertReady();
			// Class.cast passes null through, so a null context surfaces here as
			// NativeSessionMissingException.
			if (bridgeNativeSession.getSessionHandler(IContext.class) == null) {
				throw new SessionException.NativeSessionMissingException();
			}
			return bridgeNativeSession;
		} finally {
			readUnlock();
		}
	}

	@Override
	public final void logoff() {
		// The guard keeps a second logoff from running super.logoff and release again.
		if (!isClosed()) {
			super.logoff();
			release();
		}
	}
	
	@Override
	protected final void release() {
		if (!isClosed()) {
			try {
				// If the session is not ready, getNativeSession throws; the error is only logged,
				// and super.release still runs.
				NativeSession nativeSession= getNativeSession();
				IContext bridgeContext = nativeSession.getSessionHandler(IContext.class);
				bridgeContext.destroy();
			} catch (SessionException eSession) {
				getLogger().logError(eSession);
			}
		}
		super.release();
	}

	/**
	 * Only non-transient state is written. Success marks the resource passivated; an IOException
	 * marks it corrupted and is wrapped, logged and rethrown.
	 */
	private final void writeObject(ObjectOutputStream outStream) throws IOException {
		writeLock();
		try {
			outStream.defaultWriteObject();
			getResourceFiniteStateMachine().resourcePassivated();
		} catch (IOException eIO) {
			getResourceFiniteStateMachine().resourceCorrupted();
			ResourcePassivationException error = new ResourcePassivationException(getName(), eIO);
			getLogger().logError(error);
			throw error;
		} finally {
			writeUnlock();
		}
	}

	private final Object readResolve() throws ObjectStreamException {
		ManagedSession session;
		try {
			SessionManager manager = BridgeFileSystemSessionManager.getInstance();
			session = manager.findByKey(getKey());
		} catch (SessionException eSession) {
			ResourceActivationException error = new 
				ResourceActivationException(getName(), eSession);
			getLogger().logError(error);
			throw error;
		}
		((BridgeFileSystemSession) session).getResourceFiniteStateMachine().resourceActivated();
		return session;
	}

	/**
	 * Exposes only the wrapped context. The principal and request-processor methods throw
	 * UnsupportedOperationException.
	 */
	private static final class BridgeNativeSession implements NativeSession {

		private final transient IContext bridgeContext;

		public BridgeNativeSession(IContext bridgeContext) {
			this.bridgeContext = bridgeContext;
		}

		@Override
		public <T> T getSessionHandler(Class<T> sessionHandlerClass) {
			// Throws ClassCastException when the context is not an instance of the requested
			// class.
			return sessionHandlerClass.cast(bridgeContext);
		}

		@Override
		public int getPrincipalIdentifier() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getPrincipalName() {
			throw new UnsupportedOperationException();
		}

		@Override
		public SessionManager getSessionManager() {
			return BridgeFileSystemSessionManager.getInstance();
		}

		@Override
		public RequestProcessor getRequestProcessor() {
			throw new UnsupportedOperationException();
		}
	}
}
