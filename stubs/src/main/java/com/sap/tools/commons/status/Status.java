// Stand-in for the tools commons library (com.sap.tools.commons.status): a status whose message is
// read from a resource bundle (key messageId, MessageFormat arguments) in the default or a given
// locale; its code is the bundle entry messageId + "_code" unless given.
package com.sap.tools.commons.status;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Status implements IStatus {

  public static final IStatus OK = new SimpleStatus(Severity.OK, "ok");

  private final Severity severity;
  private final Throwable cause;
  private final String resourceId;
  private final ClassLoader classLoader;
  private final String messageId;
  private final Object[] arguments;
  private final String code;
  private final String defaultMessage;

  public Status(Severity severity, Throwable cause, String resourceId, ClassLoader classLoader, String messageId,
      Object... arguments) {
    this(severity, null, cause, resourceId, classLoader, messageId, arguments);
  }

  protected Status(Severity severity, String code, Throwable cause, String resourceId, ClassLoader classLoader,
      String messageId, Object... arguments) {
    this.severity = severity == null ? Severity.ERROR : severity;
    this.cause = cause;
    this.resourceId = resourceId;
    this.classLoader = classLoader != null ? classLoader : getClass().getClassLoader();
    this.messageId = messageId;
    this.arguments = arguments == null ? new Object[0] : arguments;
    ResourceBundle bundle = getBundle(Locale.getDefault());
    this.defaultMessage = format(bundle, Locale.getDefault());
    String theCode = code;
    if ((theCode == null || theCode.length() == 0) && bundle != null) {
      try {
        theCode = bundle.getString(messageId + "_code").trim();
      } catch (MissingResourceException e) {
        theCode = null;
      }
    }
    this.code = theCode == null ? "" : theCode;
  }

  private ResourceBundle getBundle(Locale locale) {
    if (resourceId == null) {
      return null;
    }
    try {
      return ResourceBundle.getBundle(resourceId.replace('/', '.'), locale, classLoader);
    } catch (MissingResourceException e) {
      return null;
    }
  }

  /** The pattern of messageId applied to the arguments; "*** messageId" when the entry is missing. */
  private String format(ResourceBundle bundle, Locale locale) {
    String pattern = null;
    if (bundle != null) {
      try {
        pattern = bundle.getString(messageId);
      } catch (MissingResourceException e) {
        pattern = null;
      }
    }
    if (pattern == null) {
      return "*** " + messageId;
    }
    return arguments.length == 0 ? pattern : new MessageFormat(pattern, locale).format(arguments);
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

  public String getMessage() {
    return defaultMessage;
  }

  public String getMessage(Locale locale) {
    if (locale == null || locale.equals(Locale.getDefault())) {
      return defaultMessage;
    }
    return format(getBundle(locale), locale);
  }

  public boolean hasChildren() {
    return false;
  }

  public IStatus[] getChildren() {
    return SimpleStatus.NO_CHILDREN;
  }

  public String toString() {
    return StatusHelper.getExceptionMessage(this, null);
  }
}
