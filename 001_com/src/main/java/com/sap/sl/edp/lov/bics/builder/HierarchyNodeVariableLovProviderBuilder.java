/*
 * Builds a hierarchy-node variable list-of-values provider from a VariableLovProviderInfo; only
 * the universe, LOV info, settings and data provider are passed on, in that order, with no
 * business object or depth limit, and the session argument is unused.
 */
package com.sap.sl.edp.lov.bics.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.VariableLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.edp.lov.bics.HierarchyNodeVariableLovProvider;
import com.sap.sl.lov.LovProvider;

public class HierarchyNodeVariableLovProviderBuilder implements LovProviderBuilder
{

    @Override
    public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe,
            LovProviderInfo lovProviderInfo)
    {

        // A ClassCastException results if the caller supplies any other LovProviderInfo subtype.
        VariableLovProviderInfo variableLovProviderInfo = (VariableLovProviderInfo)lovProviderInfo;
        return HierarchyNodeVariableLovProvider.createHierarchyNodeVariableLovProvider(universe,
                variableLovProviderInfo.getLovInfo(), variableLovProviderInfo.getLovProviderSettings(),
                variableLovProviderInfo.getDataProvider());
    }

}
