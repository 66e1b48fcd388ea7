package com.sap.sl.sdk.datasource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import org.junit.jupiter.api.Test;

class DataSourceServiceTest {

	@Test
	void openADataSource() throws Exception {
		IContext context = SdkSessions.fileSystem();
		DataSourceContextualService service = Core.getService(DataSourceContextualService.class, context);
		Workspace workspace = SdkSessions.newWorkspace(context);

		DataSourceHeader header = service.openDataSource(workspace, SdkSessions.freeHandSql(context, "select 1"));
		assertNotNull(header.getKey_2());
		assertEquals(DataSourceType.FHSQL, header.getDataSourceInfo().getDataSourceType());
		context.destroy();
	}
}
