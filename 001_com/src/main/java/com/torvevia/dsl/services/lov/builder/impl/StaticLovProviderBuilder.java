/*
 * Builds a static LovProvider from a StaticLovProviderInfo, forwarding only its static value list,
 * strings, settings and mapping index.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.StaticLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class StaticLovProviderBuilder implements LovProviderBuilder
{
	/**
	 * No fields, so a single instance is enough for all builds.
	 */
	public StaticLovProviderBuilder()
	{
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.dsl.services.lov.builder.LovProviderBuilder#buildLovProvider(
	 * com.torvevia.dsl.framework.session.ManagedSession, com.torvevia.mds.universe.Universe,
	 * com.torvevia.dsl.services.lov.builder.LovProviderInfo)
	 */
	public LovProvider buildLovProvider(final ManagedSession session, final Universe universe,
			final LovProviderInfo lovProviderInfo)
	{
		// Any other info type throws ClassCastException; null passes the cast and then fails on
		// the first getter.
		final StaticLovProviderInfo staticLovProviderInfo = (StaticLovProviderInfo)lovProviderInfo;
		// The session and universe arguments are never passed on, so the values come only from the
		// stored static list.
		return StaticLovProvider.createStaticLovProvider(staticLovProviderInfo.getStaticLov(),
				staticLovProviderInfo.getLovInfo(), staticLovProviderInfo.getLovProviderSettings(),
				staticLovProviderInfo.getMappingIndex());
	}
}
