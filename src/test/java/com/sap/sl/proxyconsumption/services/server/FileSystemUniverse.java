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
import com.torvevia.mds.publishing.DefaultPublishingService;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.sql.RelationalQueryTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

/**
 * The universe Sales (the dimension D1 Region and the measure M1 Amount, the sum of a table's
 * amounts, on a relational connection to the database sl) published to a folder, the root of a
 * file-system repository.
 */
public final class FileSystemUniverse implements AutoCloseable
{
	public final File root;

	/**
	 * The nanosecond clock in base 36 gives each instance its own table name, so universes built
	 * at the same time or left by an aborted run do not collide. close drops only this name.
	 */
	private final String table = "h10_sales_" + Long.toString(System.nanoTime(), 36);

	public FileSystemUniverse() throws Exception
	{
		root = Files.createTempDirectory("mdsfs").toFile();
		// The table and its two rows must exist before the universe is built on it.
		RelationalQueryTest.sql("create table " + table + " (region varchar(20), amount integer)", "insert into " + table + " values ('North', 10), ('South', 5)");
		DefaultConnectionSolver solver = new DefaultConnectionSolver(
				FSSessionManager.getInstance().createByPaths(root.getPath(), root.getPath(), Locale.ENGLISH));
		Universe universe = RelationalQueryTest.universe(table, solver);
		// This writes Sales.unx into root. dataSourceInfo and the repository tests find it by that
		// name.
		DefaultPublishingService.staticPublishUniverseToLocalFile(universe, root.getAbsolutePath());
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
		// Only the table is dropped. The temporary folder is left in place.
		RelationalQueryTest.sql("drop table if exists " + table);
	}
}
