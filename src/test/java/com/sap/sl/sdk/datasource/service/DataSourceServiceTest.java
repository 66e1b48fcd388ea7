/*
 * Opens data sources and changes the source of data providers through the data source service, in
 * file-system contexts from the session helper. One test moves a free-hand SQL provider to a
 * universe and checks its new type and caption. Another targets an extension source and expects
 * the change to throw while leaving the provider typed as an extension. The last test checks the
 * FIRST aggregation's string literal in both directions. The tests that create a context destroy
 * it as their last step.
 */
package com.sap.sl.sdk.datasource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.cdp.exception.CDPSLException;
import com.sap.sl.cdp.services.CustomDSInfoContextualService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;

import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.proxyconsumption.services.server.FileSystemUniverse;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

class DataSourceServiceTest {

	@Test
	void openADataSource() throws Exception {
		IContext context = SdkSessions.fileSystem();
		DataSourceContextualService service = Core.getService(DataSourceContextualService.class, context);
		Workspace workspace = SdkSessions.newWorkspace(context);

		// Opening a free-hand SQL statement as a source gives a header with a key and the FHSQL
		// type.
		DataSourceHeader header = service.openDataSource(workspace, SdkSessions.freeHandSql(context, "select 1"));
		assertNotNull(header.getKey());
		assertEquals(DataSourceType.FHSQL, header.getDataSourceInfo().getDataSourceType());
		context.destroy();
	}

	@Test
	void changeTheSourceOfAFreeHandSqlDataProviderToAUniverse() throws Exception {
		// try-with-resources closes the file-system universe after the context has been destroyed.
		try (FileSystemUniverse universe = new FileSystemUniverse()) {
			IContext context = SdkSessions.fileSystem(universe.root);
			Workspace workspace = SdkSessions.newWorkspace(context);
			DataProvider dataProvider = SdkSessions.addDataProvider(context, workspace, "select 1");
			DataSourceIdentifier target = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
			target.setDataSourceInfo(universe.dataSourceInfo());

			// The target carries only the universe's source info, the parameter map is empty, and
			// the query spec is parsed from the universe's stored XML. The assertion requires
			// changeSource to return true.
			assertTrue(Core.getService(DataSourceContextualService.class, context).changeSource(workspace, dataProvider, target,
					new HashMap<String, String>(), QuerySpecSerializer.fromXML(FileSystemUniverse.querySpec())));
			// After the change, the header reports the DSL type and the universe's file name in
			// brackets as its caption.
			assertEquals(DataSourceType.DSL, dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType());
			assertEquals("[Sales.unx]", dataProvider.getDataSourceHeader().getDataSourceInfo().getCaption());
			context.destroy();
		}
	}

	@Test
	void sendTheChangeOfSourceToAnExtensionDataSource() throws Exception {
		IContext context = SdkSessions.fileSystem();
		Workspace workspace = SdkSessions.newWorkspace(context);
		DataProvider dataProvider = SdkSessions.addDataProvider(context, workspace, "select 1");
		DataSourceIdentifier target = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		// The target is an extension source info built for the named driver.
		target.setDataSourceInfo(Core.getService(CustomDSInfoContextualService.class, context)
				.createCustomDataSourceInfo(DataSourceType.EXT, "customdsframeworkdriverCsv"));

		// The server takes the change; the stand-in server gives the new source no parameters, which
		// the extension source needs to read back.
		assertThrows(CDPSLException.class, () -> Core.getService(DataSourceContextualService.class, context).changeSource(workspace,
				dataProvider, target, new HashMap<String, String>(), QuerySpecSerializer.fromXML(FileSystemUniverse.querySpec())));
		// changeSource threw, yet the provider is already of type EXT, so the type change takes
		// effect before the failure.
		assertEquals(DataProviderType.EXT, ((SdkDataProviderImpl) dataProvider).getType());
		context.destroy();
	}

	@Test
	void writeAndReadTheFirstAggregationByItsLiteral() {
		// For FIRST, convertToString and createFromString must be inverses through the literal
		// First.
		assertEquals("First", DatasourceFactory.eINSTANCE.convertToString(DatasourcePackage.Literals.AGGREGATION_FUNCTION,
				AggregationFunction.FIRST));
		assertEquals(AggregationFunction.FIRST,
				DatasourceFactory.eINSTANCE.createFromString(DatasourcePackage.Literals.AGGREGATION_FUNCTION, "First"));
	}
}
