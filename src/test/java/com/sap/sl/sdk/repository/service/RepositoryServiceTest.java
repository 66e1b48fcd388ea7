/*
 * Exercises repository browsing and reading on two kinds of session, plus edge cases of the
 * repository server and the disk-based repository. A file-system session browses a folder holding
 * one universe. A repository-server session browses a universe that the authoring fixture
 * publishes and reads it back by its CUID. The server's repository factory is expected to raise
 * RepositoryException for folders it does not hold. The disk-based repository and local publishing
 * are checked to keep plus and percent signs in folder and file names.
 */
package com.sap.sl.sdk.repository.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.proxyconsumption.services.server.FileSystemUniverse;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.cms.CmsResourceService;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationService;
import com.sap.sl.sdk.session.SdkSessions;
import com.torvevia.sdk.core.Core;
import com.torvevia.mds.repository.PathEncodeDecode;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.publishing.DefaultPublishingService;
import com.torvevia.mds.repository.filesystem.DiskBasedDSLRepository;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.sql.RelationalQueryTest;
import com.torvevia.sdk.core.context.IContext;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RepositoryServiceTest {

	@Test
	void aFileSystemSessionBrowsesTheUniversesOfItsFolder() throws Exception {
		// The universe folder is closed when the try block ends, after the context is destroyed
		// inside it.
		try (FileSystemUniverse universe = new FileSystemUniverse()) {
			IContext context = SdkSessions.fileSystem(universe.root);
			RepositoryContextualService service = Core.getService(RepositoryContextualService.class, context);

			// Browsing for DSL universes lists only Sales, whose file-system item info holds the
			// file name Sales.unx.
			List<RepositoryNode> nodes = service.browse(RepoItemType.DSL_UNIVERSE);
			assertEquals(1, nodes.size());
			assertEquals("Sales", nodes.get(0).getName());
			assertEquals("Sales.unx", ((FileSystemItemInfo) ((RepositoryItem) nodes.get(0)).getRepositoryItemInfo()).getFilePath());
			// items are read from the repository server only
			assertThrows(IllegalArgumentException.class,
					() -> service.getItem(RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("Sales.unx")));
			context.destroy();
		}
	}

	@Test
	void aRepositoryServerSessionBrowsesAndReadsAPublishedUniverse() throws Exception {
		// The fixture saves and publishes the pieces of a universe and is closed when the test
		// ends.
		try (AuthoringFixture fixture = new AuthoringFixture()) {
			CmsResourceService cms = fixture.service(CmsResourceService.class);
			String blx = fixture.saveBusinessLayer();
			// The connection is published into the connections root, and a shortcut to it is set
			// as the connection path of the saved data foundation before the business layer is
			// published.
			String connection = cms.publish(fixture.saveConnection(fixture.prefix + "sales"), CmsResourceService.CONNECTIONS_ROOT, true);
			fixture.service(DataFoundationService.class).setConnectionPath(new File(fixture.folder, "sales.dfx").getPath(),
					cms.createShortcut(connection, fixture.folder.getPath()));
			// Publishing the business layer into the universes root gives a resource whose CUID is
			// used below to read the universe back.
			String cuid = cms.getResourceCuid(cms.publish(blx, CmsResourceService.UNIVERSES_ROOT, true));

			IContext context = SdkSessions.repositoryServer();
			RepositoryContextualService service = Core.getService(RepositoryContextualService.class, context);
			List<RepositoryNode> nodes = service.browse(RepoItemType.DSL_UNIVERSE);
			// The first browsed node is the Universes root folder, and the loop below looks for
			// the published universe among its children by name.
			assertEquals("Universes", nodes.get(0).getName());
			boolean listed = false;
			for (RepositoryNode node : nodes.get(0).getChildren()) {
				listed |= node.getName().equals("sales.unx");
			}
			assertTrue(listed);
			// Reading through getDslUniverseItem with the CUID and a null second argument returns
			// the universe named sales.unx.
			assertEquals("sales.unx", service.getDslUniverseItem(RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, null)).getName());
			// the server's getItem reads OLAP connections and PQueries: a universe is none of them, the server
			// answers no item, which the client cannot read
			assertThrows(RepositoryServiceImpl.RepositoryServiceSerializationException.class,
					() -> service.getItem(RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, null)));
			context.destroy();
		}
	}

	@Test
	void aFolderMissingFromTheRepositoryServerIsReported() throws Exception {
		// Logs on to the repository server directly, without going through a bridge context, and
		// logs off at the end of the test.
		IEnterpriseSession session = CrystalEnterprise.getSessionMgr().logon("sdk", "", "localhost", "secEnterprise");
		// the stand-in holds no favorites folder for the user
		assertThrows(RepositoryException.class,
				() -> CMSRepositoryFactory.createPQueriesRepository(session, CMSRepositoryFactory.PQUERY_ROOT_FOLDER.FAVORITE));
		Repository sets = CMSRepositoryFactory.createSetsRepository(session);
		// Listing the files or the subfolders of a folder that does not exist raises
		// RepositoryException.
		assertThrows(RepositoryException.class, () -> sets.getChildFiles(new URI("NoSuchFolder")));
		assertThrows(RepositoryException.class, () -> sets.getChildFolders(new URI("NoSuchFolder")));
		session.logoff();
	}

	@Test
	void aFolderOfTheFileSystemRepositoryKeepsThePlusAndPercentSignsOfItsName(@TempDir File root) throws Exception {
		// The repository is rooted at the temporary folder that JUnit creates for this test and
		// removes afterwards.
		Repository repository = DiskBasedDSLRepository.create(root.toURI());
		// A folder name holding a plus, a space and a percent sign is created on disk under
		// exactly that name.
		repository.getRootFolder().createFolder("Sales+Costs 100%");
		assertTrue(new File(root, "Sales+Costs 100%").isDirectory());
		// The URI is built through the path encoder. The folder still lands on disk as Q1+Q2 and
		// can be fetched again through the same URI.
		URI folder = PathEncodeDecode.encodePathInUri("Q1+Q2");
		repository.createFolder(folder);
		assertTrue(new File(root, "Q1+Q2").isDirectory());
		assertNotNull(repository.getFolder(folder));

		Universe universe = RelationalQueryTest.universe("sales",
				new DefaultConnectionSolver(FSSessionManager.getInstance().createByPaths(root.getPath(), root.getPath(), Locale.ENGLISH)));
		universe.setBusinessName("Sales+Costs 100%");
		// The universe is published twice to the same folder, so the second write meets a file
		// that already exists under this name.
		DefaultPublishingService.staticPublishUniverseToLocalFile(universe, root.getAbsolutePath());
		DefaultPublishingService.staticPublishUniverseToLocalFile(universe, root.getAbsolutePath());
		// The published file takes the business name with .unx appended, and its plus and percent
		// signs are kept.
		assertTrue(new File(root, "Sales+Costs 100%.unx").isFile());
	}
}
