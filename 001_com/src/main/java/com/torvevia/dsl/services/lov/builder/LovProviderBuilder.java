package com.torvevia.dsl.services.lov.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * A builder interface for providing LovProvider implementations.
 * 
 */
public interface LovProviderBuilder {
    /**
     * Construct and return a LOV provider for the specified parameters.
     *
     * @param session The Session in which this LOV Provider is used.
     * @param universe The Universe in which this LOV Provider is used.
     * @param lovProviderInfo The LOV Info and Settings for this LOV Provider.
     * @return Non null LOV provider.
     */
    LovProvider buildLovProvider( ManagedSession session,
                                  Universe universe,
                                  LovProviderInfo lovProviderInfo );
}
