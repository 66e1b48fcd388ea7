package com.sap.sl.sdk.authoring.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.connection.ConnectionShortcut;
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
      service.closeServerConnection();
    }
  }
}
