package com.sap.sl.proxyconsumption.services.server;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.publishing.DefaultPublishingService;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Locale;

/**
 * The universe Sales (the dimension D1 Region and the measure M1 Amount, the sum of a table's
 * amounts, on a relational connection to the database sl) published to a folder, the root of a
 * file-system repository.
 */
public final class FileSystemUniverse implements AutoCloseable
{
	public final File root;

	private final String table = "h10_sales_" + Long.toString(System.nanoTime(), 36);

	public FileSystemUniverse() throws Exception
	{
		root = Files.createTempDirectory("mdsfs").toFile();
		sql("create table " + table + " (region varchar(20), amount integer)", "insert into " + table + " values ('North', 10), ('South', 5)");
		DefaultConnectionSolver solver = new DefaultConnectionSolver(
				FSSessionManager.getInstance().createByPaths(root.getPath(), root.getPath(), Locale.ENGLISH));

		RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
		connection.setBusinessName("sl");
		connection.setNetworkLayer("JDBC");
		connection.setDataBase("PostgreSQL");
		connection.setConnectionString("DATASOURCE=localhost:5432;DATABASE=sl;USER=sl;PASSWORD=sl");
		DataFoundation df = DatafoundationFactory.eINSTANCE.createDataFoundation();
		df.setIdentifier("DF1");
		df.setBusinessName("Sales");
		df.setDataSource(DatafoundationFactory.eINSTANCE.createSQLDataSource());
		df.getDataSource().setConnection(connection);
		SQLTable sales = DatafoundationFactory.eINSTANCE.createSQLTable();
		sales.setIdentifier("T1");
		sales.setBusinessName(table);
		df.getTables().add(sales);
		for (String name : new String[] { "region", "amount" }) {
			Column column = DatafoundationFactory.eINSTANCE.createColumn();
			column.setIdentifier(name);
			column.setBusinessName(name);
			column.setDataType(name.equals("region") ? SQLDataType.VAR_CHAR : SQLDataType.INTEGER);
			sales.getColumns().add(column);
		}

		Universe universe = UniverseFactory.eINSTANCE.createUniverse();
		universe.setIdentifier("U1");
		universe.setBusinessName("Sales");
		universe.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
		SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
		bindingSet.setDataFoundation(df);
		universe.getBindingSets().add(bindingSet);
		Folder rootFolder = BusinessFactory.eINSTANCE.createFolder();
		rootFolder.setIdentifier("F0");
		rootFolder.setBusinessName("Root");
		universe.setRootFolder(rootFolder);
		Dimension region = BusinessFactory.eINSTANCE.createDimension();
		region.setDataType(DataType.STRING);
		add(universe, region, "D1", "Region", table + ".region", solver);
		Measure amount = BusinessFactory.eINSTANCE.createMeasure();
		amount.setDataType(DataType.NUMERIC);
		amount.setAggregationFunction(AggregationFunction.SUM);
		add(universe, amount, "M1", "Amount", "sum(" + table + ".amount)", solver);

		DefaultPublishingService.staticPublishUniverseToLocalFile(universe, root.getAbsolutePath());
	}

	private static void add(Universe universe, BusinessObject item, String identifier, String name, String select, DefaultConnectionSolver solver)
	{
		item.setIdentifier(identifier);
		item.setBusinessName(name);
		universe.getRootFolder().getBusinessItems().add(item);
		BindingHelper.updateSQLBinding(universe, item, select, null, solver);
	}

	private static void sql(String... statements) throws Exception
	{
		try (Connection connection = DriverManager.getConnection("jdbc:postgresql://localhost:5432/sl", "sl", "sl");
				Statement statement = connection.createStatement()) {
			for (String sql : statements) {
				statement.execute(sql);
			}
		}
	}

	/** The data source info of the published universe. */
	public DataSourceInfo dataSourceInfo()
	{
		return UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(
				RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("Sales.unx"));
	}

	/** A query of the region and the amount. */
	public static String querySpec() throws Exception
	{
		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		BOQuery query = BoQueryFactory.createBoQuery(spec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		query.getResultObjects().add(ResultObjectFactory.createResultObject("M1"));
		return QuerySpecSerializer.toXML(spec);
	}

	@Override
	public void close() throws Exception
	{
		sql("drop table if exists " + table);
	}
}
