// Stand-in for the platform's logging API (com.torvevia.foundation.logging): hands out loggers that
// write to java.util.logging (debug = FINE, info = INFO, warn = WARNING, error and fatal = SEVERE,
// method entry and return = FINER).
package com.torvevia.foundation.logging;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggerManager {

  private LoggerManager() {
  }

  public static ILogger getLogger(Class<?> type) {
    return getLogger(type.getName());
  }

  public static ILogger getLogger(String name) {
    return new JulLogger(Logger.getLogger(name));
  }

  private static final class JulLogger implements ILogger {

    private final Logger logger;

    JulLogger(Logger logger) {
      this.logger = logger;
    }

    private void log(Level level, Object message, Throwable t) {
      if (logger.isLoggable(level)) {
        if (t == null && message instanceof Throwable) {
          t = (Throwable) message;
        }
        logger.log(level, String.valueOf(message), t);
      }
    }

    public boolean isDebugEnabled() {
      return logger.isLoggable(Level.FINE);
    }

    public boolean isInfoEnabled() {
      return logger.isLoggable(Level.INFO);
    }

    public boolean isErrorEnabled() {
      return logger.isLoggable(Level.SEVERE);
    }

    public void debug(Object message) {
      log(Level.FINE, message, null);
    }

    public void debug(Object message, Throwable t) {
      log(Level.FINE, message, t);
    }

    public void info(Object message) {
      log(Level.INFO, message, null);
    }

    public void info(Object message, Throwable t) {
      log(Level.INFO, message, t);
    }

    public void warn(Object message) {
      log(Level.WARNING, message, null);
    }

    public void warn(Object message, Throwable t) {
      log(Level.WARNING, message, t);
    }

    public void error(Object message) {
      log(Level.SEVERE, message, null);
    }

    public void error(Object message, Throwable t) {
      log(Level.SEVERE, message, t);
    }

    public void fatal(Object message) {
      log(Level.SEVERE, message, null);
    }

    public void fatal(Object message, Throwable t) {
      log(Level.SEVERE, message, t);
    }

    public void logEntry(String className, String methodName, Object[] params) {
      if (logger.isLoggable(Level.FINER)) {
        logger.logp(Level.FINER, className, methodName, "ENTRY " + (params == null ? "[]" : Arrays.deepToString(params)));
      }
    }

    public void logReturn(String className, String methodName, Object result) {
      if (logger.isLoggable(Level.FINER)) {
        logger.logp(Level.FINER, className, methodName, "RETURN " + result);
      }
    }
  }
}
