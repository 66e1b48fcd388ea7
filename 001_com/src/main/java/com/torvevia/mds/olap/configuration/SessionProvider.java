/*
 * Supplies an ISessionProvider whose getSession always returns null; Empty() creates a new
 * instance on each call.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.framework.session.ManagedSession;

public class SessionProvider implements ISessionProvider {
    
	public ManagedSession getSession() {
    	return null;
    }

	public static ISessionProvider Empty(){
		return new SessionProvider();
	}
}
