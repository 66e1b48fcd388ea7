package com.sap.sl.sdk.authoring.local;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.checkintegrity.CheckIntegrityRunner;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.Severity;
import com.torvevia.xi.sdk.io.common.XIStreamId;
import com.torvevia.xi.sdk.io.writer.UnvOutputStream;
import com.torvevia.xi.sdk.io.writer.XIUniverseWriterFactory;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

class LocalResourceServiceTest {

  @Test
  void businessLayerIsPublishedToAUnxAndRetrieved() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      LocalResourceService service = fixture.service(LocalResourceService.class);
      File published = new File(fixture.folder, "published");
      published.mkdir();
      String unx = service.publish(fixture.saveBusinessLayer(), published.getPath(), false);
      assertEquals(new File(published, "sales.unx").getPath(), unx);
      String blx = service.retrieve(unx, fixture.folder.getPath());
      assertTrue(new File(new File(blx).getParentFile(), "sales.dfx").isFile());
      RelationalBusinessLayer retrieved = (RelationalBusinessLayer) service.load(blx);
      assertEquals("sales", retrieved.getName());
    }
  }

  @Test
  void checkIntegrityRunsOnTheSavedResources() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      LocalResourceService service = fixture.service(LocalResourceService.class);
      String blx = fixture.saveBusinessLayer();
      for (String path : new String[] { new File(fixture.folder, "sales.cnx").getPath(),
          new File(fixture.folder, "sales.dfx").getPath(), blx }) {
        CheckIntegrityRunner runner = service.createCheckIntegrityRunner(path);
        assertEquals(Severity.OK, runner.start().getSeverity(), path);
        // a runner runs once
        assertThrows(IllegalStateException.class, runner::start);
      }
    }
  }

  @Test
  void aLegacyUniverseIsConverted() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      fixture.createSalesTables();
      UniverseFactory factory = UniverseFactory.eINSTANCE;
      XIUniverse legacy = factory.createXIUniverse();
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
      File unv = writeLegacy(legacy, fixture.folder);

      File converted = new File(fixture.folder, "converted");
      converted.mkdir();
      LocalResourceService service = fixture.service(LocalResourceService.class);
      IStatus status = service.convertUniverse(unv.getPath(), converted.getPath(), "legacy",
          fixture.service(BusinessLayerFactory.class).createConversionOptions());
      assertEquals(Severity.OK, status.getSeverity());
      RelationalBusinessLayer businessLayer = (RelationalBusinessLayer) service.load(new File(converted, "legacy.blx").getPath());
      DataFoundation dataFoundation = (DataFoundation) service.load(businessLayer.getDataFoundationPath());
      assertEquals(fixture.table("customer"), dataFoundation.getTables().get(0).getName());
    }
  }

  /**
   * Writes the legacy universe; the writer leaves the joins, classes and localization entries
   * empty: here the joins get none, the classes a root class (object of size 17 holding the
   * properties object of size 9: id 1, not private) with no object, and the localization is left out.
   */
  private static File writeLegacy(XIUniverse legacy, File folder) throws Exception {
    File written = new File(folder, "written.unv");
    XIUniverseWriterFactory.createXIUniverseWriter().write(legacy, written);
    File unv = new File(folder, "legacy.unv");
    try (ZipFile zip = new ZipFile(written); ZipOutputStream out = new UnvOutputStream(new FileOutputStream(unv))) {
      for (ZipEntry entry : Collections.list(zip.entries())) {
        if (!entry.getName().equals(XIStreamId.CHECKSUM.getFullPath(true))
            && !entry.getName().equals(XIStreamId.LOCALIZATION.getFullPath(true))) {
          out.putNextEntry(new ZipEntry(entry.getName()));
          byte[] content = readAll(zip.getInputStream(entry));
          if (entry.getName().equals(XIStreamId.JOINS.getFullPath(true))) {
            content = new byte[4];
          } else if (entry.getName().equals(XIStreamId.CLASSES.getFullPath(true))) {
            content = new byte[] { 17, 0, 0, 0, 9, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0 };
          }
          out.write(content);
          out.closeEntry();
        }
      }
    }
    return unv;
  }

  private static byte[] readAll(InputStream in) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) > 0;) {
      bytes.write(buffer, 0, n);
    }
    return bytes.toByteArray();
  }
}
