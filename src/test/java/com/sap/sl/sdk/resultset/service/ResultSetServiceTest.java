/*
 * Before each test, adds a free-hand SQL data provider to a new workspace and runs that workspace.
 * The tests then read results through the result-set service: as XML and CSV, as a flow count, and
 * as data for a UI reference the workspace does not contain. Setup order matters, because the
 * workspace is run only after the provider is added, so every test sees a provider that has been
 * run.
 */
package com.sap.sl.sdk.resultset.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.OutputType;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.sdk.workspace.service.WorkspaceContextualService;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.CommunicationException;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The processing-server stand-in runs no query: a data provider it has run has no rows.
 */
class ResultSetServiceTest {

	private IContext context;
	private ResultSetContextualService service;
	private Workspace workspace;
	private DataProvider dataProvider;

	@BeforeEach
	void runDataProvider() throws Exception {
		context = SdkSessions.fileSystem();
		service = Core.getService(ResultSetContextualService.class, context);
		workspace = SdkSessions.newWorkspace(context);
		dataProvider = SdkSessions.addDataProvider(context, workspace, "select 1");
		// Running the workspace runs every provider in it, which here is the single free-hand SQL
		// provider.
		Core.getService(WorkspaceContextualService.class, context).run(workspace);
	}

	@AfterEach
	void close() {
		context.destroy();
	}

	@Test
	void resultsAsXmlAndCsv() throws Exception {
		StringWriter xml = new StringWriter();
		service.getResultsAsXML(dataProvider, 0, xml);
		// The XML is one empty RESULTS element whose DPID attribute holds the provider's ID. For
		// example, an ID of "DP0" gives <RESULTS DPID="DP0"/>.
		assertEquals("<RESULTS DPID=\"" + dataProvider.getID() + "\"/>", xml.toString());

		StringWriter csv = new StringWriter();
		service.getResultsAsCSV(dataProvider, 0, csv);
		// With no rows, the CSV output is an empty string with no header line.
		assertEquals("", csv.toString());
	}

	@Test
	void flowCount() {
		// A provider with no result rows reports zero flows.
		assertEquals(0, service.getFlowCount(dataProvider));
	}

	@Test
	void dataFromAnUnknownUiReference() {
		CommunicationException e = assertThrows(CommunicationException.class,
				() -> service.getDataFromUIRef(workspace, "Block1", OutputType.values()[0], new ByteArrayOutputStream()));
		assertTrue(e.getCause().getMessage().contains("Block1"));
	}
}
