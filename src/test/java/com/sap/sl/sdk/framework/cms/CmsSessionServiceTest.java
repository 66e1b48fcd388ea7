/*
 * Checks the repository access of the CMS session service before and after a session is set. The
 * service is cast to InternalCmsSessionService to reach getInfoStore and getClusterGuid. With no
 * session, both throw MissingSessionException. Once a session is set, the info store is reused and
 * a second setSession is refused.
 */
package com.sap.sl.sdk.framework.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.MissingSessionException;

import org.junit.jupiter.api.Test;

/**
 * The repository session of a context.
 */
class CmsSessionServiceTest {

  @Test
  void withoutSessionTheRepositoryIsMissing() {
    SlContext context = SlContext.create();
    InternalCmsSessionService service = (InternalCmsSessionService) context
        .getService(CmsSessionService.class);

    // A new context starts with no session set.
    assertNull(service.getSession());
    MissingSessionException missing = assertThrows(MissingSessionException.class,
        () -> service.getInfoStore());
    // The message names the public CmsSessionService interface, not the internal implementation
    // class.
    assertEquals("No repository session is set on " + CmsSessionService.class.getName() + ".",
        missing.getStatus().getMessage());
    assertThrows(MissingSessionException.class, () -> service.getClusterGuid());
    context.close();
  }

  @Test
  void withSessionTheRepositoryIsReached() throws Exception {
    IEnterpriseSession session = CrystalEnterprise.getSessionMgr().logon("sdk", "", "localhost",
        "secEnterprise");
    SlContext context = SlContext.create();
    InternalCmsSessionService service = (InternalCmsSessionService) context
        .getService(CmsSessionService.class);
    service.setSession(session);

    assertSame(session, service.getSession());
    assertNotNull(service.getInfoStore());
    // Two calls return the same info store, so it is created once and reused while the session is
    // set.
    assertSame(service.getInfoStore(), service.getInfoStore());
    // a context keeps the session it was given
    assertThrows(IllegalStateException.class, () -> service.setSession(session));
    context.close();
    // The context is closed before logoff, so it drops the session while the session is still
    // logged on.
    session.logoff();
  }

}
