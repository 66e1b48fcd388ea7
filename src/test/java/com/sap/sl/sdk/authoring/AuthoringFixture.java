package com.sap.sl.sdk.authoring;

import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessFilter;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.businesslayer.DataType;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.Measure;
import com.sap.sl.sdk.authoring.businesslayer.ProjectionFunction;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.connection.ConnectionFactory;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationFactory;
import com.sap.sl.sdk.authoring.local.LocalResourceService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.CmsSessionService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * Starts the authoring services the way the SDK example does (log on to the repository stand-in,
 * SlContext.create(), the session set on CmsSessionService) and owns the test's tables in the
 * database sl and its local folder.
 */
public class AuthoringFixture implements AutoCloseable {

  /**
   * Both sql() and fill() use the user sl with password sl, so JDBC statements and SDK connections
   * reach the same database.
   */
  public static final String URL = "jdbc:postgresql://localhost:5432/sl";

  public final IEnterpriseSession session;
  public final SlContext context;
  public final File folder;
  /** Prefix of this fixture's table names, unique per run. */
  public final String prefix = "sdk_" + Long.toString(System.nanoTime(), 36) + "_";
  /**
   * Newest first: table() inserts at index 0, so close() drops sale before customer, which sale
   * references.
   */
  private final List<String> tables = new ArrayList<String>();

  public AuthoringFixture() throws Exception {
    // Order matters: the session exists before the context, and is set on CmsSessionService before
    // any test asks the context for a repository service.
    session = CrystalEnterprise.getSessionMgr().logon("sdk", "", "localhost", "secEnterprise");
    context = SlContext.create();
    context.getService(CmsSessionService.class).setSession(session);
    // Every file the fixture saves goes here; close() deletes the directory and everything in it.
    folder = Files.createTempDirectory("authoring").toFile();
  }

  public <T> T service(Class<T> service) {
    return context.getService(service);
  }

  /** Creates the tables customer(id, name, city) and sale(id, customer_id, amount) with rows. */
  public void createSalesTables() throws Exception {
    // customer is created before sale because sale.customer_id references customer(id). Only the
    // sales 10.5 and 20 are above 10, so big_sale keeps two rows.
    sql("create table " + table("customer") + " (id integer primary key, name varchar(40), city varchar(40))",
        "create table " + table("sale") + " (id integer primary key, customer_id integer references "
            + table("customer") + "(id), amount numeric(10,2))",
        "insert into " + table("customer") + " values (1, 'Ann', 'Oslo'), (2, 'Bob', 'Rome')",
        "insert into " + table("sale") + " values (1, 1, 10.5), (2, 2, 20), (3, 1, 7)");
  }

  /** The name of one of this fixture's tables, dropped by close. */
  public String table(String name) {
    String table = prefix + name;
    // Each name is added only once, so repeated calls give the same name with no duplicates.
    // Asking for customer then sale gives the list [sale, customer].
    if (!tables.contains(table)) {
      tables.add(0, table);
    }
    return table;
  }

  public void sql(String... statements) throws Exception {
    // Each call opens its own connection and runs the statements in order. The first failing
    // statement throws and skips the rest; the earlier ones stay, because JDBC auto-commit is on
    // by default.
    try (Connection connection = DriverManager.getConnection(URL, "sl", "sl");
        Statement statement = connection.createStatement()) {
      for (String sql : statements) {
        statement.execute(sql);
      }
    }
  }

  /** A relational connection to the database sl, saved in the local folder; gives its path. */
  public String saveConnection(String name) throws Exception {
    RelationalConnection connection = service(ConnectionFactory.class).createRelationalConnection(name,
        "PostgreSQL", "JDBC");
    fill(connection);
    // The file is the connection's name plus .cnx. saveDataFoundation passes "sales", and
    // LocalResourceServiceTest reads sales.cnx by that name.
    return save(connection, name + ".cnx");
  }

  /**
   * The data foundation "sales" on the connection "sales": tables customer and sale read from the
   * database, the derived table big_sale and the join of sale to customer; saved, gives its path.
   */
  public String saveDataFoundation() throws Exception {
    // The tables are created here without "if not exists". Calling this method, or
    // saveBusinessLayer, twice on one fixture fails on the second create.
    createSalesTables();
    DataFoundationFactory factory = service(DataFoundationFactory.class);
    DataFoundation dataFoundation = factory.createMonoSourceDataFoundation("sales", saveConnection("sales"));
    factory.createDatabaseTable(table("customer"), null, "public", dataFoundation);
    factory.createDatabaseTable(table("sale"), null, "public", dataFoundation);
    // Only the tables read from the database carry the prefix. big_sale exists only in the data
    // foundation, but its SQL must use the prefixed name.
    factory.createDerivedTable("big_sale", "select id, amount from " + table("sale") + " where amount > 10",
        dataFoundation);
    // The tests compare this exact string after a load, so the format must not change.
    factory.createSqlJoin(table("customer") + ".id=" + table("sale") + ".customer_id", dataFoundation);
    return save(dataFoundation, "sales.dfx");
  }

  /**
   * The business layer "sales" on the data foundation "sales": folder Customer with the dimensions
   * Name and City, the measure Amount and the filter Rome; saved, gives its path.
   */
  public String saveBusinessLayer() throws Exception {
    BusinessLayerFactory factory = service(BusinessLayerFactory.class);
    RelationalBusinessLayer businessLayer = factory.createRelationalBusinessLayer("sales", saveDataFoundation());
    // Creation order sets child order: root holds Customer at 0 and Amount at 1. Customer holds
    // Name at 0, City at 1 and Rome at 2, and the tests read them by these indexes.
    Folder folder = factory.createBlItem(Folder.class, "Customer", businessLayer.getRootFolder());
    factory.createBlItem(Dimension.class, "Name", folder).setSelect(table("customer") + ".name");
    Dimension city = factory.createBlItem(Dimension.class, "City", folder);
    city.setSelect(table("customer") + ".city");
    Measure amount = factory.createBlItem(Measure.class, "Amount", businessLayer.getRootFolder());
    amount.setSelect("sum(" + table("sale") + ".amount)");
    amount.setDataType(DataType.NUMERIC);
    amount.setProjectionFunction(ProjectionFunction.SUM);
    // The filter points at City by its identifier, so City must exist before the filter.
    factory.createBlItem(BusinessFilter.class, "Rome", folder).setExpression(equalFilter(city, "Rome"));
    return save(businessLayer, "sales.blx");
  }

  /** The expression of a business filter: object equal to value. */
  public static String equalFilter(BlItem object, String value) {
    return "<FilterPart><Filter FilterOperator=\"Equal\"><FilteredObject Key=\"" + object.getIdentifier()
        + "\"/><Operand><FreeValue>" + value + "</FreeValue></Operand></Filter></FilterPart>";
  }

  public String save(SlResource resource, String file) throws Exception {
    String path = new File(folder, file).getPath();
    // CmsResourceServiceTest saves sales.blx again over the file that saveBusinessLayer wrote.
    service(LocalResourceService.class).save(resource, path, true);
    return path;
  }

  public static void fill(DatabaseConnection connection) {
    connection.getParameter(DatabaseConnection.USER_NAME).setValue("sl");
    connection.getParameter(DatabaseConnection.PASSWORD).setValue("sl");
    connection.getParameter(DatabaseConnection.DATASOURCE).setValue("localhost:5432");
    connection.getParameter(DatabaseConnection.DATABASE).setValue("sl");
  }

  @Override
  public void close() throws Exception {
    context.close();
    session.logoff();
    // Tables are dropped through JDBC after the context and session are closed, so dropping needs
    // neither. "if exists" covers a test that drops a table itself. Any exception skips the steps
    // after it.
    for (String table : tables) {
      sql("drop table if exists " + table);
    }
    try (Stream<Path> files = Files.walk(folder.toPath())) {
      // Reverse order puts the deepest paths first, so files go before their directories. Failed
      // deletes are ignored.
      files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
    }
  }
}
