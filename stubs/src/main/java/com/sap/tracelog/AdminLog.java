// Stand-in for the tracing and logging library (com.sap.tracelog): the administrator log channel,
// written to java.util.logging; messages use String.format syntax.
package com.sap.tracelog;

import java.util.logging.Level;

public final class AdminLog {

  private AdminLog() {
  }

  public static void Info(String format, Object... args) {
    Channel.ADMIN.log(Level.INFO, null, format, args);
  }

  public static void Warning(String format, Object... args) {
    Channel.ADMIN.log(Level.WARNING, null, format, args);
  }

  public static void Error(String format, Object... args) {
    Channel.ADMIN.log(Level.SEVERE, null, format, args);
  }

  public static void Error(Throwable thrown) {
    Channel.ADMIN.log(Level.SEVERE, thrown);
  }

  public static void Error(Throwable thrown, String format, Object... args) {
    Channel.ADMIN.log(Level.SEVERE, thrown, format, args);
  }
}
