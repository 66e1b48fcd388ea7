package com.torvevia.dsl.framework.internal.service.controller;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.controller.ServiceController;

/**
 * Always-available service; the registry registers it under the all-wildcard session type so that
 * a ping can confirm the server answers.
 */
public class DefaultServiceController extends AbstractManagedService implements ServiceController {

    /** The class serial version UID. */
    private static final long serialVersionUID = 1;

    /** The server alive message. */
    private static final String SERVER_ALIVE = "server is alive";

    /**
     * Creates a new <code>DefaultServiceController</code>.
     */
    public DefaultServiceController() {
    }

    /**
     * Returns a fixed string with no side effects, so callers may use it as a liveness check.
     */
    public String ping() {
        return SERVER_ALIVE;
    }
}
