/*
 * Round-trips a business layer through the XML serializer: the fixture's saved business layer is
 * loaded, saved to sales.xml and loaded back, and the copy is checked for the same resource path,
 * the name sales, and a first folder Customer with three children.
 */
package com.sap.sl.sdk.authoring.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.local.LocalResourceService;

import java.io.File;

import org.junit.jupiter.api.Test;

class XmlSerializerTest {

  @Test
  void aLoadedBusinessLayerIsWrittenAsXmlAndReadBack() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      RelationalBusinessLayer businessLayer = (RelationalBusinessLayer) fixture.service(LocalResourceService.class)
          .load(fixture.saveBusinessLayer());
      XmlSerializer serializer = fixture.service(XmlSerializer.class);
      File xml = new File(fixture.folder, "sales.xml");
      serializer.save(businessLayer, xml);
      RelationalBusinessLayer read = (RelationalBusinessLayer) serializer.load(xml);
      // Comparing against the loaded business layer instead of a literal checks that the resource
      // path survives the save and the load.
      assertEquals(businessLayer.getResourcePath(), read.getResourcePath());
      assertEquals("sales", read.getName());
      Folder folder = (Folder) read.getRootFolder().getChildren().get(0);
      assertEquals("Customer", folder.getName());
      assertEquals(3, folder.getChildren().size());
    }
  }
}
