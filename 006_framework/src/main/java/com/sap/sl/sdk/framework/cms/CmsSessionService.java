package com.sap.sl.sdk.framework.cms;

import com.crystaldecisions.sdk.framework.IEnterpriseSession;

/**
 * A context holds at most one session; once set it cannot be replaced.
 */
public interface CmsSessionService {

  /**
   * @return the CMS session associated with this context.
   */
  IEnterpriseSession getSession();

  /**
   * Sets the CMS session associated with this context.
   * 
   * @param session
   *        The current CMS session.
   */
  void setSession(IEnterpriseSession session);

}
