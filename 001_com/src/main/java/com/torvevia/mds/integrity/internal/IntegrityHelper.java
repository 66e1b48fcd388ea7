package com.torvevia.mds.integrity.internal;

import java.util.Collection;
import java.util.logging.Logger;

/**
 * Shared constants and logger of the integrity plugin.
 */
public class IntegrityHelper
{

    /**
     * Integrity id.
     */
    public static final String PLUGIN_ID = "com.torvevia.mds.integrity";

    /**
     * Integrity resource bundle.
     */
    public static final String BUNDLE_NAME = "com.torvevia.mds.integrity.internal.messages";

    /**
     * Logger of the integrity plugin.
     */
    public static Logger LOGGER = Logger.getLogger(PLUGIN_ID);

    // This method does nothing.
    public static void checkGraph(Collection<ExecutionContext> context)
    {
    }
}
