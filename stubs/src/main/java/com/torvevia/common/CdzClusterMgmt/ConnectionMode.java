// Stand-in for the processing server (document-processing server and its cluster management): how a user session reaches the repository server.
package com.torvevia.common.CdzClusterMgmt;

public enum ConnectionMode {
	ONLINE_MODE, OFFLINE_MODE, WORKGROUP_MODE
}
