// Stand-in for the platform's exception base classes (com.torvevia.foundation.exception): a runtime
// exception whose message is read from a resource bundle by key, with MessageFormat arguments, in the
// default or a given locale.
package com.torvevia.foundation.exception;

import java.util.Locale;

public class UncheckedException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final String resourceBundleName;
  private final String messageKey;
  private final Object[] arguments;

  public UncheckedException(String resourceBundleName, String messageKey, Object[] arguments) {
    this(resourceBundleName, messageKey, arguments, null);
  }

  public UncheckedException(String resourceBundleName, String messageKey, Object[] arguments, Throwable cause) {
    super(messageKey, cause);
    this.resourceBundleName = resourceBundleName;
    this.messageKey = messageKey;
    this.arguments = arguments;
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
}
