/*
 * Builds an in-memory multidimensional server holding one application with one cube, then browses
 * it through the regular OLAP browsing service of a file-system session. A ConnectionSpecification
 * built from the server's name and user is turned into a connection string and parsed into the SL
 * specification that the service opens. The test walks from the root catalog to the cube and
 * checks that the cube carries its own connection naming its catalog and cube.
 */
package com.sap.sl.sdk.olap.regular.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.essbase.api.metadata.IEssDimension;
import com.essbase.api.standin.EssServer;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.sdk.session.SdkSessions;
import com.torvevia.mds.olap.OlapTestSupport;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Regular OLAP browsing of the multidimensional-server stand-in (application Sample, cube Basic),
 * from a file-system session.
 */
class RegularOlapBrowsingServiceTest {

	@Test
	void browsesTheCatalogsAndCubesOfTheServer() throws Exception {
		System.setProperty("essbase.api.dir", System.getProperty("java.io.tmpdir"));
		OlapTestSupport.registerClients();
		// Removing the server by name first means each run starts from an empty server, so state
		// left under "ess.browsing" by an earlier run cannot change the counts below.
		EssServer.remove("ess.browsing");
		// The chain creates one user, one application named Sample, one cube named Basic and one
		// time dimension named Year. The single catalog and single cube expected below come from
		// this setup.
		EssServer.get("ess.browsing").addUser("admin", "password").addApplication("Sample", "Sample application")
				.addCube("Basic", "Basic cube").addDimension("Year", IEssDimension.EEssDimensionCategory.TIME);
		ConnectionSpecification connection = ConnectionManager.createConnectionSpecification();
		connection.setNetworkLayer(NETWORK_LAYER.ESS_JAPI);
		connection.setTargetProvider(TARGET_PROVIDER.ESSBASE11);
		// The data source is the name under which the server was registered above, which is how
		// the connection finds it.
		connection.setDataSource("ess.browsing");
		connection.setUserName("admin");
		connection.setPassword("password");
		IContext context = SdkSessions.fileSystem();
		RegularOlapBrowsingContextualService service = Core.getService(RegularOlapBrowsingContextualService.class, context);
		RegularOlapBrowsingSession session = service.openSession(
				ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connection.getConnectionString()));

		List<RegularOlapNode> catalogs = service.getRootNodes(session);
		assertEquals(1, catalogs.size());
		assertEquals("Sample", catalogs.get(0).getName());
		// Applications are listed at the root as folder nodes.
		assertTrue(catalogs.get(0).isFolder());
		List<RegularOlapNode> cubes = service.getChildNodes(session, catalogs.get(0));
		assertEquals(1, cubes.size());
		// The cast requires the child of a catalog to be a RegularOlapSource. It fails with
		// ClassCastException if a plain node comes back.
		RegularOlapSource cube = (RegularOlapSource) cubes.get(0);
		assertEquals("Basic", cube.getName());
		assertEquals("Sample", cube.getParentUniqueName());
		// The cube's connection string is parsed back so its catalog and cube can be read as
		// separate fields.
		ConnectionSpecification cubeConnection = ConnectionManager.createConnectionSpecification(
				cube.getConnectionSpecification().getConnectionString());
		assertEquals("Sample", cubeConnection.getCatalog());
		assertEquals("Basic", cubeConnection.getCube());
		assertFalse(service.isSearchSourceSupported(session));
		// The browsing session is closed before the context that owns the service is destroyed.
		service.closeSession(session);
		context.destroy();
	}
}
