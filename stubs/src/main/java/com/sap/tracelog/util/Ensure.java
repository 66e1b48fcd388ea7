// Stand-in for the tracing and logging library (com.sap.tracelog): argument checks.
package com.sap.tracelog.util;

public final class Ensure {

  private Ensure() {
  }

  /** The object; a NullPointerException with the formatted message when it is null. */
  public static <T> T nonNull(T object, String format, Object... args) {
    if (object == null) {
      throw new NullPointerException(String.format(format, args));
    }
    return object;
  }
}
