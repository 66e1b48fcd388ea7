/*
 * Pairs a browsing session with the server it was opened on, so every call for that session goes
 * to the same server. Both fields are final and are set only through newSession.
 */
package com.sap.sl.sdk.olap.regular.service;

import com.torvevia.sdk.core.server.IServer;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;

class RegularOlapInternalBrowsingSession
{
	private final IServer server;
	private final RegularOlapBrowsingSession session;

	static RegularOlapInternalBrowsingSession newSession(RegularOlapBrowsingSession session, IServer server)
	{
		return new RegularOlapInternalBrowsingSession(session, server);
	}

	private RegularOlapInternalBrowsingSession(RegularOlapBrowsingSession session, IServer server)
	{
		this.server = server;
		this.session = session;
	}

	IServer getServer()
	{
		return this.server;
	}

	RegularOlapBrowsingSession getSession()
	{
		return this.session;
	}
}
