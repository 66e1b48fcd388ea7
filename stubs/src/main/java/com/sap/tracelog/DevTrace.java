// Stand-in for the tracing and logging library (com.sap.tracelog): the developer trace channel
// (Debug, Path, Info, Error), written to java.util.logging; messages use String.format syntax.
package com.sap.tracelog;

import java.util.logging.Level;

public final class DevTrace {

  private DevTrace() {
  }

  /** The debug event, to ask whether debug messages would be written. */
  public static final EventInfo DEBUG = new EventInfo(Channel.DEV, Imp.M, Sev.None, null,
      java.util.Collections.<Object[]>emptyList(), null, false);

  public static void Debug(Object message) {
    Channel.DEV.log(Level.FINE, message);
  }

  public static void Debug(String format, Object... args) {
    Channel.DEV.log(Level.FINE, null, format, args);
  }

  public static void Debug(Throwable thrown, String format, Object... args) {
    Channel.DEV.log(Level.FINE, thrown, format, args);
  }

  public static void Path(Object message) {
    Channel.DEV.log(Level.FINER, message);
  }

  public static void Info(String format, Object... args) {
    Channel.DEV.log(Level.INFO, null, format, args);
  }

  public static void Info(Throwable thrown, String format, Object... args) {
    Channel.DEV.log(Level.INFO, thrown, format, args);
  }

  public static void Error(Object message) {
    Channel.DEV.log(Level.SEVERE, message);
  }

  public static void Error(String format, Object... args) {
    Channel.DEV.log(Level.SEVERE, null, format, args);
  }

  public static void Error(Throwable thrown, Object message) {
    Channel.DEV.log(Level.SEVERE, thrown, "%s", message);
  }

  public static void Error(Throwable thrown, String format, Object... args) {
    Channel.DEV.log(Level.SEVERE, thrown, format, args);
  }
}
