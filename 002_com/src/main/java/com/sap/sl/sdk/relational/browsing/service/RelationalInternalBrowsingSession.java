/*
 * Immutable pair of a client-visible browsing session and the server it was opened on, so later
 * calls for that session reuse the same server. Instances are created only through newSession,
 * which takes the session first and the server second.
 */
package com.sap.sl.sdk.relational.browsing.service;

import com.torvevia.sdk.core.server.IServer;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;

/**
 * A relational browsing internal session, wrapping the external session and server.
 */
class RelationalInternalBrowsingSession {
	
	private final IServer server;
	private final RelationalBrowsingSession session; 
	
	static RelationalInternalBrowsingSession  newSession(RelationalBrowsingSession session, IServer server) {
		return new RelationalInternalBrowsingSession(session, server);
	}

	private RelationalInternalBrowsingSession(RelationalBrowsingSession session, IServer server) {
		this.server  = server;
		this.session = session;
	}
	
	IServer getServer() {
		return this.server;
	}
	
	RelationalBrowsingSession getSession() {
		return this.session;
	}
}
