/*
 * Calls each tested method of DataSourceService through the DSLBridgeTest helpers, one new session
 * per call, against a universe set up before all tests and closed after them. Requests are built
 * as model objects and turned into protobuf bytes with the ConsumptionSerial serializers. Answers
 * are parsed with ConsumptionProtobuf and turned back into model objects. The universe's data
 * source info travels as XMI text or as EMF binary bytes, depending on the method.
 */
package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.google.protobuf.ByteString;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.repository.protobuf.generated.RepositoryService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * DataSourceService through the bridge, on a universe published to a file-system repository.
 */
class DataSourceServiceThroughBridgeTest
{
	/**
	 * Static, so the one instance made in publish serves every test; sessions read the published
	 * universe from its root folder.
	 */
	private static FileSystemUniverse universe;

	@BeforeAll
	static void publish() throws Exception
	{
		universe = new FileSystemUniverse();
	}

	@AfterAll
	static void dropTable() throws Exception
	{
		universe.close();
	}

	/**
	 * Opens a new session on the universe folder, requires the command to succeed and returns its
	 * raw payload.
	 */
	private static byte[] call(String method, byte[] request) throws Exception
	{
		Map<String, String> headers = DSLBridgeTest.inSession("DataSourceService", method, universe.root);
		return DSLBridgeTest.call(headers, request);
	}

	/**
	 * getDataSource and getDataSourceVersion both take this request: the data source info as XMI
	 * inside a DataSourceIdentifier, serialized to protobuf bytes.
	 */
	private static byte[] identifier() throws Exception
	{
		DataSourceIdentifier identifier = rpcFactory.eINSTANCE.createDataSourceIdentifier();
		identifier.setSerializedDataSourceInfo(EObjectSerializer.toXMI(universe.dataSourceInfo()));
		return ConsumptionSerial.rpc.DataSourceIdentifier.serial.serialize(identifier).toByteArray();
	}

	@Test
	void getDataSourceDescribesTheUniverseAndAttachesItsSdkForm() throws Exception
	{
		Map<String, String> headers = DSLBridgeTest.inSession("DataSourceService", "getDataSource", universe.root);
		// doIt is used instead of call because this test needs the attachment as well as the
		// payload. Success is judged by an empty error message.
		DSLBridgeTest.Reply reply = DSLBridgeTest.doIt(headers, identifier());
		assertTrue(reply.error.isEmpty(), reply.error);

		CubeDataSource cube = ConsumptionSerial.rpc.CubeDataSource.serial.deserialize(ConsumptionProtobuf.rpc.CubeDataSource.parseFrom(reply.payload));
		assertEquals(PhysicalSchemaType.RELATIONAL_SCHEMA, cube.getSchema());
		assertEquals("JDBC", cube.getConnection().getNetworkLayer());
		assertEquals("PostgreSQL", cube.getConnection().getDataBase());

		// The single attachment is the data source in EMF binary form, which fromBinaryBytes turns
		// back into a DataSource.
		assertEquals(1, reply.attachments);
		DataSource sdk = (DataSource) EObjectSerializer.fromBinaryBytes(reply.attachment);
		List<String> items = new ArrayList<String>();
		for (BusinessLayerItem item : sdk.getBusinessLayerItemFlatList()) {
			items.add(item.getName());
		}
		// The assertion message lists the item names that were found, so a failure shows what came
		// back.
		assertTrue(items.contains("Region") && items.contains("Amount"), items.toString());
	}

	@Test
	void getDataSourceHeaderNamesTheUniverse() throws Exception
	{
		// The header input carries the XMI data source info together with a data provider
		// identifier.
		DataSourceHeaderInput input = rpcFactory.eINSTANCE.createDataSourceHeaderInput();
		input.setSerializedDataSourceInfo(EObjectSerializer.toXMI(universe.dataSourceInfo()));
		input.setDataProviderIdentifier("DP1");

		CubeDataSourceHeader header = ConsumptionSerial.rpc.CubeDataSourceHeader.serial.deserialize(ConsumptionProtobuf.rpc.CubeDataSourceHeader
				.parseFrom(call("getDataSourceHeader", ConsumptionSerial.rpc.DataSourceHeaderInput.serial.serialize(input).toByteArray())));

		// The name and schema come from the universe that the fixture published.
		assertEquals("Sales", header.getDataSourceHeader().getName());
		assertEquals(PhysicalSchemaType.RELATIONAL_SCHEMA, header.getSchema());
	}

	@Test
	void getDataSourceVersionReadsThePublishedVersion() throws Exception
	{
		DataSourceVersion version = ConsumptionSerial.rpc.DataSourceVersion.serial.deserialize(
				ConsumptionProtobuf.rpc.DataSourceVersion.parseFrom(call("getDataSourceVersion", identifier())));

		// Only a positive number is required, since the exact version depends on the publishing
		// done by the fixture.
		assertTrue(version.getVersionNumber() > 0, String.valueOf(version.getVersionNumber()));
	}

	@Test
	void getDataSourceForRefreshDescribesTheUniverse() throws Exception
	{
		DataSourceForRefreshInput input = rpcFactory.eINSTANCE.createDataSourceForRefreshInput();
		input.setSerializedDataSourceInfo(EObjectSerializer.toXMI(universe.dataSourceInfo()));
		input.setDataProviderIdentifier("DP1");
		// Unlike the header input, the refresh input also carries the fixture's query
		// specification.
		input.setQuerySpec(FileSystemUniverse.querySpec());

		CubeDataSource cube = ConsumptionSerial.rpc.CubeDataSource.serial.deserialize(ConsumptionProtobuf.rpc.CubeDataSource
				.parseFrom(call("getDataSourceForRefresh", ConsumptionSerial.rpc.DataSourceForRefreshInput.serial.serialize(input).toByteArray())));

		assertEquals(PhysicalSchemaType.RELATIONAL_SCHEMA, cube.getSchema());
	}

	@Test
	void getLinkGroupsFindsNoLinksInAUniverse() throws Exception
	{
		// getLinkGroups takes and returns msgBytesValue wrappers holding EMF binary bytes, not the
		// XMI strings the other methods use.
		RepositoryService.msgBytesValue request = RepositoryService.msgBytesValue.newBuilder()
				.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(universe.dataSourceInfo()))).build();

		byte[] groups = RepositoryService.msgBytesValue.parseFrom(call("getLinkGroups", request.toByteArray())).getBytesValue().toByteArray();

		// The answer's bytes decode to a list of link groups, which must be empty for this
		// universe.
		assertTrue(EObjectSerializer.fromBinaryBytesToList(groups).isEmpty());
	}

	@Test
	void getLinkGroupsOfAMissingUniverseFails() throws Exception
	{
		// The info points to a file-system item named Missing.unx, which the fixture's repository
		// does not contain.
		RepositoryService.msgBytesValue request = RepositoryService.msgBytesValue.newBuilder().setBytesValue(ByteString.copyFrom(EObjectSerializer
				.toBinaryBytes(UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(
						RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("Missing.unx"))))).build();

		// doIt is used directly because call would fail the test on the error status that is
		// expected here.
		DSLBridgeTest.Reply reply = DSLBridgeTest.doIt(DSLBridgeTest.inSession("DataSourceService", "getLinkGroups", universe.root), request.toByteArray());

		assertEquals(CommandStatus.Command_Status_Error, reply.status);
	}
}
