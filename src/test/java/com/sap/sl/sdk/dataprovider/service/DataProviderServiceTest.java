/*
 * Checks the data-provider service and the data-provider security service. Most tests use a
 * free-hand SQL data provider that is built in a new file-system session before each test and
 * destroyed after it. The three fields are set in that order because the service and the data
 * provider both come from the same context. One test builds a universe-backed data provider in its
 * own context, rooted on a FileSystemUniverse folder, and checks its link groups and rights there.
 */
package com.sap.sl.sdk.dataprovider.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderSecurityService.DataProviderSecurityRight;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.proxyconsumption.services.server.FileSystemUniverse;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.sdk.workspace.service.WorkspaceContextualService;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import java.util.EnumSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DataProviderServiceTest {

	private IContext context;
	private DataProviderContextualService service;
	private DataProvider dataProvider;

	@BeforeEach
	void addDataProvider() throws Exception {
		context = SdkSessions.fileSystem();
		service = Core.getService(DataProviderContextualService.class, context);
		// The provider's SQL is "select 1". Its workspace is created inline and not kept, so tests
		// reach that workspace only through the provider.
		dataProvider = SdkSessions.addDataProvider(context, SdkSessions.newWorkspace(context), "select 1");
	}

	@AfterEach
	void close() {
		// Destroying the context ends the session opened in addDataProvider, so each test gets its
		// own temporary folder and service instances.
		context.destroy();
	}

	@Test
	void dataSourceOfTheDataProvider() {
		DataSource dataSource = service.getDataSource(dataProvider);
		// The business layer of the data source carries the data provider's name, so equal names
		// tie this source to this provider.
		assertEquals(dataProvider.getName(), dataSource.getBusinessLayer().getName());
	}

	@Test
	void querySpecAndExecutionPlan() {
		assertNotNull(service.getQuerySpec(dataProvider));
		// the stand-in generates no SQL
		assertNull(service.getQueryExecutionPlan(dataProvider, true));
	}

	@Test
	void rightsOfAFreeHandSqlDataProvider() {
		// A free-hand SQL provider must grant every DataProviderSecurityRight. The set is compared
		// in full, so adding a constant to the enum also changes what this test expects.
		assertEquals(EnumSet.allOf(DataProviderSecurityRight.class),
				Core.getService(DataProviderSecurityContextualService.class, context).getRights(dataProvider));
	}

	@Test
	void linkGroupsAndRightsOfAUniverseDataProviderComeFromTheServer() throws Exception {
		// try-with-resources closes the universe after the context is destroyed. If an assertion
		// fails first, the destroy call is skipped but the universe is still closed.
		try (FileSystemUniverse universe = new FileSystemUniverse()) {
			IContext universeContext = SdkSessions.fileSystem(universe.root);
			DataProvider sales = Core.getService(WorkspaceContextualService.class, universeContext)
					.addDataProvider(SdkSessions.newWorkspace(universeContext), universe.dataSourceInfo());

			// The provider from the universe is expected to have an empty link-group list, not
			// null.
			assertTrue(Core.getService(DataProviderContextualService.class, universeContext).getLinkGroups(sales).isEmpty());
			assertEquals(EnumSet.allOf(DataProviderSecurityRight.class),
					Core.getService(DataProviderSecurityContextualService.class, universeContext).getRights(sales));
			universeContext.destroy();
		}
	}
}
