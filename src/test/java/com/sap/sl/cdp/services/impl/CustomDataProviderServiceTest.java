/*
 * Takes a free-hand SQL data provider through its life in a file-system session. The provider is
 * added to a new workspace and checked for its data source type and validity. Its SQL is then
 * changed and read back twice: directly from the provider, and after a serialize and deserialize
 * round trip of the data source info.
 */
package com.sap.sl.cdp.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo;
import com.sap.sl.cdp.services.CustomDPContextualService;
import com.sap.sl.cdp.services.CustomDSInfoContextualService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.sdk.workspace.service.WorkspaceContextualService;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import org.junit.jupiter.api.Test;

class CustomDataProviderServiceTest {

	@Test
	void createValidateAndUpdateAFreeHandSqlDataProvider() throws Exception {
		IContext context = SdkSessions.fileSystem();
		// Both services and the workspace are bound to the one context, which is destroyed at the
		// end.
		CustomDPContextualService service = Core.getService(CustomDPContextualService.class, context);
		CustomDSInfoContextualService infos = Core.getService(CustomDSInfoContextualService.class, context);
		Workspace workspace = SdkSessions.newWorkspace(context);
		FHSQLDataSourceInfo info = SdkSessions.freeHandSql(context, "select 1 as x");

		DataProvider dataProvider = Core.getService(WorkspaceContextualService.class, context).addDataProvider(workspace, info);
		assertEquals(DataSourceType.FHSQL, dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType());
		assertTrue(service.validateCustomDataProvider(dataProvider, info));

		// The same info object that created the provider is edited and handed back. The assertion
		// on getDataSourceInfo then checks what the provider holds after updateCustomDataSource.
		info.setSql("select 2 as y");
		service.updateCustomDataSource(dataProvider, info);
		FHSQLDataSourceInfo updated = (FHSQLDataSourceInfo) service.getDataSourceInfo(dataProvider);
		assertEquals("select 2 as y", updated.getSql());
		// Serializing and then deserializing the updated info must keep the new SQL text
		// unchanged.
		assertEquals("select 2 as y", ((FHSQLDataSourceInfo) infos.deserialize(infos.serialize(updated))).getSql());
		context.destroy();
	}
}
