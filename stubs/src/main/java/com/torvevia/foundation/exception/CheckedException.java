// Stand-in for the platform's exception base classes (com.torvevia.foundation.exception): a checked
// exception whose message is read from a resource bundle by key, with MessageFormat arguments, in the
// default or a given locale.
package com.torvevia.foundation.exception;

import java.util.Locale;

public class CheckedException extends Exception {

  private static final long serialVersionUID = 1L;

  private final String resourceBundleName;
  private final String messageKey;
  private final String errorCodeString;
  private final Object[] arguments;

  public CheckedException(String resourceBundleName, String messageKey, Object[] arguments) {
    this(resourceBundleName, messageKey, null, arguments, null);
  }

  public CheckedException(String resourceBundleName, String messageKey, Object[] arguments, Throwable cause) {
    this(resourceBundleName, messageKey, null, arguments, cause);
  }

  public CheckedException(String resourceBundleName, String messageKey, String errorCodeString, Object[] arguments,
      Throwable cause) {
    super(messageKey, cause);
    this.resourceBundleName = resourceBundleName;
    this.messageKey = messageKey;
    this.errorCodeString = errorCodeString;
    this.arguments = arguments;
  }

  public String getErrorCodeString() {
    return errorCodeString;
  }

  /** The error code when one was given, else the message key. */
  public String getErrorId() {
    return errorCodeString != null ? errorCodeString : messageKey;
  }

  /** The message arguments given at construction. */
  public Object[] getParams() {
    return arguments;
  }

  @Override
  public String getMessage() {
    return getMessage(null);
  }

  public String getMessage(Locale locale) {
    return Messages.format(getClass(), resourceBundleName, messageKey, arguments, locale);
  }

  @Override
  public String getLocalizedMessage() {
    return getMessage(null);
  }

  public String getDetailMessage() {
    return getDetailMessage(null);
  }

  public String getDetailMessage(Locale locale) {
    return Messages.detail(getMessage(locale), getCause());
  }
}
