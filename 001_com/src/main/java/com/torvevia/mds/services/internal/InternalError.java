/*
 * Lists internal failure kinds, each with fixed message text, and turns one into an unchecked
 * exception that carries an ERROR status.
 */
package com.torvevia.mds.services.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.dsl.commons.status.StatusRuntimeException;

public enum InternalError
{
  DISPOSED("Object disposed"),
  ;

  private final String message;

  private InternalError(String message)
  {
    this.message = message;
  }

  public RuntimeException createException(Throwable cause, Object... arguments)
  {
    // The message text and arguments go straight into the status with the cause; the second status
    // field is left null.
    IStatus status = new SimpleStatus(Severity.ERROR, null, cause, message, arguments);
    return new StatusRuntimeException(status);
  }

}
