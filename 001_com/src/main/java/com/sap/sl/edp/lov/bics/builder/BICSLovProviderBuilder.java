/*
 * Builds a BICS list-of-values provider by downcasting the generic provider info and passing its
 * data provider, business object, LOV info, settings and maximum depth to the provider's factory;
 * the managed session argument is not used.
 */
package com.sap.sl.edp.lov.bics.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.BICSLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.edp.lov.bics.BICSLovProvider;
import com.sap.sl.lov.LovProvider;

public class BICSLovProviderBuilder implements LovProviderBuilder
{

    @Override
    public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe,
            LovProviderInfo lovProviderInfo)
    {

        // Any LovProviderInfo that is not a BICSLovProviderInfo makes this cast throw
        // ClassCastException, so this builder must only be registered for that info type.
        BICSLovProviderInfo bicsLovProviderInfo = (BICSLovProviderInfo)lovProviderInfo;
        return BICSLovProvider.createBICSLovProvider(bicsLovProviderInfo.getDataProvider(), universe,
                bicsLovProviderInfo.getBusinessObject(), bicsLovProviderInfo.getLovInfo(),
                bicsLovProviderInfo.getLovProviderSettings(), bicsLovProviderInfo.getMaxDepth());

    }

}
