// Stand-in for the processing server (document-processing server and its cluster management): an opened user session.
package com.torvevia.common.CdzClusterMgmt;

import java.io.Serializable;

public final class SessionInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The repository server the session is on (empty in workgroup). */
	public byte[] configName;
	/** The session, serialized: what resumes or closes it. */
	public byte[] serSession;
	public byte[] userName;
	public SecurityCommand[] secCommands;

	public SessionInfo() {
	}
}
