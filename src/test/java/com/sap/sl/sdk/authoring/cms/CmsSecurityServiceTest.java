/*
 * Exercises the repository security service on a universe published through the shared fixture. A
 * data security profile is built with the security factory, attached to the universe, assigned to
 * a principal, read back through the service and through a per-universe security cache, then
 * detached. The second test renames an attached profile, pushes the new name with an update, and
 * checks that the same object can still be detached. Each test opens its own fixture in
 * try-with-resources, so what it creates is released when the block ends.
 */
package com.sap.sl.sdk.authoring.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.SecurityFactory;
import com.sap.sl.sdk.authoring.security.SecurityProfileType;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class CmsSecurityServiceTest {

  @Test
  void aDataSecurityProfileIsAttachedAssignedAndDetached() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      String universe = CmsResourceServiceTest.publishUniverse(fixture);
      CmsSecurityService security = fixture.service(CmsSecurityService.class);
      SecurityFactory factory = fixture.service(SecurityFactory.class);
      DataSecurityProfile profile = factory.createDataSecurityProfile();
      profile.setName("Rome only");
      String customer = fixture.table("customer");
      // The where clause is built from the fixture's table name, so the read-back below compares
      // against the same concatenation rather than a literal.
      profile.getRowRestrictions().add(factory.createRowRestriction(customer, customer + ".city='Rome'"));
      security.attachSecurityProfile(universe, profile);
      // Assignment names the profile by its name and type instead of passing the object, so it has
      // to come after the attach that stores the profile under that name.
      security.assignSecurityProfile(universe, "Everyone", SecurityProfileType.DATA_SECURITY_PROFILE, "Rome only");

      DataSecurityProfile read = security.getDataSecurityProfile(universe, "Rome only");
      assertEquals(customer + ".city='Rome'", read.getRowRestrictions().get(0).getWhereClause());
      assertEquals(Collections.singletonList("Everyone"),
          security.getPrincipals(universe, "Rome only", SecurityProfileType.DATA_SECURITY_PROFILE));
      UniverseSecurityCache cache = security.getUniverseSecurityCache(universe);
      // The principals are asked for with the profile object taken from the cache's own list, not
      // with read, and the first principal's name must be the one assigned above.
      assertEquals("Everyone", cache.getPrincipals(cache.getDataSecurityProfiles().get(0)).get(0).getName());

      security.detachSecurityProfile(read);
      assertTrue(security.getDataSecurityProfiles(universe).isEmpty());
      // closing the cache disconnects the repository, which logs the session off
      cache.close();
    }
  }

  @Test
  void anUpdatedProfileStaysAttachedAndCanBeDetached() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      String universe = CmsResourceServiceTest.publishUniverse(fixture);
      CmsSecurityService security = fixture.service(CmsSecurityService.class);
      DataSecurityProfile profile = fixture.service(SecurityFactory.class).createDataSecurityProfile();
      profile.setName("Rome only");
      security.attachSecurityProfile(universe, profile);
      profile.setName("Rome");
      // The update carries the new name to the repository; detach is then given this same object,
      // whose name no longer matches the one used at attach.
      security.updateSecurityProfile(profile);

      security.detachSecurityProfile(profile);
      assertTrue(security.getDataSecurityProfiles(universe).isEmpty());
    }
  }
}
