// Stand-in for the tracing and logging library (com.sap.tracelog): checked casts and null defaults.
package com.sap.tracelog.util;

public final class Checked {

  private Checked() {
  }

  public static <T> T nonNullOrDefault(T object, T defaultValue) {
    return object != null ? object : defaultValue;
  }

  /** The object cast to clazz, or null when it is null or not a clazz. */
  public static <T> T castOrNull(Class<T> clazz, Object object) {
    return clazz.isInstance(object) ? clazz.cast(object) : null;
  }

  /** The object cast to clazz; a ClassCastException with the formatted message when it is not one. */
  public static <T> T cast(Class<T> clazz, Object object, String format, Object... args) {
    if (object != null && !clazz.isInstance(object)) {
      throw new ClassCastException(String.format(format, args));
    }
    return clazz.cast(object);
  }
}
