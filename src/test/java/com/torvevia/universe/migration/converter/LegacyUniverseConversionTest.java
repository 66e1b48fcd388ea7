/*
 * Tests that build legacy universe models in memory through the shared factory and check what the
 * converter produces from them. Each conversion test makes a file-system session in a temporary
 * directory and wraps it in a connection solver before handing both the model and the solver to
 * the converter factory. The checks cover the data foundation and business layer, owner splitting
 * for dotted table names, contexts that list a join id with no join, refusal of a universe without
 * a connection, and parsing of nested condition blocks in a query specification.
 */
package com.torvevia.universe.migration.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QuerySpec;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.universe.migration.converter.impl.parser.XIToDSLQuerySpecConverter;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.StringReader;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A legacy universe converted into a data foundation and a business layer.
 */
class LegacyUniverseConversionTest {

	/**
	 * JUnit gives each test its own fresh directory, which is passed as both paths when the
	 * session is created.
	 */
	@TempDir
	Path dir;

	/**
	 * Single shared factory instance used to create every legacy model element in these tests.
	 */
	private static final UniverseFactory FACTORY = UniverseFactory.eINSTANCE;

	/**
	 * Each column gets an empty primary key name whatever its key type, so only the id, name, data
	 * type and key type vary between callers.
	 */
	private static XIColumn column(int id, String name, XIDataType type, XIKeyType keyType) {
		XIColumn column = FACTORY.createXIColumn();
		column.setId(id);
		column.setName(name);
		column.setDataType(type);
		column.setKeyType(keyType);
		column.setPrimaryKeyName("");
		return column;
	}

	/**
	 * The data type defaults to STRING, so callers such as the measure built below must override
	 * it afterwards. The select text is wrapped in a new SQL fragment as its encoded SQL.
	 */
	private static XIBOObject object(int id, String name, int qualification, String select) {
		XIBOObject object = FACTORY.createXIBOObject();
		object.setId(id);
		object.setName(name);
		object.setDescription("");
		object.setQualification(qualification);
		object.setDataType(XIDataType.STRING);
		object.setOutputMask("");
		XISQLFragment fragment = FACTORY.createXISQLFragment();
		fragment.setEncodedSQL(select);
		object.setSelectFragment(fragment);
		return object;
	}

	/** A legacy universe on a JDBC connection: one table and a class with a dimension and a measure. */
	private static XIUniverse legacyUniverse() {
		XIUniverse universe = FACTORY.createXIUniverse();
		universe.setName("efashion");
		XIParameters parameters = FACTORY.createXIParameters();
		parameters.setFileName("efashion.unv");
		parameters.setLongName("eFashion");
		parameters.setDescription("Retail sales");
		parameters.setDynamicParameters(new Properties());
		universe.setParameters(parameters);

		XIConnection connection = FACTORY.createXIConnection();
		connection.setId(1);
		connection.setDatabase("PostgreSQL 9");
		connection.setConnectionString("jdbc:postgresql://localhost:5432/sl");
		connection.setNetworkLayer("JDBC");
		connection.setParamString("");
		connection.setConnectionName("efashion");
		connection.setType(2);
		universe.setConnection(connection);

		XITable table = FACTORY.createXITable();
		table.setId(10);
		table.setName("SHOP_FACTS");
		table.setTableState(XITableState.JOINS_ONLY);
		table.getColumns().add(column(1, "SHOP_ID", XIDataType.NUMERIC, XIKeyType.PRIMARY));
		table.getColumns().add(column(2, "SHOP_NAME", XIDataType.STRING, XIKeyType.NONE));
		universe.getTables().add(table);

		// The root class gets no id or name and holds only the "Shops" class, which is why the
		// tests read that class as the first business item of the root folder.
		XIBOClass root = FACTORY.createXIBOClass();
		XIBOClass shops = FACTORY.createXIBOClass();
		shops.setId(100);
		shops.setName("Shops");
		shops.setDescription("");
		// Qualification 2 is the object the first test expects to become a Dimension, and
		// qualification 3 the one it expects to become a Measure.
		shops.getObjects().add(object(101, "Shop name", 2, "SHOP_FACTS.SHOP_NAME"));
		XIBOObject count = object(102, "Shop count", 3, "count(SHOP_FACTS.SHOP_ID)");
		count.setDataType(XIDataType.NUMERIC);
		shops.getObjects().add(count);
		root.getObjects().add(shops);
		universe.setRootClass(root);
		return universe;
	}

	@Test
	void legacyUniverseBecomesDataFoundationAndBusinessLayer() throws Exception {
		// The session is rooted in the temporary directory, and the connection solver built on it
		// is the only session-dependent input the converter receives.
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		IXIToDSLUniverseConverter converter = XIToDSLConverterFactory.createConverter(legacyUniverse(),
				new DefaultConnectionSolver(session));

		Universe universe = converter.getDSLUniverse();

		DataFoundation dataFoundation = converter.getDSLDataFoundation();
		assertEquals("efashion", dataFoundation.getBusinessName());
		// assertSame checks identity, not equality: the universe must point at the very data
		// foundation instance the converter exposes, and the data source must hold the very
		// connection instance.
		assertSame(dataFoundation, UniverseHelper.getDataFoundation(universe));
		assertSame(converter.getDSLConnection(), dataFoundation.getDataSource().getConnection());
		assertEquals("efashion", converter.getDSLConnection().getBusinessName());
		Table table = dataFoundation.getTables().get(0);
		assertTrue(table instanceof SQLTable);
		assertEquals("SHOP_FACTS", table.getBusinessName());
		// SHOP_FACTS is the only table in the legacy model, and both of its columns must carry
		// over.
		assertEquals(2, table.getColumns().size());

		// The expected business name is the universe name "efashion", not the long name "eFashion"
		// set in the parameters. The description does come from the parameters.
		assertEquals("efashion", universe.getBusinessName());
		assertEquals("Retail sales", universe.getDescription());
		Folder shops = (Folder) universe.getRootFolder().getBusinessItems().get(0);
		assertEquals("Shops", shops.getBusinessName());
		assertTrue(shops.getBusinessItems().get(0) instanceof Dimension);
		assertEquals("Shop name", shops.getBusinessItems().get(0).getBusinessName());
		assertTrue(shops.getBusinessItems().get(1) instanceof Measure);
	}

	@Test
	void dottedTableNameKeepsItsOwner() throws Exception {
		XIUniverse legacy = legacyUniverse();
		// The table is renamed "sl.SHOP.FACTS", and a dot-table entry with the same id 10 gives
		// "SHOP.FACTS". The expected result keeps "SHOP.FACTS" whole as the business name and
		// leaves "sl" as the owner, rather than splitting at the last dot.
		legacy.getTables().get(0).setName("sl.SHOP.FACTS");
		XIEntity dotted = FACTORY.createXIEntity();
		dotted.setId(10);
		dotted.setName("SHOP.FACTS");
		legacy.getDotTables().add(dotted);
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		IXIToDSLUniverseConverter converter = XIToDSLConverterFactory.createConverter(legacy,
				new DefaultConnectionSolver(session));

		SQLTable table = (SQLTable) converter.getDSLDataFoundation().getTables().get(0);

		assertEquals("SHOP.FACTS", table.getBusinessName());
		assertEquals("sl", table.getOwner());
	}

	@Test
	void contextKeepsItsJoinsWhenOneOfItsJoinIdsHasNoJoin() throws Exception {
		XIUniverse legacy = legacyUniverse();
		XITable shops = FACTORY.createXITable();
		shops.setId(20);
		shops.setName("SHOPS");
		shops.setTableState(XITableState.JOINS_ONLY);
		shops.getColumns().add(column(3, "SHOP_ID", XIDataType.NUMERIC, XIKeyType.PRIMARY));
		legacy.getTables().add(shops);
		// Join 11 links SHOP_FACTS (id 10) to the new SHOPS table (id 20). It is the only join
		// that exists in the universe.
		XIJoin join = FACTORY.createXIJoin();
		join.setId(11);
		join.setPrimaryTableId(10);
		join.setForeignTableId(20);
		XISQLFragment expression = FACTORY.createXISQLFragment();
		expression.setEncodedSQL("SHOP_FACTS.SHOP_ID=SHOPS.SHOP_ID");
		join.setSqlExpression(expression);
		legacy.getJoins().add(join);
		XIContext context = FACTORY.createXIContext();
		context.setId(1);
		context.setName("Sales");
		context.setDescription("");
		context.getJoinIds().add(11);
		// an id the universe holds no join for
		context.getJoinIds().add(12);
		legacy.getContexts().add(context);
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		IXIToDSLUniverseConverter converter = XIToDSLConverterFactory.createConverter(legacy,
				new DefaultConnectionSolver(session));

		DataFoundation dataFoundation = converter.getDSLDataFoundation();

		Context sales = dataFoundation.getContexts().get(0);
		// Of the two listed join ids, 11 and 12, only 11 resolves. The data foundation therefore
		// holds exactly one join, the context's joins must equal that same list, and the missing
		// id must not show up among the excluded joins.
		assertEquals(1, dataFoundation.getJoins().size());
		assertEquals(dataFoundation.getJoins(), sales.getJoins());
		assertTrue(sales.getExcludedJoins().isEmpty());
	}

	@Test
	void universeWithoutConnectionIsRefused() throws Exception {
		// No connection is ever set on this universe, and the parameters object is left empty.
		XIUniverse universe = FACTORY.createXIUniverse();
		universe.setName("orphan");
		universe.setParameters(FACTORY.createXIParameters());
		// A null solver is accepted when the converter is created. The failure is only expected
		// when the connection is requested.
		IXIToDSLUniverseConverter converter = XIToDSLConverterFactory.createConverter(universe, null);

		// The ConversionException arrives wrapped as the cause of a RuntimeException, and its
		// message names the universe.
		RuntimeException refused = assertThrows(RuntimeException.class, converter::getDSLConnection);

		assertTrue(refused.getCause() instanceof ConversionException);
		assertEquals("The universe orphan has no connection.", refused.getCause().getMessage());
	}

	@Test
	void filterOfANestedConditionBlockStaysUnderItsOperator() throws Exception {
		// The outer And block holds precondition U.DF1 and then a nested Or block. That Or block
		// holds a filter on U.DO2 followed by precondition U.DF3.
		String xml = "<QuerySpecification><CombinedQuery ID=\"1\"><Query ID=\"1\">"
				+ "<QueryCondition ID=\"1\" QueryConditionOperator=\"And\">"
				+ "<PreCondition Key=\"U.DF1\" ID=\"1\"><Name>Current year</Name></PreCondition>"
				+ "<QueryCondition ID=\"2\" QueryConditionOperator=\"Or\">"
				+ "<Filter ID=\"2\" FilterOperator=\"Equal\"><FilteredObject Key=\"U.DO2\"/>"
				+ "<Operand><FreeValue>North</FreeValue></Operand></Filter>"
				+ "<PreCondition Key=\"U.DF3\" ID=\"3\"><Name>Big shops</Name></PreCondition>"
				+ "</QueryCondition></QueryCondition></Query></CombinedQuery></QuerySpecification>";

		// The XML is read from a string with the charset name given separately.
		QuerySpec spec = XIToDSLQuerySpecConverter.read(new StringReader(xml), "UTF-8");

		// There is one combined query with one query, so the root of the queries tree is cast
		// directly to a data node.
		BOQuery query = ((QueryDataNode) spec.getQueriesTree()).getBOQuery();
		ConditionOperatorNode and = (ConditionOperatorNode) query.getConditionPart().getConditionTree();
		assertEquals(LogicalOperator.AND, and.getLogicalOperator());
		assertEquals(2, and.getChildren().size());
		// The nested block is at index 1 because the precondition comes before it in the XML.
		ConditionTreeNode or = and.getChildren().get(1);
		assertEquals(LogicalOperator.OR, or.getLogicalOperator());
		assertEquals(2, or.getChildren().size());
		// The filter's object key "U.DO2" is expected to come out as the item identifier "OBJ_2"
		// on the first child of the Or node.
		assertEquals("OBJ_2", ((ComparisonCondition) or.getChildren().get(0).getCondition()).getItemIdentifier());
	}
}
