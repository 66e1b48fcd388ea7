/*
 * Tests the connection service on relational connections. A connection saved by the fixture is
 * loaded, its DBMS and database parameters are checked, and it is tested against the database with
 * the right password and then a wrong one. The second test switches the driver of a fresh
 * connection, shows that the fill must be repeated after the switch before the connection works,
 * and that an unknown driver pairing is rejected with SlException.
 */
package com.sap.sl.sdk.authoring.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.local.LocalResourceService;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.Severity;
import com.sap.sl.sdk.framework.SlException;

import org.junit.jupiter.api.Test;

class ConnectionServiceTest {

  @Test
  void relationalConnectionToTheDatabaseIsTestedSavedAndLoaded() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      String path = fixture.saveConnection("sales");
      RelationalConnection connection = (RelationalConnection) fixture.service(LocalResourceService.class).load(path);
      assertEquals("sales", connection.getName());
      assertEquals("PostgreSQL", connection.getParameter(DatabaseConnection.DBMS).getValue());
      assertEquals("sl", connection.getParameter(DatabaseConnection.DATABASE).getValue());

      ConnectionService service = fixture.service(ConnectionService.class);
      IStatus status = service.testConnection(connection, true);
      assertEquals(Severity.OK, status.getSeverity(), status.getMessage());

      // Only the password changes, so the ERROR below comes from the credentials and not from the
      // rest of the connection.
      connection.getParameter(DatabaseConnection.PASSWORD).setValue("wrong");
      assertEquals(Severity.ERROR, service.testConnection(connection, true).getSeverity());
    }
  }

  @Test
  void changeDriverKeepsKnownDriversOnly() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      RelationalConnection connection = fixture.service(ConnectionFactory.class).createRelationalConnection("c",
          "PostgreSQL", "JDBC");
      AuthoringFixture.fill(connection);
      ConnectionService service = fixture.service(ConnectionService.class);
      // The target is the same network layer and database the connection was created with; even
      // so, the connection cannot connect until it is filled again.
      service.changeDriver(connection, "JDBC", "PostgreSQL");
      assertEquals("JDBC", connection.getParameter(DatabaseConnection.NETWORK_LAYER).getValue());
      // the parameters of the former driver are dropped
      assertEquals(Severity.ERROR, service.testConnection(connection, true).getSeverity());
      AuthoringFixture.fill(connection);
      assertEquals(Severity.OK, service.testConnection(connection, true).getSeverity());
      // This pairing is not one the service accepts, so changeDriver throws instead of changing
      // the connection.
      assertThrows(SlException.class, () -> service.changeDriver(connection, "ODBC", "Oracle 12"));
    }
  }
}
