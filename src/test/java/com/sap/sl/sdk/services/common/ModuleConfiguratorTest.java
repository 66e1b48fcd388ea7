/*
 * Checks that both session kinds, file system and in-process repository server, give a
 * BridgeSessionContext from which every service in SERVICES can be fetched through
 * Core.getService. Within each context, a second lookup must return the same instance. The
 * data-source contextual service must also be the object that the context's
 * ContextualServiceProvider manages as DataSourceService. Each context is destroyed once its
 * checks are done.
 */
package com.sap.sl.sdk.services.common;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.cdp.services.CustomDPContextualService;
import com.sap.sl.cdp.services.CustomDSInfoContextualService;
import com.sap.sl.sdk.dataprovider.service.DataProviderContextualService;
import com.sap.sl.sdk.dataprovider.service.DataProviderSecurityContextualService;
import com.sap.sl.sdk.datasource.service.DataSourceContextualService;
import com.sap.sl.sdk.dictionary.service.CustomSortContextualService;
import com.sap.sl.sdk.dictionary.service.DictionaryContextualService;
import com.sap.sl.sdk.function.service.FunctionContextualService;
import com.sap.sl.sdk.lov.service.LovContextualService;
import com.sap.sl.sdk.msh.service.MshContextualService;
import com.sap.sl.sdk.olap.regular.service.RegularOlapBrowsingContextualService;
import com.sap.sl.sdk.olap.sapbw.service.SapBwBrowsingContextualService;
import com.sap.sl.sdk.parameter.service.ParameterContextualService;
import com.sap.sl.sdk.relational.browsing.service.RelationalBrowsingContextualService;
import com.sap.sl.sdk.repository.service.RepositoryContextualService;
import com.sap.sl.sdk.resultset.service.ResultSetContextualService;
import com.sap.sl.sdk.session.BridgeSessionContext;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.sdk.services.util.ContextualServiceProvider;
import com.sap.sl.sdk.workspace.service.WorkspaceContextualService;
import com.sap.sl.sdk.workspace.service.WorkspaceManagerContextualService;
import com.sap.sl.sdk.datasource.service.DataSourceService;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import org.junit.jupiter.api.Test;

/**
 * The configurators the framework loads give each consumer service for a session's context.
 */
class ModuleConfiguratorTest {

	/**
	 * The 18 service interfaces checked against each context. A new consumer service is covered
	 * only once it is added here.
	 */
	private static final Class<?>[] SERVICES = { DataProviderContextualService.class, ResultSetContextualService.class,
			WorkspaceContextualService.class, WorkspaceManagerContextualService.class, DictionaryContextualService.class,
			FunctionContextualService.class, LovContextualService.class, ParameterContextualService.class, MshContextualService.class,
			CustomSortContextualService.class, RepositoryContextualService.class, SapBwBrowsingContextualService.class,
			DataProviderSecurityContextualService.class, RelationalBrowsingContextualService.class,
			RegularOlapBrowsingContextualService.class, DataSourceContextualService.class, CustomDPContextualService.class,
			CustomDSInfoContextualService.class };

	@Test
	void everyServiceForTheContextOfEachSession() throws Exception {
		// Both contexts are created when the array is built, before any check runs, so the
		// repository session is already open while the file-system context is checked.
		for (IContext context : new IContext[] { SdkSessions.fileSystem(), SdkSessions.repositoryServer() }) {
			assertTrue(context instanceof BridgeSessionContext);
			for (Class<?> service : SERVICES) {
				Object instance = Core.getService(service, context);
				// The interface name is the failure message, so a missing or wrongly typed binding
				// names the service.
				assertTrue(service.isInstance(instance), service.getName());
				// A repeated lookup must return the same object, so each context keeps one
				// instance per service.
				assertSame(instance, Core.getService(service, context));
			}
			assertSame(Core.getService(DataSourceContextualService.class, context),
					ContextualServiceProvider.of(context).getManagedService(DataSourceService.class));
			context.destroy();
		}
	}
}
