/*
 * Sends OLAP access requests through the bridge as protobuf bytes and parses the protobuf replies.
 * Before each test, the OLAP clients and the BW system are registered. A per-test header map is
 * then built with a session on a new temporary folder, the JCo connection string for cube SALES
 * and the data source name DP1. That map is shared mutable state within a test: call writes the
 * command name into it before each request, and the XMLA test replaces its connection spec.
 * members and captions turn a member list into a printable string.
 */
package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess;
import com.torvevia.mds.olap.OlapTestSupport;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.xmla.XmlaResponder;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * OlapAccessService through the bridge, on the connection that the command names in its
 * olap.connectionspec header: the business warehouse stand-in, or an XMLA source reached by the
 * BICS client's ODA connection.
 */
class OlapAccessServiceThroughBridgeTest
{
	/**
	 * Rebuilt before every test, so a command name or connection spec that one test writes into it
	 * does not carry over to the next.
	 */
	private Map<String, String> headers;

	@BeforeEach
	void connect() throws Exception
	{
		// Clients and the BW system are set up before any connection string that refers to them is
		// built or sent.
		OlapTestSupport.registerClients();
		OlapTestSupport.bwSystem();
		JCoConnectionSpecification connection = OlapTestSupport.bwConnection(NETWORK_LAYER.SAPBW_BICS, "secret");
		connection.setCube("SALES");
		// No command name is given here; call sets it per request, so one map serves every method
		// a test calls.
		headers = DSLBridgeTest.inSession("OlapAccessService", null, Files.createTempDirectory("mdsfs").toFile());
		headers.put("olap.connectionspec", connection.getConnectionString());
		headers.put("OlapDSName", "DP1");
	}

	private byte[] call(String method, byte[] request) throws Exception
	{
		// Overwrites the previous command name in place, since the headers are shared by all calls
		// in the test.
		headers.put("command.name", method);
		return DSLBridgeTest.call(headers, request);
	}

	@Test
	void openServiceIsNoLongerServed() throws Exception
	{
		headers.put("command.name", "openService");
		// Uses doIt instead of call because the test needs the reply status and error text, not
		// only the payload bytes.
		DSLBridgeTest.Reply reply = DSLBridgeTest.doIt(headers, OlapAccess.OlapAccessInitor.newBuilder().build().toByteArray());

		assertEquals(CommandStatus.Command_Status_Error, reply.status);
		assertTrue(reply.error.contains("openService"), reply.error);
	}

	@Test
	void browsesAnInfoAreaDownToItsCubes() throws Exception
	{
		OlapAccess.BrowsingRequest request = OlapAccess.BrowsingRequest.newBuilder().setDataSourceName("BW").setParentCatalogName("SALES_AREA").build();

		OlapAccess.DataSourceContents contents = OlapAccess.DataSourceContents.parseFrom(call("browseDataSource", request.toByteArray()));

		assertTrue(contents.getSuccess(), contents.getErrorMessage());
		assertEquals(1, contents.getCubeCount());
		assertEquals("SALES", contents.getCubeList().get(0).getEntityDescriptor().getName());
		assertEquals("SALES_AREA", contents.getCubeList().get(0).getCatalogName());
	}

	@Test
	void getsTheMembersOfACharacteristic() throws Exception
	{
		// Asks by dimension unique name alone, with no hierarchy, member or tree operation set.
		OlapAccess.MemberLOV lov = members(OlapAccess.MembersRequest.newBuilder().setDimensionUniqueName("0CUSTOMER"));

		assertEquals("[Acme, Globex, Initech]", captions(lov));
	}

	/**
	 * The service serves BICS clients: an XMLA source is opened through the BICS client's ODA
	 * connection (an SSAS target provider, the source's address as Data Source) on the cube the
	 * connection names. Its data source lists no catalogs, since catalogs are browsed by the object
	 * services of a JCo connection; its members are browsed down the dimension's hierarchy.
	 */
	@Test
	void opensAnXmlaSourceBrowsesItAndGetsItsMembers() throws Exception
	{
		// try-with-resources closes the responder even when an assertion fails.
		try (XmlaResponder responder = new XmlaResponder()) {
			ConnectionSpecification connection = ConnectionManager.createConnectionSpecification();
			connection.setNetworkLayer(NETWORK_LAYER.SAPBW_BICS);
			connection.setTargetProvider(TARGET_PROVIDER.SSAS2008);
			connection.setDataSource(responder.url());
			connection.setCatalog("Demo");
			connection.setCube("Sales");
			connection.setUserName("user");
			connection.setPassword("secret");
			// Replacing the header sends every later call in this test to the XMLA responder; the
			// next test gets the JCo spec back from connect.
			headers.put("olap.connectionspec", connection.getConnectionString());

			OlapAccess.DataSourceContents contents = OlapAccess.DataSourceContents.parseFrom(
					call("browseDataSource", OlapAccess.BrowsingRequest.newBuilder().setDataSourceName("Demo").build().toByteArray()));
			assertTrue(contents.getSuccess(), contents.getErrorMessage());
			assertEquals(0, contents.getCatalogCount());

			OlapAccess.MembersRequest.Builder region = OlapAccess.MembersRequest.newBuilder().setDimensionUniqueName("[Region]");
			// clone keeps region holding only the dimension name, so it can be reused below as a
			// plain request.
			OlapAccess.MemberLOV roots = members(region.clone().setHierarchyUniqueName("Region"));
			assertEquals("[All regions]", captions(roots));
			// Asks for the CHILDREN of the first root, addressed by its unique name; here that is
			// All regions.
			OlapAccess.MemberLOV children = members(region.clone().setHierarchyUniqueName("Region")
					.setMemberUniqueName(roots.getMember(0).getEntityDescriptor().getUniqueName()).setTreeOp(OlapAccess.MembersRequest.TreeOp.CHILDREN));
			assertEquals("[Europe, America]", captions(children));
			// A request naming only the dimension gives the two regions under All regions, not the
			// root itself.
			assertEquals("[Europe, America]", captions(members(region)));
			// Across the browse and the three member requests, the responder records just one
			// statement, so the member answers do not each send a new one.
			assertEquals(1, responder.statements.size());
		}
	}

	/**
	 * Fails the test with the service's error message when success is false, so callers only ever
	 * receive successful lists.
	 */
	private OlapAccess.MemberLOV members(OlapAccess.MembersRequest.Builder request) throws Exception
	{
		OlapAccess.MemberLOV lov = OlapAccess.MemberLOV.parseFrom(call("getMembers", request.build().toByteArray()));
		assertTrue(lov.getSuccess(), lov.getErrorMessage());
		return lov;
	}

	/**
	 * Keeps the reply's member order and uses List.toString, so two captions read "[Europe,
	 * America]" and an empty list reads "[]".
	 */
	private static String captions(OlapAccess.MemberLOV lov)
	{
		List<String> captions = new ArrayList<String>();
		for (OlapAccess.Member member : lov.getMemberList()) {
			captions.add(member.getEntityDescriptor().getCaption());
		}
		return captions.toString();
	}
}
