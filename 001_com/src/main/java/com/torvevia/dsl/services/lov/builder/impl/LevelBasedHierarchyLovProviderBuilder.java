/*
 * Builds a level-based hierarchy LovProvider from a DefaultHierarchyLovProviderInfo.
 * ParentChildHierarchyLovProviderBuilder accepts the same info type, so the caller's choice of
 * builder alone decides which kind of hierarchy provider is produced.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.LevelBasedHierarchyLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class LevelBasedHierarchyLovProviderBuilder  implements LovProviderBuilder 
{
	/**
	 * Creates LevelBasedHierarchyLovProviderBuilder object.
	 */
	public LevelBasedHierarchyLovProviderBuilder() 
	{
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.dsl.services.lov.builder.LovProviderBuilder#buildLovProvider(
	 * com.torvevia.dsl.framework.session.ManagedSession, com.torvevia.mds.universe.Universe, com.torvevia.dsl.services.lov.builder.LovProviderInfo)
	 */
	@Override
	public LovProvider buildLovProvider(ManagedSession connection,
			Universe universe, LovProviderInfo lovProviderInfo)
	{
		
		// Any other info type throws ClassCastException; null passes the cast and fails at the
		// first getter.
		final DefaultHierarchyLovProviderInfo hierLovProviderInfo = 
			(DefaultHierarchyLovProviderInfo)lovProviderInfo;
		
		// The ManagedSession received as connection goes first, and the requested maximum depth is
		// handed to the factory unchanged.
		return LevelBasedHierarchyLovProvider.createLevelBasedHierarchyLovProvider(connection,
				hierLovProviderInfo.getDataSourceInfo(), universe, hierLovProviderInfo.getHierarchy(),
				hierLovProviderInfo.getLovInfo(), hierLovProviderInfo.getLovProviderSettings(), 
				hierLovProviderInfo.getMaxDepth());
	}

}
