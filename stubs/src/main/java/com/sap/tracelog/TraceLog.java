// Stand-in for the tracing and logging library (com.sap.tracelog): the trace channel. Each importance
// (XS ... XL) and severity (Warning, Error) is both an EventInfo field, to build scopes and events,
// and a method that writes a formatted message (String.format syntax) to java.util.logging.
package com.sap.tracelog;

public final class TraceLog {

  private TraceLog() {
  }

  public static final EventInfo XS = EventInfo.Make.eventInfo(Imp.XS, Sev.None);
  public static final EventInfo S = EventInfo.Make.eventInfo(Imp.S, Sev.None);
  public static final EventInfo M = EventInfo.Make.eventInfo(Imp.M, Sev.None);
  public static final EventInfo L = EventInfo.Make.eventInfo(Imp.L, Sev.None);
  public static final EventInfo XL = EventInfo.Make.eventInfo(Imp.XL, Sev.None);
  public static final EventInfo Warning = EventInfo.Make.eventInfo(Imp.L, Sev.Warning);
  public static final EventInfo Error = EventInfo.Make.eventInfo(Imp.XL, Sev.Error);

  public static void XS(String format, Object... args) {
    Channel.TRACE.log(XS.level(), null, format, args);
  }

  public static void S(String format, Object... args) {
    Channel.TRACE.log(S.level(), null, format, args);
  }

  public static void M(String format, Object... args) {
    Channel.TRACE.log(M.level(), null, format, args);
  }

  public static void L(String format, Object... args) {
    Channel.TRACE.log(L.level(), null, format, args);
  }

  public static void Warning(String format, Object... args) {
    Channel.TRACE.log(Warning.level(), null, format, args);
  }

  public static void Warning(Throwable thrown, String format, Object... args) {
    Channel.TRACE.log(Warning.level(), thrown, format, args);
  }

  public static void Error(String format, Object... args) {
    Channel.TRACE.log(Error.level(), null, format, args);
  }

  public static void Error(Throwable thrown) {
    Channel.TRACE.log(Error.level(), thrown);
  }

  public static void Error(Throwable thrown, String format, Object... args) {
    Channel.TRACE.log(Error.level(), thrown, format, args);
  }
}
