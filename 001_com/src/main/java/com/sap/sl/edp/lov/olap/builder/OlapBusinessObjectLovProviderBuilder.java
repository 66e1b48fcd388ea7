/*
 * Builds an OLAP business object list-of-values provider by narrowing the generic provider info to
 * its OLAP subtype and handing its fields, with the session and universe, to the provider's static
 * factory.
 */
package com.sap.sl.edp.lov.olap.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.OlapBusinessObjectLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.edp.lov.olap.OlapBusinessObjectLovProvider;
import com.sap.sl.lov.LovProvider;

/**
 * Implements a DSL-based build mechanism for OLAP business object Lov providers.
 *
 */
public class OlapBusinessObjectLovProviderBuilder implements LovProviderBuilder {
    /**
     * Default constructor.
     */
    public OlapBusinessObjectLovProviderBuilder() {
    }

    /**
     * {@inheritDoc}
     */
	public LovProvider buildLovProvider(
		ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo) {
		// The cast assumes callers pass an OlapBusinessObjectLovProviderInfo; any other
		// LovProviderInfo type throws ClassCastException, and a null info passes the cast but
		// fails at the first getter.
		OlapBusinessObjectLovProviderInfo olapBusinessObjectLovProviderInfo =
			(OlapBusinessObjectLovProviderInfo) lovProviderInfo;

		// The builder keeps no state, so one instance can serve any number of calls.
		return OlapBusinessObjectLovProvider.createOlapBusinessObjectLovProvider(
			olapBusinessObjectLovProviderInfo.getDataSourceInfo(),
			session,
			universe,
			olapBusinessObjectLovProviderInfo.getBusinessObject(),
			olapBusinessObjectLovProviderInfo.getLovInfo(),
			olapBusinessObjectLovProviderInfo.getLovProviderSettings(),
			olapBusinessObjectLovProviderInfo.getMaxDepth(),
			olapBusinessObjectLovProviderInfo.getPvl());
	}
}
