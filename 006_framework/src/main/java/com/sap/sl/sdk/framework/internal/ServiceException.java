/*
 * Wraps a FrameworkError, an optional cause and message arguments into an ERROR status raised as
 * an SlException.
 */
package com.sap.sl.sdk.framework.internal;

import com.sap.sl.sdk.framework.SlException;

public final class ServiceException extends SlException {

  private static final long serialVersionUID = -8741176425508687886L;

  public ServiceException(FrameworkError error, Throwable cause, Object ... arguments) {
    super(error.createStatus(cause, arguments));
  }

}
