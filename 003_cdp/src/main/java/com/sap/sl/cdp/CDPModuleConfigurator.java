/*
 * Sets up this module by installing a context factory and binding two contextual service
 * interfaces to their implementation classes. The nested factory builds every context through
 * Core.create for BridgeSessionContext and does not read the params it receives.
 */
package com.sap.sl.cdp;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.config.AbstractConfigurator;
import com.torvevia.sdk.core.context.ContextParam;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.IContextFactory;
import com.sap.sl.cdp.services.CustomDPContextualService;
import com.sap.sl.cdp.services.CustomDSInfoContextualService;
import com.sap.sl.cdp.services.impl.CustomDataProviderServiceImpl;
import com.sap.sl.cdp.services.impl.CustomDataSourceInfoServiceImpl;
import com.sap.sl.sdk.session.BridgeSessionContext;

import java.util.Map;

/**
 * Module configurator binding the custom data provider and custom data source
 * information contextual services.
 */
public class CDPModuleConfigurator extends AbstractConfigurator {

	public CDPModuleConfigurator() {
		super();
		setContextFactory(new ContextFactory());
		bindContextualService(CustomDPContextualService.class, CustomDataProviderServiceImpl.class);
		bindContextualService(CustomDSInfoContextualService.class, CustomDataSourceInfoServiceImpl.class);
	}

	protected static class ContextFactory implements IContextFactory {

		public IContext create(ContextParams params) {
			// The cast through Object lets the value from Core.create be returned as IContext
			// whatever static type Core.create declares; params plays no part in what is returned.
			return (IContext) (Object) Core.create(BridgeSessionContext.class);
		}

		public Map<ContextParam, Exception> check(ContextParams params) {
			return null;
		}
	}
}
