/*
 * Covers deploying published connections to the query server and using them from a multi-source
 * data foundation. The first test publishes one connection, makes a local shortcut to it, and
 * checks that the shortcut has no catalog before deploy, the given catalog after it, and none
 * again after undeploy. The second deploys two sources, one and two, registers each in a new data
 * foundation, then builds a derived table on source two whose columns and types come from its SQL.
 */
package com.sap.sl.sdk.authoring.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.connection.ConnectionShortcut;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationFactory;
import com.sap.sl.sdk.authoring.datafoundation.DerivedTable;
import com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.SQLDataType;
import com.sap.sl.sdk.authoring.local.LocalResourceService;

import org.junit.jupiter.api.Test;

class DataFederatorServiceTest {

  @Test
  void aConnectionIsDeployedToTheQueryServerAndUndeployed() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      CmsResourceService cms = fixture.service(CmsResourceService.class);
      String connection = cms.publish(fixture.saveConnection(fixture.prefix + "sales"),
          CmsResourceService.CONNECTIONS_ROOT, true);
      ConnectionShortcut shortcut = (ConnectionShortcut) fixture.service(LocalResourceService.class).load(
          cms.createShortcut(connection, fixture.folder.getPath()));
      DataFederatorService service = fixture.service(DataFederatorService.class);
      String catalog = fixture.prefix + "catalog";
      assertNull(service.getCatalog(shortcut));
      service.deploy(shortcut, catalog);
      assertEquals(catalog, service.getCatalog(shortcut));
      service.undeploy(catalog);
      assertNull(service.getCatalog(shortcut));
      // Ends the test's use of the query server connection before the fixture is closed.
      service.closeServerConnection();
    }
  }

  @Test
  void aDerivedTableOnADeployedSourceGetsTheColumnsOfItsSql() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      fixture.createSalesTables();
      CmsResourceService cms = fixture.service(CmsResourceService.class);
      DataFoundationFactory factory = fixture.service(DataFoundationFactory.class);
      MultiSourceDataFoundation dataFoundation = factory.createMultiSourceDataFoundation("sales");
      for (String source : new String[] {"one", "two"}) {
        // Each pass publishes a connection named with the fixture prefix plus the source name and
        // deploys it under a catalog of that same name, so source two maps to prefix plus "two".
        String shortcut = cms.createShortcut(cms.publish(fixture.saveConnection(fixture.prefix + source),
            CmsResourceService.CONNECTIONS_ROOT, true), fixture.folder.getPath());
        fixture.service(DataFederatorService.class).deploy(
            (ConnectionShortcut) fixture.service(LocalResourceService.class).load(shortcut), fixture.prefix + source);
        assertEquals(shortcut,
            factory.createDataFederatorSourceInfo(source, shortcut, dataFoundation).getConnectionPath());
      }
      // The last argument picks the source registered as "two" in the loop; the columns follow the
      // select list, so id comes first as INTEGER and amount second as DECIMAL, as asserted below.
      DerivedTable table = factory.createDerivedTable("big_sale",
          "select id, amount from " + fixture.table("sale") + " where amount > 10", "two", dataFoundation);
      assertEquals(2, table.getColumns().size());
      assertEquals("amount", table.getColumns().get(1).getName());
      assertEquals(SQLDataType.INTEGER, table.getColumns().get(0).getDataType());
      assertEquals(SQLDataType.DECIMAL, table.getColumns().get(1).getDataType());
    }
  }
}
