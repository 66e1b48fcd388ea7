// Stand-in for the tracing and logging library (com.sap.tracelog): a point in the code (class, method,
// file, line) from which an event is traced, read from the current stack.
package com.sap.tracelog.util;

public final class CallPoint {

  /** Finds the caller of the method that calls caller(). */
  public static final Locator CALLER = new Locator();

  public static final class Locator {
    private Locator() {
    }

    public CallPoint caller() {
      return at(new Throwable().getStackTrace(), 2);
    }
  }

  private final StackTraceElement frame;

  private CallPoint(StackTraceElement frame) {
    this.frame = frame;
  }

  private static CallPoint at(StackTraceElement[] stack, int index) {
    return index < stack.length ? new CallPoint(stack[index]) : null;
  }

  /** The method up frames above the method that calls at (0: that method itself). */
  public static CallPoint at(int up) {
    return at(new Throwable().getStackTrace(), 1 + up);
  }

  /** The first method outside the tracing library on the current stack. */
  public static CallPoint outside() {
    for (StackTraceElement frame : new Throwable().getStackTrace()) {
      if (!frame.getClassName().startsWith("com.sap.tracelog.")) {
        return new CallPoint(frame);
      }
    }
    return null;
  }

  public String getClassName() {
    return frame.getClassName();
  }

  public String getMethodName() {
    return frame.getMethodName();
  }

  public String toString() {
    return frame.toString();
  }
}
