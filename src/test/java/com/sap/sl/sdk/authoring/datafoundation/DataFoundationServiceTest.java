/*
 * Loads the data foundation that the fixture saves, changes it through the authoring services or
 * the database, and checks what is saved, refreshed or detected. Several tests use mdsModel to
 * convert the authoring model to the lower-level metadata model and run its join detectors on the
 * tables. The tables come in the order customer, sale and the derived table, followed by any
 * tables a test appends. parsedJoinOperator builds a join expression from a table name, a
 * comparison and a second table's customer_id column, and returns the operator the parser assigns.
 * Each test opens its own fixture and closes it with try-with-resources.
 */
package com.sap.sl.sdk.authoring.datafoundation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.datafoundation.internal.services.SdkToMdsDataFoundationConverter;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.local.LocalResourceService;
import com.sap.sl.sdk.framework.IStatus;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.join.ColumnNameJoinDetector;
import com.torvevia.mds.services.join.JoinDetector.IProgressNotifier;
import com.torvevia.mds.services.join.PrimaryKeyJoinDetector;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class DataFoundationServiceTest {

  @Test
  void tablesReadFromTheDatabaseADerivedTableAndAJoinAreSavedAndLoaded() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      DataFoundation loaded = (DataFoundation) fixture.service(LocalResourceService.class).load(
          fixture.saveDataFoundation());
      // The three tables are the customer and sale database tables and one derived table, at
      // indexes 0 to 2.
      assertEquals(3, loaded.getTables().size());
      DatabaseTable customer = (DatabaseTable) loaded.getTables().get(0);
      assertEquals(fixture.table("customer"), customer.getName());
      assertEquals(3, customer.getColumns().size());
      DerivedTable bigSale = (DerivedTable) loaded.getTables().get(2);
      assertEquals(2, bigSale.getColumns().size());
      // Each table gets its own identifier.
      assertNotEquals(customer.getIdentifier(), loaded.getTables().get(1).getIdentifier());
      SQLJoin join = (SQLJoin) loaded.getJoins().get(0);
      // The join text uses the fixture's table names, in the form
      // <customer>.id=<sale>.customer_id.
      assertEquals(fixture.table("customer") + ".id=" + fixture.table("sale") + ".customer_id", join.getExpression());
      // The master view holds one table view for each of the three tables.
      assertEquals(3, loaded.getMasterView().getTableViews().size());
    }
  }

  @Test
  void refreshStructureFindsANewColumnAndAChangedType() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      String path = fixture.saveDataFoundation();
      // Adds a country column to customer and changes sale.id to numeric, which gives the refresh
      // two differences to report.
      fixture.sql("alter table " + fixture.table("customer") + " add column country varchar(20)",
          "alter table " + fixture.table("sale") + " alter column id type numeric");
      DataFoundationService service = fixture.service(DataFoundationService.class);
      // Each child status is one change found; the second one reports the type change from Integer
      // to Numeric.
      IStatus[] changes = service.refreshStructure(path, true).getChildren();
      assertEquals(2, changes.length);
      assertEquals("Data type of column " + fixture.table("sale") + ".id changed from Integer to Numeric.",
          changes[1].getMessage());
      DataFoundation loaded = (DataFoundation) fixture.service(LocalResourceService.class).load(path);
      // Loading the file again shows four customer columns, the three before plus country, so the
      // refresh wrote its result back to the path.
      assertEquals(4, loaded.getTables().get(0).getColumns().size());
    }
  }

  @Test
  void detectLovColumnsReadsTheColumnsOfTheQuery() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      DataFoundation dataFoundation = (DataFoundation) fixture.service(LocalResourceService.class).load(
          fixture.saveDataFoundation());
      SQLQueryLov lov = fixture.service(DataFoundationFactory.class).createSQLQueryLov("cities", dataFoundation);
      lov.setSQLExpression("select distinct city, name from " + fixture.table("customer"));
      // Column detection reads the select list of the SQL in order, giving city and then name.
      fixture.service(DataFoundationService.class).detectLovColumns(lov);
      assertEquals(2, lov.getColumns().size());
      assertEquals("city", lov.getColumns().get(0).getName());
    }
  }

  @Test
  void aDerivedTableMayUseAnotherTwiceButNotInALoop() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      DataFoundation dataFoundation = (DataFoundation) fixture.service(LocalResourceService.class).load(
          fixture.saveDataFoundation());
      DataFoundationFactory factory = fixture.service(DataFoundationFactory.class);
      // Referring to big_sale twice in one expression is allowed, and the new table's single
      // column comes from its select list.
      DerivedTable aboveAverage = factory.createDerivedTable("above_avg", "select id from @DerivedTable(big_sale)"
          + " where amount > (select avg(amount) from @DerivedTable(big_sale))", dataFoundation);
      assertEquals("id", aboveAverage.getColumns().get(0).getName());
      ((DerivedTable) dataFoundation.getTables().get(2)).setExpression("select id, amount from @DerivedTable(above_avg)");
      Exception error = assertThrows(Exception.class,
          () -> factory.createDerivedTable("looped", "select id from @DerivedTable(big_sale)", dataFoundation));
      // Creating a table on big_sale now fails, and the message carries the word Circular in
      // double quotes.
      assertTrue(error.getMessage().contains("\"Circular\""), error.getMessage());
    }
  }

  @Test
  void aDerivedTableNamedLikeADatabaseTableIsRefusedOnSave() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      DataFoundation dataFoundation = (DataFoundation) fixture.service(LocalResourceService.class).load(
          fixture.saveDataFoundation());
      ((DatabaseTable) dataFoundation.getTables().get(1)).setOwner("public");
      fixture.service(DataFoundationFactory.class).createDerivedTable(fixture.table("sale"),
          "select id from " + fixture.table("customer"), dataFoundation);
      // Creating the derived table raised no error; the clash with the sale table's name is found
      // only on save.
      Exception error = assertThrows(Exception.class, () -> fixture.save(dataFoundation, "sales.dfx"));
      assertTrue(error.getMessage().contains("Table name conflict: " + fixture.table("sale")), error.getMessage());
    }
  }

  @Test
  void columnNameJoinDetectionSkipsExistingAndRepeatedJoins() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      DataFoundation dataFoundation = (DataFoundation) fixture.service(LocalResourceService.class).load(
          fixture.saveDataFoundation());
      fixture.service(DataFoundationFactory.class).createSqlJoin(
          fixture.table("customer") + ".id=" + fixture.table("sale") + ".id", dataFoundation);
      IConnectionSolver solver = fixture.service(IConnectionSolver.class);
      com.torvevia.mds.datafoundation.DataFoundation mds = mdsModel(fixture, dataFoundation);
      // customer.id=sale.id exists already, sale and big_sale share id and amount: one join each to big_sale is new
      List<com.torvevia.mds.datafoundation.Join> joins = new ColumnNameJoinDetector(false, solver).detectJoins(
          mds.getTables(), new IProgressNotifier.NullProgressNotifier());
      // Exactly two joins come back, and both have big_sale, at index 2, as their right table.
      assertEquals(2, joins.size());
      assertEquals(mds.getTables().get(2), joins.get(0).getRightTable());
      assertEquals(mds.getTables().get(2), joins.get(1).getRightTable());
    }
  }

  @Test
  void primaryKeyJoinDetectionSkipsForeignKeysOutsideAPrimaryKey() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      DataFoundation dataFoundation = (DataFoundation) fixture.service(LocalResourceService.class).load(
          fixture.saveDataFoundation());
      IConnectionSolver solver = fixture.service(IConnectionSolver.class);
      // part has the primary key (a, b) and b is referenced by no foreign key; code has no primary key
      fixture.sql("create table " + fixture.table("part") + " (a integer, b integer, primary key (a, b), unique (a))",
          "create table " + fixture.table("code") + " (c integer unique)",
          "create table " + fixture.table("piece") + " (id integer primary key, a integer references "
              + fixture.table("part") + "(a), c integer references " + fixture.table("code") + "(c))");
      DataFoundationFactory factory = fixture.service(DataFoundationFactory.class);
      // These three tables are appended after the fixture's three, so part is at index 3, code at
      // 4 and piece at 5.
      for (String table : new String[] {"part", "code", "piece"}) {
        factory.createDatabaseTable(fixture.table(table), null, "public", dataFoundation);
      }
      com.torvevia.mds.datafoundation.DataFoundation mds = mdsModel(fixture, dataFoundation);
      // Keys are read from the database for each SQL table before detection runs; the provider is
      // closed in finally even if that read fails.
      SolverCsProvider csProvider = new SolverCsProvider(solver, mds.getDataSource());
      try {
        for (com.torvevia.mds.datafoundation.Table table : mds.getTables()) {
          if (table instanceof SQLTable) {
            solver.getDataFoundationService().populateDSKeys((SQLTable) table, csProvider);
          }
        }
      } finally {
        csProvider.close();
      }
      List<com.torvevia.mds.datafoundation.Join> joins = new PrimaryKeyJoinDetector(solver).detectJoins(mds.getTables(),
          new IProgressNotifier.NullProgressNotifier());
      // sale to customer and piece to part
      assertEquals(2, joins.size());
      // The two right tables are compared as sets, so join order does not matter; they must be
      // customer, at index 0, and part, at index 3.
      assertEquals(new HashSet<Object>(Arrays.asList(mds.getTables().get(0), mds.getTables().get(3))),
          new HashSet<Object>(Arrays.asList(joins.get(0).getRightTable(), joins.get(1).getRightTable())));
    }
  }

  @Test
  void primaryKeyJoinDetectionJoinsAUserDefinedForeignKeyToThePrimaryKeyOfItsName() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      DataFoundation dataFoundation = (DataFoundation) fixture.service(LocalResourceService.class).load(
          fixture.saveDataFoundation());
      fixture.sql("create table " + fixture.table("town") + " (city varchar(40) primary key)");
      fixture.service(DataFoundationFactory.class).createDatabaseTable(fixture.table("town"), null, "public",
          dataFoundation);
      com.torvevia.mds.datafoundation.DataFoundation mds = mdsModel(fixture, dataFoundation);
      com.torvevia.mds.datafoundation.Table customer = mds.getTables().get(0);
      com.torvevia.mds.datafoundation.Table town = mds.getTables().get(3);
      com.torvevia.mds.datafoundation.DatafoundationFactory mdsFactory =
          com.torvevia.mds.datafoundation.DatafoundationFactory.eINSTANCE;
      // No populateDSKeys call runs in this test; the primary key on town's only column is added
      // to the model directly.
      com.torvevia.mds.datafoundation.Key pk = mdsFactory.createKey();
      pk.setKeyType(KeyType.PRIMARY);
      pk.getColumns().add(town.getColumns().get(0));
      town.setPrimaryKey(pk);
      // a foreign key on customer.city that names no referenced column, as a user adds it
      com.torvevia.mds.datafoundation.Key fk = mdsFactory.createKey();
      fk.setKeyType(KeyType.FOREIGN);
      // The key covers customer's column at index 2 and names no referenced column, so the
      // detector has to find the primary key to join it to.
      fk.getColumns().add(customer.getColumns().get(2));
      customer.getForeignKeys().add(fk);
      List<com.torvevia.mds.datafoundation.Join> joins = new PrimaryKeyJoinDetector(fixture.service(
          IConnectionSolver.class)).detectJoins(mds.getTables(), new IProgressNotifier.NullProgressNotifier());
      // Exactly one join is expected, with customer on the left and town on the right.
      assertEquals(1, joins.size());
      assertEquals(customer, joins.get(0).getLeftTable());
      assertEquals(town, joins.get(0).getRightTable());
    }
  }

  @Test
  void aJoinBetweenTwoColumnsOfOneTableKeepsItsOperator() throws Exception {
    // Both sides of the comparison are in the sale table, and the operator must still come out as
    // EQUAL.
    assertEquals(JoinOperator.EQUAL, parsedJoinOperator("sale", ".id=", "sale"));
  }

  @Test
  void aJoinOnNotEqualWrittenWithAngleBracketsHasTheNotEqualOperator() throws Exception {
    // The <> spelling must parse as NOT_EQUAL.
    assertEquals(JoinOperator.NOT_EQUAL, parsedJoinOperator("customer", ".id<>", "sale"));
  }

  private static JoinOperator parsedJoinOperator(String leftTable, String comparison, String rightTable)
      throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      DataFoundation dataFoundation = (DataFoundation) fixture.service(LocalResourceService.class).load(
          fixture.saveDataFoundation());
      com.torvevia.mds.datafoundation.DataFoundation mds = mdsModel(fixture, dataFoundation);
      com.torvevia.mds.datafoundation.SQLJoin join =
          com.torvevia.mds.datafoundation.DatafoundationFactory.eINSTANCE.createSQLJoin();
      // Builds, for example, <sale>.id=<sale>.customer_id; the assertion requires
      // setJoinExpression to return true before the operator is read.
      assertTrue(JoinHelper.setJoinExpression(mds, join, fixture.table(leftTable) + comparison
          + fixture.table(rightTable) + ".customer_id", fixture.service(IConnectionSolver.class)));
      return join.getOperator();
    }
  }

  private static com.torvevia.mds.datafoundation.DataFoundation mdsModel(AuthoringFixture fixture,
      DataFoundation dataFoundation) {
    // Converts the whole data foundation, at the ALL level, into the metadata model the detectors
    // and the join helper work on.
    return new SdkToMdsDataFoundationConverter(fixture.context, new SlDiagnostic()).createMdsModel(dataFoundation,
        SdkToMdsDataFoundationConverter.DFConvertionLevel.ALL, null, false);
  }
}
