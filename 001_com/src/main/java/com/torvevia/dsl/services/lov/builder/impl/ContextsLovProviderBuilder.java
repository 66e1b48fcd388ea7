/*
 * Builds a contexts LovProvider from a ContextsLovProviderInfo, using only its context parameter,
 * strings and settings.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.ContextsLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class ContextsLovProviderBuilder implements LovProviderBuilder
{
	/**
	 * Stateless, so one instance can be reused for every build.
	 */
	public ContextsLovProviderBuilder()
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
		// Any other LovProviderInfo subtype fails the cast with ClassCastException; null passes
		// the cast and then fails on the first getter.
		final ContextsLovProviderInfo ctxLovProviderInfo = (ContextsLovProviderInfo)lovProviderInfo;
		// The session and universe arguments are not used, so the result depends only on the
		// info's three values.
		return ContextsLovProvider.createContextsLovProvider(ctxLovProviderInfo.getContextParameter(),
				ctxLovProviderInfo.getLovInfo(), ctxLovProviderInfo.getLovProviderSettings());
	}
}
