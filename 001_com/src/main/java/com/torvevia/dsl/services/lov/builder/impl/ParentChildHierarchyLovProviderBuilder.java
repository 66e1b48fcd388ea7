/*
 * Builds a parent-child hierarchy LovProvider from a DefaultHierarchyLovProviderInfo. This is the
 * same info type the level-based builder reads, so the same hierarchy, data source and depth can
 * yield either kind of provider depending on which builder is called.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.ParentChildHierarchyLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class ParentChildHierarchyLovProviderBuilder  implements LovProviderBuilder {

	/**
	 * Creates ParentChildHierarchyLovProviderBuilder object.
	 */
	public ParentChildHierarchyLovProviderBuilder()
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
		
		// A non-hierarchy info object throws ClassCastException here; null gets through the cast
		// and fails on the first getter.
		final DefaultHierarchyLovProviderInfo hierLovProviderInfo = 
			(DefaultHierarchyLovProviderInfo)lovProviderInfo;
		
		// The session parameter, named connection, is passed first, followed by the data source
		// info and universe; maxDepth is forwarded without checks.
		return ParentChildHierarchyLovProvider.createParentChildHierarchyLovProvider(connection,
				hierLovProviderInfo.getDataSourceInfo(), universe, hierLovProviderInfo.getHierarchy(),
				hierLovProviderInfo.getLovInfo(), hierLovProviderInfo.getLovProviderSettings(), 
				hierLovProviderInfo.getMaxDepth());
	}

}
