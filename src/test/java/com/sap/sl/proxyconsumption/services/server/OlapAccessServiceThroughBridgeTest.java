package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess;
import com.torvevia.mds.olap.OlapTestSupport;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * OlapAccessService through the bridge, on a connection to the business warehouse stand-in that the
 * command names in its olap.connectionspec header.
 */
class OlapAccessServiceThroughBridgeTest
{
	private Map<String, String> headers;

	@BeforeEach
	void connect() throws Exception
	{
		OlapTestSupport.registerClients();
		OlapTestSupport.bwSystem();
		JCoConnectionSpecification connection = OlapTestSupport.bwConnection(NETWORK_LAYER.SAPBW_BICS, "secret");
		connection.setCube("SALES");
		headers = DSLBridgeTest.inSession("OlapAccessService", null, Files.createTempDirectory("mdsfs").toFile());
		headers.put("olap.connectionspec", connection.getConnectionString());
		headers.put("OlapDSName", "DP1");
	}

	private byte[] call(String method, byte[] request) throws Exception
	{
		headers.put("command.name", method);
		return DSLBridgeTest.call(headers, request);
	}

	@Test
	void openServiceIsNoLongerServed() throws Exception
	{
		headers.put("command.name", "openService");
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
		OlapAccess.MembersRequest request = OlapAccess.MembersRequest.newBuilder().setDimensionUniqueName("0CUSTOMER").build();

		OlapAccess.MemberLOV lov = OlapAccess.MemberLOV.parseFrom(call("getMembers", request.toByteArray()));

		assertTrue(lov.getSuccess(), lov.getErrorMessage());
		List<String> captions = new ArrayList<String>();
		for (OlapAccess.Member member : lov.getMemberList()) {
			captions.add(member.getEntityDescriptor().getCaption());
		}
		assertEquals("[Acme, Globex, Initech]", captions.toString());
	}
}
