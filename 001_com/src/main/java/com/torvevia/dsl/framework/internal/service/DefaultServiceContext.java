/*
 * Gives a created service the managed session it belongs to and, on request, that session's native
 * session. A SessionException while fetching the native session is rethrown unchecked as
 * ServiceInvocationError, so the interface method needs no checked throws clause.
 */
package com.torvevia.dsl.framework.internal.service;

import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceRuntimeException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;

class DefaultServiceContext implements ServiceContext {

    private static final long serialVersionUID = 1L;

    private final ManagedSession session;

    /**
     * Default constructor for DefaultServiceContext
     * 
     * @param session The managed session.
     */
    public DefaultServiceContext(final ManagedSession session) {
        this.session = session;
    }

    /**
     * @see com.torvevia.dsl.framework.service.ServiceContext#getSession()
     */
    public ManagedSession getSession() {
        return this.session;
    }

    /**
     * @see com.torvevia.dsl.framework.service.ServiceContext#getNativeSession()
     */
    public NativeSession getNativeSession() {
        try {
            return session.getNativeSession();
        } catch (SessionException cause) {
            // The SessionException is kept as the cause.
            throw new ServiceRuntimeException.ServiceInvocationError(cause);
        }
    }

}
