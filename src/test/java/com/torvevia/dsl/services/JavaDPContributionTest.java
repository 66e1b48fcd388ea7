/*
 * Drives the managed services that the contributions register, using file-system sessions opened
 * over a shared temporary root. Query specifications are edited through the cube query service,
 * with scope objects and grouping sets added and removed. The data provider, list-of-values and
 * result-set services are checked by type and on missing or foreign inputs. A parent-child
 * hierarchy list of values is built over a real table, and data tables are adapted for filtering
 * and written out as CSV and XML. The registrations run once before all tests, and each test opens
 * its own session through fileSystemSession.
 */
package com.torvevia.dsl.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.impl.LovProviderImpl;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.datasource.CubeDataSourceService;
import com.torvevia.dsl.services.lov.impl.ParentChildHierarchyLovProvider;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.universe.UniverseServicesContribution;
import com.torvevia.dsl.services.vts.impl.FilterableRowAdapter;
import com.torvevia.mds.consumption.ConsumptionContribution;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.semanticlayer.qt.sql.RelationalQueryTest;

import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * On a file-system session, the managed services that JavaDPContribution registers answer the calls
 * that the processing server's bridge services make.
 */
class JavaDPContributionTest {

	/**
	 * The field is static, so one temporary folder serves every session that fileSystemSession
	 * opens across the class.
	 */
	@TempDir
	static Path root;

	/**
	 * Registration runs once for the whole class, before any session is opened.
	 */
	@BeforeAll
	static void registerContributions() {
		// the services JavaDPContribution's data source service relies on
		JavaDPContribution.register();
		UniverseServicesContribution.register();
		ConsumptionContribution.register();
	}

	/** The file-system session, opened the way the bridge's session helper opens one. */
	private static ManagedSession fileSystemSession() throws Exception {
		// The mdsfs scheme is looked up here without naming a deployment.
		SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager("mdsfs");
		SessionParameters parameters = sessionManager.getSessionParameters();
		parameters.setParameterValueByName("authoringRootPath", root.toString());
		parameters.setParameterValueByName("publishingRootPath", root.toString());
		// Each call opens a new session whose authoring and publishing roots are both the shared
		// temporary folder.
		return sessionManager.createSession(parameters, Locale.ENGLISH);
	}

	@Test
	void queryServiceEditsTheQuerySpecificationsTheBridgeSends() throws Exception {
		CubeQueryService queryService = fileSystemSession().getService(CubeQueryService.class);
		QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
		BOQuery query = QueryspecFactory.eINSTANCE.createBOQuery();
		QueryDataNode node = QueryspecFactory.eINSTANCE.createQueryDataNode();
		node.setBOQuery(query);
		querySpec.setQueriesTree(node);

		// Two scope objects are added and the first is removed, which leaves only DS0.DO2 in the
		// scope.
		queryService.addScopeObject(querySpec, "DS0.DO1");
		queryService.addScopeObject(querySpec, "DS0.DO2");
		queryService.removeScopeObject(querySpec, "DS0.DO1");
		assertEquals(Collections.singletonList("DS0.DO2"), queryService.getScopeIdentifiers(querySpec));

		// The two grouping sets both use measure DS0.M1, the first with dimension DS0.DO2 and the
		// second with none. They get identifiers 0 and then 1.
		queryService.addGroupingSets(querySpec, Arrays.asList("DS0.M1"), Arrays.asList("DS0.DO2"));
		queryService.addGroupingSets(querySpec, Arrays.asList("DS0.M1"), Collections.<String>emptyList());
		GroupingSet second = queryService.getGroupingSets(querySpec).get(1);
		assertEquals(1, second.getIdentifier());
		// Removing entry 0 drops the first set and leaves the set without dimensions, whose
		// measures are still DS0.M1.
		queryService.removeGroupingSets(querySpec, Arrays.asList(0));
		assertEquals(1, queryService.getGroupingSets(querySpec).size());
		assertEquals(Arrays.asList("DS0.M1"), querySpec.getGroupingSets().get(0).getMeasuresIdentifiers());
	}

	@Test
	void aGroupingSetAddedAfterARemovalGetsAnUnusedIdentifier() throws Exception {
		CubeQueryService queryService = fileSystemSession().getService(CubeQueryService.class);
		QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
		// The sets get identifiers 0 and 1. After set 0 is removed, the remaining set keeps 1 and
		// the set added next gets 2, so it neither reuses 0 nor clashes with 1.
		queryService.addGroupingSets(querySpec, Arrays.asList("DS0.M1"), Arrays.asList("DS0.DO1"));
		queryService.addGroupingSets(querySpec, Arrays.asList("DS0.M1"), Arrays.asList("DS0.DO2"));
		queryService.removeGroupingSets(querySpec, Arrays.asList(0));
		queryService.addGroupingSets(querySpec, Arrays.asList("DS0.M1"), Collections.<String>emptyList());

		assertEquals(1, querySpec.getGroupingSets().get(0).getIdentifier());
		assertEquals(2, querySpec.getGroupingSets().get(1).getIdentifier());
	}

	@Test
	void servicesOfTheContributionAnswerOnAFileSystemSession() throws Exception {
		ManagedSession session = fileSystemSession();

		Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
		// A new workspace's identifier begins with NewWorkspace_.
		assertTrue(workspace.getIdentifier().startsWith("NewWorkspace_"));
		assertTrue(session.getService(DataProviderService.class) instanceof com.torvevia.dsl.services.dataprovider.impl.DataProviderServiceImpl);
		assertTrue(session.getService(LovService.class) instanceof com.torvevia.dsl.services.lov.impl.LovServiceImpl);
		assertTrue(session.getService(ResultSetService.class) instanceof com.torvevia.dsl.services.resultset.impl.ResultSetServiceImpl);

		UniverseDataSourceInfo missing = UniverseDataSourceInfoFactory.INSTANCE
				.createDslUniverseDataSourceInfo(RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("missing.unx"));
		CubeDataSourceService dataSources = session.getService(CubeDataSourceService.class);
		// Asking for the header of a universe file that is not under the root raises
		// RepositoryException.
		assertThrows(RepositoryException.class, () -> dataSources.getDataSourceHeader(missing, "DP0", null));
	}

	@Test
	void lovValuesOfAProviderNotBuiltByTheLovServiceAreNull() throws Exception {
		LovService lovService = fileSystemSession().getService(LovService.class);
		// This provider is built directly, with only the ID Country and every other argument null,
		// and was not opened through the service. Asking the service for its values therefore
		// gives null.
		LovProviderImpl provider = new LovProviderImpl("Country", null, null, null, null, null, null, null, null);

		assertNull(lovService.getLovValues(provider, null, 0, 10));
	}

	@Test
	void aParentChildHierarchyWhoseKeyDimensionHasNoPrimaryKeyGivesItsRootsAndTheirChildren() throws Exception {
		ManagedSession session = fileSystemSession();
		// The table name gets a base-36 suffix from the nanosecond clock, so separate runs do not
		// meet a table left under the same name.
		String table = "lov_regions_" + Long.toString(System.nanoTime(), 36);
		// Of the three rows, World is the root with a null parent, and North and South both have
		// World as their parent.
		RelationalQueryTest.sql("create table " + table + " (region varchar(20), amount integer, parent varchar(20))",
				"insert into " + table + " values ('World', 1, null), ('North', 2, 'World'), ('South', 3, 'World')");
		try {
			// the universe's dimension D1 Region is the key, a new dimension D3 on the parent column the parent key
			DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
			Universe universe = RelationalQueryTest.universe(table, solver);
			// The new column C3 is added to the first table of the data foundation behind the
			// universe's first binding set.
			Column parentColumn = DatafoundationFactory.eINSTANCE.createColumn();
			parentColumn.setIdentifier("C3");
			parentColumn.setBusinessName("parent");
			parentColumn.setDataType(SQLDataType.VAR_CHAR);
			((SQLBindingSet) universe.getBindingSets().get(0)).getDataFoundation().getTables().get(0).getColumns().add(parentColumn);
			Dimension parent = BusinessFactory.eINSTANCE.createDimension();
			parent.setIdentifier("D3");
			parent.setBusinessName("Parent");
			parent.setDataType(DataType.STRING);
			universe.getRootFolder().getBusinessItems().add(parent);
			// Binds the new dimension D3 to the table's parent column.
			BindingHelper.updateSQLBinding(universe, parent, table + ".parent", null, solver);
			Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
			hierarchy.setIdentifier("H1");
			hierarchy.setType(HierarchyType.VALUE_BASED);
			// The value-based hierarchy takes D1 as its key and D3 as its parent key, so each
			// row's parent value names the key of its parent row.
			hierarchy.setKeyDimension((Dimension) universe.getBusinessItemFromIdentifier("D1"));
			hierarchy.setParentKeyDimension(parent);
			universe.getRootFolder().getBusinessItems().add(hierarchy);
			UniverseDataSourceInfo info = UniverseDataSourceInfoFactory.INSTANCE
					.createDslUniverseDataSourceInfo(RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("regions.unx"));
			LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
			// The list's source ID is the XMI form of an identifier built from this data source
			// info.
			lovInfo.setSourceID(EObjectSerializer.toXMI(DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(info), false));

			ParentChildHierarchyLovProvider provider = ParentChildHierarchyLovProvider.createParentChildHierarchyLovProvider(session, info, universe, hierarchy, lovInfo, null, -1);
			// With null, getValues gives the roots, and with those roots it gives their children.
			List<Member> roots = provider.getValues(null);
			assertEquals(1, roots.size());
			assertEquals("World", roots.get(0).getCaptionField().getValue());
			// A TreeSet sorts the captions, so the assertion does not depend on the order in which
			// rows come back.
			Set<String> children = new TreeSet<String>();
			for (Member child : provider.getValues(roots)) {
				children.add(child.getCaptionField().getValue());
			}
			assertEquals("[North, South]", children.toString());
		} finally {
			// The table is dropped even when an assertion fails.
			RelationalQueryTest.sql("drop table if exists " + table);
		}
	}

	@Test
	void aDataRowAdaptedForFilteringGivesItsValuesByObjectIdentifier() {
		DataTableImpl table = new DataTableImpl("Sales");
		table.newDataColumn("DS0.Country", "Country", String.class);
		table.newDataColumn("DS0.Revenue", "Revenue", Double.class);
		DataRowImpl row = table.newDataRow();
		// Values are set in column order: Country and then Revenue.
		row.setValues(new Object[] { "France", Double.valueOf(10) });

		FilterableRowAdapter adapter = new FilterableRowAdapter(row);
		// The adapter finds the value by the column's object identifier, here the second column.
		assertEquals(Double.valueOf(10), adapter.getValue("DS0.Revenue"));
	}

	@Test
	void aCsvValueHoldingTheDelimiterOrTheSeparatorStaysInItsColumn() throws Exception {
		DataTableImpl table = new DataTableImpl("Customers");
		table.newDataColumn("DS0.Name", "Name", String.class);
		table.newDataColumn("DS0.Since", "Since", Date.class);
		DataRowImpl row = table.newDataRow();
		// The name holds the quote delimiter and the formatted date holds the comma separator, and
		// the CSV is written from the formatted values.
		row.setValues(new Object[] { "O'Brien", new Date(0) });
		row.setFormattedValue(0, "O'Brien");
		row.setFormattedValue(1, "Jan 1, 1970");

		StringWriter csv = new StringWriter();
		// Writes flow 0 of a provider whose results, for either flow, are this node.
		fileSystemSession().getService(ResultSetService.class).getResultsAsCSV(twoFlowProvider(new AxisNodeAdapter(table, 0, 0)), 0, csv);
		// The quote inside the name is doubled. Both values stay quoted, each is followed by a
		// comma, and a newline ends the row.
		assertEquals("'O''Brien','Jan 1, 1970',\n", csv.toString());
	}

	@Test
	void theSecondFlowOfAProviderIsWrittenAsCsvAndXml() throws Exception {
		DataTableImpl table = new DataTableImpl("Second");
		table.newDataColumn("DS0.Region", "Region", String.class);
		table.newDataRow().setValues(new Object[] { "North" });
		// The proxy returns this node for both flows, and the calls below ask for flow 1.
		DataProvider provider = twoFlowProvider(new AxisNodeAdapter(table, 1, 0));
		ResultSetService service = fileSystemSession().getService(ResultSetService.class);

		StringWriter csv = new StringWriter();
		service.getResultsAsCSV(provider, 1, csv);
		assertEquals("'North',\n", csv.toString());
		StringWriter xml = new StringWriter();
		service.getResultsAsXML(provider, 1, xml);
		// The XML is checked only for the value, and on failure the message shows the whole
		// output.
		assertTrue(xml.toString().contains("North"), xml.toString());
	}

	/** A table data provider "DP0" of two flows whose results, for any flow, are the given node. */
	private static DataProvider twoFlowProvider(AxisNodeAdapter node) {
		// A dynamic proxy answers getDataTableCount with 2 and getID with "DP0", and every other
		// call on it returns the given node, whatever the method.
		return (DataProvider) Proxy.newProxyInstance(JavaDPContributionTest.class.getClassLoader(), new Class<?>[] { TableDataProvider.class },
				(proxy, method, args) -> method.getName().equals("getDataTableCount") ? 2 : method.getName().equals("getID") ? "DP0" : node);
	}
}
