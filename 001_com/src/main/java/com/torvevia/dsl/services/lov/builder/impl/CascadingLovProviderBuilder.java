/*
 * Builds a cascading LovProvider from a CascadingLovProviderInfo. The info supplies the data
 * source, the universe LOV configuration, the strings, the settings and the mapping index, while
 * the session and universe come from the call.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.CascadingLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class CascadingLovProviderBuilder implements LovProviderBuilder
{
	/**
	 * No fields, so a single instance can be shared across build calls.
	 */
	public CascadingLovProviderBuilder()
	{
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.dsl.services.lov.builder.LovProviderBuilder#buildLovProvider(
	 * com.torvevia.dsl.framework.session.ManagedSession,
	 *      com.torvevia.mds.universe.Universe,
	 *      com.torvevia.dsl.services.lov.builder.LovProviderInfo)
	 */
	public LovProvider buildLovProvider(final ManagedSession session, final Universe universe,
			final LovProviderInfo lovProviderInfo)
	{
		// Any other info type fails with ClassCastException, QuerySpecLovProviderInfo included
		// even though it carries the same fields; null passes the cast and then fails on the first
		// getter.
		final CascadingLovProviderInfo cscLovProviderInfo = (CascadingLovProviderInfo)lovProviderInfo;
		// The mapping index is passed through unchanged.
		return CascadingLovProvider.createCascadingLovProvider(session,
				cscLovProviderInfo.getDataSourceInfo(), universe, cscLovProviderInfo
						.getBusinessObjectLov(), cscLovProviderInfo.getLovInfo(), cscLovProviderInfo
						.getLovProviderSettings(), cscLovProviderInfo.getMappingIndex());
	}
}
