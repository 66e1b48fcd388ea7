// Stand-in for the tools commons library (com.sap.tools.commons.status): a status with a fixed
// message (MessageFormat pattern applied to the arguments when there are any); a status built from
// children takes their highest severity.
package com.sap.tools.commons.status;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Locale;

public class SimpleStatus implements IStatus {

  static final IStatus[] NO_CHILDREN = new IStatus[0];

  private final Severity severity;
  private final String code;
  private final Throwable cause;
  private final String message;
  private final IStatus[] children;

  static String format(String message, Object... arguments) {
    if (message == null || arguments == null || arguments.length == 0) {
      return message;
    }
    return new MessageFormat(message).format(arguments);
  }

  public SimpleStatus(Severity severity, String message) {
    this(severity, null, null, null, message);
  }

  public SimpleStatus(Severity severity, Throwable cause, String message) {
    this(severity, null, cause, null, message);
  }

  public SimpleStatus(Severity severity, String code, Throwable cause, String message, Object... arguments) {
    this(severity, code, cause, null, format(message, arguments));
  }

  public SimpleStatus(Collection<? extends IStatus> children, String message, Object... arguments) {
    this(StatusHelper.getSeverity(children), null, null, children, format(message, arguments));
  }

  public SimpleStatus(Severity severity, String code, Collection<? extends IStatus> children, String message) {
    this(severity, code, null, children, message);
  }

  private SimpleStatus(Severity severity, String code, Throwable cause, Collection<? extends IStatus> children,
      String message) {
    if (severity == null) {
      throw new IllegalArgumentException();
    }
    this.severity = severity;
    this.code = code == null ? "" : code;
    this.cause = cause;
    this.message = message == null ? "" : message;
    this.children = children == null || children.isEmpty() ? NO_CHILDREN
        : children.toArray(new IStatus[children.size()]);
  }

  public String getMessage() {
    return message;
  }

  public String getMessage(Locale locale) {
    return message;
  }

  public Severity getSeverity() {
    return severity;
  }

  public String getCode() {
    return code;
  }

  public Throwable getCause() {
    return cause;
  }

  public boolean hasChildren() {
    return children.length != 0;
  }

  public IStatus[] getChildren() {
    return children.length == 0 ? children : children.clone();
  }

  public String toString() {
    return StatusHelper.getExceptionMessage(this, null);
  }
}
