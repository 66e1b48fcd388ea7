/*
 * Builds a hierarchy variable list-of-values provider from a VariableLovProviderInfo, forwarding
 * the universe, LOV info, settings and data provider to its factory method; the managed session is
 * ignored.
 */
package com.sap.sl.edp.lov.bics.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.VariableLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.edp.lov.bics.HierarchyVariableLovProvider;
import com.sap.sl.lov.LovProvider;

public class HierarchyVariableLovProviderBuilder implements LovProviderBuilder
{

    @Override
    public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe,
            LovProviderInfo lovProviderInfo)
    {

        // Only VariableLovProviderInfo is accepted; any other subtype fails this cast with
        // ClassCastException.
        VariableLovProviderInfo variableLovProviderInfo = (VariableLovProviderInfo)lovProviderInfo;
        return HierarchyVariableLovProvider.createHierarchyVariableLovProvider(universe,
                variableLovProviderInfo.getLovInfo(), variableLovProviderInfo.getLovProviderSettings(),
                variableLovProviderInfo.getDataProvider());
    }

}
