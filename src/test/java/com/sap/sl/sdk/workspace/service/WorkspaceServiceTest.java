/*
 * Drives the workspace service's data-provider operations on a fresh file-system session. The
 * @BeforeEach method gives each test a new context, service and workspace, and the @AfterEach
 * method destroys the context. Names are read back through names(), which keeps the order of the
 * service. Assertions on its toString output therefore check both which providers exist and their
 * order.
 */
package com.sap.sl.sdk.workspace.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.CancelMode;
import com.sap.sl.workspace.service.exception.DataProviderDuplicatedNameException;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorkspaceServiceTest {

	private IContext context;
	private WorkspaceContextualService service;
	private Workspace workspace;

	@BeforeEach
	void openWorkspace() throws Exception {
		context = SdkSessions.fileSystem();
		service = Core.getService(WorkspaceContextualService.class, context);
		workspace = SdkSessions.newWorkspace(context);
	}

	@AfterEach
	void close() {
		context.destroy();
	}

	/**
	 * Collects provider names in the order that getDataProviders returns them. An empty workspace
	 * gives "[]", and List.toString gives the bracketed, comma-and-space form that the tests
	 * compare against.
	 */
	private List<String> names() {
		List<String> names = new ArrayList<String>();
		for (DataProvider dataProvider : service.getDataProviders(workspace)) {
			names.add(dataProvider.getName());
		}
		return names;
	}

	@Test
	void addRenameDuplicateMoveAndRemoveDataProviders() {
		DataProvider sales = SdkSessions.addDataProvider(context, workspace, "select 1");
		service.renameDataProvider(workspace, sales, "Sales");
		// The duplicate is named Copy, must receive an ID of its own, and ends up after the
		// original: [Sales, Copy].
		DataProvider copy = service.duplicateDataProvider(workspace, sales, "Copy");
		assertNotEquals(sales.getID(), copy.getID());
		assertEquals("[Sales, Copy]", names().toString());

		// Moving index 1 to index 0 puts Copy first, so [Sales, Copy] becomes [Copy, Sales].
		service.moveDataProvider(workspace, 1, 0);
		assertEquals("[Copy, Sales]", names().toString());

		service.removeDataProvider(workspace, copy);
		assertEquals("[Sales]", names().toString());
	}

	@Test
	void aDataProviderNameIsUnique() {
		DataProvider sales = SdkSessions.addDataProvider(context, workspace, "select 1");
		DataProvider other = SdkSessions.addDataProvider(context, workspace, "select 2");
		// Uniqueness holds on rename as well as on add: giving the second provider the first one's
		// generated name must throw DataProviderDuplicatedNameException.
		assertThrows(DataProviderDuplicatedNameException.class, () -> service.renameDataProvider(workspace, other, sales.getName()));
	}

	@Test
	void prepareRunCancelAndPurge() {
		SdkSessions.addDataProvider(context, workspace, "select 1");
		assertTrue(service.prepare(workspace));
		service.run(workspace);
		// CancelMode.values()[0] takes the first declared constant, whichever it is. After purge,
		// the test only requires that the single provider is still there.
		service.cancel(workspace, CancelMode.values()[0]);
		service.purge(workspace);
		assertEquals(1, names().size());
	}

	@Test
	void theParametersOfDataProvidersWithoutPrompts() {
		SdkSessions.addDataProvider(context, workspace, "select 1");
		// A provider built on select 1 has no prompts, so the parameter list of the workspace is
		// empty.
		assertTrue(service.getParametersList(workspace).isEmpty());
	}
}
