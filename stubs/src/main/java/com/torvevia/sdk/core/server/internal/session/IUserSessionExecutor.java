// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): opens, clones and closes user sessions on the processing server of a deployment.
package com.torvevia.sdk.core.server.internal.session;

import com.torvevia.common.CdzClusterMgmt.ClusterFacadeException;
import com.torvevia.common.CdzClusterMgmt.SessionCloneSpec;
import com.torvevia.common.CdzClusterMgmt.SessionInfo;
import com.torvevia.common.CdzClusterMgmt.SessionSpec;
import com.torvevia.common.CdzClusterMgmt.SessionToken;
import com.torvevia.sdk.core.server.IServerContext;

public interface IUserSessionExecutor {

	SessionInfo openSession(IServerContext context, SessionSpec spec) throws ClusterFacadeException;

	SessionInfo cloneSession(IServerContext context, SessionCloneSpec cloneSpec) throws ClusterFacadeException;

	void closeSession(IServerContext context, SessionToken token) throws ClusterFacadeException;
}
