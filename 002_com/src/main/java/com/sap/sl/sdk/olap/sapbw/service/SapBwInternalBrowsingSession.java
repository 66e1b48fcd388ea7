/*
 * Pairs a browsing session returned by a server with the server that opened it, so later calls for
 * that token reach the same server. Both fields are final, and instances come only from
 * newSession.
 */
package com.sap.sl.sdk.olap.sapbw.service;

import com.torvevia.sdk.core.server.IServer;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;

class SapBwInternalBrowsingSession
{
	private final IServer server;
	private final SapBwBrowsingSession session;

	static SapBwInternalBrowsingSession newSession(SapBwBrowsingSession session, IServer server)
	{
		return new SapBwInternalBrowsingSession(session, server);
	}

	private SapBwInternalBrowsingSession(SapBwBrowsingSession session, IServer server)
	{
		this.server = server;
		this.session = session;
	}

	IServer getServer()
	{
		return server;
	}

	SapBwBrowsingSession getSession()
	{
		return session;
	}
}
