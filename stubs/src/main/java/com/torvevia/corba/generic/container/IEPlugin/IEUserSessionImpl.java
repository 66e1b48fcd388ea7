// Stand-in for the processing server (its IE plugin): a user session object.
package com.torvevia.corba.generic.container.IEPlugin;

import com.torvevia.common.CdzClusterMgmt.ClusterFacadeException;
import com.torvevia.common.CdzClusterMgmt.SessionInfo;
import com.torvevia.common.CdzClusterMgmt.SessionSpec;

/**
 * Opens one user session at a time; closeSession closes the one it opened.
 */
final class IEUserSessionImpl implements IEUserSessionOperations {

	private final IEEngine engine;
	private byte[] openedSession;

	IEUserSessionImpl(IEEngine engine) {
		this.engine = engine;
	}

	public synchronized SessionInfo openSession(SessionSpec spec) throws ClusterFacadeException {
		SessionInfo info = engine.openUserSession(spec);
		openedSession = info.serSession;
		return info;
	}

	public synchronized void closeSession() throws ClusterFacadeException {
		if (openedSession == null) {
			throw new ClusterFacadeException("No user session is open");
		}
		engine.closeUserSession(openedSession);
		openedSession = null;
	}
}
