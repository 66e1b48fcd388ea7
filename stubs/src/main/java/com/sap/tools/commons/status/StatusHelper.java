// Stand-in for the tools commons library (com.sap.tools.commons.status): status helpers.
package com.sap.tools.commons.status;

import java.util.Collection;
import java.util.Locale;

public final class StatusHelper {

  private StatusHelper() {
  }

  /** True for a status of severity OK or INFO. */
  public static boolean isOk(IStatus status) {
    Severity severity = status.getSeverity();
    return severity == Severity.OK || severity == Severity.INFO;
  }

  /** "SEVERITY message (code)". */
  public static String getExceptionMessage(IStatus status, Locale locale) {
    StringBuilder sb = new StringBuilder(status.getSeverity().name());
    String message = status.getMessage(locale);
    if (message != null && message.length() > 0) {
      sb.append(' ').append(message);
    }
    String code = status.getCode();
    if (code != null && code.length() > 0) {
      sb.append(" (").append(code).append(')');
    }
    return sb.toString();
  }

  /** The most severe severity of the statuses (CANCEL wins), OK for none. */
  static Severity getSeverity(Collection<? extends IStatus> statuses) {
    Severity result = Severity.OK;
    if (statuses != null) {
      for (IStatus status : statuses) {
        Severity severity = status.getSeverity();
        if (severity.ordinal() > result.ordinal()) {
          result = severity;
        }
      }
    }
    return result;
  }
}
