// Stand-in for the processing server (document-processing server and its cluster management): what a user session is opened with.
package com.torvevia.common.CdzClusterMgmt;

import java.io.Serializable;

public final class SessionSpec implements Serializable {

	private static final long serialVersionUID = 1L;

	public SessionOpeningType openingType;
	public ConnectionMode connMode;
	public byte[] configName;
	public byte[] userName;
	public byte[] userPass;
	public byte[] authMode;
	public byte[] connectionCache;
	public byte[] serializedSession;
	public byte[] logonToken;
	public byte[] locale;
	public Keys[] userSettingsKeys;
	public Keys[] appSettingsKeys;

	public SessionSpec() {
	}
}
