/*
 * Builds an SQL LovProvider from an SQLLovProviderInfo. It passes the session and universe along
 * with the stored SQL query LOV, strings, settings and mapping index, and no data source info is
 * involved.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.SQLLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class SQLLovProviderBuilder implements LovProviderBuilder
{
	/**
	 * Stateless, so one instance can serve all calls.
	 */
	public SQLLovProviderBuilder()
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
		// Any other info type throws ClassCastException; null passes the cast but fails on the
		// first getter.
		final SQLLovProviderInfo sqlLovProviderInfo = (SQLLovProviderInfo)lovProviderInfo;
		return SQLLovProvider.createSQLLovProvider(session, universe, sqlLovProviderInfo.getSQLQueryLov(),
				sqlLovProviderInfo.getLovInfo(), sqlLovProviderInfo.getLovProviderSettings(),
				sqlLovProviderInfo.getMappingIndex());
	}
}
