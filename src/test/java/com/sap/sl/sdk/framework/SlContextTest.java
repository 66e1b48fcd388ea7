/*
 * Checks how SlContext hands out the services registered under the contextService extension point.
 * Each context caches one instance per interface, and two contexts get separate instances. Closing
 * a context clears the session and rejects later lookups. An unregistered interface raises
 * SlException and leaves the context usable. Two tests log on to the repository and set that
 * session on CmsSessionService before asking for anything else, and they log off only after the
 * context is closed.
 */
package com.sap.sl.sdk.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.framework.cms.CmsSessionService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.RegistryFactory;
import org.junit.jupiter.api.Test;

/**
 * SlContext with the services the program registers (plugin.xml of the bundles
 * com.sap.sl.sdk.framework and com.sap.sl.sdk.authoring).
 */
class SlContextTest {

  /** Nothing contributes this service. */
  interface Uncontributed {
  }

  @Test
  void createGivesIndependentContextsSharingTheirServices() {
    SlContext first = SlContext.create();
    SlContext second = SlContext.create();
    CmsSessionService service = first.getService(CmsSessionService.class);
    // Asking the same context twice returns the same object, so a context keeps one instance per
    // service interface.
    assertSame(service, first.getService(CmsSessionService.class));
    // The second context builds its own instance, so these two contexts share registrations but
    // not service objects.
    assertNotSame(service, second.getService(CmsSessionService.class));
    first.close();
    second.close();
  }

  @Test
  void getServiceGivesEveryRegisteredPair() throws Exception {
    // Reads the extension registry directly rather than through SlContext, so the expected pairs
    // do not depend on the lookup under test.
    IExtensionPoint point = RegistryFactory.getRegistry().getExtensionPoint(
        "com.sap.sl.sdk.framework", "contextService");
    List<IConfigurationElement> pairs = new ArrayList<IConfigurationElement>();
    for (IExtension extension : point.getExtensions()) {
      for (IConfigurationElement element : extension.getConfigurationElements()) {
        pairs.add(element);
      }
    }
    // The count is fixed at 22 configuration elements. Contributing or removing a contextService
    // element in either bundle changes it.
    assertEquals(22, pairs.size());

    // A live repository session is opened here and set on CmsSessionService before the loop asks
    // for the other registered services.
    IEnterpriseSession session = CrystalEnterprise.getSessionMgr().logon("sdk", "", "localhost",
        "secEnterprise");
    SlContext context = SlContext.create();
    context.getService(CmsSessionService.class).setSession(session);
    for (IConfigurationElement pair : pairs) {
      // Each element names its interface and implementation by attribute. The interface is loaded
      // by name, so a misspelled name fails here with ClassNotFoundException.
      Class<?> service = Class.forName(pair.getAttribute("interface"));
      Object serviceImpl = context.getService(service);
      // The exact class name is compared, so a subclass or wrapper of the registered
      // implementation would fail this check.
      assertEquals(pair.getAttribute("implementation"), serviceImpl.getClass().getName());
      assertTrue(service.isInstance(serviceImpl));
      assertSame(serviceImpl, context.getService(service));
    }
    context.close();
    session.logoff();
  }

  @Test
  void closeClosesTheServicesAndTheContext() throws Exception {
    IEnterpriseSession session = CrystalEnterprise.getSessionMgr().logon("sdk", "", "localhost",
        "secEnterprise");
    SlContext context = SlContext.create();
    CmsSessionService service = context.getService(CmsSessionService.class);
    service.setSession(session);
    // Closing the context clears the session held by the service, as the null check shows. The
    // service object itself stays reachable through the local variable.
    context.close();

    assertNull(service.getSession());
    // After close, even a service that was already created can no longer be looked up: the call
    // throws SlException with an ERROR status.
    SlException closed = assertThrows(SlException.class,
        () -> context.getService(CmsSessionService.class));
    assertEquals("The context is closed.", closed.getStatus().getMessage());
    assertEquals(Severity.ERROR, closed.getStatus().getSeverity());
    // Logoff is left to the test and done after close.
    session.logoff();
  }

  @Test
  void serviceThatNothingContributesIsNotFound() {
    SlContext context = SlContext.create();
    // The message names the fully qualified name of the interface that was asked for.
    SlException notFound = assertThrows(SlException.class,
        () -> context.getService(Uncontributed.class));
    assertEquals("No service is registered for " + Uncontributed.class.getName() + ".",
        notFound.getStatus().getMessage());
    // the context stays usable
    assertFalse(context.getService(CmsSessionService.class) == null);
    context.close();
  }

}
