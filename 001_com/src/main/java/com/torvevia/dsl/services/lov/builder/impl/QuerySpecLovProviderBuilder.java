/*
 * Builds a query-spec LovProvider from a QuerySpecLovProviderInfo by passing the session, data
 * source, universe, universe LOV configuration, strings, settings and mapping index to
 * QuerySpecLovProvider's factory.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.QuerySpecLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class QuerySpecLovProviderBuilder implements LovProviderBuilder
{
	/**
	 * Holds no state, so instances are interchangeable.
	 */
	public QuerySpecLovProviderBuilder()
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
		// A CascadingLovProviderInfo has the same fields but is a separate class, so passing one
		// here throws ClassCastException; null passes the cast and fails on the first getter.
		final QuerySpecLovProviderInfo querySpecLovProviderInfo = (QuerySpecLovProviderInfo)lovProviderInfo;
		// Argument order matches the cascading factory: session, data source info, universe, LOV,
		// strings, settings, index.
		return QuerySpecLovProvider.createQuerySpecLovProvider(session,
				querySpecLovProviderInfo.getDataSourceInfo(), universe, querySpecLovProviderInfo
						.getBusinessObjectLov(), querySpecLovProviderInfo.getLovInfo(),
				querySpecLovProviderInfo.getLovProviderSettings(), querySpecLovProviderInfo
						.getMappingIndex());
	}
}
