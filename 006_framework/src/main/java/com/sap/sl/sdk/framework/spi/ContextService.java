package com.sap.sl.sdk.framework.spi;

import com.sap.sl.sdk.framework.SlContext;

/**
 * Interface for extension plug-ins to get access to the SLToolset {@link SlContext}.
 */
public interface ContextService {

    /**
     * Initializes the service with the given {@link SlContext}.
     * @param context Current context
     */
    void initialize(SlContext context);

    /**
     * Closes the service.
     */
    void close();
}
