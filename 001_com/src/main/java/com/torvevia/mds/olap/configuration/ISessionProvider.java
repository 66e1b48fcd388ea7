package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.framework.session.ManagedSession;

/**
 * Provides a ManagedSession on demand.
 *
 */
public interface ISessionProvider {

    /**
     * Returns the session to use when a caller asks for one.
     */
    ManagedSession getSession();
}
