/*
 * Checks the MDX that the query technique generates for an OLAP universe. The first test points an
 * XMLA connection at a local test responder, builds the universe from that connection, and
 * generates a plan for the Region level members plus the Amount measure. It then checks the shape
 * of the MDX and runs it through a non-cached OLAP client, checking the statement the responder
 * received and the rows and cells it returned. The second test checks the condition the wildcard
 * printer builds for one pattern.
 */
package com.torvevia.semanticlayer.qt.mdx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapTestSupport;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.xmla.XmlaResponder;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXWildCardPrinter;

import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The MDX that the query technique generates for a query on an OLAP universe, run through the
 * XMLA client against the test responder (cube Sales: hierarchy [Region], measure Amount).
 */
class OlapQueryTest
{
	@TempDir
	Path dir;

	@Test
	void generatesMdxThatRunsThroughTheXmlaClient() throws Exception
	{
		// The OLAP clients are registered before any connection or client is created from the
		// connection factory and helpers below.
		OlapTestSupport.registerClients();
		// The responder is closed when this block ends, which is after the client has been
		// disposed in the inner finally.
		try (XmlaResponder responder = new XmlaResponder())
		{
			// The session manager uses the temporary directory for both of its paths, so no
			// repository outside the test is touched.
			DefaultConnectionSolver solver = new DefaultConnectionSolver(
					FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH));
			ConnectionSpecification cs = ConnectionManager.createConnectionSpecification();
			cs.setNetworkLayer(NETWORK_LAYER.XMLA);
			cs.setTargetProvider(TARGET_PROVIDER.SSAS2008);
			// The data source is the responder's own URL, so the generated MDX reaches the test
			// responder and no real server.
			cs.setDataSource(responder.url());
			cs.setCatalog("Demo");
			cs.setCube("Sales");
			cs.setUserName("user");
			cs.setPassword("secret");
			OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
			connection.setNetworkLayer(NETWORK_LAYER.XMLA.name());
			// The connection string is taken from the spec, so the OlapConnection carries the
			// network layer, provider, URL and credentials set above.
			connection.setConnectionString(cs.getConnectionString());
			connection.setCatalog("Demo");
			connection.setCube("Sales");
			// the universe of the cube: the hierarchy H[Region] with its levels and the measure
			Universe universe = OlapUniverseHelper.createOlapUniverse(connection, solver);

			// the members of the level Region, and the measure Amount
			QuerySpec spec = QuerySpecFactory.createQuerySpec();
			BOQuery query = BoQueryFactory.createBoQuery(spec);
			ResultObject region = ResultObjectFactory.createResultObject("H[Region]");
			MemberSelection members = MemberSelectionFactory.createMemberSelection("H[Region]");
			members.getSetExpressions().add(SetExpressionFactory.createLevelMembers("L[Region].[Region]"));
			region.setMemberSelection(members);
			query.getResultObjects().add(region);
			query.getResultObjects().add(ResultObjectFactory.createResultObject("M[Measures].[Amount]"));
			QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver).generateQueryExecutionPlan(spec, null);

			assertEquals(Status.GENERATED, plan.getStatus());
			String mdx = ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();
			// The (?s) flag lets '.' match line breaks, so the generated text may split its
			// clauses over several lines; matches() must cover the whole string, and mdx is passed
			// as the failure message.
			assertTrue(mdx.matches("(?s)SELECT\\s+NON EMPTY \\{\\[Measures\\]\\.\\[Amount\\]\\} ON COLUMNS,.*\\{\\[Region\\]\\.\\[Region\\]\\.Members\\}.*ON ROWS\\s+FROM \\[Sales\\]"), mdx);

			IOlapClient client = OlapClientHelper.createNonCachedOlapClient(connection, solver);
			try
			{
				IQueryResult result = client.executeStatement(mdx);
				// The last statement the responder recorded must equal the generated text, which
				// shows the client sends the MDX unchanged.
				assertEquals(mdx, responder.statements.get(responder.statements.size() - 1));
				// Axis 1 is the rows axis, the one that holds the Region members.
				List<String> rows = OlapTestSupport.memberNames(result.getAxisSet().get(1).getTupleCursor());
				List<String> cells = OlapTestSupport.cellValues(result.getCellCursor());
				// Both lists are filled before the result is disposed, so the assertions below
				// compare plain strings.
				result.dispose();
				assertEquals("[[Region].[Europe], [Region].[America]]", rows.toString());
				assertEquals("[120, 80]", cells.toString());
			}
			finally
			{
				// The client is disposed even when an assertion above fails.
				client.dispose();
			}
		}
	}

	@Test
	void aPatternEndingWithALiteralAlsoTestsTheLengthOfTheMember()
	{
		String condition = new MDXWildCardPrinter("m").print("ad?e");
		// The pattern "ad?e" is four characters long, so when "ad" starts at position 1 the member
		// length must be 1 + 3 = 4. The last character is checked separately against "e".
		assertEquals("(Instr(1,m,\"ad\")=1) AND (Len(m) = Instr(1,m,\"ad\") + 3) AND (Right(m, 1) = \"e\")", condition);
	}
}
