/*
 * Signals that an operation needing a CMS session ran before one was attached; its status carries
 * MISSING_SESSION with the CmsSessionService interface name as argument.
 */
package com.sap.sl.sdk.framework.cms.spi;

import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.internal.FrameworkError;

public class MissingSessionException extends SlException {

  private static final long serialVersionUID = 4567890339056252452L;

  public MissingSessionException() {
    super(FrameworkError.MISSING_SESSION.createStatus(null,
        CmsSessionService.class.getName()));
  }

}
