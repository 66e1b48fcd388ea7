// Stand-in for the tracing and logging library (com.sap.tracelog): unchecked generic cast.
package com.sap.tracelog.util;

public final class Unchecked {

  private Unchecked() {
  }

  @SuppressWarnings("unchecked")
  public static <T> T cast(Object object) {
    return (T) object;
  }
}
