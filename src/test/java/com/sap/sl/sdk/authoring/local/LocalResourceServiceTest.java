/*
 * Tests the local resource service on files in the fixture's folder: publishing a saved business
 * layer to a .unx and retrieving it back into editable resources, running integrity checks on a
 * connection, a data foundation and a business layer, and converting a legacy universe file. The
 * check test drops a table in the database between runs, so the same data foundation passes first
 * and fails after. The conversion test builds its input in memory with the legacy universe
 * factory, writes it to a .unv file, converts it, and reads the resulting business layer and data
 * foundation back.
 */
package com.sap.sl.sdk.authoring.local;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.checkintegrity.CheckIntegrityRunner;
import com.sap.sl.sdk.authoring.checkintegrity.RuleStatus;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.Severity;
import com.torvevia.xi.sdk.io.writer.XIUniverseWriterFactory;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;

import org.junit.jupiter.api.Test;

class LocalResourceServiceTest {

  @Test
  void businessLayerIsPublishedToAUnxAndRetrieved() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      LocalResourceService service = fixture.service(LocalResourceService.class);
      File published = new File(fixture.folder, "published");
      // publish is given this existing folder as its target; the result is the folder plus the
      // business layer's name with the .unx extension, here published/sales.unx.
      published.mkdir();
      String unx = service.publish(fixture.saveBusinessLayer(), published.getPath(), false);
      assertEquals(new File(published, "sales.unx").getPath(), unx);
      // retrieve unpacks the .unx into the fixture folder and returns the path of the business
      // layer file; the data foundation sales.dfx is expected beside it.
      String blx = service.retrieve(unx, fixture.folder.getPath());
      assertTrue(new File(new File(blx).getParentFile(), "sales.dfx").isFile());
      RelationalBusinessLayer retrieved = (RelationalBusinessLayer) service.load(blx);
      assertEquals("sales", retrieved.getName());
    }
  }

  @Test
  void checkIntegrityRunsTheRulesOnTheSavedResources() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      LocalResourceService service = fixture.service(LocalResourceService.class);
      String blx = fixture.saveBusinessLayer();
      String dfx = new File(fixture.folder, "sales.dfx").getPath();
      // the connection opens: its rule gives OK
      CheckIntegrityRunner runner = service.createCheckIntegrityRunner(new File(fixture.folder, "sales.cnx").getPath());
      assertEquals(Severity.OK, runner.start().getSeverity());
      // a runner runs once
      assertThrows(IllegalStateException.class, runner::start);
      // the derived table big_sale reads the table sale: its rule gives OK until sale is dropped, then an error
      assertEquals(Severity.OK, ruleStatus(service.createCheckIntegrityRunner(dfx).start(), "Check derived tables").getSeverity());
      // the business layer, with its business filter Rome, passes every rule
      assertEquals(Severity.OK, service.createCheckIntegrityRunner(blx).start().getSeverity());
      // Dropping the table after the passing runs makes the next check of the same data foundation
      // fail, with errors under both the derived-table and table-structure rules.
      fixture.sql("drop table " + fixture.table("sale"));
      // A new runner is built here because a runner that has already started cannot start again.
      IStatus status = service.createCheckIntegrityRunner(dfx).start();
      assertEquals(Severity.ERROR, status.getSeverity());
      IStatus derivedTables = ruleStatus(status, "Check derived tables");
      assertEquals(Severity.ERROR, derivedTables.getSeverity());
      assertEquals("The SQL of the derived table \"big_sale\" of the data foundation \"sales\" is not valid.",
          derivedTables.getChildren()[0].getMessage());
      assertEquals("The table \"" + fixture.table("sale") + "\" of the data foundation \"sales\" is not in the database.",
          ruleStatus(status, "Check table structure").getChildren()[0].getMessage());
    }
  }

  /** The status that the rule named name gave, among the children of the check's status. */
  private static IStatus ruleStatus(IStatus status, String name) {
    // Searches only the direct children, casting each to RuleStatus; the first whose rule name
    // matches exactly is returned.
    for (IStatus child : status.getChildren()) {
      if (((RuleStatus) child).getRule().getName().equals(name)) {
        return child;
      }
    }
    // No child matched, so the test fails with the rule name as message, telling which rule the
    // check did not report.
    throw new AssertionError(name);
  }

  @Test
  void aLegacyUniverseIsConverted() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      fixture.createSalesTables();
      UniverseFactory factory = UniverseFactory.eINSTANCE;
      XIUniverse legacy = factory.createXIUniverse();
      // Every string field of the parameters is set, empty where the test has no value, and the
      // dynamic parameters get an empty Properties.
      XIParameters parameters = factory.createXIParameters();
      parameters.setFileName("legacy.unv");
      parameters.setLongName("legacy");
      parameters.setUniqueId("UNV-1");
      parameters.setDescription("");
      parameters.setFirstAuthor("");
      parameters.setLastAuthor("");
      parameters.setLastComment("");
      parameters.setRepositoryName("");
      parameters.setQualifier("");
      parameters.setOwner("public");
      parameters.setDynamicParameters(new java.util.Properties());
      legacy.setParameters(parameters);
      XIConnection connection = factory.createXIConnection();
      connection.setId(1);
      connection.setDatabase("PostgreSQL 9");
      connection.setNetworkLayer("JDBC");
      connection.setConnectionString("jdbc:postgresql://localhost:5432/sl;user=sl");
      connection.setParamString("");
      connection.setConnectionName("legacy");
      connection.setType(2);
      legacy.setConnection(connection);
      XITable table = factory.createXITable();
      table.setId(10);
      table.setName(fixture.table("customer"));
      table.setTableState(XITableState.JOINS_ONLY);
      XIColumn city = factory.createXIColumn();
      city.setId(1);
      city.setName("city");
      city.setDataType(XIDataType.STRING);
      city.setKeyType(XIKeyType.FOREIGN);
      city.setPrimaryKeyName("");
      table.getColumns().add(city);
      legacy.getTables().add(table);
      XIBOClass root = factory.createXIBOClass();
      root.setId(1);
      XIBOClass customers = factory.createXIBOClass();
      customers.setId(2);
      customers.setName("Customers");
      customers.setDescription("");
      XIBOObject cityObject = factory.createXIBOObject();
      cityObject.setId(3);
      cityObject.setName("City");
      cityObject.setDescription("");
      cityObject.setQualification(2);
      cityObject.setDataType(XIDataType.STRING);
      cityObject.setOutputMask("");
      XISQLFragment select = factory.createXISQLFragment();
      // The select is the table name plus .city, the same text the converted dimension's select is
      // compared with at the end.
      select.setEncodedSQL(fixture.table("customer") + ".city");
      cityObject.setSelectFragment(select);
      // The object is linked to its table by id: 10 is the id given to the table above, not a list
      // index.
      cityObject.getSelectTables().add(10);
      customers.getObjects().add(cityObject);
      root.getObjects().add(customers);
      // The root class has an id but no name; only its child class Customers is checked after
      // conversion, as the first child of the business layer's root folder.
      legacy.setRootClass(root);
      File unv = new File(fixture.folder, "legacy.unv");
      XIUniverseWriterFactory.createXIUniverseWriter().write(legacy, unv);

      File converted = new File(fixture.folder, "converted");
      converted.mkdir();
      LocalResourceService service = fixture.service(LocalResourceService.class);
      // The converted resources are written into the converted folder under the name legacy, which
      // is why legacy.blx is loaded from there next.
      IStatus status = service.convertUniverse(unv.getPath(), converted.getPath(), "legacy",
          fixture.service(BusinessLayerFactory.class).createConversionOptions());
      assertEquals(Severity.OK, status.getSeverity());
      RelationalBusinessLayer businessLayer = (RelationalBusinessLayer) service.load(new File(converted, "legacy.blx").getPath());
      // The business layer holds the path of its data foundation, so the data foundation is loaded
      // through it rather than by a fixed file name.
      DataFoundation dataFoundation = (DataFoundation) service.load(businessLayer.getDataFoundationPath());
      assertEquals(fixture.table("customer"), dataFoundation.getTables().get(0).getName());
      Folder folder = (Folder) businessLayer.getRootFolder().getChildren().get(0);
      assertEquals("Customers", folder.getName());
      Dimension dimension = (Dimension) folder.getChildren().get(0);
      assertEquals("City", dimension.getName());
      assertEquals(fixture.table("customer") + ".city", dimension.getSelect());
    }
  }
}
