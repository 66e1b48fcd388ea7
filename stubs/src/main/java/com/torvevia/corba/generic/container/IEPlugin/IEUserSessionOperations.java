// Stand-in for the processing server (its IE plugin interface): the operations of a user session.
package com.torvevia.corba.generic.container.IEPlugin;

import com.torvevia.common.CdzClusterMgmt.ClusterFacadeException;
import com.torvevia.common.CdzClusterMgmt.SessionInfo;
import com.torvevia.common.CdzClusterMgmt.SessionSpec;

public interface IEUserSessionOperations {

	SessionInfo openSession(SessionSpec spec) throws ClusterFacadeException;

	/** Closes the session this user session object opened. */
	void closeSession() throws ClusterFacadeException;
}
