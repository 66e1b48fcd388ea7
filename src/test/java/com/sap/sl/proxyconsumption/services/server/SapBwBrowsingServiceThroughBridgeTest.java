/*
 * Sends SapBwBrowsingService invoke requests through the bridge. invoke packs an invocation method
 * and the binary EMF form of an input into one msgInvoke, then unwraps the bytes reply. The test
 * first opens a session with an EMF connection specification that carries the JCo connection
 * string. It passes the returned session object into each child-nodes criterion, so OpenSession
 * must come before GetChildNodes.
 */
package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.ByteString;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService;
import com.torvevia.mds.olap.OlapTestSupport;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

/**
 * SapBwBrowsingService through the bridge: a browsing session is opened on the business warehouse
 * stand-in and its root nodes are read.
 */
class SapBwBrowsingServiceThroughBridgeTest
{
	private static byte[] invoke(Map<String, String> headers, SapbwService.InvocationMethod method, EObject input) throws Exception
	{
		SapbwService.msgInvoke request = SapbwService.msgInvoke.newBuilder().setInvocationMethod(method)
				.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(input))).build();
		// The operation is chosen by the invocation method in the message, so the same headers
		// serve every invoke.
		return SapbwService.msgBytesValue.parseFrom(DSLBridgeTest.call(headers, request.toByteArray())).getBytesValue().toByteArray();
	}

	private static List<SapBwNode> childNodes(Map<String, String> headers, SapBwBrowsingSession session, SapBwNode parent) throws Exception
	{
		SapBwBrowsingGetChildNodesCriterion criterion = SapbwFactory.eINSTANCE.createSapBwBrowsingGetChildNodesCriterion();
		criterion.setSession(session);
		// A null parent asks for the top-level nodes.
		criterion.setParent(parent);
		List<SapBwNode> nodes = new ArrayList<SapBwNode>();
		for (EObject node : EObjectSerializer.fromBinaryBytesToList(invoke(headers, SapbwService.InvocationMethod.GetChildNodes, criterion))) {
			// Throws ClassCastException if the reply list holds anything other than SapBwNode.
			nodes.add((SapBwNode) node);
		}
		return nodes;
	}

	private static String names(List<SapBwNode> nodes)
	{
		List<String> names = new ArrayList<String>();
		for (SapBwNode node : nodes) {
			// Uses technical names, not captions.
			names.add(node.getTechnicalName());
		}
		return names.toString();
	}

	@Test
	void opensASessionAndBrowsesTheRootNodes() throws Exception
	{
		// Clients and the BW system must be registered before the connection string is built from
		// them.
		OlapTestSupport.registerClients();
		OlapTestSupport.bwSystem();
		ConnectionSpecification connection = OlapFactory.eINSTANCE.createConnectionSpecification();
		connection.setConnectionString(OlapTestSupport.bwConnection(NETWORK_LAYER.SAPBW_BICS, "secret").getConnectionString());
		// The command name stays invoke for every request; the message says what to do.
		Map<String, String> headers = DSLBridgeTest.inSession("SapBwBrowsingService", "invoke", Files.createTempDirectory("mdsfs").toFile());

		SapBwBrowsingSession session = (SapBwBrowsingSession) EObjectSerializer.fromBinaryBytes(
				invoke(headers, SapbwService.InvocationMethod.OpenSession, connection));
		// A non-empty token shows the session was opened; the whole session object is sent back
		// below.
		assertFalse(session.getToken().isEmpty());

		List<SapBwNode> roots = childNodes(headers, session, null);
		assertEquals("[SYS_INFOAREA_TOPLEVEL]", names(roots));
		assertTrue(roots.get(0).isFolder());
	}
}
