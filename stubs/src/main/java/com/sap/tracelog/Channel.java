// Stand-in for the tracing and logging library (com.sap.tracelog): writes the events of one channel
// (TraceLog, DevTrace, AdminLog) to a java.util.logging logger, with the call point as source.
package com.sap.tracelog;

import com.sap.tracelog.util.CallPoint;

import java.util.IllegalFormatException;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

final class Channel {

  static final Channel TRACE = new Channel("com.sap.tracelog.TraceLog");
  static final Channel DEV = new Channel("com.sap.tracelog.DevTrace");
  static final Channel ADMIN = new Channel("com.sap.tracelog.AdminLog");

  private final Logger logger;

  private Channel(String name) {
    this.logger = Logger.getLogger(name);
  }

  boolean isLoggable(Level level) {
    return logger.isLoggable(level);
  }

  /** Formats like String.format; a message without arguments is taken as it is. */
  static String format(String format, Object... args) {
    if (format == null) {
      return "null";
    }
    if (args == null || args.length == 0) {
      return format;
    }
    try {
      return String.format(format, args);
    } catch (IllegalFormatException e) {
      StringBuilder sb = new StringBuilder(format);
      for (Object arg : args) {
        sb.append(' ').append(arg);
      }
      return sb.toString();
    }
  }

  /** Logs the message; without a call point, the first caller outside this library is taken. */
  void write(Level level, CallPoint where, Throwable thrown, String message) {
    if (!logger.isLoggable(level)) {
      return;
    }
    LogRecord record = new LogRecord(level, message);
    record.setLoggerName(logger.getName());
    record.setThrown(thrown);
    if (where == null) {
      where = CallPoint.outside();
    }
    if (where != null) {
      record.setSourceClassName(where.getClassName());
      record.setSourceMethodName(where.getMethodName());
    }
    logger.log(record);
  }

  void log(Level level, Throwable thrown, String format, Object... args) {
    if (logger.isLoggable(level)) {
      write(level, null, thrown, format(format, args));
    }
  }

  void log(Level level, Object message) {
    if (logger.isLoggable(level)) {
      if (message instanceof Throwable) {
        Throwable t = (Throwable) message;
        write(level, null, t, String.valueOf(t.getMessage()));
      } else {
        write(level, null, null, String.valueOf(message));
      }
    }
  }
}
