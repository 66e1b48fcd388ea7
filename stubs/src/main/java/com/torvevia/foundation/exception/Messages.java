// Stand-in for the platform's exception base classes (com.torvevia.foundation.exception): reads the
// message of an exception from its resource bundle (a key, MessageFormat arguments).
package com.torvevia.foundation.exception;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

final class Messages {

  private Messages() {
  }

  /** The message of key in the bundle for the locale; "key: arguments" when the bundle or key is missing. */
  static String format(Class<?> owner, String bundleName, String key, Object[] args, Locale locale) {
    if (locale == null) {
      locale = Locale.getDefault();
    }
    String pattern = null;
    if (bundleName != null && key != null) {
      try {
        ClassLoader loader = owner.getClassLoader();
        ResourceBundle bundle = loader == null
            ? ResourceBundle.getBundle(bundleName.replace('/', '.'), locale)
            : ResourceBundle.getBundle(bundleName.replace('/', '.'), locale, loader);
        pattern = bundle.getString(key);
      } catch (MissingResourceException e) {
        pattern = null;
      }
    }
    if (pattern == null) {
      StringBuilder sb = new StringBuilder(String.valueOf(key));
      if (args != null && args.length > 0) {
        sb.append(':');
        for (Object arg : args) {
          sb.append(' ').append(arg);
        }
      }
      return sb.toString();
    }
    if (args == null || args.length == 0) {
      return pattern;
    }
    return new MessageFormat(pattern, locale).format(args);
  }

  /** The message followed by the stack trace of the cause. */
  static String detail(String message, Throwable cause) {
    if (cause == null) {
      return message;
    }
    StringWriter out = new StringWriter();
    PrintWriter writer = new PrintWriter(out);
    writer.println(message);
    cause.printStackTrace(writer);
    writer.flush();
    return out.toString();
  }
}
