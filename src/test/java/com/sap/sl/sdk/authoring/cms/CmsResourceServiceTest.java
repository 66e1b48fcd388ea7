/*
 * Publishes connections and universes to the repository of the fixture's session and reads them
 * back through the resource service. publishUniverse builds the chain a publish needs, in order.
 * It publishes the connection, creates a shortcut to it in the fixture folder, points the data
 * foundation at that shortcut, and only then publishes the business layer. Other tests load,
 * change and save a published connection. They also check the exact error messages when the
 * business layer uses a local connection or when the edit right on the Universes folder is denied.
 */
package com.sap.sl.sdk.authoring.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.infostore.internal.Store;
import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationService;
import com.sap.sl.sdk.authoring.local.LocalResourceService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.cms.AbstractCmsSecurityService;

import java.io.File;

import org.junit.jupiter.api.Test;

class CmsResourceServiceTest {

  /**
   * Publishes the connection and the business layer of the fixture, named after it, the data
   * foundation going through a shortcut to the published connection; gives the universe's path.
   */
  static String publishUniverse(AuthoringFixture fixture) throws Exception {
    CmsResourceService cms = fixture.service(CmsResourceService.class);
    LocalResourceService local = fixture.service(LocalResourceService.class);
    RelationalBusinessLayer businessLayer = (RelationalBusinessLayer) local.load(fixture.saveBusinessLayer());
    // Names carry the fixture's prefix, so the published connection and universe paths include it
    // too.
    businessLayer.setName(fixture.prefix + "sales");
    String blx = fixture.save(businessLayer, "sales.blx");
    String connection = cms.publish(fixture.saveConnection(fixture.prefix + "sales"),
        CmsResourceService.CONNECTIONS_ROOT, true);
    String shortcut = cms.createShortcut(connection, fixture.folder.getPath());
    // The data foundation has to reach the published connection through the shortcut; with a local
    // connection, publishing fails, as the local-connection test shows.
    fixture.service(DataFoundationService.class).setConnectionPath(new File(fixture.folder, "sales.dfx").getPath(),
        shortcut);
    return cms.publish(blx, CmsResourceService.UNIVERSES_ROOT, true);
  }

  @Test
  void universeOnAPublishedConnectionIsPublishedAndRetrieved() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      CmsResourceService cms = fixture.service(CmsResourceService.class);
      String universe = publishUniverse(fixture);
      // The universe lands under the universes root with the business layer's name and the .unx
      // extension, for example root/<prefix>sales.unx.
      assertEquals(CmsResourceService.UNIVERSES_ROOT + "/" + fixture.prefix + "sales.unx", universe);
      // Looking up the CUID and then the path of that CUID must give back the original path.
      assertEquals(universe, cms.getResourcePath(cms.getResourceCuid(universe)));

      LocalResourceService local = fixture.service(LocalResourceService.class);
      RelationalBusinessLayer retrieved = (RelationalBusinessLayer) local.load(
          cms.retrieveUniverse(universe, fixture.folder.getPath(), false));
      assertEquals(fixture.prefix + "sales", retrieved.getName());
      // The universe reports exactly one connection, the one published by publishUniverse.
      assertEquals(1, cms.getUniverseConnections(universe).size());

      // A connection's repository path has no extension, unlike the universe path.
      String connection = CmsResourceService.CONNECTIONS_ROOT + "/" + fixture.prefix + "sales";
      RelationalConnectionShortcut shortcut = (RelationalConnectionShortcut) local.load(
          cms.createShortcut(connection, fixture.folder.getPath()));
      assertEquals(connection, shortcut.getPath());
    }
  }

  @Test
  void aPublishedConnectionIsLoadedChangedAndSaved() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      CmsResourceService cms = fixture.service(CmsResourceService.class);
      String connection = cms.publish(fixture.saveConnection(fixture.prefix + "sales"),
          CmsResourceService.CONNECTIONS_ROOT, true);
      DatabaseConnection loaded = cms.loadConnection(connection);
      // The database parameter keeps the value sl set in the fixture's connection.
      assertEquals("sl", loaded.getParameter(DatabaseConnection.DATABASE).getValue());
      loaded.setDescription("sales of the test");
      cms.saveConnection(loaded);
      // Reading the connection again shows that saveConnection wrote the new description to the
      // repository.
      assertEquals("sales of the test", cms.loadConnection(connection).getDescription());
    }
  }

  @Test
  void aBusinessLayerOnALocalConnectionIsNotPublished() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      Exception error = assertThrows(Exception.class, () -> fixture.service(CmsResourceService.class).publish(
          fixture.saveBusinessLayer(), CmsResourceService.UNIVERSES_ROOT, true));
      // The message is compared in full, including its ERROR prefix.
      assertEquals("ERROR The universe cannot be published: it uses a local connection, not a secured connection of the "
          + "repository.", error.getMessage());
    }
  }

  @Test
  void aUniverseIsNotPublishedInAFolderThatDeniesEdit() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      IInfoStore infoStore = (IInfoStore) fixture.session.getService("InfoStore");
      // Finds the repository ID of the Universes folder by querying the info store.
      int universes = ((IInfoObject) infoStore.query(
          "SELECT SI_ID FROM CI_APPOBJECTS WHERE SI_KIND='Folder' AND SI_NAME='Universes'").get(0)).getID();
      int user = fixture.session.getUserInfo().getUserID();
      RightDescriptor edit = new RightDescriptor(AbstractCmsSecurityService.toCms(MetadataRight.Edit), null, false,
          "this", null);
      // The test expects publishing to be refused after this call, so the call must deny the edit
      // right to the session's user on that folder.
      Store.get().rights().set(edit, user, universes, false);
      try {
        Exception error = assertThrows(Exception.class, () -> publishUniverse(fixture));
        assertEquals("ERROR The right is denied: You have no right to publish universes in the folder [/Universes] (SLSDK00098)",
            error.getMessage());
      } finally {
        // Removing the right in finally keeps the denial from outlasting this test, even when the
        // assertion fails.
        Store.get().rights().remove(edit, user, universes);
      }
    }
  }
}
