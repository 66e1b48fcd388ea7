/*
 * Browses a BW system set up by OlapTestSupport through the BW browsing service of a file-system
 * session. It goes from the top-level info area down to a query, then finds that query by
 * technical name. Each level is reached by passing the first node of the level above to
 * getChildNodes, so every step relies on the level above holding exactly the one expected node.
 */
package com.sap.sl.sdk.olap.sapbw.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.sdk.session.SdkSessions;
import com.torvevia.mds.olap.OlapTestSupport;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SapBwBrowsingServiceTest {

	/**
	 * Joins the technical names of the nodes in list order through List.toString. For example, a
	 * single node SALES gives "[SALES]", so a whole level is checked with one string comparison.
	 */
	private static String names(List<? extends SapBwNode> nodes) {
		List<String> names = new ArrayList<String>();
		for (SapBwNode node : nodes) {
			names.add(node.getTechnicalName());
		}
		return names.toString();
	}

	@Test
	void browsesFromTheInfoAreasToTheQueriesAndFindsAQuery() throws Exception {
		OlapTestSupport.registerClients();
		OlapTestSupport.bwSystem();
		ConnectionSpecification connection = OlapFactory.eINSTANCE.createConnectionSpecification();
		// Only the connection string of the helper's specification is copied into the SL
		// specification created by OlapFactory.
		connection.setConnectionString(OlapTestSupport.bwConnection(NETWORK_LAYER.SAPBW_BICS, "secret").getConnectionString());
		IContext context = SdkSessions.fileSystem();
		SapBwBrowsingContextualService service = Core.getService(SapBwBrowsingContextualService.class, context);
		SapBwBrowsingSession session = service.openSession(connection);

		List<SapBwNode> roots = service.getRootNodes(session);
		// The root level holds only the top-level info area.
		assertEquals("[SYS_INFOAREA_TOPLEVEL]", names(roots));
		List<SapBwNode> areas = service.getChildNodes(session, roots.get(0));
		assertEquals("[SALES_AREA]", names(areas));
		List<SapBwNode> cubes = service.getChildNodes(session, areas.get(0));
		assertEquals("[SALES]", names(cubes));
		List<SapBwNode> queries = service.getChildNodes(session, cubes.get(0));
		assertEquals("[SALES_BY_CUSTOMER]", names(queries));
		// A query is a leaf node, unlike the info area and cube above it.
		assertFalse(queries.get(0).isFolder());

		List<SapBwSource> found = service.findSource(session, "SALES_BY_CUSTOMER", SapBwSourceType.INFO_QUERY,
				SapBwBrowsingFindMethod.BY_TECHNICAL_NAME);
		// Finding by technical name returns the source, which carries the query's display name
		// separately from its technical name.
		assertEquals("Sales by customer", found.get(0).getName());
		service.closeSession(session);
		context.destroy();
	}
}
