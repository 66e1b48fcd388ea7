package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;

import java.io.Serializable;

/**
 * Describes the mandatory information that has to be interfaced by any managed service context. The role that a ServiceContext will play in most
 * ManagedService implementation will be to manage the interaction of the service with the rest of the platform. Sessions are the primary way of
 * undertaking this interaction with in the platform. The rule for usage here is - if in doubt - just interact via the Session of the service
 * context. Native sessions are exposed via the ServiceContext as best practice is not to allow the interaction between physical nodes to be
 * governed by session - thought via overall usage are exposed to developers
 * 
 */
public interface ServiceContext extends Serializable
{
    /**
     * Exposes access to the managed session mapping of the service context
     * 
     * @return the managed session mapping of the service context
     */
    ManagedSession getSession();

    /**
     * Exposes access to the native session mapping of the service context
     * 
     * @return the native session mapping of the service context
     */
    NativeSession getNativeSession();
}
