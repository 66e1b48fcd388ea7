/*
 * Publishes the universe and serializes one query spec of D1 and M1 once for the whole class. The
 * tests then call QueryService methods through the bridge, each in a session rooted at the
 * published folder. Requests and replies are EMF rpc objects converted to and from protobuf by
 * ConsumptionSerial; text wraps a plain string in a StringValue. All tests share the universe and
 * the spec, and the table is dropped only after the last test, so no test may change either.
 */
package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryexecutionplan.protobuf.generated.QueryService;

import java.util.Locale;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * QueryService through the bridge, on a query of the dimension Region and the measure Amount of a
 * universe published to a file-system repository.
 */
class QueryServiceThroughBridgeTest
{
	/**
	 * Static because the BeforeAll and AfterAll methods that set it and close it are static.
	 */
	private static FileSystemUniverse universe;

	private static String querySpec;

	@BeforeAll
	static void publish() throws Exception
	{
		universe = new FileSystemUniverse();
		querySpec = FileSystemUniverse.querySpec();
	}

	@AfterAll
	static void dropTable() throws Exception
	{
		universe.close();
	}

	private static byte[] call(String method, byte[] request) throws Exception
	{
		// A new header map, and with it a new session, is built for every call.
		return DSLBridgeTest.call(DSLBridgeTest.inSession("QueryService", method, universe.root), request);
	}

	private static QueryExecutionPlanWrapper plan(byte[] answer) throws Exception
	{
		// Two steps: the bytes are parsed into the protobuf wrapper, and that is then deserialized
		// into the EMF wrapper.
		return ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial.deserialize(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.parseFrom(answer));
	}

	private static byte[] text(String value)
	{
		StringValue text = rpcFactory.eINSTANCE.createStringValue();
		text.setValue(value);
		return ConsumptionSerial.rpc.StringValue.serial.serialize(text).toByteArray();
	}

	@Test
	void generateExecutionPlanGroupsTheMeasureByTheDimension() throws Exception
	{
		ExecutionPlanInput input = rpcFactory.eINSTANCE.createExecutionPlanInput();
		input.setQuerySpec(querySpec);
		// The universe is identified by the XMI of its data source info, which names Sales.unx.
		input.setUniverseId(EObjectSerializer.toXMI(universe.dataSourceInfo()));

		QueryExecutionPlanWrapper wrapper = plan(call("generateExecutionPlan", ConsumptionSerial.rpc.ExecutionPlanInput.serial.serialize(input).toByteArray()));

		assertEquals(Status.GENERATED, wrapper.getQueryExecutionPlan().getStatus());
		// The cast expects the plan tree's root to be a single native query node.
		String sql = ((NativeQueryNode) wrapper.getQueryExecutionPlan().getQueryExecPlanTree()).getNativeQueryString();
		// Upper-casing with Locale.ROOT makes the check ignore case the same way under every
		// default locale.
		assertTrue(sql.toUpperCase(Locale.ROOT).contains("GROUP BY"), sql);

		// the plan comes back as XML too, which loadQueryExecutionPlan reads again
		QueryExecutionPlanWrapper loaded = plan(call("loadQueryExecutionPlan", text(wrapper.getQueryExecutionPlanXml())));
		assertEquals(sql, ((NativeQueryNode) loaded.getQueryExecutionPlan().getQueryExecPlanTree()).getNativeQueryString());
	}

	@Test
	void getResultObjectsIdentifiersListsTheResultObjects() throws Exception
	{
		// The identifiers come back in the order querySpec added them: D1, then M1.
		assertEquals("[D1, M1]", ConsumptionSerial.rpc.StringValues.serial.deserialize(
				ConsumptionProtobuf.rpc.StringValues.parseFrom(call("getResultObjectsIdentifiers", text(querySpec)))).getValues().toString());
	}

	@Test
	void addScopeObjectAddsItToTheQuery() throws Exception
	{
		QueryService.msgAddOrRemoveScopeObject request = QueryService.msgAddOrRemoveScopeObject.newBuilder().setQuerySpec(querySpec)
				.setScopeObjectIdentifier("D1").build();

		// The service answers a new spec string; the shared querySpec is left unchanged for the
		// other tests.
		String spec = QueryService.msgQuerySpec.parseFrom(call("addScopeObject", request.toByteArray())).getQuerySpec();

		// Scope identifiers are read from the returned spec, not from querySpec, which has no
		// scope object.
		assertEquals("[D1]", ConsumptionSerial.rpc.StringValues.serial.deserialize(
				ConsumptionProtobuf.rpc.StringValues.parseFrom(call("getScopeIdentifiers", text(spec)))).getValues().toString());
	}
}
