// Stand-in for the platform's logging API (com.torvevia.foundation.logging): a named logger; the
// implementation from LoggerManager writes to java.util.logging.
package com.torvevia.foundation.logging;

public interface ILogger {

  boolean isDebugEnabled();

  boolean isInfoEnabled();

  boolean isErrorEnabled();

  void debug(Object message);

  void debug(Object message, Throwable t);

  void info(Object message);

  void info(Object message, Throwable t);

  void warn(Object message);

  void warn(Object message, Throwable t);

  void error(Object message);

  void error(Object message, Throwable t);

  void fatal(Object message);

  void fatal(Object message, Throwable t);

  /** Traces the entry into a method with its arguments. */
  void logEntry(String className, String methodName, Object[] params);

  /** Traces the return from a method with its result. */
  void logReturn(String className, String methodName, Object result);
}
