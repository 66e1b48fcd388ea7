/*
 * Turns a BusinessObjectLovProviderInfo into a LovProvider by handing its stored values to
 * BusinessObjectLovProvider's factory, together with the session and universe supplied by the
 * caller.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.BusinessObjectLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class BusinessObjectLovProviderBuilder implements LovProviderBuilder
{
	/**
	 * The class has no fields, so one instance can serve any number of build calls.
	 */
	public BusinessObjectLovProviderBuilder()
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
		// The info must be a BusinessObjectLovProviderInfo or a subclass of it; any other
		// LovProviderInfo type throws ClassCastException here, and null passes the cast but fails
		// at the first getter call.
		final BusinessObjectLovProviderInfo boLovProviderInfo = (BusinessObjectLovProviderInfo)lovProviderInfo;
		// This factory takes the data source info before the session, unlike the cascading,
		// query-spec and hierarchy factories.
		return BusinessObjectLovProvider
				.createBusinessObjectLovProvider(boLovProviderInfo.getDataSourceInfo(),
						session, universe, boLovProviderInfo.getBusinessObject(),
						boLovProviderInfo.getLovInfo(), boLovProviderInfo.getLovProviderSettings(),
						boLovProviderInfo.getMaxDepth());
	}
}
