// Stand-in for the processing server (its IE plugin interface): the client-side proxy of a remote user session; forwards to the user session it was made for.
package com.torvevia.corba.generic.container.IEPlugin;

import com.torvevia.common.CdzClusterMgmt.ClusterFacadeException;
import com.torvevia.common.CdzClusterMgmt.SessionInfo;
import com.torvevia.common.CdzClusterMgmt.SessionSpec;

public class _IEUserSessionProxy implements IEUserSessionOperations {

	private final IEUserSessionOperations target;

	public _IEUserSessionProxy(Object target) {
		this.target = IEUserSessionHelper.narrow(target);
	}

	public SessionInfo openSession(SessionSpec spec) throws ClusterFacadeException {
		return target.openSession(spec);
	}

	public void closeSession() throws ClusterFacadeException {
		target.closeSession();
	}
}
