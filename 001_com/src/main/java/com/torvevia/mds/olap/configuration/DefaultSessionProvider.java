/*
 * Wraps one non-null ManagedSession given at construction and returns that same instance from
 * every getSession call; a null session is rejected with IllegalArgumentException.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.framework.session.ManagedSession;

/**
 * Simple {@linkplain ISessionProvider} implementation returning a fixed session.
 *
 */
public final class DefaultSessionProvider implements ISessionProvider {

    private ManagedSession session;

    public DefaultSessionProvider(ManagedSession session) {
        if (session == null) {
            throw new IllegalArgumentException();
        }
        this.session = session;
    }

    @Override
    public ManagedSession getSession() {
        return session;
    }

}
