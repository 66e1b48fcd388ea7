/*
 * Gives a service access to the session it was created for. DefaultServiceManager builds one per
 * service creation and passes it to a local service's create call or to the remote method
 * invocation service.
 */
package com.torvevia.dsl.framework.internal.service;

import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceRuntimeException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;

/**
 * Default implementation of ServiceContext
 *
 */
class DefaultServiceContext implements ServiceContext {

    private static final long serialVersionUID = 1L;

    /**
     * Session used by this context
     */
    private final ManagedSession session;

    /**
     * Constructor
     *
     * @param session
     *            session
     */
    public DefaultServiceContext(final ManagedSession session) {
        this.session = session;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.torvevia.dsl.framework.service.ServiceContext#getSession()
     */
    public ManagedSession getSession() {
        return this.session;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.torvevia.dsl.framework.service.ServiceContext#getNativeSession
     * ()
     */
    public NativeSession getNativeSession() {
        try {
            return this.session.getNativeSession();
        } catch (SessionException cause) {
            // Turns the checked SessionException into an unchecked invocation error, so service
            // code can call getNativeSession without declaring session failures.
            throw new ServiceRuntimeException.ServiceInvocationError(cause);
        }
    }
}
