// Stand-in for the processing server (document-processing server and its cluster management): failure of a user session operation.
package com.torvevia.common.CdzClusterMgmt;

public class ClusterFacadeException extends Exception {

	private static final long serialVersionUID = 1L;

	public ClusterFacadeException(String message) {
		super(message);
	}
}
