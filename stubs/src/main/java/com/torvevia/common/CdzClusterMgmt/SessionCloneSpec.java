// Stand-in for the processing server (document-processing server and its cluster management): what a user session is cloned from.
package com.torvevia.common.CdzClusterMgmt;

import java.io.Serializable;

public final class SessionCloneSpec implements Serializable {

	private static final long serialVersionUID = 1L;

	public SessionToken token;

	public SessionCloneSpec() {
	}
}
