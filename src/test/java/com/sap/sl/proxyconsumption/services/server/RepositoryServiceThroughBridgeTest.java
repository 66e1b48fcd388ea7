/*
 * Publishes Sales.unx once and copies it to archive/Sales 2023.unx, giving a root with one
 * universe and one folder. The tests then send RepositoryService requests through the bridge. call
 * wraps the binary EMF serialization of a request in a bytes message and sends it in a new session
 * on the root folder. It then unwraps the reply to the raw EMF bytes, which each test decodes
 * itself.
 */
package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.protobuf.ByteString;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.repository.protobuf.generated.RepositoryService;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * RepositoryService through the bridge, on a file-system repository holding the universe Sales and
 * a copy of it in the folder archive.
 */
class RepositoryServiceThroughBridgeTest
{
	private static FileSystemUniverse universe;

	@BeforeAll
	static void publish() throws Exception
	{
		universe = new FileSystemUniverse();
		File archive = new File(universe.root, "archive");
		// The root is a new temporary directory, so archive does not exist yet; the mkdir result
		// is not checked.
		archive.mkdir();
		// Files.copy fails if the target already exists; this runs once per class, on a new
		// folder.
		Files.copy(new File(universe.root, "Sales.unx").toPath(), new File(archive, "Sales 2023.unx").toPath());
	}

	@AfterAll
	static void dropTable() throws Exception
	{
		universe.close();
	}

	private static byte[] call(String method, EObject request) throws Exception
	{
		RepositoryService.msgBytesValue message = RepositoryService.msgBytesValue.newBuilder()
				.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(request))).build();
		byte[] answer = DSLBridgeTest.call(DSLBridgeTest.inSession("RepositoryService", method, universe.root), message.toByteArray());
		return RepositoryService.msgBytesValue.parseFrom(answer).getBytesValue().toByteArray();
	}

	@Test
	void browseListsTheUniversesByFolder() throws Exception
	{
		RepositoryBrowsingCriterion criterion = RepoitemFactory.eINSTANCE.createRepositoryBrowsingCriterion();
		criterion.setItemType(RepoItemType.DSL_UNIVERSE);

		List<EObject> nodes = EObjectSerializer.fromBinaryBytesToList(call("browse", criterion));

		// Two top-level nodes: the universe Sales first, then the folder archive holding the copy.
		assertEquals(2, nodes.size());
		assertEquals("Sales", ((RepositoryNode) nodes.get(0)).getName());
		RepositoryNode folder = (RepositoryNode) nodes.get(1);
		assertEquals("archive", folder.getName());
		DslUniverseItem copy = (DslUniverseItem) folder.getChildren().get(0);
		assertEquals("Sales 2023", copy.getName());
		// The copy's path is relative to the root and uses a forward slash.
		assertEquals("archive/Sales 2023.unx", ((FileSystemItemInfo) copy.getRepositoryItemInfo()).getFilePath());
	}

	@Test
	void getItemFindsAUniverseByItsPath() throws Exception
	{
		DslUniverseItem item = (DslUniverseItem) EObjectSerializer.fromBinaryBytes(
				call("getItem", RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("Sales.unx")));

		assertEquals("Sales", item.getName());
		assertEquals("Sales.unx", ((FileSystemItemInfo) item.getRepositoryItemInfo()).getFilePath());
	}

	@Test
	void getItemAnswersEmptyBytesForNoItem() throws Exception
	{
		// A missing item is answered with zero bytes rather than an error; checking the length
		// means the empty answer is never decoded.
		assertEquals(0, call("getItem", RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("Missing.unx")).length);
	}
}
