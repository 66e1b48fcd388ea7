// Stand-in for the tools commons library (com.sap.tools.commons.status): outcome of an operation,
// possibly made of the statuses of its sub-operations.
package com.sap.tools.commons.status;

import java.util.Locale;

public interface IStatus {

  String getMessage();

  String getMessage(Locale locale);

  Severity getSeverity();

  /** The error code, "" when none. */
  String getCode();

  Throwable getCause();

  boolean hasChildren();

  IStatus[] getChildren();
}
