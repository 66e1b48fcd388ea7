package com.sap.sl.sdk.authoring.datafoundation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.local.LocalResourceService;
import com.sap.sl.sdk.framework.IStatus;

import org.junit.jupiter.api.Test;

class DataFoundationServiceTest {

  @Test
  void tablesReadFromTheDatabaseADerivedTableAndAJoinAreSavedAndLoaded() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      DataFoundation loaded = (DataFoundation) fixture.service(LocalResourceService.class).load(
          fixture.saveDataFoundation());
      // Tables keep their creation order: customer, sale, big_sale.
      assertEquals(3, loaded.getTables().size());
      DatabaseTable customer = (DatabaseTable) loaded.getTables().get(0);
      assertEquals(fixture.table("customer"), customer.getName());
      assertEquals(3, customer.getColumns().size());
      DerivedTable bigSale = (DerivedTable) loaded.getTables().get(2);
      assertEquals(2, bigSale.getColumns().size());
      // Each table gets its own identifier.
      assertNotEquals(customer.getIdentifier(), loaded.getTables().get(1).getIdentifier());
      SQLJoin join = (SQLJoin) loaded.getJoins().get(0);
      assertEquals(fixture.table("customer") + ".id=" + fixture.table("sale") + ".customer_id", join.getExpression());
      // The master view holds one view per table, derived table included.
      assertEquals(3, loaded.getMasterView().getTableViews().size());
    }
  }

  @Test
  void refreshStructureFindsANewColumnAndAChangedType() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      String path = fixture.saveDataFoundation();
      // Two changes are made, a new column on customer and a new type for sale.id. Each gives one
      // child status, and the type change comes second.
      fixture.sql("alter table " + fixture.table("customer") + " add column country varchar(20)",
          "alter table " + fixture.table("sale") + " alter column id type numeric");
      DataFoundationService service = fixture.service(DataFoundationService.class);
      IStatus[] changes = service.refreshStructure(path, true).getChildren();
      assertEquals(2, changes.length);
      assertEquals("Data type of column " + fixture.table("sale") + ".id changed from Integer to Numeric.",
          changes[1].getMessage());
      DataFoundation loaded = (DataFoundation) fixture.service(LocalResourceService.class).load(path);
      // The file at path now has four columns, so refreshing with true saved the data foundation.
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
      fixture.service(DataFoundationService.class).detectLovColumns(lov);
      assertEquals(2, lov.getColumns().size());
      // Columns follow the order of the select list, so city comes first.
      assertEquals("city", lov.getColumns().get(0).getName());
    }
  }

  @Test
  void aDerivedTableMayUseAnotherTwiceButNotInALoop() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      DataFoundation dataFoundation = (DataFoundation) fixture.service(LocalResourceService.class).load(
          fixture.saveDataFoundation());
      DataFoundationFactory factory = fixture.service(DataFoundationFactory.class);
      // Reading big_sale twice in one derived table is allowed.
      DerivedTable aboveAverage = factory.createDerivedTable("above_avg", "select id from @DerivedTable(big_sale)"
          + " where amount > (select avg(amount) from @DerivedTable(big_sale))", dataFoundation);
      assertEquals("id", aboveAverage.getColumns().get(0).getName());
      ((DerivedTable) dataFoundation.getTables().get(2)).setExpression("select id, amount from @DerivedTable(above_avg)");
      Exception error = assertThrows(Exception.class,
          () -> factory.createDerivedTable("looped", "select id from @DerivedTable(big_sale)", dataFoundation));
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
      Exception error = assertThrows(Exception.class, () -> fixture.save(dataFoundation, "sales.dfx"));
      assertTrue(error.getMessage().contains("Table name conflict: " + fixture.table("sale")), error.getMessage());
    }
  }
}
